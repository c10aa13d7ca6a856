/*
 * Abstract binding for the empty-state layout, exposing its action button, heart image, title and
 * subtitle as public fields. It declares no bindable variables. Every inflate and bind overload
 * resolves to R.layout.fragment_matches_empty, takes the default component from DataBindingUtil
 * when none is given, and casts the result to this type. FragmentMatchesBindingImpl holds an
 * instance of it as emptyListView.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class FragmentMatchesEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the four views already found in the tree; _localFieldCount is its count
   * of observable slots.
   */
  protected FragmentMatchesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, ImageView ivHeart, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivHeart = ivHeart;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMatchesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchesEmptyBinding>inflateInternal(inflater, R.layout.fragment_matches_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent.
    return ViewDataBinding.<FragmentMatchesEmptyBinding>inflateInternal(inflater, R.layout.fragment_matches_empty, null, false, component);
  }

  public static FragmentMatchesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated like the other overloads that take a component; bind(View) above passes the
   * default one.
   */
  @Deprecated
  public static FragmentMatchesEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchesEmptyBinding)bind(component, view, R.layout.fragment_matches_empty);
  }
}

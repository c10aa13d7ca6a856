/*
 * Exposes the three buttons of the help layout and one bindable flag, isKnowledgeBaseAvailable,
 * for a data-binding subclass to render. Callers get an instance through inflate or through bind.
 * inflate builds the view hierarchy from R.layout.fragment_help_app, and bind wraps a hierarchy
 * already inflated from that layout. Every overload without a component argument forwards
 * DataBindingUtil's default component. The flag's setter is abstract so the subclass can record
 * the change and schedule a rebind, while the getter here only reads the shared protected field.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class FragmentHelpAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fragmentMainBtnContactUs;

  @NonNull
  public final AppCompatButton fragmentMainBtnKnowledgeBase;

  @NonNull
  public final AppCompatButton fragmentMainBtnMyTickets;

  /**
   * Written by the subclass setter and read both by getIsKnowledgeBaseAvailable and by the
   * subclass when it updates the knowledge-base button.
   */
  @Bindable
  protected boolean mIsKnowledgeBaseAvailable;

  protected FragmentHelpAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fragmentMainBtnContactUs, AppCompatButton fragmentMainBtnKnowledgeBase,
      AppCompatButton fragmentMainBtnMyTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMainBtnContactUs = fragmentMainBtnContactUs;
    this.fragmentMainBtnKnowledgeBase = fragmentMainBtnKnowledgeBase;
    this.fragmentMainBtnMyTickets = fragmentMainBtnMyTickets;
  }

  /**
   * The implementation stores the value in mIsKnowledgeBaseAvailable, which is the field
   * getIsKnowledgeBaseAvailable returns, and then marks the binding dirty.
   */
  public abstract void setIsKnowledgeBaseAvailable(boolean isKnowledgeBaseAvailable);

  public boolean getIsKnowledgeBaseAvailable() {
    return mIsKnowledgeBaseAvailable;
  }

  @NonNull
  public static FragmentHelpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpAppBinding>inflateInternal(inflater, R.layout.fragment_help_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<FragmentHelpAppBinding>inflateInternal(inflater, R.layout.fragment_help_app, null, false, component);
  }

  @NonNull
  public static FragmentHelpAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpAppBinding)bind(component, view, R.layout.fragment_help_app);
  }
}

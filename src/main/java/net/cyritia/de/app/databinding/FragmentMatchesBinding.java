/*
 * Declares the typed face of the matches screen binding. It has public fields for the included
 * empty-state binding, the loading overlay, the list, the refresh layout and the switcher. It also
 * holds a bindable MatchesFragment that a subclass applies through setViewActions. Each inflate
 * and bind overload ends in a ViewDataBinding call with R.layout.fragment_matches, using
 * DataBindingUtil's default component when none is given, and casts the result to this abstract
 * type.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.matches.MatchesFragment;

public abstract class FragmentMatchesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentMatchesEmptyBinding emptyListView;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Written by the subclass's setViewActions; getViewActions returns the last value set, or null
   * before any.
   */
  @Bindable
  protected MatchesFragment mViewActions;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected FragmentMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentMatchesEmptyBinding emptyListView, RelativeLayout loadingProgress,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ViewSwitcher switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.switcher = switcher;
  }

  public abstract void setViewActions(@Nullable MatchesFragment viewActions);

  @Nullable
  public MatchesFragment getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, null, false, component);
  }

  public static FragmentMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing tree against fragment_matches and casts the base result to this type.
    return (FragmentMatchesBinding)bind(component, view, R.layout.fragment_matches);
  }
}

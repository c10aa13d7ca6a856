/*
 * Exposes the views of the kismet overview layout together with three bindable inputs: a LiveData
 * holding the loaded kismet resource, an end flag, and a retry callback. The subclass implements
 * the setters, storing each value in the protected fields that the getters here return and that it
 * reads when it updates the views. inflate builds the hierarchy from
 * R.layout.fragment_kismet_overview, and bind wraps an existing one. Overloads without a component
 * forward DataBindingUtil's default component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.common.RetryCallback;
import net.cyritia.de.app.vo.Resource;
import net.cyritia.de.features.kismet.model.Kismet;

public abstract class FragmentKismetOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonEmptyMatches;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FrameLayout kismetItem;

  @NonNull
  public final ProgressBar loadMoreBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the LiveData itself rather than its value; the subclass reads getValue() on each pass,
   * so both a null LiveData and a null value are allowed.
   */
  @Bindable
  protected LiveData<Resource<Kismet>> mKismet;

  /**
   * Selects between the empty panel and the kismet item in the subclass: true shows empty and
   * hides kismetItem, false does the reverse.
   */
  @Bindable
  protected boolean mIsEnd;

  @Bindable
  protected RetryCallback mRetryCallback;

  protected FragmentKismetOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonEmptyMatches, FrameLayout container, LinearLayout empty,
      FrameLayout kismetItem, ProgressBar loadMoreBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEmptyMatches = buttonEmptyMatches;
    this.container = container;
    this.empty = empty;
    this.kismetItem = kismetItem;
    this.loadMoreBar = loadMoreBar;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation registers the LiveData for observation, so changes to its value refresh the
   * load-more bar as well as the initial assignment.
   */
  public abstract void setKismet(@Nullable LiveData<Resource<Kismet>> kismet);

  @Nullable
  public LiveData<Resource<Kismet>> getKismet() {
    return mKismet;
  }

  public abstract void setIsEnd(boolean isEnd);

  public boolean getIsEnd() {
    return mIsEnd;
  }

  /**
   * The implementation only stores the callback in mRetryCallback, for getRetryCallback to return.
   */
  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @NonNull
  public static FragmentKismetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKismetOverviewBinding>inflateInternal(inflater, R.layout.fragment_kismet_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKismetOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentKismetOverviewBinding>inflateInternal(inflater, R.layout.fragment_kismet_overview, null, false, component);
  }

  @NonNull
  public static FragmentKismetOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.fragment_kismet_overview, the
    // layout id passed here.
    return (FragmentKismetOverviewBinding)bind(component, view, R.layout.fragment_kismet_overview);
  }
}

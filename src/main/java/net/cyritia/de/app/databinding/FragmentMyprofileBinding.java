/*
 * Declares the binding type for the fragment_myprofile layout, exposing its progress view and
 * RecyclerView and holding the profile screen's ViewActions and ViewState. The static inflate and
 * bind methods all route to ViewDataBinding with R.layout.fragment_myprofile, using
 * DataBindingUtil's default component unless one is passed.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment;

public abstract class FragmentMyprofileBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout loadingProgress;
    @NonNull
    public final RecyclerView rvProfileInfo;
    @Bindable
    protected MyProfileFragment.ViewActions mViewActions;
    @Bindable
    protected MyProfileFragment.ViewState mViewState;

  /**
   * The views arrive already located. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected FragmentMyprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout loadingProgress, RecyclerView rvProfileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.rvProfileInfo = rvProfileInfo;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is applied to the views.
   */
  public abstract void setViewActions(@Nullable MyProfileFragment.ViewActions viewActions);

  @Nullable
  public MyProfileFragment.ViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewState(@Nullable MyProfileFragment.ViewState viewState);

  @Nullable
  public MyProfileFragment.ViewState getViewState() {
    return mViewState;
  }

  /**
   * Inflates fragment_myprofile with the default component, attaching it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyprofileBinding>inflateInternal(inflater, R.layout.fragment_myprofile, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout is inflated detached, as the null root and false in the overload
   * below show.
   */
  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyprofileBinding>inflateInternal(inflater, R.layout.fragment_myprofile, null, false, component);
  }

  /**
   * Binds an already inflated fragment_myprofile view instead of inflating a new one.
   */
  public static FragmentMyprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyprofileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyprofileBinding)bind(component, view, R.layout.fragment_myprofile);
  }
}

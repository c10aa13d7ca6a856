/*
 * Gives typed access to the activity_icebreaker layout's recycler view, refresh and send buttons
 * and toolbar, and holds the IcebreakerViewModel bound to it. Each static inflate and bind method
 * creates or attaches an instance through ViewDataBinding with R.layout.activity_icebreaker. The
 * overloads without a component delegate with DataBindingUtil.getDefaultComponent(). A subclass
 * implements setVm and passes the views to the protected constructor.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.cyritia.de.app.R;
import net.cyritia.de.features.icebreaker.view.IcebreakerViewModel;

/**
 * Abstract so that setVm can be implemented by a subclass that also schedules the rebind.
 */
public abstract class ActivityIcebreakerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton refresh;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written through setVm and read back by getVm; it may be null.
   */
  @Bindable
  protected IcebreakerViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  protected ActivityIcebreakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialButton refresh, MaterialButton send,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.send = send;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass, which stores the model and triggers a rebind.
   */
  public abstract void setVm(@Nullable IcebreakerViewModel vm);

  @Nullable
  public IcebreakerViewModel getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot pass through unchanged, so attaching follows LayoutInflater's rules.
   */
  @NonNull
  public static ActivityIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIcebreakerBinding>inflateInternal(inflater, R.layout.activity_icebreaker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIcebreakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and false, so the result is never attached.
   */
  @NonNull
  @Deprecated
  public static ActivityIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIcebreakerBinding>inflateInternal(inflater, R.layout.activity_icebreaker, null, false, component);
  }

  /**
   * Wraps a view that already holds activity_icebreaker; the cast in the other overload relies on
   * that layout.
   */
  public static ActivityIcebreakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIcebreakerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIcebreakerBinding)bind(component, view, R.layout.activity_icebreaker);
  }
}

/*
 * Abstract data-binding base for the item_subscriptions layout, which exposes no views or
 * variables of its own. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout and a binding component. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The result is cast to this type, so
 * callers receive the concrete binding for the layout through this base.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class ItemSubscriptionsBinding extends ViewDataBinding {
  protected ItemSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, R.layout.item_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root's layout params are not resolved against any container
    // and nothing is attached. The caller must add getRoot() to a view group itself.
    return ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, R.layout.item_subscriptions, null, false, component);
  }

  public static ItemSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionsBinding)bind(component, view, R.layout.item_subscriptions);
  }
}

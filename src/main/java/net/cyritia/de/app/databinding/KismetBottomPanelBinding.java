/*
 * Abstract data-binding base for the kismet_bottom_panel layout. The layout is a GridLayout with
 * discard, discover-message and smile image buttons, plus one bindable variable, a
 * KismetItemCallback. setItemCallback is left to the subclass, which stores the callback in
 * mItemCallback and schedules a rebind; getItemCallback just reads that field. The inflate and
 * bind overloads go through ViewDataBinding with this layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback;

public abstract class KismetBottomPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton discard;

  @NonNull
  public final AppCompatImageButton discoverMessage;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final AppCompatImageButton smile;

  @Bindable
  protected KismetItemCallback mItemCallback;

  protected KismetBottomPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton discard, AppCompatImageButton discoverMessage, GridLayout gridLayout,
      AppCompatImageButton smile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discard = discard;
    this.discoverMessage = discoverMessage;
    this.gridLayout = gridLayout;
    this.smile = smile;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies a property change for the
   * variable and requests a rebind.
   */
  public abstract void setItemCallback(@Nullable KismetItemCallback itemCallback);

  @Nullable
  public KismetItemCallback getItemCallback() {
    return mItemCallback;
  }

  @NonNull
  public static KismetBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is inflated, and the returned binding is cast to this
    // type.
    return ViewDataBinding.<KismetBottomPanelBinding>inflateInternal(inflater, R.layout.kismet_bottom_panel, root, attachToRoot, component);
  }

  @NonNull
  public static KismetBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KismetBottomPanelBinding>inflateInternal(inflater, R.layout.kismet_bottom_panel, null, false, component);
  }

  public static KismetBottomPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KismetBottomPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (KismetBottomPanelBinding)bind(component, view, R.layout.kismet_bottom_panel);
  }
}

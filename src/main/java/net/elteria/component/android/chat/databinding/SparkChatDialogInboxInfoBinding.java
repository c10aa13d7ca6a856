/*
 * Declares the data-binding handle for the spark_chat_dialog_inbox_info layout: four view fields
 * set once by the constructor, plus static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and these resolve
 * the concrete SparkChatDialogInboxInfoBindingImpl through the module's DataBinderMapperImpl. The
 * shorter overloads only fill in DataBindingUtil's default component.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elteria.component.android.chat.R;

public abstract class SparkChatDialogInboxInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView infoDialog;

  @NonNull
  public final ImageView ivOnlineFlag;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvDescription;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 0 because it
   * observes none.
   */
  protected SparkChatDialogInboxInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView infoDialog, ImageView ivOnlineFlag, ImageView ivPlaceholder,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDialog = infoDialog;
    this.ivOnlineFlag = ivOnlineFlag;
    this.ivPlaceholder = ivPlaceholder;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static SparkChatDialogInboxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SparkChatDialogInboxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the mapper; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<SparkChatDialogInboxInfoBinding>inflateInternal(inflater, R.layout.spark_chat_dialog_inbox_info, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatDialogInboxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SparkChatDialogInboxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated view is never attached, and layout parameters that depend on a
    // parent are not applied.
    return ViewDataBinding.<SparkChatDialogInboxInfoBinding>inflateInternal(inflater, R.layout.spark_chat_dialog_inbox_info, null, false, component);
  }

  @NonNull
  public static SparkChatDialogInboxInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static SparkChatDialogInboxInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding; if the view's root tag is not
    // "layout/spark_chat_dialog_inbox_info_0", the mapper throws IllegalArgumentException before
    // the cast is reached.
    return (SparkChatDialogInboxInfoBinding)bind(component, view, R.layout.spark_chat_dialog_inbox_info);
  }
}

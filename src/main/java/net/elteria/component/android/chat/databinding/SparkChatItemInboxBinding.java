/*
 * Declares the typed view fields of the spark_chat_item_inbox data-binding layout: lock,
 * online-state, profile and subtitle images, a Space, and date, subtitle and title texts. Because
 * it extends ViewDataBinding, inflating and binding go through that library's inflateInternal and
 * static bind, called with this layout id. The protected constructor sets the fields once from
 * views the subclass has already located. Each non-deprecated overload fills in DataBindingUtil's
 * default component and forwards to the deprecated overload that takes a component explicitly.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.elteria.component.android.chat.R;

public abstract class SparkChatItemInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final AppCompatImageView ivSubtitle;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected SparkChatItemInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, ImageView ivOnlineState, CircleImageView ivProfileImage,
      AppCompatImageView ivSubtitle, Space space, TextView tvDate, TextView tvSubtitle,
      TextView tvTitle) {
    // _localFieldCount is the number of observable local fields the subclass tracks;
    // ViewDataBinding receives it unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.ivOnlineState = ivOnlineState;
    this.ivProfileImage = ivProfileImage;
    this.ivSubtitle = ivSubtitle;
    this.space = space;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SparkChatItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is left to inflateInternal, which
    // receives attachToRoot as given.
    return ViewDataBinding.<SparkChatItemInboxBinding>inflateInternal(inflater, R.layout.spark_chat_item_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached.
    return ViewDataBinding.<SparkChatItemInboxBinding>inflateInternal(inflater, R.layout.spark_chat_item_inbox, null, false, component);
  }

  @NonNull
  public static SparkChatItemInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatItemInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is declared to return a ViewDataBinding, hence the cast to
    // this type; it gets this class's layout id together with view.
    return (SparkChatItemInboxBinding)bind(component, view, R.layout.spark_chat_item_inbox);
  }
}

/*
 * Declares the data-binding handle for the spark_chat_fragment_inbox layout: a RecyclerView, a
 * SwipeRefreshLayout and a nested SparkChatLayoutInboxEmptyViewBinding for an included layout, all
 * set once in the constructor. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The module's
 * DataBinderMapperImpl resolves that id to SparkChatFragmentInboxBindingImpl after checking the
 * root tag.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.elteria.component.android.chat.R;

public abstract class SparkChatFragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final SparkChatLayoutInboxEmptyViewBinding emptyViewInbox;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected SparkChatFragmentInboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SparkChatLayoutInboxEmptyViewBinding emptyViewInbox,
      RecyclerView rvInbox, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewInbox = emptyViewInbox;
    this.rvInbox = rvInbox;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SparkChatFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any DataBindingComponent that was set app-wide through
    // DataBindingUtil in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SparkChatFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkChatFragmentInboxBinding>inflateInternal(inflater, R.layout.spark_chat_fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatFragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SparkChatFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkChatFragmentInboxBinding>inflateInternal(inflater, R.layout.spark_chat_fragment_inbox, null, false, component);
  }

  @NonNull
  public static SparkChatFragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static SparkChatFragmentInboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper throws IllegalArgumentException when the view's root tag is anything other than
    // "layout/spark_chat_fragment_inbox_0", so the cast only ever sees the Impl.
    return (SparkChatFragmentInboxBinding)bind(component, view, R.layout.spark_chat_fragment_inbox);
  }
}

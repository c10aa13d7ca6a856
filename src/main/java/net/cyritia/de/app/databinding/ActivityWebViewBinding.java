/*
 * Exposes five views of the web view layout as final public fields, set once by the constructor.
 * They are the full-screen container, the web view, a progress wheel from the materialishprogress
 * library, the toolbar and a done button. The inflate overloads inflate R.layout.activity_web_view
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument use DataBindingUtil's default component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pnikosis.materialishprogress.ProgressWheel;

import net.cyritia.de.app.R;

/**
 * Holds the views of activity_web_view: the full-screen content, the web view, its progress wheel,
 * the toolbar and the done button.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPremiumDone;

  /**
   * Root of the layout; ActivityWebViewBindingImpl passes mapBindings slot 0 here.
   */
  @NonNull
  public final FrameLayout fullscreenContent;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes each mapBindings slot to its matching parameter by position, so the
   * parameter order must agree with that slot mapping.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPremiumDone, FrameLayout fullscreenContent, ProgressWheel progressWheel, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumDone = btnPremiumDone;
    this.fullscreenContent = fullscreenContent;
    this.progressWheel = progressWheel;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: root is null and attachToRoot is false, so the caller must place the
    // returned root view in a view tree.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that are already inflated instead of creating new ones.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}

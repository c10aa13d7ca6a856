/*
 * Binds the empty_list_view layout, whose root is also its only exposed view: one TextView serves
 * as both rootView and the emptyListView field.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class EmptyListViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyListView;

  private EmptyListViewBinding(@NonNull TextView rootView, @NonNull TextView emptyListView) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The explicit addView below attaches the view and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both locals are the same TextView, so their order in the constructor call below changes
    // nothing; getRoot() and emptyListView return one object.
    TextView emptyListView = (TextView) rootView;
    TextView rootView0 = (TextView) rootView;

    return new EmptyListViewBinding(emptyListView, rootView0);
  }
}

/*
 * Binds the chip item layout, which is a single TextView, so the root and the content field are
 * the same view. inflate builds it without attaching, optionally adds it to the parent, and bind
 * casts the root.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.profile.R;

public final class SparkProfileItemChipBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView content;

  private SparkProfileItemChipBinding(TextView rootView, TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SparkProfileItemChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SparkProfileItemChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spark_profile_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SparkProfileItemChipBinding bind(View rootView) {
    // With no child lookups, the only check is for a null root, which throws with the message
    // rootView. A root that is not a TextView fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView content = (TextView) rootView;

    return new SparkProfileItemChipBinding((TextView) rootView, content);
  }
}

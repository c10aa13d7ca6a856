/*
 * Wraps a layout whose root is a single EmojiTextView. The root and text1 are the same view, so
 * bind only checks for null and casts.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiTextView;

import net.cyritia.de.app.R;

public final class FragmentMessageEmojiItemBinding implements ViewBinding {
  @NonNull
  private final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView text1;

  private FragmentMessageEmojiItemBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageEmojiItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done, since the root is the text view; a root of any other type makes this cast
    // throw ClassCastException.
    EmojiTextView text1 = (EmojiTextView) rootView;

    return new FragmentMessageEmojiItemBinding((EmojiTextView) rootView, text1);
  }
}

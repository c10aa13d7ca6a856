/*
 * Binding adapter that tints a view's background with a single color for every state.
 */
package net.cyritia.de.app.view.binding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.Converters;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    @SuppressLint("NewApi")
    @BindingAdapter({"backgroundColor"})
    public static void setBackgroundTint(final View v, final int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // From API 16 the background is wrapped, tinted and set back, so the view draws the
            // tinted wrapper; earlier versions use ViewCompat's background tint list instead.
            final Drawable drawable = DrawableCompat.wrap(v.getBackground());

            DrawableCompat.setTintList(drawable,
                    Converters.convertColorToColorStateList(color));

            v.setBackground(drawable);
        } else {
            ViewCompat.setBackgroundTintList(v, Converters.convertColorToColorStateList(color));
        }
    }
}

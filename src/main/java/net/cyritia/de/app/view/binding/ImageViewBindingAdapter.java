/*
 * Data-binding adapters for ImageView content: two load a URL with Picasso, fitted and
 * center-cropped behind a placeholder, and the others tint a drawable or set a drawable resource.
 * All methods are static and keep no state; the profile adapter reads the stored user model on
 * each call to choose its placeholder.
 */
package net.cyritia.de.app.view.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Picasso;

import net.cyritia.de.app.R;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.view.CircleImageView;

public final class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    @BindingAdapter("image")
    public static void setProfilePicture(final ImageView imageView, final String urlImage, final Drawable drawable) {
        // The caller supplies the placeholder drawable, which Picasso shows while the URL loads.
        Picasso.get().load(urlImage)
                .fit()
                .centerCrop()
                .placeholder(drawable)
                .into(imageView);
    }

    @BindingAdapter({"profileImage"})
    public static void setImage(final CircleImageView imageView, final String imageUrl) {
        // A new helper is built on every bind from shared preferences. The female placeholder is
        // used when searchGender equals "f"; the male one is used for any other value, including
        // null.
        final UserModelHelper helper = new UserModelHelper(new SharedPreferencesUtil(imageView.getContext()), GsonFactory.getInstance());
        final Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), "f".equals(helper.get().searchGender) ? R.drawable.ic_silo_female : R.drawable.ic_silo_male);
        Picasso.get().load(imageUrl)
                .fit()
                .centerCrop()
                .placeholder(drawable)
                .into(imageView);
    }

    @BindingAdapter({"tintedImage", "tintImage"})
    public static void setTintedImage(final ImageView mImage, final Drawable mImageTinted, final ColorStateList colorStateList) {
        // From API 21 the ImageView applies the tint list itself; older versions tint the drawable
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mImage.setImageDrawable(mImageTinted);
            mImage.setImageTintList(colorStateList);
        } else {
            // mutate comes first so that the tint changes only this drawable instance, not state
            // shared with other users of the same resource.
            final Drawable drawable = DrawableCompat.wrap(mImageTinted.mutate());

            DrawableCompat.setTintList(drawable, colorStateList);

            mImage.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("tintImage")
    public static void setTint(final ImageView imageView, final int tintColor) {

        final Drawable drawable = imageView.getDrawable();

        // The accent color is the default and is kept when tintColor names no color resource.
        int tint = ContextCompat.getColor(imageView.getContext(), R.color.accentColor);

        try {
            // tintColor is read as a color resource id, not as a color value.
            tint = ContextCompat.getColor(imageView.getContext(), tintColor);
        } catch (Resources.NotFoundException e) {
            // Tolerate missing resource
        }

        // With no drawable on the view, the method does nothing.
        if (drawable != null) {
            DrawableCompat.setTint(
                    DrawableCompat.wrap(drawable.mutate()),
                    tint
            );
        }
    }

    @BindingAdapter("srcCompat")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
}

/*
 * Supplies one page per profile photo to a ViewPager. instantiateItem inflates the photo item
 * layout and fills it through bindView, which hands the work to a PhotoBindingUtil set up with the
 * profile, the optional listener and the own-profile flag. It then attaches the page to the
 * container. Each page view is also its own key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.Photo;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.networking.model.UserModelHelper;

public class ProfilePhotosPagerAdapter extends PagerAdapter {

    private final Context context;
    private final Profile userProfile;
    /**
     * Passed to bindThumbnail so the thumbnail can be bound differently on the user's own profile.
     */
    private final boolean isMyProfile;
    private final ProfileActionListener profileActionListener;

    private final UserModelHelper userModelHelper;

    public ProfilePhotosPagerAdapter(final Context context, final Profile userProfile, final boolean isMyProfile,
                                     final ProfileActionListener profileActionListener, final UserModelHelper userModelHelper) {
        this.context = context;
        this.userProfile = userProfile;
        this.isMyProfile = isMyProfile;
        this.profileActionListener = profileActionListener;
        this.userModelHelper = userModelHelper;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // Inflated with attachToRoot false so the returned view is the item itself, which addView
        // attaches and which serves as the page key.
        final View layout = LayoutInflater.from(context).inflate(R.layout.item_profile_photo,
                container, false);
        bindView(layout, position);
        container.addView(layout);
        return layout;
    }

    private void bindView(final View view, final int position) {
        // A null photo list or a position at or beyond its size leaves the inflated layout unbound
        // but still added.
        if (userProfile.getPhotos() != null && position < userProfile.getPhotos().size()) {
            final Photo photo = userProfile.getPhotos().isEmpty() ? null : userProfile.getPhotos().get(position);
            PhotoBindingUtil photoBindingUtil = new PhotoBindingUtil(context, view, userModelHelper);
            photoBindingUtil.with(userProfile);
            // The listener is optional; without it the binder keeps whatever listener it has by
            // default.
            if (profileActionListener != null)
                photoBindingUtil.setListener(profileActionListener);
            photoBindingUtil.bindThumbnail(photo, isMyProfile, position);
        }
    }

    @Override
    public int getCount() {
        // A profile with 3 photos yields 3 pages, and a null profile yields 0.
        return userProfile != null ? userProfile.getPhotos().size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object instantiatedItem) {
        // Identity is enough because instantiateItem returns the page view itself as the key.
        return view == instantiatedItem;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem only ever returns a View as the key.
        container.removeView((View) object);
    }
}

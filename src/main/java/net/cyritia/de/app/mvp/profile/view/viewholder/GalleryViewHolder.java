/*
 * Renders the top gallery of a profile screen. It shows either a swipeable pager of the profile's
 * photos with a page counter and dot indicator, or a gender-based silhouette placeholder with an
 * optional picture-request button. The constructor makes the item a square of screen width and
 * wires page changes to the "n/total" counter. onBind chooses the placeholder or photo path from
 * the photo count and ownership, then sets up the upload button and the name and city overlay. The
 * pager adapter is cached per profile object, so binding the same profile again keeps the pager
 * position.
 */
package net.cyritia.de.app.mvp.profile.view.viewholder;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter;
import net.cyritia.de.app.mvp.profile.view.adapter.ProfilePhotosPagerAdapter;
import net.cyritia.de.app.mvp.profilenew.util.ProfileUtilsKt;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.DeviceUtils;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;
import net.cyritia.de.util.ViewUtilsKt;

public class GalleryViewHolder extends RecyclerView.ViewHolder {

    private final ViewPager pager;
    private final CirclePageIndicator circleIndicator;
    private final TextView titleCamera;
    private final TextView tvName, tvCity;
    private final View galleryUserData;
    private final ImageView placeholder;
    private final Button btnUpdatePictures;
    private final ExtendedFloatingActionButton btnRequestPicture;
    /**
     * The private helpers read this constructor copy, not the config passed to onBind.
     */
    private final ProfileAdapter.ProfileConfig profileConfig;
    /**
     * Built in bindUserPhotos, together with photosProfile, the profile instance it was built for,
     * which is compared by reference.
     */
    private ProfilePhotosPagerAdapter photosAdapter;
    private Profile photosProfile;

    public GalleryViewHolder(View itemView, final ProfileAdapter.ProfileConfig profileConfig) {
        super(itemView);
        this.profileConfig = profileConfig;
        pager = itemView.findViewById(R.id.pager);
        circleIndicator = itemView.findViewById(R.id.circleIndicator);
        tvName = itemView.findViewById(R.id.profile_title);
        tvCity = itemView.findViewById(R.id.profile_city);
        galleryUserData = itemView.findViewById(R.id.galleryUserdata);
        placeholder = itemView.findViewById(R.id.placeholder);
        titleCamera = itemView.findViewById(R.id.titleCamera);
        btnUpdatePictures = itemView.findViewById(R.id.btnUpdatePictures);
        btnRequestPicture = itemView.findViewById(R.id.btnRequestPicture);

        int width = DeviceUtils.INSTANCE.getScreenWidth();
        // The factor 1.0 makes the height equal the width, so a 1080 px wide screen gives a 1080
        // by 1080 item.
        int height = (int) (width * 1.0);
        // This needs the item view to already carry layout params; a null value would throw on the
        // next line.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = DeviceUtils.INSTANCE.getScreenWidth();
        itemView.setLayoutParams(layoutParams);

        // Only onPageSelected acts, keeping the counter in step with swipes.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setPageNumber(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setPageNumber(int position) {
        // Positions are zero-based, so page 0 of 4 reads "1/4". The pager must already have an
        // adapter.
        titleCamera.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, pager.getAdapter().getCount()));
    }

    public void onBind(Context context, final Profile userProfile, final ProfileAdapter.ProfileConfig profileConfig,
                       UserModelHelper userModelHelper) {
        // This only hides the item; the binding below still runs.
        if (!profileConfig.getShowGallery()) {
            itemView.setVisibility(View.GONE);
        }

        // A null photo list counts as zero pictures.
        int pictureCount = userProfile.getPhotos() == null ? 0 : userProfile.getPhotos().size();

        btnUpdatePictures.setText(Language.translateKey("visitors.incomplete.empty.view.photo.upload"));
        btnUpdatePictures.setOnClickListener(v -> profileConfig.getProfileActionListener().onPhotoUpload());

        // The placeholder is used when there are no photos, or when viewing another user's profile
        // without a profile photo, even if photos exist.
        if (pictureCount == 0) {
            bindUserProfilePlaceholder(userProfile, userModelHelper);
        } else if (!profileConfig.getIsMyProfile() && !userProfile.getHasProfilePhoto()) {
            bindUserProfilePlaceholder(userProfile, userModelHelper);
        } else {
            bindUserPhotos(userProfile, context, userModelHelper);
        }

        // On the user's own profile, the name overlay keeps its space but is hidden, and the
        // upload button is shown. Other profiles hide the upload button and fill name and city
        // only when getIsFromKismets is true.
        if (profileConfig.getIsMyProfile()) {
            galleryUserData.setVisibility(View.INVISIBLE);
            btnUpdatePictures.setVisibility(View.VISIBLE);
        } else {
            btnUpdatePictures.setVisibility(View.GONE);
            if (profileConfig.getIsFromKismets()) {
                galleryUserData.setVisibility(View.VISIBLE);
                tvName.setText(context.getString(R.string.name_age_format, userProfile.getNickname(), userProfile.getAge()));
                tvCity.setText(userProfile.getCity());
            }
        }

    }

    private void bindUserProfilePlaceholder(final Profile userProfile, UserModelHelper userModelHelper) {
        placeholder.setVisibility(View.VISIBLE);
        pager.setVisibility(View.GONE);
        circleIndicator.setVisibility(View.GONE);
        btnUpdatePictures.setVisibility(View.VISIBLE);

        String genderType;

        // The user's own profile picks the silhouette from the user's own gender. Other profiles
        // use the search gender and also set up the request button.
        if (profileConfig.getIsMyProfile()) {
            genderType = userModelHelper.get().gender;
            titleCamera.setVisibility(View.GONE);
        } else {
            genderType = userModelHelper.get().searchGender;
            configPhotoPokeView(userProfile, profileConfig);
        }
        // Only "m" gives the male silhouette; any other value, including null, gives the female
        // one.
        placeholder.setImageResource("m".equals(genderType) ? R.drawable.ic_silo_male : R.drawable.ic_silo_female);
    }


    private void bindUserPhotos(final Profile userProfile, Context context, UserModelHelper userModelHelper) {
        // The pictures are ordered before the adapter reads the profile's photo list, so the pages
        // follow that order.
        ProfileUtilsKt.orderPictures(userProfile);
        placeholder.setVisibility(View.INVISIBLE);
        pager.setVisibility(View.VISIBLE);
        titleCamera.setVisibility(View.VISIBLE);

        // The adapter is built again whenever the holder is bound to a different profile object.
        // Later binds with the same profile reuse it.
        if (photosAdapter == null || photosProfile != userProfile) {
            photosProfile = userProfile;
            photosAdapter = new ProfilePhotosPagerAdapter(context, userProfile, profileConfig.getIsMyProfile(), profileConfig.getProfileActionListener(), userModelHelper);

            pager.setClickable(true);
            pager.setAdapter(photosAdapter);
            circleIndicator.setViewPager(pager);

            // A stored index is applied once and then removed, so later adapters start at the
            // first page. The default value 0 needs no jump and removes nothing.
            int selectedPosition = PreferenceManager.getDefaultSharedPreferences(context).getInt("00_SELECTED_IMAGE_INDEX_KEY", 0);
            if (selectedPosition != 0) {
                pager.setCurrentItem(selectedPosition);
                PreferenceManager.getDefaultSharedPreferences(context).edit().remove("00_SELECTED_IMAGE_INDEX_KEY").apply();
            }
        }

        // This refreshes the counter even when no page change happens, such as on a rebind or on
        // the initial page, where 3 photos give "1/3".
        setPageNumber(pager.getCurrentItem());
        // On the user's own profile the counter stays visible and the dots are hidden; on other
        // profiles the dots replace the counter.
        if (profileConfig.getIsMyProfile()) {
            circleIndicator.setVisibility(View.INVISIBLE);

            btnUpdatePictures.setVisibility(View.VISIBLE);
        } else {
            titleCamera.setVisibility(View.GONE);
            circleIndicator.setVisibility(View.VISIBLE);
            btnRequestPicture.setVisibility(View.GONE);
        }
    }


    private void configPhotoPokeView(final Profile userProfile, final ProfileAdapter.ProfileConfig profileConfig) {
        // A null isRelation does not remove the action; only an explicit false does. The poke is
        // available only when none has been sent and availability is explicitly true.
        boolean removeAction = profileConfig.getIsMyProfile() || userProfile.getHasProfilePhoto() || Boolean.FALSE.equals(userProfile.isRelation());
        boolean pokeAvailable = !userProfile.getPhotoPokeSent() && Boolean.TRUE.equals(userProfile.getPhotoPokeAvailable());

        if (!removeAction) {
            btnRequestPicture.setVisibility(View.VISIBLE);

            btnRequestPicture.setText(Language.translateKey("profile.photopoke.request"));
            if (pokeAvailable) {

                btnRequestPicture.setEnabled(true);
                btnRequestPicture.setOnClickListener(v -> {
                    // The button shrinks first, then the poke is sent for this profile's user id.
                    ViewUtilsKt.shrinkFull(btnRequestPicture, null);
                    profileConfig.getProfileActionListener().sendPhotoPoke(userProfile.getUserId());
                });
            } else {
                // Without an available poke, the button stays visible with its text but is
                // disabled.
                btnRequestPicture.setEnabled(false);
            }
        } else {
            titleCamera.setVisibility(View.GONE);
            btnRequestPicture.setVisibility(View.GONE);
        }

    }
}

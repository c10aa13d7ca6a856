/*
 * Pages through a profile's photos with one GalleryFragment per page, and keeps a single page when
 * the profile has no photos. Each fragment gets its position, the profile and the own-profile flag
 * through its arguments bundle. It receives UserModelHelper by injection in onAttach and reads its
 * arguments in onCreate, and both happen before onCreateView needs them. onCreateView binds the
 * photo at that position through PhotoBindingUtil, with a listener whose only active callback
 * finishes the hosting activity when a gallery image is selected.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.databinding.ItemGalleryBinding;
import net.cyritia.de.app.mvp.profile.model.Photo;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.networking.model.UserModelHelper;

public class GalleryFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final Profile profile;
    private final boolean isMyProfile;

    public GalleryFragmentPagerAdapter(FragmentManager fragmentManager, Profile profile, boolean isMyProfile) {
        super(fragmentManager);
        this.profile = profile;
        this.isMyProfile = isMyProfile;
    }

    @Override
    public Fragment getItem(int position) {
        // The position passed here becomes the fragment's index into the photo list, so pages 0 to
        // 2 of a three-photo profile show photos 0 to 2.
        return GalleryFragment.newInstance(position, profile, isMyProfile);
    }

    @Override
    public int getCount() {
        // An empty photo list still yields one page, whose fragment gets position 0 and later
        // binds a null photo instead of indexing the empty list.
        if (profile.getPhotos().size() == 0) {
            return 1;
        } else {
            return profile.getPhotos().size();
        }
    }

    public static class GalleryFragment extends Fragment {

        @Inject
        UserModelHelper userModelHelper;
        private int num;
        private Profile profile;
        private boolean isMyProfile;

        /**
         * Create a new instance of GalleryFragment, providing "num", the profile and
         * the own-profile flag as arguments.
         */
        static GalleryFragment newInstance(int num, Profile profile, boolean isMyProfile) {
            GalleryFragment fragment = new GalleryFragment();

            Bundle args = new Bundle();
            // Profile must be Parcelable to travel in the bundle, and the arguments survive the
            // fragment being recreated by the state-saving pager.
            args.putParcelable("profile", profile);
            args.putInt("num", num);
            args.putBoolean("myprofile", isMyProfile);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public void onAttach(final Context context) {
            super.onAttach(context);
            // Injection runs on attach so userModelHelper is set before onCreateView hands it to
            // PhotoBindingUtil.
            BaseApplication.getInstance().getApplicationComponent().inject(this);
        }

        /**
         * When creating, retrieve this instance's number, profile and own-profile flag from its arguments.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            num = ((getArguments() != null) ? getArguments().getInt("num") : 1);
            profile = getArguments().getParcelable("profile");
            isMyProfile = getArguments().getBoolean("myprofile");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Indexing is skipped for an empty list, because get(0) would throw, and
            // PhotoBindingUtil receives null for the placeholder page instead.
            final Photo photo = profile.getPhotos().isEmpty() ? null : profile.getPhotos().get(num);
            // attachToRoot is false because the fragment manager adds the returned root view to
            // the container itself.
            ItemGalleryBinding itemGalleryBinding = ItemGalleryBinding.inflate(inflater, container, false);
            View rootView = itemGalleryBinding.getRoot();
            ProfileActionListener listener = new ProfileActionListener() {
                @Override
                public void onProfileDataUpdated() {
                }

                @Override
                public void sendPhotoPoke(Long photoId) {
                }

                @Override
                public void onGalleryImageSelected(int position) {
                    // requireActivity throws once the fragment is detached, so the finish call
                    // only runs while it is still added.
                    if (isAdded()) {
                        requireActivity().finish();
                    }
                }

                @Override
                public void onGalleryLoaded() {
                }

                @Override
                public void onGalleryImageLiked(int position) {
                }

                @Override
                public void onPhotoUpload() {
                }
            };

            // The fluent calls set the profile and listener on the binder before bind applies the
            // photo, flag and position to the inflated views.
            new PhotoBindingUtil(requireContext(), rootView, userModelHelper)
                    .with(profile)
                    .setListener(listener)
                    .bind(photo, isMyProfile, num);

            return rootView;
        }
    }
}

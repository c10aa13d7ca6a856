/*
 * Shows the app user's own profile as a list, lets them toggle between preview and edit mode, and
 * opens photo upload. onAttach injects the presenter and helpers and attaches this fragment as the
 * presenter's view. onViewCreated builds the list adapter, and onResume asks the presenter for
 * data. The presenter answers through the view methods: showProfile stores the profile and fills
 * the adapter, and setViewMode switches mode. Both rebuild the options menu, whose edit item
 * depends on the stored profile and mode. Loading status goes into a data-bound ViewState that the
 * layout reads.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.test.espresso.IdlingResource;

import com.spark.common.UserWrapper;
import com.spark.common.model.Gender;
import com.spark.common.model.SearchGender;

import de.fentemex.android.icondroid.FontDrawable;
import de.fentemex.android.icondroid.icon.FontEliteSingles;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.dagger.module.MyProfileModule;
import net.cyritia.de.app.databinding.FragmentMyprofileBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.espresso.EspressoIdlingResource;
import net.cyritia.de.app.view.LoadingStatus;
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;
import net.elteria.component.android.photoupload.utils.TrackingSource;

public class MyProfileFragment extends Fragment implements MyProfileMvpView {

    public static final int IMAGE_PICKER_SELECT = 999;
    public static final int FACEBOOK_PHOTO_GALLERY_PERMISSIONS = 322;
    public static final int MY_PERMISSIONS_REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE = 211;
    /**
     * Milliseconds to wait before reloading after a successful upload.
     */
    private static final int DELAY = 1000;
    private static final String LANGUAGE_MY_PROFILE_EDIT_TITLE = "myprofile.edit.title";
    private static final String TAG = MyProfileFragment.class.getSimpleName();
    /**
     * Translated once, when the fragment is constructed, and reused for every later title update.
     */
    private final String languageMyProfileTitle = Language.translateKey("myprofile.title");
    /**
     * Bound to the layout in onCreateView; the retry state and loading state are published through
     * it.
     */
    private final ViewState viewState = new ViewState();
    /**
     * Null until onCreateView. The view methods dereference it, so they must not run before the
     * view exists.
     */
    FragmentMyprofileBinding binding = null;
    @Inject
    MyProfilePresenter presenter;
    @Inject
    AnalyticsFactory analyticsFactory;
    @Inject
    UserModelHelper userModelHelper;
    @Inject
    UserWrapper userWrapper;
    private UiNavigator uiNavigator;
    /**
     * Starts in preview and changes only through setViewMode. The menu and the title both read it.
     */
    private ProfileViewMode profileViewMode = ProfileViewMode.PREVIEW;
    /**
     * Last profile given to showProfile. While it is null, onCreateOptionsMenu adds no edit item.
     */
    private Profile profile;
    /**
     * Created in onViewCreated. showProfile and setViewMode both use it, so they need the view to
     * have been created first.
     */
    private ProfileAdapter profileAdapter;

    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The navigator is rebuilt with each new view, from the current activity.
        uiNavigator = new UiNavigator(getActivity());
        binding = FragmentMyprofileBinding.inflate(inflater, container, false);
        binding.setViewActions(new ViewActions());
        binding.setViewState(viewState);
        View rootView = binding.getRoot();
        // Opts in to options menu callbacks so that onCreateOptionsMenu runs.
        setHasOptionsMenu(true);
        binding.rvProfileInfo.addItemDecoration(new ProfileItemDecoration());

        // Logged each time the view is created, not only the first time the fragment is shown.
        analyticsFactory.logEvent("my_profile_open", "myProfile", "opened");

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter takes its API client from the presenter's interactor, so injection in
        // onAttach must already have run. Genders are passed as "f" only for female; every other
        // value, for both the user and the searched gender, becomes "m".
        profileAdapter = new ProfileAdapter(requireActivity(), new ProfileAdapter.ProfileConfig()
                .setIsMyProfile(true)
                .setProfileListener(profileActionListener),
                userModelHelper, presenter.interactor.getEmsApi(), analyticsFactory,
                userWrapper.getAppUser().getGender() == Gender.FEMALE ? "f" : "m",
                userWrapper.getAppUser().getSearchGender() == SearchGender.FEMALE ? "f" : "m");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested on every resume, so coming back to this screen always reloads the
        // profile.
        presenter.requestProfileData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with attachView in onAttach.
        this.presenter.detachView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first, so only the single edit item added below remains.
        menu.clear();

        // The title is refreshed on each menu rebuild, so any mode change that invalidates the
        // menu also updates the title.
        updateToolbarTitle();

        // In edit mode the icon and hint come from the mode itself, and a click goes through
        // onMenuItemClickListener. The two conditions exclude each other, so only one item is ever
        // added.
        if (profile != null && profileViewMode == ProfileViewMode.EDIT) {
            FontEliteSingles icon = profileViewMode.actionBarIcon;
            String iconHint = getString(profileViewMode.iconHintResId);
            FontDrawable fontDrawable = new FontDrawable(getActivity(), icon)
                    .colorRes(R.color.navbar_text_color)
                    .actionBarSize();
            MenuItem menuItem = menu.add(Menu.NONE, android.R.id.edit, Menu.NONE, iconHint)
                    .setIcon(fontDrawable)
                    .setOnMenuItemClickListener(onMenuItemClickListener);
            MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        // Outside edit mode a fixed edit icon with an empty title is shown, and a click only
        // enters edit mode.
        if (profile != null && profileViewMode != ProfileViewMode.EDIT) {
            MenuItem menuItem = menu.add(Menu.NONE, android.R.id.edit, Menu.NONE, "")
                    .setIcon(R.drawable.ic_fab_edit)
                    .setOnMenuItemClickListener(e -> {
                        presenter.enterEditMode();
                        return true;
                    });
            MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void updateToolbarTitle() {
        // The edit title is translated on every call; every other mode reuses the title translated
        // at construction.
        getActivity().setTitle(profileViewMode == ProfileViewMode.EDIT ? Language.translateKey(LANGUAGE_MY_PROFILE_EDIT_TITLE) : languageMyProfileTitle);
    }

    @Override
    public void showLoadingProgress() {
        // The spinner is shown directly, and the bound status is set for the parts of the layout
        // that read ViewState.
        binding.loadingProgress.setVisibility(View.VISIBLE);
        viewState.loadingStatus.set(LoadingStatus.LOADING);
    }

    @Override
    public void hideLoadingProgress() {
        binding.loadingProgress.setVisibility(View.GONE);
        viewState.loadingStatus.set(LoadingStatus.IDLE);
    }

    @Override
    public void showProfile(Profile profile, HashMap<String, List<String>> predefinedAnswers, ProfileViewMode mode) {
        // Stored first, because the menu rebuild at the end reads it.
        this.profile = profile;
        // The layout manager is created only once, on the first profile shown.
        if (binding.rvProfileInfo.getLayoutManager() == null) {
            binding.rvProfileInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        // Answers, profile and mode are all set on the adapter before it is attached to the list.
        profileAdapter.setPredefinedAnswersMap(predefinedAnswers);
        profileAdapter.setUserProfile(profile);
        profileAdapter.setEditMode(mode);
        binding.rvProfileInfo.setAdapter(profileAdapter);

        Parcelable state = binding.rvProfileInfo.getLayoutManager().onSaveInstanceState();
        if (state != null) {
            binding.rvProfileInfo.getLayoutManager().onRestoreInstanceState(state);
        }

        // Rebuilds the menu so the edit item appears now that a profile is stored.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void setViewMode(ProfileViewMode mode) {
        // The adapter is switched first; the rebuild then reads the new field for the item's icon
        // and for the title.
        profileAdapter.setEditMode(mode);
        this.profileViewMode = mode;
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void showPhotoUploadSuccess() {
        Toast.makeText(requireContext(), Language.translateKey("picture.upload.transfer.success"), Toast.LENGTH_SHORT).show();
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> presenter.requestProfileData(), DELAY);
    }

    @Override
    public void showPhotoUploadError() {
        Toast.makeText(requireContext(), Language.translateKey("picture.upload.transfer.error"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRetry() {
        // Only the bound status changes; the spinner's visibility is left as it is.
        viewState.loadingStatus.set(LoadingStatus.ERROR);
    }

    @Override
    public void showError(BaseCallback.ResponseErrorModel error) {
        // Error handling is left to the error model, which receives the hosting activity.
        error.handleErrors(requireActivity());
    }

    @Override
    public void showBottomSheet() {
        PhotoUploadBottomSheet photoUploadBottomSheet = PhotoUploadBottomSheet.newInstance(true, true, true, TrackingSource.PROFILE);
        // The sheet reports whether anything changed; the profile is reloaded only when it did.
        photoUploadBottomSheet.setCallback((refresh) -> {
            if (refresh) {
                presenter.requestProfileData();
            }
        });
        photoUploadBottomSheet.show(requireActivity().getSupportFragmentManager(), photoUploadBottomSheet.getTag());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects through a subcomponent built from the application component with a new module on
        // each attach. attachView must come after this, because the presenter is itself one of the
        // injected fields.
        BaseApplication.getInstance().getApplicationComponent().plus(new MyProfileModule())
                .inject(this);
        presenter.attachView(this);
    }

    /**
     * Callbacks from the list adapter. Poke, like and gallery-loaded events do nothing on the
     * user's own profile.
     */
    private final ProfileActionListener profileActionListener = new ProfileActionListener() {
        @Override
        public void sendPhotoPoke(Long userId) {
        }

        @Override
        public void onGalleryImageSelected(int selectedPosition) {
            // Opens the gallery for the stored profile at the tapped position.
            uiNavigator.showProfileGallery(profile, selectedPosition, true, false);
        }

        @Override
        public void onGalleryImageLiked(int selectedPosition) {

        }

        @Override
        public void onProfileDataUpdated() {
            // Any change the adapter reports triggers a full reload through the presenter.
            presenter.requestProfileData();
        }

        @Override
        public void onGalleryLoaded() {

        }

        @Override
        public void onPhotoUpload() {
            onPhotoUploadClicked();
        }
    };

    public void onPhotoUploadClicked() {
        showBottomSheet();
    }

    /**
     * Used only by the edit-mode item, it toggles the mode. Returning false leaves the click
     * unconsumed, so Android also passes it on to the normal options-item handling.
     */
    MenuItem.OnMenuItemClickListener onMenuItemClickListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (profileViewMode == ProfileViewMode.EDIT) {
                presenter.enterPreviewMode();
            } else {
                presenter.enterEditMode();
            }

            return false;
        }
    };

    /**
     * Exposes the shared idling resource so UI tests can wait for pending work.
     */
    public IdlingResource getIdlingResource() {
        return EspressoIdlingResource.getIdlingResource();
    }

    /**
     * Bound to the layout; the retry action reloads the profile.
     */
    public class ViewActions {
        public void onRetryClicked(View v) {
            presenter.requestProfileData();
        }
    }

    public static class ViewState {
        /**
         * Starts as LOADING, so the layout shows loading before the first response arrives.
         */
        public final ObservableField<LoadingStatus> loadingStatus = new ObservableField<>(LoadingStatus.LOADING);
    }
}

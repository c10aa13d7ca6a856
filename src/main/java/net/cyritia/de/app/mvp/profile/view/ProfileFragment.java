/*
 * Shows another user's profile and its actions. In onCreateView it reads its arguments: a user id
 * stored as a long or a string, or a Gson-serialized Profile, plus display flags. onResume asks
 * the presenter for profile data whenever a user id is known, and the presenter answers through
 * showProfile, which builds the list adapter and wires the smile, message and icebreaker buttons.
 * The fields profile, userId and isFromOpenSearch are shared by the toolbar, the menu and the
 * button handlers. Favorite, smile, photo poke, block and report outcomes come back as view
 * callbacks that update icons or show snackbars.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.spark.common.UserWrapper;
import com.spark.common.model.Gender;
import com.spark.common.model.SearchGender;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode;
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter;
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter;
import net.cyritia.de.app.mvp.profile.view.viewholder.GalleryViewHolder;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.support.ZendeskManager;
import net.cyritia.de.app.util.ZoomImage;
import net.cyritia.de.app.view.SnackBarWrapper;
import net.cyritia.de.app.view.TranslationMenuWrapper;
import net.cyritia.de.app.view.binding.PermissionBindingAdapter;
import net.cyritia.de.app.view.dialog.DialogFactoryKt;
import net.cyritia.de.util.ViewUtilsKt;

import timber.log.Timber;

/**
 * Serves as the ProfileMvpView the presenter drives. The presenter is attached in onAttach and
 * detached in onDetach.
 */
public class ProfileFragment extends Fragment implements ProfileMvpView {
    /**
     * Translation keys, resolved through Language.translateKey into snackbar text.
     */
    private static final String PROFILE_PHOTOPOKE_SENT = "profile.photopoke.sent";

    /**
     * Argument keys. ARGS_USER_ID holds a long or a String depending on which newInstance overload
     * built the bundle, and checkForArgumentsData accepts both.
     */
    public static final String ARGS_OPEN_FROM_KISMETS = "open_from_kismets";
    public static final String ARGS_PROFILE = "profileData";
    public static final String ARGS_USER_ID = "useridprofile";
    public static final String ARGS_HIDE_BOTTOMBAR = "hide_bottombar";
    public static final String OPEN_SEARCH_PARAM = "open_search_param";
    public static final String ARGS_SHOW_GALLERY = "gallery";

    private static final String PROFILE_SEND_SMILE_SUCCESS = "profile.send.smile.success";
    private static final String PROFILE_PHOTOPOKE_SENT_ERROR = "kismet.error.description";
    private static final String PROFILE_SEND_SMILE_ERROR = "profile.send.smile.error";
    /**
     * Evaluates to "ProfileFragment_pid", because getSimpleName() returns the bare class name.
     */
    public static final String EXTRA_PROFILE_USER_ID = ProfileFragment.class.getSimpleName() + "_pid";
    public static final int PROFILE_DELETED = 2122;

    public static final long DURATION = 375;
    /**
     * REQUEST_IC serves both as the icebreaker request code and as the result code that
     * onActivityResult treats as success.
     */
    private static final int REQUEST_GALLERY = 0;
    public static final int REQUEST_IC = 1;

    private GalleryViewHolder viewHolder;
    /**
     * Set either from the ARGS_PROFILE JSON in checkArgsForProfile or by showProfile. The
     * favorite, photo poke, menu and snackbar handlers dereference it, so they rely on one of
     * those having run.
     */
    private Profile profile;

    private ImageView favoriteIcon;
    private FloatingActionButton smile, sendMessage, sendIcebreaker;
    private RecyclerView rvProfileInfo;
    private ViewGroup bottomBar;
    private RelativeLayout progressLayout;
    private FrameLayout retryLayout;
    private Button retryButton;

    @Inject
    protected ProfilePresenter mvpPresenter;
    @Inject
    protected ZendeskManager zendeskManager;
    @Inject
    AnalyticsFactory analyticsFactory;
    @Inject
    UserModelHelper userModelHelper;
    @Inject
    UserWrapper userWrapper;
    /**
     * -1 means no id is known. onResume skips the data request until the arguments or the profile
     * supply a real id.
     */
    private long userId = -1;
    /**
     * When true, it hides the smile, favorite and icebreaker controls and the options menu, and it
     * is passed on to the gallery and chat navigation.
     */
    private boolean isFromOpenSearch = false;
    /**
     * Defaults to true and is overridden by the "gallery" argument.
     */
    private boolean showGallery = true;
    private UiNavigator uiNavigator;
    private ZoomImage zoomImage;

    /**
     * Passed to the adapter through ProfileConfig, so the adapter calls back into this fragment
     * for gallery and photo poke events.
     */
    private final ProfileActionListener profileActionListener = new ProfileActionListener() {
        @Override
        public void onGalleryImageSelected(int index) {
            analyticsFactory.logEvent("match_profile_gallery");
            // The gallery opens for result under REQUEST_GALLERY, and the indexes of photos liked
            // there come back in onActivityResult.
            uiNavigator.showProfileGalleryForResult(ProfileFragment.this, REQUEST_GALLERY, profile, index, false, isFromOpenSearch);
        }

        @Override
        public void onGalleryImageLiked(int index) {
        }

        @Override
        public void onGalleryLoaded() {
            // Uses this fragment's own arguments first and the parent fragment's arguments
            // otherwise, in the same order as onCreateView, so a child fragment reads the bundle
            // of its host.
            final Bundle args = getArguments() != null ? getArguments()
                    : getParentFragment() != null ? getParentFragment().getArguments() : null;
            // Runs the enlarge animation only after the gallery has loaded. This pairs with
            // initializeZoomImage, which shouldInitZoomImage calls during onCreateView when the
            // same "KEY_IMAGE" key is present.
            if (args != null && args.containsKey("KEY_IMAGE")) {
                zoomImage.setEnlargedImage(requireActivity().findViewById(R.id.ivAvatar));
                zoomImage.initializeEnlargedImageAndRunAnimation();
            }
        }

        @Override
        public void onProfileDataUpdated() {
        }

        @Override
        public void sendPhotoPoke(Long userId) {
            // The outcome returns through onPhotoPokeSentSuccess or onPhotoPokeSentError.
            mvpPresenter.sendPhotoPoke(userId);
            analyticsFactory.logEvent("photo_poke_event", "photoPoke", "poked");
        }

        @Override
        public void onPhotoUpload() {
        }
    };

    public ProfileFragment() {
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    public static ProfileFragment newInstance(long userId) {
        final ProfileFragment fragment = new ProfileFragment();
        final Bundle args = new Bundle();
        args.putLong(ARGS_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the id as a String into the caller's own bundle, which then becomes this fragment's
     * arguments.
     */
    public static ProfileFragment newInstance(String userId, Bundle argsData, boolean openSearchParam) {
        final ProfileFragment fragment = new ProfileFragment();
        argsData.putString(ARGS_USER_ID, userId);
        argsData.putBoolean(OPEN_SEARCH_PARAM, openSearchParam);
        fragment.setArguments(argsData);
        return fragment;
    }

    /**
     * Passes no ARGS_USER_ID. checkArgsForProfile later takes userId from the deserialized profile
     * instead.
     */
    public static ProfileFragment newInstance(Profile profile, boolean openSearchParam) {
        final ProfileFragment fragment = new ProfileFragment();

        final Bundle arguments = new Bundle();
        arguments.putString(ARGS_PROFILE, new Gson().toJson(profile));
        arguments.putBoolean(OPEN_SEARCH_PARAM, openSearchParam);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Looked up in the host activity on every call, so it returns null when the activity layout
     * has no toolbar.
     */
    private Toolbar getToolbar() {
        return requireActivity().findViewById(R.id.toolbar);
    }

    /**
     * Inflates the profile toolbar layout into the activity toolbar. If there is no toolbar,
     * favoriteIcon stays null, and handleFavoriteIcon skips its work.
     */
    private void setUserToolbar() {
        if (getToolbar() != null) {
            LayoutInflater inflater = requireActivity().getLayoutInflater();
            inflater.inflate(R.layout.profile_toolbar, getToolbar());

            favoriteIcon = getToolbar().findViewById(R.id.favorite_icon);
        }
    }

    /**
     * The click handler reads profile.getFavorite() at click time, not when the listener is set.
     * After onFavoriteProfileAdded flips the flag to true, the next click therefore removes the
     * favorite.
     */
    private void handleFavoriteIcon() {
        if (favoriteIcon != null) {
            favoriteIcon.setImageResource(profile.getFavorite() ?
                    R.drawable.ic_star_white_24dp : R.drawable.ic_star_border_white_24dp);

            favoriteIcon.setOnClickListener(v -> {
                if (profile.getFavorite())
                    mvpPresenter.removeFromFavorite(userId);
                else {
                    analyticsFactory.logEvent("match_profile_like");
                    mvpPresenter.addToFavorite(userId);
                }
            });
        }
    }

    void onMessageTouched() {
        analyticsFactory.logEvent("match_profile_message");
        mvpPresenter.onMessageClicked();
    }

    /**
     * The result arrives in onActivityResult under REQUEST_IC.
     */
    private void onIcebreakerSent() {
        uiNavigator.showIcebreakerActivity(this, "profile", profile.getUserId(), profile.getNickname(), profile.getCity(), REQUEST_IC);
    }

    void onSmileTouched() {
        analyticsFactory.logEvent("match_profile_smile");
        // Hides the button before the request is sent, so it cannot be tapped again while the
        // request is pending.
        smile.setVisibility(View.GONE);
        mvpPresenter.sendSmile(userId);
    }

    @Override
    public void showLoadingProgress() {
        // The check skips the update while the fragment has no activity.
        if (getActivity() != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProfile(Profile profile) {
        // A null profile shows the retry button instead of the list.
        if (profile != null) {
            this.profile = profile;
            handleFavoriteIcon();

            boolean isFromKismets = false;
            // Reads only this fragment's own arguments, not the parent's. A profile opened this
            // way has the message button hidden.
            if (getArguments() != null) {
                isFromKismets = getArguments().getBoolean(ARGS_OPEN_FROM_KISMETS, false);
            }

            sendMessage.setVisibility(isFromKismets ? View.GONE : View.VISIBLE);

            // Boolean.TRUE.equals treats a null smile flag as not sent, so the button is shown.
            if (Boolean.TRUE.equals(profile.getSmileSent())) {
                smile.setVisibility(View.GONE);
            } else {
                smile.setVisibility(View.VISIBLE);
            }

            // Overrides the smile visibility set just above, and hides the favorite star as well.
            if (isFromOpenSearch) {
                if (smile != null) {
                    smile.setVisibility(View.GONE);
                }

                if (favoriteIcon != null) {
                    favoriteIcon.setVisibility(View.GONE);
                }

            }

            // The icebreaker button needs the stored "icebreakers" flag (false when absent), a
            // profile not opened from open search, and no existing conversation. For example, flag
            // true, not from open search and getHasConversation() false gives VISIBLE, while an
            // existing conversation gives GONE.
            final boolean icebreakersEnabled = new SharedPreferencesUtil(BaseApplication.getInstance())
                    .getBoolean("icebreakers", false);

            sendIcebreaker.setVisibility(icebreakersEnabled &&
                    !isFromOpenSearch && !profile.getHasConversation() ? View.VISIBLE : View.GONE);

            // The same config drives both the adapter and showProfileBarText.
            final ProfileAdapter.ProfileConfig config = new ProfileAdapter.ProfileConfig()
                    .setShowGallery(showGallery)
                    .setIsMyProfile(false)
                    .setProfileListener(profileActionListener)
                    .setIsFromKismets(isFromKismets)
                    .setIsFromOpenSearch(isFromOpenSearch);

            showProfileBarText(config, profile);

            // The last two arguments collapse gender to "f" or "m". FEMALE maps to "f" and any
            // other value maps to "m", so a male user searching for women passes "m" and then "f".
            final ProfileAdapter adapter = new ProfileAdapter(
                    requireActivity(),
                    config,
                    userModelHelper,
                    mvpPresenter.getRelationService(),
                    analyticsFactory,
                    userWrapper.getAppUser().getGender() == Gender.FEMALE ? "f" : "m",
                    userWrapper.getAppUser().getSearchGender() == SearchGender.FEMALE ? "f" : "m"
            );
            adapter.setUserProfile(profile);
            adapter.setEditMode(ProfileViewMode.PREVIEW);

            // A fresh layout manager and adapter are created on every call, so each data reply,
            // one per onResume, rebuilds the whole list.
            rvProfileInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
            rvProfileInfo.setAdapter(adapter);

            smile.setOnClickListener(v -> onSmileTouched());
            sendMessage.setOnClickListener(v -> onMessageTouched());
            sendIcebreaker.setOnClickListener(v -> onIcebreakerSent());
            // Releases the enter transition that onViewCreated postponed, now that the list has
            // data.
            startPostponedEnterTransition();
        } else {
            showRetryButton();
        }
    }

    /**
     * Does nothing without a toolbar. For profiles opened from kismets, or for the user's own
     * profile, the name row is hidden. Otherwise name_age_format fills in nickname and age, and
     * the second line shows the city.
     */
    private void showProfileBarText(ProfileAdapter.ProfileConfig config, Profile profile) {
        if (getToolbar() == null) {
            return;
        }
        final View v = getToolbar().findViewById(R.id.toolbar_user_data);
        final TextView userName = getToolbar().findViewById(R.id.profile_title);
        final TextView userInfo = getToolbar().findViewById(R.id.profile_city);

        if (config.getIsFromKismets() || config.getIsMyProfile()) {
            v.setVisibility(View.GONE);
            return;
        }

        v.setVisibility(View.VISIBLE);
        userName.setText(getString(R.string.name_age_format, profile.getNickname(), profile.getAge()));
        userInfo.setText(profile.getCity());
    }

    /**
     * The retry click hides the retry layout and requests data again for the current userId.
     */
    private void showRetryButton() {
        retryLayout.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener((v) -> {
            retryLayout.setVisibility(View.GONE);
            mvpPresenter.requestProfileData(userId);
        });
    }

    @Override
    public void hideLoadingProgress() {
        if (getActivity() != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void disableSmileIcon() {
        smile.setEnabled(false);
    }

    @Override
    public void enableSmileIcon() {
        smile.setEnabled(true);
    }

    @Override
    public void updateSmileIcon(Profile profile) {

    }

    @Override
    public void showSmileSuccess() {
        // A sent smile also hides the icebreaker button.
        sendIcebreaker.setVisibility(View.GONE);
        SnackBarWrapper.show(getActivity(), Language.translateKey(PROFILE_SEND_SMILE_SUCCESS, null, profile.getNickname()),
                SnackBarWrapper.positiveColor);
    }

    @Override
    public void showSmileFailed() {
        SnackBarWrapper.show(getActivity(), Language.translateKey(PROFILE_SEND_SMILE_ERROR), SnackBarWrapper.negativeColor);
    }

    @Override
    public void showPremiumDialog() {
        // For non-premium users, the paywall flag is the negation of the high-segment result, so
        // true shows showPaywall(false). If that lookup fails, it uses true. Premium users always
        // get false.
        if (!userWrapper.getAppUser().isPremium()) {
            PermissionBindingAdapter.isHighSegmentUserObs().subscribe(b -> uiNavigator.showPaywall(!b), e -> uiNavigator.showPaywall(true));
        } else {
            uiNavigator.showPaywall(false);
        }
    }

    @Override
    public void showChat(Profile profile) {
        uiNavigator.showChat(isFromOpenSearch, profile.getUserId());
    }

    @Override
    public void setResultDeleted() {
        // The result is stored on the host activity and reaches its caller only once the activity
        // finishes.
        requireActivity().setResult(2211);
    }

    @Override
    public void goBack() {
        // getInt returns 0 when "fromRequestCode" is absent, so in that case the activity finishes
        // without setting this result.
        if (getArguments() != null && getArguments().getInt("fromRequestCode") == 11) {
            requireActivity().setResult(222);
        }
        requireActivity().finish();
    }

    @Override
    public void onFavoriteProfileRemoved() {
        // Updates the star and the local flag directly instead of reloading the profile, which
        // keeps the next click of handleFavoriteIcon consistent.
        hideLoadingProgress();

        favoriteIcon.setImageResource(R.drawable.ic_star_border_white_24dp);
        profile.setFavorite(false);

        SnackBarWrapper.show(requireActivity(),
                Language.translateKey("profile.favorite.remove.success", null, profile.getNickname()),
                SnackBarWrapper.positiveColor);
    }

    @Override
    public void onFavoriteProfileAdded() {
        hideLoadingProgress();

        favoriteIcon.setImageResource(R.drawable.ic_star_white_24dp);
        profile.setFavorite(true);

        SnackBarWrapper.show(requireActivity(),
                Language.translateKey("profile.favorite.add.success", null, profile.getNickname()),
                SnackBarWrapper.positiveColor);
    }

    @Override
    public void onFavoriteProfileAddingError() {
        hideLoadingProgress();
        SnackBarWrapper.show(requireActivity(),
                Language.translateKey("profile.favorite.add.error", null, profile.getNickname()),
                SnackBarWrapper.negativeColor);
    }

    @Override
    public void onFavoriteProfileRemovingError() {
        hideLoadingProgress();
        SnackBarWrapper.show(requireActivity(),
                Language.translateKey("profile.favorite.remove.error", null, profile.getNickname()),
                SnackBarWrapper.negativeColor);
    }

    @Override
    public void onPhotoPokeSentSuccess() {
        // Sets the flag on the shared profile and redraws only position 0. The guard skips this
        // when there is no adapter yet or the list is empty.
        profile.setPhotoPokeSent(true);
        if (rvProfileInfo.getAdapter() != null && rvProfileInfo.getAdapter().getItemCount() > 0) {
            rvProfileInfo.getAdapter().notifyItemChanged(0);
        }
        SnackBarWrapper.show(requireActivity(), Language.translateKey(PROFILE_PHOTOPOKE_SENT), SnackBarWrapper.positiveColor);
    }

    @Override
    public void onPhotoPokeSentError() {
        SnackBarWrapper.show(requireActivity(), Language.translateKey(PROFILE_PHOTOPOKE_SENT_ERROR), SnackBarWrapper.negativeColor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each returned index must be valid for profile.getPhotos(). The matching photos are
        // marked as liked in place, without redrawing the list.
        if (requestCode == REQUEST_GALLERY && data != null) {
            final ArrayList<Integer> likedPhotosIndexes =
                    data.getIntegerArrayListExtra("00_liked_photos_indexes");

            if (likedPhotosIndexes != null && profile != null) {
                for (int photoIndex : likedPhotosIndexes) {
                    profile.getPhotos().get(photoIndex).wasLiked = true;
                }
            }
        } else if (requestCode == REQUEST_IC) {
            // Success is recognised only when the result code equals REQUEST_IC. Any other result
            // code leaves the button as it is.
            if (resultCode == REQUEST_IC) {
                sendIcebreaker.setVisibility(View.GONE);
                SnackBarWrapper.show(getActivity(), "Icebreaker sent successfully", SnackBarWrapper.positiveColor);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must come before attachView, because mvpPresenter is null until the injector
        // fills it.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
        mvpPresenter.attachView(this);
    }

    private void shouldInitZoomImage(Bundle argsData) {
        if (argsData.containsKey("KEY_IMAGE")) {
            zoomImage.initializeZoomImage();
        }
    }

    private void checkArgsForOpenSearch(Bundle argsData) {
        if (argsData.containsKey(OPEN_SEARCH_PARAM)) {
            isFromOpenSearch = argsData.getBoolean(OPEN_SEARCH_PARAM);
        }
    }

    /**
     * Runs after the ARGS_USER_ID parse, so a profile carrying a non-null id overrides that value.
     */
    private void checkArgsForProfile(Bundle argsData) {
        if (argsData.containsKey(ARGS_PROFILE)) {
            profile = new Gson().fromJson(argsData.getString(ARGS_PROFILE), Profile.class);
            if (profile.getUserId() != null) {
                userId = profile.getUserId();
            }
        }
    }

    private void checkForArgumentsData(Bundle argsData) {
        shouldInitZoomImage(argsData);
        checkArgsForOpenSearch(argsData);

        // the user id may be stored either as a long or as a string
        final Object userIdArg = argsData.get(ARGS_USER_ID);
        if (userIdArg instanceof Long) {
            userId = (Long) userIdArg;
        } else {
            try {
                userId = Long.parseLong(argsData.getString(ARGS_USER_ID));
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
        }

        checkArgsForProfile(argsData);

        showGallery = argsData.getBoolean(ARGS_SHOW_GALLERY, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_partner_profile, parent, false);
        // Must be created before checkForArgumentsData, because shouldInitZoomImage calls into it.
        zoomImage = new ZoomImage(requireActivity());

        final Bundle argsData = getArguments();
        final Bundle argsDataChild = getParentFragment() != null ? getParentFragment().getArguments() : null;

        if (argsData != null) {
            checkForArgumentsData(argsData);
        } else if (argsDataChild != null) {
            checkForArgumentsData(argsDataChild);
        }

        rvProfileInfo = view.findViewById(R.id.rvProfileInfo);
        rvProfileInfo.addItemDecoration(new ProfileItemDecoration());
        smile = view.findViewById(R.id.smile);
        sendMessage = view.findViewById(R.id.sendMsg);
        sendIcebreaker = view.findViewById(R.id.sendIC);

        // Created here, so the button, gallery and paywall handlers may only run after
        // onCreateView.
        uiNavigator = new UiNavigator(getActivity());
        progressLayout = view.findViewById(R.id.loading_progress);
        retryLayout = view.findViewById(R.id.retry_layout);

        retryButton = view.findViewById(R.id.profile_retry);
        retryButton.setText(Language.translateKey("signup.payment.try.again"));

        setUserToolbar();

        analyticsFactory.logEvent("match_profile_open", "matchProfile", "opened");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Postpones the transition only on first creation. showProfile later starts it, and a
        // restored fragment is never postponed.
        if (savedInstanceState == null) {
            postponeEnterTransition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests fresh data on every resume, which includes returning from the gallery or the
        // icebreaker screen.
        if (userId != -1)
            mvpPresenter.requestProfileData(userId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the progress overlay from staying visible while the fragment is paused.
        hideLoadingProgress();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mvpPresenter.detachView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Profiles opened from open search get no block or report menu.
        if (!isFromOpenSearch) {
            inflater.inflate(R.menu.profile_menu, new TranslationMenuWrapper().wrap(menu));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.block_user && profile != null) {
            // The confirmation callback is a Kotlin function type, so it must return
            // Unit.INSTANCE. Blocking happens only after the user confirms.
            ViewUtilsKt.showBlockUserAlert(requireContext(), profile.getUserId(), () -> {
                analyticsFactory.logEvent("match_profile_delete");
                mvpPresenter.onBlockProfile(profile.getUserId());
                return Unit.INSTANCE;
            });

            return true;
        } else if (menuItem.getItemId() == R.id.abuse_user && profile != null) {
            if (getActivity() != null) {
                // Reporting runs only from the dialog's confirm button. Cancel just dismisses the
                // dialog.
                DialogFactoryKt.showAlertDialog(
                        getActivity(),
                        null,
                        Language.translateKey("message.dialog.message.report.user", null, profile.getNickname()),
                        R.style.Theme_Elite_ReportMaterialDialog,
                        Language.translateKey("messages.report.feedback.modal.button"),
                        (d, p) -> {
                            analyticsFactory.logEvent("match_profile_report");
                            reportUser();
                            return Unit.INSTANCE;
                        },
                        Language.translateKey("dialog.button.cancel"),
                        (d, p) -> {
                            d.dismiss();
                            return Unit.INSTANCE;
                        }
                );
            }

            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    private void reportUser() {
        // observeOn moves the snackbar callbacks onto the main thread, which view work requires.
        zendeskManager.reportUser(profile.getUserId(), profile.getNickname())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> SnackBarWrapper.show(getActivity(), Language.translateKey(PROFILE_PHOTOPOKE_SENT_ERROR), SnackBarWrapper.negativeColor))
                .doOnNext(msg -> SnackBarWrapper.show(getActivity(), Language.translateKey("list.actions.report.successful"),
                        SnackBarWrapper.positiveColor)).subscribe();
    }
}

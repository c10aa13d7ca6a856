/*
 * Drives the navigation screen from the view reference set in `attachView` and cleared in
 * `detachView`. Drawer choices are turned into one view call each, after a premium gate, and then
 * logged as an analytics event. Profile, dashboard and rating data come from interactor streams
 * subscribed on the io scheduler and observed on the main thread; callbacks reach the view only if
 * it is still attached. Account verification, purchase reminder and rating state persist as
 * shared-preference flags, so they survive restarts.
 */
package net.cyritia.de.app.mvp.navigation.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.view.NavigationMvpView;
import net.cyritia.de.app.mvp.people.PeopleFragment;
import net.cyritia.de.app.mvp.profilenew.ProfileNewInteractor;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.util.ConnectivityHelper;

public class NavigationPresenter implements NavigationMvpPresenter {
    private static final String TAG = NavigationPresenter.class.getSimpleName();
    /**
     * 1000 * 60 * 60 = 3,600,000 as int, then * 24L gives 86,400,000 ms as long.
     */
    private static final long ONE_DAY_IN_MS = 1000 * 60 * 60 * 24L;
    public static final String SHOULD_DISPLAY_APP_RATING = "appRating";
    public static final String SHOULD_DISPLAY_PURCHASE_REMINDER = "shouldDisplayPurchaseReminder";
    private static final String IS_ACCOUNT_VERIFIED = "isAccountVerified";

    protected SharedPreferencesUtil sharedPreferences;

    private NavigationMvpView mvpView;

    private UserModelHelper userModelHelper;

    private ProfileNewInteractor profileNewInteractor;

    @Inject
    public NavigationPresenter(SharedPreferencesUtil sharedPreferencesUtil,
                               ProfileNewInteractor profileNewInteractor,
                               UserModelHelper userModelHelper) {
        this.sharedPreferences = sharedPreferencesUtil;
        this.profileNewInteractor = profileNewInteractor;
        this.userModelHelper = userModelHelper;
    }

    @Override
    public void attachView(NavigationMvpView mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        // Callbacks of requests already in flight still run; they read this null to skip view
        // updates.
        mvpView = null;
        // The interactor is cleared too, so `loadMyProfile`, `loadDashBoard` and a
        // `checkForRating` that passes its guards may only be called between attach and detach.
        profileNewInteractor = null;
    }

    @Override
    public void onMenuItemSelected(DrawerMenuItem menuItem) {
        // Gated entries stop here with the premium dialog, so no screen opens and no analytics
        // event is sent.
        if (menuItem.isPremiumContent() && !userModelHelper.isPremium()) {
            mvpView.showPremiumDialog();
            return;
        }

        // Each of the fifteen entries has a case; `LOG_OUT` only asks for confirmation and does
        // not log out itself.
        switch (menuItem) {
            case MATCHES:
                mvpView.showMatches();
                break;
            case KISMET:
                mvpView.showKismet();
                break;
            case PROFILE_VISITORS:
                mvpView.showProfileVisitors();
                break;
            case LIKES:
                mvpView.showLikes();
                break;
            case INBOX:
                mvpView.showInbox();
                break;
            case MY_PROFILE:
                mvpView.showMyProfile();
                break;
            case MY_ACCOUNT:
                mvpView.showMyAccount();
                break;
            case FEEDBACK:
                mvpView.showFeedback();
                break;
            case COMPANY_INFO:
                mvpView.showCompanyInfo();
                break;
            case PRIVACY_POLICY:
                mvpView.showPrivacyPolicy();
                break;
            case TERMS_AND_CONDITIONS:
                mvpView.showTermsAndConditions();
                break;
            case LOG_OUT:
                mvpView.showLogoutConfirmationDialog();
                break;
            case SEARCH_CRITERIA:
                mvpView.showOpenSearch();
                break;
            case PUSH_NOTIFICATIONS:
                mvpView.showPushSettings();
                break;
            case SEARCH_SETTINGS:
                mvpView.showSearchSettings();
                break;
        }

        // The event carries the translated label, so the same entry is reported with different
        // values in different languages; `mvpView` must be attached here.
        BaseApplication.getInstance().firebaseEvent(mvpView.getContext(), "drawer_item_selected", "content_type", menuItem.getText());
    }

    @Override
    public Fragment getPeopleFragmentInstance(FragmentManager fragmentManager, int tabId) {
        // Reuse depends on the fragment having been added under its class simple name; when found
        // it is switched to the tab instead of being recreated.
        Fragment fragment = fragmentManager.findFragmentByTag(PeopleFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = PeopleFragment.Companion.newInstance(tabId);
        } else {
            ((PeopleFragment) fragment).showTab(tabId);
        }
        return fragment;
    }

    @Override
    public void loadMyProfile(Context context) {
        profileNewInteractor.getUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(profile -> {
                    // Tags and photo state are cached even when the view has gone, so later
                    // readers of `userModelHelper` still see them.
                    userModelHelper.cacheTags(profile.getTags());
                    userModelHelper.setHasUploadedPhoto(!profile.getPhotos().isEmpty());
                    if (isCurrentViewAttached()) {
                        mvpView.onMyProfile(profile);
                    }
                }, Throwable::printStackTrace);
    }

    private boolean isCurrentViewAttached() {
        return mvpView != null;
    }

    @Override
    public void loadDashBoard() {
        profileNewInteractor.getDashboard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(dashboard -> {
                    // The flag is the inverse of the helper's "should be verified" value, written
                    // on each successful dashboard load before the view check.
                    sharedPreferences.putBoolean(IS_ACCOUNT_VERIFIED, !userModelHelper.getShouldAccountBeVerified());
                    if (isCurrentViewAttached()) {
                        mvpView.showBadgesAndLoadData(dashboard);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public boolean isAccountValidated() {
        // Defaults to true, so the account counts as validated until a dashboard load stores
        // otherwise.
        return sharedPreferences.getBoolean(IS_ACCOUNT_VERIFIED, true);
    }

    @Override
    public void checkForPaymentReminder() {
        // A missing start date reads as 0, so the one-day condition then always holds. Example:
        // stored at T and checked at T + 25 h gives 90,000,000 > 86,400,000.
        long startPurchaseDate = sharedPreferences.getLong("startPurchaseDate", 0L);
        long currentTime = System.currentTimeMillis();
        if (!userModelHelper.isPremium()
                && currentTime - startPurchaseDate > ONE_DAY_IN_MS
                && sharedPreferences.getBoolean(SHOULD_DISPLAY_PURCHASE_REMINDER, false)) {
            mvpView.showReminderPurchaseDialog();
            // Clearing the flag right after showing limits the dialog to once for each time the
            // flag is set to true.
            sharedPreferences.putBoolean(SHOULD_DISPLAY_PURCHASE_REMINDER, false);
        }
    }

    @Override
    public void checkForRating() {
        // Skips the network call when the prompt was already shown (the flag defaults to true) or
        // when there is no connection.
        if (!shouldWeDisplayRating()
                || !ConnectivityHelper.INSTANCE.isConnected()) {
            return;
        }

        profileNewInteractor.checkForRating()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseModel -> {
                    // If the view is gone or the server reports no success, the flag stays true,
                    // so a later call asks again.
                    if (isCurrentViewAttached()) {
                        if (baseModel.success) {
                            mvpView.showRatingDialog();
                            sharedPreferences.putBoolean(SHOULD_DISPLAY_APP_RATING, false);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public boolean shouldWeDisplayRating() {
        return sharedPreferences.getBoolean(SHOULD_DISPLAY_APP_RATING, true);
    }
}

/*
 * Declares the callbacks a presenter uses to drive the navigation screen. onMyProfile receives a
 * loaded Profile and showBadgesAndLoadData receives a Dashboard. The other nineteen methods take
 * no arguments, so any data they need must already be held by the view.
 */
package net.cyritia.de.app.mvp.navigation.view;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.navigation.model.Dashboard;
import net.cyritia.de.app.mvp.profile.model.Profile;

/**
 * Respondsible for Navigation view logic.
 */
public interface NavigationMvpView extends MvpView {

    void onMyProfile(Profile profile);

    void showSearchSettings();
    void showOpenSearch();
    void showMatches();
    void showInbox();
    void showLikes();
    void showKismet();
    void showMyProfile();
    void showProfileVisitors();
    void showMyAccount();
    void showPushSettings();
    void showPrivacyPolicy();
    void showCompanyInfo();
    void showTermsAndConditions();
    void showFeedback();
    void showLogoutConfirmationDialog();
    void showBadgesAndLoadData(Dashboard dashboard);
    void updateDashboardAndUserData();
    void showPremiumDialog();
    void showRatingDialog();
    void showReminderPurchaseDialog();
}

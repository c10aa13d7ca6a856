/*
 * Builds Intents for the app's screens and starts them, mostly from the Context stored at
 * construction. Methods that expect a result take an Activity or Fragment and launch from it, so
 * onActivityResult is delivered there with the given or fixed request code. Several methods open
 * NavigationActivity and pick its drawer section through a "menu_item" extra.
 * redirectNavigationActivity sends a local broadcast instead of starting a screen.
 */
package net.cyritia.de.app.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.imagepicker.facebook.view.FacebookGalleryActivity;
import com.spark.common.model.matchprofile.MatchProfilePhoto;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.feedback.SendFeedbackActivity;
import net.cyritia.de.app.mvp.forceupdate.ForceUpdateActivity;
import net.cyritia.de.app.mvp.gdpr.VerifyPageActivity;
import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.notifications.NotificationSettingsActivity;
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.mvp.profile.view.ProfileActivity;
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity;
import net.cyritia.de.app.mvp.registration.view.RegisterActivity;
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes;
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity;
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaActivity;
import net.cyritia.de.app.mvp.settings.view.DebugSettingsActivity;
import net.cyritia.de.app.view.activity.gallery.GalleryActivity;
import net.cyritia.de.features.icebreaker.view.IcebreakerActivity;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.instantchat.view.ChatActivity;
import net.elteria.component.android.photoupload.photowall.view.PhotowallActivity;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

import timber.log.Timber;

public class UiNavigator {

    private static final String TAG = "UiNavigator";

    /**
     * Request code for the Facebook gallery launch; it is public so the receiving activity can
     * match it in onActivityResult.
     */
    public static final int FACEBOOK_PHOTO_REQUEST = 773;

    /**
     * Used for every plain startActivity call here. On Android, a context that is not an Activity
     * needs FLAG_ACTIVITY_NEW_TASK to start an activity, and only some methods below add it.
     */
    private final Context activityContext;

    @Inject
    public UiNavigator(Fragment activity) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // constructor must run after attachment.
        activityContext = activity.requireActivity();
    }

    public UiNavigator(Context context) {
        activityContext = context;
    }

    public void startLoginActivity() {
        Timber.d("--> startLoginActivity()");
        Intent intent = LoginActivity.getStartIntent(activityContext);
        activityContext.startActivity(intent);
    }

    public void startLoginActivityAfterLogout() {
        Intent intent = LoginActivity.getStartIntentFromLogout(activityContext);
        activityContext.startActivity(intent);
    }

    public void startLoginActivityFromDeepLink(String key, String name) {
        Intent intent = LoginActivity.getStartIntentFromDeepLink(activityContext, key, name);
        activityContext.startActivity(intent);
    }

    public void startForgotPasswordActivity(String email) {
        Intent forgotPasswordIntent = ForgotPasswordActivity.getStartIntent(activityContext, email);
        activityContext.startActivity(forgotPasswordIntent);
    }

    public void startNavigationActivity(WebSocketService webSocketService) {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext);
        activityContext.startActivity(intent);
    }

    public void startNavigationActivityAfterPsyTest() {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext);
        // Differs from startNavigationActivity only by this boolean extra.
        intent.putExtra("showSearchMatches", true);
        activityContext.startActivity(intent);
    }

    public void startRegistrationFlow() {
        Timber.d("--> startRegistrationFlow()");
        Intent intent = RegisterActivity.getSecondIntent(activityContext);
        activityContext.startActivity(intent);
    }

    public void startPreRegistrationFlow() {
        // Same as the flagged variant with no extra flags.
        startPreRegistrationFlow(false);
    }

    public void startPreRegistrationFlow(boolean asNewTask) {
        Timber.d("--> startPreRegistrationFlow()");
        Intent intent = RegisterActivity.getStartIntent(activityContext);
        if(asNewTask) {
            // CLEAR_TOP finishes the activities above an existing RegisterActivity in its task,
            // and NEW_TASK lets the launch start a new task when needed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activityContext.startActivity(intent);
    }

    public void startPsyTest() {
        Timber.d("--> startPsyTest()");
        Intent psyTestIntent = PsyTestActivity.getStartIntent(activityContext);
        activityContext.startActivity(psyTestIntent);
    }

    public void showUserProfileForResult(Activity activity, User user, boolean isSpark) {
        // A null user opens nothing and is not marked.
        if(user == null) return;

        // The user is marked visited before the launch, so the caller's object changes even if the
        // screen is closed at once.
        user.setVisited(Boolean.TRUE);

        // The isSpark flag picks MatchProfileActivity with the id as a string and showKismet
        // false; otherwise ProfileActivity gets the id as a long.
        Intent intent = isSpark ? MatchProfileActivity.Companion.getStartIntent(activity, user.getUserId().toString(), false) :
                ProfileActivity.getStartIntent(activity, user.getUserId().longValue());

        // The result comes back to this activity under the fixed code 2122.
        activity.startActivityForResult(intent, 2122);
    }

    public void showUserProfileForResult(Fragment fragment, User user, boolean isSpark, boolean showKismet, int requestCode) {
        if(user == null) return;

        user.setVisited(true);

        // requireActivity in this branch throws if the fragment is detached. The requestCode is
        // passed into the ProfileActivity intent and also used for the launch.
        Intent intent = isSpark ? MatchProfileActivity.Companion.getStartIntent(fragment.requireActivity(), user.getUserId().toString(), showKismet) :
                ProfileActivity.getStartIntent(fragment.getActivity(), user.getUserId().toString(), showKismet, requestCode);

        // Launching from the fragment sends onActivityResult to the fragment rather than its
        // activity.
        fragment.startActivityForResult(intent, requestCode);
    }

    public void showOpenSearch() {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext, DrawerMenuItem.SEARCH_CRITERIA, true);
        activityContext.startActivity(intent);
    }

    public void showProfile(Boolean fromTest) {
        Timber.d("--> startNavigationActivity()");
        // fromTest is unboxed here, so a null value throws NullPointerException.
        Intent intent = NavigationActivity.getStartIntent(activityContext, null, fromTest.booleanValue());
        intent.putExtra("fromTest", false);
        intent.putExtra("menu_item", DrawerMenuItem.MY_PROFILE);
        activityContext.startActivity(intent);
    }

    public void showProfile(Intent intent) {
        Timber.d("--> startNavigationActivity()");
        Intent startIntent = NavigationActivity.getStartIntent(activityContext);
        startIntent.putExtra("menu_item", DrawerMenuItem.MY_PROFILE);
        if (intent != null) {
            // The given intent, when present, travels nested under Intent.EXTRA_INTENT for the
            // receiver to read.
            startIntent.putExtra(Intent.EXTRA_INTENT, intent);
        }
        activityContext.startActivity(startIntent);
    }

    public void showAccount() {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext, null, true);
        intent.putExtra("menu_item", DrawerMenuItem.MY_ACCOUNT);
        activityContext.startActivity(intent);
    }

    public void showMatches(Intent intent, boolean fromTest) {
        Timber.d("--> startNavigationActivity()");
        Intent startIntent = NavigationActivity.getStartIntent(activityContext);
        startIntent.putExtra("menu_item", DrawerMenuItem.MATCHES);
        startIntent.putExtra("fromTest", fromTest);
        // setFlags replaces any flags the start intent already had, leaving only NEW_TASK.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent != null) {
            startIntent.putExtra(Intent.EXTRA_INTENT, intent);
        }
        activityContext.startActivity(startIntent);
    }

    public void showKissmet() {
        Intent intent = NavigationActivity.getStartIntent(activityContext, DrawerMenuItem.KISMET, true);
        activityContext.startActivity(intent);
    }
    
    public void showFeedback() {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext, DrawerMenuItem.FEEDBACK, true);
        activityContext.startActivity(intent);
    }

    public void showChat(boolean connected, Long matchId) {
        // The match id doubles as the chat thread id; a null matchId throws NullPointerException.
        Intent intent = ChatActivity.Companion.getStartIntent(activityContext, matchId.toString(), matchId, connected);
        activityContext.startActivity(intent);
    }

    public void showChat(String threadId, Long matchId, boolean connected) {
        Intent intent = ChatActivity.Companion.getStartIntent(activityContext, threadId, matchId, connected);
        activityContext.startActivity(intent);
    }

    private String getString(int resId) {
        return activityContext.getString(resId);
    }

    public void showPaywall(boolean from) {
        Context context = activityContext;
        Intent intent = PaywallActivity.getIntent(context);
        context.startActivity(intent);
    }

    public void showProfileGallery(Profile profile, int pos, boolean isOwnProfile, boolean showKismet) {
        Intent intent = GalleryActivity.Companion.getGalleryIntent(activityContext,
                                                                   profile,
                                                                   pos,
                                                                   isOwnProfile,
                                                                   showKismet);
        activityContext.startActivity(intent);
    }

    public void showMatchProfileGallery(Long otherGuid, List<MatchProfilePhoto> photos, String otherThumbnailUrl, int pos, boolean isOwnProfile, boolean showKismet) {
        Intent intent = GalleryActivity.Companion.getGalleryIntent(
                activityContext,
                otherGuid.longValue(),
                (ArrayList<MatchProfilePhoto>) photos,
                pos,
                otherThumbnailUrl,
                isOwnProfile,
                showKismet);
        activityContext.startActivity(intent);
    }

    public void showProfileGalleryForResult(Fragment fragment, int requestCode, Profile profile, int pos, boolean isOwnProfile, boolean showKismet) {
        // The intent is built with the stored context, but the fragment starts it, so the fragment
        // receives the result under requestCode.
        Intent intent = GalleryActivity.Companion.getGalleryIntent(activityContext,
                                                                   profile,
                                                                   pos,
                                                                   isOwnProfile,
                                                                   showKismet);
        fragment.startActivityForResult(intent, requestCode);
    }

    public void redirectNavigationActivity(DrawerMenuItem item) {
        // Only receivers registered with LocalBroadcastManager in this process for the
        // "navigation_redirect" action get this; with none registered, nothing happens.
        Intent intent = new Intent("navigation_redirect");
        intent.putExtra("menu_item", item);
        LocalBroadcastManager.getInstance(activityContext)
                .sendBroadcast(intent);
    }

    public void startDebugSettings() {
        Intent intent = DebugSettingsActivity.getStartIntent(activityContext);
        activityContext.startActivity(intent);
    }

    public void startPhotoUploadActivity() {
        Intent intent = new Intent(activityContext, PhotowallActivity.class);
        activityContext.startActivity(intent);
    }

    public void startPhotowallAndPaywallActivities() {
        // With standard launch modes, the photo upload screen is started second, so it sits above
        // the paywall and back returns to the paywall.
        showPaywall(false);
        startPhotoUploadActivity();
    }

    public void startFacebookActivityWithResult(Activity activity) {
        Intent intent = new Intent(activityContext, FacebookGalleryActivity.class);
        // The result goes to the given activity, not to the stored context.
        activity.startActivityForResult(intent, FACEBOOK_PHOTO_REQUEST);
    }

    public void showAppInGooglePlay(Context context, Intent urlIntent){
        // Uses the given context and intent as they are; the stored context plays no part.
        context.startActivity(urlIntent);
    }

    public void showAppInBrowser(Context context, Uri uri){
        // ACTION_VIEW lets any app that handles the Uri open it; if none does, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void openFeedbackScreen() {
        Intent intent = new Intent(activityContext, SendFeedbackActivity.class);
        activityContext.startActivity(intent);
    }

    public void openFilterPage(Fragment fragment, int activityId) {
        Intent intent = new Intent(activityContext, FilterPageActivity.class);
        // activityId serves as the request code for the fragment's result.
        fragment.startActivityForResult(intent, activityId);
    }

    public void showNotificationPreferences() {
        Intent intent = new Intent(activityContext, NotificationSettingsActivity.class);
        activityContext.startActivity(intent);
    }

    public void showVerifyPageActivity() {
        Intent intent = new Intent(activityContext, VerifyPageActivity.class);
        // CLEAR_TASK with NEW_TASK empties the target task, so the verify page becomes its only
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityContext.startActivity(intent);
    }

    public void showSearchCriteriaActivity() {
        Intent intent = new Intent(activityContext, SearchCriteriaActivity.class);
        activityContext.startActivity(intent);
    }

    public void showSearchCategoryActivity(Activity activity, String title, SearchAttributes attributes, int requestCode) {
        Intent intent = new Intent(activityContext, SearchSubCriteriaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchCategoryTitle", title);
        bundle.putParcelable("selectedSearchAttributes", attributes);
        // The title and the parcelable attributes travel under the keys "searchCategoryTitle" and
        // "selectedSearchAttributes"; the result returns to the given activity under requestCode.
        intent.putExtras(bundle);

        activity.startActivityForResult(intent, requestCode);
    }

    public void showForceUpdateActivity(String updateLink) {
        Intent intent = new Intent(activityContext, ForceUpdateActivity.class);
        // The update link is passed under "ARG_PLAYSTORE_LINK", and the flags clear activities
        // above an existing instance.
        intent.putExtra("ARG_PLAYSTORE_LINK", updateLink);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activityContext.startActivity(intent);
    }

    public void showIcebreakerActivity(Fragment fragment, String matchName, Long matchId, String thumb, String senderThumb, int requestCode) {
        Intent intent = IcebreakerActivity.Companion.getIntent(
                fragment.getContext(),
                matchName,
                matchId.longValue(),
                thumb,
                senderThumb
        );

        fragment.startActivityForResult(intent, requestCode);
        // overridePendingTransition must follow the start call directly to apply these slide
        // animations; getActivity returns null on a detached fragment, so this line then throws.
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_up);
    }
}

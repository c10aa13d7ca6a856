/*
 * Hosts the app's main screen, made of a navigation drawer, a bottom tab bar and one fragment
 * container, and moves the user between sections. Drawer taps, redirect broadcasts and
 * start-intent extras go through onNavigationItemSelected to the presenter. The show methods of
 * the view interface mostly swap fragments in the container through startFragment, which tags each
 * fragment by class name so later lookups can reuse it. Counters in a shared ViewState feed both
 * the drawer badges and the tab badges; dashboard loads, chat socket messages and broadcasts fill
 * them. onCreate must inject dependencies and find the drawer views before startContent picks the
 * first section, while onResume reloads profile and dashboard and arms the rating timer.
 */
package net.cyritia.de.app.mvp.navigation.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.espresso.IdlingResource;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.spark.common.BaseActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.dagger.module.ActivityModule;
import net.cyritia.de.app.databinding.NavigationRowCounterBinding;
import net.cyritia.de.app.databinding.ProfileSidebarBadgeBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.micropayments.ReminderPurchaseDialog;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.feedback.view.ZendeskHelpFragment;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment;
import net.cyritia.de.app.mvp.navigation.model.Dashboard;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.presenter.NavigationPresenter;
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment;
import net.cyritia.de.app.mvp.people.PeopleFragment;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment;
import net.cyritia.de.app.mvp.rating.AppRatingDialog;
import net.cyritia.de.app.mvp.webpage.WebFragment;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.support.ZendeskManager;
import net.cyritia.de.app.util.AccountUtils;
import net.cyritia.de.app.util.StringUtils;
import net.cyritia.de.app.util.espresso.EspressoIdlingResource;
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity;
import net.cyritia.de.app.view.dialog.EasterEggDialog;
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment;
import net.cyritia.de.features.kismet.ui.KismetProfileFragment;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.inbox.view.InboxFragment;

import org.joda.time.DateTime;
import org.threeten.bp.LocalDateTime;

/**
 * Activity that acts as both the drawer selection listener and the MVP view; the presenter holds
 * it from attachView in onCreate until detachView in onDestroy.
 */
public class NavigationActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, NavigationMvpView {
    /**
     * Local broadcast action that triggers a dashboard reload through updateDashboardAndUserData.
     */
    public static final String ACTION_UPDATE_BADGES = "net.cyritia.de.action.UPDATE_BADGES";
    /**
     * Local broadcast action carrying a new kismet count under KEY_KISMET_COUNT; if the extra is
     * missing, the count is set to 0.
     */
    public static final String ACTION_UPDATE_KISMET_BADGE = "net.cyritia.de.action.UPDATE_KISMET_BADGE";
    /**
     * Local broadcast action that opens the section named by a DrawerMenuItem stored under
     * INTENT_DRAWER_MENU_ITEM_EXTRA.
     */
    public static final String INTENT_ACTION_REDIRECT_TO_MENU = "navigation_redirect";
    /**
     * Extra key used both in start intents and in saved instance state for the section to show.
     */
    public static final String INTENT_DRAWER_MENU_ITEM_EXTRA = "menu_item";
    public static final String SHOW_SEARCH_MATCHES = "showSearchMatches";
    public static final String FROM_REGISTRATION = "FROM_REGISTRATION";
    /**
     * Translation keys passed to Language.translateKey for the inbox title, the open search title
     * and the premium button text.
     */
    public static final String INBOX_TITLE = "inbox.title";
    public static final String OPEN_SEARCH_TITLE = "filtered.search.title";
    public static final String GET_PREMIUM = "paywall.middle.text.2";
    public static final String KEY_KISMET_COUNT = "net.cyritia.de.key.kismet_count";
    /**
     * These fields are filled by the activity-scoped component in onCreate; none may be used
     * before that inject call.
     */
    @Inject
    public NavigationPresenter mvpPresenter;
    @Inject
    public WebSocketService webSocketChatModel;
    @Inject
    public AppRatingDialog appRatingDialog;
    @Inject
    public EasterEggDialog easterEggDialog;
    @Inject
    AnalyticsFactory analyticsFactory;
    @Inject
    UserModelHelper userModelHelper;
    @Inject
    NavigationViewModel viewModel;
    @Inject
    ZendeskManager zendeskManager;
    @Inject
    SharedPreferencesUtil preferencesUtil;
    public Toolbar toolbar;
    /**
     * Easter egg tap rule: TEN_CONSTANT taps within FIVE_CONSTANT seconds of the first tap.
     */
    private static final int FIVE_CONSTANT = 5;
    private static final int TEN_CONSTANT = 10;
    /**
     * The rating timer ticks every 1000 ms and finishes after 30000 ms, so the presenter's rating
     * check runs after 30 seconds in the foreground.
     */
    private static final long APP_RATING_TIME_PERIOD = 1000;
    private static final long TIME_NEEDED_FOR_APP_RATING = 30000;
    /**
     * Passed to StringUtils.getFormattedFillRate when no profile is loaded.
     */
    private static final int FILL_RATE_NOT_RECEIVED = -1;
    /**
     * Profiles below 50% fill rate, or without a photo, get the profile badge in the drawer.
     */
    private static final int PROFILE_FILL_RATE_HALF_COMPLETED = 50;
    /**
     * At exactly 100 the fill-rate row is hidden and the header text is centered.
     */
    private static final int FILL_RATE_COMPLETED = 100;
    private static final String LANGUAGE_MY_PROFILE_TITLE = "myprofile.title";
    private static final String TAG = NavigationActivity.class.getSimpleName();
    /**
     * Tags stored on the bottom tabs; setSelectedTab and the tab listener find tabs by these and
     * not by position, because the search tab may be removed.
     */
    private static final String TAG_MATCHES_TAB = "tag_matches_tab";
    private static final String TAG_KISMET_TAB = "tag_kismet_tab";
    private static final String TAG_OPEN_SEARCH_TAB = "tag_open_search_tab";
    private static final String TAG_INBOX_TAB = "tag_inbox_tab";
    private static final String TAG_PROFILE_TAB = "tag_profile_tab";
    /**
     * Section to open on start, taken from saved state or the start intent; null opens matches.
     */
    private DrawerMenuItem drawerMenuItem;
    private UiNavigator uiNavigator;
    /**
     * The same observables back the drawer action views and the tab badges, so one set() updates
     * both.
     */
    private final ViewState viewState = new ViewState();
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Last checked drawer item; onSaveInstanceState saves it so a recreated activity reopens the
     * same section.
     */
    private MenuItem previousMenuItem;
    private TabLayout tabLayoutBottom;
    private CountDownTimer appRatingTimer;
    private CircleImageView profilePicture;
    private TextView title;
    private TextView subtitle;
    private TextView fillRateText;
    private ProgressBar fillRateProgress;
    private LinearLayout fillRateLayout;
    private AppCompatButton becomePremiumButton;
    private Profile profile;
    /**
     * Set once onMyProfile has run; switchToSection runs the photo and paywall check only after
     * that.
     */
    private boolean isProfileLoaded;
    /**
     * Set from the FROM_TEST extra; it makes showPhotowallAndPaywall open photo upload when
     * nothing else is due.
     */
    private boolean fromTest;
    /**
     * True once initNavigationData has run, so later dashboard loads do not reopen the first
     * section.
     */
    private boolean isPaywallLoaded = false;
    /**
     * True once startContent has sent the user to the verify page, so verifyAccountAndLoadData
     * does not open it a second time.
     */
    private boolean isVerificationDisplayed = false;
    public static final String FROM_TEST = "fromTest";

    /**
     * Registered only between onStart and onStop, so broadcasts sent while the activity is stopped
     * are not received. The final branch handles INTENT_ACTION_REDIRECT_TO_MENU, the only other
     * action in the filter.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_UPDATE_BADGES.equalsIgnoreCase(intent.getAction())) {
                updateDashboardAndUserData();
            } else if (ACTION_UPDATE_KISMET_BADGE.equalsIgnoreCase(intent.getAction())) {
                // A missing extra gives 0, which clears the kismet badge.
                viewState.wildcardsCount.set(intent.getIntExtra(KEY_KISMET_COUNT, 0));
            } else {
                // navigationView stays null until onCreate finds it.
                if (navigationView != null) {
                    DrawerMenuItem drawerMenuItem = (DrawerMenuItem) intent.getSerializableExtra(INTENT_DRAWER_MENU_ITEM_EXTRA);
                    Menu navigationViewMenu = navigationView.getMenu();
                    // Goes through the same path as a drawer tap, so the item is checked and the
                    // presenter is told.
                    onNavigationItemSelected(navigationViewMenu.findItem(drawerMenuItem.getId()));
                }
            }
        }
    };

    /**
     * Start intent with no section, which opens matches.
     */
    public static Intent getStartIntent(Context context) {
        return getStartIntent(context, null, false);
    }

    /**
     * shouldStartNewTask clears any existing task, so this activity becomes its root; a null
     * drawerMenuItem is stored as a null extra and later opens matches.
     */
    public static Intent getStartIntent(Context context, DrawerMenuItem drawerMenuItem, boolean shouldStartNewTask) {
        Intent intent = new Intent(context, NavigationActivity.class);
        if (shouldStartNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra(INTENT_DRAWER_MENU_ITEM_EXTRA, drawerMenuItem);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);

        ActivityModule activityModule = new ActivityModule(this);
        // Injection has to come before any use of the injected fields below, starting with
        // zendeskManager and the presenter.
        BaseApplication.getInstance().getApplicationComponent().plus(activityModule).inject(this);

        zendeskManager.initZendesk();
        // Attached before the presenter calls below, so any view callback they trigger finds a
        // view.
        mvpPresenter.attachView(this);

        uiNavigator = new UiNavigator(this);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar must already be found, because the drawer toggle is bound to it.
        initNavigationDrawer();

        navigationView = findViewById(R.id.nav_view);
        // Labels and badge views for every DrawerMenuItem are set before the first section is
        // chosen.
        updateMenuItemTextsAndIcons(navigationView.getMenu());
        navigationView.setNavigationItemSelectedListener(this);

        iniViews(navigationView.getHeaderView(0));

        // A saved section takes priority over the intent's, so recreation keeps the user in the
        // section last checked.
        if (savedInstanceState != null) {
            drawerMenuItem = (DrawerMenuItem) savedInstanceState.getSerializable(INTENT_DRAWER_MENU_ITEM_EXTRA);
        } else {
            Intent intent = getIntent();
            drawerMenuItem = (DrawerMenuItem) intent.getSerializableExtra(INTENT_DRAWER_MENU_ITEM_EXTRA);
        }

        // navigationView and the header views must exist by now, because switchToSection looks
        // items up in the menu.
        startContent();
        initAppInformation();

        tabLayoutBottom = findViewById(R.id.tab_layout_bottom);

        initAppRatingJob();
        setupChatListener();
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    public void startContent() {
        // When verification is required, the verify page is shown and no section is loaded; the
        // flag keeps verifyAccountAndLoadData from showing it again. Otherwise the first section
        // opens right away, before tabLayoutBottom is found below, which is why the tab helpers
        // check it for null.
        if (userModelHelper.getShouldAccountBeVerified()) {
            isVerificationDisplayed = true;
            uiNavigator.showVerifyPageActivity();
        } else {
            initNavigationData();
        }
        initAppInformation();

        tabLayoutBottom = findViewById(R.id.tab_layout_bottom);

        // Tags, icons and badge callbacks go on the bottom tabs, and the tab listener is added
        // here too, so tab taps only navigate after this call.
        setupTabs();
        initAppRatingJob();
    }

    /**
     * Binds the drawer header views; the fill-rate row opens my profile and closes the drawer.
     */
    private void iniViews(View view) {
        becomePremiumButton = view.findViewById(R.id.btnDrawerGreen);
        becomePremiumButton.setText(Language.translateKey(GET_PREMIUM));
        title = view.findViewById(R.id.navigation_title);
        subtitle = view.findViewById(R.id.navigation_subtitle);

        profilePicture = view.findViewById(R.id.navigation_profile_picture);
        fillRateLayout = view.findViewById(R.id.fill_rate_layout);
        fillRateProgress = view.findViewById(R.id.fill_rate_progress);
        fillRateText = view.findViewById(R.id.fill_rate_text);

        becomePremiumButton.setOnClickListener(v -> showPremiumDialog());
        fillRateLayout.setOnClickListener(v -> {
            showMyProfile();
            drawerLayout.closeDrawer(Gravity.START);
        });
    }

    /**
     * Only creates the timer. checkForAppRatingDialog starts it in onResume and onStop cancels it,
     * so checkForRating runs only after 30 uninterrupted seconds; CountDownTimer.start restarts
     * the full period each time.
     */
    private void initAppRatingJob() {
        appRatingTimer = new CountDownTimer(TIME_NEEDED_FOR_APP_RATING, APP_RATING_TIME_PERIOD) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mvpPresenter.checkForRating();
            }
        };
    }

    private void initNavigationDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle keeps the toolbar's drawer icon in step with the drawer state; syncState at
        // the end sets the initial icon.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Sidebar contents are recomputed on each open, because premium status and profile
                // may have changed since the last one.
                updateSidebarLayouts();
                analyticsFactory.logEvent("navigationDrawer", "navigationDrawerOpen", "Opened");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        toggle.syncState();
    }

    /**
     * Runs after each dashboard load. A validated account opens the first section only if neither
     * initNavigationData nor the verify page has run yet; an unvalidated account goes to the
     * verify page unless startContent already sent it there.
     */
    private void verifyAccountAndLoadData() {
        if (mvpPresenter.isAccountValidated()) {
            if (!isPaywallLoaded && !isVerificationDisplayed)
                initNavigationData();
        } else if (!isVerificationDisplayed) {
            uiNavigator.showVerifyPageActivity();
        }
    }

    /**
     * Opens the start section, shows the paywall if the intent asked for it, then marks this work
     * as done.
     */
    private void initNavigationData() {
        switchToSection(drawerMenuItem, getIntent());
        showPaywallIfRequested(getIntent());
        isPaywallLoaded = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so the pairing follows the lifecycle and
        // the receiver is never registered twice.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(INTENT_ACTION_REDIRECT_TO_MENU);
        intentFilter.addAction(ACTION_UPDATE_BADGES);
        intentFilter.addAction(ACTION_UPDATE_KISMET_BADGE);
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        if (appRatingTimer != null) {
            // Stops a pending rating check when the activity leaves the foreground.
            appRatingTimer.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a start intent delivered to the running activity. instanceof is false for a null
        // extra, so an intent without a DrawerMenuItem can only trigger the paywall.
        super.onNewIntent(intent);
        showPaywallIfRequested(intent);
        if (intent.getSerializableExtra(INTENT_DRAWER_MENU_ITEM_EXTRA) instanceof DrawerMenuItem) {
            switchToSection((DrawerMenuItem) intent.getSerializableExtra(INTENT_DRAWER_MENU_ITEM_EXTRA), intent);
            showPhotowallAndPaywall();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the profile and dashboard on every return to the foreground.
        mvpPresenter.loadMyProfile(this);
        updateDashboardAndUserData();
        checkForAppRatingDialog();
    }

    private void checkForAppRatingDialog() {
        // The timer only starts when the presenter allows a rating; a null timer is skipped.
        if (mvpPresenter.shouldWeDisplayRating()) {
            if (appRatingTimer != null) {
                appRatingTimer.start();
            }
        }
    }

    private void showPaywallIfRequested(Intent intent) {
        // The showPaywall extra is used up: the activity intent is replaced by a plain start
        // intent, so later reads of getIntent do not show the paywall again.
        if (intent != null && intent.getBooleanExtra("showPaywall", false)) {
            uiNavigator.showPaywall(false);
            setIntent(getStartIntent(this));
        }
    }

    private void switchToSection(DrawerMenuItem drawerMenuItem, Intent intent) {
        // A null section marks the first menu item as the previous one and opens matches directly,
        // without the presenter. The photo and paywall check waits until a profile has loaded;
        // before that, onMyProfile runs it when the first profile arrives.
        if (drawerMenuItem != null) {
            MenuItem fromIntent = navigationView.getMenu().findItem(drawerMenuItem.getId());
            onNavigationItemSelected(fromIntent);
        } else {
            previousMenuItem = navigationView.getMenu().getItem(0);
            showMatches();
        }
        if (intent != null) {
            fromTest = intent.getBooleanExtra(FROM_TEST, false);
        }
        if (isProfileLoaded) {
            showPhotowallAndPaywall();
        }
    }

    private void showPhotowallAndPaywall() {
        // Checked in this order: if both are due, the combined flow starts; photo only starts
        // upload; paywall only shows it; the FROM_TEST flag alone forces photo upload. Last login
        // is updated only on the two paths that include photo upload.
        boolean shouldShowPaywall = new PremiumBenefitsActivity.Checker(preferencesUtil, userModelHelper.get()).shouldShow();
        boolean shouldShowPhotoUpload = userModelHelper.shouldShowPhotowall();
        if (shouldShowPhotoUpload && shouldShowPaywall) {
            userModelHelper.updateLastLogin(LocalDateTime.now());
            uiNavigator.startPhotowallAndPaywallActivities();
        } else if (shouldShowPhotoUpload) {
            userModelHelper.updateLastLogin(LocalDateTime.now());
            uiNavigator.startPhotoUploadActivity();
        } else if (shouldShowPaywall) {
            uiNavigator.showPaywall(false);
        } else if (fromTest) {
            uiNavigator.startPhotoUploadActivity();
        }
    }

    /**
     * Adds a hidden tap sequence on the header logo. Trace: the first tap resets the window and
     * count; taps 4 to 10 toast "You have to click 7" down to "1"; the 11th tap finds clickTimes
     * at 10 and shows the easter egg dialog, provided taps 2 to 10 came within five seconds of the
     * first.
     */
    private void initAppInformation() {
        View headerView = navigationView.getHeaderView(0);
        final View logoHeader = headerView.findViewById(R.id.logoHeader);
        if (logoHeader != null) {
            logoHeader.setClickable(true);
            logoHeader.setOnClickListener(new View.OnClickListener() {
                // This state lives in the anonymous listener, so it persists between taps of this
                // one listener.
                int clickTimes = 0;
                DateTime startTime;
                Toast toast;

                @Override
                public void onClick(View v) {
                    if (clickTimes == TEN_CONSTANT) {
                        easterEggDialog.show();
                    }

                    // Resets on the first tap, once five seconds from the window start have
                    // passed, or right after the dialog was shown.
                    if (startTime == null ||
                            new DateTime().isAfter(startTime.plusSeconds(FIVE_CONSTANT)) ||
                            clickTimes >= TEN_CONSTANT) {
                        startTime = new DateTime();
                        clickTimes = 0;
                    }

                    String message = String.format(Locale.ENGLISH, "You have to click %d", TEN_CONSTANT - clickTimes);
                    if (clickTimes > 2 && clickTimes < TEN_CONSTANT) {
                        toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
                        toast.setText(message);
                        toast.show();
                    }
                    clickTimes++;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view reference the presenter took in onCreate.
        mvpPresenter.detachView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (previousMenuItem != null) {
            // Stores the enum value rather than the MenuItem; onCreate reads it back ahead of the
            // intent's extra.
            outState.putSerializable(INTENT_DRAWER_MENU_ITEM_EXTRA, DrawerMenuItem.fromId(previousMenuItem.getItemId()));
        }
    }

    private void updateSidebarLayouts() {
        // Non-premium users see the premium button and their fill-rate row is left untouched.
        // Premium users with a loaded profile get the row and left-aligned text below 100%, and
        // centered text at 100%.
        becomePremiumButton.setVisibility(
                userModelHelper.isPremium() ? View.GONE : View.VISIBLE
        );

        if (userModelHelper.isPremium() && profile != null) {
            if (profile.getFillRate() != FILL_RATE_COMPLETED) {
                initFillRateLayout();
                alignHeaderData(Gravity.START);
            } else {
                fillRateLayout.setVisibility(View.GONE);
                alignHeaderData(Gravity.CENTER_HORIZONTAL);
            }
        }
    }

    private void alignHeaderData(int gravity) {
        // Fresh params replace any earlier ones on both text views each time this runs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;

        title.setLayoutParams(params);
        subtitle.setLayoutParams(params);
    }

    private void initFillRateLayout() {
        // Only called when profile is non-null. Example: a fill rate of 70 sets the progress to 70
        // and shows the translated label, a space, then the formatted rate at the pixel size of
        // side_bar_fill_rate_size.
        fillRateProgress.setProgress(profile.getFillRate());
        fillRateLayout.setVisibility(View.VISIBLE);
        String formattedFillRate = StringUtils.getFormattedFillRate(profile != null ? profile.getFillRate() : FILL_RATE_NOT_RECEIVED);
        SpannableString fillRateSpan = new SpannableString(formattedFillRate);
        int fillRateTextSize = getResources().getDimensionPixelSize(R.dimen.side_bar_fill_rate_size);
        fillRateSpan.setSpan(new AbsoluteSizeSpan(fillRateTextSize), 0, formattedFillRate.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence updatedText = TextUtils.concat(Language.translateKey("sidebar.fill.rate"), " ", fillRateSpan);
        fillRateText.setText(updatedText);
    }

    private void updateMenuItemTextsAndIcons(Menu navigationViewMenu) {
        // Every DrawerMenuItem must have a menu entry with its id, or findItem returns null and
        // setTitle fails. A null icon keeps the one from the menu resource.
        for (DrawerMenuItem drawerMenuItem : DrawerMenuItem.values()) {
            MenuItem menuItem = navigationViewMenu.findItem(drawerMenuItem.getId());
            menuItem.setTitle(drawerMenuItem.getText());
            Drawable icon = drawerMenuItem.getIcon(this);
            if (icon != null) {
                menuItem.setIcon(icon);
            }
            updateSideBarBadges(menuItem);
        }
        // The search criteria item is removed only when the config has a first setup entry with
        // match searching off; an empty list keeps it, whereas setupTabs removes the search tab
        // for an empty list.
        final List<SetupList> setupListList = ConfigDataHelper.getInstance().getConfig().getSetupList();
        if (!setupListList.isEmpty() && !setupListList.get(0).isMatchSearching()) {
            navigationViewMenu.removeItem(R.id.nav_search_criteria);
        }
    }

    private View getLayoutForBadges(ObservableInt badge) {
        // The binding observes the counter, so the drawer row updates whenever the shared
        // ViewState value changes, without rebuilding the menu.
        NavigationRowCounterBinding binding = NavigationRowCounterBinding.inflate(LayoutInflater.from(this));
        binding.setBadgeCounter(badge);
        return binding.getRoot();
    }

    private View getLayoutForProfilePictureBadge(ObservableBoolean badge) {
        // The badge shows while profilePicBadge is true; tapping it opens a dialog explaining it,
        // with one OK button.
        ProfileSidebarBadgeBinding badgeBinding = ProfileSidebarBadgeBinding.inflate(LayoutInflater.from(this));
        badgeBinding.setBadgeVisibility(badge);
        badgeBinding.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(Language.translateKey("sidebar.profile.info.title"));
            dialogBuilder.setMessage(Language.translateKey("sidebar.profile.info.message"));
            dialogBuilder.setPositiveButton(Language.translateKey("kismet.delete.alert.ok.button"), (dialog, which) -> dialog.dismiss());
            dialogBuilder.show();
        });
        return badgeBinding.getRoot();
    }

    private void updateSideBarBadges(MenuItem menuItem) {
        // Menu items with no case here get no action view.
        switch (menuItem.getItemId()) {
            case R.id.nav_matches:
                menuItem.setActionView(getLayoutForBadges(viewState.suggestionsCount));
                break;
            case R.id.nav_profile_visitors:
                menuItem.setActionView(getLayoutForBadges(viewState.visitorsCount));
                break;
            case R.id.nav_my_profile:
                menuItem.setActionView(getLayoutForProfilePictureBadge(viewState.profilePicBadge));
                break;
            case R.id.nav_kismet:
                menuItem.setActionView(getLayoutForBadges(viewState.wildcardsCount));
                break;
            case R.id.nav_inbox:
                menuItem.setActionView(getLayoutForBadges(viewState.messagesCount));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The order matters: an open drawer is closed first. In any section other than people,
        // kismet profile or a back-stack entry named with "back", back selects the first tab,
        // which fires the tab listener unless that tab is already selected. Otherwise an empty
        // back stack closes this task's activities and a non-empty one pops normally.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            AnalyticsFactory.leaveBreadCrumb(TAG, "onBackPressed", "from drawer");
        } else if (!isMatchesFragment() && !isKismetProfileFragment() && !isBackFragment()) {
            tabLayoutBottom.selectTab(tabLayoutBottom.getTabAt(0));
            AnalyticsFactory.leaveBreadCrumb(TAG, "onBackPressed", "not from MatchesFragment");
        } else {
            // Index of the top entry; -1 means the back stack is empty.
            int stackCount = getSupportFragmentManager().getBackStackEntryCount() - 1;
            if (stackCount < 0) {
                ActivityCompat.finishAffinity(this);
                AnalyticsFactory.leaveBreadCrumb(TAG, "onBackPressed", "from MatchesFragment");
            } else {
                super.onBackPressed();
                AnalyticsFactory.leaveBreadCrumb(TAG, "onBackPressed", "from others");
            }
        }
    }

    private boolean isMatchesFragment() {
        // Works because startFragment tags fragments with their class simple name.
        return getSupportFragmentManager().findFragmentByTag(PeopleFragment.class.getSimpleName()) != null;
    }

    private boolean isKismetProfileFragment() {
        return getSupportFragmentManager().findFragmentByTag(KismetProfileFragment.class.getSimpleName()) != null;
    }

    private boolean isBackFragment() {
        // True when the top back-stack entry's name contains "back"; for example "profile_back"
        // counts, while null names and an empty stack do not.
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final int stackCount = supportFragmentManager.getBackStackEntryCount() - 1;
        if (stackCount < 0)
            return false;
        String stackName = supportFragmentManager.getBackStackEntryAt(stackCount).getName();
        return stackName != null && stackName.contains("back");
    }

    public void setNavigationItem(DrawerMenuItem navigationItem) {
        // Closes the drawer and hands the item to the presenter without changing which drawer item
        // is checked.
        drawerLayout.closeDrawer(GravityCompat.START);
        mvpPresenter.onMenuItemSelected(navigationItem);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Drawer taps, redirects and start sections all come through here. Non-selectable items
        // leave the check mark where it was, and selecting the same item again skips the check
        // update; returning true tells NavigationView the selection was handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        DrawerMenuItem drawerMenuItem = DrawerMenuItem.fromId(item.getItemId());
        mvpPresenter.onMenuItemSelected(drawerMenuItem);

        if (drawerMenuItem.isSelectable && previousMenuItem != item) {
            item.setCheckable(true);
            item.setChecked(true);

            if (previousMenuItem != null) {
                previousMenuItem.setChecked(false);
            }
            previousMenuItem = item;
        }

        return true;
    }

    @Override
    public void updateDashboardAndUserData() {
        // Called from onResume and from the update-badges broadcast.
        mvpPresenter.loadDashBoard();
    }

    @Override
    public void showMatches() {
        // Unlike the other sections, this clears the whole back stack before showing people, so
        // matches becomes the bottom section. A Firebase trace times the switch.
        Trace trace = FirebasePerformance.startTrace("showSuggestions");

        setSelectedTab(TAG_MATCHES_TAB);

        showTabLayoutBottom();
        navigationView.setCheckedItem(R.id.nav_matches);
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }

        analyticsFactory.logEvent("matchesTab", "matchesTab", String.format(Locale.getDefault(), "click on %s tab", "Matches"));

        // The presenter gets 0 here; showLikes passes 1 and showProfileVisitors 2, and all three
        // sit under the matches tab.
        Fragment peopleFragment = mvpPresenter.getPeopleFragmentInstance(getSupportFragmentManager(), 0);

        startFragment(peopleFragment, null, true);

        trace.stop();
    }

    @Override
    public void showKismet() {
        Trace trace = FirebasePerformance.startTrace("showKismet");

        setSelectedTab(TAG_KISMET_TAB);

        showTabLayoutBottom();

        setTitle(DrawerMenuItem.KISMET.getText());
        // Reuses a kismet fragment already in the manager under its class-name tag, or creates
        // one; startFragment then skips it if it is already added.
        Fragment kismetFragment = getSupportFragmentManager().findFragmentByTag(KismetOverviewFragment.class.getSimpleName());
        if (kismetFragment == null) {
            kismetFragment = new KismetOverviewFragment();
        }

        analyticsFactory.logEvent("kismetTab", "kismetTab", String.format(Locale.getDefault(), "click on %s tab", "Kismet"));
        startFragment(kismetFragment);

        trace.stop();
    }

    @Override
    public void showProfileVisitors() {
        Trace trace = FirebasePerformance.startTrace("showProfileVisitors");

        // Visitors live under the matches tab, so that tab is selected.
        setSelectedTab(TAG_MATCHES_TAB);

        showTabLayoutBottom();
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }

        analyticsFactory.logEvent("visitorTab", "visitorTab", String.format(Locale.getDefault(), "click on %s tab", "Visitors"));

        Fragment peopleFragment = mvpPresenter.getPeopleFragmentInstance(getSupportFragmentManager(), 2);

        startFragment(peopleFragment);

        trace.stop();
    }

    @Override
    public void showLikes() {
        Trace trace = FirebasePerformance.startTrace("showLikes");

        setSelectedTab(TAG_MATCHES_TAB);

        showTabLayoutBottom();
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }

        analyticsFactory.logEvent("likesTab", "likesTab", String.format(Locale.getDefault(), "click on %s tab", "Likes"));

        Fragment peopleFragment = mvpPresenter.getPeopleFragmentInstance(getSupportFragmentManager(), 1);

        startFragment(peopleFragment);

        trace.stop();
    }

    @Override
    public void showInbox() {
        Trace trace = FirebasePerformance.startTrace("showInbox");

        setSelectedTab(TAG_INBOX_TAB);

        showTabLayoutBottom();
        setTitle(Language.translateKey(INBOX_TITLE));

        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }

        Fragment inboxFragment = getSupportFragmentManager().findFragmentByTag(InboxFragment.class.getSimpleName());
        if (inboxFragment == null) {
            inboxFragment = InboxFragment.Companion.newInstance();
        }

        analyticsFactory.logEvent("inboxTab", "inboxTab", String.format(Locale.getDefault(), "click on %s tab", "Inbox"));

        startFragment(inboxFragment);

        trace.stop();
    }

    @Override
    public void showOpenSearch() {
        Trace trace = FirebasePerformance.startTrace("showOpenSearch");

        setSelectedTab(TAG_OPEN_SEARCH_TAB);

        showTabLayoutBottom();
        setTitle(Language.translateKey(OPEN_SEARCH_TITLE));

        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }

        Fragment openSearchFragment = getSupportFragmentManager().findFragmentByTag(OpenSearchFragment.class.getSimpleName());
        if (openSearchFragment == null) {
            // A new open search fragment is created with 2; an existing tagged one keeps the
            // arguments it already has.
            openSearchFragment = OpenSearchFragment.Companion.newInstance(2);
        }

        analyticsFactory.logEvent("openSearchTab", "openSearchTab", String.format(Locale.getDefault(), "click on %s tab", "Open search"));

        startFragment(openSearchFragment);

        trace.stop();
    }

    @Override
    public void showMyProfile() {
        Trace trace = FirebasePerformance.startTrace("showMyProfile");

        setSelectedTab(TAG_PROFILE_TAB);

        showTabLayoutBottom();
        setTitle(Language.translateKey(LANGUAGE_MY_PROFILE_TITLE));
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }
        Fragment profileFragment = getSupportFragmentManager().findFragmentByTag(MyProfileFragment.class.getSimpleName());
        if (profileFragment == null) {
            profileFragment = MyProfileFragment.newInstance();
        }

        // Forwards the activity's extras to the profile fragment only when they include
        // EXTRA_INTENT, replacing any earlier arguments on a reused fragment.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(Intent.EXTRA_INTENT)) {
            profileFragment.setArguments(getIntent().getExtras());
        }

        analyticsFactory.logEvent("myProfileTab", "myProfileTab", String.format(Locale.getDefault(), "click on %s tab", "My profile"));

        startFragment(profileFragment);

        trace.stop();
    }

    @Override
    public void showMyAccount() {
        Trace trace = FirebasePerformance.startTrace("showMyAccount");

        // Account, feedback and web pages hide the bottom tabs; the tab sections show them again.
        hideTabLayoutBottom();
        setTitle(DrawerMenuItem.MY_ACCOUNT.getText());

        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }
        Fragment profileFragment = getSupportFragmentManager().findFragmentByTag(MyAccountFragment.class.getSimpleName());

        if (profileFragment == null) {
            profileFragment = new MyAccountFragment();
        }

        analyticsFactory.logEvent("myAccountTab", "myAccountTab", String.format(Locale.getDefault(), "click on %s tab", "My account"));

        startFragment(profileFragment);

        trace.stop();
    }

    @Override
    public void showPushSettings() {
        Trace trace = FirebasePerformance.startTrace("showPushSettings");

        analyticsFactory.logEvent("pushSettingsTab", "pushSettingsTab", String.format(Locale.getDefault(), "click on %s tab", "Push settings"));

        // Opens a separate screen and closes the drawer; the fragment container stays as it was.
        uiNavigator.showNotificationPreferences();

        drawerLayout.closeDrawer(GravityCompat.START);

        trace.stop();
    }

    @Override
    public void showFeedback() {
        Trace trace = FirebasePerformance.startTrace("showFeedback");

        hideTabLayoutBottom();
        setTitle(DrawerMenuItem.FEEDBACK.getText());

        Fragment feedbackFragment = getSupportFragmentManager().findFragmentByTag(ZendeskHelpFragment.class.getSimpleName());
        if (feedbackFragment == null) {
            feedbackFragment = new ZendeskHelpFragment();
        }

        analyticsFactory.logEvent("feedbackTab", "feedbackTab", String.format(Locale.getDefault(), "click on %s tab", "Feedback"));

        startFragment(feedbackFragment);

        trace.stop();
    }

    @Override
    public void showCompanyInfo() {
        Trace trace = FirebasePerformance.startTrace("showCompanyInfo");

        // Without info URLs in the config, isInfoUrlsEmpty shows an error toast and the current
        // section stays; the trace is still stopped.
        if (!isInfoUrlsEmpty()) {
            hideTabLayoutBottom();
            setTitle(DrawerMenuItem.COMPANY_INFO.getText());
            if (toolbar != null) {
                toolbar.setSubtitle(null);
            }

            // A new WebFragment is built each time, so startFragment's isAdded check never skips
            // it.
            WebFragment companyInfoWebFragment = WebFragment.newInstance(ConfigDataHelper.getInfoUrls().getImprint());

            analyticsFactory.logEvent("companyInfoTab", "companyInfoTab", String.format(Locale.getDefault(), "click on %s tab", "Company info"));

            startFragment(companyInfoWebFragment);
        }
        trace.stop();
    }

    @Override
    public void showPrivacyPolicy() {
        Trace trace = FirebasePerformance.startTrace("showPrivacyPolicy");

        if (!isInfoUrlsEmpty()) {
            hideTabLayoutBottom();
            setTitle(DrawerMenuItem.PRIVACY_POLICY.getText());

            if (toolbar != null) {
                toolbar.setSubtitle(null);
            }

            WebFragment companyInfoWebFragment = WebFragment.newInstance(ConfigDataHelper.getInfoUrls().getPrivacy());

            analyticsFactory.logEvent("privacyPolicyTab", "privacyPolicyTab", String.format(Locale.getDefault(), "click on %s tab", "Privacy policy"));

            startFragment(companyInfoWebFragment);
        }
        trace.stop();
    }

    @Override
    public void showTermsAndConditions() {
        Trace trace = FirebasePerformance.startTrace("showTermsAndConditions");

        if (!isInfoUrlsEmpty()) {
            hideTabLayoutBottom();
            setTitle(DrawerMenuItem.TERMS_AND_CONDITIONS.getText());
            if (toolbar != null) {
                toolbar.setSubtitle(null);
            }

            WebFragment companyInfoWebFragment = WebFragment.newInstance(ConfigDataHelper.getInfoUrls().getGtc());

            analyticsFactory.logEvent("termsConditionsTab", "termsConditionsTab", String.format(Locale.getDefault(), "click on %s tab", "Terms and conditions"));

            startFragment(companyInfoWebFragment);
        }
        trace.stop();
    }

    private boolean isInfoUrlsEmpty() {
        // Has a side effect: it shows the error toast whenever it returns true.
        if (ConfigDataHelper.getInfoUrls() == null) {
            Toast.makeText(this, Language.getInstance().translate("common.ajax.error.418.title"), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public void showLogoutConfirmationDialog() {
        // The callback runs only on confirmation: it opens login, clears the account, then
        // finishes this activity.
        LogoutDialogFragment.newInstance(() -> {
            uiNavigator.startLoginActivityAfterLogout();
            AccountUtils.doLogout(this);
            finish();
        }).show(getSupportFragmentManager(), "dialog");

        analyticsFactory.logEvent("logOutTab", "logOutTab", String.format(Locale.getDefault(), "click on %s tab", "Log out"));
    }

    @Override
    public void showSearchSettings() {
        analyticsFactory.logEvent("searchSettings", "searchSettingsTab", String.format(Locale.getDefault(), "click on %s tab", "Search settings"));
        uiNavigator.showSearchCriteriaActivity();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void showReminderPurchaseDialog() {
        // Needs a loaded profile with a nickname; requireNonNull throws NullPointerException if
        // the nickname is null.
        ReminderPurchaseDialog dialog = new ReminderPurchaseDialog(this, uiNavigator, Objects.requireNonNull(profile.getNickname()), analyticsFactory);
        dialog.show();
        analyticsFactory.logEvent("purchaseReminderDialog", "purchaseReminderDialog", "reminderDisplayed");
    }

    @Override
    public void showRatingDialog() {
        appRatingDialog.show();
    }

    @Override
    public void showPremiumDialog() {
        uiNavigator.showPaywall(false);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onMyProfile(Profile profile) {
        // The photo and paywall check runs before profile is assigned, so it fires only for the
        // first profile this activity receives; later reloads only refresh the header and badges.
        if (this.profile == null) {
            showPhotowallAndPaywall();
        }
        this.profile = profile;

        isProfileLoaded = true;
        // Example: with a photo and a fill rate of 40 the badge shows, with a photo and 50 it
        // hides, and with no photo it shows at any rate.
        viewState.profilePicBadge.set(!profile.getHasProfilePhoto() || profile.getFillRate() < PROFILE_FILL_RATE_HALF_COMPLETED);
        initHeaderData(profile);
        updateSidebarLayouts();
        mvpPresenter.checkForPaymentReminder();
    }

    private void initHeaderData(User user) {
        title.setText(StringUtils.getFormattedNicknameAndAge(user.getNickname(), user.getAge()));
        subtitle.setText(user.getCity());
        // The placeholder follows the logged-in user's gender: "f" gives the female drawable,
        // anything else the male one.
        int placeholder = userModelHelper.get().gender.equals("f")
                ? R.drawable.ic_silo_female
                : R.drawable.ic_silo_male;
        // Both Picasso memory and network caches are bypassed, so each load fetches the image
        // again.
        Picasso.get()
                .load(user.profileImage(12))
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .fit()
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(this, placeholder))
                .into(profilePicture);
    }

    @Override
    public void showBadgesAndLoadData(Dashboard pageData) {
        // Overwrites every counter with the dashboard values, including message counts raised by
        // the chat socket, then checks the account before the first section loads.
        viewState.messagesCount.set(pageData.getMessagesCount());
        viewState.suggestionsCount.set(pageData.getSuggestionsCount());
        viewState.visitorsCount.set(pageData.getVisitorsCount());
        viewState.wildcardsCount.set(pageData.getKismetCount());
        viewState.profileFillRate.set(pageData.getFillRate());
        verifyAccountAndLoadData();
    }

    public void setupChatListener() {
        // Each socket message adds one to the inbox badge until the next dashboard load overwrites
        // it. Any socket error other than CancellationException logs the user out and closes the
        // activity.
        webSocketChatModel.connect();
        webSocketChatModel.getMessageStream().observe(this, messageResponse ->
                viewState.messagesCount.set(viewState.messagesCount.get() + 1));
        webSocketChatModel.getErrorStream().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                if (!(throwable instanceof CancellationException)) {
                    uiNavigator.startLoginActivityAfterLogout();
                    AccountUtils.doLogout(NavigationActivity.this);
                    finish();
                }
            }
        });
    }

    private void setSelectedTab(String tag) {
        // Selects by tag and not by index, because tab positions shift when the search tab is
        // removed. If the tab was not yet selected, select() fires the tab listener, so the
        // matching show method runs nested inside the caller; an already selected tab only reaches
        // the empty onTabReselected.
        if (tabLayoutBottom != null) {
            for (int i = 0; i < tabLayoutBottom.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayoutBottom.getTabAt(i);
                if (tab != null && tag.equals(tab.getTag())) {
                    tab.select();
                }
            }
        }
    }

    public void startFragment(Fragment fragment) {
        // Replaces the container without clearing the back stack or adding to it.
        startFragment(fragment, null, false);
    }

    /*
     * @param popBackStack - (true) - clears the whole back stack before showing this fragment
     */
    void startFragment(Fragment fragment, String backStackName, Boolean popBackStack) {
        if (popBackStack) {
            // popBackStack only queues the clear; it runs ahead of the replace committed below,
            // because both go through the same manager queue.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // A fragment that is already attached, such as a reused tagged instance, is left alone, so
        // opening the current section again does not reload it.
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The class-simple-name tag is what findFragmentByTag uses in the show methods and in
        // isMatchesFragment.
        transaction.replace(R.id.container, fragment, fragment.getClass().getSimpleName());

        if (backStackName != null) {
            transaction.addToBackStack(backStackName);
        }
        // commitAllowingStateLoss permits commits after onSaveInstanceState, for example from a
        // broadcast or onNewIntent, at the cost of losing this change if the state is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Links a tab's badge to a counter: the callback shows the number above 0 and hides it at 0.
     * It fires only on changes, and ObservableInt.set notifies only when the value differs, so
     * until the first change the badge keeps its state from the layout.
     */
    private void setValues(View iCustomView, final @DrawableRes int iconRes, ObservableInt counter) {
        final TextView badge = iCustomView.findViewById(R.id.tvBadge);
        final ImageView icon = iCustomView.findViewById(R.id.icTab);
        counter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int number = counter.get();
                badge.setText(String.valueOf(number));
                if (number > 0) {
                    badge.setVisibility(View.VISIBLE);
                } else {
                    badge.setVisibility(View.GONE);
                }
            }
        });
        icon.setImageResource(iconRes);
    }

    private void setupTabs() {
        //Setup Matches tab
        TabLayout.Tab tab = tabLayoutBottom.getTabAt(0);
        // Assumes five tabs with custom views in the layout; tags are set before the search tab is
        // removed, so positions 0 to 4 still match.
        tab.setTag(TAG_MATCHES_TAB);
        setValues(tab.getCustomView(), R.drawable.bottom_navigation_view_matches_icon, viewState.suggestionsCount);
        //Setup Kismet tab
        TabLayout.Tab secondTab = tabLayoutBottom.getTabAt(1);
        secondTab.setTag(TAG_KISMET_TAB);
        setValues(secondTab.getCustomView(), R.drawable.bottom_navigation_view_discover_icon, viewState.wildcardsCount);
        //Setup Open Search tab
        TabLayout.Tab thirdTab = tabLayoutBottom.getTabAt(2);
        thirdTab.setTag(TAG_OPEN_SEARCH_TAB);
        // Tabs without a counter get viewState.empty, which never changes, so their badge callback
        // never fires.
        setValues(thirdTab.getCustomView(), R.drawable.bottom_navigation_search_icon, viewState.empty);
        //Setup Inbox
        TabLayout.Tab fourthTab = tabLayoutBottom.getTabAt(3);
        fourthTab.setTag(TAG_INBOX_TAB);
        setValues(fourthTab.getCustomView(), R.drawable.bottom_navigation_view_inbox_icon, viewState.messagesCount);
        //Setup Profile
        TabLayout.Tab fifthTab = tabLayoutBottom.getTabAt(4);
        fifthTab.setTag(TAG_PROFILE_TAB);
        setValues(fifthTab.getCustomView(), R.drawable.bottom_navigation_view_profile_icon, viewState.empty);

        final List<SetupList> setupListList = ConfigDataHelper.getInstance().getConfig().getSetupList();
        // An empty setup list, or a first entry without match searching, removes the search tab;
        // after that removal, for example, inbox moves to position 2.
        boolean shouldRemoveSearchRequest = setupListList.isEmpty() || !setupListList.get(0).isMatchSearching();
        if (shouldRemoveSearchRequest) {
            tabLayoutBottom.removeTab(thirdTab);
        }
        // Tab taps go straight to the show methods and not through the presenter; reselecting the
        // current tab does nothing.
        tabLayoutBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                switch (tag.toString()) {
                    case TAG_MATCHES_TAB:
                        showMatches();
                        analyticsFactory.logEvent("navigation_bar_bottom_open_matches", "content_type", "opened");
                        break;
                    case TAG_KISMET_TAB:
                        showKismet();
                        analyticsFactory.logEvent("navigation_bar_bottom_open_discover", "content_type", "opened");
                        break;
                    case TAG_INBOX_TAB:
                        // Inbox opens are tracked through the view model as well as by the
                        // analytics event.
                        viewModel.trackInboxOpen();
                        showInbox();
                        analyticsFactory.logEvent("navigation_bar_bottom_open_inbox", "content_type", "opened");
                        break;
                    case TAG_OPEN_SEARCH_TAB:
                        showOpenSearch();
                        analyticsFactory.logEvent("navigation_bar_bottom_open_search", "content_type", "opened");
                        break;
                    case TAG_PROFILE_TAB:
                        showMyProfile();
                        analyticsFactory.logEvent("navigation_bar_bottom_open_my_profile", "content_type", "opened");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public void hideTabLayoutBottom() {
        // Null until startContent finds the tab layout; calls before that are ignored.
        if (tabLayoutBottom != null) {
            tabLayoutBottom.setVisibility(View.GONE);
        }
    }

    public void showTabLayoutBottom() {
        if (tabLayoutBottom != null) {
            tabLayoutBottom.setVisibility(View.VISIBLE);
        }
    }

    public IdlingResource getIdlingResource() {
        // Exposes the shared Espresso idling resource so UI tests can wait while it is busy.
        return EspressoIdlingResource.getIdlingResource();
    }

    @Override
    public Context getContext() {
        // The view contract asks for a Context; the activity itself is returned.
        return this;
    }

    /**
     * Holder of observables with no logic; every field starts at 0 or false, and the activity
     * writes them from dashboard data, socket messages, broadcasts and profile loads.
     */
    public static class ViewState {
        public final ObservableInt messagesCount;
        public final ObservableInt suggestionsCount;
        public final ObservableInt visitorsCount;
        public final ObservableInt wildcardsCount;
        public final ObservableInt profileFillRate;
        /**
         * Stays 0; given to tabs that have no counter.
         */
        public final ObservableInt empty;
        public final ObservableBoolean profilePicBadge;

        public ViewState() {
            messagesCount = new ObservableInt(0);
            suggestionsCount = new ObservableInt(0);
            visitorsCount = new ObservableInt(0);
            wildcardsCount = new ObservableInt(0);
            profileFillRate = new ObservableInt(0);
            empty = new ObservableInt(0);
            profilePicBadge = new ObservableBoolean(false);
        }
    }
}

/*
 * Resolves the data-binding object for a layout of this module. A layout resource id is first
 * turned into a private index. The root view's tag is then checked against the tag string expected
 * for that layout, and the matching BindingImpl is built around the view. getLayoutId goes the
 * other way, from a tag string to a layout resource id, and convertBrIdToString turns a
 * binding-variable id into its name; both read static tables that are built when their holder
 * class is first used. collectDependencies hands the runtime the mappers of other modules, which
 * cover layouts and variables not listed in these tables.
 */
package net.cyritia.de.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cyritia.de.app.databinding.ActionRelationBarBindingImpl;
import net.cyritia.de.app.databinding.ActivityChangeEmailBindingImpl;
import net.cyritia.de.app.databinding.ActivityChangePasswordBindingImpl;
import net.cyritia.de.app.databinding.ActivityDeleteAccountBindingImpl;
import net.cyritia.de.app.databinding.ActivityForgotPasswordBindingImpl;
import net.cyritia.de.app.databinding.ActivityGalleryBindingImpl;
import net.cyritia.de.app.databinding.ActivityIcebreakerBindingImpl;
import net.cyritia.de.app.databinding.ActivityMyaccountBindingImpl;
import net.cyritia.de.app.databinding.ActivityPaywallBindingImpl;
import net.cyritia.de.app.databinding.ActivityPaywallSubscriptionItemBindingImpl;
import net.cyritia.de.app.databinding.ActivityPhotoUploadBindingImpl;
import net.cyritia.de.app.databinding.ActivityPremiumBenefitsBindingImpl;
import net.cyritia.de.app.databinding.ActivityWebViewBindingImpl;
import net.cyritia.de.app.databinding.DialogPhotoActionsBindingImpl;
import net.cyritia.de.app.databinding.FragmentHelpAppBindingImpl;
import net.cyritia.de.app.databinding.FragmentKismetInfoBindingImpl;
import net.cyritia.de.app.databinding.FragmentKismetOverviewBindingImpl;
import net.cyritia.de.app.databinding.FragmentLoginBindingImpl;
import net.cyritia.de.app.databinding.FragmentMatchesBindingImpl;
import net.cyritia.de.app.databinding.FragmentMatchesEmptyBindingImpl;
import net.cyritia.de.app.databinding.FragmentMyAccountBindingImpl;
import net.cyritia.de.app.databinding.FragmentMyprofileBindingImpl;
import net.cyritia.de.app.databinding.FragmentPreregisterBindingImpl;
import net.cyritia.de.app.databinding.FragmentRegisterBindingImpl;
import net.cyritia.de.app.databinding.ItemGalleryBindingImpl;
import net.cyritia.de.app.databinding.ItemMatchesBindingImpl;
import net.cyritia.de.app.databinding.ItemPhotoPokeBindingImpl;
import net.cyritia.de.app.databinding.ItemProfilePhotoBindingImpl;
import net.cyritia.de.app.databinding.ItemSubscriptionsBindingImpl;
import net.cyritia.de.app.databinding.ItemTimerPopupBindingImpl;
import net.cyritia.de.app.databinding.KismetBottomPanelBindingImpl;
import net.cyritia.de.app.databinding.KismetCardItemBindingImpl;
import net.cyritia.de.app.databinding.KismetItemProfileBindingImpl;
import net.cyritia.de.app.databinding.KismetMessageViewBindingImpl;
import net.cyritia.de.app.databinding.KismetOverviewItemBindingImpl;
import net.cyritia.de.app.databinding.KismetProfileBindingImpl;
import net.cyritia.de.app.databinding.LayoutEmptyIcebreakerScreenBindingImpl;
import net.cyritia.de.app.databinding.LayoutMessageLockedBindingImpl;
import net.cyritia.de.app.databinding.LayoutRatingDialogBindingImpl;
import net.cyritia.de.app.databinding.LoadingStateBindingImpl;
import net.cyritia.de.app.databinding.NavigationRowCounterBindingImpl;
import net.cyritia.de.app.databinding.ProfileRowGalleryBindingImpl;
import net.cyritia.de.app.databinding.ProfileSidebarBadgeBindingImpl;
import net.cyritia.de.app.databinding.PsySliderBindingImpl;
import net.cyritia.de.app.databinding.RelationBarBindingImpl;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can call these lookups. All
 * lookup state is static and is only read after class initialization, so every instance behaves
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not a layout of this module", so no constant may be 0.
   */
  private static final int LAYOUT_ACTIONRELATIONBAR = 1;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYGALLERY = 6;

  private static final int LAYOUT_ACTIVITYICEBREAKER = 7;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYPAYWALL = 9;

  private static final int LAYOUT_ACTIVITYPAYWALLSUBSCRIPTIONITEM = 10;

  private static final int LAYOUT_ACTIVITYPHOTOUPLOAD = 11;

  private static final int LAYOUT_ACTIVITYPREMIUMBENEFITS = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  private static final int LAYOUT_DIALOGPHOTOACTIONS = 14;

  private static final int LAYOUT_FRAGMENTHELPAPP = 15;

  private static final int LAYOUT_FRAGMENTKISMETINFO = 16;

  private static final int LAYOUT_FRAGMENTKISMETOVERVIEW = 17;

  /**
   * Example: R.layout.fragment_login maps to 18, and 18 selects the FragmentLoginBindingImpl
   * branch of the switch.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTMATCHES = 19;

  /**
   * Its own index, separate from fragment_matches at 19, so the two layouts reach different
   * binding classes even though their names share a prefix.
   */
  private static final int LAYOUT_FRAGMENTMATCHESEMPTY = 20;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 21;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 22;

  private static final int LAYOUT_FRAGMENTPREREGISTER = 23;

  private static final int LAYOUT_FRAGMENTREGISTER = 24;

  private static final int LAYOUT_ITEMGALLERY = 25;

  private static final int LAYOUT_ITEMMATCHES = 26;

  private static final int LAYOUT_ITEMPHOTOPOKE = 27;

  private static final int LAYOUT_ITEMPROFILEPHOTO = 28;

  private static final int LAYOUT_ITEMSUBSCRIPTIONS = 29;

  private static final int LAYOUT_ITEMTIMERPOPUP = 30;

  private static final int LAYOUT_KISMETBOTTOMPANEL = 31;

  private static final int LAYOUT_KISMETCARDITEM = 32;

  private static final int LAYOUT_KISMETITEMPROFILE = 33;

  private static final int LAYOUT_KISMETMESSAGEVIEW = 34;

  private static final int LAYOUT_KISMETOVERVIEWITEM = 35;

  private static final int LAYOUT_KISMETPROFILE = 36;

  private static final int LAYOUT_LAYOUTEMPTYICEBREAKERSCREEN = 37;

  private static final int LAYOUT_LAYOUTMESSAGELOCKED = 38;

  private static final int LAYOUT_LAYOUTRATINGDIALOG = 39;

  private static final int LAYOUT_LOADINGSTATE = 40;

  private static final int LAYOUT_NAVIGATIONROWCOUNTER = 41;

  private static final int LAYOUT_PROFILEROWGALLERY = 42;

  private static final int LAYOUT_PROFILESIDEBARBADGE = 43;

  private static final int LAYOUT_PSYSLIDER = 44;

  /**
   * The highest index equals the number of layouts. A new layout needs four things kept in step: a
   * constant, a put in the static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_RELATIONBAR = 45;

  /**
   * Keyed by R.layout id and valued by the private index above. The capacity of 45 matches the
   * number of puts, so the array does not have to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Filled once during class initialization, before any method can read it. Each R.layout value
    // must be distinct, because a repeated key would overwrite the earlier index and leave that
    // layout's binding class unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_relation_bar, LAYOUT_ACTIONRELATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icebreaker, LAYOUT_ACTIVITYICEBREAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myaccount, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paywall, LAYOUT_ACTIVITYPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paywall_subscription_item, LAYOUT_ACTIVITYPAYWALLSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_upload, LAYOUT_ACTIVITYPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_benefits, LAYOUT_ACTIVITYPREMIUMBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_actions, LAYOUT_DIALOGPHOTOACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_app, LAYOUT_FRAGMENTHELPAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kismet_info, LAYOUT_FRAGMENTKISMETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kismet_overview, LAYOUT_FRAGMENTKISMETOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches, LAYOUT_FRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches_empty, LAYOUT_FRAGMENTMATCHESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myprofile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preregister, LAYOUT_FRAGMENTPREREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matches, LAYOUT_ITEMMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_poke, LAYOUT_ITEMPHOTOPOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_photo, LAYOUT_ITEMPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscriptions, LAYOUT_ITEMSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_popup, LAYOUT_ITEMTIMERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kismet_bottom_panel, LAYOUT_KISMETBOTTOMPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kismet_card_item, LAYOUT_KISMETCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kismet_item_profile, LAYOUT_KISMETITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kismet_message_view, LAYOUT_KISMETMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kismet_overview_item, LAYOUT_KISMETOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kismet_profile, LAYOUT_KISMETPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_icebreaker_screen, LAYOUT_LAYOUTEMPTYICEBREAKERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_locked, LAYOUT_LAYOUTMESSAGELOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_dialog, LAYOUT_LAYOUTRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_row_counter, LAYOUT_NAVIGATIONROWCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_row_gallery, LAYOUT_PROFILEROWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_sidebar_badge, LAYOUT_PROFILESIDEBARBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.psy_slider, LAYOUT_PSYSLIDER);
    // Last entry; after this block every private index from 1 to 45 is reachable from exactly one
    // layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.relation_bar, LAYOUT_RELATIONBAR);
  }

  /**
   * Looks up the private index for layoutId, requires the view to carry a tag, and builds the
   * binding class whose expected tag equals that tag. Returns null when layoutId is not one of
   * this module's layouts. Throws when the layout is known but the tag is absent or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids give 0 here. Example: R.layout.psy_slider gives 44, while an id from another
    // module gives 0, and the method then falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The strictly positive test depends on the indices starting at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views inflated from other modules' layouts can
      // lack a tag without causing an exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error, not a miss; the null return
        // is kept for ids this mapper does not own.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals on a literal. A tag that is not a String
      // never matches, so it ends in that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        // Every case has the same shape: return a new binding when the tag matches exactly,
        // otherwise throw with the layout name and the tag received.
        case  LAYOUT_ACTIONRELATIONBAR: {
          if ("layout/action_relation_bar_0".equals(tag)) {
            // A new binding object is built on each call; nothing is cached here.
            return new ActionRelationBarBindingImpl(component, view);
          }
          // Example: a view inflated from action_relation_bar but tagged with another layout's
          // string reaches this throw, and the message shows the wrong tag.
          throw new IllegalArgumentException("The tag for action_relation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          if ("layout/activity_change_email_0".equals(tag)) {
            return new ActivityChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICEBREAKER: {
          if ("layout/activity_icebreaker_0".equals(tag)) {
            return new ActivityIcebreakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icebreaker is invalid. Received: " + tag);
        }
        // The tag activity_myaccount differs from fragment_my_account at index 21, so each case
        // accepts only views of its own layout.
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_myaccount_0".equals(tag)) {
            return new ActivityMyaccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL: {
          if ("layout/activity_paywall_0".equals(tag)) {
            return new ActivityPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
        }
        // The subscription item has a tag of its own, different from activity_paywall's, so
        // neither case accepts the other's views.
        case  LAYOUT_ACTIVITYPAYWALLSUBSCRIPTIONITEM: {
          if ("layout/activity_paywall_subscription_item_0".equals(tag)) {
            return new ActivityPaywallSubscriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_subscription_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOUPLOAD: {
          if ("layout/activity_photo_upload_0".equals(tag)) {
            return new ActivityPhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMBENEFITS: {
          if ("layout/activity_premium_benefits_0".equals(tag)) {
            return new ActivityPremiumBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The tag must carry the layout/ prefix and the _0 suffix exactly; a bare layout name
        // would fail the equals test.
        case  LAYOUT_DIALOGPHOTOACTIONS: {
          if ("layout/dialog_photo_actions_0".equals(tag)) {
            return new DialogPhotoActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPAPP: {
          if ("layout/fragment_help_app_0".equals(tag)) {
            return new FragmentHelpAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKISMETINFO: {
          if ("layout/fragment_kismet_info_0".equals(tag)) {
            return new FragmentKismetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kismet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKISMETOVERVIEW: {
          if ("layout/fragment_kismet_overview_0".equals(tag)) {
            return new FragmentKismetOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kismet_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // equals needs the whole string to match, so a fragment_matches_empty view tagged for that
        // layout never satisfies this case.
        case  LAYOUT_FRAGMENTMATCHES: {
          if ("layout/fragment_matches_0".equals(tag)) {
            return new FragmentMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHESEMPTY: {
          if ("layout/fragment_matches_empty_0".equals(tag)) {
            return new FragmentMatchesEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        // fragment_myprofile differs from fragment_my_account by name and by tag, and the two
        // cases are independent.
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_myprofile_0".equals(tag)) {
            return new FragmentMyprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREREGISTER: {
          if ("layout/fragment_preregister_0".equals(tag)) {
            return new FragmentPreregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preregister is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHES: {
          if ("layout/item_matches_0".equals(tag)) {
            return new ItemMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOPOKE: {
          if ("layout/item_photo_poke_0".equals(tag)) {
            return new ItemPhotoPokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_poke is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPHOTO: {
          if ("layout/item_profile_photo_0".equals(tag)) {
            return new ItemProfilePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONS: {
          if ("layout/item_subscriptions_0".equals(tag)) {
            return new ItemSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMERPOPUP: {
          if ("layout/item_timer_popup_0".equals(tag)) {
            return new ItemTimerPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timer_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETBOTTOMPANEL: {
          if ("layout/kismet_bottom_panel_0".equals(tag)) {
            return new KismetBottomPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_bottom_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETCARDITEM: {
          if ("layout/kismet_card_item_0".equals(tag)) {
            return new KismetCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETITEMPROFILE: {
          if ("layout/kismet_item_profile_0".equals(tag)) {
            return new KismetItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETMESSAGEVIEW: {
          if ("layout/kismet_message_view_0".equals(tag)) {
            return new KismetMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETOVERVIEWITEM: {
          if ("layout/kismet_overview_item_0".equals(tag)) {
            return new KismetOverviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_overview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETPROFILE: {
          if ("layout/kismet_profile_0".equals(tag)) {
            return new KismetProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_profile is invalid. Received: " + tag);
        }
        // Layouts whose file names begin with layout_ still get the layout/ prefix, giving tags
        // that start with layout/layout_.
        case  LAYOUT_LAYOUTEMPTYICEBREAKERSCREEN: {
          if ("layout/layout_empty_icebreaker_screen_0".equals(tag)) {
            return new LayoutEmptyIcebreakerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_icebreaker_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGELOCKED: {
          if ("layout/layout_message_locked_0".equals(tag)) {
            return new LayoutMessageLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGDIALOG: {
          if ("layout/layout_rating_dialog_0".equals(tag)) {
            return new LayoutRatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_dialog is invalid. Received: " + tag);
        }
        // Follows the same contract as the cases above: the tag must match exactly or the case
        // throws.
        case  LAYOUT_LOADINGSTATE: {
          if ("layout/loading_state_0".equals(tag)) {
            return new LoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONROWCOUNTER: {
          if ("layout/navigation_row_counter_0".equals(tag)) {
            return new NavigationRowCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_row_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEROWGALLERY: {
          if ("layout/profile_row_gallery_0".equals(tag)) {
            return new ProfileRowGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_row_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESIDEBARBADGE: {
          if ("layout/profile_sidebar_badge_0".equals(tag)) {
            return new ProfileSidebarBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_sidebar_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_PSYSLIDER: {
          if ("layout/psy_slider_0".equals(tag)) {
            return new PsySliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for psy_slider is invalid. Received: " + tag);
        }
        // Last case. The switch has no default branch, but every index in the lookup has a case,
        // so a positive index always either returns or throws inside the switch.
        case  LAYOUT_RELATIONBAR: {
          if ("layout/relation_bar_0".equals(tag)) {
            return new RelationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for relation_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout bound through several root views. A null or empty array gives null at
   * once. For a layout of this module only the first view's tag is checked, and a missing tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every layout id,
    // including ids found in the lookup.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as layout/fragment_login_0 into
   * R.layout.fragment_login. A null or unknown tag gives 0, the same "not found" value that
   * getDataBinder tests for.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null keeps InnerLayoutIdLookup from being loaded; HashMap.get(null)
    // would otherwise miss and also end in 0.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the tag table is
    // built lazily on the first call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case is turned into
    // 0 before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id from 0 to 69 to its name; for example, 11 gives email and 69 gives
   * vm. Any other id yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here initializes InnerBrLookup, and later calls only read
    // it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so the runtime can consult them for
   * layouts and variables not in these tables. Each call builds a new list with new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper is added first; the other four come from library packages
    // this app depends on, in the order shown.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.spark.common.DataBinderMapperImpl());
    result.add(new net.elteria.component.android.DataBinderMapperImpl());
    result.add(new net.elteria.component.android.chat.DataBinderMapperImpl());
    result.add(new net.elteria.component.android.payment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: under Java's lazy class initialization its table is built only when
   * convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 70 covers keys 0 through 69 exactly, so filling the array never grows it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Key 0 is _all. The names are sorted by character code, and their ids run from 0 to 69
      // without gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "appUserMembership");
      sKeys.put(2, "badgeCounter");
      sKeys.put(3, "badgeVisibility");
      sKeys.put(4, "buttonIsClickable");
      sKeys.put(5, "callback");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "connectionIsLost");
      sKeys.put(8, "conversationState");
      sKeys.put(9, "countries");
      sKeys.put(10, "doesPlanHaveError");
      sKeys.put(11, "email");
      sKeys.put(12, "formatDate");
      sKeys.put(13, "funSubscription");
      sKeys.put(14, "gender");
      sKeys.put(15, "gvm");
      sKeys.put(16, "isEnd");
      sKeys.put(17, "isKnowledgeBaseAvailable");
      sKeys.put(18, "isLoadedSuccessfully");
      sKeys.put(19, "isLoading");
      sKeys.put(20, "isLocked");
      sKeys.put(21, "isPhotoPoke");
      // Example: convertBrIdToString(22) returns isPremium, read straight from this entry.
      sKeys.put(22, "isPremium");
      sKeys.put(23, "isSearchingForFemale");
      sKeys.put(24, "isSpinnerSelected");
      sKeys.put(25, "itemCallback");
      sKeys.put(26, "itemCount");
      sKeys.put(27, "kismet");
      sKeys.put(28, "langFlagName");
      sKeys.put(29, "language");
      sKeys.put(30, "loadingState");
      sKeys.put(31, "localeCountry");
      sKeys.put(32, "localeFlagName");
      sKeys.put(33, "localeLang");
      sKeys.put(34, "membership");
      sKeys.put(35, "model");
      sKeys.put(36, "newUser");
      sKeys.put(37, "newVisitor");
      sKeys.put(38, "nickname");
      sKeys.put(39, "onActionClicked");
      sKeys.put(40, "onCancelClicked");
      sKeys.put(41, "onCancelled");
      sKeys.put(42, "onClickListener");
      sKeys.put(43, "onContinueClicked");
      sKeys.put(44, "onPaymentSuccessfulContinueClicked");
      sKeys.put(45, "onPaymentSuccessfulDownloadClicked");
      sKeys.put(46, "onPaymentSuccessfulPrintClicked");
      sKeys.put(47, "onPaymentSuccessfulSendClicked");
      sKeys.put(48, "onPlanClicked");
      sKeys.put(49, "onSpecialDurationName");
      sKeys.put(50, "onTryAgain");
      sKeys.put(51, "password");
      sKeys.put(52, "paymentIsSuccessful");
      sKeys.put(53, "plan");
      sKeys.put(54, "planIsLoading");
      sKeys.put(55, "profile");
      sKeys.put(56, "profileImage");
      sKeys.put(57, "relation");
      sKeys.put(58, "request");
      sKeys.put(59, "resource");
      sKeys.put(60, "retryCallback");
      sKeys.put(61, "sGender");
      sKeys.put(62, "subscription");
      sKeys.put(63, "subscriptionProduct");
      sKeys.put(64, "translator");
      sKeys.put(65, "userModel");
      sKeys.put(66, "viewActions");
      sKeys.put(67, "viewState");
      sKeys.put(68, "visited");
      // Highest id; convertBrIdToString(70) or any larger id finds no entry and returns null.
      sKeys.put(69, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Its keys are exactly the literals that
   * getDataBinder compares against, so a tag added in one place must also be added in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 45 rounds up to a 64-bucket table. With the default load factor that
     * table's threshold is 48 entries, more than the 45 puts, so filling causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Example: a root tagged layout/action_relation_bar_0 resolves to
      // R.layout.action_relation_bar, which INTERNAL_LAYOUT_ID_LOOKUP maps to index 1.
      sKeys.put("layout/action_relation_bar_0", R.layout.action_relation_bar);
      sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_icebreaker_0", R.layout.activity_icebreaker);
      sKeys.put("layout/activity_myaccount_0", R.layout.activity_myaccount);
      sKeys.put("layout/activity_paywall_0", R.layout.activity_paywall);
      sKeys.put("layout/activity_paywall_subscription_item_0", R.layout.activity_paywall_subscription_item);
      sKeys.put("layout/activity_photo_upload_0", R.layout.activity_photo_upload);
      sKeys.put("layout/activity_premium_benefits_0", R.layout.activity_premium_benefits);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_photo_actions_0", R.layout.dialog_photo_actions);
      sKeys.put("layout/fragment_help_app_0", R.layout.fragment_help_app);
      sKeys.put("layout/fragment_kismet_info_0", R.layout.fragment_kismet_info);
      sKeys.put("layout/fragment_kismet_overview_0", R.layout.fragment_kismet_overview);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_matches_0", R.layout.fragment_matches);
      sKeys.put("layout/fragment_matches_empty_0", R.layout.fragment_matches_empty);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_myprofile_0", R.layout.fragment_myprofile);
      sKeys.put("layout/fragment_preregister_0", R.layout.fragment_preregister);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_matches_0", R.layout.item_matches);
      sKeys.put("layout/item_photo_poke_0", R.layout.item_photo_poke);
      sKeys.put("layout/item_profile_photo_0", R.layout.item_profile_photo);
      sKeys.put("layout/item_subscriptions_0", R.layout.item_subscriptions);
      sKeys.put("layout/item_timer_popup_0", R.layout.item_timer_popup);
      sKeys.put("layout/kismet_bottom_panel_0", R.layout.kismet_bottom_panel);
      sKeys.put("layout/kismet_card_item_0", R.layout.kismet_card_item);
      sKeys.put("layout/kismet_item_profile_0", R.layout.kismet_item_profile);
      sKeys.put("layout/kismet_message_view_0", R.layout.kismet_message_view);
      sKeys.put("layout/kismet_overview_item_0", R.layout.kismet_overview_item);
      sKeys.put("layout/kismet_profile_0", R.layout.kismet_profile);
      sKeys.put("layout/layout_empty_icebreaker_screen_0", R.layout.layout_empty_icebreaker_screen);
      sKeys.put("layout/layout_message_locked_0", R.layout.layout_message_locked);
      sKeys.put("layout/layout_rating_dialog_0", R.layout.layout_rating_dialog);
      sKeys.put("layout/loading_state_0", R.layout.loading_state);
      sKeys.put("layout/navigation_row_counter_0", R.layout.navigation_row_counter);
      sKeys.put("layout/profile_row_gallery_0", R.layout.profile_row_gallery);
      sKeys.put("layout/profile_sidebar_badge_0", R.layout.profile_sidebar_badge);
      sKeys.put("layout/psy_slider_0", R.layout.psy_slider);
      // A repeated key would quietly overwrite the earlier layout id; every tag in this block is
      // distinct.
      sKeys.put("layout/relation_bar_0", R.layout.relation_bar);
    }
  }
}

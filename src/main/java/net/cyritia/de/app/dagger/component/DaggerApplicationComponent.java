/*
 * Builds and wires the app's object graph. The Builder collects the modules, and the constructor
 * keeps the modules it needs later and runs initialize, which creates one Provider per binding in
 * dependency order. The inject and plus methods then hand those objects to activities, fragments,
 * presenters and child components. Bindings wrapped in DoubleCheck are created once and shared for
 * the life of this component. Every other binding, including private helpers such as
 * userModelHelper() and zendeskManager(), builds a new object on each request. Six screen types
 * are injected through a class-keyed map of subcomponent factories that BaseApplication receives,
 * and the nested components are inner classes that read this component's providers directly.
 */
package net.cyritia.de.app.dagger.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.spark.common.InjectingFragment_MembersInjector;
import com.spark.common.UserBehaviorWrapper;
import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;
import com.spark.common.di.ViewModelFactory;
import com.spark.common.managers.FirebaseRemoteConfigManager;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.BaseApplication_MembersInjector;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.dagger.module.ActivityModule;
import net.cyritia.de.app.dagger.module.ActivityModule_ProvideContextFactory;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_ChatFragment;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_InboxFragment;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_MatchProfileFragment;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_PaywallActivity;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_PhotoUploadFragment;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_UploadPhotoBottomSheet;
import net.cyritia.de.app.dagger.module.ApplicationModule;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideAnalyticsFactoryFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideApplicationContextFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideApplicationFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideCoroutineContextFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideCoroutineScopeFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideExecutorFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideFirebaseCrashlyticsFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideSchedulerProviderFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideZendeskFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideZendeskSupportFactory;
import net.cyritia.de.app.dagger.module.CountrySelectionModule;
import net.cyritia.de.app.dagger.module.CountrySelectionModule_ProvidePresenterFactory;
import net.cyritia.de.app.dagger.module.DataModule;
import net.cyritia.de.app.dagger.module.DataModule_ProvideConfigDataHelperFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideHeightFormatterFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideImageHelperFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideRequestModelHelperFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideUserBehaviorWrapperFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideUserModelFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideUserWrapperFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideAnalyticsManagerFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideInboxConfigFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideInboxErrorCallbackFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideInboxLocalizationManagerFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideInboxNavigationManagerFactory;
import net.cyritia.de.app.dagger.module.IcebreakersModule;
import net.cyritia.de.app.dagger.module.IcebreakersModule_ProvideViewModelFactory;
import net.cyritia.de.app.dagger.module.LikesModule;
import net.cyritia.de.app.dagger.module.LikesModule_ProvideInteractorFactory;
import net.cyritia.de.app.dagger.module.LikesModule_ProvidePresenterFactory;
import net.cyritia.de.app.dagger.module.LoginModule;
import net.cyritia.de.app.dagger.module.LoginModule_ProvideDeeplinkFactory;
import net.cyritia.de.app.dagger.module.MatchesModule;
import net.cyritia.de.app.dagger.module.MatchesModule_ProvideInteractorFactory;
import net.cyritia.de.app.dagger.module.MatchesModule_ProvideMatchesRepositoryFactory;
import net.cyritia.de.app.dagger.module.MatchesModule_ProvidePresenterFactory;
import net.cyritia.de.app.dagger.module.MyProfileModule;
import net.cyritia.de.app.dagger.module.MyProfileModule_ProvideMyProfileInteractorFactory;
import net.cyritia.de.app.dagger.module.MyProfileModule_ProvideMyProfilePresenterFactory;
import net.cyritia.de.app.dagger.module.NetworkModule;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideApiServiceFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideAppboyHelperFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideEmsApiFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideGsonFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideMessageDtoMapperFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideWebSocketFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideWebSocketHelperFactory;
import net.cyritia.de.app.dagger.module.PaywallModule;
import net.cyritia.de.app.dagger.module.PaywallModule_ProvideActivityFactory;
import net.cyritia.de.app.dagger.module.PaywallModule_ProvideBillingHelperFactory;
import net.cyritia.de.app.dagger.module.StorageModule;
import net.cyritia.de.app.dagger.module.StorageModule_ProvideAppDatabaseFactory;
import net.cyritia.de.app.dagger.module.StorageModule_ProvideCommonDatabaseFactory;
import net.cyritia.de.app.dagger.module.StorageModule_ProvideSharedPreferencesFactory;
import net.cyritia.de.app.dagger.module.StorageModule_ProvideSharedPreferencesUtilFactory;
import net.cyritia.de.app.dagger.module.VisitorsModule;
import net.cyritia.de.app.dagger.module.VisitorsModule_ProvidePresenterFactory;
import net.cyritia.de.app.dagger.module.VisitorsModule_ProvideVisitorsInteractorFactory;
import net.cyritia.de.app.dagger.module.VisitorsModule_ProvideVisitorsRepositoryFactory;
import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.gcm.GcmManager;
import net.cyritia.de.app.gcm.GcmManager_MembersInjector;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity;
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity_MembersInjector;
import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.deeplink.presenter.DeeplinkPresenter;
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity;
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity_MembersInjector;
import net.cyritia.de.app.mvp.feedback.SendFeedbackActivity;
import net.cyritia.de.app.mvp.feedback.SendFeedbackActivity_MembersInjector;
import net.cyritia.de.app.mvp.gdpr.VerifyPageActivity;
import net.cyritia.de.app.mvp.gdpr.VerifyPageActivity_MembersInjector;
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter;
import net.cyritia.de.app.mvp.likes.service.LikesInteractor;
import net.cyritia.de.app.mvp.likes.view.LikesFragment;
import net.cyritia.de.app.mvp.likes.view.LikesFragment_MembersInjector;
import net.cyritia.de.app.mvp.likes.view.LikesShowAllActivity;
import net.cyritia.de.app.mvp.likes.view.LikesShowAllActivity_MembersInjector;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.presenter.LoginPresenter;
import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.app.mvp.login.view.LoginActivity_MembersInjector;
import net.cyritia.de.app.mvp.login.view.LoginFragment;
import net.cyritia.de.app.mvp.login.view.LoginFragment_MembersInjector;
import net.cyritia.de.app.mvp.login.view.SplashActivity;
import net.cyritia.de.app.mvp.login.view.SplashActivity_MembersInjector;
import net.cyritia.de.app.mvp.matches.MatchesFragment;
import net.cyritia.de.app.mvp.matches.MatchesFragment_MembersInjector;
import net.cyritia.de.app.mvp.matches.MatchesInteractor;
import net.cyritia.de.app.mvp.matches.MatchesPresenter;
import net.cyritia.de.app.mvp.matches.MatchesRepository;
import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter;
import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter_Factory;
import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter_MembersInjector;
import net.cyritia.de.app.mvp.membership.view.MembershipActivity;
import net.cyritia.de.app.mvp.membership.view.MembershipActivity_MembersInjector;
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity;
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity_MembersInjector;
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity;
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity_MembersInjector;
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity;
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity_MembersInjector;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment_MembersInjector;
import net.cyritia.de.app.mvp.navigation.presenter.NavigationPresenter;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity_MembersInjector;
import net.cyritia.de.app.mvp.navigation.view.NavigationViewModel;
import net.cyritia.de.app.mvp.opensearch.interactor.OpenSearchInteractor;
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter;
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity;
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity_MembersInjector;
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment;
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment_MembersInjector;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;
import net.cyritia.de.app.mvp.paywall.PaywallActivity_MembersInjector;
import net.cyritia.de.app.mvp.paywall.PaywallTracker;
import net.cyritia.de.app.mvp.paywall.PaywallViewModel;
import net.cyritia.de.app.mvp.people.PeopleFragment;
import net.cyritia.de.app.mvp.people.PeopleFragment_MembersInjector;
import net.cyritia.de.app.mvp.photoupload.PhotoUploadApiServiceImpl;
import net.cyritia.de.app.mvp.photoupload.PhotoUploadApiServiceImpl_Factory;
import net.cyritia.de.app.mvp.preregistration.presenter.PreRegisterPresenter;
import net.cyritia.de.app.mvp.preregistration.presenter.PreRegisterPresenter_Factory;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterFragment;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterFragment_MembersInjector;
import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.mvp.profile.model.User_MembersInjector;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter_MembersInjector;
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment_MembersInjector;
import net.cyritia.de.app.mvp.profile.view.ProfileFragment;
import net.cyritia.de.app.mvp.profile.view.ProfileFragment_MembersInjector;
import net.cyritia.de.app.mvp.profile.view.adapter.GalleryFragmentPagerAdapter;
import net.cyritia.de.app.mvp.profile.view.adapter.GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector;
import net.cyritia.de.app.mvp.profilenew.ProfileNewInteractor;
import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter;
import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter_Factory;
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity;
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity_MembersInjector;
import net.cyritia.de.app.mvp.rating.AppRatingDialog;
import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter;
import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter_Factory;
import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter_MembersInjector;
import net.cyritia.de.app.mvp.registration.view.RegisterFragment;
import net.cyritia.de.app.mvp.registration.view.RegisterFragment_MembersInjector;
import net.cyritia.de.app.mvp.searchsettings.presenter.SearchCriteriaPresenter;
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity;
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity_MembersInjector;
import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository;
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter;
import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor;
import net.cyritia.de.app.mvp.visitors.view.VisitorsFragment;
import net.cyritia.de.app.mvp.visitors.view.VisitorsFragment_MembersInjector;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.factory.WebSocketHelper;
import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor;
import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.networking.model.UserModelHelper_Factory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.support.ZendeskManager;
import net.cyritia.de.app.support.ZendeskManager_Factory;
import net.cyritia.de.app.util.AgePickerDialog;
import net.cyritia.de.app.util.AgePickerDialog_MembersInjector;
import net.cyritia.de.app.util.HeightFormatter;
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity;
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity_MembersInjector;
import net.cyritia.de.app.view.activity.gallery.GalleryActivity;
import net.cyritia.de.app.view.activity.gallery.GalleryActivity_MembersInjector;
import net.cyritia.de.app.view.activity.gallery.GalleryViewModel;
import net.cyritia.de.app.view.activity.gallery.ProfileRepository;
import net.cyritia.de.app.view.dialog.EasterEggDialog;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog_MembersInjector;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImpl;
import net.cyritia.de.app.widget.ResourceManager;
import net.cyritia.de.app.widget.ResourceManager_Factory;
import net.cyritia.de.features.appboy.AppboyHelper;
import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository;
import net.cyritia.de.features.icebreaker.view.IcebreakerActivity;
import net.cyritia.de.features.icebreaker.view.IcebreakerActivity_MembersInjector;
import net.cyritia.de.features.icebreaker.view.IcebreakerViewModel;
import net.cyritia.de.features.imaging.ImageComponent;
import net.cyritia.de.features.imaging.ImageHelper;
import net.cyritia.de.features.imaging.ImageModule;
import net.cyritia.de.features.imaging.ImageModule_ProvideImageRepositoryFactory;
import net.cyritia.de.features.imaging.PicassoModule;
import net.cyritia.de.features.imaging.PicassoModule_CacheFactory;
import net.cyritia.de.features.imaging.PicassoModule_ChecksumInterceptorFactory;
import net.cyritia.de.features.imaging.PicassoModule_DefaultHeaderInterceptorFactory;
import net.cyritia.de.features.imaging.PicassoModule_FileFactory;
import net.cyritia.de.features.imaging.PicassoModule_OkHttp3DownloaderFactory;
import net.cyritia.de.features.imaging.PicassoModule_OkHttpClientFactory;
import net.cyritia.de.features.imaging.PicassoModule_PicassoFactory;
import net.cyritia.de.features.imaging.PicassoModule_StethoInterceptorFactory;
import net.cyritia.de.features.inbox.InboxModelHelper;
import net.cyritia.de.features.inbox.InboxModelHelper_Factory;
import net.cyritia.de.features.inbox.InboxProfileMapper;
import net.cyritia.de.features.inbox.InboxProfileMapper_Factory;
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper;
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper_Factory;
import net.cyritia.de.features.instantchat.MessageDtoMapper;
import net.cyritia.de.features.instantchat.domain.ChatRepository;
import net.cyritia.de.features.kismet.KismetRepository;
import net.cyritia.de.features.kismet.model.KismetViewModel;
import net.cyritia.de.features.kismet.model.KismetViewModel_MembersInjector;
import net.cyritia.de.features.kismet.ui.KismetMessageFragment;
import net.cyritia.de.features.kismet.ui.KismetMessageFragment_MembersInjector;
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment;
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment_MembersInjector;
import net.cyritia.de.features.kismet.ui.KismetProfileFragment;
import net.cyritia.de.features.kismet.ui.KismetProfileFragment_MembersInjector;
import net.cyritia.de.features.kismet.ui.ProfileImageFragment;
import net.cyritia.de.features.kismet.ui.ProfileImageFragment_MembersInjector;
import net.cyritia.de.features.matchprofile.MatchProfileApiServiceImpl;
import net.cyritia.de.features.matchprofile.MatchProfileApiServiceImpl_Factory;
import net.cyritia.de.features.matchprofile.MatchProfileLocalizationManagerImpl;
import net.cyritia.de.features.matchprofile.MatchProfileMapper;
import net.cyritia.de.features.matchprofile.MatchProfileMapper_Factory;
import net.cyritia.de.features.matchprofile.MatchProfileNavigationManagerImpl;
import net.cyritia.de.features.matchprofile.MatchProfileRemoteConfigImpl;
import net.cyritia.de.features.matchprofile.MatchProfileRemoteConfigImpl_Factory;
import net.cyritia.de.features.photoupload.PhotoUploadLocalizationImpl;
import net.cyritia.de.features.photoupload.PhotoUploadLocalizationImpl_Factory;
import net.cyritia.de.features.photoupload.PhotowallNavigationManagerImpl;
import net.cyritia.de.features.photoupload.PhotowallRemoteConfigImpl;
import net.cyritia.de.features.photoupload.PhotowallRemoteConfigImpl_Factory;
import net.cyritia.de.features.profile.model.ProfileGalleryViewModel;
import net.elteria.component.android.chat.di.ChatModule;
import net.elteria.component.android.chat.di.ChatModule_ProvideChatRepositoryFactory;
import net.elteria.component.android.chat.di.ChatModule_ProvideConversationIdFactory;
import net.elteria.component.android.chat.di.ChatModule_ProvideRelationIdFactory;
import net.elteria.component.android.chat.di.InboxModule;
import net.elteria.component.android.chat.di.InboxModule_ProvideInboxRepositoryContractFactory;
import net.elteria.component.android.chat.inbox.domain.InboxApiService;
import net.elteria.component.android.chat.inbox.domain.InboxRepository;
import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.inbox.view.InboxFragment;
import net.elteria.component.android.chat.inbox.view.InboxFragment_MembersInjector;
import net.elteria.component.android.chat.inbox.view.InboxViewModel;
import net.elteria.component.android.chat.inbox.view.InboxViewModel_Factory;
import net.elteria.component.android.chat.instantchat.view.ChatFragment;
import net.elteria.component.android.chat.instantchat.view.ChatFragment_MembersInjector;
import net.elteria.component.android.chat.instantchat.view.ChatViewModel;
import net.elteria.component.android.chat.instantchat.view.ChatViewModel_Factory;
import net.elteria.component.android.chat.utils.DateUtils;
import net.elteria.component.android.chat.utils.DateUtils_Factory;
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager;
import net.elteria.component.android.chat.utils.InboxLocalizationManager;
import net.elteria.component.android.chat.utils.InboxNavigationManager;
import net.elteria.component.android.chat.utils.MessageMapper;
import net.elteria.component.android.chat.utils.MessageMapper_Factory;
import net.elteria.component.android.payment.billing.BillingHelper;
import net.elteria.component.android.photoupload.bottomsheet.PhotoUploadBottomSheetViewModel;
import net.elteria.component.android.photoupload.bottomsheet.PhotoUploadBottomSheetViewModel_Factory;
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet_MembersInjector;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule_ProvideWithCameraFactory;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule_ProvideWithFacebookFactory;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule_ProvideWithGalleryFactory;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper_Factory;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepositoryImpl;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepositoryImpl_Factory;
import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment;
import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment_MembersInjector;
import net.elteria.component.android.photoupload.photowall.view.PhotowallViewModel;
import net.elteria.component.android.photoupload.photowall.view.PhotowallViewModel_Factory;
import net.elteria.component.android.photoupload.utils.PhotoUploadHelper;
import net.elteria.component.android.photoupload.utils.PhotoUploadHelper_Factory;
import net.elteria.component.android.photoupload.utils.TrackingSource;
import net.elteria.component.android.profile.di.MatchProfileModule;
import net.elteria.component.android.profile.di.MatchProfileModule_ProvideIsWithoutFavoriteCtaFactory;
import net.elteria.component.android.profile.di.MatchProfileModule_ProvideIsWithoutLikeFreeTextCtaFactory;
import net.elteria.component.android.profile.di.MatchProfileModule_ProvideIsWithoutOptionsMenuFactory;
import net.elteria.component.android.profile.di.MatchProfileModule_ProvideIsWithoutSmileCtaFactory;
import net.elteria.component.android.profile.di.MatchProfileModule_ProvideMatchProfileIdFactory;
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepositoryImpl;
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepositoryImpl_Factory;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment_MembersInjector;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileViewModel;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileViewModel_Factory;
import net.elteria.component.android.profile.utils.UserInfoMapper_Factory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * The unchecked and rawtypes warnings are suppressed class-wide because the ViewModel maps and the
 * AndroidInjector map store providers of concrete types through raw Provider casts, since Java
 * generics do not treat Provider<InboxViewModel> as a Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Cached with DoubleCheck, so one Application object is shared. It is assigned inside the EmsApi
  // and Appboy wiring in initialize rather than on a line of its own, and the analytics factory
  // provider is built from it later in that method.
  private Provider<Application> provideApplicationProvider;

  // Not cached: each get() builds a new UserModelHelper from a shared-preferences util and the
  // shared Gson. It is assigned as a nested expression while the user wrapper is wired, and
  // EmsApi, Appboy, the inbox and chat helpers and the match profile mapper all reuse it.
  private Provider<UserModelHelper> userModelHelperProvider;

  // Not cached, so each get() asks DataModule for a UserModel built from a fresh helper. The user
  // wrapper and zendeskManagerProvider are its only readers.
  private Provider<UserModel> provideUserModelProvider;

  // The shared API client. Nearly every presenter, repository and screen gets this same instance,
  // so state it holds is seen app-wide.
  private Provider<EmsApi> provideEmsApiProvider;

  private Provider<AppboyHelper> provideAppboyHelperProvider;

  // This and the next four providers form the unscoped HTTP chain (file, cache, interceptors,
  // client). Nothing in it is cached, so each okHttpClientProvider.get() walks the whole chain
  // through the module again.
  private Provider<File> fileProvider;

  private Provider<Cache> cacheProvider;

  private Provider<StethoInterceptor> stethoInterceptorProvider;

  private Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider;

  private Provider<ChecksumHeaderInterceptor> checksumInterceptorProvider;

  // Read by the web socket binding and by the PhotoUploadHelper factories in the photo
  // subcomponents. getPicasso does not use it and builds its own client through the private
  // okHttpClient() method.
  private Provider<OkHttpClient> okHttpClientProvider;

  // Unscoped helper that is passed only to the web socket binding. Because that binding is cached,
  // the helper is requested once, when the socket is first built.
  private Provider<WebSocketHelper> provideWebSocketHelperProvider;

  // Unscoped: each get() calls ApplicationModule again. It is passed to the web socket, the inbox
  // repository contract, the inbox view model and PhotoUploadHelper.
  private Provider<CoroutineContext> provideCoroutineContextProvider;

  // Cached, so BaseApplication, NavigationActivity, LoginFragment and every inbox or chat
  // repository talk to the same socket object.
  private Provider<WebSocketService> provideWebSocketProvider;

  // This and the next five fields each hold an anonymous provider that returns a new, stateless
  // subcomponent factory on every get(). They are the values of the class-keyed injector map.
  private Provider<AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.Factory> paywallActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.Factory> inboxFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.Factory> photowallFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.Factory> photoUploadBottomSheetSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.Factory> matchProfileFragmentSubcomponentFactoryProvider;

  // Cached: one AppDatabase serves matches, visitors, icebreakers, Kismet and BaseApplication.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  // Cached and separate from AppDatabase. It backs the inbox, chat and match profile repositories.
  private Provider<CommonDatabase> provideCommonDatabaseProvider;

  // Cached executor, read only by the remote config manager and the icebreaker ChatRepository.
  private Provider<Executor> provideExecutorProvider;

  // Cached, so feature flags read by the inbox navigation, photowall, match profile and list
  // screens come from one manager.
  private Provider<FirebaseRemoteConfigManager> provideFirebaseRemoteConfigManagerProvider;

  private Provider<UserBehaviorWrapper> provideUserBehaviorWrapperProvider;

  // Cached analytics factory built from the Application provider. Almost every screen and view
  // model receives this same instance.
  private Provider<AnalyticsFactory> provideAnalyticsFactoryProvider;

  // Unscoped mapper, given only to the cached InboxApiService, so in practice it is created once,
  // when that service first builds.
  private Provider<MessageDtoMapper> provideMessageDtoMapperProvider;

  // Cached. Its UserModel is obtained once, when the wrapper is first requested, through the
  // model, helper and preferences chain.
  private Provider<UserWrapper> provideUserWrapperProvider;

  // This and the next three providers are unscoped mappers and helpers that feed InboxApiService.
  // Because that service is cached, the instances it receives are fixed at its first creation.
  private Provider<InboxProfileMapper> inboxProfileMapperProvider;

  // Unscoped. Besides the inbox helpers, the match profile mapper also reads it.
  private Provider<ImageHelper> provideImageHelperProvider;

  private Provider<InboxModelHelper> inboxModelHelperProvider;

  private Provider<ChatInteractionModelHelper> chatInteractionModelHelperProvider;

  // Cached InboxApiService combining EmsApi, the user wrapper and the DTO, profile, inbox and chat
  // mappers. The inbox contract, chat repository and inboxRepository() all share it.
  private Provider<InboxApiService> provideApiServiceProvider;

  // Cached application Context. Most other bindings depend on it, so it is the first provider set
  // in initialize.
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Gson> provideGsonProvider;

  // Cached raw SharedPreferences. It is separate from SharedPreferencesUtil, which is unscoped and
  // created per request.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Unscoped. It is assigned as a nested expression in initialize and then used as the first link
  // of the user model chain.
  private Provider<SharedPreferencesUtil> provideSharedPreferencesUtilProvider;

  // Unscoped: each get() calls ApplicationModule again. The chat, photowall, bottom sheet and
  // match profile view models each receive what it returns when they are created.
  private Provider<CoroutineScope> provideCoroutineScopeProvider;

  // This and the next five providers only exist to feed zendeskManagerProvider. None of them is
  // cached, so each ZendeskManager gets fresh module results.
  private Provider<Zendesk> provideZendeskProvider;

  private Provider<Support> provideZendeskSupportProvider;

  private Provider<ConfigDataHelper> provideConfigDataHelperProvider;

  private Provider<RequestModelHelper> provideRequestModelHelperProvider;

  private Provider<ResourceManager> resourceManagerProvider;

  private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

  // Provider form of zendeskManager(). Only the match profile API service reads it, and every
  // get() builds a new manager.
  private Provider<ZendeskManager> zendeskManagerProvider;

  // Unscoped. It is built from a RequestModelHelper and used only by the match profile mapper.
  private Provider<HeightFormatter> provideHeightFormatterProvider;

  // Kept, unlike NetworkModule, because the private helper methods call PicassoModule's provide
  // methods directly after construction.
  private final PicassoModule picassoModule;

  private final StorageModule storageModule;

  private final ApplicationModule applicationModule;

  private final DataModule dataModule;

  // The four modules needed after construction are stored in fields. NetworkModule is only read by
  // initialize, so it is not kept.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      NetworkModule networkModuleParam, StorageModule storageModuleParam,
      PicassoModule picassoModuleParam, DataModule dataModuleParam) {
    this.picassoModule = picassoModuleParam;
    this.storageModule = storageModuleParam;
    this.applicationModule = applicationModuleParam;
    this.dataModule = dataModuleParam;
    initialize(applicationModuleParam, networkModuleParam, storageModuleParam, picassoModuleParam, dataModuleParam);

  }

  // The only way to get an instance, since the constructor is private. Callers must supply the
  // application, network and storage modules before build().
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new repository on each call, over the shared EmsApi.
  private ProfileRepository profileRepository() {
    return new ProfileRepository(provideEmsApiProvider.get());
  }

  // Each call builds a new GalleryViewModel with its own repository, so every injected
  // GalleryActivity gets a separate one.
  private GalleryViewModel galleryViewModel() {
    return new GalleryViewModel(profileRepository());
  }

  // Calls the module on each use. cache() calls this again, so each Cache is handed the File
  // returned by a new module call.
  private File file() {
    return PicassoModule_FileFactory.file(picassoModule, provideApplicationContextProvider.get());
  }

  private Cache cache() {
    return PicassoModule_CacheFactory.cache(picassoModule, file());
  }

  private DefaultHeaderInterceptor defaultHeaderInterceptor() {
    return PicassoModule_DefaultHeaderInterceptorFactory.defaultHeaderInterceptor(picassoModule, provideApplicationContextProvider.get());
  }

  // Assembles a client from a new cache plus stetho, default-header and checksum interceptors on
  // every call. Only getPicasso uses it, through okHttp3Downloader(), so each Picasso request
  // wires its own client.
  private OkHttpClient okHttpClient() {
    return PicassoModule_OkHttpClientFactory.okHttpClient(picassoModule, cache(), PicassoModule_StethoInterceptorFactory.stethoInterceptor(picassoModule), defaultHeaderInterceptor(), PicassoModule_ChecksumInterceptorFactory.checksumInterceptor(picassoModule));
  }

  private OkHttp3Downloader okHttp3Downloader() {
    return PicassoModule_OkHttp3DownloaderFactory.okHttp3Downloader(picassoModule, okHttpClient());
  }

  // Direct form of the unscoped preferences util binding. It asks StorageModule for a util on
  // every call, and many screens and presenters use it.
  private SharedPreferencesUtil sharedPreferencesUtil() {
    return StorageModule_ProvideSharedPreferencesUtilFactory.provideSharedPreferencesUtil(storageModule, provideApplicationContextProvider.get());
  }

  // Builds the six-entry map from screen class to subcomponent factory provider. Guava's builder
  // throws on a duplicate key at build(). A class missing from the map cannot be injected through
  // this route. The raw (Provider) casts let each typed factory provider stand as a
  // Provider<AndroidInjector.Factory<?>>.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(6).put(PaywallActivity.class, (Provider) paywallActivitySubcomponentFactoryProvider).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(PhotowallFragment.class, (Provider) photowallFragmentSubcomponentFactoryProvider).put(PhotoUploadBottomSheet.class, (Provider) photoUploadBottomSheetSubcomponentFactoryProvider).put(MatchProfileFragment.class, (Provider) matchProfileFragmentSubcomponentFactoryProvider).build();
  }

  // Wraps the class map together with an empty string-keyed map, so lookups for the six screens go
  // through the class keys. A new injector is built per call, and only injectBaseApplication calls
  // this.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // A new helper per call over a new preferences util and the shared Gson. Each screen therefore
  // gets its own UserModelHelper object.
  private UserModelHelper userModelHelper() {
    return new UserModelHelper(sharedPreferencesUtil(), provideGsonProvider.get());
  }

  // Builds its own helper first. Two calls can therefore return models built from separate
  // helpers.
  private UserModel userModel() {
    return DataModule_ProvideUserModelFactory.provideUserModel(dataModule, userModelHelper());
  }

  private ResourceManager resourceManager() {
    return new ResourceManager(provideApplicationContextProvider.get());
  }

  // Takes eight inputs. Zendesk, Support, ConfigDataHelper, RequestModelHelper and Crashlytics
  // come from direct module calls, while the user model and ResourceManager are fresh objects and
  // the Context is shared. Every call yields a new manager.
  private ZendeskManager zendeskManager() {
    return new ZendeskManager(ApplicationModule_ProvideZendeskFactory.provideZendesk(applicationModule), ApplicationModule_ProvideZendeskSupportFactory.provideZendeskSupport(applicationModule), userModel(), DataModule_ProvideConfigDataHelperFactory.provideConfigDataHelper(dataModule), DataModule_ProvideRequestModelHelperFactory.provideRequestModelHelper(dataModule), resourceManager(), provideApplicationContextProvider.get(), ApplicationModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(applicationModule));
  }

  // The presenter is constructed first, then its EmsApi field is injected. It is only ready after
  // both steps.
  private RegisterPresenter registerPresenter() {
    return injectRegisterPresenter(RegisterPresenter_Factory.newInstance());
  }

  // Same two-step pattern as registerPresenter: construct, then field-inject EmsApi.
  private MembershipPresenter membershipPresenter() {
    return injectMembershipPresenter(MembershipPresenter_Factory.newInstance());
  }

  // Each call builds a separate InboxRepository. Its database, API service, socket, user wrapper
  // and SharedPreferences are all shared singletons, so separate repositories still see the same
  // socket and data. The coroutine context comes from a direct module call.
  private InboxRepository inboxRepository() {
    return new InboxRepository(provideCommonDatabaseProvider.get(), provideApiServiceProvider.get(), provideWebSocketProvider.get(), provideUserWrapperProvider.get(), provideSharedPreferencesProvider.get(), ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule));
  }

  // Builds its own InboxRepository through inboxRepository(), so each ProfileFragment's presenter
  // has a private repository over the shared back end.
  private ProfilePresenter profilePresenter() {
    return new ProfilePresenter(provideEmsApiProvider.get(), inboxRepository());
  }

  // Built with the shared EmsApi and a new preferences util per call.
  private PreRegisterPresenter preRegisterPresenter() {
    return PreRegisterPresenter_Factory.newInstance(provideEmsApiProvider.get(), sharedPreferencesUtil());
  }

  // Gets the shared EmsApi plus a new preferences util and a new user model helper on each call.
  private PsyTestPresenter psyTestPresenter() {
    return PsyTestPresenter_Factory.newInstance(provideEmsApiProvider.get(), sharedPreferencesUtil(), userModelHelper());
  }

  private DeeplinkPresenter deeplinkPresenter() {
    return new DeeplinkPresenter(provideEmsApiProvider.get());
  }

  // Only needs the application Context. LoginFragment and DeeplinkActivity each get their own
  // navigator.
  private DeeplinkNavigator deeplinkNavigator() {
    return new DeeplinkNavigator(provideApplicationContextProvider.get());
  }

  private OpenSearchInteractor openSearchInteractor() {
    return new OpenSearchInteractor(provideEmsApiProvider.get());
  }

  // A new interactor over the shared EmsApi and a new preferences util are built per presenter.
  private OpenSearchPresenter openSearchPresenter() {
    return new OpenSearchPresenter(openSearchInteractor(), sharedPreferencesUtil());
  }

  private SearchCriteriaPresenter searchCriteriaPresenter() {
    return new SearchCriteriaPresenter(provideEmsApiProvider.get());
  }

  // Combines the shared AppDatabase and EmsApi. KismetViewModel receives a new repository each
  // time it is injected.
  private KismetRepository kismetRepository() {
    return new KismetRepository(provideAppDatabaseProvider.get(), provideEmsApiProvider.get());
  }

  // Builds its own InboxRepository and helper, but shares EmsApi and the analytics factory.
  // KismetProfileFragment is its only user.
  private ProfileGalleryViewModel profileGalleryViewModel() {
    return new ProfileGalleryViewModel(provideEmsApiProvider.get(), provideAnalyticsFactoryProvider.get(), inboxRepository(), userModelHelper());
  }

  // Wires every parent provider in dependency order. A factory captures the provider object it is
  // given at that moment, so a provider must be assigned before it is passed on. Otherwise the
  // factory would hold null and fail when asked for a value.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam, final StorageModule storageModuleParam,
      final PicassoModule picassoModuleParam, final DataModule dataModuleParam) {
    // Set first because the preferences util, EmsApi, databases, HTTP chain, ResourceManager and
    // PhotoUploadHelper all depend on the Context.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    // Builds the user wrapper chain inside one expression and assigns three more fields along the
    // way: the preferences util, the model helper and the user model. Resolving it runs
    // util(context), then helper(util, Gson), then model(helper), then wrapper(model). The cached
    // wrapper then keeps that result.
    this.provideUserWrapperProvider = DoubleCheck.provider(DataModule_ProvideUserWrapperFactory.create(dataModuleParam, provideUserModelProvider = DataModule_ProvideUserModelFactory.create(dataModuleParam, userModelHelperProvider = UserModelHelper_Factory.create(provideSharedPreferencesUtilProvider = StorageModule_ProvideSharedPreferencesUtilFactory.create(storageModuleParam, provideApplicationContextProvider), provideGsonProvider))));
    // Needs the Context, Gson, user wrapper and helper, so it has to follow the line above, which
    // assigns userModelHelperProvider.
    this.provideEmsApiProvider = DoubleCheck.provider(NetworkModule_ProvideEmsApiFactory.create(networkModuleParam, provideApplicationContextProvider, provideGsonProvider, provideUserWrapperProvider, userModelHelperProvider));
    // Assigns provideApplicationProvider inline and caches it. The analytics factory provider
    // further down depends on that field being non-null by then.
    this.provideAppboyHelperProvider = DoubleCheck.provider(NetworkModule_ProvideAppboyHelperFactory.create(networkModuleParam, provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam)), userModelHelperProvider));
    // The image HTTP chain is left uncached. Each client request re-runs file, cache and
    // interceptor creation.
    this.fileProvider = PicassoModule_FileFactory.create(picassoModuleParam, provideApplicationContextProvider);
    this.cacheProvider = PicassoModule_CacheFactory.create(picassoModuleParam, fileProvider);
    this.stethoInterceptorProvider = PicassoModule_StethoInterceptorFactory.create(picassoModuleParam);
    this.defaultHeaderInterceptorProvider = PicassoModule_DefaultHeaderInterceptorFactory.create(picassoModuleParam, provideApplicationContextProvider);
    this.checksumInterceptorProvider = PicassoModule_ChecksumInterceptorFactory.create(picassoModuleParam);
    // The client factory captures the four providers set just above, which is why they come first.
    this.okHttpClientProvider = PicassoModule_OkHttpClientFactory.create(picassoModuleParam, cacheProvider, stethoInterceptorProvider, defaultHeaderInterceptorProvider, checksumInterceptorProvider);
    this.provideWebSocketHelperProvider = NetworkModule_ProvideWebSocketHelperFactory.create(networkModuleParam);
    this.provideCoroutineContextProvider = ApplicationModule_ProvideCoroutineContextFactory.create(applicationModuleParam);
    // Built from EmsApi, the HTTP client chain, the socket helper and the coroutine context. It is
    // cached, so those inputs are drawn only when the socket is first requested.
    this.provideWebSocketProvider = DoubleCheck.provider(NetworkModule_ProvideWebSocketFactory.create(networkModuleParam, provideEmsApiProvider, okHttpClientProvider, provideWebSocketHelperProvider, provideCoroutineContextProvider));
    // Each get() returns a new factory. The factory is an inner class, so the subcomponents it
    // creates can reach this component's providers.
    this.paywallActivitySubcomponentFactoryProvider = new Provider<AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.Factory get(
          ) {
        return new PaywallActivitySubcomponentFactory();
      }
    };
    this.inboxFragmentSubcomponentFactoryProvider = new Provider<AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.Factory get(
          ) {
        return new InboxFragmentSubcomponentFactory();
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };
    this.photowallFragmentSubcomponentFactoryProvider = new Provider<AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.Factory get(
          ) {
        return new PhotowallFragmentSubcomponentFactory();
      }
    };
    this.photoUploadBottomSheetSubcomponentFactoryProvider = new Provider<AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.Factory get(
          ) {
        return new PhotoUploadBottomSheetSubcomponentFactory();
      }
    };
    this.matchProfileFragmentSubcomponentFactoryProvider = new Provider<AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.Factory get(
          ) {
        return new MatchProfileFragmentSubcomponentFactory();
      }
    };
    // The AppDatabase module method takes no Context argument here, unlike the common database
    // below.
    this.provideAppDatabaseProvider = DoubleCheck.provider(StorageModule_ProvideAppDatabaseFactory.create(storageModuleParam));
    this.provideCommonDatabaseProvider = DoubleCheck.provider(StorageModule_ProvideCommonDatabaseFactory.create(storageModuleParam, provideApplicationContextProvider));
    this.provideExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideExecutorFactory.create(applicationModuleParam));
    // Cached remote config that depends on the cached executor assigned on the line before.
    this.provideFirebaseRemoteConfigManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory.create(applicationModuleParam, provideExecutorProvider));
    this.provideUserBehaviorWrapperProvider = DoubleCheck.provider(DataModule_ProvideUserBehaviorWrapperFactory.create(dataModuleParam));
    // Depends on provideApplicationProvider, which was assigned earlier inside the Appboy wiring,
    // not on its own line.
    this.provideAnalyticsFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsFactoryFactory.create(applicationModuleParam, provideApplicationProvider));
    this.provideMessageDtoMapperProvider = NetworkModule_ProvideMessageDtoMapperFactory.create(networkModuleParam);
    // The inbox profile mapper reads the cached user wrapper, so every mapper instance sees the
    // same user.
    this.inboxProfileMapperProvider = InboxProfileMapper_Factory.create(provideUserWrapperProvider);
    this.provideImageHelperProvider = DataModule_ProvideImageHelperFactory.create(dataModuleParam);
    this.inboxModelHelperProvider = InboxModelHelper_Factory.create(provideImageHelperProvider, userModelHelperProvider);
    this.chatInteractionModelHelperProvider = ChatInteractionModelHelper_Factory.create(provideImageHelperProvider, userModelHelperProvider);
    // The cached API service captures EmsApi, the user wrapper and four mapper or helper providers
    // that must all already be assigned. That is why the mappers are wired just above it.
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideEmsApiProvider, provideUserWrapperProvider, provideMessageDtoMapperProvider, inboxProfileMapperProvider, inboxModelHelperProvider, chatInteractionModelHelperProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(StorageModule_ProvideSharedPreferencesFactory.create(storageModuleParam, provideApplicationContextProvider));
    // Left uncached: every consumer that asks for a coroutine scope gets a fresh result from the
    // module.
    this.provideCoroutineScopeProvider = ApplicationModule_ProvideCoroutineScopeFactory.create(applicationModuleParam);
    this.provideZendeskProvider = ApplicationModule_ProvideZendeskFactory.create(applicationModuleParam);
    this.provideZendeskSupportProvider = ApplicationModule_ProvideZendeskSupportFactory.create(applicationModuleParam);
    this.provideConfigDataHelperProvider = DataModule_ProvideConfigDataHelperFactory.create(dataModuleParam);
    this.provideRequestModelHelperProvider = DataModule_ProvideRequestModelHelperFactory.create(dataModuleParam);
    this.resourceManagerProvider = ResourceManager_Factory.create(provideApplicationContextProvider);
    this.provideFirebaseCrashlyticsProvider = ApplicationModule_ProvideFirebaseCrashlyticsFactory.create(applicationModuleParam);
    // Mirrors the eight inputs of zendeskManager(), but as providers so the match profile
    // subcomponent can request managers lazily.
    this.zendeskManagerProvider = ZendeskManager_Factory.create(provideZendeskProvider, provideZendeskSupportProvider, provideUserModelProvider, provideConfigDataHelperProvider, provideRequestModelHelperProvider, resourceManagerProvider, provideApplicationContextProvider, provideFirebaseCrashlyticsProvider);
    // The height formatter depends on the RequestModelHelper provider, so that provider has to be
    // set first.
    this.provideHeightFormatterProvider = DataModule_ProvideHeightFormatterFactory.create(dataModuleParam, provideRequestModelHelperProvider);
  }

  // Returns the shared EmsApi, the same object every injected screen holds.
  @Override
  public EmsApi getEmsApi() {
    return provideEmsApiProvider.get();
  }

  @Override
  public AppboyHelper getAppBoyHelper() {
    return provideAppboyHelperProvider.get();
  }

  // Each call builds a new downloader and client through the private helper chain. Callers that
  // need one Picasso should keep the result.
  @Override
  public Picasso getPicasso() {
    return PicassoModule_PicassoFactory.picasso(picassoModule, provideApplicationContextProvider.get(), okHttp3Downloader());
  }

  // Fills BaseApplication's fields, including the dispatching injector used for the six map-keyed
  // screens.
  @Override
  public void inject(final BaseApplication application) {
    injectBaseApplication(application);
  }

  @Override
  public void inject(final GalleryActivity galleryActivity) {
    injectGalleryActivity(galleryActivity);
  }

  // The fragment receives a RegisterPresenter that has already been constructed and field-injected
  // with EmsApi.
  @Override
  public void inject(final RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  @Override
  public void inject(final ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(final MembershipActivity membershipActivity) {
    injectMembershipActivity(membershipActivity);
  }

  @Override
  public void inject(final DeleteAccountActivity deleteAccountActivity) {
    injectDeleteAccountActivity(deleteAccountActivity);
  }

  @Override
  public void inject(final MyAccountFragment myAccountFragment) {
    injectMyAccountFragment(myAccountFragment);
  }

  @Override
  public void inject(final ChangeEmailActivity changeEmailActivity) {
    injectChangeEmailActivity(changeEmailActivity);
  }

  @Override
  public void inject(final ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  // The profile fragment gets a presenter with its own InboxRepository, a new ZendeskManager, the
  // shared analytics factory, a new helper and the shared user wrapper.
  @Override
  public void inject(final ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(final KismetOverviewFragment kismetOverviewFragment) {
    injectKismetOverviewFragment(kismetOverviewFragment);
  }

  @Override
  public void inject(final PreRegisterFragment preRegisterFragment) {
    injectPreRegisterFragment(preRegisterFragment);
  }

  @Override
  public void inject(final LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(final SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(final FilterPageActivity filterPageActivity) {
    injectFilterPageActivity(filterPageActivity);
  }

  @Override
  public void inject(final PsyTestActivity psyTestActivity) {
    injectPsyTestActivity(psyTestActivity);
  }

  @Override
  public void inject(final AgePickerDialog agePickerDialog) {
    injectAgePickerDialog(agePickerDialog);
  }

  @Override
  public void inject(final DeeplinkActivity deeplinkActivity) {
    injectDeeplinkActivity(deeplinkActivity);
  }

  // GcmManager only needs the shared EmsApi.
  @Override
  public void inject(final GcmManager gcmManager) {
    injectGcmManager(gcmManager);
  }

  @Override
  public void inject(final VerifyPageActivity verifyPageActivity) {
    injectVerifyPageActivity(verifyPageActivity);
  }

  @Override
  public void inject(final OpenSearchFragment openSearchFragment) {
    injectOpenSearchFragment(openSearchFragment);
  }

  @Override
  public void inject(final OpenSearchPresenter openSearchPresenter) {
  }

  @Override
  public void inject(final SearchCriteriaActivity searchCriteriaActivity) {
    injectSearchCriteriaActivity(searchCriteriaActivity);
  }

  @Override
  public void inject(final KismetMessageFragment kismetMessageFragment) {
    injectKismetMessageFragment(kismetMessageFragment);
  }

  // Injects into a view model object that already exists, replacing its repository field with a
  // new KismetRepository on each call.
  @Override
  public void inject(final KismetViewModel kismetViewModel) {
    injectKismetViewModel(kismetViewModel);
  }

  @Override
  public void inject(final PremiumBenefitsActivity premiumBenefitsActivity) {
    injectPremiumBenefitsActivity(premiumBenefitsActivity);
  }

  @Override
  public void inject(final PeopleFragment peopleFragment) {
    injectPeopleFragment(peopleFragment);
  }

  @Override
  public void inject(final ProfileImageFragment profileImageFragment) {
    injectProfileImageFragment(profileImageFragment);
  }

  @Override
  public void inject(final GalleryFragmentPagerAdapter.GalleryFragment galleryFragment) {
    injectGalleryFragment(galleryFragment);
  }

  @Override
  public void inject(final SendFeedbackActivity sendFeedbackActivity) {
    injectSendFeedbackActivity(sendFeedbackActivity);
  }

  @Override
  public void inject(final KismetProfileFragment kismetProfileFragment) {
    injectKismetProfileFragment(kismetProfileFragment);
  }

  // Each call creates a new child component holding the given module. Preconditions.checkNotNull
  // throws NullPointerException on a null module before anything is built.
  @Override
  public MatchesComponent plus(final MatchesModule matchesModule) {
    Preconditions.checkNotNull(matchesModule);
    return new MatchesComponentImpl(matchesModule);
  }

  @Override
  public VisitorsComponent plus(final VisitorsModule visitorsModule) {
    Preconditions.checkNotNull(visitorsModule);
    return new VisitorsComponentImpl(visitorsModule);
  }

  @Override
  public LikesComponent plus(final LikesModule likesModule) {
    Preconditions.checkNotNull(likesModule);
    return new LikesComponentImpl(likesModule);
  }

  @Override
  public MyProfileComponent plus(final MyProfileModule myProfileModule) {
    Preconditions.checkNotNull(myProfileModule);
    return new MyProfileComponentImpl(myProfileModule);
  }

  @Override
  public IcebreakersComponent plus(final IcebreakersModule icebreakersModule) {
    Preconditions.checkNotNull(icebreakersModule);
    return new IcebreakersComponentImpl(icebreakersModule);
  }

  // The activity component uses the module's Context for its two dialogs, and takes everything
  // else from this parent.
  @Override
  public ActivityComponent plus(final ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public CountrySelectionComponent plus(final CountrySelectionModule countrySelectionModule) {
    Preconditions.checkNotNull(countrySelectionModule);
    return new CountrySelectionComponentImpl(countrySelectionModule);
  }

  // Returns a child component that only injects User model objects.
  @Override
  public ImageComponent plus(final ImageModule imageModule) {
    Preconditions.checkNotNull(imageModule);
    return new ImageComponentImpl(imageModule);
  }

  @Override
  public LoginComponent plus(final LoginModule loginModule) {
    Preconditions.checkNotNull(loginModule);
    return new LoginComponentImpl(loginModule);
  }

  // Injects ten fields. The preferences util, user model helper and dispatching injector are built
  // just for this call, while the rest are shared singletons. Requesting the socket here also
  // creates it, along with its EmsApi and HTTP chain, if this is the first request.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectSharedPreferencesUtil(instance, sharedPreferencesUtil());
    BaseApplication_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    BaseApplication_MembersInjector.injectWebSocketChatModel(instance, provideWebSocketProvider.get());
    BaseApplication_MembersInjector.injectAppboyHelper(instance, provideAppboyHelperProvider.get());
    // The injector is built from the class map at this moment. Screens injected through it later
    // get new subcomponents from the factories in that map.
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    BaseApplication_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
    BaseApplication_MembersInjector.injectCommonDatabase(instance, provideCommonDatabaseProvider.get());
    BaseApplication_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    BaseApplication_MembersInjector.injectFirebaseRemoteConfigManager(instance, provideFirebaseRemoteConfigManagerProvider.get());
    BaseApplication_MembersInjector.injectUserBehaviorWrapper(instance, provideUserBehaviorWrapperProvider.get());
    return instance;
  }

  // The gallery activity gets a new ZendeskManager and GalleryViewModel, and shares the EmsApi and
  // analytics factory.
  private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
    GalleryActivity_MembersInjector.injectZendeskManger(instance, zendeskManager());
    GalleryActivity_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    GalleryActivity_MembersInjector.injectGalleryViewModel(instance, galleryViewModel());
    GalleryActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  // Field injection for presenters that are built without constructor arguments. It is the second
  // step after RegisterPresenter_Factory.newInstance.
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    RegisterFragment_MembersInjector.injectRegisterMvpPresenter(instance, registerPresenter());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    return instance;
  }

  // Like the register presenter, MembershipPresenter gets EmsApi only through this field injection
  // after construction.
  private MembershipPresenter injectMembershipPresenter(MembershipPresenter instance) {
    MembershipPresenter_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    return instance;
  }

  // The membership screen gets a new membership presenter and a new user model helper.
  private MembershipActivity injectMembershipActivity(MembershipActivity instance) {
    MembershipActivity_MembersInjector.injectPresenter(instance, membershipPresenter());
    MembershipActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
    DeleteAccountActivity_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    DeleteAccountActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectService(instance, provideEmsApiProvider.get());
    MyAccountFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
    ChangeEmailActivity_MembersInjector.injectService(instance, provideEmsApiProvider.get());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectService(instance, provideEmsApiProvider.get());
    return instance;
  }

  // The five fields are filled in this order. The presenter and ZendeskManager are new for each
  // fragment, and the analytics factory and user wrapper are shared.
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectMvpPresenter(instance, profilePresenter());
    ProfileFragment_MembersInjector.injectZendeskManager(instance, zendeskManager());
    ProfileFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    ProfileFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    ProfileFragment_MembersInjector.injectUserWrapper(instance, provideUserWrapperProvider.get());
    return instance;
  }

  private KismetOverviewFragment injectKismetOverviewFragment(KismetOverviewFragment instance) {
    KismetOverviewFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    KismetOverviewFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  private PreRegisterFragment injectPreRegisterFragment(PreRegisterFragment instance) {
    PreRegisterFragment_MembersInjector.injectPreRegisterMvpPresenter(instance, preRegisterPresenter());
    PreRegisterFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  // Login and splash activities get a new preferences util each plus the shared analytics factory.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesUtil());
    LoginActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesUtil());
    SplashActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  private FilterPageActivity injectFilterPageActivity(FilterPageActivity instance) {
    FilterPageActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesUtil());
    FilterPageActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  private PsyTestActivity injectPsyTestActivity(PsyTestActivity instance) {
    PsyTestActivity_MembersInjector.injectPsyTestMvpPresenter(instance, psyTestPresenter());
    return instance;
  }

  private AgePickerDialog injectAgePickerDialog(AgePickerDialog instance) {
    AgePickerDialog_MembersInjector.injectPreferences(instance, sharedPreferencesUtil());
    return instance;
  }

  // The deeplink presenter and navigator are both new per injection.
  private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
    DeeplinkActivity_MembersInjector.injectPresenter(instance, deeplinkPresenter());
    DeeplinkActivity_MembersInjector.injectDeeplinkNavigator(instance, deeplinkNavigator());
    return instance;
  }

  private GcmManager injectGcmManager(GcmManager instance) {
    GcmManager_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    return instance;
  }

  // VerifyPageActivity mixes the shared EmsApi with a new ZendeskManager and a new helper.
  private VerifyPageActivity injectVerifyPageActivity(VerifyPageActivity instance) {
    VerifyPageActivity_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    VerifyPageActivity_MembersInjector.injectZendeskManager(instance, zendeskManager());
    VerifyPageActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  // The open search fragment's presenter comes with its own interactor and preferences util. The
  // remaining four fields are the shared analytics, user wrapper and remote config plus a new
  // helper.
  private OpenSearchFragment injectOpenSearchFragment(OpenSearchFragment instance) {
    OpenSearchFragment_MembersInjector.injectPresenter(instance, openSearchPresenter());
    OpenSearchFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    OpenSearchFragment_MembersInjector.injectUserWrapper(instance, provideUserWrapperProvider.get());
    OpenSearchFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    OpenSearchFragment_MembersInjector.injectFirebaseRemoteConfigManager(instance, provideFirebaseRemoteConfigManagerProvider.get());
    return instance;
  }

  private SearchCriteriaActivity injectSearchCriteriaActivity(SearchCriteriaActivity instance) {
    SearchCriteriaActivity_MembersInjector.injectPresenter(instance, searchCriteriaPresenter());
    return instance;
  }

  private KismetMessageFragment injectKismetMessageFragment(KismetMessageFragment instance) {
    KismetMessageFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    KismetMessageFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  // Each injection swaps in a repository freshly built over the shared AppDatabase and EmsApi.
  private KismetViewModel injectKismetViewModel(KismetViewModel instance) {
    KismetViewModel_MembersInjector.injectRepo(instance, kismetRepository());
    return instance;
  }

  private PremiumBenefitsActivity injectPremiumBenefitsActivity(PremiumBenefitsActivity instance) {
    PremiumBenefitsActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    PremiumBenefitsActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  private PeopleFragment injectPeopleFragment(PeopleFragment instance) {
    PeopleFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  private ProfileImageFragment injectProfileImageFragment(ProfileImageFragment instance) {
    ProfileImageFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  private GalleryFragmentPagerAdapter.GalleryFragment injectGalleryFragment(
      GalleryFragmentPagerAdapter.GalleryFragment instance) {
    GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  // SendFeedbackActivity only needs a ZendeskManager, built new per injection.
  private SendFeedbackActivity injectSendFeedbackActivity(SendFeedbackActivity instance) {
    SendFeedbackActivity_MembersInjector.injectZendeskManager(instance, zendeskManager());
    return instance;
  }

  // The gallery row field is filled with a ProfileGalleryViewModel that owns its own
  // InboxRepository.
  private KismetProfileFragment injectKismetProfileFragment(KismetProfileFragment instance) {
    KismetProfileFragment_MembersInjector.injectGalleryRowModel(instance, profileGalleryViewModel());
    return instance;
  }

  // Creates one subcomponent per PaywallActivity instance with a new PaywallModule. A null
  // activity is rejected before the subcomponent exists.
  private final class PaywallActivitySubcomponentFactory implements AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent create(
        PaywallActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PaywallActivitySubcomponentImpl(new PaywallModule(), instance);
    }
  }

  // Each InboxFragment gets new FeatureChatModule and InboxModule objects, so module state is not
  // shared between inbox screens.
  private final class InboxFragmentSubcomponentFactory implements AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent create(
        InboxFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InboxFragmentSubcomponentImpl(new FeatureChatModule(), new InboxModule(), instance);
    }
  }

  // The chat fragment is paired with new FeatureChatModule and ChatModule objects. The fragment
  // itself later feeds the relation and conversation ids.
  private final class ChatFragmentSubcomponentFactory implements AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent create(ChatFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatFragmentSubcomponentImpl(new FeatureChatModule(), new ChatModule(), instance);
    }
  }

  // The photowall subcomponent takes no module, only the fragment, which it uses for navigation.
  private final class PhotowallFragmentSubcomponentFactory implements AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent create(
        PhotowallFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PhotowallFragmentSubcomponentImpl(instance);
    }
  }

  // Each bottom sheet gets a new PhotoUploadBottomSheetModule. The module reads the camera,
  // gallery, Facebook and tracking options from the sheet.
  private final class PhotoUploadBottomSheetSubcomponentFactory implements AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.Factory {
    @Override
    public AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent create(
        PhotoUploadBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new PhotoUploadBottomSheetSubcomponentImpl(new PhotoUploadBottomSheetModule(), instance);
    }
  }

  // A new MatchProfileModule per fragment. The profile id and the CTA flags are derived from the
  // fragment through it.
  private final class MatchProfileFragmentSubcomponentFactory implements AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent create(
        MatchProfileFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MatchProfileFragmentSubcomponentImpl(new MatchProfileModule(), instance);
    }
  }

  // Lives for one PaywallActivity injection and holds that activity. Everything it builds is new
  // per injection except the parent's shared singletons.
  private final class PaywallActivitySubcomponentImpl implements AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent {
    private final PaywallModule paywallModule;

    private final PaywallActivity paywallActivity;

    private PaywallActivitySubcomponentImpl(PaywallModule paywallModuleParam,
        PaywallActivity paywallActivityParam) {
      this.paywallModule = paywallModuleParam;
      this.paywallActivity = paywallActivityParam;
    }

    /**
     * Calls activity() each time, so the billing helper and the tracker each obtain the activity
     * through a separate module call.
     */
    private BillingHelper billingHelper() {
      return PaywallModule_ProvideBillingHelperFactory.provideBillingHelper(paywallModule, activity());
    }

    private PaywallTracker paywallTracker() {
      return new PaywallTracker(provideEmsApiProvider.get(), activity(), provideAnalyticsFactoryProvider.get());
    }

    /**
     * Combines the shared EmsApi, a new billing helper and tracker, a new preferences util and a
     * scheduler provider taken straight from ApplicationModule.
     */
    private PaywallViewModel paywallViewModel() {
      return new PaywallViewModel(provideEmsApiProvider.get(), billingHelper(), paywallTracker(), sharedPreferencesUtil(), ApplicationModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(applicationModule));
    }

    /**
     * The activity receives a ready-made view model here rather than through a ViewModel factory.
     */
    private PaywallActivity injectPaywallActivity(PaywallActivity instance) {
      PaywallActivity_MembersInjector.injectViewModel(instance, paywallViewModel());
      return instance;
    }

    @Override
    public void inject(final PaywallActivity paywallActivity) {
      injectPaywallActivity(paywallActivity);
    }

    private Activity activity() {
      return PaywallModule_ProvideActivityFactory.provideActivity(paywallModule, paywallActivity);
    }
  }

  // Per-InboxFragment graph that adds the inbox repository contract, the analytics manager and the
  // view model on top of the parent's shared providers.
  private final class InboxFragmentSubcomponentImpl implements AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent {
    private final FeatureChatModule featureChatModule;

    private Provider<InboxRepositoryContract> provideInboxRepositoryContractProvider;

    private Provider<FeatureChatAnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private InboxFragmentSubcomponentImpl(FeatureChatModule featureChatModuleParam,
        InboxModule inboxModule, InboxFragment instance) {
      this.featureChatModule = featureChatModuleParam;

      initialize(featureChatModuleParam, inboxModule, instance);

    }

    /**
     * The map holds exactly one entry, so the ViewModelFactory built from it knows only
     * InboxViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InboxViewModel.class, (Provider) inboxViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Takes the parent's shared remote config manager, so navigation behaviour follows the same
     * flags as the rest of the app.
     */
    private InboxNavigationManager inboxNavigationManager() {
      return FeatureChatModule_ProvideInboxNavigationManagerFactory.provideInboxNavigationManager(featureChatModule, provideFirebaseRemoteConfigManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeatureChatModule featureChatModuleParam,
        final InboxModule inboxModule, final InboxFragment instance) {
      // Wires the contract from six shared or unscoped parent providers. The contract itself is
      // not cached, so each InboxViewModel creation asks the module for a new one.
      this.provideInboxRepositoryContractProvider = InboxModule_ProvideInboxRepositoryContractFactory.create(inboxModule, provideCommonDatabaseProvider, provideApiServiceProvider, provideWebSocketProvider, provideUserWrapperProvider, provideSharedPreferencesProvider, provideCoroutineContextProvider);
      this.provideAnalyticsManagerProvider = FeatureChatModule_ProvideAnalyticsManagerFactory.create(featureChatModuleParam, provideAnalyticsFactoryProvider);
      // The view model factory captures the two providers set just above, so they must be assigned
      // first.
      this.inboxViewModelProvider = InboxViewModel_Factory.create(provideInboxRepositoryContractProvider, provideAnalyticsManagerProvider, provideCoroutineContextProvider);
    }

    /**
     * Fills six fields. The localization manager, error callback and config come from direct
     * module calls, and DateUtils is constructed here, so each fragment gets its own instances.
     */
    private InboxFragment injectInboxFragment(InboxFragment instance) {
      InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      InboxFragment_MembersInjector.injectLocalizationManager(instance, FeatureChatModule_ProvideInboxLocalizationManagerFactory.provideInboxLocalizationManager(featureChatModule));
      InboxFragment_MembersInjector.injectInboxNavigationManager(instance, inboxNavigationManager());
      InboxFragment_MembersInjector.injectErrorCallback(instance, FeatureChatModule_ProvideInboxErrorCallbackFactory.provideInboxErrorCallback(featureChatModule));
      InboxFragment_MembersInjector.injectInboxConfig(instance, FeatureChatModule_ProvideInboxConfigFactory.provideInboxConfig(featureChatModule));
      InboxFragment_MembersInjector.injectDateUtils(instance, new DateUtils());
      return instance;
    }

    @Override
    public void inject(final InboxFragment inboxFragment) {
      injectInboxFragment(inboxFragment);
    }
  }

  // Per-ChatFragment graph. It reads the relation and conversation ids from the fragment and
  // builds a chat repository over the parent's shared database, API service and socket.
  private final class ChatFragmentSubcomponentImpl implements AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent {
    private final FeatureChatModule featureChatModule;

    private Provider<ChatFragment> fragmentProvider;

    private Provider<String> provideRelationIdProvider;

    private Provider<Long> provideConversationIdProvider;

    private Provider<InboxLocalizationManager> provideInboxLocalizationManagerProvider;

    private Provider<MessageMapper> messageMapperProvider;

    /**
     * Fully qualified because this chat-component repository differs from the features.instantchat
     * ChatRepository imported for the icebreaker screen.
     */
    private Provider<net.elteria.component.android.chat.instantchat.domain.ChatRepository> provideChatRepositoryProvider;

    private Provider<FeatureChatAnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private ChatFragmentSubcomponentImpl(FeatureChatModule featureChatModuleParam,
        ChatModule chatModule, ChatFragment instance) {
      this.featureChatModule = featureChatModuleParam;

      initialize(featureChatModuleParam, chatModule, instance);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChatViewModel.class, (Provider) chatViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private InboxNavigationManager inboxNavigationManager() {
      return FeatureChatModule_ProvideInboxNavigationManagerFactory.provideInboxNavigationManager(featureChatModule, provideFirebaseRemoteConfigManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeatureChatModule featureChatModuleParam,
        final ChatModule chatModule, final ChatFragment instance) {
      // Wraps the fragment so module factories can take it as a provider. The factory has already
      // checked it for null.
      this.fragmentProvider = InstanceFactory.create(instance);
      // The relation id and conversation id are read from the fragment by ChatModule each time a
      // chat view model is created, not once at subcomponent creation.
      this.provideRelationIdProvider = ChatModule_ProvideRelationIdFactory.create(chatModule, fragmentProvider);
      this.provideConversationIdProvider = ChatModule_ProvideConversationIdFactory.create(chatModule, fragmentProvider);
      this.provideInboxLocalizationManagerProvider = FeatureChatModule_ProvideInboxLocalizationManagerFactory.create(featureChatModuleParam);
      // Builds the message mapper from an unscoped localization provider and a DateUtils factory,
      // so each mapper gets fresh instances of both.
      this.messageMapperProvider = MessageMapper_Factory.create(provideInboxLocalizationManagerProvider, DateUtils_Factory.create());
      // The repository combines the shared database, API service, socket, user wrapper and
      // behaviour wrapper with a per-request message mapper.
      this.provideChatRepositoryProvider = ChatModule_ProvideChatRepositoryFactory.create(chatModule, provideCommonDatabaseProvider, provideApiServiceProvider, provideWebSocketProvider, provideUserWrapperProvider, provideUserBehaviorWrapperProvider, messageMapperProvider);
      this.provideAnalyticsManagerProvider = FeatureChatModule_ProvideAnalyticsManagerFactory.create(featureChatModuleParam, provideAnalyticsFactoryProvider);
      // The view model takes five inputs, ending with the unscoped parent coroutine scope. Each
      // creation therefore gets whatever the module returns at that time.
      this.chatViewModelProvider = ChatViewModel_Factory.create(provideRelationIdProvider, provideConversationIdProvider, provideChatRepositoryProvider, provideAnalyticsManagerProvider, provideCoroutineScopeProvider);
    }

    /**
     * Unlike the inbox, the chat fragment receives no config or DateUtils, only the view model
     * factory, localization, navigation and error callback.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ChatFragment_MembersInjector.injectLocalizationManager(instance, FeatureChatModule_ProvideInboxLocalizationManagerFactory.provideInboxLocalizationManager(featureChatModule));
      ChatFragment_MembersInjector.injectNavigationManager(instance, inboxNavigationManager());
      ChatFragment_MembersInjector.injectErrorCallback(instance, FeatureChatModule_ProvideInboxErrorCallbackFactory.provideInboxErrorCallback(featureChatModule));
      return instance;
    }

    @Override
    public void inject(final ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }
  }

  // Per-PhotowallFragment graph. It wires its own photo upload chain (remote config, API service,
  // helper, repository, exception wrapper) independently of the bottom sheet's chain.
  private final class PhotowallFragmentSubcomponentImpl implements AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent {
    private final PhotowallFragment fragment;

    private Provider<PhotowallRemoteConfigImpl> photowallRemoteConfigImplProvider;

    private Provider<PhotoUploadApiServiceImpl> photoUploadApiServiceImplProvider;

    private Provider<PhotoUploadHelper> photoUploadHelperProvider;

    private Provider<PhotoUploadRepositoryImpl> photoUploadRepositoryImplProvider;

    private Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider;

    private Provider<PhotowallViewModel> photowallViewModelProvider;

    private PhotowallFragmentSubcomponentImpl(PhotowallFragment fragmentParam) {
      this.fragment = fragmentParam;
      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PhotowallViewModel.class, (Provider) photowallViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The navigator wraps this subcomponent's fragment, so navigation acts on the screen that was
     * injected.
     */
    private UiNavigator uiNavigator() {
      return new UiNavigator(fragment);
    }

    private PhotowallNavigationManagerImpl photowallNavigationManagerImpl() {
      return new PhotowallNavigationManagerImpl(uiNavigator());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotowallFragment fragmentParam) {
      this.photowallRemoteConfigImplProvider = PhotowallRemoteConfigImpl_Factory.create(provideFirebaseRemoteConfigManagerProvider);
      this.photoUploadApiServiceImplProvider = PhotoUploadApiServiceImpl_Factory.create(provideEmsApiProvider);
      // Uses the parent's unscoped HTTP client provider, so upload helpers get a client from a new
      // walk of the file, cache and interceptor chain.
      this.photoUploadHelperProvider = PhotoUploadHelper_Factory.create(okHttpClientProvider, provideApplicationContextProvider, provideCoroutineContextProvider);
      // The raw Provider cast lets the API service implementation stand in for the interface type
      // the repository factory expects.
      this.photoUploadRepositoryImplProvider = PhotoUploadRepositoryImpl_Factory.create((Provider) photoUploadApiServiceImplProvider, photoUploadHelperProvider);
      // The exception wrapper is given a localization provider from its own factory. This is a
      // different object from the PhotoUploadLocalizationImpl injected into the fragment below.
      this.photoUploadExceptionWrapperProvider = PhotoUploadExceptionWrapper_Factory.create((Provider) PhotoUploadLocalizationImpl_Factory.create());
      // The view model factory captures five providers. Every cast is raw for the same
      // interface-versus-implementation reason, and the analytics factory is the shared singleton.
      this.photowallViewModelProvider = PhotowallViewModel_Factory.create((Provider) photowallRemoteConfigImplProvider, (Provider) photoUploadRepositoryImplProvider, photoUploadExceptionWrapperProvider, (Provider) provideAnalyticsFactoryProvider, provideCoroutineScopeProvider);
    }

    /**
     * The fragment gets a ViewModel factory that knows only PhotowallViewModel, a directly
     * constructed localization object and a navigation manager tied to this fragment.
     */
    private PhotowallFragment injectPhotowallFragment(PhotowallFragment instance) {
      InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PhotowallFragment_MembersInjector.injectPhotoUploadLocalizationManager(instance, new PhotoUploadLocalizationImpl());
      PhotowallFragment_MembersInjector.injectNavigationManager(instance, photowallNavigationManagerImpl());
      return instance;
    }

    @Override
    public void inject(final PhotowallFragment photoUploadFragment) {
      injectPhotowallFragment(photoUploadFragment);
    }
  }

  // Per-PhotoUploadBottomSheet graph. Its view model is configured from options the module reads
  // from the sheet, and its upload chain matches the photowall one but is built separately.
  private final class PhotoUploadBottomSheetSubcomponentImpl implements AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent {
    private final PhotoUploadBottomSheet sheet;

    /**
     * This and the next three providers derive their values from the sheet through the module on
     * each get(). That happens when the view model is created.
     */
    private Provider<Boolean> provideWithCameraProvider;

    private Provider<Boolean> provideWithGalleryProvider;

    private Provider<Boolean> provideWithFacebookProvider;

    private Provider<TrackingSource> providePhotoUploadTrackingSourceProvider;

    private Provider<PhotoUploadHelper> photoUploadHelperProvider;

    private Provider<PhotoUploadApiServiceImpl> photoUploadApiServiceImplProvider;

    private Provider<PhotoUploadRepositoryImpl> photoUploadRepositoryImplProvider;

    private Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider;

    private Provider<PhotoUploadBottomSheetViewModel> photoUploadBottomSheetViewModelProvider;

    private Provider<PhotoUploadBottomSheet> sheetProvider;

    private PhotoUploadBottomSheetSubcomponentImpl(
        PhotoUploadBottomSheetModule photoUploadBottomSheetModuleParam,
        PhotoUploadBottomSheet sheetParam) {
      this.sheet = sheetParam;
      initialize(photoUploadBottomSheetModuleParam, sheetParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PhotoUploadBottomSheetViewModel.class, (Provider) photoUploadBottomSheetViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Wraps the bottom sheet itself, so navigation requests start from the sheet.
     */
    private UiNavigator uiNavigator() {
      return new UiNavigator(sheet);
    }

    private PhotowallNavigationManagerImpl photowallNavigationManagerImpl() {
      return new PhotowallNavigationManagerImpl(uiNavigator());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoUploadBottomSheetModule photoUploadBottomSheetModuleParam,
        final PhotoUploadBottomSheet sheetParam) {
      // The sheet provider must be set first because the four option providers below capture it.
      this.sheetProvider = InstanceFactory.create(sheetParam);
      this.provideWithCameraProvider = PhotoUploadBottomSheetModule_ProvideWithCameraFactory.create(photoUploadBottomSheetModuleParam, sheetProvider);
      this.provideWithGalleryProvider = PhotoUploadBottomSheetModule_ProvideWithGalleryFactory.create(photoUploadBottomSheetModuleParam, sheetProvider);
      this.provideWithFacebookProvider = PhotoUploadBottomSheetModule_ProvideWithFacebookFactory.create(photoUploadBottomSheetModuleParam, sheetProvider);
      this.providePhotoUploadTrackingSourceProvider = PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory.create(photoUploadBottomSheetModuleParam, sheetProvider);
      this.photoUploadApiServiceImplProvider = PhotoUploadApiServiceImpl_Factory.create(provideEmsApiProvider);
      this.photoUploadHelperProvider = PhotoUploadHelper_Factory.create(okHttpClientProvider, provideApplicationContextProvider, provideCoroutineContextProvider);
      this.photoUploadRepositoryImplProvider = PhotoUploadRepositoryImpl_Factory.create((Provider) photoUploadApiServiceImplProvider, photoUploadHelperProvider);
      this.photoUploadExceptionWrapperProvider = PhotoUploadExceptionWrapper_Factory.create((Provider) PhotoUploadLocalizationImpl_Factory.create());
      // Eight inputs: the three booleans, the tracking source, the repository, the exception
      // wrapper, the shared analytics factory and the unscoped coroutine scope.
      this.photoUploadBottomSheetViewModelProvider = PhotoUploadBottomSheetViewModel_Factory.create(provideWithCameraProvider, provideWithGalleryProvider, provideWithFacebookProvider, providePhotoUploadTrackingSourceProvider, (Provider) photoUploadRepositoryImplProvider, photoUploadExceptionWrapperProvider, (Provider) provideAnalyticsFactoryProvider, provideCoroutineScopeProvider);
    }

    private PhotoUploadBottomSheet injectPhotoUploadBottomSheet(PhotoUploadBottomSheet instance) {
      PhotoUploadBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PhotoUploadBottomSheet_MembersInjector.injectLocalizationManager(instance, new PhotoUploadLocalizationImpl());
      PhotoUploadBottomSheet_MembersInjector.injectNavigationManager(instance, photowallNavigationManagerImpl());
      return instance;
    }

    @Override
    public void inject(final PhotoUploadBottomSheet photoUploadBottomSheet) {
      injectPhotoUploadBottomSheet(photoUploadBottomSheet);
    }
  }

  // Per-MatchProfileFragment graph. The fragment is reachable only through fragmentProvider, and
  // the profile id and four CTA flags are derived from it by the module.
  private final class MatchProfileFragmentSubcomponentImpl implements AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent {
    private Provider<MatchProfileFragment> fragmentProvider;

    private Provider<String> provideMatchProfileIdProvider;

    private Provider<Boolean> provideIsWithoutOptionsMenuProvider;

    private Provider<Boolean> provideIsWithoutFavoriteCtaProvider;

    private Provider<Boolean> provideIsWithoutLikeFreeTextCtaProvider;

    private Provider<Boolean> provideIsWithoutSmileCtaProvider;

    private Provider<MatchProfileMapper> matchProfileMapperProvider;

    private Provider<MatchProfileApiServiceImpl> matchProfileApiServiceImplProvider;

    private Provider<MatchProfileRepositoryImpl> matchProfileRepositoryImplProvider;

    private Provider<MatchProfileRemoteConfigImpl> matchProfileRemoteConfigImplProvider;

    private Provider<MatchProfileViewModel> matchProfileViewModelProvider;

    /**
     * No module or fragment is stored directly. Everything the subcomponent needs is captured by
     * the providers built in initialize.
     */
    private MatchProfileFragmentSubcomponentImpl(MatchProfileModule matchProfileModuleParam,
        MatchProfileFragment fragmentParam) {
      initialize(matchProfileModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MatchProfileViewModel.class, (Provider) matchProfileViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MatchProfileModule matchProfileModuleParam,
        final MatchProfileFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Reads the match profile id from the fragment. The four providers that follow read boolean
      // flags the same way, each on every get().
      this.provideMatchProfileIdProvider = MatchProfileModule_ProvideMatchProfileIdFactory.create(matchProfileModuleParam, fragmentProvider);
      this.provideIsWithoutOptionsMenuProvider = MatchProfileModule_ProvideIsWithoutOptionsMenuFactory.create(matchProfileModuleParam, fragmentProvider);
      this.provideIsWithoutFavoriteCtaProvider = MatchProfileModule_ProvideIsWithoutFavoriteCtaFactory.create(matchProfileModuleParam, fragmentProvider);
      this.provideIsWithoutLikeFreeTextCtaProvider = MatchProfileModule_ProvideIsWithoutLikeFreeTextCtaFactory.create(matchProfileModuleParam, fragmentProvider);
      this.provideIsWithoutSmileCtaProvider = MatchProfileModule_ProvideIsWithoutSmileCtaFactory.create(matchProfileModuleParam, fragmentProvider);
      // The mapper uses the unscoped image helper, user model helper and height formatter. Each
      // mapper therefore gets fresh instances of all three.
      this.matchProfileMapperProvider = MatchProfileMapper_Factory.create(provideImageHelperProvider, userModelHelperProvider, provideHeightFormatterProvider);
      // The API service captures zendeskManagerProvider, so every service instance triggers a new
      // ZendeskManager with its eight inputs.
      this.matchProfileApiServiceImplProvider = MatchProfileApiServiceImpl_Factory.create(provideEmsApiProvider, zendeskManagerProvider, matchProfileMapperProvider);
      // The repository mixes the per-request API service with the shared common database and user
      // wrapper.
      this.matchProfileRepositoryImplProvider = MatchProfileRepositoryImpl_Factory.create((Provider) matchProfileApiServiceImplProvider, provideCommonDatabaseProvider, provideUserWrapperProvider);
      this.matchProfileRemoteConfigImplProvider = MatchProfileRemoteConfigImpl_Factory.create(provideFirebaseRemoteConfigManagerProvider);
      // Eleven inputs, in the order MatchProfileViewModel_Factory expects: id, four flags,
      // repository, user info mapper, user wrapper, remote config, analytics and coroutine scope.
      this.matchProfileViewModelProvider = MatchProfileViewModel_Factory.create(provideMatchProfileIdProvider, provideIsWithoutOptionsMenuProvider, provideIsWithoutFavoriteCtaProvider, provideIsWithoutLikeFreeTextCtaProvider, provideIsWithoutSmileCtaProvider, (Provider) matchProfileRepositoryImplProvider, UserInfoMapper_Factory.create(), provideUserWrapperProvider, (Provider) matchProfileRemoteConfigImplProvider, (Provider) provideAnalyticsFactoryProvider, provideCoroutineScopeProvider);
    }

    /**
     * The localization and navigation managers are constructed directly, so each fragment gets its
     * own, with no module involved.
     */
    private MatchProfileFragment injectMatchProfileFragment(MatchProfileFragment instance) {
      InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MatchProfileFragment_MembersInjector.injectLocalizationManager(instance, new MatchProfileLocalizationManagerImpl());
      MatchProfileFragment_MembersInjector.injectNavigationManager(instance, new MatchProfileNavigationManagerImpl());
      return instance;
    }

    @Override
    public void inject(final MatchProfileFragment matchProfileFragment) {
      injectMatchProfileFragment(matchProfileFragment);
    }
  }

  // Child component that injects the own-profile fragment and its presenter.
  private final class MyProfileComponentImpl implements MyProfileComponent {
    private final MyProfileModule myProfileModule;

    private MyProfileComponentImpl(MyProfileModule myProfileModuleParam) {
      this.myProfileModule = myProfileModuleParam;


    }

    /**
     * Combines the shared EmsApi with a new helper through the module.
     */
    private MyProfileInteractorImpl myProfileInteractorImpl() {
      return MyProfileModule_ProvideMyProfileInteractorFactory.provideMyProfileInteractor(myProfileModule, provideEmsApiProvider.get(), userModelHelper());
    }

    /**
     * The presenter comes from the module without field injection here. It receives its interactor
     * only when inject(MyProfilePresenter) is called on it.
     */
    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      MyProfileFragment_MembersInjector.injectPresenter(instance, MyProfileModule_ProvideMyProfilePresenterFactory.provideMyProfilePresenter(myProfileModule));
      MyProfileFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
      MyProfileFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
      MyProfileFragment_MembersInjector.injectUserWrapper(instance, provideUserWrapperProvider.get());
      return instance;
    }

    /**
     * Fills the presenter's interactor field with a new interactor on each call.
     */
    private MyProfilePresenter injectMyProfilePresenter(MyProfilePresenter instance) {
      MyProfilePresenter_MembersInjector.injectInteractor(instance, myProfileInteractorImpl());
      return instance;
    }

    @Override
    public void inject(final MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    @Override
    public void inject(final MyProfilePresenter myProfilePresenter) {
      injectMyProfilePresenter(myProfilePresenter);
    }
  }

  // Builds the matches chain: interactor over EmsApi, repository over AppDatabase plus that
  // interactor, then presenter over the repository and a new helper.
  private final class MatchesComponentImpl implements MatchesComponent {
    private final MatchesModule matchesModule;

    private MatchesComponentImpl(MatchesModule matchesModuleParam) {
      this.matchesModule = matchesModuleParam;


    }

    private MatchesInteractor matchesInteractor() {
      return MatchesModule_ProvideInteractorFactory.provideInteractor(matchesModule, provideEmsApiProvider.get());
    }

    /**
     * Each call first builds a new interactor through the module, so every repository gets its
     * own.
     */
    private MatchesRepository matchesRepository() {
      return MatchesModule_ProvideMatchesRepositoryFactory.provideMatchesRepository(matchesModule, provideAppDatabaseProvider.get(), matchesInteractor());
    }

    private MatchesPresenter matchesPresenter() {
      return MatchesModule_ProvidePresenterFactory.providePresenter(matchesModule, matchesRepository(), userModelHelper());
    }

    /**
     * Five fields. The presenter chain is new, and the analytics, user wrapper and remote config
     * are shared singletons.
     */
    private MatchesFragment injectMatchesFragment(MatchesFragment instance) {
      MatchesFragment_MembersInjector.injectPresenter(instance, matchesPresenter());
      MatchesFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
      MatchesFragment_MembersInjector.injectUserWrapper(instance, provideUserWrapperProvider.get());
      MatchesFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
      MatchesFragment_MembersInjector.injectFirebaseRemoteConfigManager(instance, provideFirebaseRemoteConfigManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(final MatchesFragment matchesFragment) {
      injectMatchesFragment(matchesFragment);
    }

    @Override
    public void inject(final MatchesPresenter matchesPresenter) {
    }
  }

  // Child component wiring the visitors screen. It builds interactor, repository and presenter
  // fresh for each injection, with the same layering as matches.
  private final class VisitorsComponentImpl implements VisitorsComponent {
    private final VisitorsModule visitorsModule;

    private VisitorsComponentImpl(VisitorsModule visitorsModuleParam) {
      this.visitorsModule = visitorsModuleParam;


    }

    private VisitorsInteractor visitorsInteractor() {
      return VisitorsModule_ProvideVisitorsInteractorFactory.provideVisitorsInteractor(visitorsModule, provideEmsApiProvider.get());
    }

    /**
     * Repository over the shared AppDatabase and a new interactor from the module.
     */
    private VisitorsRepository visitorsRepository() {
      return VisitorsModule_ProvideVisitorsRepositoryFactory.provideVisitorsRepository(visitorsModule, provideAppDatabaseProvider.get(), visitorsInteractor());
    }

    private VisitorsPresenter visitorsPresenter() {
      return VisitorsModule_ProvidePresenterFactory.providePresenter(visitorsModule, visitorsRepository());
    }

    /**
     * The visitors fragment gets a new presenter chain plus the shared analytics, user wrapper and
     * remote config, and a new helper.
     */
    private VisitorsFragment injectVisitorsFragment(VisitorsFragment instance) {
      VisitorsFragment_MembersInjector.injectPresenter(instance, visitorsPresenter());
      VisitorsFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
      VisitorsFragment_MembersInjector.injectUserWrapper(instance, provideUserWrapperProvider.get());
      VisitorsFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
      VisitorsFragment_MembersInjector.injectFirebaseRemoteConfigManager(instance, provideFirebaseRemoteConfigManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(final VisitorsFragment visitorsFragment) {
      injectVisitorsFragment(visitorsFragment);
    }
  }

  // Child component for the likes list and the show-all activity. Both get a presenter built from
  // the application Context and an interactor.
  private final class LikesComponentImpl implements LikesComponent {
    private final LikesModule likesModule;

    private LikesComponentImpl(LikesModule likesModuleParam) {
      this.likesModule = likesModuleParam;


    }

    private LikesInteractor likesInteractor() {
      return LikesModule_ProvideInteractorFactory.provideInteractor(likesModule, provideEmsApiProvider.get());
    }

    /**
     * Calls likesInteractor() itself, so the presenter's interactor comes from a separate module
     * call from the one injected into LikesFragment.
     */
    private LikesPresenter likesPresenter() {
      return LikesModule_ProvidePresenterFactory.providePresenter(likesModule, provideApplicationContextProvider.get(), likesInteractor());
    }

    /**
     * Six fields. The presenter and interactor are obtained by two independent module calls.
     */
    private LikesFragment injectLikesFragment(LikesFragment instance) {
      LikesFragment_MembersInjector.injectPresenter(instance, likesPresenter());
      LikesFragment_MembersInjector.injectInteractor(instance, likesInteractor());
      LikesFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
      LikesFragment_MembersInjector.injectUserWrapper(instance, provideUserWrapperProvider.get());
      LikesFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
      LikesFragment_MembersInjector.injectFirebaseRemoteConfigManager(instance, provideFirebaseRemoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * Unlike LikesFragment, the show-all activity gets no interactor field, only the presenter and
     * the shared singletons.
     */
    private LikesShowAllActivity injectLikesShowAllActivity(LikesShowAllActivity instance) {
      LikesShowAllActivity_MembersInjector.injectPresenter(instance, likesPresenter());
      LikesShowAllActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
      LikesShowAllActivity_MembersInjector.injectUserWrapper(instance, provideUserWrapperProvider.get());
      LikesShowAllActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
      LikesShowAllActivity_MembersInjector.injectFirebaseRemoteConfigManager(instance, provideFirebaseRemoteConfigManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(final LikesFragment likesFragment) {
      injectLikesFragment(likesFragment);
    }

    @Override
    public void inject(final LikesShowAllActivity likesShowAllActivity) {
      injectLikesShowAllActivity(likesShowAllActivity);
    }
  }

  // Child component that gives the icebreaker screen a view model built from two repositories.
  private final class IcebreakersComponentImpl implements IcebreakersComponent {
    private final IcebreakersModule icebreakersModule;

    private IcebreakersComponentImpl(IcebreakersModule icebreakersModuleParam) {
      this.icebreakersModule = icebreakersModuleParam;


    }

    private IcebreakerRepository icebreakerRepository() {
      return new IcebreakerRepository(provideEmsApiProvider.get(), provideAppDatabaseProvider.get());
    }

    /**
     * This is the features.instantchat ChatRepository, built over EmsApi, the shared executor and
     * AppDatabase. It is not the chat-component repository the chat subcomponent uses.
     */
    private ChatRepository chatRepository() {
      return new ChatRepository(provideEmsApiProvider.get(), provideExecutorProvider.get(), provideAppDatabaseProvider.get());
    }

    /**
     * The module receives both new repositories and returns the icebreaker view model.
     */
    private IcebreakerViewModel icebreakerViewModel() {
      return IcebreakersModule_ProvideViewModelFactory.provideViewModel(icebreakersModule, icebreakerRepository(), chatRepository());
    }

    private IcebreakerActivity injectIcebreakerActivity(IcebreakerActivity instance) {
      IcebreakerActivity_MembersInjector.injectViewModel(instance, icebreakerViewModel());
      return instance;
    }

    @Override
    public void inject(final IcebreakerActivity icebreakerActivity) {
      injectIcebreakerActivity(icebreakerActivity);
    }
  }

  // Child component for NavigationActivity. The module's Context is passed to the rating and
  // easter-egg dialogs, and everything else comes from the parent.
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = activityModuleParam;


    }

    private ProfileNewInteractor profileNewInteractor() {
      return new ProfileNewInteractor(provideEmsApiProvider.get());
    }

    /**
     * The navigation presenter takes a new preferences util, a new profile interactor over EmsApi
     * and a new helper.
     */
    private NavigationPresenter navigationPresenter() {
      return new NavigationPresenter(sharedPreferencesUtil(), profileNewInteractor(), userModelHelper());
    }

    private AppRatingDialog appRatingDialog() {
      return new AppRatingDialog(ActivityModule_ProvideContextFactory.provideContext(activityModule), provideAnalyticsFactoryProvider.get());
    }

    private EasterEggDialog easterEggDialog() {
      return new EasterEggDialog(ActivityModule_ProvideContextFactory.provideContext(activityModule), provideEmsApiProvider.get());
    }

    private NavigationViewModel navigationViewModel() {
      return new NavigationViewModel(provideAnalyticsFactoryProvider.get());
    }

    /**
     * Nine fields. The presenter, dialogs, view model, ZendeskManager, helper and util are new per
     * injection, while the socket and analytics factory are shared.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      NavigationActivity_MembersInjector.injectMvpPresenter(instance, navigationPresenter());
      NavigationActivity_MembersInjector.injectAppRatingDialog(instance, appRatingDialog());
      NavigationActivity_MembersInjector.injectEasterEggDialog(instance, easterEggDialog());
      NavigationActivity_MembersInjector.injectWebSocketChatModel(instance, provideWebSocketProvider.get());
      NavigationActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
      NavigationActivity_MembersInjector.injectViewModel(instance, navigationViewModel());
      NavigationActivity_MembersInjector.injectZendeskManager(instance, zendeskManager());
      NavigationActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
      NavigationActivity_MembersInjector.injectPreferencesUtil(instance, sharedPreferencesUtil());
      return instance;
    }

    @Override
    public void inject(final NavigationActivity navigationActivity) {
      injectNavigationActivity(navigationActivity);
    }
  }

  // Child component for the country selection dialog. Its presenter comes from the module with the
  // shared EmsApi.
  private final class CountrySelectionComponentImpl implements CountrySelectionComponent {
    private final CountrySelectionModule countrySelectionModule;

    private CountrySelectionComponentImpl(CountrySelectionModule countrySelectionModuleParam) {
      this.countrySelectionModule = countrySelectionModuleParam;


    }

    private CountrySelectionPresenterImpl countrySelectionPresenterImpl() {
      return CountrySelectionModule_ProvidePresenterFactory.providePresenter(countrySelectionModule, provideEmsApiProvider.get());
    }

    private CountrySelectionDialog injectCountrySelectionDialog(CountrySelectionDialog instance) {
      CountrySelectionDialog_MembersInjector.injectPresenter(instance, countrySelectionPresenterImpl());
      return instance;
    }

    @Override
    public void inject(final CountrySelectionDialog countrySelectionDialog) {
      injectCountrySelectionDialog(countrySelectionDialog);
    }
  }

  // Child component that field-injects User model objects with an image helper and a user model
  // helper.
  private final class ImageComponentImpl implements ImageComponent {
    private final ImageModule imageModule;

    private ImageComponentImpl(ImageModule imageModuleParam) {
      this.imageModule = imageModuleParam;


    }

    /**
     * The image helper comes from ImageModule rather than the parent's DataModule binding, so User
     * uses its own image source.
     */
    private User injectUser(User instance) {
      User_MembersInjector.injectImageHelper(instance, ImageModule_ProvideImageRepositoryFactory.provideImageRepository(imageModule));
      User_MembersInjector.injectUserModelHelper(instance, userModelHelper());
      return instance;
    }

    @Override
    public void inject(final User user) {
      injectUser(user);
    }
  }

  // Child component for LoginFragment. The LoginModule supplies the deeplink the presenter starts
  // with.
  private final class LoginComponentImpl implements LoginComponent {
    private final LoginModule loginModule;

    private LoginComponentImpl(LoginModule loginModuleParam) {
      this.loginModule = loginModuleParam;


    }

    /**
     * Four inputs: the deeplink from the module, the shared EmsApi and analytics factory, and a
     * new helper.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(LoginModule_ProvideDeeplinkFactory.provideDeeplink(loginModule), provideEmsApiProvider.get(), provideAnalyticsFactoryProvider.get(), userModelHelper());
    }

    /**
     * The fragment gets both EmsApi and a presenter built on the same EmsApi, plus the shared
     * socket and a new deeplink navigator.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
      LoginFragment_MembersInjector.injectLoginMvpPresenter(instance, loginPresenter());
      LoginFragment_MembersInjector.injectWebSocketChatModel(instance, provideWebSocketProvider.get());
      LoginFragment_MembersInjector.injectDeeplinkNavigator(instance, deeplinkNavigator());
      return instance;
    }

    @Override
    public void inject(final LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }
  }

  // Collects the five modules before the component is built. Setters can be called in any order
  // and repeated, and the last value wins.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private StorageModule storageModule;

    private PicassoModule picassoModule;

    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Rejects null at once: Preconditions.checkNotNull throws NullPointerException, so build()
     * never sees a module that was explicitly set to null.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * The application, network and storage modules are required: a missing one makes
     * checkBuilderRequirement throw IllegalStateException. Picasso and data modules fall back to
     * no-argument instances. Calling build() twice yields two independent components, each with
     * its own cached singletons.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      // Assigns the default back into the builder, so a later build() reuses that same
      // PicassoModule object.
      if (this.picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      if (this.dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerApplicationComponent(applicationModule, networkModule, storageModule, picassoModule, dataModule);
    }
  }
}

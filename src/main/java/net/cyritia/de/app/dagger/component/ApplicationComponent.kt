/*
 * Root Dagger graph of the app, scoped @Singleton and built from eight modules. It hands out
 * dependencies in three ways. Inject methods fill the @Inject members of the listed activities,
 * fragments, presenters and helpers. The AndroidInjectionModule and AndroidBindingModule pair
 * installs dagger.android injectors for further screens. The plus operators open subcomponents
 * that take a module instance carrying screen state and can use every binding here, such as
 * EmsApi. The component must be built, with an ApplicationModule instance passed in because that
 * module has a constructor argument, before any inject or plus call.
 */
package net.cyritia.de.app.dagger.component

import com.spark.common.di.ViewModelFactoryModule
import com.squareup.picasso.Picasso
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.module.ActivityModule
import net.cyritia.de.app.dagger.module.AndroidBindingModule
import net.cyritia.de.app.dagger.module.ApplicationModule
import net.cyritia.de.app.dagger.module.CountrySelectionModule
import net.cyritia.de.app.dagger.module.DataModule
import net.cyritia.de.app.dagger.module.IcebreakersModule
import net.cyritia.de.app.dagger.module.LikesModule
import net.cyritia.de.app.dagger.module.LoginModule
import net.cyritia.de.app.dagger.module.MatchesModule
import net.cyritia.de.app.dagger.module.MyProfileModule
import net.cyritia.de.app.dagger.module.NetworkModule
import net.cyritia.de.app.dagger.module.StorageModule
import net.cyritia.de.app.dagger.module.VisitorsModule
import net.cyritia.de.app.gcm.GcmManager
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity
import net.cyritia.de.app.mvp.feedback.SendFeedbackActivity
import net.cyritia.de.app.mvp.gdpr.VerifyPageActivity
import net.cyritia.de.app.mvp.login.view.LoginActivity
import net.cyritia.de.app.mvp.login.view.SplashActivity
import net.cyritia.de.app.mvp.membership.view.MembershipActivity
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment
import net.cyritia.de.app.mvp.people.PeopleFragment
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterFragment
import net.cyritia.de.app.mvp.profile.view.ProfileFragment
import net.cyritia.de.app.mvp.profile.view.adapter.GalleryFragmentPagerAdapter
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity
import net.cyritia.de.app.mvp.registration.view.RegisterFragment
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.util.AgePickerDialog
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity
import net.cyritia.de.app.view.activity.gallery.GalleryActivity
import net.cyritia.de.features.appboy.AppboyHelper
import net.cyritia.de.features.imaging.ImageComponent
import net.cyritia.de.features.imaging.ImageModule
import net.cyritia.de.features.imaging.PicassoModule
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.cyritia.de.features.kismet.ui.KismetMessageFragment
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment
import net.cyritia.de.features.kismet.ui.KismetProfileFragment
import net.cyritia.de.features.kismet.ui.ProfileImageFragment

@Singleton
@Component(
    modules = [AndroidInjectionModule::class,
        AndroidBindingModule::class,
        ApplicationModule::class,
        NetworkModule::class,
        StorageModule::class,
        PicassoModule::class,
        DataModule::class,
        ViewModelFactoryModule::class
    ]
)
interface ApplicationComponent {

    fun inject(baseApplication: BaseApplication)

    fun inject(gcmManager: GcmManager)

    fun inject(changeEmailActivity: ChangeEmailActivity)

    fun inject(deeplinkActivity: DeeplinkActivity)

    fun inject(sendFeedbackActivity: SendFeedbackActivity)

    fun inject(verifyPageActivity: VerifyPageActivity)

    fun inject(loginActivity: LoginActivity)

    fun inject(splashActivity: SplashActivity)

    fun inject(membershipActivity: MembershipActivity)

    fun inject(changePasswordActivity: ChangePasswordActivity)

    fun inject(deleteAccountActivity: DeleteAccountActivity)

    fun inject(forgotPasswordActivity: ForgotPasswordActivity)

    fun inject(myAccountFragment: MyAccountFragment)

    /**
     * Presenters such as this one are filled after they are constructed rather than created by
     * Dagger. OpenSearchPresenter also has an inject method on StorageComponent.
     */
    fun inject(openSearchPresenter: OpenSearchPresenter)

    fun inject(filterPageActivity: FilterPageActivity)

    fun inject(openSearchFragment: OpenSearchFragment)

    fun inject(fragment: PeopleFragment)

    fun inject(preRegisterFragment: PreRegisterFragment)

    fun inject(profileFragment: ProfileFragment)

    fun inject(fragment: GalleryFragmentPagerAdapter.GalleryFragment)

    fun inject(psyTestActivity: PsyTestActivity)

    fun inject(fragment: RegisterFragment)

    fun inject(searchCriteriaActivity: SearchCriteriaActivity)

    fun inject(agePickerDialog: AgePickerDialog)

    fun inject(activity: PremiumBenefitsActivity)

    /**
     * Provision methods let callers pull these bindings straight from the component. Repeated
     * reads return one shared object only when the binding behind them is scoped.
     */
    val picasso: Picasso

    val appBoyHelper: AppboyHelper

    val emsApi: EmsApi

    // Sub-components, exposed methods

    operator fun plus(module: ActivityModule): ActivityComponent

    /**
     * Each plus call creates a new subcomponent instance around the given module. State held by
     * the module, such as the view and search-settings flag in CountrySelectionModule, lives only
     * as long as that subcomponent, and unscoped bindings inside it are built again for each
     * injection.
     */
    operator fun plus(module: CountrySelectionModule): CountrySelectionComponent

    operator fun plus(module: IcebreakersModule): IcebreakersComponent

    operator fun plus(module: LikesModule): LikesComponent

    operator fun plus(module: LoginModule): LoginComponent

    operator fun plus(module: MatchesModule): MatchesComponent

    operator fun plus(module: MyProfileModule): MyProfileComponent

    operator fun plus(module: VisitorsModule): VisitorsComponent

    operator fun plus(module: ImageModule): ImageComponent

    /**
     * GalleryActivity, like the Kismet targets below, is injected straight from the root graph,
     * not through a subcomponent.
     */
    fun inject(activity: GalleryActivity)

    //Kismet
    fun inject(kismetViewModel: KismetViewModel)

    fun inject(kismetMessageFragment: KismetMessageFragment)

    fun inject(kismetOverviewFragment: KismetOverviewFragment)

    fun inject(fragment: KismetProfileFragment)

    fun inject(fragment: ProfileImageFragment)

}

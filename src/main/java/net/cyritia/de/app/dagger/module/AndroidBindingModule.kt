/*
 * Declares dagger.android injectors. For each abstract method marked @ContributesAndroidInjector,
 * Dagger generates a subcomponent for the returned screen type, built with the listed modules, as
 * a child of ApplicationComponent, which includes this module. Those screens get their
 * dependencies through AndroidInjection instead of the explicit inject methods. Component-library
 * modules are paired here with app-side modules such as FeatureChatModule.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.elteria.component.android.chat.di.ChatModule
import net.elteria.component.android.chat.di.InboxModule
import net.elteria.component.android.chat.inbox.view.InboxFragment
import net.elteria.component.android.chat.instantchat.view.ChatFragment
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule
import net.elteria.component.android.photoupload.di.PhotoUploadModule
import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment
import net.elteria.component.android.profile.di.MatchProfileModule
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment

@Module
abstract class AndroidBindingModule {

    /**
     * Inbox and chat both include FeatureChatModule, so their generated subcomponents receive the
     * same app-side localization, navigation, error and analytics bindings.
     */
    @ContributesAndroidInjector(
        modules = [FeatureChatModule::class, InboxModule::class, InboxModule.ViewModelModule::class]
    )
    abstract fun inboxFragment(): InboxFragment

    @ContributesAndroidInjector(
        modules = [FeatureChatModule::class, ChatModule::class, ChatModule.ViewModelModule::class]
    )
    abstract fun chatFragment(): ChatFragment

    @ContributesAndroidInjector(
        modules = [FeatureMatchProfileModule::class, MatchProfileModule::class, MatchProfileModule.ViewModelModule::class]
    )
    abstract fun matchProfileFragment(): MatchProfileFragment

    @ContributesAndroidInjector(
        modules = [PaywallModule::class]
    )
    abstract fun paywallActivity(): PaywallActivity

    @ContributesAndroidInjector(
        modules = [FeaturePhotoUploadModule::class, PhotoUploadModule::class, PhotoUploadModule.ViewModelModule::class]
    )
    abstract fun photoUploadFragment(): PhotowallFragment

    /**
     * Unlike the photowall injector above, the bottom sheet adds
     * PhotoUploadBottomSheetModule.FragmentModule alongside its view-model module.
     */
    @ContributesAndroidInjector(
        modules = [FeaturePhotoUploadModule::class, PhotoUploadBottomSheetModule::class, PhotoUploadBottomSheetModule.FragmentModule::class, PhotoUploadBottomSheetModule.ViewModelModule::class]
    )
    abstract fun uploadPhotoBottomSheet(): PhotoUploadBottomSheet

}

/*
 * Dagger module that feeds the match profile screen's settings into its graph. Each provider reads
 * one property off the MatchProfileFragment instance, so that fragment must itself be bound in the
 * graph. The value is exposed under a qualifier declared on the fragment, which lets injected
 * classes receive the profile id and the CTA flags without depending on the fragment. The nested
 * ViewModelModule puts MatchProfileViewModel into the multibound ViewModel map.
 */
package net.elteria.component.android.profile.di

import androidx.lifecycle.ViewModel
import com.spark.common.di.annotations.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment
import net.elteria.component.android.profile.matchprofile.view.MatchProfileViewModel

@Module
class MatchProfileModule {

    /**
     * These providers are unscoped, so each injection reads the fragment property again; it must
     * already hold its value when injection runs.
     */
    @Provides
    @MatchProfileFragment.MatchProfileId
    fun provideMatchProfileId(fragment: MatchProfileFragment): String {
        return fragment.matchProfileId
    }

    @Provides
    @MatchProfileFragment.WithoutOptionsMenu
    fun provideIsWithoutOptionsMenu(fragment: MatchProfileFragment): Boolean {
        return fragment.isWithoutOptionsMenu
    }

    @Provides
    @MatchProfileFragment.WithoutFavoriteCta
    fun provideIsWithoutFavoriteCta(fragment: MatchProfileFragment): Boolean {
        return fragment.isWithoutFavoriteCta
    }

    @Provides
    @MatchProfileFragment.WithoutLikeFreeTextCta
    fun provideIsWithoutLikeFreeTextCta(fragment: MatchProfileFragment): Boolean {
        return fragment.isWithoutLikeFreeTextCta
    }

    @Provides
    @MatchProfileFragment.WithoutSmileCta
    fun provideIsWithoutSmileCta(fragment: MatchProfileFragment): Boolean {
        return fragment.isWithoutSmileCta
    }

    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(MatchProfileViewModel::class)
        internal abstract fun bindMatchProfileViewModel(viewModel: MatchProfileViewModel): ViewModel
    }
}

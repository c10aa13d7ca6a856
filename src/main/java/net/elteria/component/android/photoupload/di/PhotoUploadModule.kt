/*
 * Binds PhotowallViewModel into the Dagger view-model map under its class key, and lets
 * PhotowallFragment be injected wherever a Fragment is requested, mirroring the bottom sheet's
 * module for the photowall screen.
 */
package net.elteria.component.android.photoupload.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.spark.common.di.annotations.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment
import net.elteria.component.android.photoupload.photowall.view.PhotowallViewModel

@Module
abstract class PhotoUploadModule {

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(PhotowallViewModel::class)
        internal abstract fun bindPhotowallViewModel(photowallViewModel: PhotowallViewModel): ViewModel
    }

    @Binds
    abstract fun providePhotowallFragment(photowallFragment: PhotowallFragment): Fragment
}

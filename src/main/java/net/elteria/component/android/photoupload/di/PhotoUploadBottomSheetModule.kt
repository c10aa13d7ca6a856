/*
 * Exposes the sheet's argument flags and tracking source to Dagger under the fragment's
 * qualifiers, reading them from the sheet instance at injection time. Injection runs in onAttach,
 * after newInstance has stored the arguments. The nested modules put
 * PhotoUploadBottomSheetViewModel into the view-model map under its class key and bind the sheet
 * as a plain Fragment.
 */
package net.elteria.component.android.photoupload.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.spark.common.di.annotations.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import net.elteria.component.android.photoupload.bottomsheet.PhotoUploadBottomSheetViewModel
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import net.elteria.component.android.photoupload.utils.TrackingSource

@Module
class PhotoUploadBottomSheetModule {

    /**
     * With no arguments each flag resolves to false, since the sheet's getters decide the default.
     */
    @Provides
    @PhotoUploadBottomSheet.WithTakePhoto
    fun provideWithCamera(bottomSheet: PhotoUploadBottomSheet): Boolean = bottomSheet.isTakePhotoVisible()

    @Provides
    @PhotoUploadBottomSheet.WithChooseGallery
    fun provideWithGallery(bottomSheet: PhotoUploadBottomSheet): Boolean = bottomSheet.isChooseFromGalleryVisible()

    @Provides
    @PhotoUploadBottomSheet.WithChooseFacebook
    fun provideWithFacebook(bottomSheet: PhotoUploadBottomSheet): Boolean =
        bottomSheet.isChooseFromFacebookVisible()

    /**
     * Resolves to PROFILE when no source was stored.
     */
    @Provides
    @PhotoUploadBottomSheet.PhotoUploadTrackingSource
    fun providePhotoUploadTrackingSource(bottomSheet: PhotoUploadBottomSheet): TrackingSource =
        bottomSheet.getTrackingSource()

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(PhotoUploadBottomSheetViewModel::class)
        internal abstract fun bindPhotoUploadBottomSheetViewModel(viewModel: PhotoUploadBottomSheetViewModel): ViewModel
    }

    @Module
    abstract class FragmentModule {
        @Binds
        abstract fun providePhotoUploadBottomSheet(fragment: PhotoUploadBottomSheet): Fragment
    }
}

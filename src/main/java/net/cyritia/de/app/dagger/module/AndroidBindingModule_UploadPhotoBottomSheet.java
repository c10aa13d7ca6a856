/*
 * Wires injection for PhotoUploadBottomSheet. The subcomponent declared here joins the
 * photo-upload feature module with three bottom-sheet modules, and its factory is entered into the
 * injector-factory map under PhotoUploadBottomSheet.class, the type dagger-android looks up when
 * the sheet is injected.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule;

@Module(subcomponents =
        AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.class)
public abstract class AndroidBindingModule_UploadPhotoBottomSheet {

    /**
     * Four modules are listed, one more than the fragment bindings beside it: the bottom-sheet
     * module's nested FragmentModule is included too, so its bindings are visible to the sheet
     * alongside the view model bindings.
     */
    @Subcomponent(modules = {
            FeaturePhotoUploadModule.class,
            PhotoUploadBottomSheetModule.class,
            PhotoUploadBottomSheetModule.FragmentModule.class,
            PhotoUploadBottomSheetModule.ViewModelModule.class})
    public interface PhotoUploadBottomSheetSubcomponent extends AndroidInjector<PhotoUploadBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoUploadBottomSheet> {}
    }

    private AndroidBindingModule_UploadPhotoBottomSheet() {}
    /**
     * The key must be the sheet's concrete class, and a duplicate key in the same component fails
     * the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(PhotoUploadBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PhotoUploadBottomSheetSubcomponent.Factory builder);
}

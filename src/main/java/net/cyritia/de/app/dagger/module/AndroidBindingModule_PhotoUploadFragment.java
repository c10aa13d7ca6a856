/*
 * Wires injection for PhotowallFragment. A subcomponent is built from the photo-upload feature
 * module and the photo-upload modules, and its factory is keyed by PhotowallFragment.class in the
 * injector-factory map.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.photoupload.di.PhotoUploadModule;
import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment;

@Module(subcomponents =
        AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.class)
public abstract class AndroidBindingModule_PhotoUploadFragment {

    /**
     * These modules provide the photowall screen's bindings; the remaining ones are inherited from
     * the parent component.
     */
    @Subcomponent(modules =
            {FeaturePhotoUploadModule.class, PhotoUploadModule.class,
            PhotoUploadModule.ViewModelModule.class})
    public interface PhotowallFragmentSubcomponent extends AndroidInjector<PhotowallFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotowallFragment> {}
    }
    private AndroidBindingModule_PhotoUploadFragment() {}
    /**
     * The map key is PhotowallFragment.class, not the outer class name, so only a
     * PhotowallFragment requesting injection reaches this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PhotowallFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PhotowallFragmentSubcomponent.Factory builder);
}

/*
 * Wires injection for MatchProfileFragment. The subcomponent declared here combines the
 * match-profile feature module with the profile module and its view model module. Binding its
 * factory into the injector-factory map under MatchProfileFragment.class lets dagger-android find
 * it when the fragment asks to be injected.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.profile.di.MatchProfileModule;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment;

@Module(subcomponents =
        AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.class)
public abstract class AndroidBindingModule_MatchProfileFragment {

    /**
     * The three modules supply the fragment's own bindings, and anything they lack must come from
     * the component that installs this module.
     */
    @Subcomponent(modules =
            {FeatureMatchProfileModule.class, MatchProfileModule.class,
                    MatchProfileModule.ViewModelModule.class})
    public interface MatchProfileFragmentSubcomponent extends AndroidInjector<MatchProfileFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MatchProfileFragment> {}
    }
    private AndroidBindingModule_MatchProfileFragment() {}
    /**
     * The class key must match the concrete fragment type being injected; a duplicate key in one
     * component fails the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(MatchProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MatchProfileFragmentSubcomponent.Factory builder);
}

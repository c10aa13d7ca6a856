/*
 * Tells dagger-android how to inject an InboxFragment. A subcomponent is built from the chat
 * feature module and the inbox modules, and its factory is stored in the injector-factory map
 * under InboxFragment.class, which is the key used when that fragment requests injection.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.chat.di.InboxModule;
import net.elteria.component.android.chat.inbox.view.InboxFragment;

@Module(subcomponents =
        AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.class)
public abstract class AndroidBindingModule_InboxFragment {

    /**
     * The subcomponent resolves whatever these modules lack from the parent component that
     * installs this module.
     */
    @Subcomponent(modules =
            {FeatureChatModule.class, InboxModule.class, InboxModule.ViewModelModule.class})
    public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxFragment> {}
    }
    private AndroidBindingModule_InboxFragment() {}
    /**
     * A second binding keyed by InboxFragment.class in one component would be rejected as a
     * duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InboxFragmentSubcomponent.Factory builder);
}

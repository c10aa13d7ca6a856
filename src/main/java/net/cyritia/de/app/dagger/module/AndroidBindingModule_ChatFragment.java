/*
 * Tells dagger-android how to inject a ChatFragment. A subcomponent is assembled from the chat
 * feature modules, and its factory is put into the injector-factory map under ChatFragment.class,
 * the key looked up when that fragment is injected.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.chat.di.ChatModule;
import net.elteria.component.android.chat.instantchat.view.ChatFragment;

@Module(subcomponents =
        AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.class)
public abstract class AndroidBindingModule_ChatFragment {

    /**
     * The subcomponent sees these three modules plus every binding of the component that installs
     * this module.
     */
    @Subcomponent(modules =
            {FeatureChatModule.class, ChatModule.class, ChatModule.ViewModelModule.class})
    public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatFragment> {}
    }
    private AndroidBindingModule_ChatFragment() {}
    /**
     * Another entry keyed by ChatFragment.class in the same component would be a duplicate-binding
     * error.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChatFragmentSubcomponent.Factory builder);
}

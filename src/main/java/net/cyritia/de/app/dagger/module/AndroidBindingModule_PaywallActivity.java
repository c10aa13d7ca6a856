/*
 * Wires injection for PaywallActivity through a subcomponent whose only module is PaywallModule.
 * Its factory is entered in the injector-factory map under PaywallActivity.class, where it is
 * found when the activity is injected.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cyritia.de.app.mvp.paywall.PaywallActivity;

@Module(subcomponents =
        AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.class)
public abstract class AndroidBindingModule_PaywallActivity {

    /**
     * No separate feature module is listed, so the activity's other dependencies must come from
     * PaywallModule or the enclosing component.
     */
    @Subcomponent(modules =
            {PaywallModule.class})
    public interface PaywallActivitySubcomponent extends AndroidInjector<PaywallActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaywallActivity> {}
    }

    private AndroidBindingModule_PaywallActivity() {}
    @Binds
    @IntoMap
    @ClassKey(PaywallActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaywallActivitySubcomponent.Factory builder);
}

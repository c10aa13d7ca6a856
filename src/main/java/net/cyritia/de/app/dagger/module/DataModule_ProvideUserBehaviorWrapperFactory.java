/*
 * Supplies a UserBehaviorWrapper by calling DataModule.provideUserBehaviorWrapper on every get.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.UserBehaviorWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideUserBehaviorWrapperFactory implements Factory<UserBehaviorWrapper> {
  private final DataModule module;

  public DataModule_ProvideUserBehaviorWrapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public UserBehaviorWrapper get() {
    // The module method runs on each call, since this object keeps no result.
    return provideUserBehaviorWrapper(module);
  }

  public static DataModule_ProvideUserBehaviorWrapperFactory create(DataModule module) {
    return new DataModule_ProvideUserBehaviorWrapperFactory(module);
  }

  public static UserBehaviorWrapper provideUserBehaviorWrapper(DataModule instance) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserBehaviorWrapper());
  }
}

/*
 * Hands out a new MatchProfileLocalizationManagerImpl on every get call through Dagger's Factory
 * interface. The class needs no dependencies, so create returns one shared factory.
 */
package net.cyritia.de.features.matchprofile;

import dagger.internal.Factory;

public final class MatchProfileLocalizationManagerImpl_Factory implements Factory<MatchProfileLocalizationManagerImpl> {
  @Override
  public MatchProfileLocalizationManagerImpl get() {
    return newInstance();
  }

  public static MatchProfileLocalizationManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchProfileLocalizationManagerImpl newInstance() {
    return new MatchProfileLocalizationManagerImpl();
  }

  /**
   * The nested holder lets the JVM build the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MatchProfileLocalizationManagerImpl_Factory INSTANCE = new MatchProfileLocalizationManagerImpl_Factory();
  }
}

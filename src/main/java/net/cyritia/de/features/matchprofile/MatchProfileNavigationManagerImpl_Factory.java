/*
 * Produces a new MatchProfileNavigationManagerImpl on every get call. The implementation takes no
 * constructor arguments, so create always returns the single shared factory.
 */
package net.cyritia.de.features.matchprofile;

import dagger.internal.Factory;

public final class MatchProfileNavigationManagerImpl_Factory implements Factory<MatchProfileNavigationManagerImpl> {
  @Override
  public MatchProfileNavigationManagerImpl get() {
    return newInstance();
  }

  public static MatchProfileNavigationManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchProfileNavigationManagerImpl newInstance() {
    return new MatchProfileNavigationManagerImpl();
  }

  /**
   * This holder class defers building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final MatchProfileNavigationManagerImpl_Factory INSTANCE = new MatchProfileNavigationManagerImpl_Factory();
  }
}

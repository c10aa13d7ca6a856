/*
 * Supplies new UserInfoMapper objects, which need no dependencies; create hands out one shared
 * factory.
 */
package net.elteria.component.android.profile.utils;

import dagger.internal.Factory;

public final class UserInfoMapper_Factory implements Factory<UserInfoMapper> {
  @Override
  public UserInfoMapper get() {
    return newInstance();
  }

  public static UserInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoMapper newInstance() {
    return new UserInfoMapper();
  }

  /**
   * The JVM initializes this holder once, on its first use in create, so all callers share one
   * factory.
   */
  private static final class InstanceHolder {
    private static final UserInfoMapper_Factory INSTANCE = new UserInfoMapper_Factory();
  }
}

/*
 * Returns a fresh PhotoUploadLocalizationImpl from every get call. With no dependencies to inject,
 * create hands back one shared factory that is built lazily.
 */
package net.cyritia.de.features.photoupload;

import dagger.internal.Factory;

public final class PhotoUploadLocalizationImpl_Factory implements Factory<PhotoUploadLocalizationImpl> {
  @Override
  public PhotoUploadLocalizationImpl get() {
    return newInstance();
  }

  public static PhotoUploadLocalizationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoUploadLocalizationImpl newInstance() {
    return new PhotoUploadLocalizationImpl();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PhotoUploadLocalizationImpl_Factory INSTANCE = new PhotoUploadLocalizationImpl_Factory();
  }
}

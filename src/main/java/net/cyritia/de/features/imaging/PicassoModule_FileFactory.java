/*
 * Supplies the File that PicassoModule.file derives from a Context. get fetches the context from
 * its provider and calls the module's method through the static file helper.
 * checkNotNullFromProvides throws if that method returns null, so callers never receive a null
 * File.
 */
package net.cyritia.de.features.imaging;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class PicassoModule_FileFactory implements Factory<File> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  public PicassoModule_FileFactory(PicassoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return file(module, contextProvider.get());
  }

  public static PicassoModule_FileFactory create(PicassoModule module, Provider<Context> contextProvider) {
    return new PicassoModule_FileFactory(module, contextProvider);
  }

  public static File file(PicassoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.file(context));
  }
}

/*
 * Dagger module that provides an ImageHelper for the base URL, qualified by FROM_IMAGE_MODULE.
 */
package net.cyritia.de.features.imaging

import dagger.Module
import dagger.Provides
import javax.inject.Named

const val FROM_IMAGE_MODULE = "FROM_IMAGE_MODULE"

@Module
class ImageModule(private val emsUrl: String) {
  @Provides
  @Named(FROM_IMAGE_MODULE)
  fun provideImageRepository() = ImageHelper(emsUrl)
}

/*
 * Exposes the Deeplink given at construction so that other injected classes can receive it.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.mvp.deeplink.Deeplink

@Module
class LoginModule(private val deeplink: Deeplink) {

    @Provides
    fun provideDeeplink() = deeplink

}

/*
 * Module that holds the Context passed at construction and binds it under @Named("activity"),
 * separate from the unqualified application Context binding.
 */
package net.cyritia.de.app.dagger.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ActivityModule(@Named("activity") val activity: Context) {

    @Named("activity")
    @Provides
    fun provideContext(): Context {
        return activity
    }
}

/*
 * Module built around the BaseApplication instance that binds app-wide Android objects,
 * third-party instances, threading primitives and the remote config manager. Bindings marked
 * @Singleton are created once per component. The rest are requested again at every injection site,
 * though several simply return instances the library already holds.
 */
package net.cyritia.de.app.dagger.module

import android.app.Application
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.spark.arch.rxjava.SchedulerProvider
import com.spark.common.managers.FirebaseRemoteConfigManager
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.analytics.AnalyticsFactory
import zendesk.core.Zendesk
import zendesk.support.Support

@Module
class ApplicationModule(val application: BaseApplication) {

    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        // Returns the application's base Context rather than the application object; the
        // Application type is bound separately below.
        return application.baseContext
    }

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun provideExecutor(): Executor {
        // One single-thread executor serves the whole graph and is the one passed to
        // FirebaseRemoteConfigManager. Work submitted to it runs one task at a time, in order.
        return Executors.newSingleThreadExecutor()
    }

    @Provides
    @Singleton
    fun provideAnalyticsFactory(application: Application): AnalyticsFactory {
        return AnalyticsFactory.getInstance(application)
    }

    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    fun provideZendesk(): Zendesk {
        return Zendesk.INSTANCE
    }

    @Provides
    fun provideZendeskSupport(): Support {
        return Support.INSTANCE
    }

    @Provides
    fun provideSchedulerProvider() = SchedulerProvider()

    @Provides
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfigManager(executor: Executor): FirebaseRemoteConfigManager {
        return FirebaseRemoteConfigManager(executor)
    }

    /**
     * Binds the nullable CoroutineScope type to null, so every injection site asking for
     * CoroutineScope? receives null.
     */
    @Provides
    fun provideCoroutineScope(): CoroutineScope? = null

}

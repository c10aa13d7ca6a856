/*
 * Builds the app's singleton networking objects: two API interfaces, the inbox service, the
 * web-socket client and the shared Gson. Both API interfaces come from NetworkBuilder on the same
 * emsUrl and differ in interceptors, converter and call adapters. The Gson from provideGson feeds
 * both converters, and the EmsApi built here is reused by the inbox service and the web-socket
 * client.
 */
package net.cyritia.de.app.dagger.module

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.spark.common.UserWrapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import net.cyritia.de.app.networking.BaseUrlManager
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.factory.EmsGsonConverter
import net.cyritia.de.app.networking.factory.LiitaApi
import net.cyritia.de.app.networking.factory.WebSocketHelper
import net.cyritia.de.app.networking.gson.GsonFactory
import net.cyritia.de.app.networking.interceptors.AuthTokenInterceptor
import net.cyritia.de.app.networking.interceptors.BaseUrlInterceptor
import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor
import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.features.appboy.AppboyHelper
import net.cyritia.de.features.inbox.InboxModelHelper
import net.cyritia.de.features.inbox.InboxProfileMapper
import net.cyritia.de.features.inbox.domain.InboxApiServiceImpl
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper
import net.cyritia.de.features.instantchat.MessageDtoMapper
import net.cyritia.de.network.websocket.WebSocketClient
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import net.elteria.component.android.network.NetworkBuilder
import net.elteria.component.android.network.calladapters.AppDefaultsCallAdapterFactory
import net.elteria.component.android.network.calladapters.LiveDataCallAdapterFactory

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

/**
 * The base URLs are fixed for the module's lifetime; both API builders below start from emsUrl.
 */
@Module class NetworkModule(private val emsUrl: String,
                            private val gateWayUrl: String) {

    @Provides @Singleton
    fun provideEmsApi(context: Context,
                      gson: Gson,
                      userWrapper: UserWrapper,
                      userModelHelper: UserModelHelper): EmsApi {
        // The value 30 is passed for the call, read and connect timeouts, with logging off and
        // cookies on. Header and auth-token interceptors go in the ordinary list and the checksum
        // one in the network list. Responses pass through EmsGsonConverter, which also receives
        // the user wrapper and helper.
        return NetworkBuilder(emsUrl)
                .setCallTimeOut(30)
                .setReadTimeOut(30)
                .setConnectTimeOut(30)
                .enableLogger(false)
                .enableCookie(true)
                .setInterceptors(listOf(
                        DefaultHeaderInterceptor(context),
                        AuthTokenInterceptor()))
                .setNetworkInterceptors(listOf(ChecksumHeaderInterceptor()))
                .setNetworkConverters(listOf(
                        EmsGsonConverter.create(gson, userWrapper, userModelHelper)))
                .setCallAdapters(listOf(
                        AppDefaultsCallAdapterFactory(),
                        LiveDataCallAdapterFactory()))
                .getService(EmsApi::class.java)

    }

    @Provides @Singleton
    fun provideLiitaApi(context: Context,
                        gson: Gson,
                        baseUrlManager: BaseUrlManager): LiitaApi {
        // Same timeouts and cookie settings as EmsApi, but BaseUrlInterceptor, given emsUrl and
        // BaseUrlManager, is listed first, the converter is plain GsonConverterFactory over the
        // shared Gson, and no call adapter factories are set.
        return NetworkBuilder(emsUrl)
                .setCallTimeOut(30)
                .setReadTimeOut(30)
                .setConnectTimeOut(30)
                .enableLogger(false)
                .enableCookie(true)
                .setInterceptors(listOf(
                        BaseUrlInterceptor(emsUrl, baseUrlManager),
                        DefaultHeaderInterceptor(context),
                        AuthTokenInterceptor()))
                .setNetworkInterceptors(listOf(ChecksumHeaderInterceptor()))
                .setNetworkConverters(listOf(GsonConverterFactory.create(gson)))
                .getService(LiitaApi::class.java)

    }

    /**
     * As a singleton, every consumer of InboxApiService shares one InboxApiServiceImpl wrapping
     * the singleton EmsApi.
     */
    @Provides @Singleton
    fun provideApiService(emsApi: EmsApi,
                          userWrapper: UserWrapper,
                          mapper: MessageDtoMapper,
                          inboxProfileMapper: InboxProfileMapper,
                          inboxModelHelper: InboxModelHelper,
                          chatHelper: ChatInteractionModelHelper): InboxApiService =
            InboxApiServiceImpl(emsApi, userWrapper, mapper, inboxProfileMapper, inboxModelHelper,
                chatHelper)

    /**
     * Unscoped: each request makes a new WebSocketHelper, but the singleton WebSocketService below
     * keeps only the one it received when first built.
     */
    @Provides fun provideWebSocketHelper(): WebSocketHelper = WebSocketHelper()

    /**
     * OkHttpClient and CoroutineContext come from other bindings in the graph; one client is
     * shared by every WebSocketService consumer.
     */
    @Provides @Singleton
    fun provideWebSocket(emsApi: EmsApi,
                         okHttpClient: OkHttpClient,
                         websocketHelper: WebSocketHelper,
                         coroutineContext: CoroutineContext): WebSocketService =
            WebSocketClient(emsApi, okHttpClient, coroutineContext = coroutineContext,
                    webSocketHelper = websocketHelper)

    /**
     * One Gson from GsonFactory is cached by Dagger and reused by both API converters above.
     */
    @Provides @Singleton fun provideGson() = GsonFactory.getInstance()

    @Suppress("unused")
    @Provides @Singleton
    fun provideAppboyHelper(application: Application,
                            userModelHelper: UserModelHelper): AppboyHelper =
        AppboyHelper(application, userModelHelper)

    /**
     * Unscoped, so each consumer that is built receives its own MessageDtoMapper.
     */
    @Provides fun provideMessageDtoMapper() = MessageDtoMapper()
}

/*
 * Collects network settings and creates Retrofit service instances on top of an OkHttp client. The
 * setters only store values and return the builder for chaining. Nothing is built until
 * getService, which builds a new OkHttpClient and a new Retrofit on every call, so all settings
 * must be made before that call. The last client built is kept and returned by getOkHttpClient,
 * and build() returns the builder unchanged.
 */
package net.elteria.component.android.network

import com.facebook.stetho.okhttp3.StethoInterceptor
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import timber.log.Timber

class NetworkBuilder(var baseUrl: String) {

    /**
     * Timeouts are in seconds, and the default of zero means OkHttp applies no timeout.
     */
    private var callTimeOut: Int = 0

    private var readTimeOut: Int = 0

    private var connectTimeOut: Int = 0

    private var interceptors: List<Interceptor> = listOf()

    private var networkInterceptprs: List<Interceptor> = listOf()

    private var converters: List<Converter.Factory> = listOf()

    private var callAdapterFactories: List<CallAdapter.Factory> = listOf()

    private var enableCookie = false

    private var enableLogger = false

    private var retry: Boolean = false

    /**
     * getService never reads this value, and each client it builds overwrites it.
     */
    private var okHttpClient: OkHttpClient? = null

    fun getOkHttpClient(): OkHttpClient? = okHttpClient

    fun setOkHttpClient(okHttpClient: OkHttpClient?) {
        this.okHttpClient = okHttpClient
    }


    /**
     * Converter and call adapter factories are added in list order, which is the order Retrofit
     * tries them.
     */
    private fun getRetrofit(): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOKHttpClient())

        converters.forEach {
            builder.addConverterFactory(it)
        }
        callAdapterFactories.forEach {
            builder.addCallAdapterFactory(it)
        }
        return builder.build()
    }

    private fun getOKHttpClient(): OkHttpClient {
        // The logging interceptor is always added as the first application interceptor, even when
        // logging is off; in that case its level is NONE.
        val builder = OkHttpClient.Builder()
            .callTimeout(this@NetworkBuilder.callTimeOut.toLong(), TimeUnit.SECONDS)
            .readTimeout(this@NetworkBuilder.readTimeOut.toLong(), TimeUnit.SECONDS)
            .connectTimeout(this@NetworkBuilder.connectTimeOut.toLong(), TimeUnit.SECONDS)
            .addInterceptor(getLogger())

        // Add your interceptors
        interceptors.forEach {
            // Application interceptors run once per call, while the network interceptors added
            // below run for each network request, including redirects.
            builder.addInterceptor(it)
        }
        // Add your network interceptors
        networkInterceptprs.forEach {
            builder.addNetworkInterceptor(it)
        }

        if (enableCookie) {
            val cookieManager = getCookieManager()
            // Each new client gets a fresh cookie manager, so clients built by separate getService
            // calls share no cookies.
            builder.cookieJar(JavaNetCookieJar(cookieManager))
        }

        // Stetho is added after the caller's network interceptors.
        if (enableLogger) {
            // network intercpetor to view the network data in chrome dev tool.
            builder.addNetworkInterceptor(StethoInterceptor())
        }

        builder.retryOnConnectionFailure(retry)

        // The client is stored as a side effect before it is returned.
        return builder.build().apply { okHttpClient = this }
    }

    private fun getLogger(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor { message -> Timber.d("API $message") }
        // BODY logs headers and bodies through Timber with an "API" prefix.
        interceptor.level = if (enableLogger) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    private fun getCookieManager(): CookieManager {
        // accepts all cookies and becomes the process-wide default handler
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // This replaces the process-wide default cookie handler on every build with cookies
        // enabled.
        CookieHandler.setDefault(cookieManager)
        return cookieManager
    }

    fun setCallTimeOut(callTimeOut: Int) = apply { this@NetworkBuilder.callTimeOut = callTimeOut }

    /**
     * Despite its parameter name, this sets the read timeout, and the next line sets the connect
     * timeout.
     */
    fun setReadTimeOut(callTimeOut: Int) = apply { this@NetworkBuilder.readTimeOut = callTimeOut }

    fun setConnectTimeOut(callTimeOut: Int) = apply { this@NetworkBuilder.connectTimeOut = callTimeOut }

    fun setInterceptors(interceptors: List<Interceptor>) = apply { this@NetworkBuilder.interceptors = interceptors }

    fun setNetworkInterceptors(networkInterceptprs: List<Interceptor>) = apply { this@NetworkBuilder.networkInterceptprs = networkInterceptprs }

    fun setNetworkConverters(converters: List<Converter.Factory>) = apply { this.converters = converters }

    fun setCallAdapters(callAdapterFactories: List<CallAdapter.Factory>) = apply { this.callAdapterFactories = callAdapterFactories }

    fun enableCookie(enableCookie: Boolean) = apply { this@NetworkBuilder.enableCookie = enableCookie }

    fun enableLogger(enableLogger: Boolean) = apply { this@NetworkBuilder.enableLogger = enableLogger }

    fun retryOnConnectionFailure(retry: Boolean) = apply { this@NetworkBuilder.retry = retry }

    /**
     * Each call rebuilds both the client and Retrofit from the current settings.
     */
    fun <T> getService(clazz: Class<T>): T {
        return getRetrofit()
            .create(clazz)
    }

    /**
     * No work is done here.
     */
    fun build() = apply { }
}

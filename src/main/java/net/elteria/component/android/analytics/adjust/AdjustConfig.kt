/*
 * Builds and starts the Adjust SDK for the application. A single shared instance collects the
 * token, environment, app secret and event keys through chained setters. initSdk then creates the
 * Adjust configuration, forwards attribution changes to Segment as a track call and registers
 * activity lifecycle callbacks. The setters must run before initSdk, because it reads the fields
 * at that moment.
 */
package net.elteria.component.android.analytics.adjust

import android.app.Application

import com.adjust.sdk.Adjust
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.ValueMap

import net.elteria.component.android.analytics.Config

class AdjustConfig private constructor(val context: Application) : Config() {

    companion object {
        /**
         * getInstance keeps the first Application it is passed; later calls return that same
         * instance and ignore their argument.
         */
        private var adjustConfig: AdjustConfig? = null
        fun getInstance(context: Application): AdjustConfig {
            if (adjustConfig == null) {
                adjustConfig = AdjustConfig(context)
            }
            return adjustConfig!!
        }
    }

    private var token: String? = null
    private var appSecretId: Long = 0
    private var info1: Long = 0
    private var info2: Long = 0
    private var info3: Long = 0
    private var info4: Long = 0
    private var environment: String? = null

    /**
     * putAll overwrites any existing entry with the same key, so the value from the later call
     * wins.
     */
    fun setEventKeys(keys: Map<String, String>): AdjustConfig {
        eventKeys.putAll(keys)
        return this
    }

    fun setToken(token: String): AdjustConfig {
        this.token = token
        return this
    }

    /**
     * Until this is called, environment stays null and is passed that way to the SDK
     * configuration.
     */
    fun setEnvironment(isDebug: Boolean): AdjustConfig {
        environment = if (isDebug) com.adjust.sdk.AdjustConfig.ENVIRONMENT_SANDBOX else com.adjust.sdk.AdjustConfig.ENVIRONMENT_PRODUCTION
        return this
    }

    fun setAppSecretId(secretId: Long): AdjustConfig {
        appSecretId = secretId
        return this
    }

    fun setInfo1(info1: Long): AdjustConfig {
        this.info1 = info1
        return this
    }

    fun setInfo2(info2: Long): AdjustConfig {
        this.info2 = info2
        return this
    }

    fun setInfo3(info3: Long): AdjustConfig {
        this.info3 = info3
        return this
    }

    fun setInfo4(info4: Long): AdjustConfig {
        this.info4 = info4
        return this
    }

    override fun initSdk(analytics: Analytics?) {
        val config = com.adjust.sdk.AdjustConfig(context, token, environment).apply {
            setAppSecret(appSecretId, info1, info2, info3, info4)
        }
        // Each attribution change is reshaped into Segment campaign fields and sent as an Install
        // Attributed event; when analytics is null, nothing is sent.
        config.setOnAttributionChangedListener { attribution ->
            val campaignTrait = ValueMap()
                .putValue("source", attribution.network)
                .putValue("name", attribution.campaign)
                .putValue("content", attribution.clickLabel)
                .putValue("adCreative", attribution.creative)
                .putValue("adGroup", attribution.adgroup)

            val installAttributionProviderTrait = Properties()
                .putValue("provider", "Adjust")
                .putValue("trackerToken", attribution.trackerToken)
                .putValue("trackerName", attribution.trackerName)
                .putValue("campaign", campaignTrait)

            analytics?.track("Install Attributed", installAttributionProviderTrait)

        }
        Adjust.onCreate(config)
        context.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }


    /**
     * Returns the same instance without checking whether any field was set.
     */
    fun build(): AdjustConfig {
        return this
    }
}

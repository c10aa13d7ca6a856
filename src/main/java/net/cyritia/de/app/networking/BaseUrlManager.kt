package net.cyritia.de.app.networking

import javax.inject.Inject
import net.cyritia.de.app.mvp.login.model.RequestModelHelper

class BaseUrlManager @Inject constructor(
    private val requestModelHelper: RequestModelHelper
) {

    companion object {
        /**
         * The only public host constant and the only one absent from domainsMap; it is reached
         * just as the fallback in urlByDomain.
         */
        const val BASE_URL_DOMAIN_0 = "www.site0.example"
        private const val BASE_URL_DOMAIN_1 = "www.site1.example"
        private const val BASE_URL_DOMAIN_2 = "www.site2.example"
        private const val BASE_URL_DOMAIN_3 = "www.site3.example"
        private const val BASE_URL_DOMAIN_4 = "www.site4.example"
        private const val BASE_URL_DOMAIN_5 = "www.site5.example"
        private const val BASE_URL_DOMAIN_6 = "www.site6.example"
        private const val BASE_URL_DOMAIN_8 = "www.site8.example"
        private const val BASE_URL_DOMAIN_9 = "www.site9.example"
        private const val BASE_URL_DOMAIN_10 = "www.site10.example"
        private const val BASE_URL_DOMAIN_11 = "www.site11.example"
        private const val BASE_URL_DOMAIN_12 = "www.site12.example"
        private const val BASE_URL_DOMAIN_13 = "www.site13.example"
        private const val BASE_URL_DOMAIN_14 = "www.site14.example"
        private const val BASE_URL_DOMAIN_15 = "www.site15.example"
        private const val BASE_URL_DOMAIN_16 = "www.site16.example"
        private const val BASE_URL_DOMAIN_17 = "www.site17.example"
        private const val BASE_URL_DOMAIN_18 = "www.site18.example"
        private const val BASE_URL_DOMAIN_19 = "www.site19.example"
        private const val BASE_URL_DOMAIN_20 = "www.site20.example"
        private const val BASE_URL_DOMAIN_21 = "www.site21.example"
        private const val BASE_URL_DOMAIN_22 = "www.site22.example"
        private const val BASE_URL_DOMAIN_23 = "www.site23.example"
        private const val BASE_URL_DOMAIN_26 = "www.site26.example"
        private const val BASE_URL_DOMAIN_27 = "www.site27.example"
        private const val BASE_URL_DOMAIN_28 = "www.site28.example"
        private const val BASE_URL_DOMAIN_29 = "www.site29.example"
        private const val BASE_URL_DOMAIN_30 = "www.site30.example"
        private const val BASE_URL_DOMAIN_31 = "www.site31.example"
        private const val BASE_URL_DOMAIN_32 = "www.site32.example"
        private const val BASE_URL_DOMAIN_33 = "www.site33.example"
        private const val BASE_URL_DOMAIN_34 = "www.site34.example"
        private const val BASE_URL_DOMAIN_35 = "www.site35.example"
        private const val BASE_URL_DOMAIN_36 = "www.site36.example"
        private const val BASE_URL_DOMAIN_37 = "www.site37.example"
        private const val BASE_URL_DOMAIN_38 = "www.site38.example"
    }

    val domainsMap: Map<String, String> = mapOf(
        "1" to BASE_URL_DOMAIN_1,
        "2" to BASE_URL_DOMAIN_2,
        "3" to BASE_URL_DOMAIN_3,
        "4" to BASE_URL_DOMAIN_4,
        "5" to BASE_URL_DOMAIN_5,
        "6" to BASE_URL_DOMAIN_6,
        "8" to BASE_URL_DOMAIN_8,
        "9" to BASE_URL_DOMAIN_9,
        "10" to BASE_URL_DOMAIN_10,
        "11" to BASE_URL_DOMAIN_11,
        "12" to BASE_URL_DOMAIN_12,
        "13" to BASE_URL_DOMAIN_13,
        "14" to BASE_URL_DOMAIN_14,
        "15" to BASE_URL_DOMAIN_15,
        "16" to BASE_URL_DOMAIN_16,
        "17" to BASE_URL_DOMAIN_17,
        "18" to BASE_URL_DOMAIN_18,
        "19" to BASE_URL_DOMAIN_19,
        "20" to BASE_URL_DOMAIN_20,
        "21" to BASE_URL_DOMAIN_21,
        "22" to BASE_URL_DOMAIN_22,
        "23" to BASE_URL_DOMAIN_23,
        "26" to BASE_URL_DOMAIN_26,
        "27" to BASE_URL_DOMAIN_27,
        "28" to BASE_URL_DOMAIN_28,
        "29" to BASE_URL_DOMAIN_29,
        "30" to BASE_URL_DOMAIN_30,
        "31" to BASE_URL_DOMAIN_31,
        "32" to BASE_URL_DOMAIN_32,
        "33" to BASE_URL_DOMAIN_33,
        "34" to BASE_URL_DOMAIN_34,
        "35" to BASE_URL_DOMAIN_35,
        "36" to BASE_URL_DOMAIN_36,
        "37" to BASE_URL_DOMAIN_37,
        "38" to BASE_URL_DOMAIN_38
    )

    val baseUrl: String
        get() {
            val url: String = if (shouldUseStagingUrl()) {
                stagingUrlByDomain
            } else {
                urlByDomain
            }
            return "https://$url/"
        }

    /**
     * Returns the bare host, without scheme or slash, which baseUrl and stagingUrlByDomain then
     * build on.
     */
    private val urlByDomain: String
        get() = domainsMap[requestModelHelper.getAppDomain()] ?: BASE_URL_DOMAIN_0

    private val stagingUrlByDomain: String
        get() = "staging-${urlByDomain}"

    /**
     * Returns false in every case, so baseUrl never takes the staging branch and
     * stagingUrlByDomain is not read.
     */
    fun shouldUseStagingUrl(): Boolean {
        return false
    }
}

/*
 * Provides this brand's values for the BaseBrandConfig contract as a singleton; its integers are
 * Int, so they need toLong() before going to AdjustConfig's Long setters.
 */
package net.elteria.component.android.analytics

object BrandConfig : BaseBrandConfig() {
    override val ADJUST_TOKEN_APP = "YOUR_ADJUST_APP_TOKEN"
    override val ADJUST_TOKEN_OPEN = "YOUR_OPEN_EVENT_TOKEN"
    override val ADJUST_TOKEN_REG = "YOUR_REG_EVENT_TOKEN"
    override val ADJUST_TOKEN_LEAD = "YOUR_LEAD_EVENT_TOKEN"
    override val ADJUST_TOKEN_SALE = "YOUR_SALE_EVENT_TOKEN"
    override val ADJUST_SECRET_ID = 1
    override val ADJUST_INFO1 = 0
    override val ADJUST_INFO2 = 0
    override val ADJUST_INFO3 = 0
    override val ADJUST_INFO4 = 0
}

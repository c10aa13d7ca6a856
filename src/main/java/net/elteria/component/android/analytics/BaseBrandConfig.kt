/*
 * Declares the tracking values each brand must supply: five token strings for the app and its
 * open, reg, lead and sale events, and five integers for the app secret id and info parts.
 */
package net.elteria.component.android.analytics

/**
 * Whatever belongs to the configuration for tracking
 */
abstract class BaseBrandConfig {

    abstract val ADJUST_TOKEN_APP: String
    abstract val ADJUST_TOKEN_OPEN: String
    abstract val ADJUST_TOKEN_REG: String
    abstract val ADJUST_TOKEN_LEAD: String
    abstract val ADJUST_TOKEN_SALE: String

    abstract val ADJUST_SECRET_ID: Int
    abstract val ADJUST_INFO1: Int
    abstract val ADJUST_INFO2: Int
    abstract val ADJUST_INFO3: Int
    abstract val ADJUST_INFO4: Int
}

/*
 * Keys for the dimensions maps passed to tracking calls, including their exact spaces and
 * capitals.
 */
package net.elteria.component.android.analytics.marketing

const val KEY_CITY = "City_name"
const val KEY_STATE = "State_name"
const val KEY_MARITAL_STATUS = "Marital Status ID"
const val KEY_EDUCATION = "Education ID"
const val KEY_DURATION = "Duration"
const val KEY_CURRENCY_CODE = "Currency code"
const val KEY_LOCAL_AMOUNT = "Local amount"
const val KEY_GENDER = "Gender"

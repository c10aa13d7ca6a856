/*
 * Holds the user's gender, the gender they search for, and a premium flag.
 */
package com.spark.common.model

data class AppUser(
    val gender: Gender,
    val searchGender: SearchGender,
    val isPremium: Boolean
)

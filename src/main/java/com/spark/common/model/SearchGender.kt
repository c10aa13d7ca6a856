/*
 * Gender a user searches for, stored in AppUser.searchGender.
 */
package com.spark.common.model

enum class SearchGender {
    BOTH,
    FEMALE,
    MALE
}

package net.cyritia.de.app.mvp.searchsettings.model

import com.google.gson.annotations.SerializedName

/**
 * One question of the search criteria (search-criteria-questions.json): the translation key of
 * its answers, the search profile field it sets, the row type that shows it, and the answers with
 * the values they send. The default values are the member's current settings, filled in on screen.
 */
data class SearchQuestions(
    @SerializedName("key") val key: String = "",
    @SerializedName("searchKey") val searchKey: String = "",
    @SerializedName("searchKeyAgeFrom") val searchKeyAgeFrom: String = "",
    @SerializedName("searchKeyAgeUntil") val searchKeyAgeUntil: String = "",
    @SerializedName("viewType") val viewType: Int = 0,
    @SerializedName("answers") val answers: List<String> = listOf(),
    @SerializedName("searchAnswers") val searchAnswers: List<String> = listOf(),
    var defaultValue: String = "",
    var defaultValueAgeFrom: Double = 0.0,
    var defaultValueAgeUntil: Double = 0.0,
    var zipCode: String = ""
)

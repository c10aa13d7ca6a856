package net.cyritia.de.app.mvp.searchsettings.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Class for mapping the search-criteria-questions.json file.
 */
data class SearchCriteria(
    @SerializedName("AGE_AND_BODY_HEIGHT")
    var ageAndBodyHeight: ArrayList<SearchQuestions> = arrayListOf(),

    @SerializedName("DISTANCE")
    var distance: ArrayList<SearchQuestions> = arrayListOf(),

    @SerializedName("CHILDREN")
    var children: ArrayList<SearchQuestions> = arrayListOf(),

    @SerializedName("EDUCATION_AND_INCOME")
    var educationAndIncome: ArrayList<SearchQuestions> = arrayListOf(),

    @SerializedName("SMOKING_AND_DRINKING")
    var smokingAndDrinking: ArrayList<SearchQuestions> = arrayListOf(),

    @SerializedName("ETHNIE_AND_RELIGION")
    var ethnieAndReligion: ArrayList<SearchQuestions> = arrayListOf()
)

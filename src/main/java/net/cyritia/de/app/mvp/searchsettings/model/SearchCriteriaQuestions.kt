/*
 * Reads the bundled search-criteria JSON asset and parses it with Gson into a SearchCriteria.
 */
package net.cyritia.de.app.mvp.searchsettings.model

import com.google.gson.Gson
import net.cyritia.de.app.util.FileUtils

class SearchCriteriaQuestions {
    companion object {

        fun getCriterias(): SearchCriteria {
            val str = FileUtils.loadJsonFromAsset("search-criteria-questions.json")
            // A new Gson instance is built on each call.
            return Gson().fromJson(str, SearchCriteria::class.java)
        }

    }
}

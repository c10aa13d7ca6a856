/*
 * Turns a SearchAttributes object into a string-keyed map by writing it to JSON with Gson and
 * parsing that JSON back.
 */
package net.cyritia.de.app.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes

class MapUtil {
    companion object {
        fun getMapFromObject(searchAttributes: SearchAttributes): Map<String, Any> {
            val gson = Gson()
            val json: String = gson.toJson(searchAttributes)
            val type = object : TypeToken<Map<String, Any>>() {}.type
            // Gson reads untyped JSON numbers as Double, so an integer field comes back as 3.0,
            // and null fields are left out.
            return gson.fromJson(json, type)
        }
    }

}

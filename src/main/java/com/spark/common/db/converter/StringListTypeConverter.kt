/*
 * Lets Room keep List<String?> columns as one JSON text column via Gson.
 */
package com.spark.common.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object StringListTypeConverter {
    @TypeConverter
    fun fromString(value: String?): List<String?>? {
        val listType: Type = object : TypeToken<List<String?>?>() {}.getType()
        return Gson().fromJson<List<String?>?>(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String?>?): String {
        val gson = Gson()
        // A null list is written as the text null, which fromString reads back as null.
        return gson.toJson(list)
    }
}

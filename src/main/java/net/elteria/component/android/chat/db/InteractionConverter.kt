/*
 * Lets Room store Expiration as Gson JSON text and parse it back.
 */
package net.elteria.component.android.chat.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.spark.common.model.chat.Expiration
import java.util.Date

class InteractionConverter {

    private val gson = Gson()

    @TypeConverter
    fun stringToExpiration(data: String?): Expiration {
        // A null column yields an Expiration whose two dates are both the current time, so callers
        // never get null.
        if (data == null) {
            return Expiration(Date(), Date())
        }
        // The TypeToken captures the target type for Gson.
        val listType = object : TypeToken<Expiration?>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun expirationToString(o: Expiration?): String? {
        return gson.toJson(o)
    }
}

/*
 * Lets Room store Gender as its constant name and restore it with valueOf, which throws on unknown
 * names.
 */
package net.elteria.component.android.chat.db

import androidx.room.TypeConverter
import com.spark.common.model.Gender

class GenderTypeConverter {
    @TypeConverter
    fun toGender(value: String): Gender = Gender.valueOf(value)

    @TypeConverter
    fun fromGender(value: Gender) = value.name
}

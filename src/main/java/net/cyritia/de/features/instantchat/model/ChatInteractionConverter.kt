/*
 * Converts chat Status, Type and Tag values to JSON strings and back through one shared Gson
 * instance. Each reader returns a non-null fallback when its input is null rather than failing.
 * The writers pass values straight to Gson.
 */
package net.cyritia.de.features.instantchat.model

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import net.cyritia.de.app.mvp.profile.model.Tag
import net.cyritia.de.app.networking.gson.GsonFactory

class ChatInteractionConverter {

    private val gson: Gson = GsonFactory.getInstance()

    fun statusToString(o: Status): String {
        return gson.toJson(o)
    }

    /**
     * A null string gives Status.EMPTY, the same default ChatInteractionModel uses for status.
     */
    fun stringToStatus(data: String?): Status {
        return if (data != null) {
            val listType = object : TypeToken<Status>() {

            }.type
            gson.fromJson<Status>(data, listType)
        } else {
            Status.EMPTY
        }
    }

    fun typeToString(o: Type): String {
        return gson.toJson(o)
    }

    /**
     * A null string gives Type.MESSAGE, the same default ChatInteractionModel uses for type.
     */
    fun stringToType(data: String?): Type {
        return if (data != null) {
            val listType = object : TypeToken<Type>() {

            }.type
            gson.fromJson<Type>(data, listType)
        } else {
            Type.MESSAGE
        }
    }

    fun tagsToString(o: Tag?): String {
        return gson.toJson(o)
    }

    fun stringToTags(data: String?): Tag {
        // a null Tag is serialized by Gson as the literal "null"
        return if (data != null && data != "null") {
            val listType = object : TypeToken<Tag>() {

            }.type
            gson.fromJson<Tag>(data, listType)
        } else {
            // Missing tags come back as a Tag with an empty string and an empty list, so callers
            // never get null here.
            Tag("", arrayListOf())
        }
    }
}

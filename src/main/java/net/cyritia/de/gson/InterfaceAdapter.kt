/*
 * Wraps each value in a JSON object holding its runtime class name under CLASSNAME and its
 * serialized form under DATA, so a field declared as an interface or base type can be read back as
 * its concrete class. serialize builds that envelope, and deserialize reads the name, loads the
 * class and hands DATA to Gson for that class.
 */
package net.cyritia.de.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class InterfaceAdapter<T : Any> : JsonSerializer<T>, JsonDeserializer<T> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): T {
        val jsonObject = jsonElement.asJsonObject
        // The cast throws if CLASSNAME is missing or is not a primitive, so an input without the
        // envelope fails here.
        val className = (jsonObject[CLASSNAME] as JsonPrimitive).asString
        val clazz = getObjectClass(className)
        // Deserializing against the loaded class rather than the declared type is what restores
        // the concrete class.
        return jsonDeserializationContext.deserialize<T>(jsonObject[DATA], clazz)
    }

    override fun serialize(
        jsonElement: T, type: Type, jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty(CLASSNAME, jsonElement.javaClass.name)
        jsonObject.add(DATA, jsonSerializationContext.serialize(jsonElement))
        return jsonObject
    }

    @Throws(JsonParseException::class)
    private fun getObjectClass(className: String): Class<out Any> {
        try {
            return Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // Rethrowing as JsonParseException makes an unknown class name surface to Gson callers
            // as an ordinary parse error.
            throw JsonParseException(e.message)
        }
    }

    companion object {
        private val CLASSNAME = "CLASSNAME"
        private val DATA = "DATA"
    }
}

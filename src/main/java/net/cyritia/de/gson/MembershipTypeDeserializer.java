/*
 * Lets Gson turn a JSON string into a UserModel.MembershipType enum constant by its exact name.
 */
package net.cyritia.de.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import net.cyritia.de.app.networking.model.UserModel;

public class MembershipTypeDeserializer implements JsonDeserializer<UserModel.MembershipType> {
    @Override
    public UserModel.MembershipType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // valueOf matches constant names exactly and is case-sensitive, so a name that differs
        // only in case does not match. Any unmatched name throws IllegalArgumentException.
        return UserModel.MembershipType.valueOf(json.getAsString());
    }
}

package net.cyritia.de.app.networking.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.gson.MembershipTypeDeserializer;

/**
 * The one Gson the app parses the server's replies and its stored JSON with.
 */
public final class GsonFactory {

    private static Gson instance;

    private GsonFactory() {
    }

    public static synchronized Gson getInstance() {
        if (instance == null) {
            instance = new GsonBuilder()
                    .registerTypeAdapter(UserModel.MembershipType.class, new MembershipTypeDeserializer())
                    .create();
        }
        return instance;
    }
}

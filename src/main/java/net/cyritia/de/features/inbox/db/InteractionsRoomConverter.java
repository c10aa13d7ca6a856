/*
 * Converts User, Profile, Profile lists and ChatInteractionModel lists to and from JSON strings,
 * all through a single shared Gson instance. Each string-to-value method turns a null input into
 * an empty object or an empty list rather than null. The value-to-string methods hand their
 * argument straight to Gson.
 */
package net.cyritia.de.features.inbox.db;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.features.instantchat.model.ChatInteractionModel;

public final class InteractionsRoomConverter {
    /**
     * All methods share this one Gson from GsonFactory, so writing and reading use the same
     * settings and round trips stay consistent.
     */
    private static final Gson gson = GsonFactory.getInstance();

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * methods.
     */
    private InteractionsRoomConverter() {
    }

    public static User stringToUser(String data) {
        // A null string gives a default User rather than null; an empty string is not caught here
        // and goes on to Gson.
        if (data == null) {
            return new User();
        }
        // The TypeToken subclass hands Gson the target type; for the list methods below it is what
        // keeps the element type, which a plain class literal would lose.
        Type listType = new TypeToken<User>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    public static String userToString(User user) {
        return gson.toJson(user);
    }

    public static Profile stringToProfile(String data) {
        if (data == null) {
            return new Profile();
        }
        Type listType = new TypeToken<Profile>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    public static String profileToString(Profile profile) {
        return gson.toJson(profile);
    }

    public static List<Profile> stringToProfileList(String data) {
        if (data == null) {
            return new ArrayList<Profile>();
        }
        Type listType = new TypeToken<List<Profile>>() {
        }.getType();
        // The captured List<Profile> type makes Gson build Profile elements instead of generic
        // maps.
        return gson.fromJson(data, listType);
    }

    public static String profileListToString(List<Profile> profileList) {
        return gson.toJson(profileList);
    }

    /**
     * A null list is passed to Gson as is, and Gson writes a null value as the text "null".
     */
    public static String messageListToString(List<ChatInteractionModel> messageList) {
        return gson.toJson(messageList);
    }

    public static List<ChatInteractionModel> stringToMessageList(String data) {
        if (data == null) {
            // A null string yields an empty mutable ArrayList, so callers can add messages without
            // a null check.
            return new ArrayList<ChatInteractionModel>();
        }
        Type listType = new TypeToken<List<ChatInteractionModel>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }
}

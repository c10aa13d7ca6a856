/*
 * Converts lists of photos, free texts, free-text group strings and tags to JSON text and back. It
 * uses the single Gson instance from GsonFactory for every call. Each to-string method serialises
 * a list, and the matching string-to-list method parses that text back into an ArrayList of the
 * same element type.
 */
package net.cyritia.de.app.mvp.matches;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.cyritia.de.app.mvp.profile.model.Freetext;
import net.cyritia.de.app.mvp.profile.model.Photo;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.networking.gson.GsonFactory;

public final class MatchesRoomConverter {
  private static final Gson gson = GsonFactory.getInstance();

  private MatchesRoomConverter() {
    // - Do not instantiate.
  }

  /**
   * A null string gives a new empty list rather than null. The anonymous TypeToken subclass keeps
   * the generic element type, so Gson builds Photo objects instead of generic maps.
   */
  public static ArrayList<Photo> stringToPhotoList(final String value) {
    if (value == null) {
      return new ArrayList<>();
    }
    final Type listType = new TypeToken<ArrayList<Photo>>() {}.getType();
    return gson.fromJson(value, listType);
  }

  /**
   * The other three string-to-list methods follow the same pattern: a null string gives an empty
   * list, and otherwise Gson parses the text with a TypeToken for the element type.
   */
  public static String photoListToString(final ArrayList<Photo> photos) {
    return gson.toJson(photos);
  }

  public static ArrayList<Freetext> stringToFreeTexts(final String value) {
    if (value == null) {
      return new ArrayList<>();
    }
    final Type listType = new TypeToken<ArrayList<Freetext>>() {}.getType();
    return gson.fromJson(value, listType);
  }

  public static String freeTextsToString(final ArrayList<Freetext> freeTexts) {
    return gson.toJson(freeTexts);
  }

  public static ArrayList<String> stringToFreeTextsGroups(final String value) {
    if (value == null) {
      return new ArrayList<>();
    }
    final Type listType = new TypeToken<ArrayList<String>>() {}.getType();
    return gson.fromJson(value, listType);
  }

  public static String freeTextsGroupsToString(final ArrayList<String> freeTexts) {
    return gson.toJson(freeTexts);
  }

  public static ArrayList<Tag> stringToTags(final String value) {
    if (value == null) {
      return new ArrayList<>();
    }
    final Type listType = new TypeToken<ArrayList<Tag>>() {}.getType();
    return gson.fromJson(value, listType);
  }

  public static String tagsToString(final ArrayList<Tag> tags) {
    return gson.toJson(tags);
  }
}

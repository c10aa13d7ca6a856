package net.cyritia.de.app.networking;

import com.google.gson.JsonElement;

import net.cyritia.de.app.networking.model.UserModel;

/**
 * r is kept as raw JSON so each caller can parse it into its own type.
 */
public class EmsResponse {

    // Field names match the JSON keys read by Gson
    public JsonElement r;
    public UserModel u;


}

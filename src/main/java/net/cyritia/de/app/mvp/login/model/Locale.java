package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * A locale that an app domain offers, named like "de_DE", with its display name.
 */
public class Locale {

    @SerializedName("locale")
    private String locale;

    @SerializedName("name")
    private String name;

    public Locale() {
    }

    public Locale(String locale) {
        this.locale = locale;
    }

    /**
     * The device's locale, for when none has been picked.
     */
    public static Locale getDefault() {
        return new Locale(java.util.Locale.getDefault().toString());
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getName() {
        return name;
    }
}

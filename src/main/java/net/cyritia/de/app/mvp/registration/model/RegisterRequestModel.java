/*
 * Holds the registration form state as a data-binding observable and also serves as the request
 * body, with the annotated public fields going to the server. Setters store a value and then
 * notify bound views by numeric property ids. The String locale setters and the Locale country
 * setter also copy a value into locale, the field sent as "locale". Radio-button click handlers
 * map the clicked view's id to "f" or "m" for the two gender fields.
 */
package net.cyritia.de.app.mvp.registration.model;

import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import net.cyritia.de.app.R;

public class RegisterRequestModel extends BaseObservable {
    private Locale localeCountry;
    private Locale localeLang;
    private boolean showCountry;
    private boolean showLanguage;

    /**
     * Both Locale fields start from the device default, both pickers start hidden, gender starts
     * as "f" and the searched gender as "m".
     */
    public RegisterRequestModel() {
        localeCountry = Locale.getDefault();
        localeLang = Locale.getDefault();
        showCountry = false;
        showLanguage = false;
        sGender = "m";
        gender = "f";
    }

    /**
     * Email must be non-null; it is lowercased with Locale.ROOT so the result does not depend on
     * the device language.
     */
    public RegisterRequestModel(String email, String password, String emsLocale) {
        this.email = email.toLowerCase(Locale.ROOT);
        this.password = password;
        this.locale = emsLocale;
    }

    public RegisterRequestModel(String email, String password, String gender, String sGender, String emsLocale) {
        this.email = email.toLowerCase(Locale.ROOT);
        this.gender = gender;
        this.password = password;
        this.sGender = sGender;
        this.locale = emsLocale;
    }

    @SerializedName("locale")
    public String locale;

    @Bindable
    public String getLocaleCountry() {
        // Returns the lowercased ISO country code, so a Locale of de_AT yields "at".
        return localeCountry.getCountry().toLowerCase();
    }

    public void setLocaleCountry(Locale localeCountry) {
        // Here locale receives only the country code, such as "AT", not a language_COUNTRY pair.
        setEmsLocale(localeCountry.getCountry());
        this.localeCountry = localeCountry;
        notifyPropertyChanged(32);
        notifyPropertyChanged(9);
    }

    public void setLocaleCountry(String ems_locale) {
        setEmsLocale(ems_locale);
        // Expects language_COUNTRY: "de_at" gives lang "de", cty "AT" and Locale de_AT, while
        // locale keeps "de_at" exactly as passed; without an underscore, split(...)[1] throws
        // ArrayIndexOutOfBoundsException.
        String lang = ems_locale.split("_")[0].toLowerCase();
        String cty = ems_locale.split("_")[1].toUpperCase();
        localeCountry = new Locale(lang, cty);
        notifyPropertyChanged(32);
        notifyPropertyChanged(9);
    }

    public String getEmsLocale() {
        return locale;
    }

    public void setEmsLocale(String Lang) {
        locale = Lang;
        Log.d("setEmsLocale", locale);
    }

    @Bindable
    public String getLocaleLang() {
        return localeLang.getLanguage().toLowerCase();
    }

    public void setLocaleLang(String ems_locale) {
        setEmsLocale(ems_locale);
        String lang = ems_locale.split("_")[0].toLowerCase();
        String cty = ems_locale.split("_")[1].toUpperCase();
        localeLang = new Locale(lang, cty);
        notifyPropertyChanged(28);
        notifyPropertyChanged(29);
    }

    /**
     * Unlike the String overload, this leaves locale, the value sent to the server, unchanged.
     */
    public void setLocaleLang(Locale locale) {
        this.localeLang = locale;
        notifyPropertyChanged(28);
        notifyPropertyChanged(29);
    }

    @Bindable
    public boolean isCountries() {
        return showCountry;
    }

    @Bindable
    public boolean isLanguage() {
        return showLanguage;
    }

    public void setShowCountry(boolean showCountry) {
        this.showCountry = showCountry;
        notifyPropertyChanged(9);
        // notifyChange then tells observers that every bindable property may have changed, so all
        // bound views refresh.
        notifyChange();
    }

    public void setShowLanguage(boolean showLanguage) {
        this.showLanguage = showLanguage;
        notifyPropertyChanged(29);
        notifyChange();
    }

    /*
     * email
     */
    @Bindable
    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        // Lowercasing on every set keeps the stored and validated address in one case; a null
        // argument throws.
        this.email = email.toLowerCase(Locale.ROOT);
        notifyPropertyChanged(11);
    }

    @SerializedName("email")
    public String email;

    /*
     * password
     */
    @Bindable
    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(51);
    }

    @SerializedName("password")
    public String password;

    /*
     * gender
     */
    public void onGenderChanged(View onClick) {
        int rgId = onClick.getId();
        // Any clicked view other than the female radio button yields "m".
        setGender(rgId == R.id.radio_gender_female ? "f" : "m");
    }

    @SerializedName("searchGender")
    public String sGender;

    public void onSearchGenderChanged(View onClick) {
        int rgId = onClick.getId();
        setsGender(rgId == R.id.radio_search_gender_female ? "f" : "m");
    }

    @Bindable
    public String getsGender() {
        return this.sGender;
    }

    public void setsGender(String gender) {
        // Sets the field without notifying observers, unlike the email and password setters.
        this.sGender = gender;
    }

    @SerializedName("gender")
    public String gender;

    @Bindable
    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /*
     * login
     */
    @SerializedName("login")
    public Boolean login = true;

    /*
     * hcaptcha
     */
    @SerializedName("hcaptchaResponse")
    public String hcaptchaToken = "";
}

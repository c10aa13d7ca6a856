/*
 * Data-binding model for choosing a country and a language: it holds a country locale and a
 * language locale, exposes their lowercased codes as flag names, and keeps two visibility flags;
 * every setter calls notifyChange, so all bound properties refresh.
 */
package net.cyritia.de.app.mvp.login.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Locale;

public class CountryViewModel extends BaseObservable {

	private Locale  locale     = Locale.getDefault();
	private Locale  localeLang = Locale.getDefault();
	private boolean showCountry  = false;
	private boolean showLanguage = false;

	public CountryViewModel() {
	}

	@Bindable
	public String getLocaleFlagName() {
		return locale.getCountry().toLowerCase();
	}

	@Bindable
	public String getLangFlagName() {
		return localeLang.getLanguage().toLowerCase();
	}

	public void setLangFlagName(String name) {
		// Expects language and country joined by an underscore, e.g. "de_at" becomes Locale("de",
		// "AT"); a name without "_" throws ArrayIndexOutOfBoundsException.
		String nameLanguage = name.split("_")[0].toLowerCase();
		String countryLanguage = name.split("_")[1].toUpperCase();
		localeLang = new Locale(nameLanguage, countryLanguage);
		notifyChange();
	}

	public void setLangFlagName(Locale name) {
		localeLang = name;
		notifyChange();
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
		notifyChange();
	}

	/**
	 * Parses the same way as setLangFlagName(String) but replaces the country locale, whose
	 * lowercased country code getLocaleFlagName returns.
	 */
	public void setEmsLocale(String name) {
		String nameLanguage = name.split("_")[0].toLowerCase();
		String countryLanguage = name.split("_")[1].toUpperCase();
		locale = new Locale(nameLanguage, countryLanguage);
		notifyChange();
	}
	
	@Bindable
	public boolean isCountries() {
		return showCountry;
	}

	@Bindable
	public boolean isLanguage() {
		return showLanguage;
	}

	public void setShowCountry(boolean show) {
		this.showCountry = show;
		notifyChange();
	}

	public void setShowLanguage(boolean show) {
		this.showLanguage = show;
		notifyChange();
	}
}

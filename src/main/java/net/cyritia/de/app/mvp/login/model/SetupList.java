/*
 * Gson model of one setup entry in a login configuration: app domain, locales, country, info URLs
 * per locale and two feature flags. LoginPresenter uses the first entry of the list, or shows a
 * country picker when there is more than one.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SetupList {

	@SerializedName("appdomain")
	private Integer appdomain;

	@SerializedName("locales")
	private Locales locales;

	@SerializedName("country")
	private String country;

	/**
	 * Keyed by the locale string of the first element in the locales array; LoginPresenter looks
	 * up the entry to store with that key and gets null when the key is absent.
	 */
	@SerializedName("infoUrls")
	private Map<String, InfoUrl> infoUrls;

	@SerializedName("matchSearching")
	private boolean matchSearching;

	/**
	 * Has no setter and neither constructor sets it, so it stays false unless Gson reads it from
	 * JSON.
	 */
	@SerializedName("icebreakers")
	private boolean icebreakers;
	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public SetupList() {
	}

	public SetupList(boolean matchSearching, Integer appdomain, Locales locales, String country, Map<String, InfoUrl> infoUrls) {
		this.matchSearching = matchSearching;
		this.appdomain = appdomain;
		this.locales = locales;
		this.country = country;
		this.infoUrls = infoUrls;
	}

	/**
	 * @return The appdomain
	 */
	public Integer getAppdomain() {
		return appdomain;
	}

	/**
	 * @param appdomain The appdomain
	 */
	public void setAppdomain(Integer appdomain) {
		this.appdomain = appdomain;
	}

	/**
	 * @return The locales
	 */
	public Locales getLocales() {
		return locales;
	}

	/**
	 * @param locales The locales
	 */
	public void setLocales(Locales locales) {
		this.locales = locales;
	}

	/**
	 * @return The country
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * @param country The country
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * @return The infoUrls
	 */
	public Map<String, InfoUrl> getInfoUrls() {
		return infoUrls;
	}

	/**
	 * @param infoUrls The infoUrls
	 */
	public void setInfoUrls(Map<String, InfoUrl> infoUrls) {
		this.infoUrls = infoUrls;
	}

	public void setMatchSearching(boolean matchSearching) {
		this.matchSearching = matchSearching;
	}

	public boolean isMatchSearching() {
		return matchSearching;
	}

	public boolean isIcebreakers() {
		return icebreakers;
	}

}

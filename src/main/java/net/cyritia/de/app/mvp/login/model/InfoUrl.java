package net.cyritia.de.app.mvp.login.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class InfoUrl {
	
	private static final String TAG = InfoUrl.class.getSimpleName();
	
	@SerializedName("URL_GTC")
	private String  gtc;
	@SerializedName("URL_HELP")
	private String  help;
	@SerializedName("URL_IMPRINT")
	private String  imprint;
	@SerializedName("URL_PRIVACY")
	private String  privacy;

	/**
	 * @return The GTC URL, or an empty string if it is missing
	 */
	public String getGtc() {
		if (gtc == null) {
			Log.e(TAG, "URL_GTC is null");
			return "";
		}
		return gtc;
	}
	
	public void setGtc(String gtc) {
		this.gtc = gtc;
	}
	
	/**
	 * @return The help URL, or an empty string if it is missing
	 */
	public String getHelp() {
		if (help == null) {
			Log.e(TAG, "URL_HELP is null");
			return "";
		}
		return help;
	}
	
	public void setHelp(String help) {
		this.help = help;
	}
	
	/**
	 * @return The imprint URL, or an empty string if it is missing
	 */
	public String getImprint() {
		if (imprint == null) {
			Log.e(TAG, "URL_IMPRINT is null");
			return "";
		}
		return imprint;
	}

	public void setImprint(String imprint) {
		this.imprint = imprint;
	}

	/**
	 * @return The privacy URL, or an empty string if it is missing
	 */
	public String getPrivacy() {
		if (privacy == null) {
			Log.e(TAG, "URL_PRIVACY is null");
			return "";
		}
		return privacy;
	}
	
	public void setPrivacy(String privacy) {
		this.privacy = privacy;
	}
}

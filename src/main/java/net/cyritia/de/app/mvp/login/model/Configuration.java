/*
 * Gson model of the configuration part of a login response, holding tracking, support and setup
 * entries plus user data; ConfigDataHelper saves and restores it as one JSON string.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
	@SerializedName("tracking")
	private Tracking tracking;
	
	@SerializedName("zendesk")
	private ZendeskModel zendesk;
	
	public UserData userData;

	@SerializedName("setupList")
	private List<SetupList> setupListList = new ArrayList<>();

	/**
	 * @return The setupList
	 */
	public List<SetupList> getSetupList() {
		return setupListList;
	}

	public void setSetupList(List<SetupList> setupListList) {
		this.setupListList = setupListList;
	}
	
	public ZendeskModel getZendesk() {
		return zendesk;
	}
	
	public void setZendesk(ZendeskModel zendesk) {
		this.zendesk = zendesk;
	}
	
	public Tracking getTracking() {
		return tracking;
	}
	
	public void setTracking(Tracking tracking) {
		this.tracking = tracking;
	}
}

/*
 * Gson wrapper around a "setupList" JSON array; the list starts empty, so it is not null when the
 * key is absent.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SetupListModel {

    @SerializedName("setupList")
    private List<SetupList> setupList = new ArrayList<>();

    public List<SetupList> getSetupList() {
        return setupList;
    }

    public void setSetupList(List<SetupList> setupList) {
        this.setupList = setupList;
    }
}

/*
 * Reads the bundled freetextorder.json asset and parses it with Gson into a list of Order entries.
 */
package net.cyritia.de.app.mvp.profile.model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.BaseApplication;

public class FreeTextOrder {


    private static final String PATH = "freetextorder.json";

    @Expose
    private final List<Order> order = new ArrayList<>();

    /**
     * @return The order
     */
    public List<Order> getOrder() {
        // Each call reads and parses the asset again into a new instance and returns that
        // instance's list; the field on this instance is never filled, and a null result from the
        // read makes the next line throw NullPointerException.
        FreeTextOrder freeTextOrder = new Gson().fromJson(loadJsonFromAsset(), FreeTextOrder.class);
        return freeTextOrder.order;
    }

    public String loadJsonFromAsset() {
        String json;

        try {
            InputStream inputStream = BaseApplication.getInstance().getAssets().open(PATH);
            // The available() count is taken as the full asset size, so the whole file is read
            // with one read call into a buffer of that size.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            // Any failure is reported to Crashlytics and printed, and null is returned instead of
            // an exception.
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            return null;
        }

        return json;
    }

}

/*
 * Callbacks a deep-link presenter uses to open a link or route through login.
 */
package net.cyritia.de.app.mvp.deeplink.view;

public interface DeeplinkMvpView {

    void openIntent(String path, String userId);

    void launchLoginActivity(String path, String userId);
}

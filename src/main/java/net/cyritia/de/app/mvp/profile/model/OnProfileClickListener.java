/*
 * Callback that receives the User whose profile was clicked.
 */
package net.cyritia.de.app.mvp.profile.model;

public interface OnProfileClickListener {
    void onClicked(User user);
}

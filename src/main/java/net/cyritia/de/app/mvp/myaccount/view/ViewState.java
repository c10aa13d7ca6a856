/*
 * Names three states a form view can be in: showing the form, submitting it, and having succeeded.
 */
package net.cyritia.de.app.mvp.myaccount.view;

public enum ViewState {
    FORM,
    SUBMITTING,
    SUCCESS
}

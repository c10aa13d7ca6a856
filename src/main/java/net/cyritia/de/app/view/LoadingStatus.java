/*
 * Four states a loading process can report: loading, error, idle, end.
 */
package net.cyritia.de.app.view;

public enum LoadingStatus {
    LOADING, ERROR, IDLE, END
}

/*
 * Declares one callback that receives a server error message as a string.
 */
package net.cyritia.de.app.mvp.psytest.model;

public interface ServerErrorHandler {
    void setServerError(String message);
}

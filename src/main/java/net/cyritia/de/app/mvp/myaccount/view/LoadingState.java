/*
 * Integer codes for the membership load state that MyAccountFragment writes into its binding.
 */
package net.cyritia.de.app.mvp.myaccount.view;

public final class LoadingState {
    public static final int PENDING = 0;
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;

    private LoadingState() {
        // hidden constructor
    }
}

package net.cyritia.de.app.mvp;

import android.content.Context;

/**
 * Every interface that serves as Mvp-View should be inherited from this class.
 */
public interface MvpView {

    /**
     * Deprecated; kept for views that still need an Android Context.
     */
    @Deprecated
    Context getContext();
}

/*
 * Contract for presenters bound to an MvpView subtype: attachView connects one, and detachView
 * releases it.
 */
package net.cyritia.de.app.mvp;

public interface Presenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}

/*
 * Presenter contract for another user's profile screen. Every action except opening messages takes
 * that user's id: loading, blocking, favourites, photo pokes and smiles.
 */
package net.cyritia.de.app.mvp.profile.presenter;

import net.cyritia.de.app.mvp.Presenter;
import net.cyritia.de.app.mvp.profile.view.ProfileMvpView;

public interface ProfileMvpPresenter extends Presenter<ProfileMvpView> {
    void onBlockProfile(long anotherUserId);

    void requestProfileData(long anotherUserId);

    void onMessageClicked();

    void addToFavorite(long anotherUserId);

    void removeFromFavorite(long anotherUserId);

    void sendPhotoPoke(long anotherUserId);

    void sendSmile(long anotherUserId);
}

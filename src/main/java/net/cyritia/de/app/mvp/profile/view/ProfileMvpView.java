/*
 * Lists the callbacks a profile screen implements so a presenter can drive it: loading progress,
 * showing a profile or a chat, the results of favorite, photo poke and smile actions, the smile
 * icon state, and leaving the screen or marking the result as deleted.
 */
package net.cyritia.de.app.mvp.profile.view;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.profile.model.Profile;

public interface ProfileMvpView extends MvpView {

    void showLoadingProgress();

    void hideLoadingProgress();

    void showProfile(Profile profile);

    void showChat(Profile profile);

    void onFavoriteProfileAdded();

    void onFavoriteProfileAddingError();

    void onFavoriteProfileRemoved();

    void onFavoriteProfileRemovingError();

    void showPremiumDialog();

    void onPhotoPokeSentSuccess();

    void onPhotoPokeSentError();

    void enableSmileIcon();

    void updateSmileIcon(Profile profile);

    void disableSmileIcon();

    void showSmileSuccess();

    void showSmileFailed();

    void goBack();

    void setResultDeleted();
}

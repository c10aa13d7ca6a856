/*
 * View contract the own-profile presenter drives: loading and retry states, showing the profile
 * with its predefined answers in a given mode, switching modes, reporting photo upload results and
 * errors, and opening the photo upload sheet.
 */
package net.cyritia.de.app.mvp.profile.view;

import java.util.HashMap;
import java.util.List;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode;
import net.cyritia.de.app.networking.BaseCallback;

public interface MyProfileMvpView extends MvpView {
    void showLoadingProgress();

    void hideLoadingProgress();

    void showProfile(Profile profile, HashMap<String, List<String>> predefinedAnswers, ProfileViewMode mode);

    void setViewMode(ProfileViewMode mode);

    void showPhotoUploadSuccess();

    void showPhotoUploadError();

    void showRetry();

    void showError(BaseCallback.ResponseErrorModel error);

    void showBottomSheet();
}

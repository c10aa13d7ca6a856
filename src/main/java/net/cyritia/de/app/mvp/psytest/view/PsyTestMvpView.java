/*
 * Callbacks a presenter uses to drive the questionnaire screen, from loading and chapter display
 * through error reporting to leaving the test.
 */
package net.cyritia.de.app.mvp.psytest.view;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse;

public interface PsyTestMvpView extends MvpView {
    void showProgress();

    void hideProgress();

    void showChapterIntro(PsyNextResponse nextResponse);

    void showServerError(String text);

    void showNextPage();

    void showRetry();

    void setErrorMessageForField(String fieldId, String errorMessage);

}

/*
 * Contract between the psy test view and its presenter: fetch the current chapter, receive and
 * validate it, collect answers, post them to get the next page, and expose the chapter's question
 * groups and page title.
 */
package net.cyritia.de.app.mvp.psytest.presenter;

import java.util.ArrayList;

import net.cyritia.de.app.mvp.Presenter;
import net.cyritia.de.app.mvp.psytest.model.Group;
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse;
import net.cyritia.de.app.mvp.psytest.model.RequestData;
import net.cyritia.de.app.mvp.psytest.view.PsyTestMvpView;

/**
 * Interface representing a PsyTestPresenter in a MVP (Model View Presenter) pattern.
 */

public interface PsyTestMvpPresenter extends Presenter<PsyTestMvpView> {

    public void requestCurrentPsyTestChapter();

    public ArrayList<Group> getChapterQuestionGroups();

    public boolean isValidChapter(PsyNextResponse chapter);

    public void saveAnswer(RequestData data);

    public void postAnswersAndRequestNextPage();

    public String getPageTitle();

    public void onChapterReceived(PsyNextResponse chapter);
}

/*
 * Runs a chaptered questionnaire screen as the view half of a presenter pair. The injected
 * presenter is attached in onCreate and asked for the current chapter, then answers back through
 * the view interface methods. A chapter first appears as an intro fragment, and its continue click
 * swaps in a questions list fragment built from data the presenter already holds. That fragment
 * reports each answer and its completion through one shared listener back to the presenter. Errors
 * surface as a toast, per-field messages or a retry button; finishing opens the matches screen and
 * closes this activity.
 */
package net.cyritia.de.app.mvp.psytest.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.spark.common.BaseActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse;
import net.cyritia.de.app.mvp.psytest.model.RequestData;
import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter;
import net.cyritia.de.app.util.KeyboardUtil;

public class PsyTestActivity extends BaseActivity implements PsyTestMvpView {

    /**
     * Set by the members injector during onCreate and null until then, so nothing may use it
     * before the inject call.
     */
    @Inject
    PsyTestPresenter psyTestMvpPresenter;

    private ProgressDialog progressDialog;
    private Button retryButton;

    private UiNavigator uiNavigator;
    private ChapterQuestionsListFragment questionsListFragment;

    /**
     * Shared by every questions fragment this activity creates or restores. Single answers are
     * stored through the presenter, and the done signal makes the presenter post the stored
     * answers and request the next page.
     */
    private final ChapterQuestionsListFragment.AnswerListener answerListener = new ChapterQuestionsListFragment.AnswerListener() {
        @Override
        public void onAnswerProvided(RequestData requestData) {
            psyTestMvpPresenter.saveAnswer(requestData);
        }

        @Override
        public void onAnswersDone() {
            psyTestMvpPresenter.postAnswersAndRequestNextPage();
        }
    };

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PsyTestActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView below, otherwise the presenter field is still
        // null.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
        setContentView(R.layout.activity_psy_test_mvp);

        psyTestMvpPresenter.attachView(this);

        //retry button
        retryButton = findViewById(R.id.btn_retry);
        retryButton.setText(Language.translateKey("signup.payment.try.again"));
        // Hides itself before asking the presenter again for the current chapter, so the button
        // cannot be pressed twice for one request.
        retryButton.setOnClickListener(v -> {
            retryButton.setVisibility(View.GONE);
            psyTestMvpPresenter.requestCurrentPsyTestChapter();
        });

        // progress
        progressDialog = new ProgressDialog(getContext());
        // Spinner-only indeterminate dialog with empty title and message, shown and dismissed by
        // showProgress and hideProgress.
        progressDialog.setMessage("");
        progressDialog.setTitle("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);

        uiNavigator = new UiNavigator(this);

        // On recreation the fragment manager restores the fragment that was showing, so the
        // chapter is requested only on a fresh start.
        if (savedInstanceState == null) {
            psyTestMvpPresenter.requestCurrentPsyTestChapter();
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logs out, opens the login screen and finishes, then still passes the item on to the
        // superclass.
        if (item.getItemId() == R.id.action_logout) {
            BaseApplication.getInstance().logout();
            uiNavigator.startLoginActivityAfterLogout();
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore questionsList fragment if saved instance is available (for OS re-create)
        questionsListFragment = (ChapterQuestionsListFragment) getSupportFragmentManager().findFragmentByTag(ChapterQuestionsListFragment.class.getSimpleName());
        // Re-attach the answer listener to the restored fragment.
        if (questionsListFragment != null) {
            // The listener is a plain field and not part of saved state, so a recreated fragment
            // has no listener until it is set here.
            questionsListFragment.answerListener = answerListener;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_logout, menu);
        menu.findItem(R.id.action_logout).setTitle(Language.translateKey("menu.logout"));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from staying attached to a destroyed window; the
        // presenter is detached last so it stops calling back into this view.
        progressDialog.dismiss();
        super.onDestroy();
        psyTestMvpPresenter.detachView();
    }

    /**
     * A field initialiser runs at construction, so this listener exists before any intro fragment
     * is created; it is what moves the user from the intro to the questions.
     */
    private final View.OnClickListener introContinueListener = v -> showQuestions();

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showChapterIntro(PsyNextResponse answersResponse) {
        KeyboardUtil.hideKeyboard(this);
        // Show chapter intro fragment
        Fragment chapterIntroFragment = ChapterIntroFragment.newInstance(answersResponse.id, introContinueListener);
        String tagName = ChapterIntroFragment.class.getSimpleName();
        // commitAllowingStateLoss lets this run even after state has been saved, for example when
        // a presenter result arrives in the background, instead of throwing IllegalStateException.
        // The step event afterwards labels the chapter as STEP_ plus its id, so id 3 gives STEP_3.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, chapterIntroFragment, tagName)
                .commitAllowingStateLoss();

        // register step
        BaseApplication.getInstance().firebaseEvent(getContext(), "register_step", "content_type", "STEP_" + answersResponse.id);
    }

    @Override
    public void showServerError(String message) {
        // Long toast with the presenter's message; the screen's fragments are left as they are.
        Toast.makeText(PsyTestActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNextPage() {
        // Opens the matches screen and finishes, so Back does not return to the questionnaire.
        uiNavigator.showMatches(null, true);
        finish();
    }

    @Override
    public void showRetry() {
        // Hides the questions list, if present, so only the retry button remains; the fragment's
        // view can be null before the fragment has created it.
        if (questionsListFragment != null && questionsListFragment.getView() != null)
            questionsListFragment.getView().setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setErrorMessageForField(String fieldId, String errorMessage) {
        // Expects the questions list to exist, as set by showQuestions or onRestoreInstanceState;
        // the fragment shows the message and scrolls to the field with that id.
        questionsListFragment.setErrorMessageAndScrollToField(fieldId, errorMessage);
    }

    /**
     * Reads the question groups and title the presenter holds for the loaded chapter, so it only
     * makes sense after a chapter reply. The back stack entry lets Back return to the intro.
     */
    public void showQuestions() {
        // Show questionsList fragment
        questionsListFragment = ChapterQuestionsListFragment.newInstance(psyTestMvpPresenter.getChapterQuestionGroups(), psyTestMvpPresenter.getPageTitle());
        // Set before commit so that answers the fragment reports reach the presenter.
        questionsListFragment.answerListener = answerListener;
        String tagName = ChapterQuestionsListFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.psytest_slide_in_bottom, R.anim.psytest_slide_out_bottom);
        fragmentTransaction.replace(R.id.container, questionsListFragment, tagName)
                .addToBackStack(tagName)
                .commit();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for the dialog, the toast and the analytics
        // call.
        return this;
    }
}

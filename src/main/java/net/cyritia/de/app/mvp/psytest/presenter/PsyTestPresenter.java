/*
 * Drives the psy test screens by fetching chapters from EmsApi and sending the collected answers
 * back. Both requestCurrentPsyTestChapter and postAnswersAndRequestNextPage end in
 * onChapterReceived on success, which stores the chapter and shows either its intro or a retry.
 * Failed calls go through processServerError. saveAnswer fills userAnswers, keyed by question
 * position, and getQuestionare turns those answers into a form-encoded body; the answers are
 * cleared only after the server reports success. Callbacks reach the view only after
 * isViewDetached returns false, and getChapterQuestionGroups and getPageTitle both need a chapter
 * to have been received first.
 */
package net.cyritia.de.app.mvp.psytest.presenter;

import android.util.Log;
import android.util.SparseArray;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.psytest.model.Chapter;
import net.cyritia.de.app.mvp.psytest.model.Group;
import net.cyritia.de.app.mvp.psytest.model.Page;
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse;
import net.cyritia.de.app.mvp.psytest.model.RequestData;
import net.cyritia.de.app.mvp.psytest.view.PsyTestMvpView;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.converter.PsyTestBody;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.elteria.component.android.analytics.BrandConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Presenter for the psy test pages.
 *
 */

public class PsyTestPresenter implements PsyTestMvpPresenter {

    /**
     * Translation key for the error text used when no question-specific error text exists.
     */
    public static final String PSYTEST_FIELD_ERROR_DEFAULT = "psytest.field.error.default";
    /**
     * Prefix for question-specific error keys; getErrorMessageForAnswer appends the question part
     * of the server's field key.
     */
    public static final String PSYTEST_FIELD_ERROR = "psytest.field.error.";
    private static final String TAG = PsyTestPresenter.class.getSimpleName();
    private static final String EMPTY_STRING = "";
    /**
     * Answers keyed by question position, so saving a second answer for the same position replaces
     * the first; cleared only after a successful post.
     */
    public SparseArray<RequestData> userAnswers = new SparseArray<>();
    private final EmsApi psyTestService;
    private final SharedPreferencesUtil sharedPreferences;
    private final UserModelHelper userModelHelper;
    /**
     * Last chapter received, stored before validation, so it can be null or have an unknown id.
     */
    private PsyNextResponse chapter;
    private PsyTestMvpView psyTestMvpView;

    @Inject
    PsyTestPresenter(EmsApi psyTestService, SharedPreferencesUtil sharedPreferences, UserModelHelper userModelHelper) {
        this.psyTestService = psyTestService;
        this.sharedPreferences = sharedPreferences;
        this.userModelHelper = userModelHelper;
    }

    @Override
    public void attachView(PsyTestMvpView psyTestMvpView) {
        this.psyTestMvpView = psyTestMvpView;
    }

    /**
     * Afterwards isViewDetached returns true, so pending network callbacks leave the view alone.
     */
    @Override
    public void detachView() {
        psyTestMvpView = null;
    }

    /**
     * Needs an attached view, because showProgress is called before any check; onChapterReceived
     * hides the progress again.
     */
    @Override
    public void requestCurrentPsyTestChapter() {
        psyTestMvpView.showProgress();

        String advertisingIdFormatted = BaseApplication.getInstance().getAdvertisingIdFormatted();
        psyTestService.next(advertisingIdFormatted).enqueue(new BaseCallback<PsyNextResponse>() {
            @Override
            public void onSuccess(Response<PsyNextResponse> response) {
                // A null body is passed through, stored as the chapter, fails isValidChapter and
                // leads to showRetry.
                if (!isViewDetached()) {
                    onChapterReceived(response.body());
                }
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                if (!isViewDetached()) {
                    // The error model first handles its errors with the view's context, then
                    // processServerError applies the status-specific handling.
                    errorModel.handleErrors(psyTestMvpView.getContext());
                    processServerError(errorModel);
                }
            }

        });
    }

    /**
     * Stores the answer by its position, then mirrors gender answers into the user model.
     */
    @Override
    public void saveAnswer(RequestData data) {
        userAnswers.put(data.position, data);

        updateUserModelGenders(data);
    }

    @Override
    public void postAnswersAndRequestNextPage() {

        String advertisingIdFormatted = BaseApplication.getInstance().getAdvertisingIdFormatted();
        psyTestService.sendData(getQuestionare(), advertisingIdFormatted).enqueue(new BaseCallback<PsyNextResponse>() {

            @Override
            public void onSuccess(Response<PsyNextResponse> response) {

                // With success true the new chapter is shown and the sent answers are dropped;
                // otherwise the answers stay so they can be corrected and posted again.
                if (response.body().success) {
                    onChapterReceived(response.body());
                    userAnswers.clear();
                } else {
                    // The errors are rendered to text and re-parsed as a JSON object whose keys
                    // are field keys such as "Q1001.A1"; getAsString needs each value to be a
                    // primitive.
                    String errorResponse = response.body().errors.toString();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = (JsonObject) jsonParser.parse(errorResponse);
                    Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                    for (Map.Entry<String, JsonElement> entry : entrySet) {
                        Log.e(TAG, entry.getKey());
                        Log.e(TAG, entry.getValue().getAsString());
                        // Called once per error entry, so the view gets a general error and a
                        // field marker for every failing field.
                        onAnswersContainErrorResponse(entry.getKey(), getErrorMessageForAnswer(entry.getKey()));
                    }
                }
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                if (!isViewDetached()) {
                    errorModel.handleErrors(psyTestMvpView.getContext());
                    processServerError(errorModel);
                }
            }

        });
    }

    /**
     * Flattens the groups of all pages in page order; fails if no chapter has been received.
     */
    @Override
    public ArrayList<Group> getChapterQuestionGroups() {
        ArrayList<Group> list = new ArrayList<>();

        for (Page currentPage : chapter.pages) {
            list.addAll(currentPage.groups);
        }

        return list;
    }

    /**
     * The chapter id over the number of Chapter values minus one, e.g. id 2 with six values gives
     * "2/5".
     */
    @Override
    public String getPageTitle() {
        return chapter.id + "/" + (Chapter.values().length - 1);
    }

    /**
     * Acts only on the user-gender and searched-gender questions; the answer is compared as a
     * string, so "Q1001A1" or "Q1304A1" gives "m" and any other value, including a list, gives
     * "f".
     */
    private void updateUserModelGenders(RequestData data) {
        if ("Q1001_USERGENDER".equals(data.question.key) || "Q1304_SEARCHED_GENDER".equals(data.question.key)) {
            UserModel userModel = userModelHelper.get();

            // update gender
            if ("Q1001_USERGENDER".equals(data.question.key)) {
                userModel.gender = "Q1001A1".equals(data.answerValues) ? "m" : "f";

                // update gender of search partner
            } else if ("Q1304_SEARCHED_GENDER".equals(data.question.key)) {
                userModel.searchGender = "Q1304A1".equals(data.answerValues) ? "m" : "f";
            }

            userModelHelper.save(userModel);

            // Translations are invalidated after the save, with the helper that now holds the new
            // genders.
            TranslationAdapter.invalidateTranslations(userModelHelper);
        }
    }

    /**
     * The chapter is stored even when invalid, so later calls see what the server last sent.
     */
    @Override
    public void onChapterReceived(PsyNextResponse chapter) {

        if (isViewDetached()) {
            return;
        }

        this.chapter = chapter;
        psyTestMvpView.hideProgress();

        if (isValidChapter(this.chapter)) {
            psyTestMvpView.showChapterIntro(this.chapter);

        } else {
            psyTestMvpView.showRetry();
        }

    }

    /**
     * Valid only when the response is non-null and its id maps to a Chapter through
     * Chapter.fromId.
     */
    @Override
    public boolean isValidChapter(PsyNextResponse chapter) {
        return chapter != null && Chapter.fromId(chapter.id) != null;
    }

    /**
     * Turns the a translationKey to a error message that gets displayed should the information
     * fail to be saved to the server.
     *
     * @param answerKey is the key of the answer
     * @return the translated error message, or the default one if none exists for the key
     */
    private String getErrorMessageForAnswer(String answerKey) {
        // Uses the text before the first dot, e.g. "Q1001.A1" gives key
        // "psytest.field.error.Q1001".
        String translationKey = PSYTEST_FIELD_ERROR + answerKey.split("\\.")[0];
        String message = Language.translateKey(translationKey);
        // If that key has no translation, the default error text is used instead.
        return message.equals(EMPTY_STRING) ? Language.translateKey(PSYTEST_FIELD_ERROR_DEFAULT) : message;
    }

    /**
     * Processes the error response of the server. However it checks whether or not the response
     * was actually successful or not -
     *
     * @param response should be non null and containing an Server response error code.
     */
    private void processServerError(BaseCallback.ResponseErrorModel response) {
        // Without an inner response nothing is shown.
        if (response == null || response.response == null) {
            return;
        }

        // Status 562 takes the completion path: Adjust and Firebase lead events are tracked, the
        // finish time is stored and the next page is shown.
        if (response.statusCode == 562) {
            AdjustEvent adjustEvent = new AdjustEvent(BrandConfig.INSTANCE.getADJUST_TOKEN_LEAD());
            Adjust.trackEvent(adjustEvent);
            // The same timestamp goes into the Firebase content value and into the stored finish
            // time.
            long currentTime = new Date().getTime();
            BaseApplication.getInstance().firebaseEvent(psyTestMvpView.getContext(), "LEAD", "content_type", "END_" + currentTime);

            storePsyTestFinishTime(currentTime);

            psyTestMvpView.showNextPage();
        } else {
            // Any other status shows the error model's text as a server error.
            psyTestMvpView.showServerError(response.toString());
        }
    }

    /**
     * Store the DateTime at which the psy test was finished into our shared preferences.
     *
     * @param time current system time.
     */
    private void storePsyTestFinishTime(long time) {
        // Stored only while a view is attached.
        if (!isViewDetached()) {
            sharedPreferences.putLong("testFinishDate", time);
        }
    }

    /**
     * Invoked should the server respond with an error for one given question.
     *
     * @param questionName  is the name/id of the question the error refers to.
     * @param errorResponse is the response containing additional information to the error.
     */
    void onAnswersContainErrorResponse(String questionName, String errorResponse) {

        // Shows a general error prefixed with "Error: " and marks the field itself.
        if (!isViewDetached()) {
            psyTestMvpView.showServerError("Error: " + errorResponse);
            psyTestMvpView.setErrorMessageForField(questionName, errorResponse);
        }
    }

    /**
     * Detached means no view, or a view that no longer has a context.
     */
    private boolean isViewDetached() {
        return psyTestMvpView == null || psyTestMvpView.getContext() == null;
    }

    /**
     * This method puts all our QuestionAnswers into a request body with keys of the form
     * f[questionKey.answerKey] or a[questionKey] and the answer values as values.
     *
     * @return a requestbody containing the actual body of the Request.
     */
    private RequestBody getQuestionare() {

        PsyTestBody psyTestBody = new PsyTestBody(false);

        // SparseArray returns its entries in ascending key order, so fields are written in
        // question position order.
        for (int i = 0; i < userAnswers.size(); i++) {

            RequestData answerData = userAnswers.valueAt(i);

            String parameterKey;

            // Type "f" builds a key from the question key and its first answer's key, e.g.
            // "f[Q1.A1]", and needs at least one answer; any other type gives "a[Q1]".
            if (answerData.parameterType.equals("f")) {
                parameterKey = "f[" + answerData.question.key + "." + answerData.question.answers.get(0).key + "]";
            } else {
                parameterKey = "a[" + answerData.question.key + "]";
            }

            // A list with two or more values repeats the key once per value, e.g. ["x","y"] adds
            // two entries under the same key.
            if (answerData.answerValues instanceof List && ((List) answerData.answerValues).size() > 1) {
                ArrayList<String> mCheckedQuestionAnswers = new ArrayList<>();
                mCheckedQuestionAnswers.addAll((List<String>) answerData.answerValues);
                for (int it = 0; it < mCheckedQuestionAnswers.size(); it++) {
                    psyTestBody.put(parameterKey, mCheckedQuestionAnswers.get(it).replace("\0", ""));
                }
            } else if (answerData.answerValues instanceof AbstractList && (((List) answerData.answerValues).size() > 0)) {
                psyTestBody.put(parameterKey, ((AbstractList) answerData.answerValues).get(0).toString().replace("\0", ""));
            } else {
                // Any other value, including an empty list, is sent as its toString text; every
                // branch strips NUL characters.
                psyTestBody.put(parameterKey, answerData.answerValues.toString().replace("\0", ""));
            }
        }

        // Sent as form-encoded text built by PsyTestBody.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), psyTestBody.toString());
    }
}

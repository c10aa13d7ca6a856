/*
 * Base for every question entry. It keeps the question, its position and one RequestData built at
 * construction, and it reports each answer change to a listener. Subclasses differ only in the
 * parameter type they pass on and in the constants they declare.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;
import net.cyritia.de.app.mvp.psytest.model.RequestData;

public class BaseVo {
    public interface ValueChangeListener {
        void onValueChanged(RequestData requestData);
    }

    ValueChangeListener valueChangeListener;
    public Question question;
    public int position;
    RequestData requestData;

    /**
     * The RequestData is created once here and reused for every later change.
     */
    public BaseVo(Question question, int position, ValueChangeListener valueChangeListener, String parameterType) {
        this.question = question;
        this.valueChangeListener = valueChangeListener;
        this.position = position;
        this.requestData = new RequestData(position, question, parameterType);
    }

    /**
     * Returns a listener that does nothing when none was given, so onValueChanged can always call
     * it without a null check.
     */
    private ValueChangeListener getValueChangeListener() {
        if (valueChangeListener != null) {
            return valueChangeListener;
        }

        return new ValueChangeListener() {
            @Override
            public void onValueChanged(RequestData requestData) {
                //Do Nothing
            }
        };
    }

    /**
     * Overwrites the position and answer on the shared RequestData and then hands that same object
     * to the listener. A listener that keeps the reference will therefore see later answers
     * replace earlier ones.
     */
    public void onValueChanged(Object answerValues, int position) {
        if (requestData != null) {
            requestData.position = position;
            requestData.answerValues = answerValues;
        }
        getValueChangeListener().onValueChanged(requestData);
    }
}

/*
 * Entry for a button rather than a question. It passes a null question and an empty parameter
 * type, so its RequestData holds no question.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

public class ButtonVo extends BaseVo {
    public static final String TYPE_BUTTON = "BUTTON";
    public static final String BUTTON_PAGE_DONE = "DONE";

    public ButtonVo(int position, ValueChangeListener valueChangeListener) {
        super(null, position, valueChangeListener, "");
    }
}

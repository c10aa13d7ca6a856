/*
 * Entry for a two-column checkbox question with a no-preference option. It passes the parameter
 * type "a" to BaseVo.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class CheckboxVo extends BaseVo {
    public static final String TYPE_CHECKBOX_2_COLUMN_NO_PREFERENCE = "CHECKBOX_2_COLUMN_NO_PREFERENCE";
    public static final String PARAMETER_TYPE = "a";

    public CheckboxVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}

/*
 * Entry for a height question picked from a single-value dropdown. It passes the parameter type
 * "f" to BaseVo.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class HeightDropdownVo extends BaseVo {
    public static final String TYPE_DROPDOWN_HEIGHT_SINGLE_VALUE = "HEIGHT_SINGLE_VALUE";
    public static final String PARAMETER_TYPE = "f";

    public HeightDropdownVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}

/*
 * Entry for a single-value dropdown question. It passes the parameter type "f" to BaseVo.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class DropdownSingleValueVo extends BaseVo {
    public static final String TYPE_DROPDOWN_SINGLE_VALUE = "DROPDOWN_SINGLE_VALUE";
    public static final String PARAMETER_TYPE = "f";

    public DropdownSingleValueVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}

/*
 * Entry for a DROPDOWN_SINGLE question. It passes the parameter type "a", unlike
 * DropdownSingleValueVo, which passes "f".
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class DropdownVo extends BaseVo {
    public static final String TYPE_DROPDOWN_SINGLE = "DROPDOWN_SINGLE";
    public static final String PARAMETER_TYPE = "a";

    public DropdownVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}

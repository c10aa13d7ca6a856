/*
 * Entry for a country dropdown question. It passes the parameter type "f" and declares the
 * VALIDATE_ADDRESS constant.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class DropdownCountryVo extends BaseVo {
    public static final String PARAMETER_TYPE = "f";

    public static final String VALIDATE_ADDRESS = "VALIDATE_ADDRESS";

    public DropdownCountryVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}

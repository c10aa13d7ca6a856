/*
 * Entry for a free-text occupation question. It passes the parameter type "f" to BaseVo.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class FreetextOccupationVo extends BaseVo {
    public static final String TYPE_FREETEXT_OCCUPATION = "FREETEXT_OCCUPATION";
    public static final String PARAMETER_TYPE = "f";

    public FreetextOccupationVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}

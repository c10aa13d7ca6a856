/*
 * Entry for a free-text question, either inline or filling a whole page. It passes the parameter
 * type "f" to BaseVo.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class FreetextVo extends BaseVo {
    public static final String TYPE_FREETEXT = "FREETEXT";
    public static final String TYPE_FREETEXT_WHOLE_PAGE = "FREETEXT_WHOLE_PAGE";
    public static final String PARAMETER_TYPE = "f";

    public FreetextVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}

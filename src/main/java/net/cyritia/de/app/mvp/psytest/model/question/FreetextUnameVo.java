/*
 * Entry for a free-text question that can show a message from the server. It passes the parameter
 * type "f" to BaseVo.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;
import net.cyritia.de.app.mvp.psytest.model.ServerErrorHandler;

public class FreetextUnameVo extends BaseVo implements ServerErrorHandler {
    public static final String FREETEXT_UNAME = "FREETEXT_UNAME";
    public static final String PARAMETER_TYPE = "f";

    /**
     * Starts empty and is replaced as a whole by setServerError.
     */
    public String errorMsg = "";

    public FreetextUnameVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }

    @Override
    public void setServerError(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}

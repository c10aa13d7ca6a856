/*
 * Pairs a question with its position and a parameter type string, taking its first answer's value
 * as the initial answerValues; Types names have a toString equal to the constant name.
 */
package net.cyritia.de.app.mvp.psytest.model;

public class RequestData {

    public enum Types {
        DATE_OF_BIRTH("DATE_OF_BIRTH"),
        INTEGER("INTEGER"),
        FREETEXT_96("FREETEXT_96"),
        GENDER("GENDER");

        private final String text;

        Types(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public int position;
    public Question question;
    public String parameterType;
    public Object answerValues;

    public RequestData(int position, Question question, String parameterType) {
        this.position = position;
        this.question = question;
        this.parameterType = parameterType;
        // answerValues stays null when the question is null or its answer list is null or empty;
        // for answers valued "42" and "7" it becomes "42".
        if (question != null && question.answers != null && !question.answers.isEmpty()) {
            this.answerValues = question.answers.get(0).value;
        }
    }
}

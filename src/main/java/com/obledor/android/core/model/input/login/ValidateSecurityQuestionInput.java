/*
 * Carries an answer and the key of the question it answers, for validating a security question,
 * alongside the BaseInput tag and property list. Each constructor calls BaseInput, passing headers
 * only in the five-argument form, then sets both strings. The getters and setters treat the two
 * values independently, so nothing here ties an answer to its key.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ValidateSecurityQuestionInput extends BaseInput {

    /**
     * The answer comes first and questionKey second; both are Strings, so passing them in swapped
     * order still compiles.
     */
    public ValidateSecurityQuestionInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String answer, String questionKey) {
        super(componentTag, extendedProperties);
        this.answer = answer;
        this.questionKey = questionKey;
    }

    public ValidateSecurityQuestionInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, String answer, String questionKey) {
        super(componentTag, extendedProperties, headers);
        this.answer = answer;
        this.questionKey = questionKey;
    }

    private String answer;

    private String questionKey;

    public String getAnswer() {
        return answer;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    /**
     * Both strings are printed in quotes; a null value appears as 'null'.
     */
    @Override
    public String toString() {
        return "ValidateSecurityQuestionInput{" +
                "answer='" + answer + '\'' +
                ", questionKey='" + questionKey + '\'' +
                '}';
    }
}

/*
 * Holds an answer string together with the key and description text of the question it answers.
 * Gson maps these to the JSON keys Answer, QuestionKey and QuestionDescription.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecurityAnswer implements Serializable {

    /**
     * Fixed version id; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 8760653922206974862L;

    @SerializedName("Answer")
    private String answer;

    @SerializedName("QuestionKey")
    private String questionKey;

    @SerializedName("QuestionDescription")
    private String questionDescription;


    /**
     * All three parameters are Strings and the answer comes first, ahead of the question key. A
     * reordered call therefore compiles and stores the answer in the wrong field.
     */
    public SecurityAnswer(String answer, String questionKey, String questionDescription) {
        this.answer = answer;
        this.questionKey = questionKey;
        this.questionDescription = questionDescription;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionDescription(String questionDescription) {
        this.questionDescription = questionDescription;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    @Override
    public String toString() {
        // The output includes the answer text itself alongside the question key and description.
        return "SecurityAnswer{" +
                "answer='" + answer + '\'' +
                ", questionKey='" + questionKey + '\'' +
                ", questionDescription='" + questionDescription + '\'' +
                '}';
    }
}

/*
 * Groups a list of Question objects under one string key, which Gson maps to the JSON keys Items
 * and Key. As a Serializable, it can also pass through Java serialization.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.network.objects.passwordRecovery.Question;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionGroup implements Serializable {

    /**
     * Fixed version id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 208034759631220541L;

    @SerializedName("Items")
    private List<Question> listOfQuestion;

    @SerializedName("Key")
    private String key;

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to that
     * list show through getListOfQuestion.
     */
    public QuestionGroup(List<Question> listOfQuestion, String key) {
        this.listOfQuestion = listOfQuestion;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public List<Question> getListOfQuestion() {
        return listOfQuestion;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setListOfQuestion(List<Question> listOfQuestion) {
        this.listOfQuestion = listOfQuestion;
    }

    @Override
    public String toString() {
        return "QuestionGroup{" +
                "listOfQuestion=" + listOfQuestion +
                ", key='" + key + '\'' +
                '}';
    }
}

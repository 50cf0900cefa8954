/*
 * Gson request body that sends a list of security questions under the JSON key "Questions", with
 * any extended properties handed to the RequestObject parent. The list is kept as the same
 * reference the caller passed, so later changes to it by the caller show up in this request.
 */
package com.obledor.android.core.model.network.request.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.Question;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDefineRecoverQuestions extends RequestObject {

    private static final long serialVersionUID = 6206215413370001187L;
    @SerializedName("Questions")
    private List<Question> questions;

    public RequestDefineRecoverQuestions(List<ExtendedPropertie> extendedProperties, List<Question> questions) {
        super(extendedProperties);
        this.questions = questions;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    @Override
    public String toString() {
        // Only the questions are listed here; the extended properties held by the parent do not
        // appear in this text.
        return "RequestDefineRecoverQuestions{" +
                "questions=" + questions +
                '}';
    }
}

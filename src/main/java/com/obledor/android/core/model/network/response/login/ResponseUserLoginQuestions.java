/*
 * Models the login questions reply: the JSON key "Result" fills a nested result whose "Questions"
 * array becomes a List of Question in array order. Callers read getResult() and then
 * getQuestions(), checking each for null, because a missing key leaves the field null rather than
 * empty.
 */
package com.obledor.android.core.model.network.response.login;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.Question;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseUserLoginQuestions extends ResponseObject {
    @SerializedName("Result")
    private ResponseUserLoginQuestionsResult result;

    public ResponseUserLoginQuestions(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseUserLoginQuestionsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseUserLoginQuestionsResult getResult() {
        return result;
    }

    public static class ResponseUserLoginQuestionsResult extends ResponseResultObject {
        @SerializedName("Questions")
        private List<Question> questions;

        /**
         * Sets only the inherited extended properties; questions is filled only by reflection, as
         * in Gson parsing.
         */
        public ResponseUserLoginQuestionsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Question> getQuestions() {
            return questions;
        }
    }
}

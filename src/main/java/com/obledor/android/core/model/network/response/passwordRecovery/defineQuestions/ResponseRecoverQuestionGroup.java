/*
 * Holds the decoded reply to a request for recovery question groups. The shared envelope fields
 * (error, messages, meta info, token, progress, success flag, API name) go to ResponseObject, and
 * the JSON "Result" object maps to the nested result class. That class turns the "QuestionGroup"
 * array into a list of QuestionGroup. Callers reach the groups through
 * getResult().getQuestionGroup(), so either step can give null when the matching key is missing.
 */
package com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.defineQuestions.QuestionGroup;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRecoverQuestionGroup extends ResponseObject {

    private static final long serialVersionUID = -1419779014538079970L;
    @SerializedName("Result")
    private ResponseRecoverQuestionGroupResult result;

    /**
     * Passes the eight envelope values to ResponseObject in its order, with success seventh, just
     * before the API name. The result is kept as given, null included.
     */
    public ResponseRecoverQuestionGroup(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoRequestObject, String messageId, String accessToken, ProgressObj progress, Boolean success, String API, ResponseRecoverQuestionGroupResult result) {
        super(error, apiMessages, metaInfoRequestObject, messageId, accessToken, progress, success, API);
        this.result = result;
    }

    public ResponseRecoverQuestionGroupResult getResult() {
        return result;
    }

    public void setResult(ResponseRecoverQuestionGroupResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each instance keeps a link to an enclosing
     * ResponseRecoverQuestionGroup. Code outside this file must write outer.new
     * ResponseRecoverQuestionGroupResult(...) to build one.
     */
    public class ResponseRecoverQuestionGroupResult extends ResponseResultObject {

        private static final long serialVersionUID = -4061614557917461733L;
        @SerializedName("QuestionGroup")
        private List<QuestionGroup> questionGroup;

        /**
         * extendedProperties goes up to ResponseResultObject. The list is stored by reference, so
         * later changes the caller makes to it show up here.
         */
        public ResponseRecoverQuestionGroupResult(List<ExtendedPropertie> extendedProperties, List<QuestionGroup> questionGroup) {
            super(extendedProperties);
            this.questionGroup = questionGroup;
        }

        public List<QuestionGroup> getQuestionGroup() {
            return questionGroup;
        }

        public void setQuestionGroup(List<QuestionGroup> questionGroup) {
            this.questionGroup = questionGroup;
        }

        /**
         * With two groups this prints "ResponseRecoverQuestionGroupResult{questionGroup=[g1,
         * g2]}", each element rendered by its own toString. A null list prints as
         * questionGroup=null.
         */
        @Override
        public String toString() {
            return "ResponseRecoverQuestionGroupResult{" +
                    "questionGroup=" + questionGroup +
                    '}';
        }
    }
}

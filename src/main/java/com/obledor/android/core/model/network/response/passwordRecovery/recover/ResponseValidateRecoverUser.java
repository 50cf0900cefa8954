/*
 * Holds the decoded reply to validating a user for password recovery. The JSON "Result" maps
 * straight to a primitive boolean, next to the envelope fields kept by ResponseObject. The nested
 * result class separately models a "Questions" array as a list of Question, with extended
 * properties handled by ResponseResultObject.
 */
package com.obledor.android.core.model.network.response.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.Question;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseValidateRecoverUser extends ResponseObject {

    private static final long serialVersionUID = -6914094383792157470L;
    @SerializedName("Result")
    private boolean result;

    /**
     * Same eight-argument envelope order as the other recovery responses: success seventh, API
     * name last. The result is stored as the final argument.
     */
    public ResponseValidateRecoverUser(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoRequestObject, String messageId, String accessToken, ProgressObj progress, Boolean success, String API, boolean result) {
        super(error, apiMessages, metaInfoRequestObject, messageId, accessToken, progress, success, API);
        this.result = result;
    }

    /**
     * Returns the primitive directly. It never returns null, unlike the Boolean success flag
     * passed to the constructor.
     */
    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseValidateRecoverUser{" +
                "result=" + result +
                '}';
    }

    /**
     * Inner class bound to an enclosing ResponseValidateRecoverUser. Building one outside needs
     * outer.new ResponseValidateRecoverUserResult(...).
     */
    public class ResponseValidateRecoverUserResult extends ResponseResultObject {


        private static final long serialVersionUID = -3028503065988509336L;
        @SerializedName("Questions")
        private List<Question> questionsList;

        public ResponseValidateRecoverUserResult(List<ExtendedPropertie> extendedProperties, List<Question> questionsList) {
            super(extendedProperties);
            this.questionsList = questionsList;
        }

        public List<Question> getQuestionsList() {
            return questionsList;
        }

        public void setQuestionsList(List<Question> questionsList) {
            this.questionsList = questionsList;
        }

        @Override
        public String toString() {
            return "ResponseValidateRecoverUserResult{" +
                    "questionsList=" + questionsList +
                    '}';
        }
    }
}

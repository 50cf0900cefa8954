/*
 * Copies a ResponseChallenge into an output object: the error, status and headers come from the
 * response itself, while the extended properties, the result string and the success flag come from
 * its nested result. getResult() is read without a null check, so a response with no result throws
 * NullPointerException during construction.
 */
package com.obledor.android.core.model.output.generic;

import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;
import com.obledor.android.core.model.output.BaseOutput;

public class ChallengeOutput extends BaseOutput {

    private String result;
    /**
     * Boxed, so it can hold null; a caller that unboxes getSuccess() into a boolean would then
     * throw NullPointerException.
     */
    private Boolean isSuccess;

    public ChallengeOutput(ResponseChallenge responseChallenge) {
        super(responseChallenge.getError(), responseChallenge.getStatus(),
                responseChallenge.getResult().getExtendedProperties(), responseChallenge.getHeaders());
        this.result = responseChallenge.getResult().getResult();
        this.isSuccess = responseChallenge.getResult().getIsSuccess();
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }

    @Override
    public String toString() {
        return "ChallengeOutput{" +
                "isSuccess=" + isSuccess +
                ", result='" + result + '\'' +
                '}';
    }
}

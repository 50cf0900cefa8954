/*
 * Holds a reply whose "Result" object carries a "groupCredentials" array, mapped by Gson to a list
 * of GroupCredential inside the inner result class. Status data go through the five-argument
 * ResponseObject constructor, which takes success before metadata and code, unlike the
 * eight-argument form used by the loan responses.
 */
package com.obledor.android.core.model.network.response.login;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseListGroupCredential extends ResponseObject {

    @SerializedName("Result")
    private ResponseListGroupCredentialResult result;

    /**
     * Parameters arrive as error, messages, success, metadata, code and are passed on in that same
     * order; the result alone is kept in this class.
     */
    public ResponseListGroupCredential(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metadata, String code, ResponseListGroupCredentialResult result) {
        super(error, apiMessages, success, metadata, code);
        this.result = result;
    }

    public ResponseListGroupCredentialResult getResult() {
        return result;
    }

    public void setResult(ResponseListGroupCredentialResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseListGroupCredential{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so every instance holds a reference to an enclosing
     * ResponseListGroupCredential.
     */
    public class ResponseListGroupCredentialResult extends ResponseResultObject {

        /**
         * The JSON key is lower camel case, unlike the capitalised keys in the other responses,
         * and must match the server's key exactly, case included.
         */
        @SerializedName("groupCredentials")
        private List<GroupCredential> groupCredentials = new ArrayList<>();

        /**
         * The argument replaces the initial empty list, so passing null leaves groupCredentials
         * null.
         */
        public ResponseListGroupCredentialResult(List<ExtendedPropertie> extendedProperties, List<GroupCredential> groupCredentials) {
            super(extendedProperties);
            this.groupCredentials = groupCredentials;
        }

        public List<GroupCredential> getGroupCredentials() {
            return groupCredentials;
        }

        public void setGroupCredentials(List<GroupCredential> groupCredentials) {
            this.groupCredentials = groupCredentials;
        }

        @Override
        public String toString() {
            // Lists every credential through GroupCredential's own toString.
            return "ResponseListGroupCredentialResult{" +
                    "groupCredentials=" + groupCredentials +
                    '}';
        }
    }

}

/*
 * Holds the consent list returned by the API. The outer class passes the shared envelope fields to
 * its parent and keeps the payload under the JSON key "Result". The inner result class holds the
 * consents under "ListConsents", plus the extended properties kept by its own parent. Because the
 * inner class is not static, code that builds one by hand needs an existing ResponseConsents, as
 * in outer.new ResponseConsentsResult(props, consents).
 */
package com.obledor.android.core.model.network.response.consents;

import com.obledor.android.core.model.network.objects.consents.Consent;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseConsents extends ResponseObject
{

    @SerializedName("Result")
    private ResponseConsentsResult result;

    public ResponseConsents(ErrorObj error, List<ApiMessages> apiMessages, Boolean pagination, MetaInfoObj metaInfo, String state, ResponseConsentsResult result) {
        // Uses the parent constructor that takes pagination before metaInfo and no session,
        // progress or double-auth values.
        super(error, apiMessages, pagination, metaInfo,state);
        this.result = result;
    }

    public ResponseConsentsResult getResult() {
        return result;
    }

    public void setResult(ResponseConsentsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // String concatenation prints "null" when no result is set, otherwise the result's own
        // toString.
        return "ResponseConsents{" +
                "result=" + result +
                '}';
    }

    public class ResponseConsentsResult extends ResponseResultObject
    {

        @SerializedName("ListConsents")
        private List<Consent> listConsents;

        @Override
        public String toString() {
            return "ResponseConsentsResult{" +
                    "listConsents=" + listConsents + '}';
        }

        public ResponseConsentsResult(List<ExtendedPropertie> extendedProperties, List<Consent> listConsents) {
            super(extendedProperties);
            // The list is stored as given, not copied, so later changes by the caller show through
            // getListConsents.
            this.listConsents = listConsents;
        }

        public List<Consent> getListConsents() {
            return listConsents;
        }

        public void setListConsents(List<Consent> listConsents) {
            this.listConsents = listConsents;
        }
    }

}

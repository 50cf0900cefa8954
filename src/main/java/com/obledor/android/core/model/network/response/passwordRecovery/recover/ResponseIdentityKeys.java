/*
 * Holds the decoded reply that lists the identity keys for password recovery. ResponseObject
 * carries the common envelope, and the "Result" object maps to the nested result class. That class
 * maps the "IdentityKeys" array to a list of RecoverIdentityKey. The outer toString embeds the
 * result's toString, so one log line shows the whole reply.
 */
package com.obledor.android.core.model.network.response.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.RecoverIdentityKey;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseIdentityKeys extends ResponseObject {
    /**
     * Version tag that Java serialization compares when reading an instance back. Changing it
     * makes instances written before the change fail to load.
     */
    private static final long serialVersionUID = -2809285405066017345L;
    @SerializedName("Result")
    private ResponseIdentityKeysResult result;

    /**
     * Uses the eight-argument ResponseObject constructor, which takes success seventh and the API
     * name last. Mixing up the two String parameters messageId and accessToken still compiles.
     */
    public ResponseIdentityKeys(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoRequestObject, String messageId, String accessToken, ProgressObj progress, Boolean success, String API, ResponseIdentityKeysResult result) {
        super(error, apiMessages, metaInfoRequestObject, messageId, accessToken, progress, success, API);
        this.result = result;
    }

    public ResponseIdentityKeysResult getResult() {
        return result;
    }

    public void setResult(ResponseIdentityKeysResult result) {
        this.result = result;
    }

    /**
     * Nests the result's own text. For example, a result with one key gives
     * "ResponseIdentityKeys{result=ResponseIdentityKeysResult{identityKeysList=[k1]}}", and a null
     * result gives "ResponseIdentityKeys{result=null}".
     */
    @Override
    public String toString() {
        return "ResponseIdentityKeys{" +
                "result=" + result +
                '}';
    }

    /**
     * Inner, not static, so it can only be created through an enclosing ResponseIdentityKeys
     * instance, for example outer.new ResponseIdentityKeysResult(props, keys).
     */
    public class ResponseIdentityKeysResult extends ResponseResultObject {

        private static final long serialVersionUID = 8943825755642211536L;
        @SerializedName("IdentityKeys")
        private List<RecoverIdentityKey> identityKeysList;

        public ResponseIdentityKeysResult(List<ExtendedPropertie> extendedProperties, List<RecoverIdentityKey> identityKeysList) {
            super(extendedProperties);
            this.identityKeysList = identityKeysList;
        }

        public List<RecoverIdentityKey> getIdentityKeysList() {
            return identityKeysList;
        }

        public void setIdentityKeysList(List<RecoverIdentityKey> identityKeysList) {
            this.identityKeysList = identityKeysList;
        }

        @Override
        public String toString() {
            return "ResponseIdentityKeysResult{" +
                    "identityKeysList=" + identityKeysList +
                    '}';
        }
    }
}

/*
 * Models the reply carrying a group of content items. It reuses
 * ResponseContent.ResponseContentResult for each item, so any change to that class also changes
 * how this group is parsed.
 */
package com.obledor.android.core.model.network.response.contents;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseContentGroup extends ResponseObject {
    /**
     * This field is null when the reply has no "Result" object.
     */
    @SerializedName("Result")
    private ResponseContentGroupResult result;

    public ResponseContentGroup(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseContentGroupResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseContentGroupResult getResult() {
        return result;
    }

    public static class ResponseContentGroupResult implements Serializable {
        @SerializedName("Content")
        private ArrayList<ResponseContent.ResponseContentResult> content;

        /**
         * This getter returns the stored list itself, so changes made through it affect this
         * result.
         */
        public ArrayList<ResponseContent.ResponseContentResult> getContent() {
            return content;
        }
    }
}

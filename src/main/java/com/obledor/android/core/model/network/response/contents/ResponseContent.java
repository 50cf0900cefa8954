/*
 * Models the reply carrying one content item: id, title, description, an image and an HTML body.
 * The nested types mirror the JSON nesting, so the large image address is reached through
 * getResult, getContentImage, getUrl and then getLarge.
 */
package com.obledor.android.core.model.network.response.contents;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import java.io.Serializable;
import java.util.List;

public class ResponseContent extends ResponseObject {
    /**
     * This field is null when the reply has no "Result" object.
     */
    @SerializedName("Result")
    private ResponseContentResult result;

    public ResponseContent(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseContentResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseContentResult getResult() {
        return result;
    }

    /**
     * This class does not extend ResponseResultObject and declares no constructor, so it has no
     * extended properties. Only the implicit no-argument constructor exists, and its fields are
     * set only by parsing.
     */
    public static class ResponseContentResult implements Serializable {
        @SerializedName("ContentId")
        private String contentId;
        @SerializedName("Title")
        private String title;
        @SerializedName("Description")
        private String description;
        @SerializedName("ContentImage")
        private ContentImage contentImage;
        /**
         * The body arrives as an HTML string under "ValueAsHtml" and is stored unchanged.
         */
        @SerializedName("ValueAsHtml")
        private String valueAsHtml;

        public String getContentId() {
            return contentId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public ContentImage getContentImage() {
            return contentImage;
        }

        public String getValueAsHtml() {
            return valueAsHtml;
        }
    }

    /**
     * This class must stay Serializable because ResponseContentResult holds it. Otherwise Java
     * serialization of the result throws NotSerializableException, and the same holds for
     * ContentImageUrl.
     */
    public static class ContentImage implements Serializable {
        @SerializedName("Url")
        private ContentImageUrl url;

        /**
         * This getter returns null if the JSON omits "Url", so check each step on the way to
         * getLarge.
         */
        public ContentImageUrl getUrl() {
            return url;
        }
    }

    public static class ContentImageUrl implements Serializable {
        @SerializedName("Large")
        private String large;

        public String getLarge() {
            return large;
        }
    }
}

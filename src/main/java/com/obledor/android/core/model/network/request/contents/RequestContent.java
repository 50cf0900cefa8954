/*
 * Describes a request for a content item identified by channel, module and key, in a given
 * language and with a page title. Each value is a string written to JSON under the PascalCase key
 * from its Gson annotation, while the extended properties go to the RequestObject constructor.
 * Getters and setters only read and replace single fields, so an instance can be adjusted after it
 * is created.
 */
package com.obledor.android.core.model.network.request.contents;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestContent extends RequestObject {

    @SerializedName("Channel")
    private String channel;

    @SerializedName("ContentModule")
    private String contentModule;

    @SerializedName("ContentKey")
    private String contentKey;

    @SerializedName("Language")
    private String language;

    @SerializedName("PageTitle")
    private String pageTitle;

    /**
     * Lists the five content fields in quotes, so a null field appears as 'null', and the extended
     * properties are left out.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestContent{");
        sb.append("channel='").append(channel).append('\'');
        sb.append(", contentModule='").append(contentModule).append('\'');
        sb.append(", contentKey='").append(contentKey).append('\'');
        sb.append(", language='").append(language).append('\'');
        sb.append(", pageTitle='").append(pageTitle).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * The five strings follow the extended properties in the order channel, module, key, language,
     * title. Because all are strings, a swapped pair compiles without error, so callers must match
     * this order.
     */
    public RequestContent(List<ExtendedPropertie> extendedProperties, String channel, String contentModule, String contentKey, String language, String pageTitle) {
        super(extendedProperties);
        this.channel = channel;
        this.contentModule = contentModule;
        this.contentKey = contentKey;
        this.language = language;
        this.pageTitle = pageTitle;
    }

    public String getChannel() {
        return channel;
    }

    public String getContentKey() {
        return contentKey;
    }

    public String getContentModule() {
        return contentModule;
    }

    public String getLanguage() {
        return language;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContentKey(String contentKey) {
        this.contentKey = contentKey;
    }

    public void setContentModule(String contentModule) {
        this.contentModule = contentModule;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }
}

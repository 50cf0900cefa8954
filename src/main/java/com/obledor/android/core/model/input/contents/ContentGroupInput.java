/*
 * Names a group of content to fetch by channel, module, key, language and page title, on top of
 * BaseInput's component tag and extended properties. Both constructors store the five values
 * unchanged, and the second also forwards additional fields to the parent. Its fields,
 * constructors and accessors match ContentInput's; only the class name and the toString label
 * differ.
 */
package com.obledor.android.core.model.input.contents;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ContentGroupInput extends BaseInput {
    /**
     * All five values are plain strings with no validation, and any of them may be null.
     */
    private String channel;
    private String contentModule;
    private String contentKey;
    private String language;
    private String pageTitle;


    /**
     * Five String arguments follow one another: channel, contentModule, contentKey, language,
     * pageTitle. Swapping two of them compiles without complaint, so keep this order at call
     * sites.
     */
    public ContentGroupInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String channel, String contentModule, String contentKey, String language, String pageTitle) {
        super(componentTag, extendedProperties);
        this.channel = channel;
        this.contentModule = contentModule;
        this.contentKey = contentKey;
        this.language = language;
        this.pageTitle = pageTitle;
    }


    /**
     * Same as above, plus the additional-fields map passed up to BaseInput.
     */
    public ContentGroupInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> addtionalFields, String channel, String contentModule, String contentKey, String language, String pageTitle) {
        super(componentTag, extendedProperties, addtionalFields);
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

    /**
     * Shows only the five lookup values; the inherited component tag and properties are omitted.
     */
    @Override
    public String toString() {
        return "ContentGroupInput{" +
                "channel='" + channel + '\'' +
                ", contentModule='" + contentModule + '\'' +
                ", contentKey='" + contentKey + '\'' +
                ", language='" + language + '\'' +
                ", pageTitle='" + pageTitle + '\'' +
                '}';
    }
}

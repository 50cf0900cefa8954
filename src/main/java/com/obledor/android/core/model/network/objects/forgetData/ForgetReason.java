/*
 * Holds one reason entry as four strings that Gson reads and writes under the JSON keys Value,
 * Description, ReasonText and Language, with plain accessors and a text form for debugging.
 */
package com.obledor.android.core.model.network.objects.forgetData;

import com.google.gson.annotations.SerializedName;

import core.StringAppendUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing members breaks reading instances written before the change.
 */
public class ForgetReason implements Serializable {
    @SerializedName("Value")
    private String value;

    @SerializedName("Description")
    private String description;

    @SerializedName("ReasonText")
    private String reasonText;

    @SerializedName("Language")
    private String language;

    @Override
    public String toString() {
        // Builds text of the form ForgetReason{value='...', description='...', reasonText='...',
        // language='...'} in which a null field shows as null; the builder, the last field and the
        // closing text go to StringAppendUtils.concatenate, and its result is returned.
        return StringAppendUtils.concatenate(new StringBuilder("ForgetReason{value='").append(value)
                .append("', description='").append(description)
                .append("', reasonText='").append(reasonText)
                .append("', language='"), language, "'}");
    }

    public ForgetReason(String value, String description, String reasonText, String language) {
        this.value = value;
        this.description = description;
        this.reasonText = reasonText;
        this.language = language;
    }

    public String getDescription() {
        return description;
    }

    public String getLanguage() {
        return language;
    }

    public String getReasonText() {
        return reasonText;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

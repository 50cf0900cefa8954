/*
 * Mirrors InternationalCodes field for field with the same three JSON keys, so the same JSON
 * object parses into either class; neither class converts to or from the other.
 */
package com.obledor.android.core.model.network.objects.internationalCodes;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class SocialBankingInternationalCodes {

    @SerializedName("InternationalCodeId")
    private String codeId;

    @SerializedName("InternationalCodeValue")
    private String codeValue;

    @SerializedName("Country")
    private String country;

    public SocialBankingInternationalCodes(String codeId, String codeValue, String country) {
        this.codeId = codeId;
        this.codeValue = codeValue;
        this.country = country;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public String getCountry() {
        return country;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the class name in this prefix tells its output apart from InternationalCodes'
        // output for the same values.
        builder.append("SocialBankingInternationalCodes{");
        builder.append("codeId=").append('\'').append(codeId).append('\'');
        builder.append(", codeValue=").append('\'').append(codeValue).append('\'');
        builder.append(", country=").append('\'').append(country).append('\'');
        builder.append('}');
        return builder.toString();
    }
}

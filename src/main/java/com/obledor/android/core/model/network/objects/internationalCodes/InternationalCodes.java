/*
 * Holds one international code entry (an identifier, its value and a country) as Gson maps it from
 * JSON; all three are plain strings that the class stores without checks.
 */
package com.obledor.android.core.model.network.objects.internationalCodes;

import com.google.gson.annotations.SerializedName;

public class InternationalCodes {

    @SerializedName("InternationalCodeId")
    private String codeId;

    @SerializedName("InternationalCodeValue")
    private String codeValue;

    @SerializedName("Country")
    private String country;

    public InternationalCodes(String codeId, String codeValue, String country) {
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
        builder.append("InternationalCodes{");
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        builder.append("codeId=").append('\'').append(codeId).append('\'');
        builder.append(", codeValue=").append('\'').append(codeValue).append('\'');
        builder.append(", country=").append('\'').append(country).append('\'');
        builder.append('}');
        return builder.toString();
    }
}

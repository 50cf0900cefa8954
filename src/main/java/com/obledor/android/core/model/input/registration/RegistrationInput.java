/*
 * Carries an SMS token plus an old and a new access code, with the tag and extended properties,
 * and optionally extra headers, passed up to BaseInput. The two constructors differ only in which
 * BaseInput constructor they call. The first uses the two-argument form without headers, and the
 * second uses the three-argument form. All three strings are stored unchecked and can be replaced
 * through setters.
 */
package com.obledor.android.core.model.input.registration;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class RegistrationInput extends BaseInput{
    private String smsToken;
    private String oldAccessCode;
    private String newAccessCode;

    /**
     * Headers are not passed here, so their value is whatever the two-argument BaseInput
     * constructor sets.
     */
    public RegistrationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String smsToken, String oldAccessCode, String newAccessCode) {
        super(componentTag, extendedProperties);
        this.smsToken = smsToken;
        this.oldAccessCode = oldAccessCode;
        this.newAccessCode = newAccessCode;
    }

    public RegistrationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> additionalHeaders, String smsToken, String oldAccessCode, String newAccessCode) {
        super(componentTag, extendedProperties, additionalHeaders);
        this.smsToken = smsToken;
        this.oldAccessCode = oldAccessCode;
        this.newAccessCode = newAccessCode;
    }

    public String getNewAccessCode() {
        return newAccessCode;
    }

    public String getOldAccessCode() {
        return oldAccessCode;
    }

    public String getSmsToken() {
        return smsToken;
    }

    public void setNewAccessCode(String newAccessCode) {
        this.newAccessCode = newAccessCode;
    }

    public void setOldAccessCode(String oldAccessCode) {
        this.oldAccessCode = oldAccessCode;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    /**
     * Wraps each string in single quotes, so a null value shows as 'null'; base values are left
     * out.
     */
    @Override
    public String toString() {
        return "RegistrationInput{" +
                "smsToken='" + smsToken + '\'' +
                ", oldAccessCode='" + oldAccessCode + '\'' +
                ", newAccessCode='" + newAccessCode + '\'' +
                '}';
    }
}

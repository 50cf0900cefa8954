/*
 * Request input carrying only a username, built with the tag, extended properties and custom HTTP
 * headers, which go straight to BaseInput.
 */
package com.obledor.android.core.model.input.onBoarding;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ResendOtpInput extends BaseInput {


    /**
     * Held as passed in; no check for null, blank or format is made here, and the setter can swap
     * it later.
     */
    private String username;

    public ResendOtpInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, String username) {
        super(componentTag, extendedProperties, customHttpHeaders);
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "ResendOtpInput{" +
                "username='" + username + '\'' +
                '}';
    }
}

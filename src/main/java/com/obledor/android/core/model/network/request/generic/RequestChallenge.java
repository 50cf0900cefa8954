/*
 * Request body that answers a challenge. It sends a challenge string and AuthenticationData under
 * the keys challenge and authenticationData, and hands the extended properties to RequestObject.
 * Values are stored as given, without checks.
 */
package com.obledor.android.core.model.network.request.generic;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.AuthenticationData;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class RequestChallenge extends RequestObject {
    @SerializedName("challenge")
    private String challenge;
    @SerializedName("authenticationData")
    private AuthenticationData authenticationData;

    public RequestChallenge(List<ExtendedPropertie> extendedProperties, String challenge, AuthenticationData authenticationData) {
        super(extendedProperties);
        this.challenge = challenge;
        this.authenticationData = authenticationData;
    }
}

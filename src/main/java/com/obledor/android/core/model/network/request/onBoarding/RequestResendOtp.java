/*
 * Request body carrying only a username under the JSON key username. The extended properties list
 * is passed to RequestObject in the single constructor.
 */
package com.obledor.android.core.model.network.request.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestResendOtp extends RequestObject {

    @SerializedName("username")
    private String username;

    @Override
    public String toString() {
        // Output looks like RequestResendOTP{username='user1'}.
        return "RequestResendOTP{" +
                "username='" + username + '\'' +
                '}';
    }

    public RequestResendOtp(List<ExtendedPropertie> extendedPropertiesList, String username) {
        super(extendedPropertiesList);
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}

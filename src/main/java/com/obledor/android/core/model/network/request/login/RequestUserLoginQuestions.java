/*
 * Asks for the login questions tied to one user alias; the alias is the only field here, sent
 * under "UserAlias" with extended properties passed to the RequestObject parent.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestUserLoginQuestions extends RequestObject {

    private static final long serialVersionUID = 6995862320087360745L;

    @SerializedName("UserAlias")
    private String userAlias;

    /**
     * The alias is stored as given; an empty or null alias is not rejected here.
     */
    public RequestUserLoginQuestions(List<ExtendedPropertie> extendedPropertie, String userAlias) {
        super(extendedPropertie);
        this.userAlias = userAlias;
    }

    @Override
    public String toString() {
        return "RequestUserLoginQuestions{" +
                "userAlias='" + userAlias + '\'' +
                '}';
    }

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }
}

/*
 * Holds one user alias for a login questions request, plus the BaseInput tag and property list.
 * Both constructors assign the alias after calling BaseInput, with or without a headers map, and
 * the setter may change it afterwards.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class UserLoginQuestionsInput extends BaseInput {

    public UserLoginQuestionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String userAlias) {
        super(componentTag, extendedProperties);
        this.userAlias = userAlias;
    }

    public UserLoginQuestionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, String userAlias) {
        super(componentTag, extendedProperties, headers);
        this.userAlias = userAlias;
    }

    /**
     * Placed after the constructors without an initializer, so the value they set is kept.
     */
    private String userAlias;

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    @Override
    public String toString() {
        return "UserLoginQuestionsInput{" +
                "userAlias='" + userAlias + '\'' +
                '}';
    }
}

/*
 * Carries one user alias for a security question status check, next to the BaseInput tag and
 * property list. The two constructors differ only in whether a headers map reaches BaseInput; both
 * then assign the alias, which the setter can overwrite.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CheckUserSecurityQuestionStatusInput extends BaseInput {

    public CheckUserSecurityQuestionStatusInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String userAlias) {
        super(componentTag, extendedProperties);
        this.userAlias = userAlias;
    }

    public CheckUserSecurityQuestionStatusInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, String userAlias) {
        super(componentTag, extendedProperties, headers);
        this.userAlias = userAlias;
    }

    /**
     * Declared after the constructors but with no initializer, so nothing resets the value they
     * assign; in Java a field initializer would run before the constructor body anyway.
     */
    private String userAlias;

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    /**
     * Base fields such as the component tag and headers do not appear in this output.
     */
    @Override
    public String toString() {
        return "CheckUserSecurityQuestionStatusInput{" +
                "userAlias='" + userAlias + '\'' +
                '}';
    }
}

/*
 * Bundles a username with the security answers given for it, for validating recovery questions.
 * The BaseInput fields come from one of two constructors that differ only in whether the
 * hFunctionality map is passed.
 */
package com.obledor.android.core.model.input.passwordRecovery.recovery;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;

import java.util.HashMap;
import java.util.List;

public class PasswordRecoveryValidateRecoverQuestionsInput extends BaseInput {

    private String username;
    /**
     * Has no default value: it stays null until a constructor or setter sets it, and the list
     * passed in is stored without copying.
     */
    private List<SecurityAnswer> securityAnswers;

    @Override
    public String toString() {
        return "PasswordRecoveryValidateRecoverQuestionsInput{" +
                "username='" + username + '\'' +
                ", securityAnswers=" + securityAnswers +
                '}';
    }

    public PasswordRecoveryValidateRecoverQuestionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String username, List<SecurityAnswer> securityAnswers) {
        super(componentTag, extendedProperties);
        this.username = username;
        this.securityAnswers = securityAnswers;
    }

    /**
     * Forwards hFunctionality to the three-argument superclass constructor before storing the
     * username and answers.
     */
    public PasswordRecoveryValidateRecoverQuestionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, String username, List<SecurityAnswer> securityAnswers) {
        super(componentTag, extendedProperties, hFunctionality);
        this.username = username;
        this.securityAnswers = securityAnswers;
    }

    /**
     * Returns the same list object held in the field.
     */
    public List<SecurityAnswer> getSecurityAnswers() {
        return securityAnswers;
    }

    public String getUsername() {
        return username;
    }

    public void setSecurityAnswers(List<SecurityAnswer> securityAnswers) {
        this.securityAnswers = securityAnswers;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

/*
 * Holds the values for activating a user with a new access code and alias, together with the
 * chosen security answers and security image. The code and alias are fixed at construction, while
 * the answers and image also have setters and can be replaced after the input is built, so the
 * object can be filled in over more than one step.
 */
package com.obledor.android.core.model.input.registration;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityImage;

import java.util.HashMap;
import java.util.List;

public class ActivateAndCustomizeAliasInput extends BaseInput {
    private String newAccessCode;
    private String alias;
    private List<SecurityAnswer> securityAnswers;
    private SecurityImage securityImage;

    /**
     * Leaves tag, properties and headers to BaseInput's no-argument constructor.
     */
    public ActivateAndCustomizeAliasInput(String newAccessCode, String alias, List<SecurityAnswer> securityAnswers, SecurityImage securityImage) {
        this.newAccessCode = newAccessCode;
        this.alias = alias;
        this.securityAnswers = securityAnswers;
        this.securityImage = securityImage;
    }

    public ActivateAndCustomizeAliasInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String newAccessCode, String alias, List<SecurityAnswer> securityAnswers, SecurityImage securityImage) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.newAccessCode = newAccessCode;
        this.alias = alias;
        this.securityAnswers = securityAnswers;
        this.securityImage = securityImage;
    }

    public String getNewAccessCode() {
        return newAccessCode;
    }

    public String getAlias() {
        return alias;
    }

    public List<SecurityAnswer> getSecurityAnswers() {
        return securityAnswers;
    }

    /**
     * Replaces the whole list reference; it does not merge with answers set earlier.
     */
    public void setSecurityAnswers(List<SecurityAnswer> securityAnswers) {
        this.securityAnswers = securityAnswers;
    }

    public SecurityImage getSecurityImage() {
        return securityImage;
    }

    public void setSecurityImage(SecurityImage securityImage) {
        this.securityImage = securityImage;
    }
}

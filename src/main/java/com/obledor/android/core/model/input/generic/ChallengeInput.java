/*
 * Requests a challenge for a credential given as an integer type and a ChallengeStateType that
 * says which step it is for, while the tag and extended properties go to BaseInput.
 */
package com.obledor.android.core.model.input.generic;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class ChallengeInput extends BaseInput {
    private Integer credentialType;
    private ChallengeStateType challengeStateType;

    public ChallengeInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer credentialType, ChallengeStateType challengeStateType) {
        super(componentTag, extendedProperties);
        this.credentialType = credentialType;
        this.challengeStateType = challengeStateType;
    }

    public Integer getCredentialType() {
        return credentialType;
    }

    public ChallengeStateType getChallengeStateType() {
        return challengeStateType;
    }

    /**
     * Which biometric step the challenge is asked for.
     */
    public enum ChallengeStateType {
        /**
         * Each constant holds the string carried for it, which differs in case from the constant's
         * name: REGISTER gives "Register" from getValue but "REGISTER" from name().
         */
        REGISTER("Register"), AUTHENTICATE("Authenticate");

        private final String value;

        ChallengeStateType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}

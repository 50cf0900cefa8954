package com.obledor.android.core.model.input.generic;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ChallengeInput extends BaseInput {
    private String credentialType;
    private String challengeStateType;

    public ChallengeInput(String credentialType, String challengeStateType) {
        this.credentialType = credentialType;
        this.challengeStateType = challengeStateType;
    }

    public ChallengeInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String credentialType, String challengeStateType) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.credentialType = credentialType;
        this.challengeStateType = challengeStateType;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public String getChallengeStateType() {
        return challengeStateType;
    }
}

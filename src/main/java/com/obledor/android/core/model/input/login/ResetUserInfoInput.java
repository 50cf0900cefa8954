/*
 * Deprecated holder for one voicePinApiKey string beside the BaseInput tag and property list. Its
 * only constructor takes no headers map, so BaseInput is always reached through its two-argument
 * constructor.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

@Deprecated
public class ResetUserInfoInput extends BaseInput{
    public ResetUserInfoInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String voicePinApiKey) {
        super(componentTag, extendedProperties);
        this.voicePinApiKey = voicePinApiKey;
    }

    private String voicePinApiKey;

    public String getVoicePinApiKey() {
        return voicePinApiKey;
    }

    public void setVoicePinApiKey(String voicePinApiKey) {
        this.voicePinApiKey = voicePinApiKey;
    }

    /**
     * Only the key is printed, not the base fields.
     */
    @Override
    public String toString() {
        return "ResetUserInfoInput{" +
                "voicePinApiKey='" + voicePinApiKey + '\'' +
                '}';
    }
}

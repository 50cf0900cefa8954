/*
 * Wraps the JSON list under VoiceCommandsObjects. The getter returns the stored list itself, which
 * is null when the key is absent.
 */
package com.obledor.android.core.model.network.objects.voiceNavigation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoiceCommandModel implements Serializable {
    @SerializedName("VoiceCommandsObjects")
    private List<VoiceCommand> voiceCommandsObjects;

    public List<VoiceCommand> getVoiceCommandsObjects() {
        return voiceCommandsObjects;
    }
}

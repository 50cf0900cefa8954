/*
 * Holds the two command lists of a voice navigation request, the user's commands as strings and a
 * list of VoiceCommand objects, next to the component tag and extended properties handed to
 * BaseInput.
 */
package com.obledor.android.core.model.input.VoiceNavigation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceCommand;

import java.util.ArrayList;
import java.util.List;

public class VoiceNavigationInput extends BaseInput {
    private ArrayList<String> userCommands;
    private ArrayList<VoiceCommand> voiceCommands;

    /**
     * Both lists are stored as given, so later changes by the caller show through the getters, and
     * a null list stays null.
     */
    public VoiceNavigationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, ArrayList<String> userCommands, ArrayList<VoiceCommand> voiceCommands) {
        super(componentTag, extendedProperties);
        this.userCommands = userCommands;
        this.voiceCommands = voiceCommands;
    }

    public ArrayList<String> getUserCommands() {
        return userCommands;
    }

    public ArrayList<VoiceCommand> getVoiceCommands() {
        return voiceCommands;
    }
}

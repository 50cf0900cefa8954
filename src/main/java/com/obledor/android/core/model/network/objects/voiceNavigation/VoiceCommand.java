/*
 * One voice navigation entry read from JSON: a page id, a type code and the spoken phrases for it.
 * Because type is a primitive int, a missing key reads as 0, while the list may be null.
 */
package com.obledor.android.core.model.network.objects.voiceNavigation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoiceCommand implements Serializable {
    @SerializedName("PageID")
    private String pageID;
    @SerializedName("Type")
    private int type;
    @SerializedName("VoiceCommands")
    private List<String> voiceCommands;

    public String getPageID() {
        return pageID;
    }

    public int getType() {
        return type;
    }

    public List<String> getVoiceCommands() {
        return voiceCommands;
    }
}

package com.obledor.android.core.model.network.objects.voiceNavigation;

import java.io.Serializable;

public class VoiceCommand implements Serializable {
}

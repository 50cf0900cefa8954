/*
 * Callbacks through which the outcome of a voice-navigation request reaches the view: one success
 * carrying the result, three rejections with no payload, and one service failure carrying a
 * message and an error object.
 */
package com.obledor.android.core.features.views.voiceNavigation;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceNavigationResult;

public interface VoiceNavigationView extends BaseView {
    void onVoiceNavigationInvalidCommand();

    void onVoiceNavigationInvalidFavourite();

    void onVoiceNavigationNoMainAccount();

    void onVoiceNavigationServiceFailed(String message, ErrorObj error);

    void onVoiceNavigationSuccess(VoiceNavigationResult response);
}

/*
 * Declares the survey callbacks a view receives: fetching an available survey and sending a survey
 * response each have a failure callback, carrying a message and ErrorObj, and a success callback
 * carrying the parsed output, while loading calls come from BaseView.
 */
package com.obledor.android.core.features.views.userEngagementHub;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.userEngagementHub.AvailableSurveyOutput;
import com.obledor.android.core.model.output.userEngagementHub.SetSurveyOutput;

public interface UserEngagementHubView extends BaseView {
    void onGetAvailableSurveyFailed(String errorMessage, ErrorObj error);

    void onGetAvailableSurveySuccess(AvailableSurveyOutput availableSurveyOutput);

    void onSetSurveyResponseFailed(String errorMessage, ErrorObj error);

    void onSetSurveyResponseSuccess(SetSurveyOutput setSurveyOutput);
}

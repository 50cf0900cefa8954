/*
 * Wraps the available survey reply, keeping the count and the list of surveys from its result and
 * passing error, status, extended properties and headers to BaseOutput.
 */
package com.obledor.android.core.model.output.userEngagementHub;

import com.obledor.android.core.model.network.objects.userEngagementHub.Survey;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;

public class AvailableSurveyOutput extends BaseOutput {
    private Integer totalAvailable;
    private ArrayList<Survey> surveyList;

    public Integer getTotalAvailable() {
        return totalAvailable;
    }

    public ArrayList<Survey> getSurveyList() {
        return surveyList;
    }

    public AvailableSurveyOutput(ResponseAvailableSurvey response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // Without a result, both fields stay null; totalAvailable is taken as sent and is never
        // checked against the size of surveyList.
        if (response.getResult() != null) {
            this.totalAvailable = response.getResult().getTotalAvailable();
            this.surveyList = response.getResult().getSurveyList();
        }
    }
}

/*
 * Wraps the reply to storing a survey, keeping its Integer store action and passing the other
 * reply fields to BaseOutput.
 */
package com.obledor.android.core.model.output.userEngagementHub;

import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;
import com.obledor.android.core.model.output.BaseOutput;

public class SetSurveyOutput extends BaseOutput {
    private Integer storeAction;

    public Integer getStoreAction() {
        return storeAction;
    }

    public SetSurveyOutput(ResponseSetSurvey response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        if (response.getResult() != null) {
            // The store action code is passed on unchanged; a missing result leaves it null.
            this.storeAction = response.getResult().getStoreAction();
        }
    }
}

package com.obledor.android.core.model.output.userEngagementHub;

import com.obledor.android.core.model.output.BaseOutput;

public class AvailableSurveyOutput extends BaseOutput {
}

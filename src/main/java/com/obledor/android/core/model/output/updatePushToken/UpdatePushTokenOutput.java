package com.obledor.android.core.model.output.updatePushToken;

import com.obledor.android.core.model.output.BaseOutput;

public class UpdatePushTokenOutput extends BaseOutput {
}

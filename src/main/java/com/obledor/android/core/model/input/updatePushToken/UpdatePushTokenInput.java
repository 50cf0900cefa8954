package com.obledor.android.core.model.input.updatePushToken;

import com.obledor.android.core.model.input.BaseInput;

public class UpdatePushTokenInput extends BaseInput {
}

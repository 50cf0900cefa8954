package com.obledor.android.core.model.output.messages;

import com.obledor.android.core.model.output.BaseOutput;

public class MessageActionOutput extends BaseOutput {
}

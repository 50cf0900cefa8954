package com.obledor.android.core.model.output.manageOtp;

import com.obledor.android.core.model.output.BaseOutput;

public class OtpType extends BaseOutput {
}

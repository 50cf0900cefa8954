package com.obledor.android.core.model.output.kyc;

import com.obledor.android.core.model.output.BaseOutput;

public class KycGetDataOutput extends BaseOutput {
}

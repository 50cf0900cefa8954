package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.output.BaseOutput;

public class GetConsentStatusOutput extends BaseOutput {
}

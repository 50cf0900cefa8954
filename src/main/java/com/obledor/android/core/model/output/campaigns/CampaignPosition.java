package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.output.BaseOutput;

public class CampaignPosition extends BaseOutput {
}

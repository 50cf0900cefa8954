package com.obledor.android.core.model.input.campaigns;

import com.obledor.android.core.model.input.BaseInput;

public class GetCampaignsContentInput extends BaseInput {
}

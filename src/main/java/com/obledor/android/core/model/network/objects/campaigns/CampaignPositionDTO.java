package com.obledor.android.core.model.network.objects.campaigns;

import java.io.Serializable;

public class CampaignPositionDTO implements Serializable {
}

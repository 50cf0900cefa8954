package com.obledor.android.core.model.network.request.campaigns;

import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestCampaignContent extends RequestObject {
}

/*
 * Request body asking for campaign content. The extended properties go to RequestObject, and a
 * list of positions and a filter string are sent under the keys positions and filterInputData.
 */
package com.obledor.android.core.model.network.request.campaigns;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestCampaignContent extends RequestObject {
    @SerializedName("positions")
    private List<String> positions;
    @SerializedName("filterInputData")
    private String filterInputData;

    /**
     * The list is stored by reference, so any change the caller makes before sending shows in the
     * body.
     */
    public RequestCampaignContent(List<ExtendedPropertie> extendedProperties, List<String> positions, String filterInputData) {
        super(extendedProperties);
        this.positions = positions;
        this.filterInputData = filterInputData;
    }
}

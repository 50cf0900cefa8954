/*
 * Asks for campaign content with a list of position strings and one filter string, plus the
 * component tag and extended properties given to BaseInput.
 */
package com.obledor.android.core.model.input.campaigns;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class GetCampaignsContentInput extends BaseInput {
    private List<String> positions;
    private String filterInputData;

    /**
     * No extra headers are passed up, and both values are kept as given, null included.
     */
    public GetCampaignsContentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<String> positions, String filterInputData) {
        super(componentTag, extendedProperties);
        this.positions = positions;
        this.filterInputData = filterInputData;
    }

    public List<String> getPositions() {
        return positions;
    }

    public String getFilterInputData() {
        return filterInputData;
    }
}

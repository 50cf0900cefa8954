package com.obledor.android.core.model.input.campaigns;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetCampaignsContentInput extends BaseInput {
    private List<String> positions;
    private String filterInputData;

    public GetCampaignsContentInput(List<String> positions, String filterInputData) {
        this.positions = positions;
        this.filterInputData = filterInputData;
    }

    public GetCampaignsContentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, List<String> positions, String filterInputData) {
        super(componentTag, extendedProperties, customExtraHeaders);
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

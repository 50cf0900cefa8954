/*
 * Carries the request parameters for fetching a card list. The shared componentTag and extended
 * properties go to BaseInput, and this class adds only the nullable showOnlyActive flag, which
 * either constructor sets and the accessor pair reads or replaces.
 */
package com.obledor.android.core.model.input.creditCards;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CardListInput extends BaseInput {
    /**
     * Boxed Boolean, so it can be null as well as true or false; toString then prints
     * showOnlyActive=null.
     */
    private Boolean showOnlyActive;

    @Override
    public String toString() {
        return "CardListInput{" +
                "showOnlyActive=" + this.showOnlyActive +
                '}';
    }

    public CardListInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Boolean showOnlyActive) {
        super(componentTag, extendedProperties);
        this.showOnlyActive = showOnlyActive;
    }

    public CardListInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mappingExtendedPropertie, Boolean showOnlyActive) {
        super(componentTag, extendedProperties, mappingExtendedPropertie);
        this.showOnlyActive = showOnlyActive;
    }

    public Boolean getShowOnlyActive() {
        return showOnlyActive;
    }

    public void setShowOnlyActive(Boolean showOnlyActive) {
        this.showOnlyActive = showOnlyActive;
    }
}

/*
 * Carries a list of cross contacts as the payload of a BaseInput request. Callers use either the
 * short constructor or the one that also fills BaseInput's tag, extended properties and extra
 * headers.
 */
package com.obledor.android.core.model.input.transfers.socialBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingCrossContacts;

import java.util.HashMap;
import java.util.List;

public class SocialBankingCrossContactSubscriptionsInput extends BaseInput {
    /**
     * Holds the caller's list by reference, not a copy, so later edits to that list show here;
     * null is accepted.
     */
    private List<SocialBankingCrossContacts> socialBankingCrossContactsList;

    /**
     * The implicit super() uses BaseInput's no-argument constructor, so none of its three values
     * are set here.
     */
    public SocialBankingCrossContactSubscriptionsInput(List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
        this.socialBankingCrossContactsList = socialBankingCrossContactsList;
    }

    public SocialBankingCrossContactSubscriptionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.socialBankingCrossContactsList = socialBankingCrossContactsList;
    }

    public List<SocialBankingCrossContacts> getSocialBankingCrossContactsList() {
        return socialBankingCrossContactsList;
    }

    public void setSocialBankingCrossContactsList(List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
        this.socialBankingCrossContactsList = socialBankingCrossContactsList;
    }
}

/*
 * Wraps a list of SocialBankingCrossContacts for a cross-contact subscription request. Extended
 * properties go to RequestObject, and Gson writes the list under the key "Items" rather than the
 * field name.
 */
package com.obledor.android.core.model.network.request.socialBanking;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingCrossContacts;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSocialBankingCrossContactSubscriptions extends RequestObject {
    /**
     * The list is kept by reference with no copy or null check. A null list stays null, and later
     * changes made by the caller are reflected here.
     */
    public RequestSocialBankingCrossContactSubscriptions(List<ExtendedPropertie> extendedProperties, List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
        super(extendedProperties);
        this.socialBankingCrossContactsList = socialBankingCrossContactsList;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RequestSocialBankingCrossContactSubscriptions{");
        stringBuilder.append("socialBankingCrossContactsList=").append(socialBankingCrossContactsList);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @SerializedName("Items")
    private List<SocialBankingCrossContacts> socialBankingCrossContactsList;

    public List<SocialBankingCrossContacts> getSocialBankingCrossContactsList() {
        return socialBankingCrossContactsList;
    }

    public void setSocialBankingCrossContactsList(List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
        this.socialBankingCrossContactsList = socialBankingCrossContactsList;
    }
}

/*
 * Declares the callbacks a view receives during a social banking transfer: adding a contact,
 * loading international codes, loading cross-contact subscriptions, performing the transfer, and
 * two permission outcomes. Every failure callback carries a display message plus an ErrorObj,
 * while success callbacks hand over the parsed output object.
 */
package com.obledor.android.core.features.views.transfer.socialBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.countryCodes.SocialBankingInternationalCodesOutput;
import com.obledor.android.core.model.output.socialBanking.SocialBankingContactsWithCrossContactOutput;

import java.util.List;

public interface SocialBankingTransferView extends BaseView {
    void onAddContactError(String message, ErrorObj error);

    void onAddContactSuccess(SocialBankingContactsWithCrossContactOutput response);

    void onGetInternationalCodesError(String message, ErrorObj error);

    void onGetInternationalCodesSuccess(SocialBankingInternationalCodesOutput response);

    /**
     * Both permission callbacks pass the list of permission names involved, alongside the same
     * message and ErrorObj pair the other failures use.
     */
    void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions);

    void onSocialBankingCrossContactSubscriptionsFailed(String message, ErrorObj error);

    void onSocialBankingCrossContactSubscriptionsSuccess(SocialBankingContactsWithCrossContactOutput response);

    void onSocialBankingTransferFailed(String message, ErrorObj error);

    void onSocialBankingTransferSuccess(BaseTransactionOutput response);

    void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions);
}

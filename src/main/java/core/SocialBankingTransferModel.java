/*
 * Runs three social banking requests: managing the subscription, subscribing cross contacts and
 * sending a transfer. Each constructor fills one listener field. Each request reports through its
 * own handler: an inline handler, CrossContactSubscriptionsTaskHandler, or this model itself for
 * transfers. A transfer first saves its phone contact in a field. When the reply succeeds,
 * onTaskSuccess notifies the transfer listener and then moves that contact to the front of the
 * user's cached recent contacts. The field holds only the latest contact, so a second transfer
 * started before the first reply arrives replaces it.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingCrossContactSubscriptionsInput;
import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingManageSubscription;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingTransfer;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.socialBanking.ResponseSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class SocialBankingTransferModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGenericTransfer> {

    public SocialBankingTransferListener transferListener;
    public SocialBankingCrossContactListener crossContactListener;
    public SocialBankingSubscriptionListener subscriptionListener;

    /**
     * Set by transfer and read by onTaskSuccess; null until the first transfer call.
     */
    public PhoneContact phoneContact = null;

    public SocialBankingTransferModel(SocialBankingTransferListener socialBankingTransferListener) {
        transferListener = socialBankingTransferListener;
    }

    public SocialBankingTransferModel(SocialBankingCrossContactListener crossContactListener) {
        this.crossContactListener = crossContactListener;
    }

    /**
     * A model built this way is meant for manageSubscription() only.
     */
    public SocialBankingTransferModel(SocialBankingSubscriptionListener subscriptionListener) {
        this.subscriptionListener = subscriptionListener;
    }

    /**
     * Subscribes, updates or ends the customer's social banking subscription, as the request's
     * execution type says.
     */
    public void manageSubscription(Integer componentTag, RequestSocialBankingManageSubscription request) {
        // The response body is discarded, so success carries no data to the listener.
        BaseModelInterface<ResponseGenericConfirmation> modelInterface = new BaseModelInterface<ResponseGenericConfirmation>() {
            @Override
            public void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
                subscriptionListener.onSocialBankingSubscriptionSuccess();
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                subscriptionListener.onSocialBankingSubscriptionFailed(message, error);
            }
        };

        NetworkInterface networkInterface = new NetworkInterface() {
            @Override
            public void serviceCall(ServiceAPI serviceAPI) {
                // The component tag comes in as a parameter, and the caller's request object is
                // sent exactly as given.
                executeTask(componentTag, serviceAPI.socialBankingManageSubscription(request), modelInterface);
            }
        };

        // No headers are merged for this request or for the cross-contact request below.
        NetworkService.getInstance().createWithCallback(null, false, networkInterface);
    }

    public void subscribeCrossContacts(SocialBankingCrossContactSubscriptionsInput input){

        // The handler gets this model, so it can reach the listener field the instance was built
        // with.
        BaseModelInterface modelInterface = new CrossContactSubscriptionsTaskHandler(this);

        final RequestSocialBankingCrossContactSubscriptions requestSocialBankingCrossContacts = new RequestSocialBankingCrossContactSubscriptions(
                input.getExtendedProperties(),
                input.getSocialBankingCrossContactsList()
        );

        NetworkInterface networkInterface = new NetworkInterface() {
            @Override
            public void serviceCall(ServiceAPI serviceAPI) {
                Call<ResponseSocialBankingCrossContactSubscriptions> responseCall = serviceAPI.socialBankingCrossContactSubscriptions(requestSocialBankingCrossContacts);
                executeTask(input.getComponentTag(), responseCall, modelInterface);
            }
        };

        NetworkService.getInstance().createWithCallback(null, false, networkInterface);
    }

    public void transfer(HashMap<String, String> removeHeaders, SocialBankingTransferInput input) {

        final RequestSocialBankingTransfer request = new RequestSocialBankingTransfer(input);

        // Saved before the call starts so the success callback can update the recent contacts. It
        // replaces any contact left from an earlier transfer.
        this.phoneContact = input.getPhoneContact();

        NetworkInterface networkInterface = new NetworkInterface() {
            @Override
            public void serviceCall(ServiceAPI serviceAPI) {
                Call<ResponseGenericTransfer> responseCall = serviceAPI.socialBankingTransfer(request);
                // The model itself is the callback, so replies land in its onTaskSuccess and
                // onTaskFailed below.
                executeTask(input.getComponentTag(), responseCall, SocialBankingTransferModel.this);
            }
        };

        // removeHeaders is the base map that the input's extra headers are merged onto, the slot
        // the other requests here leave null.
        HashMap<String, String> headers = mergeHeaders(removeHeaders, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, networkInterface);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        // The listener is told first. The cache update below runs after it, and only for a contact
        // with an id.
        transferListener.onSocialBankingTransferSuccess(response);

        if(phoneContact.getId() != null){
            // Move the contact to the front of the user's cached recent contacts list
            ArrayList<PhoneContact> recentPhoneContactsList;
            try {
                // The key is the username plus a fixed suffix: username u1 gives
                // u1_recentPhoneContactsList. The same key is written back below.
                recentPhoneContactsList = (ArrayList<PhoneContact>) DataCacheData.getObjectFromKey(
                        String.format("%s_%s", CustomLogin.getUsername(), "recentPhoneContactsList"),
                        new RecentPhoneContactsListType().getType());
                if (recentPhoneContactsList == null) {
                    recentPhoneContactsList = new ArrayList<>();
                }
            } catch (Exception e) {
                recentPhoneContactsList = null;
            }
                // A cache read that threw leaves null here, which leads to the else branch.
                if(recentPhoneContactsList != null){
                    for (PhoneContact phoneContact: recentPhoneContactsList) {
                        // The loop variable shadows the field, so this.phoneContact names the
                        // contact just transferred to.
                        if(phoneContact.getId().equals(this.phoneContact.getId())){
                            // Breaking right after remove avoids the
                            // ConcurrentModificationException the for-each iterator would throw on
                            // its next step. Only the first match is removed.
                            recentPhoneContactsList.remove(phoneContact); break;
                        }
                    }
                    // Example: cached [B, A, C] after a transfer to A becomes [A, B, C]. A new
                    // contact D gives [D, B, A, C].
                    recentPhoneContactsList.add(0, this.phoneContact);
                }else {
                    // The stored list is replaced by a list holding only this contact.
                    recentPhoneContactsList = new ArrayList<>();
                    recentPhoneContactsList.add(this.phoneContact);
                }

                DataCacheData.storeObject(String.format("%s_%s", CustomLogin.getUsername(), "recentPhoneContactsList"),
                        recentPhoneContactsList);
        }
    }

    @Override
    public void onTaskFailed(String s, ErrorObj error) {
        // The saved phoneContact is left as is on failure, and the recent contacts are not
        // touched.
        transferListener.onSocialBankingTransferFailed(s, error);
    }

    public interface SocialBankingTransferListener{
        void onSocialBankingTransferSuccess(Response<ResponseGenericTransfer> response);
        void onSocialBankingTransferFailed(String message, ErrorObj error);
    }

    public interface SocialBankingSubscriptionListener {
        void onSocialBankingSubscriptionSuccess();
        void onSocialBankingSubscriptionFailed(String message, ErrorObj error);
    }

    public interface SocialBankingCrossContactListener{
        void onDoSocialBankingCrossContactSubscriptionsSuccess(Response<ResponseSocialBankingCrossContactSubscriptions> response);
        void onDoSocialBankingCrossContactSubscriptionsFailed(String s, ErrorObj message);
    }

}

/*
 * Presenter that drives a social banking transfer screen: it sends transfers in several modes,
 * matches the device's phone contacts against the server's cross-contact subscriptions, creates a
 * contact, and fetches international dialing codes, reporting each outcome to the view. Each
 * public entry point records the request's component tag and, for the contact flows, an
 * ExecuteAction, and then starts a request on a fresh model that calls back into this presenter.
 * Loading is shown only when BaseModel has no pending task for the tag, and the callbacks hide it
 * under the same test. The contact flows share totalPhoneContacts: it is set before the
 * cross-contact request, then deduplicated and matched against the response when the success
 * callback runs.
 */
package com.obledor.android.core.features.presenters.transfer.socialBanking;

import android.Manifest;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.socialBanking.SocialBankingTransferView;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.socialBanking.SocialBankingPhoneContactInput;
import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingCrossContactSubscriptionsInput;
import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingTransferInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingCrossContacts;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.network.response.socialBanking.ResponseSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.countryCodes.SocialBankingInternationalCodesOutput;
import com.obledor.android.core.model.output.socialBanking.SocialBankingContactsListInterface;
import com.obledor.android.core.model.output.socialBanking.SocialBankingContactsWithCrossContactOutput;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.PhoneContactsUtils;

import core.InternationalCodesModel;
import core.MapUtils;
import core.PhoneContactListType;
import core.ResourcesHelper;
import core.SocialBankingTransferModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Response;

/**
 * Implements all three listener interfaces so each model built here can report straight back to
 * this presenter.
 */
public class SocialBankingTransferPresenter<T extends SocialBankingTransferView> extends BasePresenter<T> implements InternationalCodesModel.InternationalCodesListener, SocialBankingTransferModel.SocialBankingCrossContactListener, SocialBankingTransferModel.SocialBankingTransferListener {

    private static final String TAG = SocialBankingTransferPresenter.class.getSimpleName();

    public static final int TRANSACTION_ID = ContactTransactionIdConstants.SocialBankingTransferContactID;
    /**
     * Tag of the most recent request; every entry point overwrites it, and every callback uses it
     * to decide whether to hide loading.
     */
    private Integer componentTag;
    /**
     * Action behind the latest cross-contact request; the shared success and failure callbacks
     * branch on it to choose between the contact-list and add-contact view callbacks.
     */
    private ExecuteAction actualExecution;

    /**
     * Replaced on each request and registered under the single listener interface that request
     * needs.
     */
    private SocialBankingTransferModel socialBankingTransferModel;
    /**
     * Contacts sent in the latest cross-contact request; the success callback deduplicates them
     * and matches them against the server's list.
     */
    private List<PhoneContact> totalPhoneContacts;

    /**
     * Each constant is one shared instance, so the save flag set through setToSaveContact stays on
     * addNewContact until the next call changes it; createContact sets it before every use.
     */
    public enum ExecuteAction implements Serializable{
        getContacts(false), getInternationalCodes(false), addNewContact(false);

        private boolean isToSaveContact;

        ExecuteAction(boolean isToSaveContact) {
            this.isToSaveContact = isToSaveContact;
        }

        /**
         * Returns the constant itself so that the flag can be set and the action assigned in one
         * expression.
         */
        public ExecuteAction setToSaveContact(boolean isToSaveContact) {
            this.isToSaveContact = isToSaveContact;
            return this;
        }
    }

    /**
     * Builds an error with code 5 and the invalid-input text, but gives the view the generic
     * server message as its text.
     */
    private void invalidPresenterInputErrorOnCreateContact() {

        ErrorObj errorObj = new ErrorObj(String.valueOf(5), null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onAddContactError(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnGetInternationalCodes() {

        ErrorObj errorObj = new ErrorObj(String.valueOf(5), null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetInternationalCodesError(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), errorObj);
    }

    /**
     * Unlike the two helpers above, this one also passes the invalid-input text as the view
     * message.
     */
    private void invalidPresenterInputErrorOnSocialBankingTransfer() {

        ErrorObj errorObj = new ErrorObj(String.valueOf(5), null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onSocialBankingTransferFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    /**
     * Sends the transfer with the cart header set to "2" and no credential headers; the result
     * comes back through onSocialBankingTransferSuccess or onSocialBankingTransferFailed.
     */
    public void addToCart(SocialBankingTransferInput transferInput) {

        if (transferInput == null) {
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }

        componentTag = transferInput.getComponentTag();
        // The cast selects the model constructor that registers this presenter as the transfer
        // listener.
        socialBankingTransferModel = new SocialBankingTransferModel((SocialBankingTransferModel.SocialBankingTransferListener) this);

        // Skipping showLoading while a task for the same tag is pending avoids stacking
        // indicators; the callbacks hide loading under the same test.
        if(!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();
        HashMap<String, String> headers = MapUtils.createSingleEntryMap("ITSAPP-CART", "2");
        socialBankingTransferModel.transfer(headers, transferInput);
    }

    /**
     * Store-and-forward transfer: carries the operation id and, when present, the scheduled date
     * converted to the server format.
     */
    public void addToStoreAndForward(SocialBankingTransferInput input){
        if (input == null) {
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }

        componentTag = input.getComponentTag();
        socialBankingTransferModel = new SocialBankingTransferModel((SocialBankingTransferModel.SocialBankingTransferListener) this);

        if(!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();
        HashMap<String, String> headers = MapUtils.createSingleEntryMap("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID",input.getOperationId());
        // With no date set, the request goes out without the date header.
        if(input.getStoreAndForwardDate()!=null){
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateTimeStringToServer(input.getStoreAndForwardDate()));
        }

        socialBankingTransferModel.transfer(headers, input);
    }

    /**
     * Same as addToCart, plus a header carrying the cart id of the entry being edited.
     */
    public void editCart(SocialBankingTransferInput transferInput) {

        if (transferInput == null) {
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }

        componentTag = transferInput.getComponentTag();
        socialBankingTransferModel = new SocialBankingTransferModel((SocialBankingTransferModel.SocialBankingTransferListener) this);

        if(!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();
        HashMap<String, String> headers = MapUtils.createSingleEntryMap("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", transferInput.getEditCartId());
        socialBankingTransferModel.transfer(headers, transferInput);
    }

    public void getContactsListWithSocialBanking(final BaseInput baseInput) {
        // The action is recorded before the null check, so a null input still leaves getContacts
        // as the current action.
        actualExecution = ExecuteAction.getContacts;

        if(baseInput  == null){
            ErrorObj errorObj = new ErrorObj(String.valueOf(5), null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSocialBankingCrossContactSubscriptionsFailed(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        // Reading contacts requires both read and write permission; a denial and a user revocation
        // each produce error code 13 with the permission name as its text.
        getValidatePermissions()
                .addMandatoryPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .setListener(new ValidatePermissions.ValidatePermissionsListener() {
                    @Override
                    public void onMandatoryPermissionDenied(String permission, List<String> result) {
                        ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                        getViewState().onMandatoryPermissionsFailed(permission, errorObj, result);
                    }

                    @Override
                    public void onPermissionsValid() {

                        SocialBankingContactsListInterface callback = new SocialBankingContactsListInterface() {
                            @Override
                            public void onGetContactsFinished(List<PhoneContact> localContacts) {

                                // With no device contacts, success is reported at once with an
                                // empty list and no server call is made.
                                if(localContacts.size() == 0){
                                    SocialBankingContactsWithCrossContactOutput contactsWithCrossContactOutput = new SocialBankingContactsWithCrossContactOutput(localContacts);
                                        getViewState().onSocialBankingCrossContactSubscriptionsSuccess(contactsWithCrossContactOutput);
                                }else{
                                    // Must be stored before buildCrossContactsInput runs, because
                                    // that method reads the field.
                                    totalPhoneContacts = localContacts;
                                    doSocialBankingCrossContactSubscriptions(buildCrossContactsInput(baseInput));
                                }
                            }
                        };
                        PhoneContactsUtils contactsUtils = new PhoneContactsUtils();
                        contactsUtils.execute(callback);
                    }

                    @Override
                    public void userInvalidateMandatoryPermission(String permission, List<String> result) {
                        ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                        getViewState().userInvalidateMandatoryPermission(permission, errorObj, result);
                    }

                })
                .checkPermissions();
    }


    /**
     * Reads the cached list under "<username>_recentPhoneContactsList"; returns an empty list when
     * nothing is cached, and null when the read throws, so callers must handle null.
     */
    public List<PhoneContact> getRecentPhoneContactsList() {
        ArrayList<PhoneContact> recentContacts = null;
        try {
            recentContacts = (ArrayList<PhoneContact>) DataCacheData.getObjectFromKey(String.format("%s_%s", CustomLogin.getUsername(), "recentPhoneContactsList"), new PhoneContactListType().getType());
            if (recentContacts == null) {
                recentContacts = new ArrayList<>();
            }
        } catch (Exception e) {
            recentContacts = null;
        }

        return recentContacts;
    }

    @Override
    public void onDoSocialBankingCrossContactSubscriptionsSuccess(Response<ResponseSocialBankingCrossContactSubscriptions> responseSocialBankingCrossContactSubscriptions) {

        if( !BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();

        // A null body still counts as success: the view gets a null output through the callback
        // that matches the current action.
        if(responseSocialBankingCrossContactSubscriptions.body() != null){

            List<PhoneContact> resultPhoneContacts = new ArrayList<>();
            // When the server returns no cross contacts, getContacts reports an empty list even if
            // the device had contacts, while every other action gets error 22.
            if(responseSocialBankingCrossContactSubscriptions.body().getResult().getSocialBankingCrossContactsList() == null || responseSocialBankingCrossContactSubscriptions.body().getResult().getSocialBankingCrossContactsList().size() == 0){

                SocialBankingContactsWithCrossContactOutput contactsWithCrossContactOutput = new SocialBankingContactsWithCrossContactOutput(resultPhoneContacts);
                if(actualExecution == ExecuteAction.getContacts){
                    getViewState().onSocialBankingCrossContactSubscriptionsSuccess(contactsWithCrossContactOutput);
                }else{
                    String errorMessage = ResourcesHelper.getResources().getString(R.string.error_adding_contact);
                    ErrorObj errorObj = new ErrorObj("22", null, errorMessage, null, false);
                    getViewState().onAddContactError(errorMessage, errorObj);
                }
                return;
            }

            // Deduplication runs first so that each distinct number is matched only once against
            // the server list.
            distinctPhoneContactsByNumber();

            // Each remaining contact is compared with every cross contact, so the work grows with
            // the product of the two list sizes.
            for (PhoneContact phoneContact : totalPhoneContacts) {
                for (SocialBankingCrossContacts crossContact : responseSocialBankingCrossContactSubscriptions.body().getResult().getSocialBankingCrossContactsList()) {

                    // For getContacts this guard always holds, so a contact is kept only on a
                    // match; it is skipped only for addNewContact with both IDs null, and the
                    // contact is then added once for each cross contact.
                    if (actualExecution != ExecuteAction.addNewContact || phoneContact.getId() != null || crossContact.getContactID() != null) {
                        // Numbers are compared with spaces removed, so "912 345 678" matches
                        // "912345678"; a non-null server name replaces the local one.
                        if (crossContact.getContactID().equals(phoneContact.getId()) && crossContact.getContactNumber().replace(" ", "").equals(phoneContact.getNumber().replace(" ", ""))) {
                            if (crossContact.getName() != null) {
                                phoneContact.setName(crossContact.getName());
                            }
                        } else {
                            continue;
                        }
                    }

                    resultPhoneContacts.add(phoneContact);
                }
            }

            // For add-contact: when saving is requested and nothing matched, error 22 is reported;
            // otherwise the result is returned as is, or, when saving is requested, after the
            // first match is written to the device.
            if(actualExecution == ExecuteAction.addNewContact){
                if(actualExecution.isToSaveContact && resultPhoneContacts.isEmpty()) {
                    String errorMessage = ResourcesHelper.getResources().getString(R.string.error_adding_contact);
                    ErrorObj errorObj = new ErrorObj("22", null, errorMessage, null, false);
                    getViewState().onAddContactError(errorMessage, errorObj);
                } else if(actualExecution.isToSaveContact) {
                    // Only the first match's number and name are saved; the view hears of success
                    // or error only once the device write reports back.
                    PhoneContactsUtils.addContactToDevice(new PhoneContactsUtils.AddNewContactListener() {
                        @Override
                        public void onError() {
                            String errorMessage = ResourcesHelper.getResources().getString(R.string.error_adding_contact);
                            ErrorObj errorObj = new ErrorObj("22", null, errorMessage, null, false);
                            getViewState().onAddContactError(errorMessage, errorObj);
                        }

                        @Override
                        public void onSuccess() {

                            getViewState().onAddContactSuccess(new SocialBankingContactsWithCrossContactOutput(resultPhoneContacts));
                        }
                    }, new PhoneContact(resultPhoneContacts.get(0).getNumber(), resultPhoneContacts.get(0).getName()));
                }else{
                    getViewState().onAddContactSuccess(new SocialBankingContactsWithCrossContactOutput(resultPhoneContacts));
                }

            }else{
                SocialBankingContactsWithCrossContactOutput contactsWithCrossContactOutput = new SocialBankingContactsWithCrossContactOutput(resultPhoneContacts);
                getViewState().onSocialBankingCrossContactSubscriptionsSuccess(contactsWithCrossContactOutput);
            }
        }else{

            if(actualExecution == ExecuteAction.getContacts) {
                getViewState().onSocialBankingCrossContactSubscriptionsSuccess(null);
            }else{
                getViewState().onAddContactSuccess(null);
            }
        }
    }

    /**
     * Maps each contact in totalPhoneContacts to a cross-contact entry holding its id, number and
     * name, and copies the tag, extended properties and custom headers from the base input.
     */
    private SocialBankingCrossContactSubscriptionsInput buildCrossContactsInput(BaseInput baseInput){

        List<SocialBankingCrossContacts> socialBankingCrossContactsList = new ArrayList<>();
        for (PhoneContact phoneContact : totalPhoneContacts) {
            socialBankingCrossContactsList.add(new SocialBankingCrossContacts(phoneContact.getId(), phoneContact.getNumber(), phoneContact.getName()));
        }
        return new SocialBankingCrossContactSubscriptionsInput(baseInput.getComponentTag(), baseInput.getExtendedProperties(),baseInput.getCustomExtraHeaders(), socialBankingCrossContactsList);
    }

    /**
     * Strips spaces from every number, collects the distinct values in a HashSet, then keeps, for
     * each value, the first contact in the list with that number. For example, "912 345", "912345"
     * and "900" leave two contacts, with "912 345" kept; the output order follows the set's
     * iteration order.
     */
    private void distinctPhoneContactsByNumber() {
        LinkedList<String> phoneResult = new LinkedList<>();
        for (PhoneContact phoneContact : totalPhoneContacts) {
            phoneResult.add(phoneContact.getNumber().replace(" ", ""));
        }

        //remove duplicates
        HashSet<String> phoneSet = new HashSet<>(phoneResult);
        phoneResult.clear();
        phoneResult.addAll(phoneSet);

        ArrayList<PhoneContact> phoneArrayResult = new ArrayList<>();
        for(String numberStringNoSpaces:phoneResult){
            for(PhoneContact phoneContact:totalPhoneContacts){
                String numberNoSpaces = phoneContact.getNumber().replace(" ","");
                if(numberStringNoSpaces.equals(numberNoSpaces)){
                    phoneArrayResult.add(phoneContact);
                    break;
                }
            }
        }
        // Clearing empties the list object that was passed in before the field is pointed at the
        // new list.
        totalPhoneContacts.clear();
        totalPhoneContacts = phoneArrayResult;
    }

    /**
     * A null input or a null contact list ends the call without any view callback and without
     * showing loading.
     */
    private void doSocialBankingCrossContactSubscriptions(SocialBankingCrossContactSubscriptionsInput socialBankingCrossContactSubscriptionsInput) {

        if(socialBankingCrossContactSubscriptionsInput == null){
            return;
        }

        if(socialBankingCrossContactSubscriptionsInput.getSocialBankingCrossContactsList() == null){
            return;
        }

        componentTag = socialBankingCrossContactSubscriptionsInput.getComponentTag();
        // The cast selects the constructor that registers this presenter as the cross-contact
        // listener, so the reply reaches onDoSocialBankingCrossContactSubscriptions*.
        socialBankingTransferModel = new SocialBankingTransferModel((SocialBankingTransferModel.SocialBankingCrossContactListener) this);
        if(!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();
        socialBankingTransferModel.subscribeCrossContacts(socialBankingCrossContactSubscriptionsInput);


    }


    /**
     * Puts source account, amount and currency into the map under fixed keys; a null getter value
     * is stored as a null entry.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(SocialBankingTransferInput input) {
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("SourceAccount", input.getSourceAccount());
        hashMap.put("Amount", input.getAmount());
        hashMap.put("Currency", input.getCurrency());

        return hashMap;
    }


    /**
     * Uses numeric string keys; key "2" holds the recipient number and is present only when the
     * input has a phone contact.
     */
    public HashMap<String, String> buildSocialBankingTransferSMSHashMap(SocialBankingTransferInput transferInput) {

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("1", transferInput.getSourceAccount());
        if (transferInput.getPhoneContact() != null) {
            hashMap.put("2", transferInput.getPhoneContact().getNumber());
        }
        hashMap.put("5", transferInput.getAmount());
        hashMap.put("6", transferInput.getCurrency());

        return hashMap;
    }

    /**
     * Needs write permission only, and actualExecution is set only after the permission check
     * passes, so a denial leaves the previous action in place.
     */
    public void createContact(final SocialBankingPhoneContactInput phoneContactInput) {

        if(phoneContactInput == null){
            invalidPresenterInputErrorOnCreateContact();
            return;
        }

        getValidatePermissions()
                .addMandatoryPermissions(Manifest.permission.WRITE_CONTACTS)
                .setListener(new ValidatePermissions.ValidatePermissionsListener() {
                    @Override
                    public void onMandatoryPermissionDenied(String permission, List<String> result) {
                        ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                        getViewState().onMandatoryPermissionsFailed(permission, errorObj, result);
                    }

                    @Override
                    public void onPermissionsValid() {

                        // Stores the input's save-on-device flag on the shared constant, which the
                        // success callback reads later.
                        actualExecution = ExecuteAction.addNewContact.setToSaveContact(phoneContactInput.isToSaveOnDevice());
                        // The list holds a single contact built from the input's number and name,
                        // and this is what the server reply is matched against.
                        totalPhoneContacts = new ArrayList<>();
                        totalPhoneContacts.add(new PhoneContact(phoneContactInput.getNumber(), phoneContactInput.getName()));

                        // The contact input also serves as the BaseInput, supplying the tag,
                        // properties and headers for the request.
                        doSocialBankingCrossContactSubscriptions(buildCrossContactsInput(phoneContactInput));
                    }

                    @Override
                    public void userInvalidateMandatoryPermission(String permission, List<String> result) {
                        ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                        getViewState().userInvalidateMandatoryPermission(permission, errorObj, result);
                    }

                })
                .checkPermissions();
    }

    /**
     * The model is built before the null check, and the action is recorded even when the input is
     * null.
     */
    public void getInternationalCodes(BaseInput baseInput){
        actualExecution = ExecuteAction.getInternationalCodes;
        final InternationalCodesModel internationalCodesModel = new InternationalCodesModel(this);

        if(baseInput == null){
            invalidPresenterInputErrorOnGetInternationalCodes();
            return;
        }

        componentTag = baseInput.getComponentTag();
        if (!BaseModel.existPendingTasks(baseInput.getComponentTag()))
            getViewState().showLoading();

        // The result arrives through onGetInternationalCodesSuccess or
        // onGetInternationalCodesError.
        internationalCodesModel.fetchInternationalCodes(false, baseInput);
    }

    /**
     * Credential transfer: adds the credential-type header and the token encrypted by
     * FetchSecretTask with surrounding whitespace trimmed.
     */
    public void makeSocialBankingTransfer(SocialBankingTransferInput transferInput){
        if(transferInput == null){
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }
        componentTag = transferInput.getComponentTag();
        socialBankingTransferModel = new SocialBankingTransferModel((SocialBankingTransferModel.SocialBankingTransferListener) this);

        if(!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("OBLEDOR-ACCESSCODETYPE", transferInput.getCredentialType());
        headers.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(transferInput.getTokenValue()).trim());

        // The favourite header is added only for a non-null, non-empty id.
        if(transferInput.getFavoriteId()!=null && !transferInput.getFavoriteId().isEmpty()){
            headers.put("ITSAPP-FAVID", transferInput.getFavoriteId());
        }
        socialBankingTransferModel.transfer(headers,transferInput);
    }

    /**
     * Like makeSocialBankingTransfer but without credential headers, so the map is empty unless a
     * favourite id is set.
     */
    public void makeSocialBankingTransferWithoutCredentials(SocialBankingTransferInput transferInput){
        if(transferInput == null){
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }
        componentTag = transferInput.getComponentTag();
        socialBankingTransferModel = new SocialBankingTransferModel((SocialBankingTransferModel.SocialBankingTransferListener) this);

        if(!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();
        HashMap<String, String> headers = new HashMap<>();

        if(transferInput.getFavoriteId()!=null && !transferInput.getFavoriteId().isEmpty()){
            headers.put("ITSAPP-FAVID", transferInput.getFavoriteId());
        }
        socialBankingTransferModel.transfer(headers,transferInput);
    }

    /**
     * getContacts failures go to the contact-list failure callback; every other action,
     * getInternationalCodes included, is reported as an add-contact error.
     */
    @Override
    public void onDoSocialBankingCrossContactSubscriptionsFailed(String errorMsg, ErrorObj errorObj) {

        if( !BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        if(actualExecution == ExecuteAction.getContacts){
            getViewState().onSocialBankingCrossContactSubscriptionsFailed(errorMsg, errorObj);
        }else{
            getViewState().onAddContactError(errorMsg, errorObj);
        }
    }

    @Override
    public void onGetInternationalCodesError(String errorMsg, ErrorObj errorObj) {
        // Hides loading under the same pending-task test the request used, then passes the error
        // on unchanged.
        if( !BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        getViewState().onGetInternationalCodesError(errorMsg, errorObj);
    }

    @Override
    public void onGetInternationalCodesSuccess(Response<ResponseGetInternationalCodes> responseGetInternationalCodes) {
        if( !BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        if(responseGetInternationalCodes.body() != null){
            getViewState().onGetInternationalCodesSuccess(new SocialBankingInternationalCodesOutput(responseGetInternationalCodes.body()));
        }else {
            getViewState().onGetInternationalCodesSuccess(null);
        }
    }

    @Override
    public void onSocialBankingTransferFailed(String errorMsg, ErrorObj errorObj) {
        if( !BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        getViewState().onSocialBankingTransferFailed(errorMsg, errorObj);
    }

    @Override
    public void onSocialBankingTransferSuccess(Response<ResponseGenericTransfer> servicePaymentGenericResponse) {
        if( !BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        if(servicePaymentGenericResponse.body() != null){
            getViewState().onSocialBankingTransferSuccess(new BaseTransactionOutput(servicePaymentGenericResponse.body()));
        }else {
            getViewState().onSocialBankingTransferSuccess(null);
        }    }
}

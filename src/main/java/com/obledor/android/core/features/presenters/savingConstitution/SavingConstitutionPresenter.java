/*
 * Runs the saving-creation flow: it loads saving products, loads interest rates and creates a term
 * deposit, either right away or as a store-and-forward operation. Each request method checks its
 * input, stores the component tag, may show loading and starts a new model with this presenter as
 * callback. The callbacks hide loading under the same pending-task rule and forward the results.
 * The three flows share one componentTag field, so the tag of whichever request started last
 * decides the hide-loading check for every callback. The presenter also builds key-value maps for
 * SMS tokens and transaction authentication, and keeps the selected saving product.
 */
package com.obledor.android.core.features.presenters.savingConstitution;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.savingConstitution.SavingConstitutionView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.savingConstitution.InterestRatesInput;
import com.obledor.android.core.model.input.savingConstitution.NewTermDepositInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.savingProducts.SavingProduct;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;
import com.obledor.android.core.model.network.response.savingProducts.ResponseNewTermDeposit;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;
import com.obledor.android.core.model.output.transactions.savingConstitution.NewTermDepositOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import core.InterestRatesModel;
import core.MapUtils;
import core.NewTermDepositModel;
import core.ResourcesHelper;
import core.SavingProductsModel;

import java.util.HashMap;

import retrofit2.Response;

public class SavingConstitutionPresenter<T extends SavingConstitutionView> extends BasePresenter<T> implements SavingProductsModel.SavingProductsCallback, InterestRatesModel.InterestRatesListener, NewTermDepositModel.NewTermDepositCallback {

    public static final int TRANSACTION_ID = ContactTransactionIdConstants.SavingCreateContactID;

    /**
     * Shared by all the request flows; every request method overwrites it, including
     * addToStoreAndForward.
     */
    private Integer componentTag;
    /**
     * Only the getter and setter touch this field; no request or callback reads it.
     */
    private SavingProduct selectedSavingProduct;

    public void getSavingProducts(BaseInput input) {
        // A null input fails at once with the invalid-input message, as text and inside an
        // ErrorObj; loading never starts.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetSavingProductsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        SavingProductsModel savingProductsModel = new SavingProductsModel(this);

        // Loading is shown only when BaseModel reports no pending tasks for the tag, checked
        // before the request starts.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        savingProductsModel.getSavingProducts(input);
    }

    @Override
    public void onGetSavingProductsFailed(String errorMsg, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetSavingProductsFailed(errorMsg, errorObj);
    }

    @Override
    public void onGetSavingProductsSuccess(Response<ResponseSavingProductsImage> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response is forwarded to the view as a null body.
        if (response != null)
            getViewState().onGetSavingProductsSuccess(response.body());
        else
            getViewState().onGetSavingProductsSuccess(null);
    }

    public void cleanCacheSavingProductsImage() {
        // Clears the cached response stored under the saving-products-image path.
        NetworkService.cleanResponseFromCache("private/savings/savingProductsImage");
    }

    /**
     * Runs the same steps as getSavingProducts, but the tag it stores also governs the callbacks
     * of the product and deposit requests.
     */
    public void getInterestRates(InterestRatesInput interestRatesInput) {
        if (interestRatesInput == null) {
            ErrorObj errorObj = new ErrorObj("5"
                    , null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetInterestRatesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = interestRatesInput.getComponentTag();
        InterestRatesModel interestRatesModel = new InterestRatesModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        interestRatesModel.getInterestRates(interestRatesInput);
    }

    @Override
    public void onGetInterestRatesFailed(String errorMsg, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInterestRatesFailed(errorMsg, errorObj);
    }

    @Override
    public void onGetInterestRatesSuccess(Response<ResponseCustomerInterestRates> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Same null handling as the other success callbacks, written as a conditional expression.
        getViewState().onGetInterestRatesSuccess(response != null ? response.body() : null);
    }

    public void cleanCacheCustomerInterestRates() {
        NetworkService.cleanResponseFromCache("private/customer/interestRates");
    }

    public void makeNewSaving(NewTermDepositInput newTermDepositInput) {
        if (newTermDepositInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCreateSavingFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = newTermDepositInput.getComponentTag();
        // The presenter keeps no reference to the model; results come back only through the
        // callbacks.
        NewTermDepositModel newTermDepositModel = new NewTermDepositModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The map starts empty, so a request with neither a credential type nor a favourite id is
        // sent with no extra entries.
        HashMap<String, String> authenticationMethodData = new HashMap<>();
        // The credential type and the token are added together, and only when the type is
        // non-empty. For example, type "X" with token "t" gives two entries: "X" under
        // OBLEDOR-ACCESSCODETYPE, and the trimmed encryptPasswordInteractionID result for "t"
        // under ITSAPP-TOKEN.
        if (newTermDepositInput.getCredentialType() != null && !newTermDepositInput.getCredentialType().isEmpty()) {
            authenticationMethodData.put("OBLEDOR-ACCESSCODETYPE", newTermDepositInput.getCredentialType());
            authenticationMethodData.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(newTermDepositInput.getTokenValue()).trim());
        }
        String favoriteId = newTermDepositInput.getFavoriteId();
        // An empty favourite id is skipped just like a null one, so ITSAPP-FAVID is present only
        // with a non-empty value.
        if (favoriteId != null && !favoriteId.isEmpty()) {
            authenticationMethodData.put("ITSAPP-FAVID", favoriteId);
        }
        newTermDepositModel.createTermDeposit(authenticationMethodData, newTermDepositInput);
    }

    /**
     * Sends the deposit as store-and-forward: the map carries the ITSAPP-SF flag and the operation
     * id instead of the credential entries that makeNewSaving adds. It goes through the same
     * createTermDeposit call and callbacks.
     */
    public void addToStoreAndForward(NewTermDepositInput newTermDepositInput) {
        componentTag = newTermDepositInput.getComponentTag();
        NewTermDepositModel newTermDepositModel = new NewTermDepositModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The single-entry map is used as a mutable HashMap, since more entries are put into it
        // right after.
        HashMap<String, String> authenticationMethodData = MapUtils.createSingleEntryMap("ITSAPP-SF", "true");
        authenticationMethodData.put("ITSAPP-OPERID", newTermDepositInput.getOperationId());
        if (newTermDepositInput.getStoreAndForwardDate() != null) {
            // The date is converted with GlobalizationDateUtils.convertDateTimeStringToServer;
            // with no date the key is left out, not sent empty.
            authenticationMethodData.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateTimeStringToServer(newTermDepositInput.getStoreAndForwardDate()));
        }
        newTermDepositModel.createTermDeposit(authenticationMethodData, newTermDepositInput);
    }

    @Override
    public void onCreateSavingFailed(String errorMsg, ErrorObj errorObj) {
        // On failure, loading follows the same pending-task rule, and the message and ErrorObj are
        // forwarded unchanged.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCreateSavingFailed(errorMsg, errorObj);
    }

    @Override
    public void onCreateSavingSuccess(Response<ResponseNewTermDeposit> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The body is wrapped in a NewTermDepositOutput; a null Response reaches the view as null.
        if (response != null)
            getViewState().onCreateSavingSuccess(new NewTermDepositOutput(response.body()));
        else
            getViewState().onCreateSavingSuccess(null);
    }

    /**
     * Builds a map keyed by numeric strings: request id under "3", type under "2", product id
     * under "4", amount under "6" and currency under "9". Values are stored as given, null
     * included, and the map is only returned; nothing here sends it.
     */
    public HashMap<String, String> getHashMapForSmsToken(String type, String requestId, String productId, String amount, String currency) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("3", requestId);
        hashMap.put("2", type);
        hashMap.put("4", productId);
        hashMap.put("6", amount);
        hashMap.put("9", currency);
        return hashMap;
    }

    /**
     * Copies the deposit input into a map under its field names, keeping spellings such as
     * "Lenght". Lenght, AutoRenewal and CapitalizeInterest are turned into text with toString, so
     * those three getters must return non-null values; the other values are stored as given, null
     * included.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(NewTermDepositInput newTermDepositInput) {
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("TermDepositProductId", newTermDepositInput.getTermDepositProductId());
        hashMap.put("TermDepositProductDescription", newTermDepositInput.getTermDepositProductDescription());
        hashMap.put("CurrentAccountNumber", newTermDepositInput.getCurrentAccountNumber());
        hashMap.put("Amount", newTermDepositInput.getAmount());
        hashMap.put("Currency", newTermDepositInput.getCurrency());
        hashMap.put("Lenght", newTermDepositInput.getLenght().toString());
        hashMap.put("LenghtTypeId", newTermDepositInput.getLenghtTypeId());
        hashMap.put("MaturityTypeId", newTermDepositInput.getMaturityTypeId());
        hashMap.put("AutoRenewal", newTermDepositInput.getAutoRenewal().toString());
        hashMap.put("BeginDate", newTermDepositInput.getBeginDate());
        hashMap.put("CapitalizeInterest", newTermDepositInput.getCapitalizeInterest().toString());
        hashMap.put("InterestRate", newTermDepositInput.getInterestRate());
        hashMap.put("MonthlyReinforcementValue", newTermDepositInput.getMonthlyReinforcementValue());
        return hashMap;
    }

    public SavingProduct getSelectedSavingProduct() {
        return selectedSavingProduct;
    }

    /**
     * Stores the caller's choice as given; passing null clears the selection.
     */
    public void setSelectedSavingProduct(SavingProduct selectedSavingProduct) {
        this.selectedSavingProduct = selectedSavingProduct;
    }
}

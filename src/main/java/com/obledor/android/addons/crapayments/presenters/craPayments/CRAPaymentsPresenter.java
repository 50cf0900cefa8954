/*
 * Turns a CRA payment input into a CRAPaymentsRequest, picks one of seven CRAPaymentsModel calls
 * by the input's concrete type, and passes the success or failure result to the Moxy view state.
 * Five request methods share one pattern: record the input's component tag, create a new model
 * with this presenter as its listener, build the request, show loading unless a task is pending
 * for the tag, fill a header map, and dispatch. They differ only in the headers they put in that
 * map: a simulation flag, store-and-forward data, credential headers, or cart markers. The
 * listener callbacks hide loading under the same pending-task check and forward to the matching
 * view method.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.crapayments.customNetwork.craPayments.CRAPaymentsModel;
import com.obledor.android.addons.crapayments.request.craPayments.CRAPaymentsRequest;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsResponse;
import com.obledor.android.addons.crapayments.views.craPayments.CRAPaymentsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

/**
 * Presenter for CRAPaymentsView that also implements CRAPaymentsListener, so each request method
 * can pass this instance to the CRAPaymentsModel constructor as its listener.
 */
public class CRAPaymentsPresenter extends BasePresenter<CRAPaymentsView> implements CRAPaymentsModel.CRAPaymentsListener {

    /**
     * Replaced with a new instance at the start of every request method, so each request gets its
     * own model bound to this presenter.
     */
    private CRAPaymentsModel craPaymentsModel;

    /**
     * Inputs stored by the setters at the bottom of the class; the request methods work from their
     * input argument, not from these fields.
     */
    private EBMKCRA160RemittanceAddInput ebmkcra160RemittanceAddInput;
    private EBMKCRAAmountOwingRemittanceInput ebmkcraAmountOwingRemittanceInput;
    private EBMKCRAPaymentFilingRC158CorporateInput ebmkcraPaymentFilingRC158CorporateInput;
    private EBMKCRAPaymentFilingRemittanceInput ebmkcraPaymentFilingRemittanceInput;
    private EBMKCRAPayrollSourceDeductionInput ebmkCRAPayrollSourceDeductionInput;
    private EBMKCRAArreasAmountOwingCorporateInput ebmkcraArreasAmountOwingCorporateInput;
    private EBMKCRA160CorpAddInput ebmkcra160CorpAddInput;


    /**
     * Tag of the input behind the most recent request. Each request method overwrites it, and
     * every callback checks pending tasks for this value, so with two requests in flight the first
     * request's callbacks use the second request's tag.
     */
    private Integer componentTag;

    /**
     * Builds the request body by testing the input against the seven supported subtypes in turn.
     * The first match is cast to read customer id, transaction id and item, while extended
     * properties come from the base type. All seven branches make the same constructor call, so
     * the order only matters if one of these types extends another.
     */
    public CRAPaymentsRequest buildRequestFromInput(BaseTransactionInput input) {
        if (input instanceof EBMKCRAPayrollSourceDeductionInput) {
            return new CRAPaymentsRequest(input.getExtendedProperties(),
                    ((EBMKCRAPayrollSourceDeductionInput) input).getCustomerId(),
                    ((EBMKCRAPayrollSourceDeductionInput) input).getTransactionId(),
                    ((EBMKCRAPayrollSourceDeductionInput) input).getItem());
        } else if (input instanceof EBMKCRA160RemittanceAddInput) {

            return new CRAPaymentsRequest(input.getExtendedProperties(),
                    ((EBMKCRA160RemittanceAddInput) input).getCustomerId(),
                    ((EBMKCRA160RemittanceAddInput) input).getTransactionId(),
                    ((EBMKCRA160RemittanceAddInput) input).getItem());
        } else if (input instanceof EBMKCRAAmountOwingRemittanceInput) {

            return new CRAPaymentsRequest(input.getExtendedProperties(),
                    ((EBMKCRAAmountOwingRemittanceInput) input).getCustomerId(),
                    ((EBMKCRAAmountOwingRemittanceInput) input).getTransactionId(),
                    ((EBMKCRAAmountOwingRemittanceInput) input).getItem());
        } else if (input instanceof EBMKCRAPaymentFilingRC158CorporateInput) {

            return new CRAPaymentsRequest(input.getExtendedProperties(),
                    ((EBMKCRAPaymentFilingRC158CorporateInput) input).getCustomerId(),
                    ((EBMKCRAPaymentFilingRC158CorporateInput) input).getTransactionId(),
                    ((EBMKCRAPaymentFilingRC158CorporateInput) input).getItem());
        } else if (input instanceof EBMKCRAPaymentFilingRemittanceInput) {

            return new CRAPaymentsRequest(input.getExtendedProperties(),
                    ((EBMKCRAPaymentFilingRemittanceInput) input).getCustomerId(),
                    ((EBMKCRAPaymentFilingRemittanceInput) input).getTransactionId(),
                    ((EBMKCRAPaymentFilingRemittanceInput) input).getItem());
        } else if (input instanceof EBMKCRAArreasAmountOwingCorporateInput) {

            return new CRAPaymentsRequest(input.getExtendedProperties(),
                    ((EBMKCRAArreasAmountOwingCorporateInput) input).getCustomerId(),
                    ((EBMKCRAArreasAmountOwingCorporateInput) input).getTransactionId(),
                    ((EBMKCRAArreasAmountOwingCorporateInput) input).getItem());
        } else if (input instanceof EBMKCRA160CorpAddInput) {

            return new CRAPaymentsRequest(input.getExtendedProperties(),
                    ((EBMKCRA160CorpAddInput) input).getCustomerId(),
                    ((EBMKCRA160CorpAddInput) input).getTransactionId(),
                    ((EBMKCRA160CorpAddInput) input).getItem());
        }

        // Reached when the input is none of the seven types; the dispatch chains in the request
        // methods test the same seven types with no fallback, so no model call is made.
        return null;
    }


    /**
     * Sends the request with only a simulation header, for inputs that carry no credential
     * headers; isSimulation becomes the string "true" or "false" under ITSAPP-ISSIMULATION.
     */
    public void makeCRAPaymentsWithoutCredentials(BaseTransactionInput input, boolean isSimulation) {
        // Stored before the model call so the callbacks check pending tasks for the same tag that
        // decided whether loading was shown.
        componentTag = input.getComponentTag();
        craPaymentsModel = new CRAPaymentsModel(this);

        CRAPaymentsRequest craPaymentsRequest = buildRequestFromInput(input);

        // showLoading is skipped when existPendingTasks returns true for this tag; each callback
        // repeats the same check before calling hideLoading.
        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraParamsMap = new HashMap<>();
        extraParamsMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // Dispatch by concrete input type, each type going to its own model method; every call
        // passes the stored tag, false, the header map and the built request. The same seven-way
        // chain appears in all five request methods, so a new input type has to be added to each
        // of them and to buildRequestFromInput.
        if (input instanceof EBMKCRA160RemittanceAddInput) {
            craPaymentsModel.getCRARemittance160(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAAmountOwingRemittanceInput) {
            craPaymentsModel.getAmountOwingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            craPaymentsModel.getCorporateTaxRc158(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRemittanceInput) {
            craPaymentsModel.getFilingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPayrollSourceDeductionInput) {
            craPaymentsModel.getPayrollSourceDeduction(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            craPaymentsModel.getCRAAmmountOwingRC159Corporate(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRA160CorpAddInput) {
            craPaymentsModel.getCRA160CorpAdd(componentTag, false, extraParamsMap, craPaymentsRequest);
        }

    }

    /**
     * Returns a new, empty map on each call; nothing is added to it here.
     */
    public HashMap<String, String> buildCRAPaymentsAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Sends the transaction with store-and-forward headers in place of a simulation flag:
     * ITSAPP-SF is always "true" and ITSAPP-OPERID carries the input's operation id.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {
        componentTag = input.getComponentTag();

        CRAPaymentsRequest craPaymentsRequest = buildRequestFromInput(input);

        // Here the request is built before the model is created; buildRequestFromInput does not
        // touch the model, so this order has no effect on the result.
        craPaymentsModel = new CRAPaymentsModel(this);
        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraParamsMap = new HashMap<>();
        extraParamsMap.put("ITSAPP-SF", String.valueOf(true));
        extraParamsMap.put("ITSAPP-OPERID", input.getOperationId());
        // The date header is added only when a date is set, after conversion by
        // GlobalizationDateUtils.convertDateStringToServer; with no date the map holds just the
        // two headers above.
        if (input.getStoreAndForwardDate() != null)
            extraParamsMap.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));


        if (input instanceof EBMKCRA160RemittanceAddInput) {
            craPaymentsModel.getCRARemittance160(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAAmountOwingRemittanceInput) {
            craPaymentsModel.getAmountOwingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            craPaymentsModel.getCorporateTaxRc158(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRemittanceInput) {
            craPaymentsModel.getFilingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPayrollSourceDeductionInput) {
            craPaymentsModel.getPayrollSourceDeduction(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            craPaymentsModel.getCRAAmmountOwingRC159Corporate(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRA160CorpAddInput) {
            craPaymentsModel.getCRA160CorpAdd(componentTag, false, extraParamsMap, craPaymentsRequest);
        }
    }

    /**
     * Sends the request with credential headers: the token value is transformed and trimmed,
     * passed with the credential type to MobileCredentialsUtils.getExtraHeaders, and the returned
     * map then receives the simulation flag and, when present, the favorite id.
     */
    public void makeCRAPaymentsWithCredentials(BaseTransactionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        craPaymentsModel = new CRAPaymentsModel(this);

        // Computed first in the request path; trim removes leading and trailing whitespace from
        // the value returned by encryptPasswordInteractionID.
        String token = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

        CRAPaymentsRequest craPaymentsRequest = buildRequestFromInput(input);

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // The map returned here is the one sent to the model, so the entries below are put
        // straight into it; an entry with the same key already in it would be replaced.
        HashMap<String, String> extraParamsMap = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), token);
        extraParamsMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // ITSAPP-FAVID is sent only for a non-null, non-empty favorite id, so an empty string is
        // handled the same as a missing id.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            extraParamsMap.put("ITSAPP-FAVID", input.getFavoriteId());
        }


        if (input instanceof EBMKCRA160RemittanceAddInput) {
            craPaymentsModel.getCRARemittance160(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAAmountOwingRemittanceInput) {
            craPaymentsModel.getAmountOwingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            craPaymentsModel.getCorporateTaxRc158(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRemittanceInput) {
            craPaymentsModel.getFilingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPayrollSourceDeductionInput) {
            craPaymentsModel.getPayrollSourceDeduction(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            craPaymentsModel.getCRAAmmountOwingRC159Corporate(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRA160CorpAddInput) {
            craPaymentsModel.getCRA160CorpAdd(componentTag, false, extraParamsMap, craPaymentsRequest);
        }
    }

    /**
     * Sends the input as a cart addition. The only header is ITSAPP-CART with the fixed value "2",
     * the same value editCart sends; the request is built after loading is shown, and the order
     * has no effect on the result.
     */
    public void addToCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        craPaymentsModel = new CRAPaymentsModel(this);
        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraParamsMap = new HashMap<>();
        extraParamsMap.put("ITSAPP-CART", "2");

        CRAPaymentsRequest craPaymentsRequest = buildRequestFromInput(input);


        if (input instanceof EBMKCRA160RemittanceAddInput) {
            craPaymentsModel.getCRARemittance160(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAAmountOwingRemittanceInput) {
            craPaymentsModel.getAmountOwingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            craPaymentsModel.getCorporateTaxRc158(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRemittanceInput) {
            craPaymentsModel.getFilingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPayrollSourceDeductionInput) {
            craPaymentsModel.getPayrollSourceDeduction(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            craPaymentsModel.getCRAAmmountOwingRC159Corporate(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRA160CorpAddInput) {
            craPaymentsModel.getCRA160CorpAdd(componentTag, false, extraParamsMap, craPaymentsRequest);
        }
    }

    /**
     * Same headers as addToCart plus ITSAPP-CARTID, so the two methods differ only by the id from
     * getEditCartId.
     */
    public void editCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        craPaymentsModel = new CRAPaymentsModel(this);
        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraParamsMap = new HashMap<>();
        extraParamsMap.put("ITSAPP-CART", "2");
        extraParamsMap.put("ITSAPP-CARTID", input.getEditCartId());

        CRAPaymentsRequest craPaymentsRequest = buildRequestFromInput(input);

        if (input instanceof EBMKCRA160RemittanceAddInput) {
            craPaymentsModel.getCRARemittance160(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAAmountOwingRemittanceInput) {
            craPaymentsModel.getAmountOwingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            craPaymentsModel.getCorporateTaxRc158(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPaymentFilingRemittanceInput) {
            craPaymentsModel.getFilingRemittance(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAPayrollSourceDeductionInput) {
            craPaymentsModel.getPayrollSourceDeduction(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            craPaymentsModel.getCRAAmmountOwingRC159Corporate(componentTag, false, extraParamsMap, craPaymentsRequest);
        } else if (input instanceof EBMKCRA160CorpAddInput) {
            craPaymentsModel.getCRA160CorpAdd(componentTag, false, extraParamsMap, craPaymentsRequest);
        }
    }

    /**
     * Every callback below follows one rule: hide loading only when existPendingTasks is false for
     * componentTag, then forward the response or error to the view state in every case, even when
     * loading stays visible.
     */
    @Override
    public void onEBMKCRA160RemittanceAddSuccess(CRAPaymentsResponse response) {
        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onEBMKCRA160RemittanceAddSuccess(response);
    }

    @Override
    public void onEBMKCRA160RemittanceAddFailed(String errorMessage, ErrorObj error) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRA160RemittanceAddFailed(errorMessage, error);
    }

    @Override
    public void onEBMKCRAAmountOwingRemittanceSuccess(CRAPaymentsResponse response) {
        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onEBMKCRAAmountOwingRemittanceSuccess(response);
    }

    @Override
    public void onEBMKCRAAmountOwingRemittanceFailed(String errorMessage, ErrorObj error) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRAAmountOwingRemittanceFailed(errorMessage, error);
    }

    /**
     * The RC158 callbacks forward to the view's generic payment-filing methods,
     * onEBMKCRAPaymentFilingResponseSuccess and onEBMKCRAPaymentFilingResponseFailed, not to
     * methods named after RC158.
     */
    @Override
    public void onEBMKCRAPaymentFilingRC158CorporateSuccess(CRAPaymentsResponse response) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRAPaymentFilingResponseSuccess(response);
    }

    @Override
    public void onEBMKCRAPaymentFilingRC158CorporateFailed(String errorMessage, ErrorObj error) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRAPaymentFilingResponseFailed(errorMessage, error);
    }

    @Override
    public void onEBMKCRAPaymentFilingRemittanceSuccess(CRAPaymentsResponse response) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRAPaymentFilingRemittanceSuccess(response);
    }

    @Override
    public void onEBMKCRAPaymentFilingRemittanceFailed(String errorMessage, ErrorObj error) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRAPaymentFilingRemittanceFailed(errorMessage, error);
    }

    @Override
    public void onEBMKCRAPayrollSourceDeductionSuccess(CRAPaymentsResponse response) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRAPayrollSourceDeductionSuccess(response);
    }

    @Override
    public void onEBMKCRAPayrollSourceDeductionFailed(String errorMessage, ErrorObj error) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRAPayrollSourceDeductionFailed(errorMessage, error);
    }

    @Override
    public void onEBMKCRAAmmountOwingRC159CorporateSuccess(CRAPaymentsResponse response) {
        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onEBMKCRAAmountOwingRC159CorporateSuccess(response);
    }

    /**
     * The failure goes to onCRAAmountOwingRC159CorporateFailed, whose name lacks the EBMK prefix
     * that the matching success method on the view keeps.
     */
    @Override
    public void onEBMKCRAAmmountOwingRC159CorporateFailed(String errorMessage, ErrorObj error) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onCRAAmountOwingRC159CorporateFailed(errorMessage, error);
    }

    /**
     * The listener method names repeat EBMK, while the view receives the result through
     * onEBMKCRA160CorpSuccess and onEBMKCRA160CorpFailed.
     */
    @Override
    public void onEBMKEBMKCRA160CorpSuccess(CRAPaymentsResponse response) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRA160CorpSuccess(response);

    }

    @Override
    public void onEBMKEBMKCRA160CorpFailed(String errorMessage, ErrorObj error) {

        if (!CRAPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEBMKCRA160CorpFailed(errorMessage, error);

    }


    /**
     * Each setter stores its input in the matching field. setEbmkCRAAmountOwingRemittanceInput and
     * setEbmkCRA160RemittanceAddInput use Ebmk capitalization, while the other five setters use
     * EBMK.
     */
    public void setEbmkCRAAmountOwingRemittanceInput(EBMKCRAAmountOwingRemittanceInput ebmkcraAmountOwingRemittanceInput) {
        this.ebmkcraAmountOwingRemittanceInput = ebmkcraAmountOwingRemittanceInput;
    }

    public void setEbmkCRA160RemittanceAddInput(EBMKCRA160RemittanceAddInput ebmkcra160RemittanceAddInput) {
        this.ebmkcra160RemittanceAddInput = ebmkcra160RemittanceAddInput;
    }


    public void setEBMKCRAPaymentFilingRC158CorporateInput(EBMKCRAPaymentFilingRC158CorporateInput ebmkcraPaymentFilingRC158CorporateInput) {
        this.ebmkcraPaymentFilingRC158CorporateInput = ebmkcraPaymentFilingRC158CorporateInput;
    }

    public void setEBMKCRAPaymentFilingRemittanceInput(EBMKCRAPaymentFilingRemittanceInput ebmkcraPaymentFilingRemittanceInput) {
        this.ebmkcraPaymentFilingRemittanceInput = ebmkcraPaymentFilingRemittanceInput;
    }

    public void setEBMKCRAPayrollSourceDeductionInput(EBMKCRAPayrollSourceDeductionInput ebmkCRAPayrollSourceDeductionInput) {
        this.ebmkCRAPayrollSourceDeductionInput = ebmkCRAPayrollSourceDeductionInput;
    }

    public void setEBMKCRAArreasAmountOwingCorporateInput(EBMKCRAArreasAmountOwingCorporateInput ebmkcraArreasAmountOwingCorporateInput) {
        this.ebmkcraArreasAmountOwingCorporateInput = ebmkcraArreasAmountOwingCorporateInput;
    }

    public void setEBMKCRA160CorpAddInput(EBMKCRA160CorpAddInput ebmkcra160CorpAddInput) {
        this.ebmkcra160CorpAddInput = ebmkcra160CorpAddInput;
    }
}

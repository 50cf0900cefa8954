/*
 * Every update method follows the same two steps. First it builds a BaseModelInterface callback:
 * its onTaskSuccess passes response.body() to the matching success method of the listener, and its
 * onTaskFailed passes the message and ErrorObj to the matching failure method. Then it creates a
 * MobileApiInterface service from the caller's headers and showProgress flag, gets a Call from
 * that edit's endpoint, and hands the call, the callback, the caller's task id and the response
 * class to the inherited executeTask. The listener is the only state, and all seven methods share
 * it.
 */
package com.obledor.android.addons.crapayments.customNetwork.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.craPayments.CRAPaymentsUpdateRequest;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsUpdateResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the edits of scheduled CRA remittances. Each method calls its own edit service and reports
 * through its own pair of listener callbacks; the request goes out as the caller built it.
 */
public class CRAPaymentsUpdateModel extends BaseModel {

    /**
     * Set once by the constructor. Every callback below reports to it, so it must not be null by
     * the time a response or failure arrives.
     */
    private CRAPaymentsUpdateListener cRAPaymentsUpdateListener;

    /**
     * Stores the listener without a null check; the model cannot be pointed at another listener
     * afterwards.
     */
    public CRAPaymentsUpdateModel(CRAPaymentsUpdateListener cRAPaymentsUpdateListener) {
        this.cRAPaymentsUpdateListener = cRAPaymentsUpdateListener;
    }

    /**
     * Edits a GST/HST RC160 instalment remittance.
     */
    public void updateCRARemittance160(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsUpdateRequest request) {
        // The callback is created first because executeTask takes both it and the call.
        // response.body() is passed on without a check, and Retrofit returns null there when no
        // body was converted, so listener implementations should allow a null response.
        BaseModelInterface<CRAPaymentsUpdateResponse> callback = new BaseModelInterface<CRAPaymentsUpdateResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsUpdateResponse> call, Response<CRAPaymentsUpdateResponse> response) {
                cRAPaymentsUpdateListener.onEBMKCRA160RemittanceEditSuccess(response.body());
            }

            // Failures reach the listener with the base model's message and ErrorObj unchanged;
            // this code does no retry and no mapping.
            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                cRAPaymentsUpdateListener.onEBMKCRA160RemittanceEditFailed(message, error);
            }
        };

        // A new service is requested for each edit, using this call's headers and showProgress.
        // Building the Retrofit Call sends nothing; the request is made only when the call is
        // executed or enqueued, which is left to executeTask.
        Call<CRAPaymentsUpdateResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).updateCRARemittance160(request);
        // The taskId is passed through unchanged, together with CRAPaymentsUpdateResponse.class as
        // the expected response type.
        executeTask(taskId, call, callback, CRAPaymentsUpdateResponse.class);
    }

    /**
     * Edits a GST/HST RC159 amount owing remittance.
     */
    public void updateAmountOwingRemittance(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsUpdateRequest request) {
        BaseModelInterface<CRAPaymentsUpdateResponse> callback = new BaseModelInterface<CRAPaymentsUpdateResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsUpdateResponse> call, Response<CRAPaymentsUpdateResponse> response) {
                // Success and failure here go to the AmountOwingRemittance pair, while the service
                // method is named updateCRAAmmountOwingRemittance. Both names must stay in step
                // with the listener and with MobileApiInterface.
                cRAPaymentsUpdateListener.onEBMKCRAAmountOwingRemittanceEditSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                cRAPaymentsUpdateListener.onEBMKCRAAmountOwingRemittanceEditFailed(message, error);
            }
        };

        Call<CRAPaymentsUpdateResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).updateCRAAmmountOwingRemittance(request);
        executeTask(taskId, call, callback, CRAPaymentsUpdateResponse.class);
    }

    /**
     * Edits a corporate tax RC158 filing payment.
     */
    public void updateCorporateTaxRc158(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsUpdateRequest request) {
        BaseModelInterface<CRAPaymentsUpdateResponse> callback = new BaseModelInterface<CRAPaymentsUpdateResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsUpdateResponse> call, Response<CRAPaymentsUpdateResponse> response) {
                // This edit reports through the PaymentFilingResponse pair rather than a name with
                // Rc158. updateFilingRemittance uses the same response type, so an implementer can
                // tell the two apart only by which listener method fires.
                cRAPaymentsUpdateListener.onEBMKCRAPaymentFilingResponseEditSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                cRAPaymentsUpdateListener.onEBMKCRAPaymentFilingResponseEditFailed(message, error);
            }
        };

        Call<CRAPaymentsUpdateResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).updateCRAPaymentFilingRC158Corporate(request);
        executeTask(taskId, call, callback, CRAPaymentsUpdateResponse.class);
    }

    /**
     * Edits a GST/HST RC158 filing remittance.
     */
    public void updateFilingRemittance(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsUpdateRequest request) {
        BaseModelInterface<CRAPaymentsUpdateResponse> callback = new BaseModelInterface<CRAPaymentsUpdateResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsUpdateResponse> call, Response<CRAPaymentsUpdateResponse> response) {
                // Uses the same response class as the corporate RC158 edit; only this
                // PaymentFilingRemittance pair marks the result as the GST/HST filing remittance.
                cRAPaymentsUpdateListener.onEBMKCRAPaymentFilingRemittanceEditSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                cRAPaymentsUpdateListener.onEBMKCRAPaymentFilingRemittanceEditFailed(message, error);
            }
        };

        Call<CRAPaymentsUpdateResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).updateCRAPaymentsFilingRemittance(request);
        executeTask(taskId, call, callback, CRAPaymentsUpdateResponse.class);
    }

    /**
     * Edits a payroll source deduction remittance.
     */
    public void updatePayrollSourceDeduction(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsUpdateRequest request) {
        BaseModelInterface<CRAPaymentsUpdateResponse> callback = new BaseModelInterface<CRAPaymentsUpdateResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsUpdateResponse> call, Response<CRAPaymentsUpdateResponse> response) {
                // Payroll edits go to updateCRAPaymentsPayroll on the service and report through
                // the PayrollSourceDeduction pair.
                cRAPaymentsUpdateListener.onEBMKCRAPayrollSourceDeductionEditSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                cRAPaymentsUpdateListener.onEBMKCRAPayrollSourceDeductionEditFailed(message, error);
            }
        };

        Call<CRAPaymentsUpdateResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).updateCRAPaymentsPayroll(request);
        executeTask(taskId, call, callback, CRAPaymentsUpdateResponse.class);
    }

    /**
     * Edits a corporate tax RC159 arrears payment.
     */
    public void updateCRAAmmountOwingRC159Corporate(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsUpdateRequest request) {
        BaseModelInterface<CRAPaymentsUpdateResponse> callback = new BaseModelInterface<CRAPaymentsUpdateResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsUpdateResponse> call, Response<CRAPaymentsUpdateResponse> response) {
                cRAPaymentsUpdateListener.onEBMKCRAAmountOwingRC159CorporateEditSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                // Failure goes to onCRAAmountOwingRC159CorporateEditFailed, the one listener
                // method without the EBMK prefix, while success uses the prefixed name, so
                // implementers must match both names exactly.
                cRAPaymentsUpdateListener.onCRAAmountOwingRC159CorporateEditFailed(message, error);
            }
        };

        Call<CRAPaymentsUpdateResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).updateCRAAmmountOwingRC159Corporate(request);
        executeTask(taskId, call, callback, CRAPaymentsUpdateResponse.class);
    }

    /**
     * Edits a corporate tax RC160 instalment.
     */
    public void updateCRA160Corp(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsUpdateRequest request) {
        BaseModelInterface<CRAPaymentsUpdateResponse> callback = new BaseModelInterface<CRAPaymentsUpdateResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsUpdateResponse> call, Response<CRAPaymentsUpdateResponse> response) {
                // Success and failure both use the CRA160Corp pair, and the endpoint is
                // updateCRA160Corp, separate from updateCRARemittance160 and its CRA160Remittance
                // pair.
                cRAPaymentsUpdateListener.onEBMKCRA160CorpEditSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                cRAPaymentsUpdateListener.onEBMKCRA160CorpEditFailed(message, error);
            }
        };

        Call<CRAPaymentsUpdateResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).updateCRA160Corp(request);
        executeTask(taskId, call, callback, CRAPaymentsUpdateResponse.class);
    }

    /**
     * One success and failure pair per edit operation.
     */
    public interface CRAPaymentsUpdateListener {
        /**
         * Each pair matches one update method above: success receives the response body, which may
         * be null, and failure receives the message and ErrorObj. The interface has no default
         * methods, so an implementer must provide all fourteen, even for edits it never starts.
         */
        void onEBMKCRA160RemittanceEditSuccess(CRAPaymentsUpdateResponse response);

        void onEBMKCRA160RemittanceEditFailed(String message, ErrorObj error);

        void onEBMKCRAAmountOwingRemittanceEditSuccess(CRAPaymentsUpdateResponse response);

        void onEBMKCRAAmountOwingRemittanceEditFailed(String message, ErrorObj error);

        void onEBMKCRAPaymentFilingResponseEditSuccess(CRAPaymentsUpdateResponse response);

        void onEBMKCRAPaymentFilingResponseEditFailed(String message, ErrorObj error);

        void onEBMKCRAPaymentFilingRemittanceEditSuccess(CRAPaymentsUpdateResponse response);

        void onEBMKCRAPaymentFilingRemittanceEditFailed(String message, ErrorObj error);

        void onEBMKCRAPayrollSourceDeductionEditSuccess(CRAPaymentsUpdateResponse response);

        void onEBMKCRAPayrollSourceDeductionEditFailed(String message, ErrorObj error);

        void onEBMKCRAAmountOwingRC159CorporateEditSuccess(CRAPaymentsUpdateResponse response);

        void onCRAAmountOwingRC159CorporateEditFailed(String message, ErrorObj error);

        void onEBMKCRA160CorpEditSuccess(CRAPaymentsUpdateResponse response);

        void onEBMKCRA160CorpEditFailed(String message, ErrorObj error);
    }
}

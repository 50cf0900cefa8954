/*
 * Sends seven kinds of CRA payment requests, each through its own MobileApiInterface endpoint, and
 * reports every result to one shared listener. All seven public methods follow the same pattern.
 * Each builds a callback bound to one success/failure pair of CRAPaymentsListener and gets a
 * Retrofit call for its endpoint from a service created with the caller's headers and progress
 * flag. It then passes the call, the callback and CRAPaymentsResponse.class to the inherited
 * executeTask. The same request type goes in and the same response type comes back in every case,
 * so the listener method that fires is the only sign of which request finished.
 */
package com.obledor.android.addons.crapayments.customNetwork.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.craPayments.CRAPaymentsRequest;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRAPaymentsModel extends BaseModel {


    /**
     * Shared by all seven methods; set only in the constructor and not null-checked, so a null
     * value fails as soon as any callback fires.
     */
    private CRAPaymentsListener craPaymentsListener;

    public CRAPaymentsModel(CRAPaymentsListener craPaymentsListener) {
        this.craPaymentsListener = craPaymentsListener;
    }

    /**
     * The caller's request object is passed to the endpoint as given, not copied into a new object
     * as in the business number models.
     */
    public void getCRARemittance160(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsRequest craPaymentsModelInput) {

        // A fresh callback is made per call, so requests of different kinds running at once each
        // reach their own listener method while sharing the one listener object.
        BaseModelInterface<CRAPaymentsResponse> callback = new BaseModelInterface<CRAPaymentsResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsResponse> call, Response<CRAPaymentsResponse> response) {
                // Routes to the 160 remittance add pair. The endpoint and the listener pair must
                // be changed together, because the response type alone does not identify which
                // request this was.
                craPaymentsListener.onEBMKCRA160RemittanceAddSuccess(response.body());
            }

            // The message and ErrorObj are passed through unchanged; nothing in this class retries
            // or logs.
            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craPaymentsListener.onEBMKCRA160RemittanceAddFailed(message, error);
            }
        };

        // NetworkService is asked for a service on every call with this call's headers and
        // progress flag; the model stores neither value.
        Call<CRAPaymentsResponse> craRemittance160 = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null).getCRARemittance160(craPaymentsModelInput);
        // All seven methods pass CRAPaymentsResponse.class here, matching the Call's type
        // parameter.
        executeTask(taskId, craRemittance160, callback, CRAPaymentsResponse.class);
    }

    /**
     * Same flow as the other methods, calling getCRAAmmountOwingRemittance and reporting to the
     * amount owing remittance listener pair.
     */
    public void getAmountOwingRemittance(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsRequest craPaymentsModelInput) {


        BaseModelInterface<CRAPaymentsResponse> callback = new BaseModelInterface<CRAPaymentsResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsResponse> call, Response<CRAPaymentsResponse> response) {

                craPaymentsListener.onEBMKCRAAmountOwingRemittanceSuccess(response.body());
            }


            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craPaymentsListener.onEBMKCRAAmountOwingRemittanceFailed(message, error);
            }
        };
        Call<CRAPaymentsResponse> craAmmountOwingRemittance = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null).getCRAAmmountOwingRemittance(craPaymentsModelInput);
        executeTask(taskId, craAmmountOwingRemittance, callback, CRAPaymentsResponse.class);
    }

    /**
     * Reports to the RC158 corporate filing pair through getCRAPaymentFilingRC158Corporate.
     */
    public void getCorporateTaxRc158(Integer taskId, boolean showProgress, HashMap<String, String> headers,
                                     CRAPaymentsRequest craPaymentsModelInput) {

        BaseModelInterface<CRAPaymentsResponse> callback = new BaseModelInterface<CRAPaymentsResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsResponse> call, Response<CRAPaymentsResponse> response) {

                craPaymentsListener.onEBMKCRAPaymentFilingRC158CorporateSuccess(response.body());
            }


            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craPaymentsListener.onEBMKCRAPaymentFilingRC158CorporateFailed(message, error);
            }
        };

        Call<CRAPaymentsResponse> craPaymentFilingRC158Corporate = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null).getCRAPaymentFilingRC158Corporate(craPaymentsModelInput);
        executeTask(taskId, craPaymentFilingRC158Corporate, callback, CRAPaymentsResponse.class);
    }

    /**
     * Uses getCRAPaymentsFilingRemittance and the filing remittance listener pair; the request is
     * passed through without changes.
     */
    public void getFilingRemittance(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsRequest craPaymentsModelInput) {


        BaseModelInterface<CRAPaymentsResponse> callback = new BaseModelInterface<CRAPaymentsResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsResponse> call, Response<CRAPaymentsResponse> response) {

                craPaymentsListener.onEBMKCRAPaymentFilingRemittanceSuccess(response.body());
            }


            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craPaymentsListener.onEBMKCRAPaymentFilingRemittanceFailed(message, error);
            }
        };
        Call<CRAPaymentsResponse> craPaymentsFilingRemittance = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null).getCRAPaymentsFilingRemittance(craPaymentsModelInput);
        executeTask(taskId, craPaymentsFilingRemittance, callback, CRAPaymentsResponse.class);
    }

    /**
     * The endpoint called, getCRAPaymentsPayroll, has a different name from this method; results
     * go to the payroll source deduction pair.
     */
    public void getPayrollSourceDeduction(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsRequest craPaymentsModelInput) {

        BaseModelInterface<CRAPaymentsResponse> callback = new BaseModelInterface<CRAPaymentsResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsResponse> call, Response<CRAPaymentsResponse> response) {

                craPaymentsListener.onEBMKCRAPayrollSourceDeductionSuccess(response.body());
            }


            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craPaymentsListener.onEBMKCRAPayrollSourceDeductionFailed(message, error);
            }
        };
        Call<CRAPaymentsResponse> craPaymentsPayroll = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null).getCRAPaymentsPayroll(craPaymentsModelInput);
        executeTask(taskId, craPaymentsPayroll, callback, CRAPaymentsResponse.class);
    }

    /**
     * Calls the endpoint of the same name and reports to the RC159 corporate amount owing pair.
     */
    public void getCRAAmmountOwingRC159Corporate(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsRequest craPaymentsModelInput) {

        BaseModelInterface<CRAPaymentsResponse> callback = new BaseModelInterface<CRAPaymentsResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsResponse> call, Response<CRAPaymentsResponse> response) {

                craPaymentsListener.onEBMKCRAAmmountOwingRC159CorporateSuccess(response.body());
            }


            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craPaymentsListener.onEBMKCRAAmmountOwingRC159CorporateFailed(message, error);
            }
        };
        Call<CRAPaymentsResponse> craAmmountOwingRC159Corporate = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null).getCRAAmmountOwingRC159Corporate(craPaymentsModelInput);
        executeTask(taskId, craAmmountOwingRC159Corporate, callback, CRAPaymentsResponse.class);
    }

    /**
     * Calls getCRA160CorpAdd and reports to the listener pair whose names repeat the EBMK prefix.
     */
    public void getCRA160CorpAdd(Integer taskId, boolean showProgress, HashMap<String, String> headers, CRAPaymentsRequest craPaymentsModelInput) {

        BaseModelInterface<CRAPaymentsResponse> callback = new BaseModelInterface<CRAPaymentsResponse>() {
            @Override
            public void onTaskSuccess(Call<CRAPaymentsResponse> call, Response<CRAPaymentsResponse> response) {

                craPaymentsListener.onEBMKEBMKCRA160CorpSuccess(response.body());
            }


            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craPaymentsListener.onEBMKEBMKCRA160CorpFailed(message, error);
            }
        };

        Call<CRAPaymentsResponse> cra160CorpAdd = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null).getCRA160CorpAdd(craPaymentsModelInput);
        executeTask(taskId, cra160CorpAdd, callback, CRAPaymentsResponse.class);
    }

    /**
     * Implemented by the caller, with seven success and failure pairs, one per public method. A
     * caller that starts several kinds of request can tell the results apart only by which method
     * is called, since every success method receives the same response type.
     */
    public interface CRAPaymentsListener {
        void onEBMKCRA160RemittanceAddSuccess(CRAPaymentsResponse response);

        void onEBMKCRA160RemittanceAddFailed(String message, ErrorObj error);

        void onEBMKCRAAmountOwingRemittanceSuccess(CRAPaymentsResponse response);

        void onEBMKCRAAmountOwingRemittanceFailed(String message, ErrorObj error);

        void onEBMKCRAPaymentFilingRC158CorporateSuccess(CRAPaymentsResponse response);

        void onEBMKCRAPaymentFilingRC158CorporateFailed(String message, ErrorObj error);

        void onEBMKCRAPaymentFilingRemittanceSuccess(CRAPaymentsResponse response);

        void onEBMKCRAPaymentFilingRemittanceFailed(String message, ErrorObj error);

        void onEBMKCRAPayrollSourceDeductionSuccess(CRAPaymentsResponse response);

        void onEBMKCRAPayrollSourceDeductionFailed(String message, ErrorObj error);

        void onEBMKCRAAmmountOwingRC159CorporateSuccess(CRAPaymentsResponse response);

        void onEBMKCRAAmmountOwingRC159CorporateFailed(String message, ErrorObj error);

        void onEBMKEBMKCRA160CorpSuccess(CRAPaymentsResponse response);

        void onEBMKEBMKCRA160CorpFailed(String message, ErrorObj error);
    }
}

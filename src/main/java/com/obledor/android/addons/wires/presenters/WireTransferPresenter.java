/*
 * Presenter for the wire transfer screen. It requests five kinds of data through WireTransferModel
 * and relays each outcome to the view: countries, sender relationships, wealth sources, domestic
 * reasons, AML validations and process details. Every request method follows the same steps. It
 * stores the component tag, shows loading unless the model class reports pending tasks for that
 * tag, creates a new model with this presenter as the listener, and starts the call. Each success
 * or failure callback checks pending tasks for the stored tag, hides loading if none remain, and
 * then passes the result or the error to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.WireTransferModel;
import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsInput;
import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsListRequest;
import com.obledor.android.addons.wires.request.EBMKWiresGetProcessDetailsInput;
import com.obledor.android.addons.wires.request.EBMKWiresGetProcessDetailsRequest;
import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireCountriesListResponse;
import com.obledor.android.addons.wires.response.EBMKWireDomesticReasonsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireRelationshipSenderListResponse;
import com.obledor.android.addons.wires.response.EBMKWireWealthListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetProcessDetailsResponse;
import com.obledor.android.addons.wires.views.WireTransferView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class WireTransferPresenter extends BasePresenter<WireTransferView> implements WireTransferModel.WireTransferModelListener {
    /**
     * Reassigned by every request method, so it holds only the model created for the most recent
     * request of any kind.
     */
    WireTransferModel wireTransferModel;

    /**
     * One tag is shared by all request methods and all callbacks. If countries are requested with
     * tag 1 and then wealth with tag 2, the countries callback checks pending tasks for tag 2.
     */
    private Integer componentTag;

    public void getCountriesList(Integer componentTag) {
        this.componentTag = componentTag;
        // The check runs before the new model issues its request, so only requests already in
        // flight for this tag keep loading from being shown again.
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        wireTransferModel = new WireTransferModel(this);
        wireTransferModel.getCountriesList(componentTag);
    }

    /**
     * Same steps as getCountriesList, except that the model fetches the sender relationship list.
     */
    public void getRelationshipSenderList(Integer componentTag) {
        this.componentTag = componentTag;
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        wireTransferModel = new WireTransferModel(this);
        wireTransferModel.getRelationshipSenderList(componentTag);
    }

    /**
     * Same steps as getCountriesList, except that the model fetches the wealth list.
     */
    public void getWealthList(Integer componentTag) {
        this.componentTag = componentTag;
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        wireTransferModel = new WireTransferModel(this);
        wireTransferModel.getWealthList(componentTag);
    }

    /**
     * Same steps as getCountriesList, except that the model fetches the domestic reasons list.
     */
    public void getDomesticReasonsList(Integer componentTag) {
        this.componentTag = componentTag;
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        wireTransferModel = new WireTransferModel(this);
        wireTransferModel.getDomesticReasonsList(componentTag);
    }

    /**
     * Unlike the list loaders, this method reads the tag from the input object. It sends only the
     * step client id in the request.
     */
    public void getAMLValidationsList(EBMKWireAMLValidationsInput input) {
        componentTag = input.getComponentTag();
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        wireTransferModel = new WireTransferModel(this);

        EBMKWireAMLValidationsListRequest request = new EBMKWireAMLValidationsListRequest();
        request.setStepClientId(input.getStepClientId());
        wireTransferModel.getAMLValidationsList(componentTag, request);
    }

    @Override
    public void onGetCountriesSuccess(EBMKWireCountriesListResponse.EBMKWireCountriesListResult result) {
        // Loading is hidden only when nothing is pending for the stored tag. The result is
        // forwarded to the view whether or not loading is hidden.
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCountriesSuccess(result);
    }

    @Override
    public void onGetGetCountriesFailed(String message, ErrorObj errorObj) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetGetCountriesFailed(message, errorObj);
    }

    @Override
    public void onGetRelationshipSenderSuccess(EBMKWireRelationshipSenderListResponse.EBMKWireRelationshipSenderListResult relationshipSenderListResult) {
        // Same hide-then-forward order as the countries callback, applied to the sender
        // relationship result.
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetRelationshipSenderSuccess(relationshipSenderListResult);
    }

    @Override
    public void onGetRelationshipSenderFailed(String message, ErrorObj errorObj) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetRelationshipSenderFailed(message, errorObj);
    }

    @Override
    public void onGetWealthListSuccess(EBMKWireWealthListResponse.EBMKWireWealthListResult wealthListResult) {
        // Same hide-then-forward order, applied to the wealth list result.
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetWealthListSuccess(wealthListResult);
    }

    @Override
    public void onGetWealthListFailed(String message, ErrorObj errorObj) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetWealthListFailed(message, errorObj);
    }

    @Override
    public void onGetDomesticReasonsListSuccess(EBMKWireDomesticReasonsListResponse.EBMKWireDomesticReasonsListResult domesticReasonsListResult) {
        // Same hide-then-forward order, applied to the domestic reasons result.
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDomesticReasonsListSuccess(domesticReasonsListResult);
    }

    @Override
    public void onGetDomesticReasonsListFailed(String message, ErrorObj errorObj) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDomesticReasonsListFailed(message, errorObj);
    }

    @Override
    public void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult aMLValidationsListResult) {
        // Same hide-then-forward order, applied to the AML validations result.
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAMLValidationsListSuccess(aMLValidationsListResult);
    }

    @Override
    public void onGetAMLValidationsListFailed(String message, ErrorObj errorObj) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAMLValidationsListFailed(message, errorObj);
    }

    /**
     * Takes the tag from the input. It copies the process id and transaction id into a new request
     * and starts a new model's getProcessDetails call.
     */
    public void getWiresProcessDetails(EBMKWiresGetProcessDetailsInput input) {
        componentTag = input.getComponentTag();
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        wireTransferModel = new WireTransferModel(this);

        EBMKWiresGetProcessDetailsRequest request = new EBMKWiresGetProcessDetailsRequest();
        request.setProcessId(input.getProcessId());
        request.setTransactionId(input.getTransactionId());
        wireTransferModel.getProcessDetails(componentTag, request);
    }

    @Override
    public void onGetWiresProcessDetailsSuccess(EBMKWiresGetProcessDetailsResponse.EBMKWiresGetProcessDetailsResponseResult wiresTrackerResultResult) {
        // The process details callbacks follow the same pattern. They check pending tasks for the
        // latest stored tag, hide loading if none remain, then forward the result or the error.
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetWiresProcessDetailsSuccess(wiresTrackerResultResult);
    }

    @Override
    public void onGetWiresProcessDetailsFailed(String message, ErrorObj errorObj) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetWiresProcessDetailsFailed(message, errorObj);
    }

}

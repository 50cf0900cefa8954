/*
 * Fetches the customer's address details and passes the result or error to the view. Both
 * getCustomerAddress forms end in the one that takes an input. That form stores the input's tag,
 * makes a new model that listens on this presenter, and calls getAddressDetails. The outcome comes
 * back through onGetAddressSuccess or onGetAddressFailed. Loading is shown only when no task is
 * pending for that tag and hidden only once none remain.
 */
package com.obledor.android.addons.customer.canadaPost.presenters;

import com.obledor.android.addons.customer.canadaPost.customNetwork.GetCustomerAddressModel;
import com.obledor.android.addons.customer.canadaPost.request.EBMKGetCustomerAddressInput;
import com.obledor.android.addons.customer.canadaPost.response.EBMKGetCustomerAddressResponse;
import com.obledor.android.addons.customer.canadaPost.views.GetCustomerAddressView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class GetCustomerAddressPresenter extends BasePresenter<GetCustomerAddressView> implements GetCustomerAddressModel.GetAddressModelListener {


    private GetCustomerAddressModel customerAddressModel;
    private EBMKGetCustomerAddressInput ebmkGetCustomerAddressInput;

    private Integer componentTag;

    @Override
    public void onGetAddressSuccess(EBMKGetCustomerAddressResponse customerAddressResponse) {
        if (!GetCustomerAddressModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCustomerAddressSuccess(customerAddressResponse);
    }

    @Override
    public void onGetAddressFailed(String error_message, ErrorObj errorObj) {
        if (!GetCustomerAddressModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetCustomerAddressFailed(error_message, errorObj);
    }


    
    /**
     * Builds an empty input tagged 0 and delegates to the other form, so this request and its
     * callbacks always work under tag 0.
     */
    public void getCustomerAddress() {
        componentTag = 0;
        customerAddressModel = new GetCustomerAddressModel(this);

        EBMKGetCustomerAddressInput input = new EBMKGetCustomerAddressInput();

        input.setComponentTag(componentTag);
        getCustomerAddress(input);
    }

    public void getCustomerAddress(EBMKGetCustomerAddressInput input) {
        componentTag = input.getComponentTag();
        customerAddressModel = new GetCustomerAddressModel(this);
        if (!GetCustomerAddressModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }
        // componentTag was just set from the input, so this passes the same tag that the
        // pending-task check used.
        customerAddressModel.getAddressDetails(componentTag, false, null, input);
    }

}

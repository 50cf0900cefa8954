/*
 * Loads and uploads the customer's image through two models that both report back to this
 * presenter. The presenter toggles the loading indicator and forwards each result to the view.
 * getCustomerImage and updateCustomerImage both write the shared componentTag, so the request
 * started most recently decides which tag every callback checks. updateCustomerImage also keeps
 * the uploaded Base64 text so that its success callback can copy it into the matching session user
 * profiles without reading it back from the server.
 */
package com.obledor.android.core.features.presenters.customerImageManagement;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.customerImageManagement.CustomerImageManagementView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.customerImageManagement.UpdateCustomerImageInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import core.CustomerImageManagementModel;
import core.CustomerImageModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class CustomerImageManagementPresenter<T extends CustomerImageManagementView> extends BasePresenter<T> implements CustomerImageModel.CustomerImageModelCallback, CustomerImageManagementModel.CustomerImageManagementModelCallback {

    private static final String TAG = CustomerImageManagementPresenter.class.getSimpleName();
    /**
     * Shared by the load and update flows. Whichever request started last sets it.
     */
    private Integer componentTag;
    /**
     * Holds the uploaded image between updateCustomerImage and onUpdateCustomerImageSuccess. It is
     * set to null once it has been applied to a profile.
     */
    private String customerImageBase64;

    /**
     * Unlike CustomerImagePresenter, this load only forwards the image to the view and does not
     * write it into SessionInformation or CustomLogin.
     */
    public void getCustomerImage(BaseInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCustomerImageFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        CustomerImageModel customerImageModel = new CustomerImageModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        customerImageModel.loadCustomerImage(input);
    }

    public void updateCustomerImage(UpdateCustomerImageInput input) {
        // A null input fails straight to the view, and the Base64 image held from earlier stays as
        // it is.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUpdateCustomerImageFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        // Captured before the request starts, because the success callback only receives a
        // ResponseGeneric and not the image itself.
        customerImageBase64 = input.getImageBase64();
        CustomerImageManagementModel customerImageManagementModel = new CustomerImageManagementModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        customerImageManagementModel.updateCustomerImage(input);
    }

    @Override
    public void onCustomerImageFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCustomerImageFailed(errorMessage, errorObj);
    }

    @Override
    public void onCustomerImageSuccess(Response<ResponseBase64> responseCustomerImage) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response and a null body both reach the view as null.
        if (responseCustomerImage != null) {
            getViewState().onCustomerImageSuccess(responseCustomerImage.body());
        } else {
            getViewState().onCustomerImageSuccess(null);
        }
    }


    @Override
    public void onUpdateCustomerImageFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onUpdateCustomerImageFailed(errorMessage, errorObj);
    }

    @Override
    public void onUpdateCustomerImageSuccess(Response<ResponseGeneric> responseCustomerImageManagement) {
        // This runs on every update success, even with a null Response, before the loading
        // indicator is handled.
        NetworkService.cleanResponseFromCache("private/favorits/insertCustomerImage");
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (responseCustomerImageManagement != null) {
            // The view is notified before the session profiles are changed.
            getViewState().onUpdateCustomerImageSuccess(responseCustomerImageManagement.body());
            // A profile matches when both its customer id and its contract number equal those of
            // the selected profile. The first match receives the image, and so does the selected
            // profile. customerImageBase64 is then set to null, so a second matching profile is
            // left unchanged. For example, two entries with customer 7 and contract 12 would
            // update only the first.
            for (UserProfile userProfile : SessionInformation.getSingleton().getUserProfiles()) {
                if (userProfile.getCustomerId().equals(SessionInformation.getSingleton().getUserProfileSelected().getCustomerId()) &&
                        userProfile.getContractNumber().equals(SessionInformation.getSingleton().getUserProfileSelected().getContractNumber())) {

                    if(customerImageBase64 != null) {
                        userProfile.setImage(customerImageBase64);
                        SessionInformation.getSingleton().getUserProfileSelected().setImage(customerImageBase64);
                        customerImageBase64 = null;
                    }
                }
            }
        } else {
            // With a null Response no profile is changed, and customerImageBase64 stays set until
            // the next successful update.
            getViewState().onUpdateCustomerImageSuccess(null);
        }
    }
}

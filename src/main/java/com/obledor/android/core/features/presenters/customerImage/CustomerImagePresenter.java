/*
 * Fetches the customer's image through CustomerImageModel, passes the result to the view, and on
 * every outcome records the image, or the lack of one, for the current user in SessionInformation
 * and CustomLogin. getCustomerImage stores the component tag and starts the request, and the model
 * answers through onCustomerImageSuccess or onCustomerImageFailed. The request and its callbacks
 * share componentTag. The loading indicator is shown or hidden only when BaseModel reports no
 * pending tasks for that tag.
 */
package com.obledor.android.core.features.presenters.customerImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.customerImage.CustomerImageView;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import core.CustomerImageModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class CustomerImagePresenter<T extends CustomerImageView> extends BasePresenter<T> implements CustomerImageModel.CustomerImageModelCallback {

    private static final String TAG = CustomerImagePresenter.class.getSimpleName();
    /**
     * Set by getCustomerImage before the model is called, so that both callbacks check pending
     * tasks for the same component that started the request.
     */
    private Integer componentTag;

    public void getCustomerImage(BaseInput input) {
        // A null input is reported to the view at once, without creating a model or touching the
        // loading indicator.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCustomerImageFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        CustomerImageModel customerImageModel = new CustomerImageModel(this);
        // showLoading is skipped while BaseModel reports pending tasks for this tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        customerImageModel.loadCustomerImage(input);
    }

    /**
     * There are three outcomes. A null response, when a session exists, registers the user in
     * CustomLogin with no picture and clears its picture. A response whose data decodes to a
     * bitmap, when the session has a customer name, sets the session profile picture and registers
     * the user with it. Any other non-null response leaves everything unchanged.
     */
    private void setCustomLoginForCurrentUser(ResponseBase64 responseBase64) {
        byte[] image = null;

        Bitmap pic = null;
        if (responseBase64 != null) {
            // Flag 0 is Base64.DEFAULT.
            image = Base64.decode(responseBase64.getBase64Result(), 0);
            if (image != null) {

                // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable
                // image, and that skips the save below.
                pic = BitmapFactory.decodeByteArray(image, 0, image.length);
                //to save userprofile picture in database:
                if (pic != null && SessionInformation.getSingleton() != null
                        && SessionInformation.getSingleton().getCustomerName() != null) {

                    SessionInformation.getSingleton().setProfilePicture(pic);
                    CustomLogin.addNewUser(SessionInformation.getSingleton().getUsername(), SessionInformation.getSingleton().getCustomerName(), pic, null);
                    CustomLogin.setPicture(pic);
                }
            }
        } else if (SessionInformation.getSingleton() != null) {
            CustomLogin.addNewUser(SessionInformation.getSingleton().getUsername(), SessionInformation.getSingleton().getCustomerName(), null, null);
            CustomLogin.setPicture(null);
        }
    }

    @Override
    public void onCustomerImageFailed(String errorMessage, ErrorObj errorObj) {
        // A failed load also clears the stored picture, so CustomLogin does not keep an older
        // image for this user.
        setCustomLoginForCurrentUser(null);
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
        if (responseCustomerImage != null) {
            // Retrofit's body() is null for an unsuccessful HTTP reply. That null reaches
            // setCustomLoginForCurrentUser and clears the picture, the same as a failure.
            setCustomLoginForCurrentUser(responseCustomerImage.body());
            getViewState().onCustomerImageSuccess(responseCustomerImage.body());
        } else {
            setCustomLoginForCurrentUser(null);
            getViewState().onCustomerImageSuccess(null);
        }
    }
}

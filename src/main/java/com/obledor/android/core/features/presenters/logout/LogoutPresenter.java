/*
 * Asks LogoutModel to end the session, and on either callback clears the network cookies, the
 * cache and the stored login result before passing the outcome to the view. doLogout stores the
 * component tag and sends the request; no loading indicator is shown here.
 */
package com.obledor.android.core.features.presenters.logout;

import com.obledor.android.core.R;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.logout.LogoutView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.logout.LogoutInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;
import core.LogoutModel;
import core.ResourcesHelper;
import retrofit2.Response;

public class LogoutPresenter<T extends LogoutView> extends BasePresenter<T> implements LogoutModel.LogoutListener {

    private Integer componentTag;

    /**
     * Ends the session on the server. Cookies and cached responses of the session are dropped
     * whatever the answer, so the next user starts clean.
     */
    public void doLogout(LogoutInput input) {
        // Null input fails at once through the view; no request is sent and the session is left as
        // it is.
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onLogoutFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        componentTag = input.getComponentTag();
        new LogoutModel(this).logout(input);
    }

    /**
     * Shared by both callbacks so success and failure leave the same cleared state behind.
     */
    private void endSession() {
        NetworkService.cleanCookies();
        NetworkService.cleanCache();
        SessionInformation.getSingleton().setLoginResult(null);
    }

    @Override
    public void onLogoutSuccess(Response<ResponseLogout> response) {
        // The session is cleared before the view hears of the result, so anything the view starts
        // next finds no old cookies or cache.
        endSession();
        getViewState().onLogoutSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onLogoutFailed(String message, ErrorObj error) {
        endSession();
        getViewState().onLogoutFailed(message, error);
    }
}

/*
 * Runs the consents management flow: it hosts a single page and passes that page's requests to the
 * injected consents presenter, then sends each presenter callback back to the listener the page
 * supplied. getConsentsList and updateConsent each store their listener in a field before calling
 * the presenter, so the matching callback reports to the most recent listener, and a second call
 * made before the first answers replaces it. When loading the list fails, this class shows an
 * error alert itself, offering a retry or a move to the dashboard. Update outcomes are passed
 * straight through to the caller.
 */
package com.obledor.android.ebankitdemo.Private.personalData.consentsManagement;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;

import com.obledor.android.core.features.presenters.consents.UserConsentsPresenter;
import com.obledor.android.core.features.views.consents.UserConsentsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.consents.ManageConsentsInput;
import com.obledor.android.core.model.network.objects.consents.Consent;
import com.obledor.android.core.model.network.objects.consents.ConsentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.consents.ConsentsListOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.ProgressDialogFragment;
import com.obledor.android.ebankitdemo.controller.BaseWorkflowControllerFragment;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class ConsentsManagementPersonalManagerFragment extends BaseWorkflowControllerFragment implements UserConsentsView {

    // Custom Tag
    public static int COMPONENT_TAG = ConsentsManagementPersonalManagerFragment.class.hashCode();

    /**
     * Created once in the constructor and reused by every showLoading and hideLoading call.
     */
    private ProgressDialogFragment progressDialogFragment;

    // Interfaces
    @InjectPresenter
    UserConsentsPresenter userConsentsPresenter;

    /**
     * Kept so that the retry buttons in both error alerts can reissue the list request with the
     * same listener.
     */
    private ResponseManagerResult<List<Consent>> consentsManagerResult;

    /**
     * Listener for the latest consent update; both update callbacks report to whichever listener
     * was stored last.
     */
    private ResponseManagerResult<Boolean> updateConsentResult;


    public ConsentsManagementPersonalManagerFragment() {
        progressDialogFragment = ProgressDialogFragment.newInstance();
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The flow has exactly one page, the consents list.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(ConsentsManagementListFragment.class);
        return pages;
    }

    @Override
    public void showLoading() {
        // Uses the activity's support fragment manager, so the fragment must be attached when the
        // presenter starts loading.
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), ProgressDialogFragment.TAG);
    }

    @Override
    public void hideLoading() {
        progressDialogFragment.dismiss();
    }


    public void getConsentsList(ResponseManagerResult<List<Consent>> consentsManagerResult) {
        this.consentsManagerResult = consentsManagerResult;
        // A plain input carrying only the component tag; the list request needs no parameters.
        BaseInput input = new BaseInput(COMPONENT_TAG, null);
        userConsentsPresenter.getUserConsents(input);
    }


    public void updateConsent(Consent consent, boolean value, ResponseManagerResult<Boolean> updateConsentResult) {
        this.updateConsentResult = updateConsentResult;

        // Wraps the single consent choice, identified by consent id and version id, in a list
        // because the update input takes a collection.
        List<ConsentInput> inputs = Arrays.asList(new ConsentInput(consent.getConsentId(), consent.getVersionId(), value));

        // Arrays.asList gives a fixed-size view, and the input constructor takes an ArrayList, so
        // the choice is copied into one.
        ArrayList<ConsentInput> consentInputList = new ArrayList<>(inputs);

        // Only the tag and the consent list are filled in; all other fields of the input are left
        // null for a consents-only update.
        ManageConsentsInput manageConsentsInput = new ManageConsentsInput(COMPONENT_TAG, null, null, consentInputList, null, null, null, null);

        userConsentsPresenter.updateConsents(manageConsentsInput);
    }

    @Override
    public void onGetUserConsentsSuccess(ConsentsListOutput output) {
        // A null output or a null list is treated as a server error, while an empty list still
        // counts as success and is handed to the page.
        if (output != null && output.getListConsents() != null) {
            consentsManagerResult.onInterfaceResultSuccess(output.getListConsents());
        } else {
            // message with retry option
            EbkAlertButtonClickInterface retryButtonClick = () -> getConsentsList(consentsManagerResult);
            // Both alerts offer the same two exits: retry with the stored listener, or leave for
            // the dashboard.
            EbkAlertButtonClickInterface goToDashboardButtonClick = () -> goToPage(ApplicationPageTag.DASHBOARD_PAGE_TAG);
            showAlertWithTwoButtons(null,
                    getResources().getString(R.string.error_generic_server_error_message),
                    new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retryButtonClick),
                    new EbkAlertButtonObject(getResources().getString(R.string.error_view_go_to_dashboard), goToDashboardButtonClick),
                    EbkAlertView.AlertType.ERROR.id(), true);
        }
    }

    /**
     * A failed call shows a titled alert with different strings from the null-payload case above,
     * but offers the same retry and dashboard actions.
     */
    @Override
    public void onGetUserConsentsFailed(String errorMessage, ErrorObj errorObj) {
        // message with retry option
        EbkAlertButtonClickInterface retryButtonClick = () -> getConsentsList(consentsManagerResult);
        EbkAlertButtonClickInterface goToDashboardButtonClick = () -> goToPage(ApplicationPageTag.DASHBOARD_PAGE_TAG);
        showAlertWithTwoButtons(getString(R.string.general_alert),
                getResources().getString(R.string.general_loadContentsErrorMessage),
                new EbkAlertButtonObject(getResources().getString(R.string.generic_tryAgain), retryButtonClick),
                new EbkAlertButtonObject(getResources().getString(R.string.error_view_go_to_dashboard), goToDashboardButtonClick),
                EbkAlertView.AlertType.ERROR.id(), true);
    }

    @Override
    public void onUpdateConsentsSuccess(GenericOutput output) {
        // Reports the server's result flag, so a call that completes but returns false reaches the
        // page as success(false) and not as a failure.
        updateConsentResult.onInterfaceResultSuccess(output.isResult());
    }

    @Override
    public void onUpdateConsentsFailed(String error, ErrorObj errorMessage) {
        // Failures are not handled here; the page's listener decides what to show.
        updateConsentResult.onInterfaceResultFailed(error, errorMessage);
    }
}

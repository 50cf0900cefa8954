package com.obledor.android.ebankitdemo.Private.products.psd2;

import android.content.Intent;
import android.net.Uri;

import com.obledor.android.core.features.presenters.openBanking.ConnectToBankPresenter;
import com.obledor.android.core.features.presenters.openBanking.GetBankPresenter;
import com.obledor.android.core.features.views.openBanking.ConnectToBankView;
import com.obledor.android.core.features.views.openBanking.GetBankView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.openBanking.GetConsentStatusInput;
import com.obledor.android.core.model.input.openBanking.GetUrlOpenBankingInput;
import com.obledor.android.core.model.input.openBanking.InsertUserConsentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.openBanking.GetBankOutput;
import com.obledor.android.core.model.output.openBanking.GetBanksOutput;
import com.obledor.android.core.model.output.openBanking.GetConsentStatusOutput;
import com.obledor.android.core.model.output.openBanking.GetUrlOpenBankingOutput;
import com.obledor.android.ebankitdemo.Private.products.psd2.selectBank.PSD2SelectBankFragment;
import com.obledor.android.ebankitdemo.Private.products.psd2.selectBank.conclusion.PSD2ConclusionFragment;
import com.obledor.android.ebankitdemo.Private.products.psd2.selectBank.connection.PSD2ConnectBankFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.BaseWorkflowControllerFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * Associates the accounts the user holds at another bank (PSD2): the user picks the bank, gives
 * the consent on the bank's page, the consent is recorded, and the conclusion is shown.
 */
public class PSD2ManagerFragment extends BaseWorkflowControllerFragment implements GetBankView, ConnectToBankView {

    /**
     * A consent whose status the bank reports with this value is given.
     */
    private static final int CONSENT_GIVEN = 1;

    /**
     * The view of the step shown, whose loading this page shows.
     */
    public SuperRelativeLayout rootView;

    @InjectPresenter
    GetBankPresenter getBankPresenter;

    @InjectPresenter
    ConnectToBankPresenter connectToBankPresenter;

    private SourceBank selectedBank;
    private ResponseManagerResult<List<SourceBank>> banksResult;
    private ResponseManagerResult connectResult;
    private Integer connectComponentTag;
    private String consentId;
    /**
     * The status check of the consent whose page was opened, until it is sent on return.
     */
    private GetConsentStatusInput consentStatusInput;

    /**
     * The arguments of the page: how many consents the user has given already.
     */
    public static class PSD2PageArgs implements Serializable {
        private final int consentsCounter;

        public PSD2PageArgs(int consentsCounter) {
            this.consentsCounter = consentsCounter;
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(PSD2SelectBankFragment.class);
        pages.add(PSD2ConnectBankFragment.class);
        pages.add(PSD2ConclusionFragment.class);
        return pages;
    }

    @Override
    public void showLoading() {
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    public SourceBank getSelectedBank() {
        return selectedBank;
    }

    public void setSelectedBank(SourceBank selectedBank) {
        this.selectedBank = selectedBank;
    }

    public void getBanks(Integer componentTag, ResponseManagerResult<List<SourceBank>> result) {
        this.banksResult = result;
        getBankPresenter.getBanks(new BaseInput(componentTag, null));
    }

    /**
     * Asks the selected bank for the consent to read the user's accounts and opens the bank's page
     * where the user gives it; back on this page, checks that it was given and records it. The
     * result is told when it is recorded, or why it failed.
     */
    public void connectToBank(Integer componentTag, ResponseManagerResult result) {
        this.connectResult = result;
        this.connectComponentTag = componentTag;
        connectToBankPresenter.getUrlOpenBanking(new GetUrlOpenBankingInput(componentTag, null, selectedBank));
    }

    @Override
    public void onGetBanksSuccess(GetBanksOutput response) {
        banksResult.onInterfaceResultSuccess(response != null ? response.getBanks() : null);
    }

    @Override
    public void onGetBanksFailed(String message, ErrorObj error) {
        banksResult.onInterfaceResultFailed(message, error);
    }

    @Override
    public void onGetBankSuccess(GetBankOutput response) {
    }

    @Override
    public void onGetBankFailed(String message, ErrorObj error) {
    }

    @Override
    public void onGetUrlOpenBankingSuccess(GetUrlOpenBankingOutput response) {
        if (response == null || response.getLinks() == null || response.getLinks().getScaRedirect() == null) {
            onGetUrlOpenBankingFailed(getString(R.string.psd2_connectionErrorMesage), null);
            return;
        }
        consentId = response.getConsentId();
        consentStatusInput = new GetConsentStatusInput(connectComponentTag, null, response.getToken(), consentId,
                String.valueOf(selectedBank.getId()), selectedBank.getName());
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getLinks().getScaRedirect())));
    }

    /**
     * Back from the bank's page, the status of the consent opened there is checked, once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (consentStatusInput != null) {
            connectToBankPresenter.getConsentStatus(consentStatusInput);
            consentStatusInput = null;
        }
    }

    @Override
    public void onGetUrlOpenBankingFailed(String message, ErrorObj error) {
        connectResult.onInterfaceResultFailed(message, error);
    }

    @Override
    public void onGetConsentStatusSuccess(GetConsentStatusOutput response) {
        if (response == null || response.getConsentStatus() == null || response.getConsentStatus() != CONSENT_GIVEN) {
            onGetConsentStatusFailed(getString(R.string.psd2_connectionErrorMesage), null);
            return;
        }
        connectToBankPresenter.insertUserConsentStatus(new InsertUserConsentInput(connectComponentTag, null, consentId,
                selectedBank.getId(), selectedBank.getName()));
    }

    @Override
    public void onGetConsentStatusFailed(String message, ErrorObj error) {
        connectResult.onInterfaceResultFailed(message, error);
    }

    @Override
    public void onInsertUserConsentSuccess(GenericOutput response) {
        if (response == null || !response.isResult()) {
            onInsertUserConsentFailed(getString(R.string.psd2_connectionErrorMesage), null);
            return;
        }
        connectResult.onInterfaceResultSuccess(response);
    }

    @Override
    public void onInsertUserConsentFailed(String message, ErrorObj error) {
        connectResult.onInterfaceResultFailed(message, error);
    }
}

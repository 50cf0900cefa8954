/*
 * Shows a "connecting to bank" state screen for the bank chosen in the parent PSD2ManagerFragment
 * and runs the connection when the user taps it. The parent fragment owns the flow: this fragment
 * hands it its root layout, asks it to connect, and calls nextPage on success. On failure, an
 * alert offers a retry with the same callback, or going back. Loading is shown both through the
 * base fragment and on the root layout's own loading view.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2.selectBank.connection;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.Private.products.psd2.PSD2ManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.components.stateView.StateClickListener;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

public class PSD2ConnectBankFragment extends BaseFragment {
    /**
     * Derived from the class, so every instance passes the same tag to connectToBank.
     */
    public static final int COMPONENT_TAG = PSD2ConnectBankFragment.class.hashCode();

    PSD2ManagerFragment managerFragment;
    private SuperRelativeLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The field is left null under any other parent, and onCreateView dereferences it, so this
        // fragment must be hosted inside a PSD2ManagerFragment.
        if (getParentFragment() instanceof PSD2ManagerFragment) {
            managerFragment = (PSD2ManagerFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_psd2_connect_bank, container, false);
        // Gives the parent the layout it will use for this step.
        managerFragment.rootView = rootView;

        // The state view shows the selected bank's name, and its tap action starts the connection.
        showStateView(ApplicationStatesUtils.getConnectingToBankState(managerFragment.getSelectedBank().getName(), getConnectBankListener()));
        // Makes sure no loading overlay covers the state view when the screen first appears.
        hideLoading();
        return rootView;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // rootView is set in onCreateView, so this and hideLoading work only after the view has
        // been created.
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    private StateClickListener getConnectBankListener() {
        return () -> {
            showLoading();
            // The callback decides the next step: success moves the manager to its next page, and
            // failure raises the error alert.
            managerFragment.connectToBank(COMPONENT_TAG, new ResponseManagerResult() {
                @Override
                public void onInterfaceResultSuccess(Object result) {
                    hideLoading();
                    managerFragment.nextPage();
                }

                @Override
                public void onInterfaceResultFailed(String mErrorMessage, ErrorObj errorObj) {
                    hideLoading();
                    // Retrying passes this same callback object, so the retry's outcome is handled
                    // again by these two methods.
                    EbkAlertButtonClickInterface posButtonClickInterface = () -> managerFragment.connectToBank(COMPONENT_TAG, this);
                    EbkAlertButtonClickInterface negButtonClickInterface = () -> navigationGoBack();
                    showAlertWithTwoButtons(getString(R.string.psd2_connectionErrorTitle),
                            getString(R.string.psd2_connectionErrorMesage),
                            new EbkAlertButtonObject(getString(R.string.generic_tryAgain), posButtonClickInterface),
                            new EbkAlertButtonObject(getString(R.string.errorHandling_goBack), negButtonClickInterface),
                            EbkAlertView.AlertType.OTHER.id(), true);
                }
            });
        };
    }

}

/*
 * Declares the callbacks a presenter uses to report whether adding or editing an account sweep
 * succeeded or failed, on top of the loading calls from BaseView.
 */
package com.obledor.android.addons.accounts.views.accountSweeps;

import com.obledor.android.addons.accounts.response.accountSweeps.EBMKManageAccountSweepsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Interface for the EBMKManageAccountSweepsView that contains all the method declarations
 * to be implemented
 */
public interface EBMKManageAccountSweepsView extends BaseView {

    void onGetEBMKAddAccountSweepsSuccess(EBMKManageAccountSweepsResponse ebmkManageAccountSweepsResponse);

    void onGetEBMKAddAccountSweepsFailed(String message, ErrorObj errorObj);

    /**
     * Edit success carries the same response type as add success; only the method tells them
     * apart.
     */
    void onGetEBMKEditAccountSweepsSuccess(EBMKManageAccountSweepsResponse ebmkEditAccountSweepsResponse);

    void onGetEBMKEditAccountSweepsFailed(String message, ErrorObj errorObj);
}

/*
 * Relays each TransactionWorkflowView call to all attached views through a command queue shared
 * with the MvpViewState base. Every public method wraps its arguments in a matching inner command
 * and queues it with beforeApply. It then calls the same method on each view in views and passes
 * the command to afterApply, where its OneExecutionStateStrategy removes it. When hasNotView is
 * true the method returns right after queuing, so the command waits and its apply method delivers
 * it once a view attaches, in the order the calls were made.
 */
package com.obledor.android.core.features.views.transactionWorkflow;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands between TransactionWorkflowView and its views: every call is recorded as a command, applied to
 * the attached views, and kept for a view that attaches later until it has run once.
 */
public class TransactionWorkflowView$$State extends MvpViewState<TransactionWorkflowView> implements TransactionWorkflowView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued before the view check, so a call made while no view is attached is still kept;
        // two showLoading calls while detached queue two separate commands, and both are replayed.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            // Leaving here skips afterApply, so the command stays queued; showLoading then
            // hideLoading while detached gives an attaching view showLoading followed by
            // hideLoading.
            return;
        }

        for (TransactionWorkflowView view : views) {
            // If a view throws here, afterApply is never reached and the command remains queued
            // for the next attach.
            view.showLoading();
        }

        // Reached only after every attached view was called; removing the command here keeps a
        // view that attaches later from seeing it a second time.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionWorkflowView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetTransactionConfigurationSuccess(int credentialTypeId) {
        // The int is held by value in the command, so a replay passes exactly the id given here.
        OnGetTransactionConfigurationSuccessCommand onGetTransactionConfigurationSuccessCommand = new OnGetTransactionConfigurationSuccessCommand(credentialTypeId);
        viewCommands.beforeApply(onGetTransactionConfigurationSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionWorkflowView view : views) {
            view.onGetTransactionConfigurationSuccess(credentialTypeId);
        }

        viewCommands.afterApply(onGetTransactionConfigurationSuccessCommand);
    }

    @Override
    public void onGetTransactionConfigurationFailed(String message, ErrorObj error) {
        OnGetTransactionConfigurationFailedCommand onGetTransactionConfigurationFailedCommand = new OnGetTransactionConfigurationFailedCommand(message, error);
        // message and error are not checked; null values are queued and passed on as received.
        viewCommands.beforeApply(onGetTransactionConfigurationFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionWorkflowView view : views) {
            view.onGetTransactionConfigurationFailed(message, error);
        }

        viewCommands.afterApply(onGetTransactionConfigurationFailedCommand);
    }

    @Override
    public void onSendOtpTokenSuccess(String maskedReceiver) {
        // maskedReceiver goes to the views unchanged, null included, both now and on replay.
        OnSendOtpTokenSuccessCommand onSendOtpTokenSuccessCommand = new OnSendOtpTokenSuccessCommand(maskedReceiver);
        viewCommands.beforeApply(onSendOtpTokenSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionWorkflowView view : views) {
            view.onSendOtpTokenSuccess(maskedReceiver);
        }

        viewCommands.afterApply(onSendOtpTokenSuccessCommand);
    }

    @Override
    public void onSendOtpTokenFailed(String message, ErrorObj error) {
        OnSendOtpTokenFailedCommand onSendOtpTokenFailedCommand = new OnSendOtpTokenFailedCommand(message, error);
        viewCommands.beforeApply(onSendOtpTokenFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionWorkflowView view : views) {
            view.onSendOtpTokenFailed(message, error);
        }

        viewCommands.afterApply(onSendOtpTokenFailedCommand);
    }

    /**
     * Each command's constructor passes the method name as its tag and OneExecutionStateStrategy
     * as the rule for keeping it queued until it has been applied once.
     */
    public class ShowLoadingCommand extends ViewCommand<TransactionWorkflowView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        /**
         * Used only on replay to a view that was not attached when showLoading was called; the
         * live path calls the view directly.
         */
        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TransactionWorkflowView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetTransactionConfigurationSuccessCommand extends ViewCommand<TransactionWorkflowView> {
        /**
         * Stored at construction so a replay delivers the same id as the original call.
         */
        public final int credentialTypeId;

        OnGetTransactionConfigurationSuccessCommand(int credentialTypeId) {
            super("onGetTransactionConfigurationSuccess", OneExecutionStateStrategy.class);
            this.credentialTypeId = credentialTypeId;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onGetTransactionConfigurationSuccess(credentialTypeId);
        }
    }

    public class OnGetTransactionConfigurationFailedCommand extends ViewCommand<TransactionWorkflowView> {
        /**
         * Both references are kept as passed; if the ErrorObj is changed after the call, a replay
         * shows the changed object.
         */
        public final String message;
        public final ErrorObj error;

        OnGetTransactionConfigurationFailedCommand(String message, ErrorObj error) {
            super("onGetTransactionConfigurationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onGetTransactionConfigurationFailed(message, error);
        }
    }

    public class OnSendOtpTokenSuccessCommand extends ViewCommand<TransactionWorkflowView> {
        /**
         * Kept as passed so a late view sees the same masked value the call carried.
         */
        public final String maskedReceiver;

        OnSendOtpTokenSuccessCommand(String maskedReceiver) {
            super("onSendOtpTokenSuccess", OneExecutionStateStrategy.class);
            this.maskedReceiver = maskedReceiver;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onSendOtpTokenSuccess(maskedReceiver);
        }
    }

    public class OnSendOtpTokenFailedCommand extends ViewCommand<TransactionWorkflowView> {
        public final String message;
        public final ErrorObj error;

        OnSendOtpTokenFailedCommand(String message, ErrorObj error) {
            super("onSendOtpTokenFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onSendOtpTokenFailed(message, error);
        }
    }
}

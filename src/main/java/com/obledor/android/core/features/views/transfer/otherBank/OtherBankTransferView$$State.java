/*
 * Relays OtherBankTransferView calls, covering the categories request and the transfer itself, to
 * the attached views through the base class's command queue. Every method turns its arguments into
 * a command, queues it with beforeApply, and returns if no view is attached. Otherwise it calls
 * each view and then afterApply, which removes the command under OneExecutionStateStrategy.
 * Commands left in the queue run through their apply methods when a view attaches, in call order.
 * The categories and transfer commands are separate types, so a queued categories result and a
 * queued transfer result are both kept and both replayed.
 */
package com.obledor.android.core.features.views.transfer.otherBank;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between OtherBankTransferView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class OtherBankTransferView$$State extends MvpViewState<OtherBankTransferView> implements OtherBankTransferView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued ahead of the view check so that a call made while detached is kept rather than
        // dropped.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            // Early exit without afterApply; the command stays in the queue.
            return;
        }

        for (OtherBankTransferView view : views) {
            view.showLoading();
        }

        // Removing the command here, after the views ran it, stops a later attach from showing the
        // loading state again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherBankTransferView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetTransferCategoriesFailed(String errorMessage, ErrorObj errorObj) {
        // The two error arguments are stored without checks; null values are queued and replayed
        // as given.
        OnGetTransferCategoriesFailedCommand onGetTransferCategoriesFailedCommand = new OnGetTransferCategoriesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetTransferCategoriesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherBankTransferView view : views) {
            view.onGetTransferCategoriesFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetTransferCategoriesFailedCommand);
    }

    @Override
    public void onGetTransferCategoriesSuccess(ResponseGenericParameter responseGenericParameter) {
        OnGetTransferCategoriesSuccessCommand onGetTransferCategoriesSuccessCommand = new OnGetTransferCategoriesSuccessCommand(responseGenericParameter);
        viewCommands.beforeApply(onGetTransferCategoriesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherBankTransferView view : views) {
            view.onGetTransferCategoriesSuccess(responseGenericParameter);
        }

        // Skipped if any view throws in the loop above, in which case the categories result is
        // replayed on the next attach.
        viewCommands.afterApply(onGetTransferCategoriesSuccessCommand);
    }

    @Override
    public void onOtherBankTransferFailed(String errorMessage, ErrorObj errorObj) {
        OnOtherBankTransferFailedCommand onOtherBankTransferFailedCommand = new OnOtherBankTransferFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onOtherBankTransferFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherBankTransferView view : views) {
            view.onOtherBankTransferFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onOtherBankTransferFailedCommand);
    }

    @Override
    public void onOtherBankTransferSuccess(BaseTransactionOutput responseOtherBankTransfer) {
        // Example: the transfer finishes while the screen is detached; this command waits, and the
        // view that attaches next receives onOtherBankTransferSuccess with the same output object.
        OnOtherBankTransferSuccessCommand onOtherBankTransferSuccessCommand = new OnOtherBankTransferSuccessCommand(responseOtherBankTransfer);
        viewCommands.beforeApply(onOtherBankTransferSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherBankTransferView view : views) {
            // Each attached view is called with the same BaseTransactionOutput instance.
            view.onOtherBankTransferSuccess(responseOtherBankTransfer);
        }

        viewCommands.afterApply(onOtherBankTransferSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<OtherBankTransferView> {

        ShowLoadingCommand() {
            // The tag is the method name; the strategy class keeps the command queued until it has
            // been applied once.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OtherBankTransferView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetTransferCategoriesFailedCommand extends ViewCommand<OtherBankTransferView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetTransferCategoriesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetTransferCategoriesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.onGetTransferCategoriesFailed(errorMessage, errorObj);
        }
    }

    public class OnGetTransferCategoriesSuccessCommand extends ViewCommand<OtherBankTransferView> {
        /**
         * Kept by reference for replay to a view that attaches after the call.
         */
        public final ResponseGenericParameter responseGenericParameter;

        OnGetTransferCategoriesSuccessCommand(ResponseGenericParameter responseGenericParameter) {
            super("onGetTransferCategoriesSuccess", OneExecutionStateStrategy.class);
            this.responseGenericParameter = responseGenericParameter;
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.onGetTransferCategoriesSuccess(responseGenericParameter);
        }
    }

    public class OnOtherBankTransferFailedCommand extends ViewCommand<OtherBankTransferView> {
        public final String errorMessage;
        /**
         * Stored as passed, so a replay reports the same failure the live views saw.
         */
        public final ErrorObj errorObj;

        OnOtherBankTransferFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onOtherBankTransferFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.onOtherBankTransferFailed(errorMessage, errorObj);
        }
    }

    public class OnOtherBankTransferSuccessCommand extends ViewCommand<OtherBankTransferView> {
        /**
         * The transfer result, kept until a view has received it.
         */
        public final BaseTransactionOutput responseOtherBankTransfer;

        OnOtherBankTransferSuccessCommand(BaseTransactionOutput responseOtherBankTransfer) {
            super("onOtherBankTransferSuccess", OneExecutionStateStrategy.class);
            this.responseOtherBankTransfer = responseOtherBankTransfer;
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            // Runs only on replay; live calls go straight to the views in
            // onOtherBankTransferSuccess.
            mvpView.onOtherBankTransferSuccess(responseOtherBankTransfer);
        }
    }
}

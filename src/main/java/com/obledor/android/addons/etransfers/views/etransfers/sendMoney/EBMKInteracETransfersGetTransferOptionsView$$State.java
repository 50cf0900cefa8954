/*
 * Stands between a presenter and the screens that show transfer options, turning each view call
 * into a Moxy ViewCommand so that calls made while no screen is attached are not lost. Every
 * method creates its command, registers it with beforeApply, and stops if hasNotView reports no
 * attached view. Otherwise it calls each attached view directly and finally calls afterApply.
 * Under OneExecutionStateStrategy a registered command sits at the end of the queue until it is
 * delivered and is then removed.
 */
package com.obledor.android.addons.etransfers.views.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersGetTransferOptionsView$$State extends MvpViewState<EBMKInteracETransfersGetTransferOptionsView> implements EBMKInteracETransfersGetTransferOptionsView{
    @Override
    public void onEBMKInteracETransfersGetTransferOptionsSuccess(EBMKInteracETransfersGetTransferOptionsResponse responseRecipientInformation) {
        OnEBMKInteracETransfersGetTransferOptionsSuccessCommand onEBMKInteracETransfersGetTransferOptionsSuccessCommand
                = new OnEBMKInteracETransfersGetTransferOptionsSuccessCommand(responseRecipientInformation);
        // Registering first is what lets a detached screen still get this result: the command
        // stays queued if the next check returns.
        viewCommands.beforeApply(onEBMKInteracETransfersGetTransferOptionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Only views attached right now are called here; the command's apply is not used on this
        // path and serves replay of the queue to a newly attached view.
        for(EBMKInteracETransfersGetTransferOptionsView view : views) {
            view.onEBMKInteracETransfersGetTransferOptionsSuccess(responseRecipientInformation);
        }

        // Dropping the command after delivery keeps a screen that attaches later from seeing the
        // same options twice.
        viewCommands.afterApply(onEBMKInteracETransfersGetTransferOptionsSuccessCommand);
    }

    @Override
    public void onEBMKInteracETransfersGetTransferOptionsFailed(String validationErrorMessage, ErrorObj errorObj) {
        // Example: a failure reported while no view is attached is queued; the first view to
        // attach gets the failure callback once with the same message and ErrorObj, and the
        // command is then removed.
        OnEBMKInteracETransfersGetTransferOptionsFailedCommand onEBMKInteracETransfersGetTransferOptionsFailedCommand
                = new OnEBMKInteracETransfersGetTransferOptionsFailedCommand(validationErrorMessage, errorObj);
        viewCommands.beforeApply(onEBMKInteracETransfersGetTransferOptionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for(EBMKInteracETransfersGetTransferOptionsView view : views) {
            view.onEBMKInteracETransfersGetTransferOptionsFailed(validationErrorMessage, errorObj);
        }

        viewCommands.afterApply(onEBMKInteracETransfersGetTransferOptionsFailedCommand);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading take no data, so their commands carry only the tag and
        // strategy.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(EBMKInteracETransfersGetTransferOptionsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(EBMKInteracETransfersGetTransferOptionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnEBMKInteracETransfersGetTransferOptionsSuccessCommand extends ViewCommand<EBMKInteracETransfersGetTransferOptionsView> {
        /**
         * Kept final and public; the reference is stored as given, null included.
         */
        public final EBMKInteracETransfersGetTransferOptionsResponse response;

        OnEBMKInteracETransfersGetTransferOptionsSuccessCommand(EBMKInteracETransfersGetTransferOptionsResponse responseRecipientInformation) {
            // The tag names the view method this command stands for; the strategy class decides
            // how the command is kept in the queue.
            super("onEBMKInteracETransfersGetTransferOptionsSuccess", OneExecutionStateStrategy.class);
            this.response = responseRecipientInformation;
        }

        @Override
        public void apply(EBMKInteracETransfersGetTransferOptionsView view) {
            view.onEBMKInteracETransfersGetTransferOptionsSuccess(response);
        }
    }

    public class OnEBMKInteracETransfersGetTransferOptionsFailedCommand extends ViewCommand<EBMKInteracETransfersGetTransferOptionsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKInteracETransfersGetTransferOptionsFailedCommand(String validationErrorMessage, ErrorObj errorObj) {
            super("onEBMKInteracETransfersGetTransferOptionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = validationErrorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersGetTransferOptionsView view) {
            view.onEBMKInteracETransfersGetTransferOptionsFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersGetTransferOptionsView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersGetTransferOptionsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersGetTransferOptionsView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersGetTransferOptionsView view) {
            view.hideLoading();
        }
    }
}

/*
 * Keeps the address-type screen's calls in Moxy's command queue so a presenter can report results
 * whether or not a view is attached. Every method builds a command, queues it with beforeApply,
 * and returns early when hasNotView is true. Otherwise it calls each attached view and then
 * removes the command with afterApply. Each command uses OneExecutionStateStrategy and stores its
 * arguments for replay.
 */
package com.obledor.android.addons.etransfers.views.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EtransfersInstantAddressTypeResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EtransfersInstantAddressTypeView$$State extends MvpViewState<EtransfersInstantAddressTypeView> implements EtransfersInstantAddressTypeView{

    @Override
    public void onEtransfersInstantAddressTypeSuccess(EtransfersInstantAddressTypeResponse responseRecipientInformation) {
        // Holding the response inside the command is what allows replay after an early return
        // below.
        OnEtransfersInstantAddressTypeSuccessCommand onEtransfersInstantAddressTypeSuccessCommand
                = new OnEtransfersInstantAddressTypeSuccessCommand(responseRecipientInformation);
        // Appends the command to the queue; this has to happen before the attach check, or a
        // detached screen would never see the result.
        viewCommands.beforeApply(onEtransfersInstantAddressTypeSuccessCommand);

        // hasNotView is true when no view is attached; the queued command then waits for the next
        // attach.
        if (hasNotView()) {
            return;
        }

        // Calls go straight to each attached view; the command's apply is not involved on this
        // path.
        for(EtransfersInstantAddressTypeView view : views) {
            view.onEtransfersInstantAddressTypeSuccess(responseRecipientInformation);
        }

        // Once delivered, the command leaves the queue, so it is not delivered again on a later
        // attach.
        viewCommands.afterApply(onEtransfersInstantAddressTypeSuccessCommand);
    }

    @Override
    public void onEtransfersInstantAddressTypeFailed(String validationErrorMessage, ErrorObj errorObj) {
        OnEtransfersInstantAddressTypeFailedCommand onEtransfersInstantAddressTypeFailedCommand
                = new OnEtransfersInstantAddressTypeFailedCommand(validationErrorMessage, errorObj);
        // Example: with no view attached, a failed call leaves its command queued; the view
        // attaching next receives the stored message and ErrorObj once.
        viewCommands.beforeApply(onEtransfersInstantAddressTypeFailedCommand);

        if (hasNotView()) {
            return;
        }

        for(EtransfersInstantAddressTypeView view : views) {
            view.onEtransfersInstantAddressTypeFailed(validationErrorMessage, errorObj);
        }

        viewCommands.afterApply(onEtransfersInstantAddressTypeFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // No arguments, so the command needs no fields; the same enqueue, deliver, dequeue order
        // applies.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(EtransfersInstantAddressTypeView view : views) {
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

        for(EtransfersInstantAddressTypeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnEtransfersInstantAddressTypeSuccessCommand extends ViewCommand<EtransfersInstantAddressTypeView> {
        /**
         * Stored as passed, including null.
         */
        public final EtransfersInstantAddressTypeResponse response;

        OnEtransfersInstantAddressTypeSuccessCommand(EtransfersInstantAddressTypeResponse responseRecipientInformation) {
            super("onEtransfersInstantAddressTypeSuccess", OneExecutionStateStrategy.class);
            this.response = responseRecipientInformation;
        }

        @Override
        public void apply(EtransfersInstantAddressTypeView view) {
            view.onEtransfersInstantAddressTypeSuccess(response);
        }
    }

    public class OnEtransfersInstantAddressTypeFailedCommand extends ViewCommand<EtransfersInstantAddressTypeView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEtransfersInstantAddressTypeFailedCommand(String validationErrorMessage, ErrorObj errorObj) {
            // The tag matches the view method, and the strategy is the same one set on the
            // interface method.
            super("onEtransfersInstantAddressTypeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = validationErrorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EtransfersInstantAddressTypeView view) {
            view.onEtransfersInstantAddressTypeFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EtransfersInstantAddressTypeView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EtransfersInstantAddressTypeView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EtransfersInstantAddressTypeView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EtransfersInstantAddressTypeView view) {
            view.hideLoading();
        }
    }
}

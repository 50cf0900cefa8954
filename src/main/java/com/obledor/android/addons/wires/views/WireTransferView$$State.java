/*
 * Holds calls meant for a WireTransferView and forwards them to whatever views are attached, so
 * results and loading changes are not lost while no view is attached. Every interface method wraps
 * its arguments in a command object and registers it with the inherited viewCommands queue. It
 * then calls the same method on each view in the inherited views collection and finally reports
 * the command as applied. All commands use OneExecutionStateStrategy: a command stays queued until
 * it has run once. A call made while no view is attached is therefore replayed through the
 * command's apply when a view attaches, and then dropped.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireCountriesListResponse;
import com.obledor.android.addons.wires.response.EBMKWireDomesticReasonsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireRelationshipSenderListResponse;
import com.obledor.android.addons.wires.response.EBMKWireWealthListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetProcessDetailsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements WireTransferView by delegation, so a presenter can call it exactly as it would call a
 * screen. The views set and the viewCommands queue come from MvpViewState and are shared by every
 * method below.
 */
public class WireTransferView$$State extends MvpViewState<WireTransferView> implements WireTransferView {
    /**
     * Delivers the countries result. The steps here recur unchanged in every method of this class:
     * build the command, queue it, stop if no view is attached, call each view, then mark the
     * command applied.
     */
    @Override
    public void onGetCountriesSuccess(EBMKWireCountriesListResponse.EBMKWireCountriesListResult countriesListResult) {

        OnGetCountriesSuccessCommand command = new OnGetCountriesSuccessCommand(countriesListResult);
        // Queueing happens before the view check so that the command is recorded even when no view
        // is attached. That recorded command is what lets the result reach a view that attaches
        // later.
        viewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply. Under
        // OneExecutionStateStrategy the command then stays queued and is replayed on the next
        // attach.
        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetCountriesSuccess(countriesListResult);
        }

        // After delivery, OneExecutionStateStrategy removes the command from the queue. If this
        // step were skipped, the same result would be pushed again every time a view reattached.
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the countries result so the call can be replayed later on a view that was not attached
     * when it was first made.
     */
    public class OnGetCountriesSuccessCommand extends ViewCommand<WireTransferView> {

        public final EBMKWireCountriesListResponse.EBMKWireCountriesListResult countriesListResult;

        OnGetCountriesSuccessCommand(EBMKWireCountriesListResponse.EBMKWireCountriesListResult countriesListResult) {
            // The string names the command, and the strategy class decides how long the command is
            // kept in the queue. Here it is kept until one execution has happened.
            super("onGetCountriesSuccess", OneExecutionStateStrategy.class);
            this.countriesListResult = countriesListResult;
        }

        /**
         * Used when queued commands are replayed onto a newly attached view; it repeats the
         * original call with the stored argument.
         */
        @Override
        public void apply(WireTransferView view) {

            view.onGetCountriesSuccess(countriesListResult);
        }
    }

    /**
     * Failure path for the countries lookup. The message and the error object are stored together
     * and passed through unchanged, so a replayed call gives the view the same values as a direct
     * one.
     */
    @Override
    public void onGetGetCountriesFailed(String error, ErrorObj errorObj) {

        OnGetGetCountriesFailedCommand command = new OnGetGetCountriesFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetGetCountriesFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetGetCountriesFailedCommand extends ViewCommand<WireTransferView> {

        /**
         * Holds the value passed in as error. Only the field name differs from the parameter.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetGetCountriesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetGetCountriesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetGetCountriesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers the sender-relationship list result, queued and forwarded in the same way as the
     * countries result.
     */
    @Override
    public void onGetRelationshipSenderSuccess(EBMKWireRelationshipSenderListResponse.EBMKWireRelationshipSenderListResult senderListResult) {

        OnGetRelationshipSenderSuccessCommand command = new OnGetRelationshipSenderSuccessCommand(senderListResult);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetRelationshipSenderSuccess(senderListResult);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetRelationshipSenderSuccessCommand extends ViewCommand<WireTransferView> {

        public final EBMKWireRelationshipSenderListResponse.EBMKWireRelationshipSenderListResult senderListResult;

        OnGetRelationshipSenderSuccessCommand(EBMKWireRelationshipSenderListResponse.EBMKWireRelationshipSenderListResult senderListResult) {
            super("onGetRelationshipSenderSuccess", OneExecutionStateStrategy.class);
            this.senderListResult = senderListResult;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetRelationshipSenderSuccess(senderListResult);
        }
    }

    /**
     * Failure path for the sender-relationship lookup, carrying the same message and error-object
     * pair as the other failure methods.
     */
    @Override
    public void onGetRelationshipSenderFailed(String error, ErrorObj errorObj) {

        OnGetRelationshipSenderFailedCommand command = new OnGetRelationshipSenderFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetRelationshipSenderFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetRelationshipSenderFailedCommand extends ViewCommand<WireTransferView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetRelationshipSenderFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetRelationshipSenderFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetRelationshipSenderFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers the wealth list result. The command stores it under the field name listResult.
     */
    @Override
    public void onGetWealthListSuccess(EBMKWireWealthListResponse.EBMKWireWealthListResult wealthListResult) {

        OnGetWealthListSuccessCommand command = new OnGetWealthListSuccessCommand(wealthListResult);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetWealthListSuccess(wealthListResult);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetWealthListSuccessCommand extends ViewCommand<WireTransferView> {

        /**
         * The stored wealth result, handed back to the view by apply when the call is replayed.
         */
        public final EBMKWireWealthListResponse.EBMKWireWealthListResult listResult;

        OnGetWealthListSuccessCommand(EBMKWireWealthListResponse.EBMKWireWealthListResult listResult) {
            super("onGetWealthListSuccess", OneExecutionStateStrategy.class);
            this.listResult = listResult;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetWealthListSuccess(listResult);
        }
    }

    /**
     * Failure path for the wealth list. Both arguments are kept in the command in case no view is
     * attached yet.
     */
    @Override
    public void onGetWealthListFailed(String error, ErrorObj errorObj) {

        WireTransferView$$State.OnGetWealthListFailedCommand command = new WireTransferView$$State.OnGetWealthListFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetWealthListFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetWealthListFailedCommand extends ViewCommand<WireTransferView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetWealthListFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetWealthListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetWealthListFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers the domestic reasons list result through the same queue-then-forward sequence.
     */
    @Override
    public void onGetDomesticReasonsListSuccess(EBMKWireDomesticReasonsListResponse.EBMKWireDomesticReasonsListResult domesticReasonsListResult) {

        WireTransferView$$State.OnGetDomesticReasonsListSuccessCommand command = new WireTransferView$$State.OnGetDomesticReasonsListSuccessCommand(domesticReasonsListResult);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetDomesticReasonsListSuccess(domesticReasonsListResult);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetDomesticReasonsListSuccessCommand extends ViewCommand<WireTransferView> {

        public final EBMKWireDomesticReasonsListResponse.EBMKWireDomesticReasonsListResult reasonsListResult;

        OnGetDomesticReasonsListSuccessCommand(EBMKWireDomesticReasonsListResponse.EBMKWireDomesticReasonsListResult reasonsListResult) {
            super("onGetDomesticReasonsListSuccess", OneExecutionStateStrategy.class);
            this.reasonsListResult = reasonsListResult;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetDomesticReasonsListSuccess(reasonsListResult);
        }
    }

    /**
     * Failure path for the domestic reasons list; the message and error object reach the view
     * unchanged.
     */
    @Override
    public void onGetDomesticReasonsListFailed(String error, ErrorObj errorObj) {

        WireTransferView$$State.OnGetDomesticReasonsListFailedCommand command = new WireTransferView$$State.OnGetDomesticReasonsListFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetDomesticReasonsListFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetDomesticReasonsListFailedCommand extends ViewCommand<WireTransferView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetDomesticReasonsListFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetDomesticReasonsListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetDomesticReasonsListFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers the AML validations list result. It is stored as validationsListResult for replay.
     */
    @Override
    public void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult amlValidationsListResult) {

        WireTransferView$$State.OnGetAMLValidationsListSuccessCommand command = new WireTransferView$$State.OnGetAMLValidationsListSuccessCommand(amlValidationsListResult);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetAMLValidationsListSuccess(amlValidationsListResult);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetAMLValidationsListSuccessCommand extends ViewCommand<WireTransferView> {

        public final EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult validationsListResult;

        OnGetAMLValidationsListSuccessCommand(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult validationsListResult) {
            super("onGetAMLValidationsListSuccess", OneExecutionStateStrategy.class);
            this.validationsListResult = validationsListResult;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetAMLValidationsListSuccess(validationsListResult);
        }
    }

    /**
     * Failure path for the AML validations list. It is queued under OneExecutionStateStrategy like
     * the others.
     */
    @Override
    public void onGetAMLValidationsListFailed(String error, ErrorObj errorObj) {

        WireTransferView$$State.OnGetAMLValidationsListFailedCommand command = new WireTransferView$$State.OnGetAMLValidationsListFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetAMLValidationsListFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetAMLValidationsListFailedCommand extends ViewCommand<WireTransferView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetAMLValidationsListFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetAMLValidationsListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetAMLValidationsListFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers the process details result. A view that attaches after this call still receives it
     * once from the queue.
     */
    @Override
    public void onGetWiresProcessDetailsSuccess(EBMKWiresGetProcessDetailsResponse.EBMKWiresGetProcessDetailsResponseResult wiresGetProcessDetailsResponseResult) {

        WireTransferView$$State.OnGetWiresProcessDetailsSuccessCommand command = new WireTransferView$$State.OnGetWiresProcessDetailsSuccessCommand(wiresGetProcessDetailsResponseResult);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetWiresProcessDetailsSuccess(wiresGetProcessDetailsResponseResult);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetWiresProcessDetailsSuccessCommand extends ViewCommand<WireTransferView> {

        public final EBMKWiresGetProcessDetailsResponse.EBMKWiresGetProcessDetailsResponseResult processDetailsResponseResult;

        OnGetWiresProcessDetailsSuccessCommand(EBMKWiresGetProcessDetailsResponse.EBMKWiresGetProcessDetailsResponseResult processDetailsResponseResult) {
            super("onGetWiresProcessDetailsSuccess", OneExecutionStateStrategy.class);
            this.processDetailsResponseResult = processDetailsResponseResult;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetWiresProcessDetailsSuccess(processDetailsResponseResult);
        }
    }

    /**
     * Failure path for the process details request; the message and error object are forwarded as
     * given.
     */
    @Override
    public void onGetWiresProcessDetailsFailed(String error, ErrorObj errorObj) {

        WireTransferView$$State.OnGetWiresProcessDetailsFailedCommand command = new WireTransferView$$State.OnGetWiresProcessDetailsFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.onGetWiresProcessDetailsFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class OnGetWiresProcessDetailsFailedCommand extends ViewCommand<WireTransferView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetWiresProcessDetailsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetWiresProcessDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WireTransferView view) {

            view.onGetWiresProcessDetailsFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void showLoading() {

        WireTransferView$$State.ShowLoadingCommand command = new WireTransferView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Has no fields because showLoading takes no arguments; replaying it only repeats the call.
     */
    public class ShowLoadingCommand extends ViewCommand<WireTransferView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WireTransferView view) {

            view.showLoading();
        }
    }

    /**
     * Each call is queued as its own command. If showLoading and then hideLoading are called while
     * detached, both are replayed in that order, and the view ends with loading hidden.
     */
    @Override
    public void hideLoading() {

        WireTransferView$$State.HideLoadingCommand command = new WireTransferView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WireTransferView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<WireTransferView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WireTransferView view) {

            view.hideLoading();
        }
    }
}

/*
 * Relays RequestChequesView calls from a presenter to the attached views through Moxy's command
 * queue. The screen waits on four requests, each with a failure and a success callback: branches,
 * cheque types, related customers and the cheque request itself. Every method builds a command
 * holding its arguments, queues it with beforeApply, calls every view in views, then drops it with
 * afterApply. If no view is attached, the command stays queued until one attaches, and
 * OneExecutionStateStrategy delivers each call once.
 */
package com.obledor.android.core.features.views.cheques.requestCheques;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;
import com.obledor.android.core.model.output.transactions.RequestChequesOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between RequestChequesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class RequestChequesView$$State extends MvpViewState<RequestChequesView> implements RequestChequesView {

    /**
     * The command is queued before hasNotView is checked. If that check returns early, afterApply
     * is skipped and the command remains queued, which is how a call made while detached survives
     * until a view attaches.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Commands from different requests share one queue in call order. Example: showLoading,
     * onBranchesSuccess, onGetChequeTypesSuccess and hideLoading called while detached are
     * replayed in exactly that order when a view attaches.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * message and errorObj are kept as given, null included, and handed unchanged to each view,
     * either now or on replay.
     */
    @Override
    public void onBranchesFailed(String message, ErrorObj errorObj) {
        OnBranchesFailedCommand onBranchesFailedCommand = new OnBranchesFailedCommand(message, errorObj);
        viewCommands.beforeApply(onBranchesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.onBranchesFailed(message, errorObj);
        }

        viewCommands.afterApply(onBranchesFailedCommand);
    }

    /**
     * Repeated results are not merged. Two onBranchesSuccess calls made while detached queue two
     * commands, and an attaching view receives both responses, older first.
     */
    @Override
    public void onBranchesSuccess(ResponseBranches responseBranches) {
        OnBranchesSuccessCommand onBranchesSuccessCommand = new OnBranchesSuccessCommand(responseBranches);
        viewCommands.beforeApply(onBranchesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.onBranchesSuccess(responseBranches);
        }

        viewCommands.afterApply(onBranchesSuccessCommand);
    }

    /**
     * Failure and success of the same request are separate commands. An earlier failure still in
     * the queue is replayed even when a later success for the same request is queued behind it.
     */
    @Override
    public void onGetChequeTypesFailed(String message, ErrorObj errorObj) {
        OnGetChequeTypesFailedCommand onGetChequeTypesFailedCommand = new OnGetChequeTypesFailedCommand(message, errorObj);
        viewCommands.beforeApply(onGetChequeTypesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.onGetChequeTypesFailed(message, errorObj);
        }

        viewCommands.afterApply(onGetChequeTypesFailedCommand);
    }

    /**
     * responseChequeTypes is held by reference in the command until some view receives it.
     */
    @Override
    public void onGetChequeTypesSuccess(ResponseChequeTypes responseChequeTypes) {
        OnGetChequeTypesSuccessCommand onGetChequeTypesSuccessCommand = new OnGetChequeTypesSuccessCommand(responseChequeTypes);
        viewCommands.beforeApply(onGetChequeTypesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.onGetChequeTypesSuccess(responseChequeTypes);
        }

        viewCommands.afterApply(onGetChequeTypesSuccessCommand);
    }

    /**
     * With several views attached, each receives the same arguments in turn; afterApply runs once
     * after the loop, not once per view.
     */
    @Override
    public void onGetRelatedCustomersFailed(String message, ErrorObj errorObj) {
        OnGetRelatedCustomersFailedCommand onGetRelatedCustomersFailedCommand = new OnGetRelatedCustomersFailedCommand(message, errorObj);
        viewCommands.beforeApply(onGetRelatedCustomersFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.onGetRelatedCustomersFailed(message, errorObj);
        }

        viewCommands.afterApply(onGetRelatedCustomersFailedCommand);
    }

    /**
     * Until a view attaches, the queued command keeps responseRelatedCustomers reachable.
     */
    @Override
    public void onGetRelatedCustomersSuccess(ResponseRelatedCustomers responseRelatedCustomers) {
        OnGetRelatedCustomersSuccessCommand onGetRelatedCustomersSuccessCommand = new OnGetRelatedCustomersSuccessCommand(responseRelatedCustomers);
        viewCommands.beforeApply(onGetRelatedCustomersSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.onGetRelatedCustomersSuccess(responseRelatedCustomers);
        }

        viewCommands.afterApply(onGetRelatedCustomersSuccessCommand);
    }

    /**
     * A failure of the cheque request itself is queued like the lookup failures above, and queuing
     * it leaves earlier queued commands in place.
     */
    @Override
    public void onRequestChequesFailed(String message, ErrorObj errorObj) {
        OnRequestChequesFailedCommand onRequestChequesFailedCommand = new OnRequestChequesFailedCommand(message, errorObj);
        viewCommands.beforeApply(onRequestChequesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.onRequestChequesFailed(message, errorObj);
        }

        viewCommands.afterApply(onRequestChequesFailedCommand);
    }

    /**
     * requestChequesOutput comes from the output model package rather than being a network
     * response, and it is forwarded as is.
     */
    @Override
    public void onRequestChequesSuccess(RequestChequesOutput requestChequesOutput) {
        OnRequestChequesSuccessCommand onRequestChequesSuccessCommand = new OnRequestChequesSuccessCommand(requestChequesOutput);
        viewCommands.beforeApply(onRequestChequesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestChequesView view : views) {
            view.onRequestChequesSuccess(requestChequesOutput);
        }

        viewCommands.afterApply(onRequestChequesSuccessCommand);
    }

    /**
     * The constructor passes the interface method name as the tag and OneExecutionStateStrategy as
     * the strategy class that controls how the command is queued and removed.
     */
    public class ShowLoadingCommand extends ViewCommand<RequestChequesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<RequestChequesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The public final fields hold the arguments for replay and cannot be reassigned once the
     * command is queued. apply passes them back in the interface's parameter order.
     */
    public class OnBranchesFailedCommand extends ViewCommand<RequestChequesView> {
        public final String message;
        public final ErrorObj errorObj;

        OnBranchesFailedCommand(String message, ErrorObj errorObj) {
            super("onBranchesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.onBranchesFailed(message, errorObj);
        }
    }

    /**
     * There is one command class per interface method, so each queued entry replays exactly the
     * method that was called, with the argument it was called with.
     */
    public class OnBranchesSuccessCommand extends ViewCommand<RequestChequesView> {
        public final ResponseBranches responseBranches;

        OnBranchesSuccessCommand(ResponseBranches responseBranches) {
            super("onBranchesSuccess", OneExecutionStateStrategy.class);
            this.responseBranches = responseBranches;
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.onBranchesSuccess(responseBranches);
        }
    }

    /**
     * This differs from OnBranchesFailedCommand only in its tag and in the interface method apply
     * calls; both carry a message and an ErrorObj.
     */
    public class OnGetChequeTypesFailedCommand extends ViewCommand<RequestChequesView> {
        public final String message;
        public final ErrorObj errorObj;

        OnGetChequeTypesFailedCommand(String message, ErrorObj errorObj) {
            super("onGetChequeTypesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.onGetChequeTypesFailed(message, errorObj);
        }
    }

    public class OnGetChequeTypesSuccessCommand extends ViewCommand<RequestChequesView> {
        public final ResponseChequeTypes responseChequeTypes;

        OnGetChequeTypesSuccessCommand(ResponseChequeTypes responseChequeTypes) {
            super("onGetChequeTypesSuccess", OneExecutionStateStrategy.class);
            this.responseChequeTypes = responseChequeTypes;
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.onGetChequeTypesSuccess(responseChequeTypes);
        }
    }

    public class OnGetRelatedCustomersFailedCommand extends ViewCommand<RequestChequesView> {
        public final String message;
        public final ErrorObj errorObj;

        OnGetRelatedCustomersFailedCommand(String message, ErrorObj errorObj) {
            super("onGetRelatedCustomersFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.onGetRelatedCustomersFailed(message, errorObj);
        }
    }

    public class OnGetRelatedCustomersSuccessCommand extends ViewCommand<RequestChequesView> {
        public final ResponseRelatedCustomers responseRelatedCustomers;

        OnGetRelatedCustomersSuccessCommand(ResponseRelatedCustomers responseRelatedCustomers) {
            super("onGetRelatedCustomersSuccess", OneExecutionStateStrategy.class);
            this.responseRelatedCustomers = responseRelatedCustomers;
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.onGetRelatedCustomersSuccess(responseRelatedCustomers);
        }
    }

    public class OnRequestChequesFailedCommand extends ViewCommand<RequestChequesView> {
        public final String message;
        public final ErrorObj errorObj;

        OnRequestChequesFailedCommand(String message, ErrorObj errorObj) {
            super("onRequestChequesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.onRequestChequesFailed(message, errorObj);
        }
    }

    /**
     * apply forwards the stored output to a single view; looping over all views is done by the
     * state's own method.
     */
    public class OnRequestChequesSuccessCommand extends ViewCommand<RequestChequesView> {
        public final RequestChequesOutput requestChequesOutput;

        OnRequestChequesSuccessCommand(RequestChequesOutput requestChequesOutput) {
            super("onRequestChequesSuccess", OneExecutionStateStrategy.class);
            this.requestChequesOutput = requestChequesOutput;
        }

        @Override
        public void apply(RequestChequesView mvpView) {
            mvpView.onRequestChequesSuccess(requestChequesOutput);
        }
    }
}

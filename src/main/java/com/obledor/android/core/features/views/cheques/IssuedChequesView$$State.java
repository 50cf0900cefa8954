/*
 * Relays IssuedChequesView calls, covering loading and the result of fetching an account's cheque
 * list, from a presenter to every attached view through Moxy's command queue. Each method builds a
 * command holding its arguments and queues it, forwards the call to the views in views, then
 * removes the command. If no view is attached, the command stays queued and runs when one
 * attaches. Because every command uses OneExecutionStateStrategy, a delivered call is not
 * replayed.
 */
package com.obledor.android.core.features.views.cheques;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between IssuedChequesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class IssuedChequesView$$State extends MvpViewState<IssuedChequesView> implements IssuedChequesView {

    /**
     * Queuing happens before hasNotView is checked so that a call made while detached is kept.
     * Returning early skips afterApply, which is the step that would remove it.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (IssuedChequesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Each call creates a new command, so repeated calls while detached queue one command each
     * rather than replacing the earlier one. For example, two hideLoading calls give two
     * hideLoading replays on attach.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (IssuedChequesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * errorMessage and error travel unchanged into the command and from there to each view, so a
     * null value reaches the view as null.
     */
    @Override
    public void onGetAccountChequeListFailed(String errorMessage, ErrorObj error) {
        OnGetAccountChequeListFailedCommand onGetAccountChequeListFailedCommand = new OnGetAccountChequeListFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onGetAccountChequeListFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (IssuedChequesView view : views) {
            view.onGetAccountChequeListFailed(errorMessage, error);
        }

        viewCommands.afterApply(onGetAccountChequeListFailedCommand);
    }

    /**
     * When several views are attached, all of them receive the same responseAccountCheques
     * instance, and afterApply runs once after the loop.
     */
    @Override
    public void onGetAccountChequeListSuccess(ResponseAccountCheques responseAccountCheques) {
        OnGetAccountChequeListSuccessCommand onGetAccountChequeListSuccessCommand = new OnGetAccountChequeListSuccessCommand(responseAccountCheques);
        viewCommands.beforeApply(onGetAccountChequeListSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (IssuedChequesView view : views) {
            view.onGetAccountChequeListSuccess(responseAccountCheques);
        }

        viewCommands.afterApply(onGetAccountChequeListSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<IssuedChequesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IssuedChequesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<IssuedChequesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IssuedChequesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The public final fields hold the call's arguments for a later replay. apply forwards them in
     * the order the interface method declares.
     */
    public class OnGetAccountChequeListFailedCommand extends ViewCommand<IssuedChequesView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnGetAccountChequeListFailedCommand(String errorMessage, ErrorObj error) {
            super("onGetAccountChequeListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(IssuedChequesView mvpView) {
            mvpView.onGetAccountChequeListFailed(errorMessage, error);
        }
    }

    public class OnGetAccountChequeListSuccessCommand extends ViewCommand<IssuedChequesView> {
        public final ResponseAccountCheques responseAccountCheques;

        OnGetAccountChequeListSuccessCommand(ResponseAccountCheques responseAccountCheques) {
            super("onGetAccountChequeListSuccess", OneExecutionStateStrategy.class);
            this.responseAccountCheques = responseAccountCheques;
        }

        @Override
        public void apply(IssuedChequesView mvpView) {
            mvpView.onGetAccountChequeListSuccess(responseAccountCheques);
        }
    }
}

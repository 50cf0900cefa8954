/*
 * Records each call on the payee-list screen contract as a command and forwards it to the attached
 * views. Each method wraps its arguments in a command, gives it to the command queue, calls the
 * same method on every view in the views set, and then marks the command as applied. Under Moxy's
 * one-execution strategy the queue keeps a command only until it has been applied. So a call made
 * while no view is attached waits and is replayed once when a view attaches, then dropped.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKGetPayeesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import retrofit2.Response;

public class PayeesGetView$$State extends MvpViewState<PayeesGetView> implements PayeesGetView {


    @Override
    public void onGetPayeesSuccess(Response<EBMKGetPayeesResponse> responseObject) {

        OnGetPayeesSuccessCommand onGetPayeesSuccessCommand = new OnGetPayeesSuccessCommand(responseObject);
        // Queuing must happen before the view check, so a call made with no view attached is kept
        // for replay rather than lost.
        viewCommands.beforeApply(onGetPayeesSuccessCommand);

        // Moxy's hasNotView is true when the view set is null or empty; returning here skips
        // afterApply, which leaves the command queued.
        if (hasNotView()) {
            return;
        }

        for (PayeesGetView view : views) {
            view.onGetPayeesSuccess(responseObject);
        }

        // Under the one-execution strategy this removes the command, so a view attaching later
        // does not receive this call again.
        viewCommands.afterApply(onGetPayeesSuccessCommand);

    }

    @Override
    public void onGetPayeesFailed(String message, ErrorObj errorObj) {

        OnGetPayeesFailedCommand onGetPayeesFailedCommand = new OnGetPayeesFailedCommand(message, errorObj);
        viewCommands.beforeApply(onGetPayeesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PayeesGetView view : views) {
            view.onGetPayeesFailed(message, errorObj);
        }

        viewCommands.afterApply(onGetPayeesFailedCommand);

    }

    @Override
    public void showLoading() {

        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PayeesGetView view : views) {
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

        for (PayeesGetView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);

    }

    /**
     * Keeps the response so that apply can deliver it later to a single view when the queue
     * replays it.
     */
    public class OnGetPayeesSuccessCommand extends ViewCommand<PayeesGetView> {
        public final Response<EBMKGetPayeesResponse> responseObject;

        OnGetPayeesSuccessCommand(Response<EBMKGetPayeesResponse> responseObject) {
            // The string is the command's tag in the queue; the strategy class makes it run once
            // and then be discarded.
            super("onGetPayeesSuccess", OneExecutionStateStrategy.class);
            this.responseObject = responseObject;
        }

        @Override
        public void apply(PayeesGetView mvpView) {
            mvpView.onGetPayeesSuccess(responseObject);
        }
    }

    /**
     * The field is named errorMessage while the interface parameter is message; the same string
     * passes through.
     */
    public class OnGetPayeesFailedCommand extends ViewCommand<PayeesGetView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetPayeesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPayeesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PayeesGetView mvpView) {
            mvpView.onGetPayeesFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PayeesGetView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesGetView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayeesGetView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesGetView mvpView) {
            mvpView.hideLoading();
        }
    }

}

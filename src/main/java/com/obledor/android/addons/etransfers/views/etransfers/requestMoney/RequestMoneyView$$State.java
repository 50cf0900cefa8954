/*
 * Buffers request-money results for the screen so the presenter can report them at any time. Each
 * public method wraps its arguments in a command, passes it to viewCommands.beforeApply, and
 * returns early when no view is attached. Otherwise it calls the same method on each view in views
 * before afterApply. Because every command uses OneExecutionStateStrategy, a result is delivered
 * once, either immediately when a view exists or on replay when one attaches later, rather than on
 * every reattach.
 */
package com.obledor.android.addons.etransfers.views.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RequestMoneyView$$State extends MvpViewState<RequestMoneyView> implements RequestMoneyView {

    @Override
    public void onRequestMoneySuccess(EBMKInteracETransfersRequestMoneyResponse response) {
        OnRequestMoneySuccessCommand onRequestMoneySuccessCommand = new OnRequestMoneySuccessCommand(response);
        // Example: a success arrives with no view, so the command sits in the queue; when a view
        // attaches it is applied through apply and then removed, so a second attach sees nothing.
        this.viewCommands.beforeApply(onRequestMoneySuccessCommand);
        if (RequestMoneyView$$State.this.hasNotView()) {
            return;
        }

        // views holds every attached screen, so each one receives the call; the loop neither stops
        // early nor catches if one throws.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            RequestMoneyView view = (RequestMoneyView) iterator.next();
            view.onRequestMoneySuccess(response);
        }

        this.viewCommands.afterApply(onRequestMoneySuccessCommand);
    }

    @Override
    public void onRequestMoneyFailed(String errorMessage, ErrorObj errorObj) {
        OnRequestMoneyFailedCommand onRequestMoneyFailedCommand = new OnRequestMoneyFailedCommand(errorMessage, errorObj);
        // The failure pair is queued as given, so the view sees exactly the message and ErrorObj
        // the presenter passed.
        this.viewCommands.beforeApply(onRequestMoneyFailedCommand);
        if (RequestMoneyView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            RequestMoneyView view = (RequestMoneyView) iterator.next();
            view.onRequestMoneyFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(onRequestMoneyFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (RequestMoneyView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            RequestMoneyView view = (RequestMoneyView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (RequestMoneyView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            RequestMoneyView view = (RequestMoneyView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }


    /**
     * Replay wrapper for a successful request; the public final field exposes the response while
     * the command waits in the queue.
     */
    public class OnRequestMoneySuccessCommand extends ViewCommand<RequestMoneyView> {
        public final EBMKInteracETransfersRequestMoneyResponse response;

        OnRequestMoneySuccessCommand(EBMKInteracETransfersRequestMoneyResponse response) {
            super("onRequestMoneySuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RequestMoneyView mvpView) {
            mvpView.onRequestMoneySuccess(this.response);
        }
    }

    public class OnRequestMoneyFailedCommand extends ViewCommand<RequestMoneyView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnRequestMoneyFailedCommand(String errorMessage, ErrorObj errorObj) {
            // Same one-execution rule as the success command, so a failure is not shown again once
            // a view has received it.
            super("onRequestMoneyFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(RequestMoneyView mvpView) {
            mvpView.onRequestMoneyFailed(this.errorMessage, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RequestMoneyView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RequestMoneyView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<RequestMoneyView> {
        HideLoadingCommand() {
            // showLoading and hideLoading queue as separate commands, so while detached both are
            // kept and replayed in call order rather than merged.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RequestMoneyView mvpView) {
            mvpView.hideLoading();
        }
    }
}

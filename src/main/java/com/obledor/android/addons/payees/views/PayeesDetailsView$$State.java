/*
 * Passes payee-detail results and loading changes on to every attached PayeesDetailsView through
 * the command queue from MvpViewState. Each method creates a command with its arguments, registers
 * it, returns if no view is attached, otherwise calls each view and then completes the command.
 * With OneExecutionStateStrategy throughout, the queue keeps a command only until it has been
 * delivered once. A detail result that arrives while detached is therefore shown on the next
 * attach, and not again after that.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKPayeeDetailResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PayeesDetailsView$$State extends MvpViewState<PayeesDetailsView> implements PayeesDetailsView {

    @Override
    public void onDetailPayeesSuccess(EBMKPayeeDetailResponse.DetailResult result) {
        OnDetailPayeesSuccessCommand command = new OnDetailPayeesSuccessCommand(result);

        // Queuing before the view check is what lets a detached screen still receive this result
        // later.
        this.viewCommands.beforeApply(command);
        // This early exit skips afterApply, so the command remains in the queue for the next
        // attached view.
        if (this.hasNotView()) return;
        Iterator<PayeesDetailsView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesDetailsView view = iterator.next();
            view.onDetailPayeesSuccess(result);
        }

        // Called only after every attached view has the result; under the one-shot strategy the
        // command is then dropped.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDetailPayeesFailed(String errorMessage, ErrorObj errorObj) {
        OnDetailPayeesFailedCommand command = new OnDetailPayeesFailedCommand(errorMessage, errorObj);

        this.viewCommands.beforeApply(command);
        // Failures take the same path: queued first, so an error that arrives while detached is
        // delivered once on attach.
        if (this.hasNotView()) return;

        Iterator<PayeesDetailsView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesDetailsView view = iterator.next();
            view.onDetailPayeesFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesDetailsView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesDetailsView view = iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesDetailsView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesDetailsView view = iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }


    public class OnDetailPayeesSuccessCommand extends ViewCommand<PayeesDetailsView> {

        /**
         * Holds only the nested DetailResult, the same object passed to onDetailPayeesSuccess, and
         * not the full response.
         */
        public final EBMKPayeeDetailResponse.DetailResult response;

        OnDetailPayeesSuccessCommand(EBMKPayeeDetailResponse.DetailResult response) {
            // The strategy class passed here determines retention; with one-shot execution the
            // command leaves the queue after its first apply.
            super("onDetailPayeesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PayeesDetailsView mvpView) {
            mvpView.onDetailPayeesSuccess(this.response);
        }
    }

    public class OnDetailPayeesFailedCommand extends ViewCommand<PayeesDetailsView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        OnDetailPayeesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onDetailPayeesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PayeesDetailsView mvpView) {
            mvpView.onDetailPayeesFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Loading commands share the one-shot strategy, so a late view gets queued showLoading and
     * hideLoading calls in their original order.
     */
    public class ShowLoadingCommand extends ViewCommand<PayeesDetailsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayeesDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }
}

/*
 * Stands in for every attached PayeesAddView by routing each callback through the view-command
 * queue inherited from MvpViewState. Each method wraps its arguments in a command, registers it,
 * forwards the call to each attached view, and then lets the queue finish with it. All commands
 * use OneExecutionStateStrategy, so a call made while no view is attached waits in the queue and
 * is delivered once when a view attaches. A new callback on PayeesAddView needs a matching method
 * and command class here.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKAddPayeeResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PayeesAddView$$State extends MvpViewState<com.obledor.android.addons.payees.views.PayeesAddView> implements com.obledor.android.addons.payees.views.PayeesAddView {

    @Override
    public void onAddPayeeSuccess(EBMKAddPayeeResponse response) {
        PayeesAddView$$State.OnAddPayeeSuccessCommand command = new PayeesAddView$$State.OnAddPayeeSuccessCommand(response);

        // beforeApply must run before the no-view check, because it is what records the command;
        // an outcome arriving while the screen is detached would otherwise be lost.
        this.viewCommands.beforeApply(command);
        // With no attached view the method stops here and skips afterApply, which leaves the
        // command queued for replay.
        if (this.hasNotView()) return;
        Iterator<PayeesAddView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesAddView view = iterator.next();
            view.onAddPayeeSuccess(response);
        }

        // afterApply runs only after every view has been called; under the one-shot strategy it
        // removes the command, so a later attach does not show the success again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onAddPayeeFailed(String errorMessage, ErrorObj errorObj) {
        PayeesAddView$$State.OnAddPayeeFailedCommand command = new PayeesAddView$$State.OnAddPayeeFailedCommand(errorMessage, errorObj);

        this.viewCommands.beforeApply(command);
        // Same ordering as the success path: a failure reported while detached stays queued and is
        // shown once later.
        if (this.hasNotView()) return;

        Iterator<PayeesAddView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesAddView view = iterator.next();
            view.onAddPayeeFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PayeesAddView$$State.ShowLoadingCommand command = new PayeesAddView$$State.ShowLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesAddView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesAddView view = iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PayeesAddView$$State.HideLoadingCommand command = new PayeesAddView$$State.HideLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesAddView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesAddView view = iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Holds the argument of one onAddPayeeSuccess call so the queue can replay it through apply on
     * a view attached later.
     */
    public class OnAddPayeeSuccessCommand extends ViewCommand<PayeesAddView> {

        public final EBMKAddPayeeResponse response;

        OnAddPayeeSuccessCommand(EBMKAddPayeeResponse response) {
            // The tag string and strategy class are what the queue works with; the strategy
            // decides when this command is kept or dropped.
            super("onAddPayeeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PayeesAddView mvpView) {
            mvpView.onAddPayeeSuccess(this.response);
        }
    }

    public class OnAddPayeeFailedCommand extends ViewCommand<PayeesAddView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        OnAddPayeeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAddPayeeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PayeesAddView mvpView) {
            mvpView.onAddPayeeFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Loading commands use the one-shot strategy too, so a queued showLoading and hideLoading
     * replay in call order to a newly attached view.
     */
    public class ShowLoadingCommand extends ViewCommand<PayeesAddView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesAddView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayeesAddView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesAddView mvpView) {
            mvpView.hideLoading();
        }
    }
}

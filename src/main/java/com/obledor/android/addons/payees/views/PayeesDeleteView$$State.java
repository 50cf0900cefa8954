/*
 * Forwards delete-payee outcomes and loading toggles to the PayeesDeleteView instances attached to
 * this state. Each method wraps its call in a ViewCommand, registers it with viewCommands, calls
 * every attached view, and then lets the queue finish with the command. OneExecutionStateStrategy
 * on all commands means a call made with no view attached is held and delivered once on the next
 * attach. The result of a delete therefore reaches the screen even if it completes while the view
 * is detached.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKPayeeDeleteResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PayeesDeleteView$$State extends MvpViewState<PayeesDeleteView> implements PayeesDeleteView {

    @Override
    public void onDeletePayeeSuccess(EBMKPayeeDeleteResponse response) {
        OnDeletePayeeSuccessCommand command = new OnDeletePayeeSuccessCommand(response);

        // Must precede the no-view check; this call is what stores the command for a later attach.
        this.viewCommands.beforeApply(command);
        // Without views, the method leaves before afterApply, so the queued command stays pending.
        if (this.hasNotView()) return;
        Iterator<PayeesDeleteView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesDeleteView view = iterator.next();
            view.onDeletePayeeSuccess(response);
        }

        // Runs once every view has been notified; the one-shot strategy then removes the command
        // from the queue.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDeletePayeeFailed(String errorMessage, ErrorObj errorObj) {
        OnDeletePayeeFailedCommand command = new OnDeletePayeeFailedCommand(errorMessage, errorObj);

        this.viewCommands.beforeApply(command);
        // A failed delete is queued and replayed the same way, so the error is shown once even if
        // it arrives while detached.
        if (this.hasNotView()) return;

        Iterator<PayeesDeleteView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesDeleteView view = iterator.next();
            view.onDeletePayeeFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesDeleteView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesDeleteView view = iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesDeleteView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesDeleteView view = iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Stores the delete response so apply can deliver it to a view that attaches after the call.
     */
    public class OnDeletePayeeSuccessCommand extends ViewCommand<PayeesDeleteView> {

        public final EBMKPayeeDeleteResponse response;

        OnDeletePayeeSuccessCommand(EBMKPayeeDeleteResponse response) {
            // The tag names the callback and the strategy sets the replay rule, here a single
            // delivery.
            super("onDeletePayeeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PayeesDeleteView mvpView) {
            mvpView.onDeletePayeeSuccess(this.response);
        }
    }

    public class OnDeletePayeeFailedCommand extends ViewCommand<PayeesDeleteView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        OnDeletePayeeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onDeletePayeeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PayeesDeleteView mvpView) {
            mvpView.onDeletePayeeFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Loading commands are one-shot too, replaying to a late view in the order showLoading and
     * hideLoading were called.
     */
    public class ShowLoadingCommand extends ViewCommand<PayeesDeleteView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesDeleteView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayeesDeleteView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesDeleteView mvpView) {
            mvpView.hideLoading();
        }
    }
}

/*
 * Lets the edit-request-money presenter report update results and loading changes without knowing
 * whether a screen is attached. Every method builds a command capturing its arguments and
 * registers it with viewCommands. When views holds at least one screen, the method calls the same
 * method on each one, then clears the command through afterApply. With no screen, the early return
 * leaves the command queued, and Moxy replays queued commands through their apply methods when a
 * view attaches.
 */
package com.obledor.android.addons.etransfers.views.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EditRequestMoneyView$$State extends MvpViewState<EditRequestMoneyView> implements EditRequestMoneyView {

    @Override
    public void onUpdateRequestMoneySuccess(EBMKInteracETransfersEditRequestMoneyResponse response) {
        OnUpdateRequestMoneySuccessCommand onUpdateRequestMoneySuccessCommand = new OnUpdateRequestMoneySuccessCommand(response);
        // Registering first is what allows replay; the OneExecutionStateStrategy keeps the command
        // only until afterApply runs.
        this.viewCommands.beforeApply(onUpdateRequestMoneySuccessCommand);
        // hasNotView is true when views holds no screen; the qualified this is the same object as
        // plain this.
        if (EditRequestMoneyView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            EditRequestMoneyView view = (EditRequestMoneyView) iterator.next();
            view.onUpdateRequestMoneySuccess(response);
        }

        this.viewCommands.afterApply(onUpdateRequestMoneySuccessCommand);
    }

    @Override
    public void onUpdateRequestMoneyFailed(String errorMessage, ErrorObj errorObj) {
        // The variable name differs from the class name, but the flow matches the success path:
        // queue, deliver to each view, then remove.
        OnUpdateRequestMoneyFailedCommand updateRequestMoneyFailedCommand = new OnUpdateRequestMoneyFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(updateRequestMoneyFailedCommand);
        if (EditRequestMoneyView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            EditRequestMoneyView view = (EditRequestMoneyView) iterator.next();
            view.onUpdateRequestMoneyFailed(errorMessage, errorObj);
        }

        // Skipped on the early return, so a failure raised with no screen stays queued and is
        // shown once on the next attach.
        this.viewCommands.afterApply(updateRequestMoneyFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (EditRequestMoneyView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            EditRequestMoneyView view = (EditRequestMoneyView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // If an exception escapes a view's hideLoading, afterApply is not reached and the command
        // remains queued for the next attach.
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (EditRequestMoneyView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            EditRequestMoneyView view = (EditRequestMoneyView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }


    /**
     * Captures the edit response for deferred delivery; apply forwards exactly this captured
     * value.
     */
    public class OnUpdateRequestMoneySuccessCommand extends ViewCommand<EditRequestMoneyView> {
        public final EBMKInteracETransfersEditRequestMoneyResponse response;

        OnUpdateRequestMoneySuccessCommand(EBMKInteracETransfersEditRequestMoneyResponse response) {
            super("onUpdateRequestMoneySuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EditRequestMoneyView mvpView) {
            mvpView.onUpdateRequestMoneySuccess(this.response);
        }
    }

    public class OnUpdateRequestMoneyFailedCommand extends ViewCommand<EditRequestMoneyView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        /**
         * Package-private constructor, so only the enclosing state builds these; because the class
         * is inner, each command also keeps a reference to that state.
         */
        OnUpdateRequestMoneyFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onUpdateRequestMoneyFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EditRequestMoneyView mvpView) {
            mvpView.onUpdateRequestMoneyFailed(this.errorMessage, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EditRequestMoneyView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditRequestMoneyView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EditRequestMoneyView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditRequestMoneyView mvpView) {
            mvpView.hideLoading();
        }
    }
}

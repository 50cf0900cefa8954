/*
 * Relays transaction results from a presenter to attached EBMKAccountTransactionsOutputView
 * screens. Each call is wrapped in a ViewCommand and registered with viewCommands.beforeApply. If
 * views are attached, the call is forwarded to each one through a raw Iterator, and afterApply
 * then reports the delivery. If none are attached, the method stops after registering.
 * OneExecutionStateStrategy on every command means Moxy replays a pending command once to a view
 * that attaches later and then forgets it.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.EBMKAccountTransactionsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKAccountTransactionsOutputView$$State extends MvpViewState<EBMKAccountTransactionsOutputView> implements EBMKAccountTransactionsOutputView {

    @Override
    public void onEBMKAccountTransactionsOutputSuccess(EBMKAccountTransactionsResponse ebmkAccountTransactionsResponse) {
        EBMKAccountTransactionsOutputView$$State.OnEBMKAccountTransactionsOutputSuccessCommand onEBMKAccountTransactionsOutputSuccessCommand = new EBMKAccountTransactionsOutputView$$State.OnEBMKAccountTransactionsOutputSuccessCommand(ebmkAccountTransactionsResponse);
        // Registering before the view check means a result that arrives while the screen is
        // detached still reaches it on attach.
        this.viewCommands.beforeApply(onEBMKAccountTransactionsOutputSuccessCommand);

        // This early exit leaves the command pending, and afterApply below runs only when views
        // were present.
        if (this.hasNotView()) {
            return;
        }

        // Iterates the raw views set, so each element is cast back to the view interface it was
        // registered as.
        Iterator viewIterator = views.iterator();

        while (viewIterator.hasNext()) {
            EBMKAccountTransactionsOutputView view = (EBMKAccountTransactionsOutputView) viewIterator.next();
            view.onEBMKAccountTransactionsOutputSuccess(ebmkAccountTransactionsResponse);
        }

        // Reports the delivery so the one-shot strategy removes the command instead of replaying
        // it later.
        this.viewCommands.afterApply(onEBMKAccountTransactionsOutputSuccessCommand);
    }

    @Override
    public void onEBMKAccountTransactionsOutputFailed(String errorMessage, ErrorObj errorObj) {
        EBMKAccountTransactionsOutputView$$State.OnEBMKAccountTransactionsOutputFailedCommand onEBMKAccountTransactionsOutputFailedCommand = new EBMKAccountTransactionsOutputView$$State.OnEBMKAccountTransactionsOutputFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onEBMKAccountTransactionsOutputFailedCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            EBMKAccountTransactionsOutputView view = (EBMKAccountTransactionsOutputView) viewIterator.next();
            view.onEBMKAccountTransactionsOutputFailed(errorMessage, errorObj);
        }
        this.viewCommands.afterApply(onEBMKAccountTransactionsOutputFailedCommand);
    }

    @Override
    public void showLoading() {
        EBMKAccountTransactionsOutputView$$State.ShowLoadingCommand showLoadingCommand = new EBMKAccountTransactionsOutputView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            EBMKAccountTransactionsOutputView view = (EBMKAccountTransactionsOutputView) viewIterator.next();
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        EBMKAccountTransactionsOutputView$$State.HideLoadingCommand hideLoadingCommand = new EBMKAccountTransactionsOutputView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            EBMKAccountTransactionsOutputView view = (EBMKAccountTransactionsOutputView) viewIterator.next();
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Captures one success call for a single replay through apply; its tag equals the interface
     * method name.
     */
    public class OnEBMKAccountTransactionsOutputSuccessCommand extends ViewCommand<EBMKAccountTransactionsOutputView> {
        public final EBMKAccountTransactionsResponse ebmkAccountTransactionsResponse;

        OnEBMKAccountTransactionsOutputSuccessCommand(EBMKAccountTransactionsResponse ebmkAccountTransactionsResponse) {
            super("onEBMKAccountTransactionsOutputSuccess", OneExecutionStateStrategy.class);
            this.ebmkAccountTransactionsResponse = ebmkAccountTransactionsResponse;
        }

        /**
         * Replays the stored response on a view attached after the original call.
         */
        public void apply(EBMKAccountTransactionsOutputView mvpView) {
            mvpView.onEBMKAccountTransactionsOutputSuccess(this.ebmkAccountTransactionsResponse);
        }
    }

    /**
     * The final fields fix the failure arguments at the moment of the call.
     */
    public class OnEBMKAccountTransactionsOutputFailedCommand extends ViewCommand<EBMKAccountTransactionsOutputView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKAccountTransactionsOutputFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onEBMKAccountTransactionsOutputFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(EBMKAccountTransactionsOutputView mvpView) {
            mvpView.onEBMKAccountTransactionsOutputFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * A loading command with no arguments, carrying only its tag and strategy.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKAccountTransactionsOutputView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(EBMKAccountTransactionsOutputView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Also carries no arguments; its hideLoading tag keeps it apart from ShowLoadingCommand.
     */
    public class HideLoadingCommand extends ViewCommand<EBMKAccountTransactionsOutputView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        /**
         * Replays hideLoading on a view that attaches after the call.
         */
        public void apply(EBMKAccountTransactionsOutputView mvpView) {
            mvpView.hideLoading();
        }
    }
    
}

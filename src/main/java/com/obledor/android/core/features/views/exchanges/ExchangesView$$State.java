/*
 * Turns each ExchangesView call into a command object, hands it to the command queue in
 * viewCommands, and then runs the same call on every view in views. The command is queued before
 * the attached-view check, so a call made while no view is attached is not lost. Each command
 * stores its call's arguments so it can apply them to one view later, and its tag equals the
 * method name. All four commands use OneExecutionStateStrategy, so afterApply removes a command
 * once the attached views have run it.
 */
package com.obledor.android.core.features.views.exchanges;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ExchangesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ExchangesView$$State extends MvpViewState<ExchangesView> implements ExchangesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Must stay before the hasNotView check: with no view attached, this queued command is
        // what a later view receives when it attaches.
        viewCommands.beforeApply(showLoadingCommand);

        // Example: showLoading then hideLoading while detached leaves both commands queued in that
        // order, and the next view to attach gets showLoading followed by hideLoading.
        if (hasNotView()) {
            return;
        }

        for (ExchangesView view : views) {
            view.showLoading();
        }

        // Reached only when every attached view ran the call without throwing; if one throws, the
        // command stays queued and a later attach would replay it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ExchangesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetExchangesSuccess(ResponseExchanges response) {
        // A fresh command is built for each call, so two successive responses queue as two
        // commands, each holding its own response.
        OnGetExchangesSuccessCommand onGetExchangesSuccessCommand = new OnGetExchangesSuccessCommand(response);
        viewCommands.beforeApply(onGetExchangesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ExchangesView view : views) {
            view.onGetExchangesSuccess(response);
        }

        viewCommands.afterApply(onGetExchangesSuccessCommand);
    }

    @Override
    public void onGetExchangesFailed(String message, ErrorObj error) {
        OnGetExchangesFailedCommand onGetExchangesFailedCommand = new OnGetExchangesFailedCommand(message, error);
        viewCommands.beforeApply(onGetExchangesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ExchangesView view : views) {
            view.onGetExchangesFailed(message, error);
        }

        viewCommands.afterApply(onGetExchangesFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<ExchangesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExchangesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ExchangesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExchangesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetExchangesSuccessCommand extends ViewCommand<ExchangesView> {
        /**
         * Holds the same reference that was passed in; a null response is kept and forwarded
         * unchanged.
         */
        public final ResponseExchanges response;

        OnGetExchangesSuccessCommand(ResponseExchanges response) {
            super("onGetExchangesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ExchangesView mvpView) {
            mvpView.onGetExchangesSuccess(response);
        }
    }

    public class OnGetExchangesFailedCommand extends ViewCommand<ExchangesView> {
        public final String message;
        public final ErrorObj error;

        OnGetExchangesFailedCommand(String message, ErrorObj error) {
            super("onGetExchangesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ExchangesView mvpView) {
            mvpView.onGetExchangesFailed(message, error);
        }
    }
}

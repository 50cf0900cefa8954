/*
 * Presenters hold this object in place of a real CurrenciesView, so every callback passes through
 * one pattern. The arguments are wrapped in a command and queued with viewCommands.beforeApply.
 * The method returns early if no view is attached; otherwise it calls each attached view and then
 * viewCommands.afterApply. The views set and the command queue come from MvpViewState and are
 * shared by all four methods. Because of that, the queue keeps the calls in the order they were
 * made.
 */
package com.obledor.android.core.features.views.currencies;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CurrenciesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CurrenciesView$$State extends MvpViewState<CurrenciesView> implements CurrenciesView {

    /**
     * Queueing comes before the view check. With no view attached, the command waits in the queue
     * for the next attach. With views attached, afterApply drops the command once every view has
     * run it.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrenciesView view : views) {
            view.showLoading();
        }

        // Removing the command here keeps a later attach from running showLoading again on a view
        // that already got it. If a view throws inside the loop, this line is skipped and the
        // command stays queued.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrenciesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Example: showLoading and then onGetCurrenciesFailed, both called with nothing attached,
     * leave two commands queued. The next view to attach gets showLoading followed by
     * onGetCurrenciesFailed, and each command is removed after it runs.
     */
    @Override
    public void onGetCurrenciesFailed(String s, ErrorObj errorObj) {
        OnGetCurrenciesFailedCommand onGetCurrenciesFailedCommand = new OnGetCurrenciesFailedCommand(s, errorObj);
        viewCommands.beforeApply(onGetCurrenciesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrenciesView view : views) {
            view.onGetCurrenciesFailed(s, errorObj);
        }

        viewCommands.afterApply(onGetCurrenciesFailedCommand);
    }

    @Override
    public void onGetCurrenciesSuccess(ResponseCurrencies response) {
        OnGetCurrenciesSuccessCommand onGetCurrenciesSuccessCommand = new OnGetCurrenciesSuccessCommand(response);
        viewCommands.beforeApply(onGetCurrenciesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrenciesView view : views) {
            view.onGetCurrenciesSuccess(response);
        }

        viewCommands.afterApply(onGetCurrenciesSuccessCommand);
    }

    /**
     * The string given to super is the command's tag. OneExecutionStateStrategy appends the
     * command in beforeApply and removes it in afterApply.
     */
    public class ShowLoadingCommand extends ViewCommand<CurrenciesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrenciesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CurrenciesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrenciesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetCurrenciesFailedCommand extends ViewCommand<CurrenciesView> {
        /**
         * The failure arguments are stored as received, null included, because nothing here checks
         * them.
         */
        public final String s;
        public final ErrorObj errorObj;

        OnGetCurrenciesFailedCommand(String s, ErrorObj errorObj) {
            super("onGetCurrenciesFailed", OneExecutionStateStrategy.class);
            this.s = s;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CurrenciesView mvpView) {
            mvpView.onGetCurrenciesFailed(s, errorObj);
        }
    }

    public class OnGetCurrenciesSuccessCommand extends ViewCommand<CurrenciesView> {
        /**
         * The queued command keeps this response referenced until a view receives it.
         */
        public final ResponseCurrencies response;

        OnGetCurrenciesSuccessCommand(ResponseCurrencies response) {
            super("onGetCurrenciesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CurrenciesView mvpView) {
            mvpView.onGetCurrenciesSuccess(response);
        }
    }
}

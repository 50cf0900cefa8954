/*
 * Delivers CustomerInterestRatesView callbacks to attached views through Moxy's viewCommands. For
 * each call, a command capturing the arguments is built and passed to beforeApply. If no view is
 * attached, the method returns and the command waits in the queue. Otherwise each view in views is
 * called directly and afterApply follows. All four commands use OneExecutionStateStrategy, so none
 * lingers after it has reached a view.
 */
package com.obledor.android.core.features.views.savingConstitution;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CustomerInterestRatesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CustomerInterestRatesView$$State extends MvpViewState<CustomerInterestRatesView> implements CustomerInterestRatesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Must come before hasNotView; otherwise a loading call made while detached would be
        // dropped rather than held for the next view.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerInterestRatesView view : views) {
            view.showLoading();
        }

        // Only reached when views were called, so a command is cleared from the queue only after
        // it was delivered.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerInterestRatesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetInterestRatesFailed(String message, ErrorObj error) {
        OnGetInterestRatesFailedCommand onGetInterestRatesFailedCommand = new OnGetInterestRatesFailedCommand(message, error);
        // Holding the failure in the queue lets a screen that attaches after the request failed
        // still show the message.
        viewCommands.beforeApply(onGetInterestRatesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerInterestRatesView view : views) {
            view.onGetInterestRatesFailed(message, error);
        }

        viewCommands.afterApply(onGetInterestRatesFailedCommand);
    }

    @Override
    public void onGetInterestRatesSuccess(ResponseCustomerInterestRates response) {
        OnGetInterestRatesSuccessCommand onGetInterestRatesSuccessCommand = new OnGetInterestRatesSuccessCommand(response);
        // Example: with two views attached, both get onGetInterestRatesSuccess with the same
        // response object, and the command is then removed once.
        viewCommands.beforeApply(onGetInterestRatesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerInterestRatesView view : views) {
            view.onGetInterestRatesSuccess(response);
        }

        viewCommands.afterApply(onGetInterestRatesSuccessCommand);
    }

    /**
     * Carries no arguments; replay just repeats showLoading on the view being restored.
     */
    public class ShowLoadingCommand extends ViewCommand<CustomerInterestRatesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerInterestRatesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CustomerInterestRatesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerInterestRatesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Keeps message and error in public final fields so the queued command replays exactly the
     * arguments given, null included.
     */
    public class OnGetInterestRatesFailedCommand extends ViewCommand<CustomerInterestRatesView> {
        public final String message;
        public final ErrorObj error;

        OnGetInterestRatesFailedCommand(String message, ErrorObj error) {
            super("onGetInterestRatesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CustomerInterestRatesView mvpView) {
            mvpView.onGetInterestRatesFailed(message, error);
        }
    }

    /**
     * Queued form of onGetInterestRatesSuccess; the field refers to the response the state method
     * received, and apply passes that same object.
     */
    public class OnGetInterestRatesSuccessCommand extends ViewCommand<CustomerInterestRatesView> {
        public final ResponseCustomerInterestRates response;

        OnGetInterestRatesSuccessCommand(ResponseCustomerInterestRates response) {
            // The tag names the command, and the strategy decides when it is added to and removed
            // from the queue.
            super("onGetInterestRatesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CustomerInterestRatesView mvpView) {
            mvpView.onGetInterestRatesSuccess(response);
        }
    }
}

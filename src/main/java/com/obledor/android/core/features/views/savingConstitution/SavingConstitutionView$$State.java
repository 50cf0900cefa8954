/*
 * Relays every SavingConstitutionView callback to attached views through Moxy's viewCommands
 * queue, including the interest-rate pair it inherits from CustomerInterestRatesView. Each method
 * follows one order: build a command holding the arguments, call beforeApply, return if no view is
 * attached, call the method on each view in views, then call afterApply. The eight commands are
 * this class's own inner classes, separate from those in CustomerInterestRatesView$$State, and all
 * use OneExecutionStateStrategy. The queue is the only state the methods share, so calls reach
 * views in the order the presenter made them.
 */
package com.obledor.android.core.features.views.savingConstitution;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;
import com.obledor.android.core.model.output.transactions.savingConstitution.NewTermDepositOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between SavingConstitutionView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class SavingConstitutionView$$State extends MvpViewState<SavingConstitutionView> implements SavingConstitutionView {

    /**
     * Inherited through CustomerInterestRatesView and relayed the same way as the saving
     * callbacks, so a screen sees rate failures and saving results in call order.
     */
    @Override
    public void onGetInterestRatesFailed(String message, ErrorObj error) {
        OnGetInterestRatesFailedCommand onGetInterestRatesFailedCommand = new OnGetInterestRatesFailedCommand(message, error);
        // Queued before the view check, so a failure reported while the screen is detached is
        // shown on the next attach.
        viewCommands.beforeApply(onGetInterestRatesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SavingConstitutionView view : views) {
            view.onGetInterestRatesFailed(message, error);
        }

        // Runs only when views were present; the one-execution strategy then removes the command
        // so it is not replayed.
        viewCommands.afterApply(onGetInterestRatesFailedCommand);
    }

    @Override
    public void onGetInterestRatesSuccess(ResponseCustomerInterestRates response) {
        OnGetInterestRatesSuccessCommand onGetInterestRatesSuccessCommand = new OnGetInterestRatesSuccessCommand(response);
        viewCommands.beforeApply(onGetInterestRatesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SavingConstitutionView view : views) {
            view.onGetInterestRatesSuccess(response);
        }

        viewCommands.afterApply(onGetInterestRatesSuccessCommand);
    }

    /**
     * showLoading and hideLoading come from BaseView, since SavingConstitutionView declares
     * neither.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // Example: while detached, the presenter calls showLoading, onCreateSavingSuccess and
        // hideLoading. All three stay queued and run in that order on attach, ending with the
        // loader hidden.
        if (hasNotView()) {
            return;
        }

        for (SavingConstitutionView view : views) {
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

        for (SavingConstitutionView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onCreateSavingFailed(String message, ErrorObj error) {
        // The create-saving failure's message and ErrorObj are captured before any view check, so
        // the queued command can replay them.
        OnCreateSavingFailedCommand onCreateSavingFailedCommand = new OnCreateSavingFailedCommand(message, error);
        viewCommands.beforeApply(onCreateSavingFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SavingConstitutionView view : views) {
            view.onCreateSavingFailed(message, error);
        }

        viewCommands.afterApply(onCreateSavingFailedCommand);
    }

    @Override
    public void onCreateSavingSuccess(NewTermDepositOutput response) {
        // The NewTermDepositOutput is held by reference; a view attaching later gets the same
        // object, and only once.
        OnCreateSavingSuccessCommand onCreateSavingSuccessCommand = new OnCreateSavingSuccessCommand(response);
        viewCommands.beforeApply(onCreateSavingSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SavingConstitutionView view : views) {
            view.onCreateSavingSuccess(response);
        }

        // Removing the command here stops the new-deposit success from being replayed to a view
        // that attaches later.
        viewCommands.afterApply(onCreateSavingSuccessCommand);
    }

    @Override
    public void onGetSavingProductsFailed(String message, ErrorObj error) {
        OnGetSavingProductsFailedCommand onGetSavingProductsFailedCommand = new OnGetSavingProductsFailedCommand(message, error);
        viewCommands.beforeApply(onGetSavingProductsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SavingConstitutionView view : views) {
            view.onGetSavingProductsFailed(message, error);
        }

        viewCommands.afterApply(onGetSavingProductsFailedCommand);
    }

    /**
     * Same relay order: the ResponseSavingProductsImage result is queued even when no view is
     * attached.
     */
    @Override
    public void onGetSavingProductsSuccess(ResponseSavingProductsImage response) {
        OnGetSavingProductsSuccessCommand onGetSavingProductsSuccessCommand = new OnGetSavingProductsSuccessCommand(response);
        viewCommands.beforeApply(onGetSavingProductsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SavingConstitutionView view : views) {
            view.onGetSavingProductsSuccess(response);
        }

        viewCommands.afterApply(onGetSavingProductsSuccessCommand);
    }

    /**
     * Interest-rate failure command for this view type; it calls SavingConstitutionView, so it is
     * not interchangeable with the command of the same name in CustomerInterestRatesView$$State.
     */
    public class OnGetInterestRatesFailedCommand extends ViewCommand<SavingConstitutionView> {
        public final String message;
        public final ErrorObj error;

        OnGetInterestRatesFailedCommand(String message, ErrorObj error) {
            // The tag equals the interface method name; the strategy class decides when the
            // command enters and leaves the queue.
            super("onGetInterestRatesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SavingConstitutionView mvpView) {
            mvpView.onGetInterestRatesFailed(message, error);
        }
    }

    public class OnGetInterestRatesSuccessCommand extends ViewCommand<SavingConstitutionView> {
        public final ResponseCustomerInterestRates response;

        OnGetInterestRatesSuccessCommand(ResponseCustomerInterestRates response) {
            super("onGetInterestRatesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SavingConstitutionView mvpView) {
            mvpView.onGetInterestRatesSuccess(response);
        }
    }

    /**
     * No fields, so replay simply calls showLoading again on the restored view.
     */
    public class ShowLoadingCommand extends ViewCommand<SavingConstitutionView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavingConstitutionView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SavingConstitutionView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavingConstitutionView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Stores message and error in final fields so a replay passes exactly what the presenter sent,
     * null values included.
     */
    public class OnCreateSavingFailedCommand extends ViewCommand<SavingConstitutionView> {
        public final String message;
        public final ErrorObj error;

        OnCreateSavingFailedCommand(String message, ErrorObj error) {
            super("onCreateSavingFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SavingConstitutionView mvpView) {
            mvpView.onCreateSavingFailed(message, error);
        }
    }

    /**
     * Queued form of onCreateSavingSuccess, referencing the NewTermDepositOutput given to the
     * state.
     */
    public class OnCreateSavingSuccessCommand extends ViewCommand<SavingConstitutionView> {
        public final NewTermDepositOutput response;

        OnCreateSavingSuccessCommand(NewTermDepositOutput response) {
            super("onCreateSavingSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SavingConstitutionView mvpView) {
            mvpView.onCreateSavingSuccess(response);
        }
    }

    /**
     * Holds the saving-products failure arguments for replay. It and the success command are
     * independent, so a failure followed by a success while detached replays both, in that order.
     */
    public class OnGetSavingProductsFailedCommand extends ViewCommand<SavingConstitutionView> {
        public final String message;
        public final ErrorObj error;

        OnGetSavingProductsFailedCommand(String message, ErrorObj error) {
            super("onGetSavingProductsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SavingConstitutionView mvpView) {
            mvpView.onGetSavingProductsFailed(message, error);
        }
    }

    /**
     * Queued form of onGetSavingProductsSuccess; apply hands the stored response to the view being
     * restored.
     */
    public class OnGetSavingProductsSuccessCommand extends ViewCommand<SavingConstitutionView> {
        public final ResponseSavingProductsImage response;

        OnGetSavingProductsSuccessCommand(ResponseSavingProductsImage response) {
            super("onGetSavingProductsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SavingConstitutionView mvpView) {
            mvpView.onGetSavingProductsSuccess(response);
        }
    }
}

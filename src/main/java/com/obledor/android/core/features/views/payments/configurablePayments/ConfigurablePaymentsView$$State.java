/*
 * Carries ConfigurablePaymentsView calls from its caller to the attached views, covering the
 * configurable payment result and the entities, entity options and entity products results. Every
 * method follows one order: build a command with its arguments, queue it, and return early if no
 * view is attached. Otherwise it calls the same method on each attached view and then dequeues the
 * command. The shared state is the inherited views collection and the viewCommands queue. The
 * queue holds only calls no view has received yet, and each is replayed once, in call order, to
 * the next view that attaches.
 */
package com.obledor.android.core.features.views.payments.configurablePayments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ConfigurablePaymentsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ConfigurablePaymentsView$$State extends MvpViewState<ConfigurablePaymentsView> implements ConfigurablePaymentsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued before the attach check on purpose: if nothing is attached, the early return
        // leaves it in viewCommands, so a loader request made while no view is present still
        // reaches the next view.
        viewCommands.beforeApply(showLoadingCommand);

        // hasNotView reports that no view is attached; then both the loop and afterApply are
        // skipped.
        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.showLoading();
        }

        // With the one-execution strategy, afterApply removes this exact command from the queue,
        // so a view attaching later is not shown the loader again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // If showLoading and hideLoading are both called while detached, both commands stay
        // queued; a view attaching later runs showLoading then hideLoading and ends with the
        // loader hidden.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onConfigurablePaymentFailed(String message, ErrorObj error) {
        OnConfigurablePaymentFailedCommand onConfigurablePaymentFailedCommand = new OnConfigurablePaymentFailedCommand(message, error);
        // A failure and a success for the same payment can both be queued; nothing here replaces
        // one with the other, so a late view receives each in the order they were called.
        viewCommands.beforeApply(onConfigurablePaymentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.onConfigurablePaymentFailed(message, error);
        }

        // Reached only after the loop has finished without an exception on every view; if a view
        // throws, the command is not dequeued.
        viewCommands.afterApply(onConfigurablePaymentFailedCommand);
    }

    @Override
    public void onConfigurablePaymentSuccess(BaseTransactionOutput response) {
        OnConfigurablePaymentSuccessCommand onConfigurablePaymentSuccessCommand = new OnConfigurablePaymentSuccessCommand(response);
        // response is a BaseTransactionOutput rather than a network response type, unlike the four
        // lookup callbacks below.
        viewCommands.beforeApply(onConfigurablePaymentSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.onConfigurablePaymentSuccess(response);
        }

        viewCommands.afterApply(onConfigurablePaymentSuccessCommand);
    }

    @Override
    public void onGetPaymentEntitiesFailed(String message, ErrorObj error) {
        OnGetPaymentEntitiesFailedCommand onGetPaymentEntitiesFailedCommand = new OnGetPaymentEntitiesFailedCommand(message, error);
        viewCommands.beforeApply(onGetPaymentEntitiesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.onGetPaymentEntitiesFailed(message, error);
        }

        viewCommands.afterApply(onGetPaymentEntitiesFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String message, ErrorObj error) {
        OnGetPaymentEntitiesOptionsFailedCommand onGetPaymentEntitiesOptionsFailedCommand = new OnGetPaymentEntitiesOptionsFailedCommand(message, error);
        // Options lookups have their own failure command, so an options failure and an entities
        // failure queued together are replayed as two separate calls.
        viewCommands.beforeApply(onGetPaymentEntitiesOptionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.onGetPaymentEntitiesOptionsFailed(message, error);
        }

        viewCommands.afterApply(onGetPaymentEntitiesOptionsFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response) {
        OnGetPaymentEntitiesOptionsSuccessCommand onGetPaymentEntitiesOptionsSuccessCommand = new OnGetPaymentEntitiesOptionsSuccessCommand(response);
        viewCommands.beforeApply(onGetPaymentEntitiesOptionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.onGetPaymentEntitiesOptionsSuccess(response);
        }

        viewCommands.afterApply(onGetPaymentEntitiesOptionsSuccessCommand);
    }

    @Override
    public void onGetPaymentEntitiesProductsFailed(String message, ErrorObj error) {
        OnGetPaymentEntitiesProductsFailedCommand onGetPaymentEntitiesProductsFailedCommand = new OnGetPaymentEntitiesProductsFailedCommand(message, error);
        // The products failure uses the same message and ErrorObj pair as the other failures;
        // whatever is passed, null included, is stored and passed on unchanged.
        viewCommands.beforeApply(onGetPaymentEntitiesProductsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.onGetPaymentEntitiesProductsFailed(message, error);
        }

        viewCommands.afterApply(onGetPaymentEntitiesProductsFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesProductsSuccess(ResponsePaymentEntitiesProducts response) {
        OnGetPaymentEntitiesProductsSuccessCommand onGetPaymentEntitiesProductsSuccessCommand = new OnGetPaymentEntitiesProductsSuccessCommand(response);
        viewCommands.beforeApply(onGetPaymentEntitiesProductsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.onGetPaymentEntitiesProductsSuccess(response);
        }

        viewCommands.afterApply(onGetPaymentEntitiesProductsSuccessCommand);
    }

    @Override
    public void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response) {
        OnGetPaymentEntitiesSuccessCommand onGetPaymentEntitiesSuccessCommand = new OnGetPaymentEntitiesSuccessCommand(response);
        // This method appears after the options and products methods, but its position has no
        // effect on replay, which follows call order.
        viewCommands.beforeApply(onGetPaymentEntitiesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurablePaymentsView view : views) {
            view.onGetPaymentEntitiesSuccess(response);
        }

        viewCommands.afterApply(onGetPaymentEntitiesSuccessCommand);
    }

    /**
     * Every command class pairs a tag naming its method with OneExecutionStateStrategy; this
     * strategy does not merge commands by tag, and it removes the very instance it queued, so each
     * call is tracked on its own.
     */
    public class ShowLoadingCommand extends ViewCommand<ConfigurablePaymentsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            // apply is the replay path: the queue calls it for a view that attaches while the
            // command is still pending, mirroring the direct loop in showLoading.
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ConfigurablePaymentsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnConfigurablePaymentFailedCommand extends ViewCommand<ConfigurablePaymentsView> {
        /**
         * Public final fields hold the arguments from the original call; the command stores the
         * references, so changes made to those objects before replay are what the view sees.
         */
        public final String message;
        public final ErrorObj error;

        OnConfigurablePaymentFailedCommand(String message, ErrorObj error) {
            super("onConfigurablePaymentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            mvpView.onConfigurablePaymentFailed(message, error);
        }
    }

    public class OnConfigurablePaymentSuccessCommand extends ViewCommand<ConfigurablePaymentsView> {
        /**
         * Holds the transaction result until every attached view, or the next one to attach, has
         * received it.
         */
        public final BaseTransactionOutput response;

        OnConfigurablePaymentSuccessCommand(BaseTransactionOutput response) {
            super("onConfigurablePaymentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            mvpView.onConfigurablePaymentSuccess(response);
        }
    }

    public class OnGetPaymentEntitiesFailedCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetPaymentEntitiesFailedCommand(String message, ErrorObj error) {
            super("onGetPaymentEntitiesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            mvpView.onGetPaymentEntitiesFailed(message, error);
        }
    }

    public class OnGetPaymentEntitiesOptionsFailedCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetPaymentEntitiesOptionsFailedCommand(String message, ErrorObj error) {
            super("onGetPaymentEntitiesOptionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            mvpView.onGetPaymentEntitiesOptionsFailed(message, error);
        }
    }

    public class OnGetPaymentEntitiesOptionsSuccessCommand extends ViewCommand<ConfigurablePaymentsView> {
        /**
         * response is held by reference for replay; if no view ever attaches, it stays reachable
         * from the queue for as long as this state object is.
         */
        public final ResponsePaymentEntitiesOptions response;

        OnGetPaymentEntitiesOptionsSuccessCommand(ResponsePaymentEntitiesOptions response) {
            super("onGetPaymentEntitiesOptionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            mvpView.onGetPaymentEntitiesOptionsSuccess(response);
        }
    }

    public class OnGetPaymentEntitiesProductsFailedCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetPaymentEntitiesProductsFailedCommand(String message, ErrorObj error) {
            super("onGetPaymentEntitiesProductsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            mvpView.onGetPaymentEntitiesProductsFailed(message, error);
        }
    }

    public class OnGetPaymentEntitiesProductsSuccessCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final ResponsePaymentEntitiesProducts response;

        OnGetPaymentEntitiesProductsSuccessCommand(ResponsePaymentEntitiesProducts response) {
            super("onGetPaymentEntitiesProductsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            mvpView.onGetPaymentEntitiesProductsSuccess(response);
        }
    }

    public class OnGetPaymentEntitiesSuccessCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final ResponsePaymentEntities response;

        /**
         * Adding a callback to ConfigurablePaymentsView needs an override above that follows the
         * same queue, check, loop and dequeue order, plus a command class like this one; without
         * the override this class no longer compiles.
         */
        OnGetPaymentEntitiesSuccessCommand(ResponsePaymentEntities response) {
            super("onGetPaymentEntitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConfigurablePaymentsView mvpView) {
            mvpView.onGetPaymentEntitiesSuccess(response);
        }
    }
}

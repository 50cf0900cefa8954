/*
 * Relays calls meant for a ProductGetDocumentView through Moxy's view state, so a presenter can
 * report loading and document results whether or not a screen is attached. Each interface method
 * builds a matching inner command carrying its arguments, passes it to viewCommands.beforeApply,
 * calls the same method on every attached view, and then calls afterApply. All commands use
 * OneExecutionStateStrategy, so a command stays queued from beforeApply until afterApply runs. An
 * early return when no view is attached leaves the command in the queue, and it is replayed once
 * when a view attaches.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductGetDocumentOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ProductGetDocumentView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ProductGetDocumentView$$State extends MvpViewState<ProductGetDocumentView> implements ProductGetDocumentView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is recorded first so that it is queued even when the check below returns
        // early.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached, afterApply is skipped on purpose: the command stays queued, and a
        // view that attaches later gets showLoading exactly once.
        if (hasNotView()) {
            return;
        }

        for (ProductGetDocumentView view : views) {
            view.showLoading();
        }

        // This is reached only after every attached view has run the call. It drops the command so
        // that a later attach does not show loading again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductGetDocumentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onProductGetDocumentSuccess(ProductGetDocumentOutput output) {
        // The command holds the output by reference, so a replay after attach delivers this same
        // object.
        OnProductGetDocumentSuccessCommand onProductGetDocumentSuccessCommand = new OnProductGetDocumentSuccessCommand(output);
        viewCommands.beforeApply(onProductGetDocumentSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductGetDocumentView view : views) {
            view.onProductGetDocumentSuccess(output);
        }

        viewCommands.afterApply(onProductGetDocumentSuccessCommand);
    }

    @Override
    public void onProductGetDocumentFailed(String message, ErrorObj error) {
        OnProductGetDocumentFailedCommand onProductGetDocumentFailedCommand = new OnProductGetDocumentFailedCommand(message, error);
        // The command is queued before dispatch. If showLoading and this failure both arrive while
        // no view is attached, the attach replays showLoading first and then the failure, in call
        // order.
        viewCommands.beforeApply(onProductGetDocumentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductGetDocumentView view : views) {
            view.onProductGetDocumentFailed(message, error);
        }

        viewCommands.afterApply(onProductGetDocumentFailedCommand);
    }

    /**
     * Each command class passes its method name as the tag and OneExecutionStateStrategy to
     * ViewCommand. Its apply() repeats the original call on one view when the state replays it.
     */
    public class ShowLoadingCommand extends ViewCommand<ProductGetDocumentView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductGetDocumentView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ProductGetDocumentView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductGetDocumentView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnProductGetDocumentSuccessCommand extends ViewCommand<ProductGetDocumentView> {
        public final ProductGetDocumentOutput output;

        OnProductGetDocumentSuccessCommand(ProductGetDocumentOutput output) {
            super("onProductGetDocumentSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(ProductGetDocumentView mvpView) {
            mvpView.onProductGetDocumentSuccess(output);
        }
    }

    public class OnProductGetDocumentFailedCommand extends ViewCommand<ProductGetDocumentView> {
        public final String message;
        public final ErrorObj error;

        OnProductGetDocumentFailedCommand(String message, ErrorObj error) {
            super("onProductGetDocumentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProductGetDocumentView mvpView) {
            mvpView.onProductGetDocumentFailed(message, error);
        }
    }
}

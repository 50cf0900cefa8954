/*
 * Moxy view state for ProductsView. showLoading, hideLoading and the customer products results are
 * each turned into a command, queued by beforeApply, sent to every attached view, and cleared by
 * afterApply. Under OneExecutionStateStrategy, a command issued while no view is attached is
 * replayed once to the next view that attaches and then forgotten. A products result that arrives
 * with no screen present therefore still reaches the screen that attaches next.
 */
package com.obledor.android.core.features.views.products;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ProductsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ProductsView$$State extends MvpViewState<ProductsView> implements ProductsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductsView view : views) {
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

        for (ProductsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetProductsFailed(String arg0, ErrorObj arg1) {
        // arg0 and arg1 are the failure text and the ErrorObj, kept as given for replay.
        OnGetProductsFailedCommand onGetProductsFailedCommand = new OnGetProductsFailedCommand(arg0, arg1);
        viewCommands.beforeApply(onGetProductsFailedCommand);

        // With no view attached, the command stays queued because afterApply below is never
        // reached.
        if (hasNotView()) {
            return;
        }

        for (ProductsView view : views) {
            view.onGetProductsFailed(arg0, arg1);
        }

        viewCommands.afterApply(onGetProductsFailedCommand);
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        // Success and failure are separate commands. If both arrive while no view is attached,
        // both replay in the order they were called.
        OnGetProductsSuccessCommand onGetProductsSuccessCommand = new OnGetProductsSuccessCommand(responseCustomerProducts);
        viewCommands.beforeApply(onGetProductsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductsView view : views) {
            view.onGetProductsSuccess(responseCustomerProducts);
        }

        // Dropping the command here keeps a later attach from delivering the same products a
        // second time.
        viewCommands.afterApply(onGetProductsSuccessCommand);
    }

    /**
     * Each command class tags itself with its method name and OneExecutionStateStrategy, and its
     * apply() repeats the call on one view during replay.
     */
    public class ShowLoadingCommand extends ViewCommand<ProductsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ProductsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetProductsFailedCommand extends ViewCommand<ProductsView> {
        public final String arg0;
        public final ErrorObj arg1;

        OnGetProductsFailedCommand(String arg0, ErrorObj arg1) {
            super("onGetProductsFailed", OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(ProductsView mvpView) {
            mvpView.onGetProductsFailed(arg0, arg1);
        }
    }

    public class OnGetProductsSuccessCommand extends ViewCommand<ProductsView> {
        /**
         * The response object is kept by reference for the replay.
         */
        public final ResponseCustomerProducts responseCustomerProducts;

        OnGetProductsSuccessCommand(ResponseCustomerProducts responseCustomerProducts) {
            super("onGetProductsSuccess", OneExecutionStateStrategy.class);
            this.responseCustomerProducts = responseCustomerProducts;
        }

        @Override
        public void apply(ProductsView mvpView) {
            mvpView.onGetProductsSuccess(responseCustomerProducts);
        }
    }
}

/*
 * Turns each call on the payee-search screen contract into a command object and fans it out to
 * every attached view. The command goes into the queue first. If no view is attached, the method
 * stops there, so the command stays pending. Otherwise every view gets the call and the queue is
 * told it was applied. Because all four commands use the one-execution strategy, a pending command
 * is delivered once to the next view that attaches and then removed. Commands already delivered
 * are not repeated on re-attach.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKSearchPayeeResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import retrofit2.Response;

public class PayeesSearchView$$State extends MvpViewState<PayeesSearchView> implements PayeesSearchView {

    @Override
    public void onSearchPayeesSuccess(Response<EBMKSearchPayeeResponse> responseObject) {

        OnSearchPayeesSuccessCommand onSearchPayeesSuccessCommand = new OnSearchPayeesSuccessCommand(responseObject);
        // Adding the command before checking for views is what lets a search result that arrives
        // while the screen is detached survive until a view returns.
        viewCommands.beforeApply(onSearchPayeesSuccessCommand);

        // An empty or null view set ends the call here; the afterApply below is then skipped and
        // the command remains in the queue.
        if (hasNotView()) {
            return;
        }

        for (PayeesSearchView view : views) {
            view.onSearchPayeesSuccess(responseObject);
        }

        // Removes the delivered command from the queue under the one-execution strategy.
        viewCommands.afterApply(onSearchPayeesSuccessCommand);

    }

    @Override
    public void onSearchPayeesFailed(String message, ErrorObj errorObj) {

        OnSearchPayeesFailedCommand onSearchPayeesFailedCommand = new OnSearchPayeesFailedCommand(message, errorObj);
        viewCommands.beforeApply(onSearchPayeesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PayeesSearchView view : views) {
            view.onSearchPayeesFailed(message, errorObj);
        }

        viewCommands.afterApply(onSearchPayeesFailedCommand);

    }

    @Override
    public void showLoading() {

        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PayeesSearchView view : views) {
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

        for (PayeesSearchView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);

    }

    /**
     * The stored response is replayed unchanged by apply, which the queue calls for each view that
     * receives the pending command.
     */
    public class OnSearchPayeesSuccessCommand extends ViewCommand<PayeesSearchView> {
        public final Response<EBMKSearchPayeeResponse> responseObject;

        OnSearchPayeesSuccessCommand(Response<EBMKSearchPayeeResponse> responseObject) {
            super("onSearchPayeesSuccess", OneExecutionStateStrategy.class);
            this.responseObject = responseObject;
        }

        @Override
        public void apply(PayeesSearchView mvpView) {
            mvpView.onSearchPayeesSuccess(responseObject);
        }
    }

    public class OnSearchPayeesFailedCommand extends ViewCommand<PayeesSearchView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnSearchPayeesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSearchPayeesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PayeesSearchView mvpView) {
            mvpView.onSearchPayeesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds no data; when replayed, it only repeats the loading call.
     */
    public class ShowLoadingCommand extends ViewCommand<PayeesSearchView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesSearchView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayeesSearchView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesSearchView mvpView) {
            mvpView.hideLoading();
        }
    }

}

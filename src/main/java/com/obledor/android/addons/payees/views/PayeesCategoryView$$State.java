/*
 * Relays category-list callbacks to every attached PayeesCategoryView through the command queue
 * inherited from MvpViewState. Each method builds a command holding its arguments and hands it to
 * viewCommands. If no view is attached, the method returns early; otherwise it calls each view and
 * then lets the queue finish with the command. Because every command uses
 * OneExecutionStateStrategy, a call made while detached is replayed once to the next attached view
 * and then discarded.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKGetCategoriesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import retrofit2.Response;

public class PayeesCategoryView$$State extends MvpViewState<PayeesCategoryView> implements PayeesCategoryView {
    @Override
    public void onCategoryPayeesSuccess(Response<EBMKGetCategoriesResponse> response) {
        PayeesCategoryView$$State.OnCategoryPayeesSuccessCommand command = new PayeesCategoryView$$State.OnCategoryPayeesSuccessCommand(response);

        // Registering the command comes first; without it, a result arriving while no view is
        // attached would vanish instead of waiting.
        this.viewCommands.beforeApply(command);
        // Returning here also skips afterApply, and that is what keeps the command queued until a
        // view attaches.
        if (this.hasNotView()) return;

        Iterator<PayeesCategoryView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            PayeesCategoryView view = iterator.next();
            view.onCategoryPayeesSuccess(response);
        }
        // Reached only once all views have received the response; under the one-shot strategy
        // afterApply drops the command so it is not replayed.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onCategoryPayeesFailed(String errorMessage, ErrorObj errorObj) {
        PayeesCategoryView$$State.OnCategoryPayeesFailedCommand command = new PayeesCategoryView$$State.OnCategoryPayeesFailedCommand(errorMessage, errorObj);

        this.viewCommands.beforeApply(command);
        // Failures follow the same rule: reported while detached, they stay queued and reach the
        // next view exactly once.
        if (this.hasNotView()) return;

        Iterator<PayeesCategoryView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            PayeesCategoryView view = iterator.next();
            view.onCategoryPayeesFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PayeesCategoryView$$State.ShowLoadingCommand command = new PayeesCategoryView$$State.ShowLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesCategoryView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            PayeesCategoryView view = iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PayeesCategoryView$$State.HideLoadingCommand command = new PayeesCategoryView$$State.HideLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesCategoryView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            PayeesCategoryView view = iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Keeps the full Retrofit Response, status and headers included, in the queue until the
     * command has been applied.
     */
    public class OnCategoryPayeesSuccessCommand extends ViewCommand<PayeesCategoryView> {

        public final Response<EBMKGetCategoriesResponse> response;

        OnCategoryPayeesSuccessCommand(Response<EBMKGetCategoriesResponse> response) {
            // The tag is the callback name and the strategy class governs retention; changing the
            // strategy changes whether this result can be replayed more than once.
            super("onCategoryPayeesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PayeesCategoryView mvpView) {
            mvpView.onCategoryPayeesSuccess(this.response);
        }
    }

    public class OnCategoryPayeesFailedCommand extends ViewCommand<PayeesCategoryView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        OnCategoryPayeesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCategoryPayeesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PayeesCategoryView mvpView) {
            mvpView.onCategoryPayeesFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Loading commands are queued in call order as well, so a view attaching late receives
     * showLoading and hideLoading in the sequence they were issued.
     */
    public class ShowLoadingCommand extends ViewCommand<PayeesCategoryView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesCategoryView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayeesCategoryView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesCategoryView mvpView) {
            mvpView.hideLoading();
        }
    }
}

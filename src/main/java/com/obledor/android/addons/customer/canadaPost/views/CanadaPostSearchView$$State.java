/*
 * Passes search results from a presenter to CanadaPostSearchView screens using Moxy view state.
 * Every method builds a command holding its arguments, queues it in viewCommands, calls each
 * attached view and then lets the queue drop the command. OneExecutionStateStrategy means a result
 * raised while no screen is attached waits in the queue and reaches the next attached view once.
 * The order of beforeApply, the view check, dispatch and afterApply must stay the same in every
 * method.
 */
package com.obledor.android.addons.customer.canadaPost.views;

import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CanadaPostSearchView$$State extends MvpViewState<CanadaPostSearchView> implements CanadaPostSearchView
{
    @Override
    public void onCanadaPostSearchSuccess(EBMKCanadaPostSearchResponse response) {
        OnCanadaPostSearchSuccessCommand onCanadaPostSearchSuccessCommand
                = new OnCanadaPostSearchSuccessCommand(response);
        // Queuing first is what lets a result survive while no screen is attached.
        viewCommands.beforeApply(onCanadaPostSearchSuccessCommand);

        // With no view attached, the method exits before afterApply, so the queued command stays
        // pending for the next attach.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call, not just the first one.
        for (CanadaPostSearchView view : views) {
            view.onCanadaPostSearchSuccess(response);
        }

        // Removes the one-shot command now that it has been delivered, so re-attaching views do
        // not see the result again.
        viewCommands.afterApply(onCanadaPostSearchSuccessCommand);
    }

    @Override
    public void onCanadaPostSearchFailed(String message, ErrorObj error) {
        OnCanadaPostSearchFailedCommand onCanadaPostSearchFailedCommand
                = new OnCanadaPostSearchFailedCommand(message, error);
        viewCommands.beforeApply(onCanadaPostSearchFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CanadaPostSearchView view : views) {
            view.onCanadaPostSearchFailed(message, error);
        }

        viewCommands.afterApply(onCanadaPostSearchFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CanadaPostSearchView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CanadaPostSearchView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the response as a final field so that a replay after attach hands the view the same
     * object.
     */
    public class OnCanadaPostSearchSuccessCommand extends ViewCommand<CanadaPostSearchView> {
        public final EBMKCanadaPostSearchResponse response;

        OnCanadaPostSearchSuccessCommand(EBMKCanadaPostSearchResponse response) {
            super("onCanadaPostSearchSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CanadaPostSearchView mvpView) {
            mvpView.onCanadaPostSearchSuccess(response);
        }
    }

    /**
     * Keeps the failure message and ErrorObj together so a replay reports them as one call.
     */
    public class OnCanadaPostSearchFailedCommand extends ViewCommand<CanadaPostSearchView> {
        public final String message;
        public final ErrorObj error;

        OnCanadaPostSearchFailedCommand(String message, ErrorObj error) {
            super("onCanadaPostSearchFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CanadaPostSearchView mvpView) {
            mvpView.onCanadaPostSearchFailed(message, error);
        }
    }

    /**
     * Loading commands have no fields; queued show and hide calls replay in the order they were
     * issued.
     */
    public class ShowLoadingCommand extends ViewCommand<CanadaPostSearchView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanadaPostSearchView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CanadaPostSearchView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanadaPostSearchView mvpView) {
            mvpView.hideLoading();
        }
    }
}

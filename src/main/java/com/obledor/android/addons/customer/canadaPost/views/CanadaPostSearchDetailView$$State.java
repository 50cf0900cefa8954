/*
 * Sits between a presenter and its CanadaPostSearchDetailView screens using Moxy view state. Each
 * call is wrapped in a command object, recorded in viewCommands, forwarded to every attached view
 * and then marked applied. All four commands use OneExecutionStateStrategy. A call made while no
 * view is attached is held and delivered once when a view attaches, and a call already delivered
 * is not replayed. The inner command classes keep the call's arguments so that a held call can be
 * re-run with them.
 */
package com.obledor.android.addons.customer.canadaPost.views;

import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CanadaPostSearchDetailView$$State extends MvpViewState<CanadaPostSearchDetailView> implements CanadaPostSearchDetailView
{
    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response) {
        OnCanadaPostSearchDetailSuccessCommand onCanadaPostSearchDetailSuccessCommand
                = new OnCanadaPostSearchDetailSuccessCommand(response);
        // The command is queued before dispatch, so it is held for the next view that attaches
        // even when no view is attached now.
        viewCommands.beforeApply(onCanadaPostSearchDetailSuccessCommand);

        // Returning here skips afterApply, which leaves the command queued. Moving this check
        // above beforeApply would drop any call made while the screen is detached.
        if (hasNotView()) {
            return;
        }

        // Each attached view is called directly with the same argument, not through the command's
        // apply.
        for (CanadaPostSearchDetailView view : views) {
            view.onCanadaPostSearchDetailSuccess(response);
        }

        // Under OneExecutionStateStrategy this removes the command from the queue, so a view
        // attaching later does not get the same success twice.
        viewCommands.afterApply(onCanadaPostSearchDetailSuccessCommand);
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String message, ErrorObj error) {
        OnCanadaPostSearchDetailFailedCommand onCanadaPostSearchDetailFailedCommand
                = new OnCanadaPostSearchDetailFailedCommand(message, error);
        viewCommands.beforeApply(onCanadaPostSearchDetailFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CanadaPostSearchDetailView view : views) {
            view.onCanadaPostSearchDetailFailed(message, error);
        }

        viewCommands.afterApply(onCanadaPostSearchDetailFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CanadaPostSearchDetailView view : views) {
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

        for (CanadaPostSearchDetailView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Carries the response so a queued call can be replayed to a view that attaches later. The
     * first super argument is the tag Moxy uses to identify the command.
     */
    public class OnCanadaPostSearchDetailSuccessCommand extends ViewCommand<CanadaPostSearchDetailView> {
        public final EBMKCanadaPostSearchDetailResponse response;

        OnCanadaPostSearchDetailSuccessCommand(EBMKCanadaPostSearchDetailResponse response) {
            super("onCanadaPostSearchDetailSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CanadaPostSearchDetailView mvpView) {
            mvpView.onCanadaPostSearchDetailSuccess(response);
        }
    }

    public class OnCanadaPostSearchDetailFailedCommand extends ViewCommand<CanadaPostSearchDetailView> {
        public final String message;
        public final ErrorObj error;

        OnCanadaPostSearchDetailFailedCommand(String message, ErrorObj error) {
            // Message and error are stored as final fields, so a replay passes exactly the pair
            // the presenter sent.
            super("onCanadaPostSearchDetailFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CanadaPostSearchDetailView mvpView) {
            mvpView.onCanadaPostSearchDetailFailed(message, error);
        }
    }

    /**
     * Loading commands carry no data. A showLoading and a hideLoading issued while detached are
     * both queued and replayed in the order they were made.
     */
    public class ShowLoadingCommand extends ViewCommand<CanadaPostSearchDetailView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanadaPostSearchDetailView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CanadaPostSearchDetailView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanadaPostSearchDetailView mvpView) {
            mvpView.hideLoading();
        }
    }
}

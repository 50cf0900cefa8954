/*
 * Moxy view state for CanadaPostSearchView, built the same way as the other view states. Each
 * presenter call becomes a command that viewCommands records before delivery and releases after
 * every attached view has received it. If nothing is attached, the method returns early and the
 * OneExecutionStateStrategy command waits to be replayed once on the next attach. The nested
 * command classes store the call's arguments and re-issue the matching interface method when
 * replayed.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CanadaPostSearchView$$State extends MvpViewState<CanadaPostSearchView> implements CanadaPostSearchView {
    @Override
    public void onCanadaPostSearchSuccess(EBMKCanadaPostSearchResponse response) {
        OnCanadaPostSearchSuccessCommand onCanadaPostSearchSuccessCommand = new OnCanadaPostSearchSuccessCommand(response);
        // Recording must come first; if the view check ran before it, a result arriving while
        // detached would be lost instead of replayed.
        viewCommands.beforeApply(onCanadaPostSearchSuccessCommand);

        // An early return here skips afterApply on purpose, so the command stays pending for the
        // next view.
        if (hasNotView()) return;

        for (CanadaPostSearchView mView : views) {
            mView.onCanadaPostSearchSuccess(response);
        }

        // Marks the command delivered so the one-shot strategy discards it.
        viewCommands.afterApply(onCanadaPostSearchSuccessCommand);
    }

    @Override
    public void onCanadaPostSearchFailed(String errorMessage, ErrorObj errorObj) {
        // Both failure arguments go to the view exactly as received, with no null checks or
        // defaults.
        OnCanadaPostSearchFailedCommand onCanadaPostSearchFailedCommand = new OnCanadaPostSearchFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onCanadaPostSearchFailedCommand);

        if (hasNotView()) return;

        for (CanadaPostSearchView mView : views) {
            mView.onCanadaPostSearchFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onCanadaPostSearchFailedCommand);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading follow the same record, deliver and release sequence as the
        // search results.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (CanadaPostSearchView mView : views) {
            mView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (CanadaPostSearchView mView : views) {
            mView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnCanadaPostSearchSuccessCommand extends ViewCommand<CanadaPostSearchView> {
        /**
         * The response object is kept by reference until the command runs and is discarded.
         */
        public final EBMKCanadaPostSearchResponse response;

        OnCanadaPostSearchSuccessCommand(EBMKCanadaPostSearchResponse response) {
            // The tag string equals the interface method name, so strategies that match by tag
            // pair it with that method.
            super("onCanadaPostSearchSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CanadaPostSearchView mView) {
            mView.onCanadaPostSearchSuccess(response);
        }
    }

    public class OnCanadaPostSearchFailedCommand extends ViewCommand<CanadaPostSearchView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnCanadaPostSearchFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCanadaPostSearchFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CanadaPostSearchView mView) {
            mView.onCanadaPostSearchFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CanadaPostSearchView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanadaPostSearchView mView) {
            mView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CanadaPostSearchView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanadaPostSearchView mView) {
            mView.hideLoading();
        }
    }
}

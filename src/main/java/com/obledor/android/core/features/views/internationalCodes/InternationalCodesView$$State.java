/*
 * Turns each callback of the international-codes screen contract into a command object and routes
 * it through the inherited viewCommands queue before passing it to every attached view. Each
 * public method follows the same sequence: build the command, register it with beforeApply, stop
 * early if no view is attached, otherwise call the views directly and then call afterApply. The
 * nested command classes keep the call arguments in final fields so that a queued call can be
 * replayed later through apply with the same values. All four commands use the one-execution
 * strategy, so none of them stays queued after a view has received it.
 */
package com.obledor.android.core.features.views.internationalCodes;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.internationalCodes.InternationalCodesOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between InternationalCodesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class InternationalCodesView$$State extends MvpViewState<InternationalCodesView> implements InternationalCodesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Registration has to come before the view check. With the one-execution strategy this
        // puts the command in the queue, which is what lets it survive when no view is attached.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here skips afterApply, so the queued command stays and is applied when a view
        // next attaches.
        if (hasNotView()) {
            return;
        }

        for (InternationalCodesView view : views) {
            view.showLoading();
        }

        // afterApply removes a one-execution command from the queue once the attached views have
        // run it directly. Without this line the loading call would run again on the next attach.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (InternationalCodesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetInternationalCodesError(String message, ErrorObj error) {
        OnGetInternationalCodesErrorCommand onGetInternationalCodesErrorCommand = new OnGetInternationalCodesErrorCommand(message, error);
        viewCommands.beforeApply(onGetInternationalCodesErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (InternationalCodesView view : views) {
            view.onGetInternationalCodesError(message, error);
        }

        viewCommands.afterApply(onGetInternationalCodesErrorCommand);
    }

    @Override
    public void onGetInternationalCodesSuccess(InternationalCodesOutput response) {
        OnGetInternationalCodesSuccessCommand onGetInternationalCodesSuccessCommand = new OnGetInternationalCodesSuccessCommand(response);
        viewCommands.beforeApply(onGetInternationalCodesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (InternationalCodesView view : views) {
            view.onGetInternationalCodesSuccess(response);
        }

        viewCommands.afterApply(onGetInternationalCodesSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<InternationalCodesView> {

        ShowLoadingCommand() {
            // The strategy class passed here decides how long the command stays in the queue; the
            // string is its tag.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InternationalCodesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<InternationalCodesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InternationalCodesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetInternationalCodesErrorCommand extends ViewCommand<InternationalCodesView> {
        /**
         * Message and error are held as given, so a replay after reattach delivers the same pair.
         */
        public final String message;
        public final ErrorObj error;

        OnGetInternationalCodesErrorCommand(String message, ErrorObj error) {
            super("onGetInternationalCodesError", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InternationalCodesView mvpView) {
            mvpView.onGetInternationalCodesError(message, error);
        }
    }

    public class OnGetInternationalCodesSuccessCommand extends ViewCommand<InternationalCodesView> {
        public final InternationalCodesOutput response;

        OnGetInternationalCodesSuccessCommand(InternationalCodesOutput response) {
            super("onGetInternationalCodesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InternationalCodesView mvpView) {
            mvpView.onGetInternationalCodesSuccess(response);
        }
    }
}

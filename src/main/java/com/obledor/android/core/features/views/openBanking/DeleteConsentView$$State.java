/*
 * Mediates the consent-deletion callbacks between a presenter and its views, so that a result
 * reported while no screen is attached still arrives later. Each public method wraps its arguments
 * in a command and queues it in the inherited viewCommands. It then calls each attached view
 * directly and takes the command off the queue. With OneExecutionStateStrategy, a call reaches a
 * view exactly once: immediately if a view is attached, otherwise on the next attach, in the order
 * the calls were made.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between DeleteConsentView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class DeleteConsentView$$State extends MvpViewState<DeleteConsentView> implements DeleteConsentView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply has to run before the hasNotView check. Without it, a call that finds no
        // view would vanish instead of waiting for an attach.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DeleteConsentView view : views) {
            view.showLoading();
        }

        // Unqueues the command only after real delivery. Leaving it queued would replay the
        // spinner on every later attach until one consumed it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DeleteConsentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onDeleteConsentFailed(String errorMessage, ErrorObj error) {
        // For example, if onDeleteConsentFailed arrives while detached, its errorMessage and
        // ErrorObj wait in the queue. The first attach shows them once, and a second attach shows
        // nothing.
        OnDeleteConsentFailedCommand onDeleteConsentFailedCommand = new OnDeleteConsentFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onDeleteConsentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (DeleteConsentView view : views) {
            view.onDeleteConsentFailed(errorMessage, error);
        }

        viewCommands.afterApply(onDeleteConsentFailedCommand);
    }

    @Override
    public void onDeleteConsentSuccess(GenericOutput genericOutput) {
        OnDeleteConsentSuccessCommand onDeleteConsentSuccessCommand = new OnDeleteConsentSuccessCommand(genericOutput);
        viewCommands.beforeApply(onDeleteConsentSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same GenericOutput, in the order of the views
        // collection.
        for (DeleteConsentView view : views) {
            view.onDeleteConsentSuccess(genericOutput);
        }

        viewCommands.afterApply(onDeleteConsentSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<DeleteConsentView> {

        /**
         * The tag is the replayed method's name, and the constructor is package-private.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteConsentView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DeleteConsentView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteConsentView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnDeleteConsentFailedCommand extends ViewCommand<DeleteConsentView> {
        /**
         * Final fields set once, so what the view receives on replay is exactly what was passed
         * in, nulls included.
         */
        public final String errorMessage;
        public final ErrorObj error;

        OnDeleteConsentFailedCommand(String errorMessage, ErrorObj error) {
            super("onDeleteConsentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(DeleteConsentView mvpView) {
            mvpView.onDeleteConsentFailed(errorMessage, error);
        }
    }

    public class OnDeleteConsentSuccessCommand extends ViewCommand<DeleteConsentView> {
        /**
         * Keeps the GenericOutput reference until the command is applied, so the view sees the
         * object as it is at that moment.
         */
        public final GenericOutput genericOutput;

        OnDeleteConsentSuccessCommand(GenericOutput genericOutput) {
            super("onDeleteConsentSuccess", OneExecutionStateStrategy.class);
            this.genericOutput = genericOutput;
        }

        @Override
        public void apply(DeleteConsentView mvpView) {
            mvpView.onDeleteConsentSuccess(genericOutput);
        }
    }
}

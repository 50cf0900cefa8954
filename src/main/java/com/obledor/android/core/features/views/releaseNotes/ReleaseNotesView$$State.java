/*
 * Forwards ReleaseNotesView calls to attached views through Moxy's viewCommands queue. Every
 * method builds a command holding its arguments and passes it to beforeApply. It returns early
 * when no view is attached; otherwise it calls each view in views directly and finishes with
 * afterApply. Because all commands use OneExecutionStateStrategy, a call is delivered once to each
 * view attached at that moment, or once on the next attach if none was there.
 */
package com.obledor.android.core.features.views.releaseNotes;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.releaseNotes.ReleaseNotesOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ReleaseNotesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ReleaseNotesView$$State extends MvpViewState<ReleaseNotesView> implements ReleaseNotesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queues the command first; the early return below depends on it already being in
        // viewCommands.
        viewCommands.beforeApply(showLoadingCommand);

        // Detached case: nothing is shown now, and the queued command is applied when a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        // With two views attached, both receive showLoading here, and the command is then removed
        // once, not once per view.
        for (ReleaseNotesView view : views) {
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

        for (ReleaseNotesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetReleaseNotesFailed(String message, ErrorObj error) {
        OnGetReleaseNotesFailedCommand onGetReleaseNotesFailedCommand = new OnGetReleaseNotesFailedCommand(message, error);
        // Same order as the loading calls, so a failure raised while no view is attached still
        // reaches the next view.
        viewCommands.beforeApply(onGetReleaseNotesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ReleaseNotesView view : views) {
            view.onGetReleaseNotesFailed(message, error);
        }

        viewCommands.afterApply(onGetReleaseNotesFailedCommand);
    }

    @Override
    public void onGetReleaseNotesSuccess(ReleaseNotesOutput response) {
        // The ReleaseNotesOutput is stored in the command by reference, so a replay passes the
        // same object the presenter gave.
        OnGetReleaseNotesSuccessCommand onGetReleaseNotesSuccessCommand = new OnGetReleaseNotesSuccessCommand(response);
        viewCommands.beforeApply(onGetReleaseNotesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ReleaseNotesView view : views) {
            view.onGetReleaseNotesSuccess(response);
        }

        // Removing the command here keeps a screen that attaches later from showing the release
        // notes a second time.
        viewCommands.afterApply(onGetReleaseNotesSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<ReleaseNotesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReleaseNotesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ReleaseNotesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReleaseNotesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetReleaseNotesFailedCommand extends ViewCommand<ReleaseNotesView> {
        public final String message;
        public final ErrorObj error;

        OnGetReleaseNotesFailedCommand(String message, ErrorObj error) {
            // The tag matches the method name; the strategy class controls how the queue handles
            // the command.
            super("onGetReleaseNotesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ReleaseNotesView mvpView) {
            mvpView.onGetReleaseNotesFailed(message, error);
        }
    }

    public class OnGetReleaseNotesSuccessCommand extends ViewCommand<ReleaseNotesView> {
        public final ReleaseNotesOutput response;

        OnGetReleaseNotesSuccessCommand(ReleaseNotesOutput response) {
            super("onGetReleaseNotesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ReleaseNotesView mvpView) {
            mvpView.onGetReleaseNotesSuccess(response);
        }
    }
}

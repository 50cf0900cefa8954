/*
 * Turns each call on the AML validations view into a command object and passes it to every
 * attached view, so a caller can report a result whether or not a screen is currently attached.
 * Each public method follows the same order: build the command, give it to
 * viewCommands.beforeApply, return early if no view is attached, otherwise call the same method on
 * each view and then call afterApply. All four commands use OneExecutionStateStrategy. A command
 * queued while no view was attached is therefore replayed once to the next view that attaches and
 * then dropped.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WireAMLValidationsView$$State extends MvpViewState<WireAMLValidationsView> implements WireAMLValidationsView {

    @Override
    public void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult validationsListResult) {
        OnGetAMLValidationsListSuccessCommand onGetAMLValidationsListSuccessCommand
                = new OnGetAMLValidationsListSuccessCommand(validationsListResult);
        // beforeApply must run before the view check so the command is queued even when the early
        // return below fires; that queued copy is what later brings the result to a view.
        viewCommands.beforeApply(onGetAMLValidationsListSuccessCommand);

        // hasNotView is true when no view is attached; the command then stays queued and
        // afterApply is skipped, so it remains pending for replay.
        if (hasNotView()) return;

        for (WireAMLValidationsView view : views) {
            view.onGetAMLValidationsListSuccess(validationsListResult);
        }

        // afterApply lets the one-execution strategy remove the command now that every attached
        // view has received it, so a view attaching later does not get this result a second time.
        viewCommands.afterApply(onGetAMLValidationsListSuccessCommand);
    }

    @Override
    public void onGetAMLValidationsListFailed(String message, ErrorObj error) {
        OnGetAMLValidationsListFailedCommand onGetAMLValidationsListFailedCommand
                = new OnGetAMLValidationsListFailedCommand(message, error);
        viewCommands.beforeApply(onGetAMLValidationsListFailedCommand);

        if (hasNotView()) return;

        for (WireAMLValidationsView view : views) {
            view.onGetAMLValidationsListFailed(message, error);
        }

        viewCommands.afterApply(onGetAMLValidationsListFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (WireAMLValidationsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (WireAMLValidationsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the result so a queued call can be replayed through apply; the name given to super
     * identifies the command to the state strategy.
     */
    public class OnGetAMLValidationsListSuccessCommand extends ViewCommand<WireAMLValidationsView> {
        public final EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult validationsListResult;

        OnGetAMLValidationsListSuccessCommand(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult validationsListResult) {
            super("onGetAMLValidationsListSuccess", OneExecutionStateStrategy.class);
            this.validationsListResult = validationsListResult;
        }

        @Override
        public void apply(WireAMLValidationsView mvpView) {
            mvpView.onGetAMLValidationsListSuccess(validationsListResult);
        }
    }

    /**
     * Keeps the message and error object together so a replay passes the view the same pair the
     * caller sent.
     */
    public class OnGetAMLValidationsListFailedCommand extends ViewCommand<WireAMLValidationsView> {
        public final String message;
        public final ErrorObj error;

        OnGetAMLValidationsListFailedCommand(String message, ErrorObj error) {
            super("onGetAMLValidationsListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(WireAMLValidationsView mvpView) {
            mvpView.onGetAMLValidationsListFailed(message, error);
        }
    }

    /**
     * Carries no data; if showLoading was called while no view was attached, replaying this makes
     * the next attached view show its loader, followed by any later queued commands in call order.
     */
    public class ShowLoadingCommand extends ViewCommand<WireAMLValidationsView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WireAMLValidationsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<WireAMLValidationsView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WireAMLValidationsView mvpView) {
            mvpView.hideLoading();
        }
    }

}

/*
 * Buffers and forwards every OtpView callback through the shared viewCommands queue and views set.
 * Each method runs the same sequence: build the inner command that holds the arguments, queue it
 * with beforeApply, and return if no view is attached. Otherwise it calls the method on each view,
 * then removes the command with afterApply. All commands use OneExecutionStateStrategy, so a
 * pending command is handed once to the next attaching view through apply and then discarded.
 */
package com.obledor.android.core.features.views.manageOtp;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.manageOtp.GetDeliveryChannelsOutput;
import com.obledor.android.core.model.output.manageOtp.GetUserDefaultOtpOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between OtpView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class OtpView$$State extends MvpViewState<OtpView> implements OtpView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command must be queued before the view check; otherwise a call made while detached
        // would never reach a view.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view, the command remains pending. Trace: showLoading, then
        // onGetUserOtpListSuccess(r), both while detached, queue two commands. On attach, the view
        // gets showLoading() and then onGetUserOtpListSuccess(r), and both leave the queue.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call directly; here the command object serves only for
        // queue bookkeeping.
        for (OtpView view : views) {
            view.showLoading();
        }

        // This line is reached only after the loop, so the command is removed once all views have
        // seen it. An exception from a view keeps it pending.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // This uses the same queue as showLoading, so a hideLoading made while detached is
        // replayed after any earlier pending showLoading, and the view ends with loading hidden.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OtpView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetAccessCodeTypeListFailed(String message, ErrorObj error) {
        // The failure command captures message and error by reference, and nothing here checks
        // either for null.
        OnGetAccessCodeTypeListFailedCommand onGetAccessCodeTypeListFailedCommand = new OnGetAccessCodeTypeListFailedCommand(message, error);
        viewCommands.beforeApply(onGetAccessCodeTypeListFailedCommand);

        if (hasNotView()) {
            return;
        }

        // Each view in views gets the same message and error instances.
        for (OtpView view : views) {
            view.onGetAccessCodeTypeListFailed(message, error);
        }

        // The command is dequeued after delivery, so this failure is not shown again to a view
        // that attaches later.
        viewCommands.afterApply(onGetAccessCodeTypeListFailedCommand);
    }

    @Override
    public void onGetAccessCodeTypeListSuccess(GetDeliveryChannelsOutput response) {
        // Access-code type list success and user OTP list success both carry a
        // GetDeliveryChannelsOutput. They are queued as separate commands with separate tags, so
        // each replays into its own method.
        OnGetAccessCodeTypeListSuccessCommand onGetAccessCodeTypeListSuccessCommand = new OnGetAccessCodeTypeListSuccessCommand(response);
        viewCommands.beforeApply(onGetAccessCodeTypeListSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (OtpView view : views) {
            view.onGetAccessCodeTypeListSuccess(response);
        }

        viewCommands.afterApply(onGetAccessCodeTypeListSuccessCommand);
    }

    @Override
    public void onGetDefaultOtpFailed(String message, ErrorObj error) {
        // The failure paired with onGetUserDefaultOtpSuccess is named onGetDefaultOtpFailed, and
        // the command follows that method name.
        OnGetDefaultOtpFailedCommand onGetDefaultOtpFailedCommand = new OnGetDefaultOtpFailedCommand(message, error);
        viewCommands.beforeApply(onGetDefaultOtpFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (OtpView view : views) {
            view.onGetDefaultOtpFailed(message, error);
        }

        viewCommands.afterApply(onGetDefaultOtpFailedCommand);
    }

    @Override
    public void onGetUserDefaultOtpSuccess(GetUserDefaultOtpOutput response) {
        // The command holds the GetUserDefaultOtpOutput for replay; it keeps the object itself,
        // not a copy.
        OnGetUserDefaultOtpSuccessCommand onGetUserDefaultOtpSuccessCommand = new OnGetUserDefaultOtpSuccessCommand(response);
        viewCommands.beforeApply(onGetUserDefaultOtpSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (OtpView view : views) {
            view.onGetUserDefaultOtpSuccess(response);
        }

        viewCommands.afterApply(onGetUserDefaultOtpSuccessCommand);
    }

    @Override
    public void onGetUserOtpListFailed(String message, ErrorObj error) {
        // Each call queues a new command, so two list failures while detached yield two
        // onGetUserOtpListFailed calls when a view attaches.
        OnGetUserOtpListFailedCommand onGetUserOtpListFailedCommand = new OnGetUserOtpListFailedCommand(message, error);
        viewCommands.beforeApply(onGetUserOtpListFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (OtpView view : views) {
            view.onGetUserOtpListFailed(message, error);
        }

        viewCommands.afterApply(onGetUserOtpListFailedCommand);
    }

    @Override
    public void onGetUserOtpListSuccess(GetDeliveryChannelsOutput response) {
        OnGetUserOtpListSuccessCommand onGetUserOtpListSuccessCommand = new OnGetUserOtpListSuccessCommand(response);
        viewCommands.beforeApply(onGetUserOtpListSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (OtpView view : views) {
            view.onGetUserOtpListSuccess(response);
        }

        // The list success is removed once delivered, so a view that attaches later does not
        // receive the list again.
        viewCommands.afterApply(onGetUserOtpListSuccessCommand);
    }

    @Override
    public void onSaveUserDefaultOtpFailed(String message, ErrorObj error) {
        // This is queued like every other call, so a failed save and a later successful one both
        // stay pending while detached and replay in that order.
        OnSaveUserDefaultOtpFailedCommand onSaveUserDefaultOtpFailedCommand = new OnSaveUserDefaultOtpFailedCommand(message, error);
        viewCommands.beforeApply(onSaveUserDefaultOtpFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (OtpView view : views) {
            view.onSaveUserDefaultOtpFailed(message, error);
        }

        viewCommands.afterApply(onSaveUserDefaultOtpFailedCommand);
    }

    @Override
    public void onSaveUserDefaultOtpSuccess(GenericOutput response) {
        OnSaveUserDefaultOtpSuccessCommand onSaveUserDefaultOtpSuccessCommand = new OnSaveUserDefaultOtpSuccessCommand(response);
        viewCommands.beforeApply(onSaveUserDefaultOtpSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (OtpView view : views) {
            view.onSaveUserDefaultOtpSuccess(response);
        }

        // The command is dequeued only when at least one view has received the save result.
        viewCommands.afterApply(onSaveUserDefaultOtpSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<OtpView> {

        ShowLoadingCommand() {
            // The tag is the method name, and every command in this class uses the same strategy
            // class, so all of them are one-shot.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OtpView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetAccessCodeTypeListFailedCommand extends ViewCommand<OtpView> {
        public final String message;
        public final ErrorObj error;

        OnGetAccessCodeTypeListFailedCommand(String message, ErrorObj error) {
            super("onGetAccessCodeTypeListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OtpView mvpView) {
            mvpView.onGetAccessCodeTypeListFailed(message, error);
        }
    }

    public class OnGetAccessCodeTypeListSuccessCommand extends ViewCommand<OtpView> {
        /**
         * Public final field holding the argument captured at call time, which apply reads on
         * replay.
         */
        public final GetDeliveryChannelsOutput response;

        OnGetAccessCodeTypeListSuccessCommand(GetDeliveryChannelsOutput response) {
            super("onGetAccessCodeTypeListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OtpView mvpView) {
            mvpView.onGetAccessCodeTypeListSuccess(response);
        }
    }

    public class OnGetDefaultOtpFailedCommand extends ViewCommand<OtpView> {
        public final String message;
        public final ErrorObj error;

        OnGetDefaultOtpFailedCommand(String message, ErrorObj error) {
            super("onGetDefaultOtpFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OtpView mvpView) {
            mvpView.onGetDefaultOtpFailed(message, error);
        }
    }

    public class OnGetUserDefaultOtpSuccessCommand extends ViewCommand<OtpView> {
        public final GetUserDefaultOtpOutput response;

        OnGetUserDefaultOtpSuccessCommand(GetUserDefaultOtpOutput response) {
            super("onGetUserDefaultOtpSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OtpView mvpView) {
            mvpView.onGetUserDefaultOtpSuccess(response);
        }
    }

    public class OnGetUserOtpListFailedCommand extends ViewCommand<OtpView> {
        public final String message;
        public final ErrorObj error;

        OnGetUserOtpListFailedCommand(String message, ErrorObj error) {
            super("onGetUserOtpListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OtpView mvpView) {
            mvpView.onGetUserOtpListFailed(message, error);
        }
    }

    public class OnGetUserOtpListSuccessCommand extends ViewCommand<OtpView> {
        public final GetDeliveryChannelsOutput response;

        OnGetUserOtpListSuccessCommand(GetDeliveryChannelsOutput response) {
            super("onGetUserOtpListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OtpView mvpView) {
            mvpView.onGetUserOtpListSuccess(response);
        }
    }

    /**
     * Shares its name with the ManageDefaultOtpView command but is a separate class bound to
     * OtpView.
     */
    public class OnSaveUserDefaultOtpFailedCommand extends ViewCommand<OtpView> {
        public final String message;
        public final ErrorObj error;

        OnSaveUserDefaultOtpFailedCommand(String message, ErrorObj error) {
            super("onSaveUserDefaultOtpFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OtpView mvpView) {
            mvpView.onSaveUserDefaultOtpFailed(message, error);
        }
    }

    public class OnSaveUserDefaultOtpSuccessCommand extends ViewCommand<OtpView> {
        public final GenericOutput response;

        /**
         * The constructor has package access, so only code in this package builds the command, as
         * onSaveUserDefaultOtpSuccess does above.
         */
        OnSaveUserDefaultOtpSuccessCommand(GenericOutput response) {
            super("onSaveUserDefaultOtpSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OtpView mvpView) {
            // Replay path: the base class calls apply with the attaching view, which receives the
            // stored GenericOutput.
            mvpView.onSaveUserDefaultOtpSuccess(response);
        }
    }
}

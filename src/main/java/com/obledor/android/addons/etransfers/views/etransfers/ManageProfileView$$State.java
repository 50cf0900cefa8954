/*
 * Records each call made on a ManageProfileView as a Moxy ViewCommand and forwards it to every
 * attached view, so results of the profile-update, profile-fetch and notify-methods requests, plus
 * the loading indicator, still reach the screen if it is detached when they arrive. Every method
 * follows the same order: build the command, pass it to viewCommands.beforeApply, return if no
 * view is attached, call each attached view directly, then call viewCommands.afterApply. Every
 * command uses OneExecutionStateStrategy, so a command is held only until it has reached a view
 * once. A view that attaches later receives held commands through each command's apply method.
 */
package com.obledor.android.addons.etransfers.views.etransfers;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersManageProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersNotifyMethods;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The inherited viewCommands queue and views collection are the only shared state, and all six
 * result callbacks and both loading calls go through the same record-then-deliver sequence.
 */
public class ManageProfileView$$State extends MvpViewState<ManageProfileView> implements ManageProfileView {
    @Override
    public void onManageProfileSuccess(EBMKInteracETransfersManageProfile mInteracETransfersManageProfile) {
        OnManageProfileSuccessCommand vCCommand = new OnManageProfileSuccessCommand(mInteracETransfersManageProfile);
        // The command is queued before the attach check so the call is not lost. Under
        // OneExecutionStateStrategy, beforeApply stores it in the pending state.
        viewCommands.beforeApply(vCCommand);

        // With no view attached, the method returns before afterApply and the command stays
        // pending. When a view attaches, Moxy replays it through
        // OnManageProfileSuccessCommand.apply and then drops it.
        if (hasNotView()) return;

        // The original argument goes straight to each attached view rather than through the
        // command object, so with two attached views the callback runs twice.
        for (ManageProfileView vc : views) {
            vc.onManageProfileSuccess(mInteracETransfersManageProfile);
        }

        // afterApply lets the one-execution strategy remove the command from the pending state, so
        // a view attached later does not see this success a second time.
        viewCommands.afterApply(vCCommand);
    }

    public class OnManageProfileSuccessCommand extends ViewCommand<ManageProfileView> {
        /**
         * Holds the response by reference until replay, and a null response is stored and passed
         * on unchanged.
         */
        public final EBMKInteracETransfersManageProfile response;

        OnManageProfileSuccessCommand(EBMKInteracETransfersManageProfile mInteracETransfersManageProfile) {
            // The string is the tag Moxy uses to identify this call in the command queue, and the
            // strategy class decides how long the command is kept.
            super("onManageProfileSuccess", OneExecutionStateStrategy.class);
            this.response = mInteracETransfersManageProfile;
        }

        @Override
        public void apply(ManageProfileView vc) {
            // This is the replay path for a view that attaches after the call was queued; it
            // invokes the same view method with the stored response.
            vc.onManageProfileSuccess(response);
        }
    }

    @Override
    public void onManageProfileFailed(String message, ErrorObj errorObj) {
        OnManageProfileFailedCommand vCCommand = new OnManageProfileFailedCommand(message, errorObj);
        viewCommands.beforeApply(vCCommand);

        if (hasNotView()) return;

        for (ManageProfileView vc : views) {
            vc.onManageProfileFailed(message, errorObj);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnManageProfileFailedCommand extends ViewCommand<ManageProfileView> {
        /**
         * Keeps both the message and the ErrorObj so that a replayed failure gives the view the
         * same two arguments as a direct call.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnManageProfileFailedCommand(String message, ErrorObj errorObj) {
            super("onManageProfileFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ManageProfileView vc) {
            vc.onManageProfileFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile mInteracETransfersGetProfile) {
        OnGetProfileSuccessCommand vCCommand = new OnGetProfileSuccessCommand(mInteracETransfersGetProfile);
        viewCommands.beforeApply(vCCommand);

        // A profile fetched while no view is attached is held here and delivered exactly once, to
        // the first view that attaches.
        if (hasNotView()) return;

        for (ManageProfileView vc : views) {
            vc.onGetProfileSuccess(mInteracETransfersGetProfile);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnGetProfileSuccessCommand extends ViewCommand<ManageProfileView> {
        public final EBMKInteracETransfersGetProfile response;

        OnGetProfileSuccessCommand(EBMKInteracETransfersGetProfile mInteracETransfersGetProfile) {
            super("onGetProfileSuccess", OneExecutionStateStrategy.class);
            this.response = mInteracETransfersGetProfile;
        }

        @Override
        public void apply(ManageProfileView vc) {
            vc.onGetProfileSuccess(response);
        }
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj errorObj) {
        OnGetProfileFailedCommand vCCommand = new OnGetProfileFailedCommand(message, errorObj);
        viewCommands.beforeApply(vCCommand);

        if (hasNotView()) return;

        for (ManageProfileView vc : views) {
            vc.onGetProfileFailed(message, errorObj);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnGetProfileFailedCommand extends ViewCommand<ManageProfileView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetProfileFailedCommand(String message, ErrorObj errorObj) {
            super("onGetProfileFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ManageProfileView vc) {
            vc.onGetProfileFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void onGetNotifyMethodsSuccess(EBMKInteracETransfersNotifyMethods mInteracETransfersNotifyMethods) {
        OnGetNotifyMethodsSuccessCommand vCCommand = new OnGetNotifyMethodsSuccessCommand(mInteracETransfersNotifyMethods);
        viewCommands.beforeApply(vCCommand);

        // Notify-method results follow the same rule: held while detached, replayed once on
        // attach, then removed.
        if (hasNotView()) return;

        for (ManageProfileView vc : views) {
            vc.onGetNotifyMethodsSuccess(mInteracETransfersNotifyMethods);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnGetNotifyMethodsSuccessCommand extends ViewCommand<ManageProfileView> {
        public final EBMKInteracETransfersNotifyMethods response;

        OnGetNotifyMethodsSuccessCommand(EBMKInteracETransfersNotifyMethods mInteracETransfersNotifyMethods) {
            super("onGetNotifyMethodsSuccess", OneExecutionStateStrategy.class);
            this.response = mInteracETransfersNotifyMethods;
        }

        @Override
        public void apply(ManageProfileView vc) {
            vc.onGetNotifyMethodsSuccess(response);
        }
    }

    @Override
    public void onGetNotifyMethodsFailed(String message, ErrorObj errorObj) {
        OnGetNotifyMethodsFailedCommand vCCommand = new OnGetNotifyMethodsFailedCommand(message, errorObj);
        viewCommands.beforeApply(vCCommand);

        if (hasNotView()) return;

        for (ManageProfileView vc : views) {
            vc.onGetNotifyMethodsFailed(message, errorObj);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnGetNotifyMethodsFailedCommand extends ViewCommand<ManageProfileView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetNotifyMethodsFailedCommand(String message, ErrorObj errorObj) {
            super("onGetNotifyMethodsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ManageProfileView vc) {
            vc.onGetNotifyMethodsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Loading calls are recorded like the results. If showLoading and then hideLoading are both
     * called while detached, both stay pending, and a newly attached view gets them in that order,
     * ending with the indicator hidden.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ManageProfileView vc : views) {
            vc.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Has no fields because the call has no arguments. Each showLoading call creates a fresh
     * command, so repeated calls while detached queue one command each.
     */
    public class ShowLoadingCommand extends ViewCommand<ManageProfileView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ManageProfileView vc) {
            vc.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (ManageProfileView vc : views) {
            vc.hideLoading();
        }

        // Removing the hide command after delivery keeps a later-attached view from replaying a
        // stale hide.
        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<ManageProfileView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ManageProfileView vc) {
            vc.hideLoading();
        }
    }


}

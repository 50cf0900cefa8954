/*
 * Queues and delivers EtransfersProfileStatusView calls for a presenter, so that results are not
 * lost while no screen is attached. Each call becomes a command that beforeApply enqueues; it is
 * then delivered to every attached view and removed by afterApply. When no view is attached, the
 * command stays queued, is applied once when a view attaches, and is then discarded under
 * OneExecutionStateStrategy. Only the profile success and failure calls plus loading show and hide
 * pass through here.
 */
package com.obledor.android.addons.etransfers.views.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implementing the view interface lets the presenter call this object directly, whatever the
 * attachment state of the real screen.
 */
public class EtransfersProfileStatusView$$State extends MvpViewState<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView> implements com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView {
    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView$$State.OnGetProfileSuccessCommand onGetProfileSuccessCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView$$State.OnGetProfileSuccessCommand(response);
        // Enqueuing has to come before the view check, so a profile result produced while detached
        // still reaches the next screen.
        viewCommands.beforeApply(onGetProfileSuccessCommand);

        // When views is null or empty, the command stays queued and the method returns.
        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView view : views) {
            view.onGetProfileSuccess(response);
        }

        // Removing the command after the loop stops the profile result from being replayed when
        // the screen re-attaches.
        viewCommands.afterApply(onGetProfileSuccessCommand);
    }

    @Override
    public void onGetProfileFailed(String errorMessage, ErrorObj error) {
        // The message and error are captured as given, null included, for either live or queued
        // delivery.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView$$State.OnGetProfileFailedCommand onGetProfileFailedCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView$$State.OnGetProfileFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onGetProfileFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView view : views) {
            view.onGetProfileFailed(errorMessage, error);
        }

        // If a view throws during the loop, this removal is skipped and the failure stays queued.
        viewCommands.afterApply(onGetProfileFailedCommand);
    }

    @Override
    public void showLoading() {
        // showLoading has no arguments; the command only records that the call happened.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView$$State.ShowLoadingCommand showLoadingCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        // Queued apart from showLoading, so both calls replay in call order after a detached
        // period.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView$$State.HideLoadingCommand hideLoadingCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView$$State.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the profile response until it has been applied once.
     */
    public class OnGetProfileSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView> {
        public final EBMKInteracETransfersGetProfile response;

        OnGetProfileSuccessCommand(EBMKInteracETransfersGetProfile response) {
            super("onGetProfileSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView view) {
            // Replay path that makes the same call as the live loop.
            view.onGetProfileSuccess(response);
        }
    }

    /**
     * Stores the failure message and error under the field names errorMessage and errorObj.
     */
    public class OnGetProfileFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        OnGetProfileFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetProfileFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView view) {
            view.onGetProfileFailed(errorMessage, errorObj);
        }
    }

    /**
     * Argument-free command that replays showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView view) {
            view.showLoading();
        }
    }

    /**
     * Argument-free command that replays hideLoading.
     */
    public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView view) {
            view.hideLoading();
        }
    }
}

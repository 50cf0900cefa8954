/*
 * Sits between a presenter and any attached EtransfersManageContactsListView screens, so that
 * results reach a screen even when none is currently attached. Each view call is wrapped in a
 * command object, queued through the inherited viewCommands, delivered to every view in views,
 * then taken off the queue. All ten commands use OneExecutionStateStrategy. A call made while no
 * view is attached stays queued, is applied once to the next view that attaches, and is then
 * dropped rather than replayed on later re-attaches. Each public method does the live delivery,
 * and its matching inner command's apply repeats that delivery for a queued replay.
 */
package com.obledor.android.addons.etransfers.views.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so a presenter can hold this object as its view and call
 * it the same way whether or not a real screen is attached.
 */
public class EtransfersManageContactsListView$$State extends MvpViewState<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> implements com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView {
    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        // The command captures the response reference now, so a replay after a later attach passes
        // exactly what the presenter supplied at call time.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetProfileSuccessCommand onGetProfileSuccessCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetProfileSuccessCommand(response);
        // beforeApply must run before the no-view check, because with the one-execution strategy
        // it is what enqueues the command. If it were moved below the early return, results
        // produced while no screen is attached would be lost.
        viewCommands.beforeApply(onGetProfileSuccessCommand);

        // hasNotView is true when views is null or empty; the command then stays queued and
        // nothing else happens until a view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call in iteration order, so with two screens attached both
        // receive the same response object.
        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.onGetProfileSuccess(response);
        }

        // afterApply removes the command once it has been delivered, so it is not shown again on a
        // re-attach. If a view callback throws, this line is never reached and the command stays
        // queued for the next attach.
        viewCommands.afterApply(onGetProfileSuccessCommand);
    }

    @Override
    public void onGetProfileFailed(String errorMessage, ErrorObj error) {
        // errorMessage and error are stored as given, null included, and a replay passes them on
        // unchanged.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetProfileFailedCommand onGetProfileFailedCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetProfileFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onGetProfileFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.onGetProfileFailed(errorMessage, error);
        }

        // The command is removed only after every attached view has seen the failure, so a failure
        // shown live is not shown a second time when the screen comes back.
        viewCommands.afterApply(onGetProfileFailedCommand);
    }

    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts ebmkInteracETransfersGetContacts) {
        // The contacts response is held by the command so it can reach a screen that attaches
        // later, if none is present right now.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetEtransferContactsSuccessCommand onGetEtransferContactsSuccessCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetEtransferContactsSuccessCommand(ebmkInteracETransfersGetContacts);
        viewCommands.beforeApply(onGetEtransferContactsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.onGetEtransferContactsSuccess(ebmkInteracETransfersGetContacts);
        }

        // The same removal follows live delivery here, so the contacts list is handed to a
        // re-attached screen only if it was never delivered while a view was present.
        viewCommands.afterApply(onGetEtransferContactsSuccessCommand);
    }

    @Override
    public void onGetEtransferContactsFailed(String errorMessage, ErrorObj error) {
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetEtransferContactsFailedCommand onGetEtransferContactsFailedCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetEtransferContactsFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onGetEtransferContactsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.onGetEtransferContactsFailed(errorMessage, error);
        }

        viewCommands.afterApply(onGetEtransferContactsFailedCommand);
    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact ebmkInteracETransfersDeleteContact) {
        // The delete result is captured before the view check, so a delete that finishes while the
        // screen is detached is still reported exactly once on attach.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnDeleteEtransferContactSuccessCommand onDeleteEtransferContactSuccessCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnDeleteEtransferContactSuccessCommand(ebmkInteracETransfersDeleteContact);
        viewCommands.beforeApply(onDeleteEtransferContactSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.onDeleteEtransferContactSuccess(ebmkInteracETransfersDeleteContact);
        }

        // Because the delete-success command is dropped after delivery, a screen that is rebuilt
        // later does not see the delete result again.
        viewCommands.afterApply(onDeleteEtransferContactSuccessCommand);
    }

    @Override
    public void onDeleteEtransferContactFailed(String errorMessage, ErrorObj error) {
        // The failure command takes the same two arguments as the other failure paths and is
        // queued and delivered in the same order.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnDeleteEtransferContactFailedCommand onDeleteEtransferContactFailedCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnDeleteEtransferContactFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onDeleteEtransferContactFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.onDeleteEtransferContactFailed(errorMessage, error);
        }

        viewCommands.afterApply(onDeleteEtransferContactFailedCommand);
    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact interacETransfersDetailContact) {
        // The detail response is captured for live delivery, or for a single replay when no screen
        // is attached.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetEtransferContactsDetailSuccessCommand onGetEtransferContactsDetailSuccessCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetEtransferContactsDetailSuccessCommand(interacETransfersDetailContact);
        viewCommands.beforeApply(onGetEtransferContactsDetailSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.onGetEtransferContactsDetailSuccess(interacETransfersDetailContact);
        }

        viewCommands.afterApply(onGetEtransferContactsDetailSuccessCommand);
    }

    @Override
    public void onGetEtransferContactsDetailFailed(String errorMessage, ErrorObj error) {
        // A detail failure follows the same queue-then-deliver-then-remove sequence as every other
        // method here.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetEtransferContactsDetailFailedCommand onGetEtransferContactsDetailFailedCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.OnGetEtransferContactsDetailFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onGetEtransferContactsDetailFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.onGetEtransferContactsDetailFailed(errorMessage, error);
        }

        viewCommands.afterApply(onGetEtransferContactsDetailFailedCommand);
    }

    @Override
    public void showLoading() {
        // This command carries no arguments; it exists so that a showLoading issued while detached
        // still reaches the next attached screen once.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.ShowLoadingCommand showLoadingCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        // hideLoading is queued separately from showLoading. If both are called while detached,
        // both stay queued and are replayed on attach in the order they were called, show then
        // hide.
        com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.HideLoadingCommand hideLoadingCommand = new com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the profile response for replay. The tag names the view method, and the strategy class
     * tells the queue to keep the command only until it has been applied once.
     */
    public class OnGetProfileSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        public final EBMKInteracETransfersGetProfile response;

        OnGetProfileSuccessCommand(EBMKInteracETransfersGetProfile response) {
            super("onGetProfileSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            // apply is the replay path used when a view attaches; it makes the same call as the
            // live loop, so a screen cannot tell a queued delivery from a live one.
            view.onGetProfileSuccess(response);
        }
    }

    public class OnGetProfileFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        public final String errorMessage;

        /**
         * This field is named errorObj, where the other failure commands use error; it holds the
         * same ErrorObj argument passed to onGetProfileFailed.
         */
        public final ErrorObj errorObj;

        OnGetProfileFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetProfileFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            view.onGetProfileFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries the contacts-list response between the moment it is produced and the moment a screen
     * can take it.
     */
    public class OnGetEtransferContactsSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        public final EBMKInteracETransfersGetContacts ebmkInteracETransfersGetContacts;

        OnGetEtransferContactsSuccessCommand(EBMKInteracETransfersGetContacts ebmkInteracETransfersGetContacts) {
            super("onGetEtransferContactsSuccess", OneExecutionStateStrategy.class);
            this.ebmkInteracETransfersGetContacts = ebmkInteracETransfersGetContacts;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            view.onGetEtransferContactsSuccess(ebmkInteracETransfersGetContacts);
        }
    }

    /**
     * Holds the message and error of a failed contacts fetch, both as final fields, so a replay
     * cannot change what is shown.
     */
    public class OnGetEtransferContactsFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        public final String errorMessage;

        public final ErrorObj error;

        OnGetEtransferContactsFailedCommand(String errorMessage, ErrorObj error) {
            super("onGetEtransferContactsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            view.onGetEtransferContactsFailed(errorMessage, error);
        }
    }

    /**
     * Carries the delete response for a single replay if it was produced while no view was
     * attached.
     */
    public class OnDeleteEtransferContactSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        public final EBMKInteracETransfersDeleteContact ebmkInteracETransfersDeleteContact;

        OnDeleteEtransferContactSuccessCommand(EBMKInteracETransfersDeleteContact ebmkInteracETransfersDeleteContact) {
            super("onDeleteEtransferContactSuccess", OneExecutionStateStrategy.class);
            this.ebmkInteracETransfersDeleteContact = ebmkInteracETransfersDeleteContact;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            view.onDeleteEtransferContactSuccess(ebmkInteracETransfersDeleteContact);
        }
    }

    /**
     * Stores the message and error of a failed delete for delivery on the next attach.
     */
    public class OnDeleteEtransferContactFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        public final String errorMessage;

        public final ErrorObj error;

        OnDeleteEtransferContactFailedCommand(String errorMessage, ErrorObj error) {
            super("onDeleteEtransferContactFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            view.onDeleteEtransferContactFailed(errorMessage, error);
        }
    }

    /**
     * Holds the contact-detail response for a replay that happens at most once.
     */
    public class OnGetEtransferContactsDetailSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        public final EBMKInteracETransfersDetailContact interacETransfersDetailContact;

        OnGetEtransferContactsDetailSuccessCommand(EBMKInteracETransfersDetailContact interacETransfersDetailContact) {
            super("onGetEtransferContactsDetailSuccess", OneExecutionStateStrategy.class);
            this.interacETransfersDetailContact = interacETransfersDetailContact;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            view.onGetEtransferContactsDetailSuccess(interacETransfersDetailContact);
        }
    }

    /**
     * Failure counterpart of the detail command, holding its message and error until they are
     * applied.
     */
    public class OnGetEtransferContactsDetailFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        public final String errorMessage;

        public final ErrorObj error;

        OnGetEtransferContactsDetailFailedCommand(String errorMessage, ErrorObj error) {
            super("onGetEtransferContactsDetailFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            view.onGetEtransferContactsDetailFailed(errorMessage, error);
        }
    }

    /**
     * No fields: replay only needs to call showLoading on the view.
     */
    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            view.showLoading();
        }
    }

    /**
     * Mirrors ShowLoadingCommand for hideLoading, queued under its own tag so it is handled as a
     * separate command.
     */
    public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView view) {
            view.hideLoading();
        }
    }
}

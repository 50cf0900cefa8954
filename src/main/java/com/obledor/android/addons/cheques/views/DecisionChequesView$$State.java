/*
 * Wraps the cheque decisioning screen's callbacks so a presenter can call them whether or not a
 * screen is attached. Each interface method builds a matching command object, registers it with
 * the inherited command queue, forwards the call to every attached view, and then marks the
 * command as applied. Every command uses Moxy's OneExecutionStateStrategy. A call made while no
 * view is attached stays queued and is replayed once on the next attach. A call that reached the
 * views is dropped from the queue and is not repeated after a reattach. The nested command classes
 * hold each call's arguments and the logic that replays it.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesAddResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesDecisionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesListResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesReturnOptionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisioningChequesImageResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so the presenter talks to this object instead of a real
 * screen. The views set and the viewCommands queue used by every method come from MvpViewState.
 */
public class DecisionChequesView$$State extends MvpViewState<DecisionChequesView> implements DecisionChequesView {
    public DecisionChequesView$$State() {
        super();

    }

    @Override
    public void onGetDecisioningChequesListSuccess(EBMKDecisionChequesListResponse ebmkDecisionChequesList) {
        // The command is created before the attach check so the call's arguments are kept even
        // when no screen can receive them yet.
        OnGetDecisioningChequesListSuccessCommand command = new OnGetDecisioningChequesListSuccessCommand(ebmkDecisionChequesList);
        // With the one-execution strategy this appends the command to the pending queue, where it
        // stays until afterApply removes it.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which leaves the command pending. When a view attaches
        // later, the queue replays it through the command's apply method, so a list result that
        // arrives while the screen is detached is still delivered once.
        if (this.hasNotView()) {
            return;
        }

        // Every attached view gets the same response reference. With zero views the loop is never
        // reached, because of the check above.
        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesListSuccess(ebmkDecisionChequesList);
        }

        // Removing the command after delivery is what keeps it from being replayed on the next
        // attach. If a view throws inside the loop, this line is not reached and the command stays
        // queued for the next attach.
        this.viewCommands.afterApply(command);

    }

    @Override
    public void onGetDecisioningChequesListFailed(String errorMessage, ErrorObj errorObj) {
        // Failure calls follow the same queue, deliver and remove sequence. The message and the
        // ErrorObj are stored together in the command, so a replay passes both exactly as
        // received, null values included.
        OnGetDecisioningChequesListFailedCommand command = new OnGetDecisioningChequesListFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesListFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onGetDecisioningChequesStatusSuccess(EBMKDecisionChequesStatusResponse ebmkDecisionChequesStatusResponse) {
        // Status, return option, add, image and decision option results each have their own
        // command type, so a pending result of one kind is replayed only through its own view
        // method.
        OnGetDecisioningChequesStatusSuccessCommand command = new OnGetDecisioningChequesStatusSuccessCommand(ebmkDecisionChequesStatusResponse);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesStatusSuccess(ebmkDecisionChequesStatusResponse);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onGetDecisioningChequesStatusFailed(String errorMessage, ErrorObj errorObj) {
        OnGetDecisioningChequesStatusFailedCommand command = new OnGetDecisioningChequesStatusFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesStatusFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onGetDecisioningChequesReturnOptionsSuccess(EBMKDecisionChequesReturnOptionsResponse ebmkDecisionChequesReturnOptionsResponse) {
        OnGetDecisioningChequesReturnOptionsSuccessCommand command = new OnGetDecisioningChequesReturnOptionsSuccessCommand(ebmkDecisionChequesReturnOptionsResponse);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesReturnOptionsSuccess(ebmkDecisionChequesReturnOptionsResponse);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onGetDecisioningChequesReturnOptionsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetDecisioningChequesReturnOptionsFailedCommand command = new OnGetDecisioningChequesReturnOptionsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesReturnOptionsFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onAddDecisioningChequesSuccess(EBMKDecisionChequesAddResponse ebmkDecisionChequesAddResponse) {
        OnAddDecisioningChequesSuccessCommand command = new OnAddDecisioningChequesSuccessCommand(ebmkDecisionChequesAddResponse);
        // As with the list result, an add result produced while the screen is detached is kept and
        // shown once when a view attaches again.
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onAddDecisioningChequesSuccess(ebmkDecisionChequesAddResponse);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onAddDecisioningChequesFailed(String errorMessage, ErrorObj errorObj) {
        OnAddDecisioningChequesFailedCommand command = new OnAddDecisioningChequesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onAddDecisioningChequesFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onGetDecisioningChequesImageSuccess(EBMKDecisioningChequesImageResponse ebmkDecisioningChequesImageResponse) {
        OnGetDecisioningChequesImageSuccessCommand command = new OnGetDecisioningChequesImageSuccessCommand(ebmkDecisioningChequesImageResponse);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesImageSuccess(ebmkDecisioningChequesImageResponse);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onGetDecisioningChequesImageFailed(String errorMessage, ErrorObj errorObj) {
        OnGetDecisioningChequesImageFailedCommand command = new OnGetDecisioningChequesImageFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesImageFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onGetDecisioningChequesDecisionOptionSuccess(EBMKDecisionChequesDecisionsResponse ebmkDecisionChequesDecisionsResponse) {
        OnGetDecisioningChequesDecisionOptionSuccessCommand command = new OnGetDecisioningChequesDecisionOptionSuccessCommand(ebmkDecisionChequesDecisionsResponse);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesDecisionOptionSuccess(ebmkDecisionChequesDecisionsResponse);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void onGetDecisioningChequesDecisionOptionFailed(String errorMessage, ErrorObj errorObj) {
        OnGetDecisioningChequesDecisionOptionFailedCommand command = new OnGetDecisioningChequesDecisionOptionFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.onGetDecisioningChequesDecisionOptionFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void showLoading() {
        // Loading toggles are queued like results. If showLoading and then hideLoading are called
        // while detached, both stay pending and are replayed in call order, so the attaching view
        // sees show followed by hide.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void hideLoading() {
        // A hideLoading call does not remove an earlier pending showLoading; each is an
        // independent queue entry.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (DecisionChequesView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);

    }

    /**
     * Holds one list response for delivery or replay. The field is final, so a replay hands the
     * view the same reference that was passed in.
     */
    public class OnGetDecisioningChequesListSuccessCommand extends ViewCommand<DecisionChequesView> {
        public final EBMKDecisionChequesListResponse response;

        OnGetDecisioningChequesListSuccessCommand(EBMKDecisionChequesListResponse ebmkDecisionChequesList) {
            // The first argument is the command's tag, here the view method's name. The strategy
            // class decides how the queue treats the command before and after it is applied.
            super("onGetDecisioningChequesListSuccess", OneExecutionStateStrategy.class);
            this.response = ebmkDecisionChequesList;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesListSuccess(response);
        }
    }

    /**
     * Captures both failure arguments, so a replay calls the failure method with the same pair the
     * presenter passed.
     */
    public class OnGetDecisioningChequesListFailedCommand extends ViewCommand<DecisionChequesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetDecisioningChequesListFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetDecisioningChequesListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesListFailed(errorMessage, errorObj);
        }
    }

    /**
     * Same shape as the list success command, with a status response as its payload.
     */
    public class OnGetDecisioningChequesStatusSuccessCommand extends ViewCommand<DecisionChequesView> {
        public final EBMKDecisionChequesStatusResponse response;

        OnGetDecisioningChequesStatusSuccessCommand(EBMKDecisionChequesStatusResponse ebmkDecisionChequesStatusResponse) {
            super("onGetDecisioningChequesStatusSuccess", OneExecutionStateStrategy.class);
            this.response = ebmkDecisionChequesStatusResponse;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesStatusSuccess(response);
        }
    }

    public class OnGetDecisioningChequesStatusFailedCommand extends ViewCommand<DecisionChequesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetDecisioningChequesStatusFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetDecisioningChequesStatusFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesStatusFailed(errorMessage, errorObj);
        }
    }

    /**
     * Payload is the return options response. The tag differs from its failure counterpart, so the
     * two are separate queue entries.
     */
    public class OnGetDecisioningChequesReturnOptionsSuccessCommand extends ViewCommand<DecisionChequesView> {
        public final EBMKDecisionChequesReturnOptionsResponse response;

        OnGetDecisioningChequesReturnOptionsSuccessCommand(EBMKDecisionChequesReturnOptionsResponse ebmkDecisionChequesReturnOptionsResponse) {
            super("onGetDecisioningChequesReturnOptionsSuccess", OneExecutionStateStrategy.class);
            this.response = ebmkDecisionChequesReturnOptionsResponse;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesReturnOptionsSuccess(response);
        }
    }

    public class OnGetDecisioningChequesReturnOptionsFailedCommand extends ViewCommand<DecisionChequesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetDecisioningChequesReturnOptionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetDecisioningChequesReturnOptionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesReturnOptionsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries the add result, so a replay reports the add outcome with the response exactly as
     * received.
     */
    public class OnAddDecisioningChequesSuccessCommand extends ViewCommand<DecisionChequesView> {
        public final EBMKDecisionChequesAddResponse response;

        OnAddDecisioningChequesSuccessCommand(EBMKDecisionChequesAddResponse ebmkDecisionChequesAddResponse) {
            super("onAddDecisioningChequesSuccess", OneExecutionStateStrategy.class);
            this.response = ebmkDecisionChequesAddResponse;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onAddDecisioningChequesSuccess(response);
        }
    }

    public class OnAddDecisioningChequesFailedCommand extends ViewCommand<DecisionChequesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnAddDecisioningChequesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAddDecisioningChequesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onAddDecisioningChequesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries the image response for delivery or replay to onGetDecisioningChequesImageSuccess.
     */
    public class OnGetDecisioningChequesImageSuccessCommand extends ViewCommand<DecisionChequesView> {
        public final EBMKDecisioningChequesImageResponse response;

        OnGetDecisioningChequesImageSuccessCommand(EBMKDecisioningChequesImageResponse ebmkDecisioningChequesImageResponse) {
            super("onGetDecisioningChequesImageSuccess", OneExecutionStateStrategy.class);
            this.response = ebmkDecisioningChequesImageResponse;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesImageSuccess(response);
        }
    }

    public class OnGetDecisioningChequesImageFailedCommand extends ViewCommand<DecisionChequesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetDecisioningChequesImageFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetDecisioningChequesImageFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesImageFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries the decisions response. Note that the view method it targets is named for decision
     * options.
     */
    public class OnGetDecisioningChequesDecisionOptionSuccessCommand extends ViewCommand<DecisionChequesView> {
        public final EBMKDecisionChequesDecisionsResponse response;

        OnGetDecisioningChequesDecisionOptionSuccessCommand(EBMKDecisionChequesDecisionsResponse ebmkDecisionChequesDecisionsResponse) {
            super("onGetDecisioningChequesDecisionOptionSuccess", OneExecutionStateStrategy.class);
            this.response = ebmkDecisionChequesDecisionsResponse;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesDecisionOptionSuccess(response);
        }
    }

    /**
     * Carries the decision option failure pair. Its tag matches the failure method and is distinct
     * from the success command's tag.
     */
    public class OnGetDecisioningChequesDecisionOptionFailedCommand extends ViewCommand<DecisionChequesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetDecisioningChequesDecisionOptionFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetDecisioningChequesDecisionOptionFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.onGetDecisioningChequesDecisionOptionFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries no data because showLoading has no arguments. Each call still yields a new instance,
     * so repeated calls while detached queue repeated entries.
     */
    public class ShowLoadingCommand extends ViewCommand<DecisionChequesView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Counterpart of ShowLoadingCommand with its own tag. Replaying it calls hideLoading on the
     * attaching view.
     */
    public class HideLoadingCommand extends ViewCommand<DecisionChequesView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DecisionChequesView mvpView) {
            mvpView.hideLoading();
        }
    }
}

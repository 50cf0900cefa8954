/*
 * Passes add and edit outcomes, plus loading toggles, from a presenter to every attached
 * AddIssuedChequeView, and keeps each call as a command while no view is attached. Each interface
 * method wraps its arguments in the matching inner ViewCommand and records it with
 * viewCommands.beforeApply. If a view is attached, it then calls the same method on each view in
 * the inherited views set and finishes with afterApply. All six commands use
 * OneExecutionStateStrategy, so a call made while detached is replayed once through the command's
 * apply when a view attaches, and is then dropped.
 */
package com.obledor.android.addons.cheques.views.issuedCheques;

import com.obledor.android.addons.cheques.response.issuedCheques.EBMKAddIssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKEditIssuedCheque;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself so a presenter can call it as if it were the screen; the
 * views set and the viewCommands queue it relies on are inherited from MvpViewState and shared by
 * every method below.
 */
public class AddIssuedChequeView$$State extends MvpViewState<AddIssuedChequeView> implements AddIssuedChequeView {
    @Override
    public void onAddIssuedChequeSuccess(EBMKAddIssuedCheque response) {
        OnAddIssuedChequeSuccessCommand command = new OnAddIssuedChequeSuccessCommand(response);
        // Must come before the hasNotView check, because with OneExecutionStateStrategy this is
        // where the command enters the pending queue; a result arriving while the screen is
        // detached is then delivered on the next attach instead of being lost.
        this.viewCommands.beforeApply(command);

        // With no view attached the method stops here and skips afterApply, so the command stays
        // queued until a view attaches and it is replayed there.
        if (this.hasNotView()) {
            return;
        }

        // Every attached view receives the call, not just the first; the raw Iterator is cast per
        // element to AddIssuedChequeView.
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((AddIssuedChequeView)viewIterator.next()).onAddIssuedChequeSuccess(response);
        }

        // Reached only after all attached views got the call; the strategy then removes the
        // command, so detaching and attaching a view again does not repeat it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onAddIssuedChequeFailed(String errorResponse, ErrorObj errorObj) {
        // errorResponse and errorObj go to the queue and to the views exactly as given, null
        // included; neither is checked here.
        OnAddIssuedChequeFailedCommand command = new OnAddIssuedChequeFailedCommand(errorResponse, errorObj);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((AddIssuedChequeView)viewIterator.next()).onAddIssuedChequeFailed(errorResponse, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onEditIssuedChequeSuccess(EBMKEditIssuedCheque response) {
        OnEditIssuedChequeSuccessCommand command = new OnEditIssuedChequeSuccessCommand(response);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((AddIssuedChequeView)viewIterator.next()).onEditIssuedChequeSuccess(response);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onEditIssuedChequeFailed(String errorResponse, ErrorObj errorObj) {
        OnEditIssuedChequeFailedCommand command = new OnEditIssuedChequeFailedCommand(errorResponse, errorObj);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((AddIssuedChequeView)viewIterator.next()).onEditIssuedChequeFailed(errorResponse, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Loading toggles are queued like results, so a view that attaches after showLoading and
        // then hideLoading were called while detached gets both replayed in that call order.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((AddIssuedChequeView)viewIterator.next()).showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((AddIssuedChequeView)viewIterator.next()).hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Each inner command stores the arguments of one call and repeats the same view method from
     * apply, which the queue runs on replay; the first constructor argument is a tag equal to that
     * method's name.
     */
    public class HideLoadingCommand extends ViewCommand<AddIssuedChequeView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(AddIssuedChequeView mAddIssuedChequeView) {
            mAddIssuedChequeView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AddIssuedChequeView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(AddIssuedChequeView mAddIssuedChequeView) {
            mAddIssuedChequeView.showLoading();
        }
    }

    /**
     * errorMessage holds the value the view method received as errorResponse; both fields are
     * final, so a replay passes the same references as the original call.
     */
    public class OnEditIssuedChequeFailedCommand extends ViewCommand<AddIssuedChequeView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEditIssuedChequeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onEditIssuedChequeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(AddIssuedChequeView mAddIssuedChequeView) {
            mAddIssuedChequeView.onEditIssuedChequeFailed(this.errorMessage, this.errorObj);
        }
    }

    public class OnEditIssuedChequeSuccessCommand extends ViewCommand<AddIssuedChequeView> {
        public final EBMKEditIssuedCheque response;

        OnEditIssuedChequeSuccessCommand(EBMKEditIssuedCheque response) {
            super("onEditIssuedChequeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        public void apply(AddIssuedChequeView mAddIssuedChequeView) {
            mAddIssuedChequeView.onEditIssuedChequeSuccess(this.response);
        }
    }

    public class OnAddIssuedChequeFailedCommand extends ViewCommand<AddIssuedChequeView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnAddIssuedChequeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAddIssuedChequeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(AddIssuedChequeView mAddIssuedChequeView) {
            mAddIssuedChequeView.onAddIssuedChequeFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Keeps the add response reference so a replay hands the view the same object the presenter
     * passed.
     */
    public class OnAddIssuedChequeSuccessCommand extends ViewCommand<AddIssuedChequeView> {
        public final EBMKAddIssuedCheque response;

        OnAddIssuedChequeSuccessCommand(EBMKAddIssuedCheque response) {
            super("onAddIssuedChequeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        public void apply(AddIssuedChequeView mAddIssuedChequeView) {
            mAddIssuedChequeView.onAddIssuedChequeSuccess(this.response);
        }
    }
}

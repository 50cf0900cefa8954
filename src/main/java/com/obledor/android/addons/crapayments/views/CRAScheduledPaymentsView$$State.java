/*
 * Moxy view state for CRAScheduledPaymentsView. The presenter calls this object, which wraps each
 * call in a ViewCommand, hands it to the command queue, forwards it to every attached view, and
 * then reports it as applied. Every command here uses OneExecutionStateStrategy. Under it, a
 * command issued while no view is attached stays queued and is replayed once to the next view that
 * attaches, then is removed. This keeps a network result from being lost while the screen is
 * detached, and keeps it from being delivered twice.
 */
package com.obledor.android.addons.crapayments.views;

import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsGSTHST34DetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so the presenter can call it as if it were the screen;
 * views and viewCommands are inherited from MvpViewState.
 */
public class CRAScheduledPaymentsView$$State extends MvpViewState<CRAScheduledPaymentsView> implements CRAScheduledPaymentsView
{
    @Override
    public void onGetListScheduledPaymentSuccess(EBMKCRAScheduledPaymentsListResponse response) {
        // The command keeps the response reference so the same object can be replayed later
        // through apply.
        OnGetListScheduledPaymentSuccessCommand onGetListScheduledPaymentSuccessCommand = new OnGetListScheduledPaymentSuccessCommand(response);
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached. Moving it below the return would silently drop results that arrive while the
        // screen is gone.
        viewCommands.beforeApply(onGetListScheduledPaymentSuccessCommand);

        // With no attached view the method stops here, and the queued command waits for the next
        // attach.
        if (hasNotView()) return;

        // Every attached view gets the same response object, so a view that changes it affects the
        // others.
        for (CRAScheduledPaymentsView view : views) {
            view.onGetListScheduledPaymentSuccess(response);
        }

        // Lets the strategy remove the command once delivered, so a view attaching later does not
        // receive this result again.
        viewCommands.afterApply(onGetListScheduledPaymentSuccessCommand);
    }

    @Override
    public void onGetListScheduledPaymentFailed(String message, ErrorObj error) {
        // Failure commands keep both message and error exactly as given, null included, for
        // replay.
        OnGetListScheduledPaymentFailedCommand onGetListScheduledPaymentFailedCommand = new OnGetListScheduledPaymentFailedCommand(message, error);
        viewCommands.beforeApply(onGetListScheduledPaymentFailedCommand);

        if (hasNotView()) return;

        for (CRAScheduledPaymentsView view : views) {
            view.onGetListScheduledPaymentFailed(message, error);
        }

        viewCommands.afterApply(onGetListScheduledPaymentFailedCommand);
    }

    @Override
    public void onGetDetailsScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDetailResponse response) {
        // Same queue, check, dispatch and acknowledge sequence, carrying the detail response.
        OnGetDetailsScheduledPaymentSuccessCommand onGetDetailsScheduledPaymentSuccessCommand = new OnGetDetailsScheduledPaymentSuccessCommand(response);
        viewCommands.beforeApply(onGetDetailsScheduledPaymentSuccessCommand);

        if (hasNotView()) return;

        for (CRAScheduledPaymentsView view : views) {
            view.onGetDetailsScheduledPaymentSuccess(response);
        }

        viewCommands.afterApply(onGetDetailsScheduledPaymentSuccessCommand);
    }

    @Override
    public void onGetDetailsScheduledPaymentFailed(String message, ErrorObj error) {
        OnGetDetailsScheduledPaymentFailedCommand onGetDetailsScheduledPaymentFailedCommand = new OnGetDetailsScheduledPaymentFailedCommand(message, error);
        viewCommands.beforeApply(onGetDetailsScheduledPaymentFailedCommand);

        if (hasNotView()) return;

        for (CRAScheduledPaymentsView view : views) {
            view.onGetDetailsScheduledPaymentFailed(message, error);
        }

        viewCommands.afterApply(onGetDetailsScheduledPaymentFailedCommand);
    }

    @Override
    public void onGetDetailsGSTHST34ScheduledPaymentSuccess(EBMKCRAScheduledPaymentsGSTHST34DetailResponse response) {
        // The GST/HST 34 detail has its own response type and its own command, so it queues apart
        // from the plain detail result.
        OnGetDetailsGSTHST34ScheduledPaymentSuccessCommand onGetDetailsGSTHST34ScheduledPaymentSuccessCommand = new OnGetDetailsGSTHST34ScheduledPaymentSuccessCommand(response);
        viewCommands.beforeApply(onGetDetailsGSTHST34ScheduledPaymentSuccessCommand);

        if (hasNotView()) return;

        for (CRAScheduledPaymentsView view : views) {
            view.onGetDetailsGSTHST34ScheduledPaymentSuccess(response);
        }

        viewCommands.afterApply(onGetDetailsGSTHST34ScheduledPaymentSuccessCommand);
    }

    @Override
    public void onGetDetailsGSTHST34ScheduledPaymentFailed(String message, ErrorObj error) {
        OnGetDetailsGSTHST34ScheduledPaymentFailedCommand onGetDetailsGSTHST34ScheduledPaymentFailedCommand = new OnGetDetailsGSTHST34ScheduledPaymentFailedCommand(message, error);
        viewCommands.beforeApply(onGetDetailsGSTHST34ScheduledPaymentFailedCommand);

        if (hasNotView()) return;

        for (CRAScheduledPaymentsView view : views) {
            view.onGetDetailsGSTHST34ScheduledPaymentFailed(message, error);
        }

        viewCommands.afterApply(onGetDetailsGSTHST34ScheduledPaymentFailedCommand);
    }

    @Override
    public void onDeleteScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDeleteResponse response) {
        // Delete results follow the same sequence; the view decides what to refresh after removal.
        OnDeleteScheduledPaymentSuccessCommand onDeleteScheduledPaymentSuccessCommand = new OnDeleteScheduledPaymentSuccessCommand(response);
        viewCommands.beforeApply(onDeleteScheduledPaymentSuccessCommand);

        if (hasNotView()) return;

        for (CRAScheduledPaymentsView view : views) {
            view.onDeleteScheduledPaymentSuccess(response);
        }

        viewCommands.afterApply(onDeleteScheduledPaymentSuccessCommand);
    }

    @Override
    public void onDeleteScheduledPaymentFailed(String message, ErrorObj error) {
        OnDeleteScheduledPaymentFailedCommand onDeleteScheduledPaymentFailedCommand = new OnDeleteScheduledPaymentFailedCommand(message, error);
        viewCommands.beforeApply(onDeleteScheduledPaymentFailedCommand);

        if (hasNotView()) return;

        for (CRAScheduledPaymentsView view : views) {
            view.onDeleteScheduledPaymentFailed(message, error);
        }

        viewCommands.afterApply(onDeleteScheduledPaymentFailedCommand);
    }

    @Override
    public void onDeleteScheduledGSTHST34PaymentSuccess(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse response) {
        // GST/HST 34 deletion carries EBMKCRAPaymentGstHst34FileAndPayDeleteResponse rather than
        // the plain delete response.
        OnDeleteScheduledGSTHST34PaymentSuccessCommand onDeleteScheduledGSTHST34PaymentSuccessCommand = new OnDeleteScheduledGSTHST34PaymentSuccessCommand(response);
        viewCommands.beforeApply(onDeleteScheduledGSTHST34PaymentSuccessCommand);

        if (hasNotView()) return;

        for (CRAScheduledPaymentsView view : views) {
            view.onDeleteScheduledGSTHST34PaymentSuccess(response);
        }

        viewCommands.afterApply(onDeleteScheduledGSTHST34PaymentSuccessCommand);
    }

    @Override
    public void onDeleteScheduledGSTHST34PaymentFailed(String message, ErrorObj error) {
        OnDeleteScheduledGSTHST34PaymentFailedCommand onDeleteScheduledGSTHST34PaymentFailedCommand = new OnDeleteScheduledGSTHST34PaymentFailedCommand(message, error);
        viewCommands.beforeApply(onDeleteScheduledGSTHST34PaymentFailedCommand);

        if (hasNotView()) return;

        for (CRAScheduledPaymentsView view : views) {
            view.onDeleteScheduledGSTHST34PaymentFailed(message, error);
        }

        viewCommands.afterApply(onDeleteScheduledGSTHST34PaymentFailedCommand);
    }

    @Override
    public void showLoading() {
        // Written with an explicit iterator but follows the same steps as the callbacks above.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        // If showLoading and then hideLoading are both issued while detached, both stay queued and
        // replay in that order, so the attached view ends with loading hidden.
        if ((hasNotView())) return;

        Iterator<CRAScheduledPaymentsView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            CRAScheduledPaymentsView view = iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // The matching hide command is queued the same way, so the order of show and hide calls is
        // kept across detach and reattach.
        this.viewCommands.beforeApply(command);
        if ((hasNotView())) return;

        Iterator<CRAScheduledPaymentsView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            CRAScheduledPaymentsView view = iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Each command class stores its call arguments in public final fields and calls the matching
     * view method again in apply.
     */
    public class OnGetListScheduledPaymentSuccessCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final EBMKCRAScheduledPaymentsListResponse response;

        OnGetListScheduledPaymentSuccessCommand(EBMKCRAScheduledPaymentsListResponse response) {
            // The first argument is the command's tag; the strategy class passed here sets its
            // replay policy, and changing it changes when this result is redelivered.
            super("onGetListScheduledPaymentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            // Used when the queue replays this command to a newly attached view.
            mvpView.onGetListScheduledPaymentSuccess(response);
        }
    }

    public class OnGetListScheduledPaymentFailedCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetListScheduledPaymentFailedCommand(String message, ErrorObj error) {
            // Uses the same strategy, so a list failure is also shown once on the next attach
            // rather than lost.
            super("onGetListScheduledPaymentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.onGetListScheduledPaymentFailed(message, error);
        }
    }

    public class OnGetDetailsScheduledPaymentSuccessCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final EBMKCRAScheduledPaymentsDetailResponse response;

        OnGetDetailsScheduledPaymentSuccessCommand(EBMKCRAScheduledPaymentsDetailResponse response) {
            super("onGetDetailsScheduledPaymentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.onGetDetailsScheduledPaymentSuccess(response);
        }
    }

    public class OnGetDetailsScheduledPaymentFailedCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetDetailsScheduledPaymentFailedCommand(String message, ErrorObj error) {
            super("onGetDetailsScheduledPaymentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.onGetDetailsScheduledPaymentFailed(message, error);
        }
    }

    public class OnGetDetailsGSTHST34ScheduledPaymentSuccessCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final EBMKCRAScheduledPaymentsGSTHST34DetailResponse response;

        OnGetDetailsGSTHST34ScheduledPaymentSuccessCommand(EBMKCRAScheduledPaymentsGSTHST34DetailResponse response) {
            // A separate tag from the plain detail command, so the two detail results are tracked
            // as different commands.
            super("onGetDetailsGSTHST34ScheduledPaymentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.onGetDetailsGSTHST34ScheduledPaymentSuccess(response);
        }
    }

    public class OnGetDetailsGSTHST34ScheduledPaymentFailedCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetDetailsGSTHST34ScheduledPaymentFailedCommand(String message, ErrorObj error) {
            super("onGetDetailsGSTHST34ScheduledPaymentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.onGetDetailsGSTHST34ScheduledPaymentFailed(message, error);
        }
    }

    public class OnDeleteScheduledPaymentSuccessCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final EBMKCRAScheduledPaymentsDeleteResponse response;

        OnDeleteScheduledPaymentSuccessCommand(EBMKCRAScheduledPaymentsDeleteResponse response) {
            super("onDeleteScheduledPaymentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.onDeleteScheduledPaymentSuccess(response);
        }
    }

    public class OnDeleteScheduledPaymentFailedCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnDeleteScheduledPaymentFailedCommand(String message, ErrorObj error) {
            super("onDeleteScheduledPaymentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.onDeleteScheduledPaymentFailed(message, error);
        }
    }


    public class OnDeleteScheduledGSTHST34PaymentSuccessCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final EBMKCRAPaymentGstHst34FileAndPayDeleteResponse response;

        OnDeleteScheduledGSTHST34PaymentSuccessCommand(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse response) {
            // Holds the GST/HST 34 file-and-pay delete response for replay.
            super("onDeleteScheduledGSTHST34PaymentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.onDeleteScheduledGSTHST34PaymentSuccess(response);
        }
    }

    public class OnDeleteScheduledGSTHST34PaymentFailedCommand extends ViewCommand<CRAScheduledPaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnDeleteScheduledGSTHST34PaymentFailedCommand(String message, ErrorObj error) {
            super("onDeleteScheduledGSTHST34PaymentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.onDeleteScheduledGSTHST34PaymentFailed(message, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CRAScheduledPaymentsView> {
        ShowLoadingCommand() {
            // Takes no arguments, so replay only repeats the call itself.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CRAScheduledPaymentsView> {
        HideLoadingCommand() {
            // Queued under the same strategy as showLoading, so a pending show is never replayed
            // without its later hide.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRAScheduledPaymentsView mvpView) {
            mvpView.hideLoading();
        }
    }
}

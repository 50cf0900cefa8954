/*
 * Broadcasts customer-detail results and loading changes to the PayeesCustomerDetailView instances
 * attached to this state. Every method follows one order: build a command, pass it to
 * viewCommands.beforeApply, stop if there is no view, call each view, then call afterApply. The
 * commands carry OneExecutionStateStrategy, so the queue keeps a command only until one delivery
 * has happened. An outcome that arrives before any view attaches is therefore shown once on attach
 * and not again on later re-attaches.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKPayeesCustomerDetailResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PayeesCustomerDetailView$$State extends MvpViewState<com.obledor.android.addons.payees.views.PayeesCustomerDetailView> implements com.obledor.android.addons.payees.views.PayeesCustomerDetailView {

    @Override
    public void onCustomerDetailPayeesSuccess(EBMKPayeesCustomerDetailResponse.CustomerDetailResult result) {
        OnCustomerDetailPayeesSuccessCommand command = new OnCustomerDetailPayeesSuccessCommand(result);

        // The command is queued before checking for views, so the result survives a period with no
        // attached view.
        this.viewCommands.beforeApply(command);
        // An early return here leaves the command queued, because afterApply is never reached on
        // this path.
        if (this.hasNotView()) return;
        Iterator<PayeesCustomerDetailView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesCustomerDetailView view = iterator.next();
            view.onCustomerDetailPayeesSuccess(result);
        }

        // Called after the loop so the queue releases the command only once every current view has
        // handled the result.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onCustomerDetailPayeesFailed(String errorMessage, ErrorObj errorObj) {
        OnCustomerDetailPayeesFailedCommand command = new OnCustomerDetailPayeesFailedCommand(errorMessage, errorObj);

        this.viewCommands.beforeApply(command);
        // Same queue-then-check order as the success path, so a failure during detachment is still
        // delivered once later.
        if (this.hasNotView()) return;

        Iterator<PayeesCustomerDetailView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesCustomerDetailView view = iterator.next();
            view.onCustomerDetailPayeesFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesCustomerDetailView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesCustomerDetailView view = iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();

        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        Iterator<PayeesCustomerDetailView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            PayeesCustomerDetailView view = iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Captures one success callback for replay; apply simply repeats the call with the stored
     * value.
     */
    public class OnCustomerDetailPayeesSuccessCommand extends ViewCommand<PayeesCustomerDetailView> {

        /**
         * Despite its name, this field holds only the nested CustomerDetailResult, the same object
         * the view method receives.
         */
        public final EBMKPayeesCustomerDetailResponse.CustomerDetailResult response;

        OnCustomerDetailPayeesSuccessCommand(EBMKPayeesCustomerDetailResponse.CustomerDetailResult response) {
            // The one-shot strategy means this command is removed from the queue after it is
            // applied, so reattaching views will not see it twice.
            super("onCustomerDetailPayeesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PayeesCustomerDetailView mvpView) {
            mvpView.onCustomerDetailPayeesSuccess(this.response);
        }
    }

    public class OnCustomerDetailPayeesFailedCommand extends ViewCommand<PayeesCustomerDetailView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        OnCustomerDetailPayeesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCustomerDetailPayeesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PayeesCustomerDetailView mvpView) {
            mvpView.onCustomerDetailPayeesFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * The loading commands take the same strategy, so a late view replays showLoading and
     * hideLoading in the order they were issued.
     */
    public class ShowLoadingCommand extends ViewCommand<PayeesCustomerDetailView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesCustomerDetailView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayeesCustomerDetailView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayeesCustomerDetailView mvpView) {
            mvpView.hideLoading();
        }
    }
}

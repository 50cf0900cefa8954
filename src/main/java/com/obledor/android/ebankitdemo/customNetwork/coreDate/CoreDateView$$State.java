/*
 * Moxy view state for CoreDateView: each view method wraps its arguments in a command, records it
 * in viewCommands, then forwards the call to every attached view. All four commands use
 * OneExecutionStateStrategy, so a command stays queued only until it reaches a view. When no view
 * is attached, the method returns before afterApply and the command waits to be replayed on the
 * next attach.
 */
package com.obledor.android.ebankitdemo.customNetwork.coreDate;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CoreDateView$$State extends MvpViewState<CoreDateView> implements CoreDateView {

	@Override
	public void onGetCoreDateResultSuccess(CoreDate coreDate) {
		OnGetCoreDateResultSuccessCommand onGetCoreDateResultSuccessCommand = new OnGetCoreDateResultSuccessCommand(coreDate);
		// beforeApply runs before the view check so the command is kept even when no view is there
		// to receive it.
		viewCommands.beforeApply(onGetCoreDateResultSuccessCommand);

		if (hasNotView()) {
			return;
		}

		for(CoreDateView view : views) {
			view.onGetCoreDateResultSuccess(coreDate);
		}

		// afterApply lets the strategy drop the delivered command, so a later reattach does not
		// show the same date again.
		viewCommands.afterApply(onGetCoreDateResultSuccessCommand);
	}

	@Override
	public void onGetCoreDateResultFailed(String errorMessage, ErrorObj errorObj) {
		OnGetCoreDateResultFailedCommand onGetCoreDateResultFailedCommand = new OnGetCoreDateResultFailedCommand(errorMessage, errorObj);
		viewCommands.beforeApply(onGetCoreDateResultFailedCommand);

		if (hasNotView()) {
			return;
		}

		for(CoreDateView view : views) {
			view.onGetCoreDateResultFailed(errorMessage, errorObj);
		}

		viewCommands.afterApply(onGetCoreDateResultFailedCommand);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		viewCommands.beforeApply(showLoadingCommand);

		if (hasNotView()) {
			return;
		}

		for(CoreDateView view : views) {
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

		for(CoreDateView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(hideLoadingCommand);
	}

	/**
	 * Holds the date so the call can be replayed to a view that attaches after the result arrives.
	 */
	public class OnGetCoreDateResultSuccessCommand extends ViewCommand<CoreDateView> {
		public final CoreDate coreDate;

		OnGetCoreDateResultSuccessCommand(CoreDate coreDate) {
			super("onGetCoreDateResultSuccess", OneExecutionStateStrategy.class);
			this.coreDate = coreDate;
		}

		@Override
		public void apply(CoreDateView mvpView) {
			mvpView.onGetCoreDateResultSuccess(coreDate);
		}
	}

	/**
	 * Keeps both the message and the error object so a replayed failure matches the original call.
	 */
	public class OnGetCoreDateResultFailedCommand extends ViewCommand<CoreDateView> {
		public final String errorMessage;
		public final ErrorObj errorObj;

		OnGetCoreDateResultFailedCommand(String errorMessage, ErrorObj errorObj) {
			super("onGetCoreDateResultFailed", OneExecutionStateStrategy.class);
			this.errorMessage = errorMessage;
			this.errorObj = errorObj;
		}

		@Override
		public void apply(CoreDateView mvpView) {
			mvpView.onGetCoreDateResultFailed(errorMessage, errorObj);
		}
	}

	/**
	 * Carries no data; replaying it just calls showLoading on the newly attached view.
	 */
	public class ShowLoadingCommand extends ViewCommand<CoreDateView> {
		ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(CoreDateView mvpView) {
			mvpView.showLoading();
		}
	}

	public class HideLoadingCommand extends ViewCommand<CoreDateView> {
		HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(CoreDateView mvpView) {
			mvpView.hideLoading();
		}
	}
}

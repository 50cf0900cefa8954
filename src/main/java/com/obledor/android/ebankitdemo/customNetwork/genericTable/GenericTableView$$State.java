/*
 * Moxy view state for GenericTableView: every view method wraps its arguments in a command,
 * records it in viewCommands, and forwards the call to all attached views. Each command uses
 * OneExecutionStateStrategy, so it is held only until it reaches a view. With no view attached,
 * the method returns before afterApply and the command waits to be replayed once on the next
 * attach.
 */
package com.obledor.android.ebankitdemo.customNetwork.genericTable;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GenericTableView$$State extends MvpViewState<GenericTableView> implements GenericTableView {

	@Override
	public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems items) {
		OnGetGenericTablesResultSuccessCommand onGetGenericTablesResultSuccessCommand = new OnGetGenericTablesResultSuccessCommand(items);
		// Recording comes first so a result that arrives while the screen is detached is not lost.
		viewCommands.beforeApply(onGetGenericTablesResultSuccessCommand);

		if (hasNotView()) {
			return;
		}

		for(GenericTableView view : views) {
			view.onGetGenericTablesResultSuccess(items);
		}

		// afterApply lets the strategy discard the delivered command, so reattaching does not
		// replay the same table.
		viewCommands.afterApply(onGetGenericTablesResultSuccessCommand);
	}

	@Override
	public void onGetGenericTablesResultFailed(String errorMessage, ErrorObj errorObj) {
		OnGetGenericTablesResultFailedCommand onGetGenericTablesResultFailedCommand = new OnGetGenericTablesResultFailedCommand(errorMessage, errorObj);
		viewCommands.beforeApply(onGetGenericTablesResultFailedCommand);

		if (hasNotView()) {
			return;
		}

		for(GenericTableView view : views) {
			view.onGetGenericTablesResultFailed(errorMessage, errorObj);
		}

		viewCommands.afterApply(onGetGenericTablesResultFailedCommand);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		viewCommands.beforeApply(showLoadingCommand);

		if (hasNotView()) {
			return;
		}

		for(GenericTableView view : views) {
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

		for(GenericTableView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(hideLoadingCommand);
	}

	/**
	 * Holds the response so a view that attaches later still receives the items.
	 */
	public class OnGetGenericTablesResultSuccessCommand extends ViewCommand<GenericTableView> {
		public final EBMKGetGenericTableItems genericItems;

		OnGetGenericTablesResultSuccessCommand(EBMKGetGenericTableItems genericItems) {
			super("onGetGenericTablesResultSuccess", OneExecutionStateStrategy.class);
			this.genericItems = genericItems;
		}

		@Override
		public void apply(GenericTableView mvpView) {
			mvpView.onGetGenericTablesResultSuccess(genericItems);
		}
	}

	/**
	 * Keeps the message and the error object together so a replayed failure reaches the view with
	 * the same arguments.
	 */
	public class OnGetGenericTablesResultFailedCommand extends ViewCommand<GenericTableView> {
		public final String errorMessage;
		public final ErrorObj errorObj;

		OnGetGenericTablesResultFailedCommand(String errorMessage, ErrorObj errorObj) {
			super("onGetGenericTablesResultFailed", OneExecutionStateStrategy.class);
			this.errorMessage = errorMessage;
			this.errorObj = errorObj;
		}

		@Override
		public void apply(GenericTableView mvpView) {
			mvpView.onGetGenericTablesResultFailed(errorMessage, errorObj);
		}
	}

	/**
	 * Takes no arguments; replaying it simply calls showLoading on the attaching view.
	 */
	public class ShowLoadingCommand extends ViewCommand<GenericTableView> {
		ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(GenericTableView mvpView) {
			mvpView.showLoading();
		}
	}

	/**
	 * Takes no arguments; it is queued like the others, so a detached screen still learns that
	 * loading ended.
	 */
	public class HideLoadingCommand extends ViewCommand<GenericTableView> {
		HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(GenericTableView mvpView) {
			mvpView.hideLoading();
		}
	}
}

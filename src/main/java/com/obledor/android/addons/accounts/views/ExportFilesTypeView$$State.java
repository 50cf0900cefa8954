/*
 * Implements the export-file-type view as a Moxy view state that buffers presenter calls. For each
 * of the four calls it builds a command, passes it to viewCommands.beforeApply, forwards the call
 * to every attached view, and finally calls afterApply. Every command uses
 * OneExecutionStateStrategy, so a call that arrives while nothing is attached is queued and
 * replayed exactly once to the next view that attaches.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.ExportFilesTypeResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ExportFilesTypeView$$State extends MvpViewState<ExportFilesTypeView> implements ExportFilesTypeView
{
    @Override
    public void onExportFilesTypeSuccess(ExportFilesTypeResponse response)
    {
        OnExportFilesTypeSuccessCommand command = new OnExportFilesTypeSuccessCommand(response);
        // The command must enter the queue before the view check; otherwise a response arriving
        // between detach and re-attach would never reach the screen.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, which leaves the command queued until a view attaches.
        if(hasNotView())
            return;
        
        for(ExportFilesTypeView view : views)
        {
            view.onExportFilesTypeSuccess(response);
        }

        // Runs after all attached views have been called; under the one-execution strategy this
        // removes the command so it is not replayed on the next attach.
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the file-type response so the queued call can be replayed with the same argument.
     */
    public class OnExportFilesTypeSuccessCommand extends ViewCommand<ExportFilesTypeView>
    {
        public final ExportFilesTypeResponse response;

        OnExportFilesTypeSuccessCommand(ExportFilesTypeResponse response)
        {
            super("onExportFilesTypeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ExportFilesTypeView mvpView)
        {
            mvpView.onExportFilesTypeSuccess(response);
        }
    }


    @Override
    public void onExportFilesTypeFailed(String message, ErrorObj error)
    {
        OnExportFilesTypeFailedCommand command = new OnExportFilesTypeFailedCommand(message, error);
        viewCommands.beforeApply(command);
        // A failure raised while detached is kept with its message and error object and delivered
        // on attach.
        if(hasNotView())
            return;
        
        for(ExportFilesTypeView view : views)
        {
            view.onExportFilesTypeFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class OnExportFilesTypeFailedCommand extends ViewCommand<ExportFilesTypeView>
    {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnExportFilesTypeFailedCommand(String errorMessage, ErrorObj errorObj)
        {
            super("onExportFilesTypeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ExportFilesTypeView mvpView)
        {
            mvpView.onExportFilesTypeFailed(errorMessage, errorObj);
        }
    }


    @Override
    public void showLoading()
    {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        // The loading commands follow the same pattern, so a loading state set while detached is
        // shown once after attach.
        if(hasNotView())
            return;
        
        for(ExportFilesTypeView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<ExportFilesTypeView>
    {
        ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExportFilesTypeView mvpView)
        {
            mvpView.showLoading();
        }
    }


    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if(hasNotView())
            return;
        
        for(ExportFilesTypeView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<ExportFilesTypeView>
    {
        HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExportFilesTypeView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}

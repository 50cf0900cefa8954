/*
 * Buffers the presenter's calls to the contact-management screen so that none are lost while no
 * view is attached. Each interface method wraps its arguments in a command object, hands it to the
 * inherited viewCommands queue, forwards the call to every attached view, and then reports the
 * call as applied. Under Moxy's OneExecutionStateStrategy a command stays queued until it has been
 * applied once. A result that arrives with no view is therefore replayed when a view attaches, and
 * is then dropped. The nested command classes carry the arguments and use the method name as their
 * tag.
 */
package com.obledor.android.addons.etransfers.views.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersManageContact;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ManageContactView$$State extends MvpViewState<ManageContactView> implements ManageContactView
{

    public ManageContactView$$State()
    {
        super();
    }

    /**
     * Example: if the add-contact result arrives while no view is attached, its command waits in
     * the queue. When a view attaches, the command's apply passes the same response object and the
     * command is removed, so the view receives the result exactly once.
     */
    @Override
    public void onAddContactSuccess(final EBMKInteracETransfersManageContact response)
    {
        // The command keeps a reference to the same response object, and apply later passes it on
        // unchanged.
        ManageContactView$$State.OnAddContactSuccessCommand onAddContactSuccessCommand = new ManageContactView$$State.OnAddContactSuccessCommand(response);
        // beforeApply must run before the view check, because it is the step that lets the
        // strategy queue the command. Skipping it on the no-view path would lose the call.
        viewCommands.beforeApply(onAddContactSuccessCommand);
        // With no view attached, the method ends here and leaves the command queued for replay.
        // afterApply is not reached, so the command is not removed.
        if (hasNotView())
        {
            return;
        }

        // Delivers the call directly to each view attached now, in the iteration order of the
        // inherited views collection.
        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view : views)
        {
            view.onAddContactSuccess(response);
        }

        // Marks the command as applied. With the one-execution strategy this removes it, so a view
        // that attaches later does not receive the add-contact result a second time.
        viewCommands.afterApply(onAddContactSuccessCommand);
    }

    /**
     * Follows the same queue-then-deliver order as the success path. The message and the error
     * object are stored together, so a replay passes both.
     */
    @Override
    public void onAddContactFailed(final String message, final ErrorObj errorObj)
    {
        ManageContactView$$State.OnAddContactFailedCommand onAddContactFailedCommand = new ManageContactView$$State.OnAddContactFailedCommand(message, errorObj);
        viewCommands.beforeApply(onAddContactFailedCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view : views)
        {
            view.onAddContactFailed(message, errorObj);
        }

        viewCommands.afterApply(onAddContactFailedCommand);
    }

    /**
     * The profile-load success path follows the same pattern. A replay happens only while the
     * command is still queued.
     */
    @Override
    public void onGetProfileSuccess(final EBMKInteracETransfersGetProfile response)
    {
        ManageContactView$$State.OnGetProfileSuccessCommand onGetProfileSuccessCommand = new ManageContactView$$State.OnGetProfileSuccessCommand(response);
        viewCommands.beforeApply(onGetProfileSuccessCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view : views)
        {
            view.onGetProfileSuccess(response);
        }

        viewCommands.afterApply(onGetProfileSuccessCommand);
    }

    /**
     * Profile-load failure: views receive message and errorObj in the order they were passed.
     */
    @Override
    public void onGetProfileFailed(final String message, final ErrorObj errorObj)
    {
        ManageContactView$$State.OnGetProfileFailedCommand onGetProfileFailedCommand = new ManageContactView$$State.OnGetProfileFailedCommand(message, errorObj);
        viewCommands.beforeApply(onGetProfileFailedCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view : views)
        {
            view.onGetProfileFailed(message, errorObj);
        }

        viewCommands.afterApply(onGetProfileFailedCommand);
    }

    /**
     * The contact-types response is delivered as given, including null, because nothing here
     * checks it.
     */
    @Override
    public void onGetContactTypesSuccess(final EBMKInteracETransfersContactTypes response)
    {
        ManageContactView$$State.OnGetContactTypesSuccessCommand onGetContactTypesSuccessCommand = new ManageContactView$$State.OnGetContactTypesSuccessCommand(response);
        viewCommands.beforeApply(onGetContactTypesSuccessCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view : views)
        {
            view.onGetContactTypesSuccess(response);
        }

        viewCommands.afterApply(onGetContactTypesSuccessCommand);
    }

    /**
     * Contact-types failure is queued and delivered the same way as the other failure callbacks.
     */
    @Override
    public void onGetContactTypesFailed(final String message, final ErrorObj errorObj)
    {
        ManageContactView$$State.OnGetContactTypesFailedCommand onGetContactTypesFailedCommand = new ManageContactView$$State.OnGetContactTypesFailedCommand(message, errorObj);
        viewCommands.beforeApply(onGetContactTypesFailedCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view : views)
        {
            view.onGetContactTypesFailed(message, errorObj);
        }

        viewCommands.afterApply(onGetContactTypesFailedCommand);
    }

    /**
     * showLoading and hideLoading are overrides from the inherited view contract and are queued as
     * separate commands. If both are issued while no view is attached, both replay on attach in
     * the order they were called.
     */
    @Override
    public void showLoading()
    {
        ManageContactView$$State.ShowLoadingCommand showLoadingCommand = new ManageContactView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * A later hideLoading does not cancel an earlier showLoading that is still pending, because
     * each has its own queued command.
     */
    @Override
    public void hideLoading()
    {
        ManageContactView$$State.HideLoadingCommand hideLoadingCommand = new ManageContactView$$State.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the add-contact response for delayed delivery. apply repeats exactly the call made on
     * the live path.
     */
    public class OnAddContactSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView>
    {
        public final EBMKInteracETransfersManageContact response;

        OnAddContactSuccessCommand(EBMKInteracETransfersManageContact response)
        {
            // The tag is the interface method name. The strategy class selects one-execution
            // queuing for this command.
            super("onAddContactSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view)
        {
            view.onAddContactSuccess(response);
        }
    }

    /**
     * Despite its name, the errorMessage field holds the message argument unchanged, next to the
     * ErrorObj.
     */
    public class OnAddContactFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView>
    {
        public final String errorMessage;

        public final ErrorObj errorObj;

        OnAddContactFailedCommand(String message, ErrorObj errorObj)
        {
            super("onAddContactFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view)
        {
            view.onAddContactFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the profile response until a view can receive it.
     */
    public class OnGetProfileSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView>
    {
        public final EBMKInteracETransfersGetProfile response;

        OnGetProfileSuccessCommand(EBMKInteracETransfersGetProfile response)
        {
            super("onGetProfileSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view)
        {
            view.onGetProfileSuccess(response);
        }
    }

    /**
     * Stores the profile failure's message and ErrorObj for replay.
     */
    public class OnGetProfileFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView>
    {
        public final String errorMessage;

        public final ErrorObj errorObj;

        OnGetProfileFailedCommand(String message, ErrorObj errorObj)
        {
            super("onGetProfileFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view)
        {
            view.onGetProfileFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the contact-types response until a view can receive it.
     */
    public class OnGetContactTypesSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView>
    {
        public final EBMKInteracETransfersContactTypes response;

        OnGetContactTypesSuccessCommand(EBMKInteracETransfersContactTypes response)
        {
            super("onGetContactTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view)
        {
            view.onGetContactTypesSuccess(response);
        }
    }

    /**
     * Stores the contact-types failure's message and ErrorObj for replay.
     */
    public class OnGetContactTypesFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView>
    {
        public final String errorMessage;

        public final ErrorObj errorObj;

        OnGetContactTypesFailedCommand(String message, ErrorObj errorObj)
        {
            super("onGetContactTypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view)
        {
            view.onGetContactTypesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has no fields, so each instance only records that showLoading was called.
     */
    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView>
    {
        ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view)
        {
            view.showLoading();
        }
    }

    /**
     * Has no fields. Each call produces its own instance, so repeated hideLoading calls each queue
     * separately.
     */
    public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView>
    {
        HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView view)
        {
            view.hideLoading();
        }
    }
}

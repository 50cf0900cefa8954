/*
 * Runs a transaction as a fixed sequence of pages and keeps the state those pages share. On a
 * first start only, onCreate seeds the presenter with the page's operation and favourite. Steps
 * call the credential requests, whose answers return through TransactionWorkflowView to the result
 * each request stored. The execution reply built by getExecuteTransactionResult jumps to the last
 * page. The page index kept by goToPage decides which step gets toolbar actions, the navigation
 * icon and hideLoading. Availability and cart rules read the transaction configuration held by the
 * session.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.transactionWorkflow.TransactionWorkflowPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.transactionWorkflow.TransactionWorkflowView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.input.transactionWorkflow.SendOtpTokenInput;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.favourites.FavouriteItem;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.controller.BaseWorkflowControllerFragment;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * The controller of a transaction's steps (getPages): the form (step 1), the confirmation of its
 * simulation (step 2), the credentials (step 3) and the conclusion (step 4). It holds the
 * workflow's state in its TransactionWorkflowPresenter: the input that step 1 builds, or that a
 * favourite opened with the page fills, and the output of the execution. A subclass carries out
 * its transaction: executed with or without credentials, added to the cart or stored to be sent
 * later, each answering through the given ResponseManagerResult. The step shown registers as its
 * baseView, which shows the loading of the subclass's requests.
 */
public abstract class BaseTransactionManagerFragment extends BaseWorkflowControllerFragment implements TransactionWorkflowView {

    /**
     * Identity hash of the concrete class, so each manager subclass tags its requests differently;
     * every request this manager sends carries the same value.
     */
    private final Integer componentTag = getClass().hashCode();

    @InjectPresenter
    TransactionWorkflowPresenter transactionWorkflowPresenter;

    /**
     * Null until a step registers; showLoading and hideLoading then skip it.
     */
    protected BaseFragment baseView;
    /**
     * Set by the cart operations, so that the conclusion offers no shortcuts.
     */
    protected boolean isAddOrEditCartTransaction;
    /**
     * Content groups that steps look up by position through getContentWithID.
     */
    protected ArrayList<ResponseContent.ResponseContentResult> umbracoGroupContent;

    /**
     * Held on the fragment rather than the presenter; steps read and replace it through the
     * accessors.
     */
    private TransactionWorkflowObject transactionWorkflowObject;
    private ResponseContent umbracoContent;
    /**
     * Index into fragments of the step shown; goToPage updates it only for positions in range.
     */
    private int currentPage;
    /**
     * Only the last caller's result is kept, so a second request sent before the first answers
     * takes over the reply.
     */
    private ResponseManagerResult<Object> transactionConfigurationResult;
    private ResponseManagerResult<String> sendOtpTokenResult;

    //region transaction

    public abstract int getTransactionId();

    public abstract String getTransactionTag();

    /**
     * Builds the workflow's input from the values of a favourite (or cart item) and sets it on the
     * presenter.
     */
    public abstract void setTransactionInput(List<ContactDetailValue> contactDetailValues);

    public abstract void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult);

    public abstract void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult);

    public abstract void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date storeDate, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult);

    public abstract void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult);

    public abstract void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult);

    /**
     * The labels of the SMS that carries the one-time code.
     */
    public abstract HashMap<String, String> getHashMapForSmsToken();

    public abstract HashMap<String, String> getHashMapForTransactionAuthentication();

    /**
     * The shortcuts (share, favourite) that the conclusion offers, or null for none.
     */
    public abstract FloatingActionShortcutsManager getFloatingButtonOptions();

    /**
     * The transactions that this flow carries out.
     */
    public ArrayList<Integer> getTransactionsIdsList() {
        // A single id by default; a flow that carries several transactions overrides this to list
        // them all.
        ArrayList<Integer> transactionIds = new ArrayList<>();
        transactionIds.add(getTransactionId());
        return transactionIds;
    }

    /**
     * Whether the user may carry out this flow: one of its transactions is in the configuration the
     * session loaded at login (all are, when it loaded none).
     */
    public boolean isTransactionAvailable() {
        List<TransactionConfigurationItem> items = SessionInformation.getSingleton().getTransactionConfigurationItems();
        if (items == null || items.isEmpty()) {
            return true;
        }
        for (TransactionConfigurationItem item : items) {
            // Example: ids [42] with configuration items 7 and 42 make the flow available, while
            // items with only 7 make it unavailable.
            if (getTransactionsIdsList().contains(item.getContactTransactionID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells the result whether the user may carry out this flow (isTransactionAvailable).
     */
    public void verifyTransactionIdOperation(Integer componentTag, ResponseManagerResult<ObjectUtils.Null> result) {
        if (isTransactionAvailable()) {
            // ObjectUtils.NULL is only a placeholder, since the caller needs nothing but success
            // or failure.
            result.onInterfaceResultSuccess(ObjectUtils.NULL);
        } else {
            result.onInterfaceResultFailed(getString(R.string.transaction_step_not_available), null);
        }
    }

    /**
     * Whether the transaction may go to the cart: the session must display the cart, and the
     * configuration item with this transaction's id must allow it.
     */
    public boolean allowToCart() {
        List<TransactionConfigurationItem> items = SessionInformation.getSingleton().getTransactionConfigurationItems();
        // Unlike isTransactionAvailable, a missing item list means no cart.
        if (items != null && SessionInformation.getSingleton().isShouldDisplayCart()) {
            for (TransactionConfigurationItem item : items) {
                // The null check comes first because the boxed id is unboxed for the comparison.
                if (item.getContactTransactionID() != null && item.getContactTransactionID() == getTransactionId()) {
                    // The first matching item decides, and a null allowToCart counts as false.
                    return Boolean.TRUE.equals(item.getAllowToCart());
                }
            }
        }
        return false;
    }

    /**
     * Defaults for subclasses: scheduling is allowed and store-and-forward is not.
     */
    public boolean allowSchedule() {
        return true;
    }

    public boolean allowToStoreAndForward() {
        return false;
    }

    //endregion

    //region workflow state

    public TransactionWorkflowPresenter getTransactionWorkflowPresenter() {
        return transactionWorkflowPresenter;
    }

    public TransactionWorkflowObject getTransactionWorkflowObject() {
        return transactionWorkflowObject;
    }

    public void setTransactionWorkflowObject(TransactionWorkflowObject transactionWorkflowObject) {
        this.transactionWorkflowObject = transactionWorkflowObject;
    }

    public void setTransactionOutput(BaseTransactionOutput transactionOutput) {
        transactionWorkflowPresenter.setTransactionOutput(transactionOutput);
    }

    public FavouriteInput getFavourite() {
        return transactionWorkflowPresenter.getFavourite();
    }

    public void setFavourite(Favourite favourite) {
        transactionWorkflowPresenter.setFavourite(favourite);
    }

    /**
     * The id of the cart entry that this flow edits, or null.
     */
    public String getCartId() {
        // The id is converted to text with toString.
        return transactionWorkflowPresenter.getCartTransactionItem() != null ? transactionWorkflowPresenter.getCartTransactionItem().getCartTransactionItemId().toString() : null;
    }

    public void setBaseView(BaseFragment baseView) {
        this.baseView = baseView;
    }

    /**
     * Starts the workflow from the favourite that the page was opened with: its values become the
     * input that step 1 shows.
     */
    public void useFavourite(Favourite favourite) {
        transactionWorkflowPresenter.setFavourite(favourite);
        // A favourite without items still sets an input, an empty one.
        ArrayList<ContactDetailValue> contactDetailValues = new ArrayList<>();
        if (favourite.getItems() != null) {
            for (FavouriteItem item : favourite.getItems()) {
                // The item's label id fills two arguments and the favourite's type a third; the
                // remaining arguments are the same for every item.
                contactDetailValues.add(new ContactDetailValue(null, item.getLabelId(), favourite.getType(), item.getLabelId(), null,
                        null, item.getValue(), true, null, null, null, null, null, null, null));
            }
        }
        setTransactionInput(contactDetailValues);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when there is no application page; then neither an operation nor a favourite is
        // applied.
        PageData pageData = getApplicationPage() != null ? getApplicationPage().getPageData() : null;
        // The steps share the manager's toolbar: it shows what a step set when the step resumes.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
                // Only direct children refresh the toolbar; fragments nested inside a step do not.
                if (fragment.getParentFragment() == BaseTransactionManagerFragment.this) {
                    updateToolbarMenuForExistingFragment();
                }
            }
        }, false);
        // Skipped on recreation, because the presenter moxy kept already holds the operation and
        // input, and applying the favourite again would replace the input.
        if (savedInstanceState == null && pageData != null) {
            transactionWorkflowPresenter.setOperation(pageData.getOperation());
            if (pageData.getFavourite() != null) {
                useFavourite(pageData.getFavourite());
            }
        }
    }

    //endregion

    //region credentials

    /**
     * Asks which credential the transaction needs; the result hears its CredentialType's type id.
     */
    public void getTransactionConfiguration(ResponseManagerResult<Object> result) {
        transactionConfigurationResult = result;
        // Only the main transaction id is used for the configuration request.
        transactionWorkflowPresenter.getTransactionConfiguration(new TransactionConfigurationInput(componentTag, null, null, getTransactionId()));
    }

    /**
     * The credential that the transaction needs, or null before getTransactionConfiguration answered.
     */
    public CredentialType getCredentialType() {
        return transactionWorkflowPresenter.getCredentialType();
    }

    /**
     * Has the one-time code that authorises the transaction sent; the result hears where it went.
     */
    public void sendOtpToken(ResponseManagerResult<String> result) {
        sendOtpTokenResult = result;
        // The SMS labels come from the subclass through getHashMapForSmsToken.
        transactionWorkflowPresenter.sendOtpToken(new SendOtpTokenInput(componentTag, null, null, getTransactionId(), getHashMapForSmsToken(), null));
    }

    @Override
    public void onGetTransactionConfigurationSuccess(int credentialTypeId) {
        // An answer with no stored result is dropped.
        if (transactionConfigurationResult != null) {
            transactionConfigurationResult.onInterfaceResultSuccess(credentialTypeId);
        }
    }

    @Override
    public void onGetTransactionConfigurationFailed(String message, ErrorObj error) {
        if (transactionConfigurationResult != null) {
            transactionConfigurationResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onSendOtpTokenSuccess(String maskedReceiver) {
        if (sendOtpTokenResult != null) {
            sendOtpTokenResult.onInterfaceResultSuccess(maskedReceiver);
        }
    }

    @Override
    public void onSendOtpTokenFailed(String message, ErrorObj error) {
        if (sendOtpTokenResult != null) {
            sendOtpTokenResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void showLoading() {
        if (baseView != null) {
            baseView.showLoading();
        }
    }

    /**
     * A page's presenters share its tag, and the last reply of the tag hides its loading; through
     * the manager, that of the baseView and of the step shown, which may have shown it before a
     * fragment inside it (a list it shows) registered as baseView.
     */
    @Override
    public void hideLoading() {
        if (baseView != null) {
            baseView.hideLoading();
        }
        BaseFragment step = getCurrentStep();
        if (step != null && step != baseView) {
            step.hideLoading();
        }
    }

    //endregion

    /**
     * What the confirmation and the credentials hand the execution: its output goes to the
     * conclusion, which is shown next; a failure is told on the step.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    ResponseManagerResult getExecuteTransactionResult(BaseFragment step) {
        // raw, as the subclasses call it: some hand on their presenter's own output
        return new ResponseManagerResult() {
            @Override
            public void onInterfaceResultSuccess(Object output) {
                step.hideLoading();
                // A result that is not a BaseTransactionOutput still moves to the conclusion,
                // without replacing the stored output.
                if (output instanceof BaseTransactionOutput) {
                    setTransactionOutput((BaseTransactionOutput) output);
                }
                goToLastPage();
            }

            @Override
            public void onInterfaceResultFailed(String message, ErrorObj error) {
                step.hideLoading();
                // Falls back to the generic server error text when the failure carries no message.
                step.showDialogTopErrorMessage(message != null ? message : step.getString(R.string.error_generic_server_error_message));
            }
        };
    }

    //region pages

    @Override
    public void goToPage(int position) {
        // An out-of-range position leaves currentPage unchanged but is still passed on to the base
        // class.
        if (position >= 0 && position < fragments.size()) {
            currentPage = position;
        }
        super.goToPage(position);
    }

    public boolean isLastPage() {
        // Example: with four steps, only currentPage 3 counts as the last page.
        return fragments != null && currentPage == fragments.size() - 1;
    }

    private BaseFragment getCurrentStep() {
        // Null when the pages are not built yet or currentPage is past the end.
        return fragments != null && currentPage < fragments.size() ? fragments.get(currentPage) : null;
    }

    /**
     * The toolbar shows the navigation action that the step shown set, else the manager's.
     */
    @Override
    public View.OnClickListener getCustomNavigationIconClickListener() {
        BaseFragment step = getCurrentStep();
        // The step's listener is read twice, so both reads must return the same listener.
        if (step != null && step.getCustomNavigationIconClickListener() != null) {
            return step.getCustomNavigationIconClickListener();
        }
        return super.getCustomNavigationIconClickListener();
    }

    /**
     * The toolbar's actions are the step's: its favourites, its search.
     */
    @Override
    public void onToolbarItemSelected(int itemId) {
        BaseFragment step = getCurrentStep();
        // Without a step, the manager handles the action itself.
        if (step != null) {
            step.onToolbarItemSelected(itemId);
        } else {
            super.onToolbarItemSelected(itemId);
        }
    }

    /**
     * Shows the conclusion, the last step.
     */
    public void goToLastPage() {
        // Relies on the conclusion being the last page in getPages; with four pages it goes to
        // index 3.
        goToPage(fragments.size() - 1);
    }

    /**
     * After the conclusion, back leaves the flow.
     */
    @Override
    public boolean onBackPressed() {
        // A single-page flow falls through to the default handling, since its only page is both
        // first and last.
        if (isLastPage() && !isFirstPage()) {
            navigateToRoot();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Gives the toolbar's navigation icon back its own action.
     */
    public void setDefaultBaseNavigationClickListener() {
        setCustomBaseNavigationIconClickListener(null);
    }

    //endregion

    //region content

    public ResponseContent getUmbracoContent() {
        return umbracoContent;
    }

    public void setUmbracoContent(ResponseContent umbracoContent) {
        this.umbracoContent = umbracoContent;
    }

    public ArrayList<ResponseContent.ResponseContentResult> getUmbracoGroupContent() {
        return umbracoGroupContent;
    }

    public void setUmbracoGroupContent(ArrayList<ResponseContent.ResponseContentResult> umbracoGroupContent) {
        this.umbracoGroupContent = umbracoGroupContent;
    }

    public ResponseContent.ResponseContentResult getContentWithID(UmbracoUtils.UmbracoContentPositionEnum position) {
        // Looks up the matching entry in the content groups held by this manager.
        return UmbracoUtils.getContentWithID(umbracoGroupContent, position);
    }

    //endregion
}

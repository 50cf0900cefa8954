/*
 * Hosts the business-number history page as a transaction flow whose only page is
 * CRABusinessNumberHistoryFragment. Cart and execution actions do nothing here, and the optional
 * hooks return null. The search action is forwarded to whichever SearchClickListner the child
 * fragment registered through setSearchClickListner.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CRABusinessNumberHistoryManagerFragment extends BaseTransactionManagerFragment {

    private SearchClickListner searchClickListner;

    @Override
    public int getTransactionId() {
        // The child fragment sends the same transaction id with its history requests.
        return TransactionIDs.EBMK_CRA_BUSINESS_NUMBER_HISTORY;
    }

    /**
     * The cart, execution and store-and-forward callbacks have empty bodies, so
     * responseManagerResult is never called from them.
     */
    @Override
    public void addToCart(Integer transactionId, TransactionWorkflowObject transactionWorkflowObject, final ResponseManagerResult<BaseTransactionOutput> responseManagerResult) {}

    @Override
    public void editCart(Integer transactionId, TransactionWorkflowObject transactionWorkflowObject, final ResponseManagerResult<BaseTransactionOutput> responseManagerResult) {}

    @Override
    public void executeTransactionWithCredentials(Integer transactionId, String username, String password, TransactionWorkflowObject transactionWorkflowObject, final ResponseManagerResult<BaseTransactionOutput> responseManagerResult) {}

    @Override
    public void executeTransactionWithoutCredentials(Integer transactionId, TransactionWorkflowObject transactionWorkflowObject, final ResponseManagerResult<BaseTransactionOutput> responseManagerResult) {}

    @Override
    public void addToStoreAndForward(Integer transactionId, TransactionWorkflowObject transactionWorkflowObject, Date submissionData, final ResponseManagerResult<BaseTransactionOutput> responseManagerResult) {}

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValueList) {}

    /**
     * No floating shortcuts, transaction tag or authentication maps are supplied; each of these
     * getters returns null.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        return null;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // This is a one-page flow: the list holds only the history fragment, which reads its page
        // data back through getApplicationPage.
        ArrayList<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(CRABusinessNumberHistoryFragment.class);

        return pages;
    }


    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        return null;
    }

    /**
     * Search taps that come before the child registers a listener in its onCreate are dropped
     * silently.
     */
    @Override
    protected void handleSearchSelect() {

        if (searchClickListner != null) {
            searchClickListner.onSearchClicked();
        }
    }

    /**
     * The interface is package-private with a single method, so the child can register a method
     * reference such as this::handleSearchSelect.
     */
    interface SearchClickListner {
        void onSearchClicked();
    }

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    public void setSearchClickListner(SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }


}

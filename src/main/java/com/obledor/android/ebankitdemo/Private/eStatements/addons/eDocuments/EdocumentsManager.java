/*
 * Supplies the single-page workflow for an e-documents list, whose only page is
 * EdocumentsStep1Fragment, and reports the estatements-list transaction id. The cart,
 * store-and-forward, execution and contact-input hooks have empty bodies, and the other workflow
 * hooks return null, so the manager mainly holds state for its page. It keeps two lists that other
 * code reads and replaces: account numbers and customer account types. When the base class calls
 * handleSearchSelect, the manager passes the event to whichever SearchClickListener was registered
 * last.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eDocuments;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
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

public class EdocumentsManager extends BaseTransactionManagerFragment {

    /**
     * Written directly or through setSearchClickListener. While it is null, search selection is
     * ignored.
     */
    public EdocumentsStep1Fragment.SearchClickListener searchClickListener;

    /**
     * Starts as an empty list rather than null, so getAccountNumber returns a usable list before
     * any setter call.
     */
    List<String> accountNumbers = new ArrayList<>();

    /**
     * Also starts empty. The setter replaces the list reference instead of copying its elements.
     */
    List<ObjectDetailValue> costumerAccountTypes = new ArrayList<>();

    public EdocumentsManager() {

    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(EdocumentsStep1Fragment.class);
        return pages;
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject getDataFromFragmentsIfNeeded, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {

    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject workflowObject, Date date, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {

    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject getDataFromFragmentsIfNeeded, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {

    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String secondAuthenticationTag, String credential, TransactionWorkflowObject workflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {

    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {

    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        return null;
    }


    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_ESTATEMENTS_LIST;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactList) {

    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        return null;
    }

    /**
     * Returns the stored list itself, so changes a caller makes are seen by every other holder of
     * this manager.
     */
    public List<String> getAccountNumber() {
        return accountNumbers;
    }


    /**
     * Keeps the caller's list reference. Passing null makes getAccountNumber return null
     * afterwards.
     */
    public void setAccountNumber(List<String> accountNumbers) {
        this.accountNumbers = accountNumbers;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public EdocumentsStep1Fragment.SearchClickListener getSearchClickListener() {
        return searchClickListener;
    }
    public void setSearchClickListener(EdocumentsStep1Fragment.SearchClickListener listener) {
        this.searchClickListener = listener;
    }

    @Override
    protected void handleSearchSelect() {
        if(searchClickListener!=null){
            searchClickListener.onSearchClicked();
        }
    }

    public List<ObjectDetailValue> getCostumerAccountTypes() {
        return costumerAccountTypes;
    }

    /**
     * Keeps the caller's list reference. A later change to that list is visible through
     * getCostumerAccountTypes.
     */
    public void setCostumerAccountTypes(List<ObjectDetailValue> costumerAccountTypes) {
        this.costumerAccountTypes = costumerAccountTypes;
    }
}

/*
 * Coordinates the two-page eStatements flow and holds state the pages share. getPages fixes the
 * page order, EstatementsStep1Fragment then EstatementsStep2ListFragment, and getTransactionId
 * ties the flow to the eStatements list transaction id. Account numbers and account types live
 * here, so pages can store and read them through the getters and setters. Each page may register a
 * search listener, and handleSearchSelect notifies it. The execution, cart, store-and-forward and
 * authentication overrides have no body or return null, so this manager submits no transaction
 * itself.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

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

public class EstatementsManagerFragment extends BaseTransactionManagerFragment {

    /**
     * Account numbers shared between the pages; setAccountNumber replaces the list reference with
     * the one it is given.
     */
    List<String> accountNumbers = new ArrayList<>();
    /**
     * Account types shared between the pages; starts as an empty list until
     * setCostumerAccountTypes replaces it.
     */
    List<ObjectDetailValue> costumerAccountTypes = new ArrayList<>();
    /**
     * Search listeners registered by the pages; either may be null, and handleSearchSelect checks
     * each before calling it.
     */
    public EstatementsStep1Fragment.SearchClickListener searchClickListener;
    public EstatementsStep2ListFragment.SearchClickListener2 searchClickListenerStep2;
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // Order matters here: the step 1 page comes before the step 2 list page.
        List<Class<? extends BaseFragment>>list=new ArrayList<>();
        list.add(EstatementsStep1Fragment.class);
        list.add(EstatementsStep2ListFragment.class);
        return list;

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
    public void setTransactionInput(List<ContactDetailValue> contacts) {

    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        return null;
    }

    @Override
    public HashMap<String,String> getHashMapForTransactionAuthentication() {
        return null;
    }

    @Override
    public HashMap<String,String> getHashMapForSmsToken() {
        return null;
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer transactionStatus, TransactionWorkflowObject workFlowObject, ResponseManagerResult<BaseTransactionOutput> result) {

    }

    @Override
    public void executeTransactionWithCredentials(Integer transactionStatus, String credentials, String keyId, TransactionWorkflowObject workFlowObject, ResponseManagerResult<BaseTransactionOutput> result) {

    }

    @Override
    public void addToStoreAndForward(Integer supportedSessionTransactionId, TransactionWorkflowObject workFlowObject, Date date, ResponseManagerResult<BaseTransactionOutput> result) {

    }

    @Override
    public void addToCart(Integer supportedSessionTransactionId, TransactionWorkflowObject workFlowObject, ResponseManagerResult<BaseTransactionOutput> result) {

    }

    @Override
    public void editCart(Integer supportedSessionTransactionId, TransactionWorkflowObject workFlowObject, ResponseManagerResult<BaseTransactionOutput> result) {

    }

    public List<String> getAccountNumber() {
        return accountNumbers;
    }

    public void setAccountNumber(List <String> accountNumbers) {
        this.accountNumbers = accountNumbers;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public EstatementsStep1Fragment.SearchClickListener getSearchClickListener() {
        return searchClickListener;
    }

    public void setSearchClickListener(EstatementsStep1Fragment.SearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    public EstatementsStep2ListFragment.SearchClickListener2 getSearchClickListenerStep2() {
        return searchClickListenerStep2;
    }

    public void setSearchClickListenerStep2(EstatementsStep2ListFragment.SearchClickListener2 searchClickListenerStep2) {
        this.searchClickListenerStep2 = searchClickListenerStep2;
    }

    /**
     * Runs the base handling first, then notifies the step 1 listener and then the step 2
     * listener, skipping any that is not registered; when both are set, one search tap calls both.
     */
    @Override
    protected void handleSearchSelect() {
        super.handleSearchSelect();
        if (searchClickListener != null) {
            searchClickListener.onSearchClicked();
        }
        if (searchClickListenerStep2 != null) {
            searchClickListenerStep2.onSearchClicked();
        }
    }

    public List<ObjectDetailValue> getCostumerAccountTypes() {
        return costumerAccountTypes;
    }

    public void setCostumerAccountTypes(List<ObjectDetailValue> costumerAccountTypes) {
        this.costumerAccountTypes = costumerAccountTypes;
    }
}

/*
 * Keeps a payor-and-payee details controller and an incoming e-transfer item, which other code
 * sets and reads through plain accessors. It sits on top of the toolbar-item and image-URL state
 * of the e-transfer base fragment. Its transaction-manager overrides return null or zero, or have
 * empty bodies, so it declares no steps and sends no requests of its own.
 */
package com.obledor.android.ebankitdemo.Private.transfers;

import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.IncomingTransferItem;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.payorpayee.PayorAndPayeeDetailsController;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Extending the e-transfer base means getCustomToolbarOptions comes from the base fragment's item
 * list rather than from this class.
 */
public class ETransferManagerFragment extends EtransfersBaseTransactionManagerFragment {

    /**
     * Stored only for callers to read back; no code in this class calls into the controller.
     */
    private PayorAndPayeeDetailsController payorAndPayeeDetailsController;
    /**
     * Null until setTransferItem is called, and the setter also accepts null.
     */
    private IncomingTransferItem transferItem;

    public ETransferManagerFragment() {
    }

    public PayorAndPayeeDetailsController getPayorAndPayeeDetailsController() {
        return payorAndPayeeDetailsController;
    }

    public void setPayorAndPayeeDetailsController(PayorAndPayeeDetailsController payorAndPayeeDetailsController) {
        this.payorAndPayeeDetailsController = payorAndPayeeDetailsController;
    }

    public IncomingTransferItem getTransferItem() {
        return transferItem;
    }

    public void setTransferItem(IncomingTransferItem transferItem) {
        this.transferItem = transferItem;
    }

    /**
     * Callers get null from getPages, getTransactionTag, both hash-map builders and
     * getFloatingButtonOptions, and 0 from getTransactionId, so code that drives this manager must
     * cope with those values.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        return null;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetails) {

    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> resultCallback) {

    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> resultCallback) {

    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date storeAndForwardDate, ResponseManagerResult<BaseTransactionOutput> resultCallback) {

    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> resultCallback) {

    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> resultCallback) {

    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        return null;
    }

    @Override
    public int getTransactionId() {
        return 0;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        return null;
    }
}

/*
 * Runs the e-Transfer send-money workflow: it picks the transaction code from the current
 * operation, lists the step pages, and turns each workflow action into a call on either the send
 * presenter or the edit-send presenter. The workflow actions are execute with or without
 * credentials, add to cart, edit cart, store and forward, and simulation, and the presenter is
 * chosen by the runtime type of the input the workflow presenter holds. The injected presenters
 * answer through the view interfaces this class implements, and most of those callbacks pass the
 * result to a listener that a step page registered earlier through a request method or setter.
 * Each listener slot holds one listener, replaced by the next registration and called without a
 * null check, so registration must come before the request. Send and edit successes are split by
 * the isSimulation flag between the simulation listener and executeTransactionResult.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.sendMoney;

import android.os.Bundle;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EBMKInteracETransfersSendMoneyPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactInput;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyInput;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersSendMoneyInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersManageProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersNotifyMethods;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.addons.etransfers.response.etransfers.Item;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersManageContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersSendMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsResponse;
import com.obledor.android.addons.etransfers.views.etransfers.ManageProfileView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView;
import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyView;
import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EBMKInteracETransfersSendMoneyView;
import com.obledor.android.addons.etransfers.views.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.ETransferManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.payorpayee.PayorAndPayeeDetailsFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class SendMoneyManagerFragment extends ETransferManagerFragment implements
        EtransfersManageContactsListView,
        ManageProfileView,
        EBMKInteracETransfersSendMoneyView,
        GenericTableView,
        CoreDateView,
        ManageContactView,
        EBMKInteracETransfersEditSendMoneyView,
        EBMKInteracEtransfersTransferMethodsView {


    /**
     * Package-visible so the binder in this package can assign it; like the other six presenter
     * fields it stays null until Moxy binds it, so none of them may be used before that.
     */
    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;

    @InjectPresenter
    EBMKInteracETransfersSendMoneyPresenter ebmkInteracETransfersSendMoneyPresenter;

    @InjectPresenter
    GenericTablePresenter genericTablePresenter;

    @InjectPresenter
    CoreDatePresenter coreDatePresenter;

    @InjectPresenter
    EtransfersManageContactPresenter manageContactPresenter;

    @InjectPresenter
    EBMKInteracETransfersEditSendMoneyPresenter ebmkInteracETransfersEditSendMoneyPresenter;

    @InjectPresenter
    EBMKInteracEtransfersTransferMethodsPresenter transferMethodsPresenter;

    /**
     * Like selectDetailsPendingTransaction through entityId below, this is only stored and
     * returned by its accessors; no other method in this class reads it.
     */
    private InteracETransfersSchedulesItem scheduledItemToLoad;
    /**
     * Listener for the outcome of a real, non-simulation send or edit; each of the four workflow
     * entry points overwrites it, and the success callbacks hand it a BaseTransactionOutput only
     * when it is non-null.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    /**
     * Written only by getFloatingButtonOptions, from the send input's item, just before that
     * method builds the favourite object.
     */
    private String destinationAccountNumber;
    /**
     * Starts as an empty map and is what getHashMapForSmsToken returns for every input type,
     * unless setHashMapForSMSToken replaces it.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();
    /**
     * Not assigned in this class; callGenericTableContent and callCoreDate pass its current value
     * as the component tag.
     */
    Integer COMPONENT_TAG;
    private Item selectDetailsPendingTransaction;
    private EtransferContact addContactSendMoney;
    private boolean isAddContact = false;
    private boolean shouldUpdatePickers = false;
    private boolean editIsOneTimeContact = false;
    private String entityId;
    /**
     * Defaults to 0 until setOperation is called, and getTransactionId maps it to a transaction
     * code.
     */
    private int operation;


    /**
     * Compares operation against five SendMoneyStep1Fragment constants in turn and returns the
     * code of the first match; for example, after
     * setOperation(SendMoneyStep1Fragment.SEND_MONEY_TYPE_RECURRING_VALUE) it returns
     * E_TRANSFER_SEND_MONEY_RECURRING.
     */
    @Override
    public int getTransactionId() {
        int transactionId;

        // Maps the current operation type to its transaction code
        if (operation == SendMoneyStep1Fragment.SEND_MONEY_TYPE_SCHEDULED_VALUE) {
            transactionId = TransactionIDs.E_TRANSFER_SEND_MONEY_SCHEDULE;
        } else if (operation == SendMoneyStep1Fragment.SEND_MONEY_TYPE_RECURRING_VALUE) {
            transactionId = TransactionIDs.E_TRANSFER_SEND_MONEY_RECURRING;
        } else if (operation == SendMoneyStep1Fragment.SEND_MONEY_TYPE_IMMEDIATE_VALUE) {
            transactionId = TransactionIDs.E_TRANSFER_SEND_MONEY_IMMEDIATE;
        } else if (operation == SendMoneyStep1Fragment.EBMK_EDIT_SEND_EDIT_SCHEDULE_SCHEDULED) {
            transactionId = TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY_SCHEDULED;
        } else if (operation == SendMoneyStep1Fragment.EBMK_EDIT_SEND_EDIT_SCHEDULE_RECURRING) {
            transactionId = TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY_RECURRING;
        } else {
            // Any value matching none of the five constants, such as the default 0 if no constant
            // equals it, falls through to the generic send-money code.
            transactionId = TransactionIDs.E_TRANSFER_SEND_MONEY;
        }

        return transactionId;
    }

    /**
     * Builds a new list holding only the three new-transfer codes; the two edit codes and the
     * generic E_TRANSFER_SEND_MONEY, which getTransactionId can also return, are not in it.
     */
    @Override
    public ArrayList<Integer> getTransactionsIdsList() {
        ArrayList<Integer> transactionsIds = new ArrayList<>();
        transactionsIds.add(TransactionIDs.E_TRANSFER_SEND_MONEY_SCHEDULE);
        transactionsIds.add(TransactionIDs.E_TRANSFER_SEND_MONEY_RECURRING);
        transactionsIds.add(TransactionIDs.E_TRANSFER_SEND_MONEY_IMMEDIATE);
        return transactionsIds;
    }



    /**
     * Loads the page's content list from its other data under the key umbraco_content_tag. A value
     * that is not an ArrayList throws ClassCastException at the cast, element types are not
     * checked, and a missing key stores null, which getContentWithID treats as no content; if the
     * page data or its map is null, the field is left unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageData appPage = getApplicationPage().getPageData();
        if (appPage != null) {
            HashMap<String, Object> others = appPage.getOtherData();
            if (others != null) {
                setUmbracoGroupContent((ArrayList<ResponseContent.ResponseContentResult>) others.get("umbraco_content_tag"));
            }
        }
    }


    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * Stores the result listener and clears the cart flag. It then writes the component tag and
     * favourite id onto the workflow's current input, passes the input back to the workflow
     * presenter and starts the request with false, the argument
     * executeInteracETransfersSendMoneySimulation sets to true. If the input is neither a send nor
     * an edit-send input, no request is made and the listener is never called.
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        this.isAddOrEditCartTransaction = false;
        if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput) {
            EBMKInteracETransfersSendMoneyInput ebmkSendMoneyInput =(EBMKInteracETransfersSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkSendMoneyInput.setComponentTag(componentTag);
            ebmkSendMoneyInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            // The updated input goes back to the workflow presenter before the request, so later
            // reads through getTransactionInput see the component tag and favourite id.
            setEBMKSendMoneyInput(ebmkSendMoneyInput);
            ebmkInteracETransfersSendMoneyPresenter.makeEtransferSendMoneyWithoutCredentials(ebmkSendMoneyInput, false);

        } else if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditSendMoneyInput){
            EBMKInteracETransfersEditSendMoneyInput ebmksendMoneyEditInput =(EBMKInteracETransfersEditSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmksendMoneyEditInput.setComponentTag(componentTag);
            ebmksendMoneyEditInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKEditSendMoneyInput(ebmksendMoneyEditInput);
            ebmkInteracETransfersEditSendMoneyPresenter.makeEtransferEditSendMoneyWithoutCredentials(ebmksendMoneyEditInput, false);
        }
    }

    /**
     * Same flow as the credential-free path, with the credential type and token value also copied
     * onto the input; the request uses the presenter's with-credentials call, again with false for
     * the simulation argument.
     */
    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialsType, String credentialsValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        this.isAddOrEditCartTransaction = false;
        if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput) {
            EBMKInteracETransfersSendMoneyInput ebmkSendMoneyInput =(EBMKInteracETransfersSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkSendMoneyInput.setComponentTag(componentTag);
            ebmkSendMoneyInput.setCredentialType(credentialsType);
            ebmkSendMoneyInput.setTokenValue(credentialsValue);
            ebmkSendMoneyInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKSendMoneyInput(ebmkSendMoneyInput);
            ebmkInteracETransfersSendMoneyPresenter.makeEtransferSendMoneyWithCredentials(ebmkSendMoneyInput, false);

        } else if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditSendMoneyInput){
            EBMKInteracETransfersEditSendMoneyInput ebmksendMoneyEditInput =(EBMKInteracETransfersEditSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmksendMoneyEditInput.setComponentTag(componentTag);
            ebmksendMoneyEditInput.setCredentialType(credentialsType);
            ebmksendMoneyEditInput.setTokenValue(credentialsValue);
            ebmksendMoneyEditInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKEditSendMoneyInput(ebmksendMoneyEditInput);
            ebmkInteracETransfersEditSendMoneyPresenter.makeEtransferEditSendMoneyWithCredentials(ebmksendMoneyEditInput, false);
        }
    }

    /**
     * Sets isAddOrEditCartTransaction, which later makes getFloatingButtonOptions return null;
     * only the component tag is written onto the input, with no favourite id, before the
     * presenter's addToCart.
     */
    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        this.isAddOrEditCartTransaction = true;
        if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput) {
            EBMKInteracETransfersSendMoneyInput ebmkSendMoneyInput =(EBMKInteracETransfersSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkSendMoneyInput.setComponentTag(componentTag);
            setEBMKSendMoneyInput(ebmkSendMoneyInput);
            ebmkInteracETransfersSendMoneyPresenter.addToCart(ebmkSendMoneyInput);
        }
        else if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditSendMoneyInput){
            EBMKInteracETransfersEditSendMoneyInput ebmkSendMoneyEditInput =(EBMKInteracETransfersEditSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkSendMoneyEditInput.setComponentTag(componentTag);
            setEBMKEditSendMoneyInput(ebmkSendMoneyEditInput);
            ebmkInteracETransfersEditSendMoneyPresenter.addToCart(ebmkSendMoneyEditInput);
        }
    }

    /**
     * Like addToCart, but also writes getCartId() onto the input, so the request carries the id of
     * the cart entry being edited.
     */
    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        this.isAddOrEditCartTransaction = true;
        if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput) {
            EBMKInteracETransfersSendMoneyInput ebmkSendMoneyInput =(EBMKInteracETransfersSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkSendMoneyInput.setComponentTag(componentTag);
            ebmkSendMoneyInput.setEditCartId(getCartId());
            setEBMKSendMoneyInput(ebmkSendMoneyInput);
            ebmkInteracETransfersSendMoneyPresenter.editCart(ebmkSendMoneyInput);
        }
        else if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditSendMoneyInput){
            EBMKInteracETransfersEditSendMoneyInput ebmkSendMoneyEditInput =(EBMKInteracETransfersEditSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkSendMoneyEditInput.setComponentTag(componentTag);
            ebmkSendMoneyEditInput.setEditCartId(getCartId());
            setEBMKEditSendMoneyInput(ebmkSendMoneyEditInput);
            ebmkInteracETransfersEditSendMoneyPresenter.editCart(ebmkSendMoneyEditInput);
        }
    }

    /**
     * Copies the workflow object's operation id and the chosen date onto the input before handing
     * it to the presenter; the cart flag is cleared, so getFloatingButtonOptions still builds the
     * share shortcuts afterwards.
     */
    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date storeAndForwardDate, ResponseManagerResult responseManagerResult) {
        this.executeTransactionResult = responseManagerResult;
        this.isAddOrEditCartTransaction = false;
        if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput) {
            EBMKInteracETransfersSendMoneyInput ebmkSendMoneyInput =(EBMKInteracETransfersSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkSendMoneyInput.setComponentTag(componentTag);
            ebmkSendMoneyInput.setOperationId(transactionWorkflowObject.getOperationId());
            ebmkSendMoneyInput.setStoreAndForwardDate(storeAndForwardDate);
            setEBMKSendMoneyInput(ebmkSendMoneyInput);
            ebmkInteracETransfersSendMoneyPresenter.addToStoreAndForward(ebmkSendMoneyInput);
        }
        else if(getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditSendMoneyInput){
            EBMKInteracETransfersEditSendMoneyInput ebmkSendMoneyEditInput =(EBMKInteracETransfersEditSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkSendMoneyEditInput.setComponentTag(componentTag);
            ebmkSendMoneyEditInput.setOperationId(transactionWorkflowObject.getOperationId());
            ebmkSendMoneyEditInput.setStoreAndForwardDate(storeAndForwardDate);
            setEBMKEditSendMoneyInput(ebmkSendMoneyEditInput);
            ebmkInteracETransfersEditSendMoneyPresenter.addToStoreAndForward(ebmkSendMoneyEditInput);
        }

    }

    /**
     * Both setters store the input on the workflow presenter, which every dispatch in this class
     * reads back through getTransactionInput.
     */
    public void setEBMKSendMoneyInput(EBMKInteracETransfersSendMoneyInput ebmkInteracETransfersSendMoneyInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkInteracETransfersSendMoneyInput);
    }

    public void setEBMKEditSendMoneyInput(EBMKInteracETransfersEditSendMoneyInput editInput) {
        getTransactionWorkflowPresenter().setTransactionInput(editInput);
    }



    /**
     * Each branch first pushes the current input into the matching presenter, but every branch
     * returns the same hashMapForSMSToken field, so the returned map does not depend on the input
     * type.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput) {
            ebmkInteracETransfersSendMoneyPresenter.setEbmkInteracETransfersSendMoneyInput((EBMKInteracETransfersSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return this.getHashMapForSMSToken();

        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditSendMoneyInput) {
            ebmkInteracETransfersEditSendMoneyPresenter.setEbmkInteracETransfersSendMoneyInput((EBMKInteracETransfersEditSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return this.getHashMapForSMSToken();
        }
        return this.getHashMapForSMSToken();
    }

    /**
     * Hands the current input to the matching presenter and returns the map that presenter builds
     * from it; returns null when the input is neither kind.
     */
    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput) {
            ebmkInteracETransfersSendMoneyPresenter.setEbmkInteracETransfersSendMoneyInput((EBMKInteracETransfersSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return ebmkInteracETransfersSendMoneyPresenter.buildSendMoneyAuthenticationHashMap();

        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditSendMoneyInput) {
            ebmkInteracETransfersEditSendMoneyPresenter.setEbmkInteracETransfersSendMoneyInput((EBMKInteracETransfersEditSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return ebmkInteracETransfersEditSendMoneyPresenter.buildEditSendMoneyAuthenticationHashMap();
        }
        return null;
    }

    /**
     * Returns null for cart transactions and for inputs of neither kind. Both kinds get the PDF,
     * email and system-share buttons and an email object for the operation id; only a send input
     * also gets the AddFavourite button and a favourite object carrying the destination account.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction)
            return null;
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtons = new ArrayList<>();
        bottomBarButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        bottomBarButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        bottomBarButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // Read before the input type is checked, so the workflow must already hold a transaction
        // output when this runs, even if the method then returns null.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs pageArgs;

        // Needs a non-null item on the send input; with an edit input, destinationAccountNumber
        // keeps whatever value it had before.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput)
            destinationAccountNumber = ((EBMKInteracETransfersSendMoneyInput)getTransactionWorkflowPresenter().getTransactionInput()).getItem().getAccountNumber();

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput) {
            //add Favourite
            bottomBarButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
            InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(operationId, true, false, destinationAccountNumber);

            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

            pageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(bottomBarButtons,
                    FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                    FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    operationId, null, null, emailOperationObject,
                    null, insertFavouriteObject, null);
            return FloatingActionShortcutsManager.newInstance(pageArgs);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditSendMoneyInput) {
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

            pageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(bottomBarButtons,
                    FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                    FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    operationId, null, null, emailOperationObject,
                    null, null, null);
            return FloatingActionShortcutsManager.newInstance(pageArgs);

        }
        return null;
    }

    /**
     * Wraps the contact detail values in a new send input, replacing whatever input the workflow
     * held, an edit input included.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> value) {
        getTransactionWorkflowPresenter().setTransactionInput(new EBMKInteracETransfersSendMoneyInput(value));
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    /**
     * Six pages: step 1, then the payor and payee details page and the add-contact page, then
     * steps 2, 3 and 4.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(SendMoneyStep1Fragment.class);
        pages.add(PayorAndPayeeDetailsFragment.class);
        pages.add(AddContactSendMoneyFragment.class);
        pages.add(SendMoneyStep2Fragment.class);
        pages.add(SendMoneyStep3Fragment.class);
        pages.add(SendMoneyStep4Fragment.class);
        return pages;
    }


    @Override
    public ArrayList<ResponseContent.ResponseContentResult> getUmbracoGroupContent() {
        return umbracoGroupContent;
    }

    @Override
    public void setUmbracoGroupContent(ArrayList<ResponseContent.ResponseContentResult> umbracoGroupContent) {
        this.umbracoGroupContent = umbracoGroupContent;
    }

    /*
            View callbacks not used by this screen
     */

    @Override
    public void onAddContactSuccess(EBMKInteracETransfersManageContact response) {

    }

    @Override
    public void onAddContactFailed(String error, ErrorObj errorObj) {

    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact response) {

    }

    @Override
    public void onDeleteEtransferContactFailed(String error, ErrorObj errorObj) {

    }

    @Override
    public void onGetNotifyMethodsSuccess(EBMKInteracETransfersNotifyMethods response) {

    }

    @Override
    public void onGetNotifyMethodsFailed(String error, ErrorObj errorObj) {

    }

    @Override
    public void onManageProfileSuccess(EBMKInteracETransfersManageProfile response) {

    }

    @Override
    public void onManageProfileFailed(String error, ErrorObj errorObj) {

    }

    /**
     * Requests the recurring-frequency table. The answer arrives in
     * onGetGenericTablesResultSuccess or onGetGenericTablesResultFailed, which call
     * genericTablesInterface, so setGenericTablesInterface must be called first.
     */
    public void callGenericTableContent() {
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.RECURRING_FREQUENCY_TABlE_ID.getTableType());
    }

    /**
     * The answer arrives in the core-date callbacks, which call coreDateInterface, so
     * setCoreDateInterface must be called before this.
     */
    public void callCoreDate() {
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }


    //    Manage contacts methods
    public void getContactsList(int page, int pageSize, int pageOffset, OnGetEtransfersContactsInterface onGetEtransfersContactsInterface, EBMKGetInteracContactsInput ebmkGetInteracContactsInput) {
        // Replaces the single contacts listener, which getInteracProfile and
        // getEtransferContactssDetails also overwrite; a reply to an earlier request goes to
        // whichever listener was registered last.
        this.onGetEtransfersContactsInterface = onGetEtransfersContactsInterface;
        etransfersManageContactsListPresenter.getEtransferContacts(page, pageSize, pageOffset, ebmkGetInteracContactsInput);

    }

    //    Get contact types info
    public void getContactTypes(Integer componetTag, OnGetNotifyMethodsInterface onGetNotifyMethodsInterface) {
        // Registers the listener that onGetContactTypesSuccess and onGetContactTypesFailed call,
        // and only then asks the presenter for the contact types.
        this.onGetNotifyMethodsInterface = onGetNotifyMethodsInterface;
        manageContactPresenter.getContactTypes(componetTag);
    }

    //    Get transfer methods
    public void getTransferMethods(Integer componentTag, OnGetTransferMethodsInterface onGetTransferMethodsInterface) {
        // The listener is stored before the request so that onGetTransferMethodsSuccess or
        // onGetTransferMethodsFailed can reach it.
        this.onGetTransferMethodsInterface = onGetTransferMethodsInterface;
        transferMethodsPresenter.getTransferMethods(componentTag);
    }

    public void getInteracProfile(Integer componentTag, OnGetEtransfersContactsInterface onGetEtransfersContactsInterface, EBMKInteracETransfersGetProfileInput
            ebmkInteracETransfersGetProfileInput) {
        this.onGetEtransfersContactsInterface = onGetEtransfersContactsInterface;
        // With a profile input, the presenter is first switched into send-money mode and the
        // input-based getINTERACProfile is used. With null, the no-input getInteracProfile runs
        // and the presenter's send-money flag is left as it was.
        if (ebmkInteracETransfersGetProfileInput != null) {
            etransfersManageContactsListPresenter.setSendMoney(true);
            etransfersManageContactsListPresenter.getINTERACProfile(componentTag, ebmkInteracETransfersGetProfileInput);

        } else {
            etransfersManageContactsListPresenter.getInteracProfile(componentTag);
        }

    }

    public void getEtransferContactssDetails(int componentTag, EBMKInteracETransfersDetailContactInput ebmkInteracETransfersDetailContactInput, OnGetEtransfersContactsInterface onGetEtransfersContactsInterface) {

        this.onGetEtransfersContactsInterface = onGetEtransfersContactsInterface;
        etransfersManageContactsListPresenter.getEtransferContactssDetails(componentTag, ebmkInteracETransfersDetailContactInput);
    }


    /**
     * The profile, contact-list and contact-detail callbacks all call
     * onGetEtransfersContactsInterface without a null check, so a reply before any of the three
     * request methods has registered a listener throws NullPointerException.
     */
    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile ebmkInteracETransfersGetProfile) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceSuccess(ebmkInteracETransfersGetProfile);
    }


    @Override
    public void onGetProfileFailed(String msg, ErrorObj errObj) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceFail(msg, errObj);
    }

    /**
     * Calls the listener registered by getContactTypes, with no null check, so that method must
     * have run first.
     */
    @Override
    public void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes ebmkInteracETransfersContactTypes) {
        onGetNotifyMethodsInterface.onGetContactTypesSuccess(ebmkInteracETransfersContactTypes);

    }

    @Override
    public void onGetContactTypesFailed(String msg, ErrorObj errObj) {
        onGetNotifyMethodsInterface.onGetContactTypesFailed(msg, errObj);

    }

    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts contacts) {
        onGetEtransfersContactsInterface.OnGetEtransfersContactsInterfaceSuccess(contacts);


    }

    @Override
    public void onGetEtransferContactsFailed(String msg, ErrorObj errObj) {
        onGetEtransfersContactsInterface.OnGetEtransfersContactsInterfaceFail(msg, errObj);
    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact response) {
        onGetEtransfersContactsInterface.OnGetEtransfersContactsDetailInterfaceSuccess(response);

    }

    @Override
    public void onGetEtransferContactsDetailFailed(String msg, ErrorObj errObj) {
        onGetEtransfersContactsInterface.OnGetEtransfersContactsDetailInterfaceFail(msg, errObj);

    }


    /**
     * While isSimulation is set, it clears the flag and reports to the simulation listener,
     * choosing success or failure from getResult().getSuccess(); a failure passes the result
     * message with a null ErrorObj. Otherwise the whole response is wrapped as a
     * BaseTransactionOutput for executeTransactionResult without reading getSuccess, and it is
     * dropped if no result listener was stored.
     */
    @Override
    public void onEBMKInteracETransfersSendMoneySuccess(EBMKInteracETransfersSendMoneyResponse sendMoneyResponse) {
        if (isSimulation) {
            // Cleared before the listener runs, so a listener that starts a new simulation keeps
            // the flag that call sets.
            isSimulation = false;
            if (sendMoneyResponse.getResult().getSuccess()) {
                onETransfersGetTransferOptionsSimulationInterface.OnETransfersGetTransferOptionsSuccess(sendMoneyResponse);
            } else {
                onETransfersGetTransferOptionsSimulationInterface.OnETransfersGetTransferOptionsFail(sendMoneyResponse.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput output = new BaseTransactionOutput(sendMoneyResponse);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }

    }

    @Override
    public void onEBMKInteracETransfersSendMoneyFailed(String message, ErrorObj errorObj) {
        // The dialog is the only reaction. Neither the simulation listener nor
        // executeTransactionResult is told, and isSimulation is cleared so the next response
        // reaches executeTransactionResult.
        isSimulation = false;
        showDialogTopErrorMessage(message);
    }

    /**
     * Core-date and generic-table results go straight to the listeners set through
     * setCoreDateInterface and setGenericTablesInterface, with no null check.
     */
    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {
        coreDateInterface.onCoreDateSuccess(coreDate);
    }

    @Override
    public void onGetCoreDateResultFailed(String s, ErrorObj errorObj) {
        coreDateInterface.onCoreDateFailed(s, errorObj);
    }

    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems list) {
        genericTablesInterface.onGenericTablesSuccess(list);
    }

    @Override
    public void onGetGenericTablesResultFailed(String s, ErrorObj errorObj) {
        genericTablesInterface.onGenericTablesFailed(s, errorObj);
    }


    /**
     * Edit counterpart of the send success handler, with the same split on isSimulation and the
     * same routing to the simulation listener or executeTransactionResult.
     */
    @Override
    public void onEBMKInteracETransfersEditSendMoneySuccess(EBMKInteracETransfersEditSendMoneyResponse editSendMoneyResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (editSendMoneyResponse.getResult().getSuccess()) {
                onETransfersGetTransferOptionsSimulationInterface.OnETransfersGetTransferEditSendMoneySuccess(editSendMoneyResponse);
            } else {
                onETransfersGetTransferOptionsSimulationInterface.OnETransfersGetTransferEditSendMoneyFail(editSendMoneyResponse.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput output = new BaseTransactionOutput(editSendMoneyResponse);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    /**
     * Same as the send failure handler: clears isSimulation and shows only the dialog, telling no
     * listener.
     */
    @Override
    public void onEBMKInteracETransfersEditSendMoneyFailed(String message, ErrorObj errorObj) {
        isSimulation = false;
        showDialogTopErrorMessage(message);
    }

    /**
     * Calls the listener stored by getTransferMethods, with no null check.
     */
    @Override
    public void onGetTransferMethodsSuccess(EBMKInteracEtransfersTransferMethodsResponse response) {
        onGetTransferMethodsInterface.onGetTransferMethodsSuccess(response);
    }

    @Override
    public void onGetTransferMethodsFailed(String msg, ErrorObj errObj) {
        onGetTransferMethodsInterface.onGetTransferMethodsFailed(msg, errObj);
    }

    /**
     * Each listener slot keeps only the latest registration and is never cleared in this class, so
     * a late reply reaches the last listener set.
     */
    private OnGetEtransfersContactsInterface onGetEtransfersContactsInterface;
    private OnGetNotifyMethodsInterface onGetNotifyMethodsInterface;
    private OnGetTransferMethodsInterface onGetTransferMethodsInterface;
    private OnETransfersGetTransferOptionsSimulationInterface onETransfersGetTransferOptionsSimulationInterface;

    private GenericTablesInterface genericTablesInterface;
    private CoreDateInterface coreDateInterface;
    /**
     * Set only by executeInteracETransfersSendMoneySimulation, and cleared in the two success
     * callbacks and the two failure callbacks.
     */
    private boolean isSimulation;

    /**
     * Stores the listener before starting the request, because the send and edit success callbacks
     * reach it only through this field.
     */
    public void callServiceSimulation(OnETransfersGetTransferOptionsSimulationInterface interfaceCallback) {
        this.onETransfersGetTransferOptionsSimulationInterface = interfaceCallback;
        executeInteracETransfersSendMoneySimulation();
    }

    /**
     * A single listener serves three request kinds (contact list, contact detail and profile),
     * because all three share the onGetEtransfersContactsInterface slot.
     */
    public interface OnGetEtransfersContactsInterface {
        void OnGetEtransfersContactsInterfaceSuccess(EBMKInteracETransfersGetContacts eBMKPayeesPayodsResponse);

        void OnGetEtransfersContactsDetailInterfaceSuccess(EBMKInteracETransfersDetailContact eBMKPayeesPayodsResponse);

        void OnGetEtransfersContactsDetailInterfaceFail(String msg, ErrorObj errObj);

        void OnGetEtransfersContactsInterfaceFail(String msg, ErrorObj errObj);

        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile getProfile);

        void OnGetProfileInterfaceFail(String msg, ErrorObj errObj);


    }

    /**
     * Receives simulation results for both input kinds: the first pair for send inputs, the second
     * for edit inputs, each failure with the result message and a null ErrorObj.
     */
    public interface OnETransfersGetTransferOptionsSimulationInterface {
        void OnETransfersGetTransferOptionsSuccess(EBMKInteracETransfersSendMoneyResponse response);

        void OnETransfersGetTransferOptionsFail(String msg, ErrorObj errObj);

        void OnETransfersGetTransferEditSendMoneySuccess(EBMKInteracETransfersEditSendMoneyResponse response);

        void OnETransfersGetTransferEditSendMoneyFail(String msg, ErrorObj errObj);

    }

    /**
     * Implemented by the page that calls getContactTypes; its two methods receive the contact-type
     * success or failure.
     */
    public interface OnGetNotifyMethodsInterface {
        void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes contatctTypes);
        void onGetContactTypesFailed(String msg, ErrorObj errObj);
    }

    public interface OnGetTransferMethodsInterface {
        void onGetTransferMethodsSuccess(EBMKInteracEtransfersTransferMethodsResponse response);
        void onGetTransferMethodsFailed(String msg, ErrorObj errObj);
    }

    public InteracETransfersSchedulesItem getScheduledItemToLoad() {
        return scheduledItemToLoad;
    }

    public void setScheduledItemToLoad(InteracETransfersSchedulesItem scheduledItemToLoad) {
        this.scheduledItemToLoad = scheduledItemToLoad;
    }

    /**
     * Sets isSimulation before sending, so whichever success callback runs treats the reply as a
     * simulation, and passes true as the simulation argument. The input is sent as it stands, with
     * no component tag and no write-back to the workflow presenter. If the input is neither kind,
     * no request is made and the flag stays set until a later send or edit response clears it.
     */
    public void executeInteracETransfersSendMoneySimulation() {
        this.isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersSendMoneyInput) {
            EBMKInteracETransfersSendMoneyInput ebmkSendMoneyInput =(EBMKInteracETransfersSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkInteracETransfersSendMoneyPresenter.makeEtransferSendMoneyWithoutCredentials(ebmkSendMoneyInput, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditSendMoneyInput){
            EBMKInteracETransfersEditSendMoneyInput ebmkSendMoneyEditInput =(EBMKInteracETransfersEditSendMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            ebmkInteracETransfersEditSendMoneyPresenter.makeEtransferEditSendMoneyWithoutCredentials(ebmkSendMoneyEditInput, true);
        }

    }


    public Item getSelectDetailsPendingTransaction() {
        return selectDetailsPendingTransaction;
    }

    public void setSelectDetailsPendingTransaction(Item selectDetailsPendingTransaction) {
        this.selectDetailsPendingTransaction = selectDetailsPendingTransaction;
    }


    public void setGenericTablesInterface(GenericTablesInterface serviceCallbackInterface) {
        this.genericTablesInterface = serviceCallbackInterface;
    }

    public void setCoreDateInterface(CoreDateInterface onCoreDateCallback) {
        coreDateInterface = onCoreDateCallback;
    }

    /**
     * Backs the overridden getHashMapForSmsToken, whose name differs from this one only in letter
     * case.
     */
    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * Walks the content list and returns the first entry whose content id equals the enum
     * constant's name exactly, case included. Returns null when the list is null or nothing
     * matches; a null content id never matches, because equals is called on the name.
     */
    @Override
    public ResponseContent.ResponseContentResult getContentWithID(UmbracoUtils.UmbracoContentPositionEnum umbracoContentPositionEnum) {
        if (umbracoGroupContent == null)
            return null;

        for (ResponseContent.ResponseContentResult rcr : umbracoGroupContent) {
            if (umbracoContentPositionEnum.name().equals(rcr.getContentId())) {
                return rcr;
            }
        }
        return null;
    }

    /**
     * @return the operation
     */
    public int getOperation() {
        return operation;
    }

    /**
     * @param operation the operation to set
     */
    public void setOperation(int operation) {
        this.operation = operation;
    }


    public EtransferContact getAddContactSendMoney() {
        return addContactSendMoney;
    }

    public void setAddContactSendMoney(EtransferContact contact) {
        this.addContactSendMoney = contact;
    }

    public boolean isAddContact() {
        return isAddContact;
    }

    public void setAddContact(boolean addContact) {
        isAddContact = addContact;
    }

    public boolean isShouldUpdatePickers() {
        return shouldUpdatePickers;
    }

    public void setShouldUpdatePickers(boolean shouldUpdatePickers) {
        this.shouldUpdatePickers = shouldUpdatePickers;
    }

    public boolean isEditIsOneTimeContact() {
        return editIsOneTimeContact;
    }

    public void setEditIsOneTimeContact(boolean editIsOneTimeContact) {
        this.editIsOneTimeContact = editIsOneTimeContact;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}

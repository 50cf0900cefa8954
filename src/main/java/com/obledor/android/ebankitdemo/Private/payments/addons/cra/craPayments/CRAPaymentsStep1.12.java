package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberPresenter;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberListInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberListResponse;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsUpdateResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditResponse;
import com.obledor.android.addons.crapayments.util.ConvertUtils;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

/**
 * First step of the CRA payments flow. Each update success callback stores the SMS token labels
 * and a TransactionWorkflowObject on the manager, then advances with manager.nextPage(). Each fail
 * callback shows the message in a top dialog and stays on this step.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment implements ProductChooserInterface, ContentGroupView, GenericTablesInterface, CRAPaymentsManager.OnGetCRAPayrollInterface, CoreDateInterface,
        CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {

    public ArrayList<PickerAdapterItem> craBusinesNumbersList;
    public List<CRABusinessNumberItem> craBusinessNumberList;
    public String craType;
    public String craTypeDescription;
    public String businessNumberFav;
    public boolean resultValidate;
    public ProductInfo selectedProduct;
    public LinearLayout fileAndPayList;
    public EbkPickerView businessNumberPv;
    public EbkEditTextView contactName;
    public EbkEditTextView paymentAmount;
    public EbkEditTextView businessName;
    public EbkEditTextView mobilePhone;
    public EbkEditTextView description;
    public CanadianEbkPickerView paymentDatePv;
    public DateTime receivedCoreTime;
    public EbkPickerView remittancePv;
    public CanadianEbkPickerView remittingPeriodDatePv;
    public EbkEditTextView grossPayroll;
    public EbkEditTextView numberEmployes;
    public TextView remittanceMessage;
    @InjectPresenter
    CRABusinessNumberPresenter presenter;

    private CRAPaymentsManager manager;
    private boolean isCorporateGroup;
    private FavouriteInput selectedFavourite;
    private CorpTaxItem corpTaxItem;
    private BaseTransactionInput itemFavs;
    private ItemCRAPaymentGstHst34 itemToGenerateFromEdit;
    private ItemCRAPaymentGstHst34 remittanceItemToUpload;

    @Override
    public void OnUpdateCRAAmountOwingRemittanceInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        // The SMS labels and the workflow object are stored before nextPage(), so the next page
        // finds both already set. The same order applies in every success callback below.
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        // With no favourite selected, the workflow object gets an empty favourite id.
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc159_owing_remittance_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateCRAAmountOwingRemittanceInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnUpdateEBMKCRA160RemittanceAddInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc160_interim_remittance_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRA160RemittanceAddInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnUpdateEBMKCRAPaymentFilingRC158CorporateInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc158_filling_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRAPaymentFilingRC158CorporateInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnUpdateEBMKCRAArreasAmountOwingCorporateInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc159_owning_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRAArreasAmountOwingCorporateInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnUpdateEBMKCRA160CorpInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc160_instalment_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRA160CorpInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Every update callback passes its response here, so all of them share one way of building the
     * confirmation details list.
     */
    private ArrayList<Object> generateDetailsList(EBMKCRAPaymentGstHst34FileAndPayEditResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnUpdateEBMKCRAPaymentGstHst34FileOnlyInterfaceSuccess(EBMKCRAPaymentGstHst34FileAndPayEditResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_gst_hst_34_edit);
        // Unlike the other callbacks, this one takes the amount and currency from
        // itemToGenerateFromEdit, not from the form fields. It always passes an empty favourite
        // id, so itemToGenerateFromEdit must be set before this callback arrives.
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), String.valueOf(itemToGenerateFromEdit.getPaymentAmount()), itemToGenerateFromEdit.getCurrency(), detailsList, "", transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRAPaymentGstHst34FileOnlyInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Builds the business number request. The ENTITY_ID filter always goes first; the PAYEE filter
     * comes from the first matching source. A favourite wins, then operation 17 with
     * remittanceItemToUpload, then corpTaxItem. The chosen source must be non-null, and only the
     * operation 17 branch sends no description.
     */
    public void callBusinessNumberService(String entityId) {
        EBMKCRABusinessNumberListInput craInput;
        List<EBMKFilterRequest> filter = new ArrayList<>();
        filter.add(new EBMKFilterRequest(TransactionFiltersEnum.ENTITY_ID.value(), entityId));
        Integer transactionId = 2000098;
        if (itemFavs != null) {
            filter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), craType));
            craInput = new EBMKCRABusinessNumberListInput(COMPONENT_TAG, null, filter, craTypeDescription, transactionId, null);
        } else if (manager.getOperation() == 17) {
            filter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), remittanceItemToUpload.getCRAPaymentType()));
            craInput = new EBMKCRABusinessNumberListInput(COMPONENT_TAG, null, filter, null, transactionId, null);
        } else {
            filter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), corpTaxItem.getId()));
            craInput = new EBMKCRABusinessNumberListInput(COMPONENT_TAG, null, filter, corpTaxItem.getDescription(), transactionId, null);
        }
        presenter.listCRABusinessNumber(craInput);
    }

    @Override
    public void onGetListBusinessNumberSuccess(EBMKCRABusinessNumberListResponse businessNumberListResponse) {
        // Both lists are replaced on every response, so entries from an earlier call never remain.
        // If the response or its collection is null, the lists stay empty and no view is shown or
        // hidden.
        craBusinessNumberList = new ArrayList<>();
        craBusinesNumbersList = new ArrayList<>();
        if (businessNumberListResponse != null && businessNumberListResponse.getResult().getCollection() != null) {
            craBusinessNumberList = businessNumberListResponse.getResult().getCollection();
            if (!craBusinessNumberList.isEmpty() && craBusinessNumberList != null) {
                rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
                rootView.findViewById(R.id.cra_form).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.payroll_confirm_bt).setVisibility(View.VISIBLE);
                // Picker items are added in the same order as craBusinessNumberList. This keeps
                // index i matching in both lists, which the preselection loop below relies on.
                for (int i = 0; i < craBusinessNumberList.size(); i++) {
                    craBusinesNumbersList.add(new PickerAdapterItem(craBusinessNumberList.get(i).getBusinessNumber()));
                }
                if (itemFavs != null || manager.getOperation() == 17) {
                    for (int i = 0; i < craBusinessNumberList.size(); i++) {
                        // Matching is by item id, not by business number. Only the first match is
                        // checked, and if nothing matches, nothing is preselected.
                        if (craBusinessNumberList.get(i).getId().equals(businessNumberFav)) {
                            craBusinesNumbersList.get(i).isChecked = true;
                            break;
                        }
                    }
                }
                // The file-and-pay list is shown only for operations 8 and 17.
                if (manager.getOperation() == 8 || manager.getOperation() == 17) {
                    fileAndPayList.setVisibility(View.VISIBLE);
                }
                businessNumberPv.setListItems(craBusinesNumbersList);
                businessNumberPv.setFragmentManager(getChildFragmentManager());
                businessNumberPv.refreshUI();
            } else {
                // With no business numbers, the form and confirm button are replaced by a state
                // view. Its action opens the add-business-number page.
                showStateView(ApplicationStatesUtils.getBusinessNumberView(R.string.cra_payments_without_business_number_message, this::goToAddBusinessNumberPage));
                rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.cra_form).setVisibility(View.GONE);
                rootView.findViewById(R.id.payroll_confirm_bt).setVisibility(View.GONE);
                if (manager.getOperation() == 8 || manager.getOperation() == 17) {
                    fileAndPayList.setVisibility(View.GONE);
                }
                // For operation 9 the account details title is hidden as well.
                if (manager.getOperation() == 9) {
                    rootView.findViewById(R.id.account_details_title).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * This no-argument overload lets the state view action use a method reference. It always
     * passes corpTaxItem.
     */
    private void goToAddBusinessNumberPage() {
        goToAddBusinessNumberPage(corpTaxItem);
    }

    private void goToAddBusinessNumberPage(CorpTaxItem taxItem) {
        // The selected account number is stored on the manager before leaving this page.
        manager.setAccountNumber(selectedProduct.getNumber());
        ApplicationPageTag pageTag = ApplicationPageTag.ADDON_CRA_PAYMENTS_ADD_BUSINESS_NUMBER;
        HashMap<String, Object> views = new HashMap<>();
        // The tax item is sent to the add-business-number page under the key "businessDATA".
        views.put("businessDATA", taxItem);
        PageData pageData = new PageData(null, null, null, null, views);
        goToPage(pageTag, pageData, null, pageData);
    }

    @Override
    public void onGetListBusinessNumberFailed(String message, ErrorObj errorObj) {
        // Only a corporate group on operation 9 swaps the form for a full error state. Every other
        // case shows a dialog and leaves the form as it is.
        if (isCorporateGroup && manager.getOperation() == 9) {
            showErrorState(R.string.error_generic_server_error_message, null);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.cra_form).setVisibility(View.GONE);
            rootView.findViewById(R.id.payroll_confirm_bt).setVisibility(View.GONE);
        } else {
            showDialogTopErrorMessage(message);
        }
    }

    /**
     * Resets only the visible fields that differ from their starting state. The business name goes
     * back to the selected profile name, not to empty. The payment amount is kept for operations 8
     * and 17. The payment date returns to receivedCoreTime. The remittance and payroll fields are
     * touched only for operations 0 and 10.
     */
    public void removeFormData() {
        if (businessName.getVisibility() == View.VISIBLE && businessName.getText() != null && !businessName.getText().isEmpty()) {
            businessName.setText(SessionInformation.getSingleton().getUserProfileSelected().getName());
        }
        if (businessNumberPv.getVisibility() == View.VISIBLE && businessNumberPv.getSelectedItems() != null) {
            businessNumberPv.selectOption(-1);
        }
        if (contactName.getVisibility() == View.VISIBLE && !contactName.getText().isEmpty()) {
            contactName.setText("");
        }
        if (mobilePhone.getVisibility() == View.VISIBLE && !mobilePhone.getText().isEmpty()) {
            mobilePhone.setText("");
        }
        if (!(manager.getOperation() == 8 || manager.getOperation() == 17) && paymentAmount.getVisibility() == View.VISIBLE && !paymentAmount.getText().isEmpty()) {
            paymentAmount.setText("");
        }
        if (description.getVisibility() == View.VISIBLE && !description.getText().isEmpty()) {
            description.setText("");
        }
        // receivedCoreTime must be set before a reset, since both the comparison and the new value
        // are taken from it.
        if (paymentDatePv.getVisibility() == View.VISIBLE && !paymentDatePv.getSelectedDate().equals(receivedCoreTime.toDate())) {
            paymentDatePv.setSelectedDate(receivedCoreTime.toDate());
            paymentDatePv.refreshUI();
        }
        if (manager.getOperation() == 0 || manager.getOperation() == 10) {
            if (remittancePv.getVisibility() == View.VISIBLE && remittancePv.getSelectedItems() != null) {
                remittancePv.selectOption(-1);
                // The remittance message is hidden together with the selection it belongs to.
                remittanceMessage.setVisibility(View.GONE);
            }
            if (grossPayroll.getVisibility() == View.VISIBLE && !grossPayroll.getText().isEmpty()) {
                grossPayroll.setText("");
            }
            if (numberEmployes.getVisibility() == View.VISIBLE && !numberEmployes.getText().isEmpty()) {
                numberEmployes.setText("");
            }
        }
        if (remittingPeriodDatePv.getVisibility() == View.VISIBLE && remittingPeriodDatePv.getSelectedDate() != null) {
            // The label change listener is detached before the date is cleared, so the clear is
            // not reported to the earlier listener. It is not reattached here.
            remittingPeriodDatePv.setPickerLabelChangeListener(null);
            remittingPeriodDatePv.setSelectedDate(null);
            remittingPeriodDatePv.refreshUI();
        }
        // For a favourite, the toolbar menu is emptied and the existing fragment's toolbar is
        // refreshed.
        if (itemFavs != null) {
            ArrayList<Integer> menuItems = new ArrayList<>();
            manager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuItems);
            manager.updateToolbarMenuForExistingFragment();
        }
    }

    /**
     * Returns the index in craBusinessNumberList of the first selected picker item, comparing the
     * business number text without regard to case. For example, a selection "123abc" matches an
     * entry "123ABC" at index 2, giving 2. It returns -1 when nothing is selected or no entry
     * matches.
     */
    public Integer getBusinessPosition() {
        if (businessNumberPv.getSelectedItems() != null && !businessNumberPv.getSelectedItems().isEmpty()) {
            for (int i = 0; i < craBusinessNumberList.size(); i++) {
                if (((PickerAdapterItem) businessNumberPv.getSelectedItems().get(0)).description.equalsIgnoreCase(craBusinessNumberList.get(i).getBusinessNumber())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Scheduling tabs are left as they are on this step.
     */
    @Override
    public void formatSchedulingFragment(List fragmentTabs) {

    }

    /**
     * Returns true when any visible field differs from the state removeFormData restores, and
     * keeps the result in resultValidate. It checks the same fields under the same operation
     * conditions as the reset.
     */
    public boolean validateChangeComponent() {
        resultValidate = false;
        if (businessNumberPv.getVisibility() == View.VISIBLE && businessNumberPv.getSelectedItems() != null) {
            resultValidate = true;
        }
        // A business name counts as a change only if it differs from the selected profile name,
        // ignoring case, because the reset puts that name back.
        if (businessName.getVisibility() == View.VISIBLE && businessName.getText() != null && !businessName.getText().isEmpty() && !businessName.getText().equalsIgnoreCase(SessionInformation.getSingleton().getUserProfileSelected().getName())) {
            resultValidate = true;
        }
        if (contactName.getVisibility() == View.VISIBLE && contactName.getText() != null && !contactName.getText().isEmpty()) {
            resultValidate = true;
        }
        if (mobilePhone.getVisibility() == View.VISIBLE && mobilePhone.getText() != null && !mobilePhone.getText().isEmpty()) {
            resultValidate = true;
        }
        // For operations 8 and 17 the payment amount is not counted, matching the reset, which
        // does not clear it.
        if (!(manager.getOperation() == 8 || manager.getOperation() == 17) && paymentAmount.getVisibility() == View.VISIBLE && paymentAmount.getText() != null && !paymentAmount.getText().isEmpty()) {
            resultValidate = true;
        }
        if (description.getVisibility() == View.VISIBLE && description.getText() != null && !description.getText().isEmpty()) {
            resultValidate = true;
        }
        if (manager.getOperation() == 0 || manager.getOperation() == 10) {
            if (remittancePv.getVisibility() == View.VISIBLE && remittancePv.getSelectedItems() != null) {
                resultValidate = true;
            }
            if (grossPayroll.getVisibility() == View.VISIBLE && grossPayroll.getText() != null && !grossPayroll.getText().isEmpty()) {
                resultValidate = true;
            }
            if (numberEmployes.getVisibility() == View.VISIBLE && numberEmployes.getText() != null && !numberEmployes.getText().isEmpty()) {
                resultValidate = true;
            }
        }
        if (remittingPeriodDatePv.getVisibility() == View.VISIBLE && remittingPeriodDatePv.getSelectedDate() != null) {
            resultValidate = true;
        }
        // The payment date counts as changed only when it differs from receivedCoreTime, the value
        // the reset restores.
        if (paymentDatePv.getVisibility() == View.VISIBLE && !paymentDatePv.getSelectedDate().equals(receivedCoreTime.toDate())) {
            resultValidate = true;
        }
        return resultValidate;
    }
}

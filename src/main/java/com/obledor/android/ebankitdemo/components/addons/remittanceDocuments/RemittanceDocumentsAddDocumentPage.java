/*
 * Fragment form for adding or editing one remittance document, with a type picker, document
 * number, issue date, amount and additional details. onCreate reads the page arguments: the
 * callback, the edit flag and the prefill values. onCreateView inflates the layout, asks the
 * presenter for document types, wires the fields and buttons, and in edit mode prefills the fields
 * and shows the remove button. The type list arrives in onInteracETransfersDocumentTypesSuccess,
 * which fills the picker and checks the preselected type. Save validates the form, packs the
 * values into a GenericFilterResult and hands it to the callback before closing; remove asks for
 * confirmation first.
 */
package com.obledor.android.ebankitdemo.components.addons.remittanceDocuments;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.addons.defaults.presenters.EBMKInteracETransfersDocumentTypesPresenter;
import com.obledor.android.addons.defaults.response.Collection;
import com.obledor.android.addons.defaults.response.EBMKInteracETransfersDocumentTypesResponse;
import com.obledor.android.addons.defaults.views.EBMKInteracETransfersDocumentTypesView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class RemittanceDocumentsAddDocumentPage extends BaseFragment implements EBMKInteracETransfersDocumentTypesView {

    /**
     * The class hash is the same for every instance, so all instances send the presenter the same
     * tag.
     */
    protected static final Integer COMPONENT_TAG = RemittanceDocumentsAddDocumentPage.class.hashCode();

    private SuperRelativeLayout rootView;
    private EbkButton removeDocumentBtn, saveDocumentBtn;
    private RemittanceDocumentsAddDocumentPageInterface filterDialogInterface;
    /**
     * Prefill values and labels copied from the page arguments in getArguments.
     */
    private String documentNumber, issueDate, details, documentTypeId, documentTypeDesc, documentName, amounToBePaid, documentNumberText;
    private EbkEditTextView mDocumentNumber;
    private CanadianEbkPickerView issueDatePicker;
    private EbkEditTextView mAmount;
    private EbkEditTextView mAdditionalDetails;
    private boolean isEditDocument;

    public EbkPickerView mDocumentTypePv;
    /**
     * Stays null until the presenter reports success. getDataFromFilter and
     * setupDocumentTypePicker index into it.
     */
    private List<Collection> documentTypeList;

    @InjectPresenter
    EBMKInteracETransfersDocumentTypesPresenter interacETransfersDocumentTypesPresenter;

    /**
     * Picker items built in the same order as documentTypeList, so index i in one matches index i
     * in the other.
     */
    ArrayList<PickerAdapterItem> documentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs must be a RemittanceDocumentsPageArgs, otherwise the cast throws. This runs
        // before onCreateView so the edit flag and prefill values are ready when the view is
        // built.
        getArguments((RemittanceDocumentsPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_remittance_documents_details, container, false);

        // The answer comes back asynchronously through onInteracETransfersDocumentTypesSuccess or
        // onInteracETransfersDocumentTypesFailed.
        interacETransfersDocumentTypesPresenter.getDocumentTypes(COMPONENT_TAG);

        initializeElementsUI();
        // Hidden by default and made visible below only in edit mode.
        removeDocumentBtn.setVisibility(View.GONE);

        saveDocumentBtn.setOnClickListener(view -> {
            // On failure the form stays open, and the fields flagged during validation show their
            // errors.
            if (!validateAllFields()) {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));

            } else {
                ArrayList<RemittanceDocumentsAddDocumentPage.GenericFilterResult> dataFromFilter = getDataFromFilter();
                // The edit flag is passed through unchanged with the collected values.
                filterDialogInterface.onSaveDocument(dataFromFilter, isEditDocument);
                closeBaseDialog();
            }
        });
        if (isEditDocument) {
            removeDocumentBtn.setVisibility(View.VISIBLE);
            removeDocumentBtn.setOnClickListener(view -> showPopUpRemove());
            // Prefills the text and date fields. The type picker is preselected separately, once
            // the types arrive.
            constructView();
        }
        rootView.hideLoadingView();
        return rootView;
    }

    private void showPopUpRemove() {
        // Cancel only closes the dialog. Remove notifies the callback first, then closes it.
        EbkAlertButtonClickInterface cancel = this::closeBaseDialog;
        EbkAlertButtonClickInterface remove = this::remove;

        // The title joins the remove label, the lower-cased row label and the document name, e.g.
        // "Document 2" becomes "document 2" followed by the name.
        showAlertWithTwoButtons(
                getString(R.string.remittance_documents_remove_btn) + " " + documentNumberText.toLowerCase()+" "+documentName,
                getString(R.string.remittance_documents_remove_message),
                new EbkAlertButtonObject(getResources().getString(R.string.remittance_documents_cancel_btn), cancel),
                new EbkAlertButtonObject(getResources().getString(R.string.remittance_documents_remove_btn), remove),
                EbkAlertView.AlertType.WARNING.id(), true);
    }

    private void remove() {
        filterDialogInterface.onRemoveDocument();
        closeBaseDialog();
    }

    private void initializeElementsUI() {
        mDocumentTypePv = rootView.findViewById(R.id.remittance_documents_document_type);
        mDocumentNumber = rootView.findViewById(R.id.remittance_documents_document_number);
        // Input caps: 70 characters for the number and the amount, 400 for the details.
        mDocumentNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        issueDatePicker = rootView.findViewById(R.id.remittance_documents_issue_date_picker);
        mAmount = rootView.findViewById(R.id.remittance_documents_amount_paid);
        mAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mAdditionalDetails = rootView.findViewById(R.id.remittance_documents_additional_details);
        mAdditionalDetails.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        saveDocumentBtn = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        removeDocumentBtn = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        // Attaches the amount validator as soon as the field exists.
        formatAmount();
    }

    /**
     * Wraps any value. getDataFromFilter stores a single list of the form values in it.
     */
    public class GenericFilterResult {
        private Object result;

        public GenericFilterResult(Object result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }
    }

    /**
     * Because it extends Serializable, any implementation must be serializable as well.
     */
    public interface RemittanceDocumentsAddDocumentPageInterface extends Serializable {
        void onSaveDocument(ArrayList<RemittanceDocumentsAddDocumentPage.GenericFilterResult> filters, boolean isEditDocument);

        void onRemoveDocument();
    }

    private void formatAmount() {
        // The amount must be greater than 0.0; otherwise the invalid-amount message is shown.
        NumberValidationConstraint numberValidationTemp = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, getString(R.string.remittance_documents_invalid_amount));
        ArrayList<ValidatorConstraint> lsValidationConstraints = new ArrayList<>();
        lsValidationConstraints.add(numberValidationTemp);
        mAmount.setGenericValidator(new GenericValidator(lsValidationConstraints));
        mAmount.refreshUI();
    }


    @Override
    public void onInteracETransfersDocumentTypesSuccess(EBMKInteracETransfersDocumentTypesResponse response) {
        documentTypeList =  response.getResult().getCollection();

        // Builds one picker item per type description, keeping the server order.
        for (int i = 0; i < documentTypeList.size(); i++) {
            documentList.add(new PickerAdapterItem(documentTypeList.get(i).getDescription()));
        }

        // Only runs when a type id came in the arguments, as in edit mode, so that item is checked
        // before the list is handed to the picker.
        if (documentTypeId != null) {
            setupDocumentTypePicker();
        }
        mDocumentTypePv.setListItems(documentList);
        mDocumentTypePv.setFragmentManager(getChildFragmentManager());
        mDocumentTypePv.refreshUI();
    }

    @Override
    public void onInteracETransfersDocumentTypesFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    private void getArguments(RemittanceDocumentsPageArgs data) {
        filterDialogInterface = data.getRemittanceDocumentsAddDocumentDialogInterface();
        documentTypeId = data.getDocumentType();
        documentTypeDesc = data.getDocumentTypeDescription();
        documentNumber = data.getDocumentNumber();
        issueDate = data.getIssueDate();
        details = data.getDetails();
        isEditDocument = data.isEditDocument();
        documentName = data.getDocumentName();
        amounToBePaid = data.getAmounToBePaid();
        documentNumberText = data.getDocumentNumberText();
    }

    private ArrayList<RemittanceDocumentsAddDocumentPage.GenericFilterResult> getDataFromFilter() {
        ArrayList<RemittanceDocumentsAddDocumentPage.GenericFilterResult> genericFilterResults = new ArrayList<>();
        ArrayList<Object> results = new ArrayList<>();

        // The first selected picker position is mapped back to its type id; for example, position
        // 2 gives documentTypeList.get(2).getId(). Value order: id, number, server-format issue
        // date, amount, details, type description.
        results.add(documentTypeList.get(mDocumentTypePv.getSelectedPositions().get(0)).getId());
        results.add(mDocumentNumber.getText());
        results.add(GlobalizationDateUtils.convertDisplayStartDateToServer(issueDatePicker.getSelectedDate()));
        results.add(mAmount.getText());
        results.add(mAdditionalDetails.getText());
        // The description of the first checked item, or null when none is checked.
        results.add(getDocumentTypesOptionSelected());

        genericFilterResults.add(new RemittanceDocumentsAddDocumentPage.GenericFilterResult(results));

        return genericFilterResults;
    }

    private boolean validateAllFields() {
        boolean isAllOK = true;

        // &= does not short-circuit, so every check runs and each invalid field shows its own
        // error.
        isAllOK &= validatePicker(mDocumentTypePv);

        if (mDocumentNumber.getText().isEmpty()) {
            isAllOK = false;
            mDocumentNumber.showErrorMessage();
        }

        if (mAmount.getText().isEmpty()) {
            isAllOK = false;
            mAmount.showErrorMessage(getString(R.string.remittance_documents_amount_to_be_paid_empty));
        } else if (mAmount.getText().equals("0")) {
            isAllOK = false;
            mAmount.showErrorMessage(getString(R.string.remittance_documents_invalid_amount));
        }

        isAllOK &= validatePickerDates(issueDatePicker);

        return isAllOK;
    }

    private boolean validatePicker(EbkPickerView ebkPickerView) {
        // A null picker counts as valid. Otherwise a picker with no selection shows its error and
        // fails.
        if (ebkPickerView != null && ebkPickerView.getSelectedPositions().isEmpty() ) {
            ebkPickerView.showError();
            return false;
        }
        return true;
    }

    private String getDocumentTypesOptionSelected() {
        for (int i = 0; i < documentList.size(); i++) {
            if (documentList.get(i).isChecked) {
                return documentList.get(i).description;
            }
        }
        return null;
    }


    /**
     * Date pickers are checked by their selected date, not by selected positions.
     */
    private boolean validatePickerDates(EbkPickerView ebkPickerView) {
        if (ebkPickerView.getSelectedDate() == null) {
            ebkPickerView.showError();
            return false;
        }
        return true;
    }

    private void constructView() {
        if (documentNumber != null){
            mDocumentNumber.setText(documentNumber);
        }

        if (issueDate != null){
            // The stored issue-date string is parsed before being set on the picker.
            Date date = GlobalizationDateUtils.convertStringToDateTime(issueDate).toDate();
            issueDatePicker.setSelectedDate(date);
            issueDatePicker.setFragmentManager(getChildFragmentManager());
            issueDatePicker.refreshUI();
        }

        if (amounToBePaid != null){
            mAmount.setText(amounToBePaid);
            // The validator is attached again, and the field refreshed, after the prefilled amount
            // is set.
            formatAmount();
        }

        if (details != null){
            mAdditionalDetails.setText(details);
        }
    }

    private void setupDocumentTypePicker() {
        for (int i = 0; i < documentTypeList.size(); i++) {
            // Ids are compared with equals on the server id. Every matching item is checked,
            // though only the first checked one is reported as the selection.
            if (documentTypeList.get(i).getId().equals(documentTypeId)) {
                documentList.get(i).isChecked = true;
            }
        }
    }

}

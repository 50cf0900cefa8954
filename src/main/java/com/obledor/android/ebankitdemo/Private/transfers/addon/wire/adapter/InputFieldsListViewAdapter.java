/*
 * Renders one labelled editable field per InputCollection and writes each edit straight back into
 * that item's value. The caller reads the entered data from the same list it passed in.
 * onBindViewHolder fills the label and value, then sends required items to formatValidators and
 * resets optional ones to plain text with no validator or message. formatValidators gives the
 * destination account number a "greater than zero" whole-number rule. Every other required field
 * must match its item's regex, or an alphanumeric default, and must not be empty. clear empties
 * that shared list and tells the view the rows are gone.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.adapter;

import android.ebankit.com.uicomponents.editTextView.EbkEditText;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.wires.response.InputCollection;
import com.obledor.android.ebankitdemo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class InputFieldsListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is held, not copied; edits from onTextChanged and clear() both change it
     * in place.
     */
    private final List<InputCollection> inputCollectionList;
    private static final String TAG = InputFieldsListViewAdapter.class.getSimpleName();
    /**
     * Matched against InputCollection.getId to switch the account-number field to numeric
     * validation and input.
     */
    public static final String DESTINATION_ACCOUNT_NUMBER_ID = "DestinationAccountNumber";

    public InputFieldsListViewAdapter(List<InputCollection> inputCollectionList) {
        this.inputCollectionList = inputCollectionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_adapter_wires_input_fields, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (inputCollectionList != null) {
            viewHolder.inputField.setLabelText(inputCollectionList.get(holder.getAdapterPosition()).getLabel());
            viewHolder.inputField.setText(inputCollectionList.get(holder.getAdapterPosition()).getValue());

            // Only required fields get validators and an error message. Optional fields accept any
            // text, so a recycled row drops what the field it showed before had set.
            if (inputCollectionList.get(holder.getAdapterPosition()).getIsRequired()) {
                formatValidators(viewHolder, viewHolder.inputField, inputCollectionList.get(holder.getAdapterPosition()));
            } else {
                viewHolder.inputField.setGenericValidator(null);
                viewHolder.inputField.setInputType(EbkEditText.InputTypes.text);
                viewHolder.inputField.setErrorMessage(null);
                viewHolder.inputField.refreshUI();
            }
            viewHolder.inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Runs on every keystroke and stores the field's full text into the item at
                    // the holder's current adapter position, so the list always mirrors what is
                    // typed.
                    inputCollectionList.get(holder.getAdapterPosition()).setValue(viewHolder.inputField.getText());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        } else {
            viewHolder.inputField.setVisibility(View.GONE);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        if (inputCollectionList == null)
            return 0;

        return inputCollectionList.size();
    }

    /**
     * Needs a non-null list, since size() is called on it directly.
     */
    public void clear() {
        // The size is read before clearing because it is 0 afterwards; e.g. with 5 items this
        // sends notifyItemRangeRemoved(0, 5).
        int size = this.inputCollectionList.size();
        this.inputCollectionList.clear();
        this.notifyItemRangeRemoved(0, size);
    }

    private void formatValidators(ViewHolder viewHolder, EbkEditTextView etv, InputCollection inputCollection) {
        if (DESTINATION_ACCOUNT_NUMBER_ID.equals(inputCollection.getId())) {
            // The value must be a number greater than 0; the null third argument sets no message
            // here, and the message comes from setErrorMessage below.
            NumberValidationConstraint numberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0d, null);
            ArrayList<ValidatorConstraint> constraints = new ArrayList<ValidatorConstraint>();
            constraints.add(numberValidationConstraint);
            GenericValidator genericValidator = new GenericValidator(constraints);
            etv.setGenericValidator(genericValidator);
        } else {
            // Every slash is stripped from the server regex, e.g. "/^[0-9]{5}$/" compiles as
            // "^[0-9]{5}$". A null regex falls back to letters and digits only.
            StringFormatRegexValidationConstraint stringFormatRegexValidationConstraint = new StringFormatRegexValidationConstraint
                    (Pattern.compile(inputCollection.getRegex() == null ? "^[a-zA-Z0-9]*$" : inputCollection.getRegex().replace("/", "")),
                            etv.getResources().getString(R.string.wire_transfe_error_input, inputCollection.getLabel()));

            StringLengthValidationConstraint stringLengthValidationConstraint =
                    new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);

            // AND requires both the regex match and a length above 0, so the default pattern's "*"
            // still cannot pass an empty field.
            ValidatorConstraint regexEmptyValidationConstraint =
                    new ValidatorConstraint(ValidatorConstraint.ValidationConstraintOperators.AND,
                            stringFormatRegexValidationConstraint, stringLengthValidationConstraint, null);

            ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
            constraints.add(regexEmptyValidationConstraint);

            GenericValidator genericValidator = new GenericValidator(constraints);

            etv.setGenericValidator(genericValidator);
        }

        // Input type and error message follow the same id check; the account-number message uses
        // the label in lower case.
        if (DESTINATION_ACCOUNT_NUMBER_ID.equals(inputCollection.getId())) {
            etv.setInputType(EbkEditText.InputTypes.wholeNumber);
            etv.setErrorMessage(viewHolder.itemView.getContext().getString(R.string.wire_transfe_error_input,
                    inputCollection.getLabel().toLowerCase()));
        } else {
            etv.setInputType(EbkEditText.InputTypes.text);
            etv.setErrorMessage(etv.getResources().getString(R.string.wire_transfe_error_input, inputCollection.getLabel()));
        }

        // Applies the new validator, input type and message to the view.
        etv.refreshUI();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final EbkEditTextView inputField;

        public ViewHolder(View itemView) {
            super(itemView);
            inputField = itemView.findViewById(R.id.wire_transfer_input_field_tv);
        }
    }

    /**
     * Returns the list size whatever the position; onCreateViewHolder ignores viewType, so every
     * row inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return this.inputCollectionList.size();
    }

}

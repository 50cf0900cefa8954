// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a labelled text field that holds its text, checks it against a GenericValidator and shows the
// error under it. Built in code: a label, the field (with the currency after it when one is set)
// and the error text. Layout attributes: ebkLabelText, ebkErrorText, android:hint, android:text,
// android:inputType, android:maxLength.
package android.ebankit.com.uicomponents.editTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.ebankit.com.uicomponents.R;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EbkEditTextView extends LinearLayout {

    private static final int ERROR_COLOR = Color.parseColor("#C62828");
    private static final int SUCCESS_COLOR = Color.parseColor("#2E7D32");

    private final TextView labelTv;
    private final EbkEditText editText;
    private final TextView currencyTv;
    private final TextView errorTv;
    private final int labelColor;
    private GenericValidator genericValidator;
    private String errorMessage;
    private String shownError;
    private TextWatcher textWatcherValidator;
    private InputFilter[] filters = new InputFilter[0];
    private Integer maxAmountDecimalPlaces;

    public EbkEditTextView(Context context) {
        this(context, null);
    }

    public EbkEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EbkEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        labelTv = new TextView(context);
        labelTv.setTextSize(12);
        labelColor = labelTv.getCurrentTextColor();
        addView(labelTv);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        editText = new EbkEditText(context);
        editText.setId(R.id.floating_label_edit_text);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        currencyTv = new TextView(context);
        currencyTv.setVisibility(GONE);
        row.addView(currencyTv);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        errorTv = new TextView(context);
        errorTv.setTextSize(12);
        errorTv.setTextColor(ERROR_COLOR);
        errorTv.setVisibility(GONE);
        addView(errorTv);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EbkEditTextView, defStyleAttr, 0);
        setLabelText(a.getString(R.styleable.EbkEditTextView_ebkLabelText));
        errorMessage = a.getString(R.styleable.EbkEditTextView_ebkErrorText);
        editText.setHint(a.getString(R.styleable.EbkEditTextView_android_hint));
        if (a.hasValue(R.styleable.EbkEditTextView_android_inputType)) {
            editText.setInputType(a.getInt(R.styleable.EbkEditTextView_android_inputType, InputType.TYPE_CLASS_TEXT));
        }
        if (a.hasValue(R.styleable.EbkEditTextView_android_maxLength)) {
            filters = new InputFilter[]{new InputFilter.LengthFilter(a.getInt(R.styleable.EbkEditTextView_android_maxLength, 0))};
        }
        String text = a.getString(R.styleable.EbkEditTextView_android_text);
        a.recycle();
        applyFilters();
        editText.setText(text);

        // Once an error is shown, typing checks the text again and clears the error when it holds.
        setTextWatcherValidator(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (shownError != null) {
                    validateText();
                }
            }
        });
    }

    /** The text as typed, never null. */
    public String getText() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text == null ? "" : text);
    }

    /** Puts the cursor at this position of the text. */
    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setLabelText(String labelText) {
        labelTv.setText(labelText);
        labelTv.setVisibility(labelText == null || labelText.isEmpty() ? GONE : VISIBLE);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorTextAppearance(int styleRes) {
        errorTv.setTextAppearance(styleRes);
    }

    public void setGenericValidator(GenericValidator genericValidator) {
        this.genericValidator = genericValidator;
    }

    public GenericValidator getGenericValidator() {
        return genericValidator;
    }

    public void setInputType(EbkEditText.InputTypes inputType) {
        editText.setInputType(inputType.androidInputType());
    }

    /** Shows the currency after the field. */
    public void setCurrency(String currency) {
        currencyTv.setText(currency);
        currencyTv.setVisibility(currency == null || currency.isEmpty() ? GONE : VISIBLE);
    }

    /** Amounts then take at most this many digits after the decimal point (no point for 0). */
    public void setMaxAmountDecimalPlaces(Integer maxAmountDecimalPlaces) {
        this.maxAmountDecimalPlaces = maxAmountDecimalPlaces;
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        applyFilters();
    }

    public void setFilters(InputFilter[] filters) {
        this.filters = filters == null ? new InputFilter[0] : filters;
        applyFilters();
    }

    private void applyFilters() {
        List<InputFilter> all = new ArrayList<>(Arrays.asList(filters));
        if (maxAmountDecimalPlaces != null) {
            int places = maxAmountDecimalPlaces;
            all.add((CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                if (point < 0 || (places > 0 && result.length() - point - 1 <= places)) {
                    return null;
                }
                // A whole text set at once keeps the digits that fit; a typed one is refused.
                boolean whole = dstart == 0 && dend == dest.length();
                return whole ? result.substring(0, places == 0 ? point : point + 1 + places) : "";
            });
        }
        editText.setFilters(all.toArray(new InputFilter[0]));
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** Replaces the watcher that checks the text while it is typed. */
    public void setTextWatcherValidator(TextWatcher watcher) {
        if (textWatcherValidator != null) {
            editText.removeTextChangedListener(textWatcherValidator);
        }
        textWatcherValidator = watcher;
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        editText.setOnClickListener(listener);
    }

    /**
     * Checks the text against the validator (no validator: any text holds) and shows or hides
     * the error accordingly.
     */
    public boolean validateText() {
        if (genericValidator == null || genericValidator.validate(getText())) {
            hideErrorMessage();
            return true;
        }
        String message = genericValidator.getErrorMessage();
        showErrorMessage(message != null ? message : errorMessage);
        return false;
    }

    public void showErrorMessage() {
        showErrorMessage(errorMessage);
    }

    public void showErrorMessage(String message) {
        shownError = message == null ? "" : message;
        errorTv.setTextColor(ERROR_COLOR);
        errorTv.setText(shownError);
        errorTv.setVisibility(shownError.isEmpty() ? GONE : VISIBLE);
        labelTv.setTextColor(ERROR_COLOR);
    }

    /** Shows a message that the text is good (such as an available user name) under the field. */
    public void showSuccessMessage(String message) {
        hideErrorMessage();
        errorTv.setTextColor(SUCCESS_COLOR);
        errorTv.setText(message);
        errorTv.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
    }

    public void hideErrorMessage() {
        shownError = null;
        errorTv.setVisibility(GONE);
        labelTv.setTextColor(labelColor);
    }

    /** Greys the field out and stops editing. */
    public void disableView() {
        setViewEnabled(false);
    }

    /** Enables the field again and clears its error. */
    public void cleanAllStates() {
        setViewEnabled(true);
        hideErrorMessage();
    }

    private void setViewEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setViewEnabled(enabled);
    }

    /** Shows the current label, error and field settings again. */
    public void refreshUI() {
        applyFilters();
        if (shownError != null) {
            validateText();
        }
    }
}

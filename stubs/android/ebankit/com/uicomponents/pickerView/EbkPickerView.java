// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a labelled field that opens a chooser when tapped: a single-choice list, a multiple-choice list
// (optionally in groups, with a select-all box) or a date. The choice is kept in the options'
// isChecked flags or in the selected date; refreshUI shows it and tells the label change listener
// when the shown text changed. Built in code: the label, the tappable row (id picker_main_layout)
// and the error text. Layout attributes: ebkLabelText, ebkErrorText, android:hint, ebkPickerType.
package android.ebankit.com.uicomponents.pickerView;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.ebankit.com.uicomponents.R;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterGroupItem;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EbkPickerView extends LinearLayout {

    private static final int ERROR_COLOR = Color.parseColor("#C62828");

    public enum PickerTypes {
        singleOption, multiOption, date
    }

    public interface PickerLabelChangeListener {
        void onTextChanged();
    }

    private final TextView labelTv;
    private final LinearLayout mainLayout;
    private final TextView valueTv;
    private final TextView errorTv;
    private final int labelColor;
    private PickerTypes pickerType;
    private ArrayList<PickerAdapterItem> listItems;
    private ArrayList<PickerAdapterGroupItem> listGroupItems;
    private Date selectedDate;
    private Date minDate;
    private Date maxDate;
    private DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM);
    private String hint;
    private String dialogTitle;
    private String errorMessage;
    private boolean showSelectAllButton;
    private PickerLabelChangeListener pickerLabelChangeListener;
    private String notifiedText = "";
    private FragmentManager fragmentManager;

    public EbkPickerView(Context context) {
        this(context, null);
    }

    public EbkPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EbkPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        labelTv = new TextView(context);
        labelTv.setTextSize(12);
        labelColor = labelTv.getCurrentTextColor();
        addView(labelTv);

        mainLayout = new LinearLayout(context);
        mainLayout.setId(R.id.picker_main_layout);
        int padding = dp(8);
        mainLayout.setPadding(0, padding, 0, padding);
        valueTv = new TextView(context);
        valueTv.setTextSize(16);
        mainLayout.addView(valueTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView arrow = new TextView(context);
        arrow.setText("\u25BE");
        mainLayout.addView(arrow);
        mainLayout.setOnClickListener(v -> openChooser());
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        errorTv = new TextView(context);
        errorTv.setTextSize(12);
        errorTv.setTextColor(ERROR_COLOR);
        errorTv.setVisibility(GONE);
        addView(errorTv);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EbkPickerView, defStyleAttr, 0);
        setPickerFloatingLabelText(a.getString(R.styleable.EbkPickerView_ebkLabelText));
        errorMessage = a.getString(R.styleable.EbkPickerView_ebkErrorText);
        hint = a.getString(R.styleable.EbkPickerView_android_hint);
        if (a.hasValue(R.styleable.EbkPickerView_ebkPickerType)) {
            pickerType = PickerTypes.values()[a.getInt(R.styleable.EbkPickerView_ebkPickerType, 0)];
        }
        a.recycle();
        render();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // region configuration

    public void setPickerType(PickerTypes pickerType) {
        this.pickerType = pickerType;
    }

    public void setListItems(ArrayList<PickerAdapterItem> listItems) {
        this.listItems = listItems;
        this.listGroupItems = null;
        render();
    }

    public ArrayList<PickerAdapterItem> getListItems() {
        return listItems;
    }

    /** Lists the options in titled groups; the choice is then a multiple one. */
    public void setListGroupItems(ArrayList<PickerAdapterGroupItem> listGroupItems) {
        this.listGroupItems = listGroupItems;
        this.listItems = null;
        render();
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
        render();
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setDateFormatter(DateFormat dateFormatter) {
        this.dateFormatter = dateFormatter;
        render();
    }

    /** Kept for the callers; the choosers are shown as dialogs of this view's context. */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setPickerFloatingLabelText(String labelText) {
        labelTv.setText(labelText);
        labelTv.setVisibility(labelText == null || labelText.isEmpty() ? GONE : VISIBLE);
    }

    public void setPickerDialogToolbarTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setShowSelectAllButton(boolean showSelectAllButton) {
        this.showSelectAllButton = showSelectAllButton;
    }

    public void setPickerLabelChangeListener(PickerLabelChangeListener pickerLabelChangeListener) {
        this.pickerLabelChangeListener = pickerLabelChangeListener;
    }

    // endregion

    // region selection

    private boolean isDatePicker() {
        if (pickerType != null) {
            return pickerType == PickerTypes.date;
        }
        return listItems == null && listGroupItems == null && (selectedDate != null || minDate != null || maxDate != null);
    }

    private boolean isMultiple() {
        return pickerType == PickerTypes.multiOption || listGroupItems != null;
    }

    /** Every option, the groups' ones one after the other. */
    private List<PickerAdapterItem> allItems() {
        List<PickerAdapterItem> all = new ArrayList<>();
        if (listItems != null) {
            all.addAll(listItems);
        } else if (listGroupItems != null) {
            for (PickerAdapterGroupItem group : listGroupItems) {
                if (group.items != null) {
                    all.addAll(group.items);
                }
            }
        }
        return all;
    }

    public ArrayList<PickerAdapterItem> getSelectedItems() {
        ArrayList<PickerAdapterItem> selected = new ArrayList<>();
        for (PickerAdapterItem item : allItems()) {
            if (item.isChecked) {
                selected.add(item);
            }
        }
        return selected;
    }

    public ArrayList<Integer> getSelectedPositions() {
        ArrayList<Integer> positions = new ArrayList<>();
        List<PickerAdapterItem> all = allItems();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isChecked) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** Chooses only the option at this position; null or a position outside the list chooses none. */
    public void selectOption(Integer position) {
        List<PickerAdapterItem> all = allItems();
        for (int i = 0; i < all.size(); i++) {
            all.get(i).isChecked = position != null && i == position;
        }
        refreshUI();
    }

    public void selectElementByPosition(Integer position) {
        selectOption(position);
    }

    /** The text the field shows for the current choice, "" when there is none. */
    public String getLabelText() {
        if (isDatePicker()) {
            return selectedDate == null ? "" : dateFormatter.format(selectedDate);
        }
        StringBuilder text = new StringBuilder();
        for (PickerAdapterItem item : getSelectedItems()) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(item.getShownText());
        }
        return text.toString();
    }

    // endregion

    // region state

    private void render() {
        String text = getLabelText();
        if (text.isEmpty()) {
            valueTv.setText(hint);
            valueTv.setAlpha(0.5f);
        } else {
            valueTv.setText(text);
            valueTv.setAlpha(1f);
        }
    }

    /** Shows the current choice, and tells the listener when the shown text changed. */
    public void refreshUI() {
        render();
        String text = getLabelText();
        if (!text.equals(notifiedText)) {
            notifiedText = text;
            if (pickerLabelChangeListener != null) {
                pickerLabelChangeListener.onTextChanged();
            }
        }
    }

    /** Clears the choice, the error and the disabled state. */
    public void resetUI() {
        for (PickerAdapterItem item : allItems()) {
            item.isChecked = false;
        }
        selectedDate = null;
        cleanAllStates();
        refreshUI();
    }

    /** Clears the error and the disabled state. */
    public void cleanAllStates() {
        setEnabled(true);
        hideError();
    }

    public void disable() {
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mainLayout.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    /** The message showError shows. */
    public void setPickerErrorMessageText(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void showError() {
        showError(errorMessage);
    }

    public void showError(String message) {
        errorTv.setText(message);
        errorTv.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
        labelTv.setTextColor(ERROR_COLOR);
        valueTv.setTextColor(ERROR_COLOR);
    }

    public void hideError() {
        errorTv.setVisibility(GONE);
        labelTv.setTextColor(labelColor);
        valueTv.setTextColor(labelColor);
    }

    // endregion

    // region choosers

    private String chooserTitle() {
        return dialogTitle != null ? dialogTitle : labelTv.getText().toString();
    }

    private void openChooser() {
        if (!isEnabled()) {
            return;
        }
        hideError();
        if (isDatePicker()) {
            openDateChooser();
        } else if (isMultiple()) {
            openMultipleChooser();
        } else {
            openSingleChooser();
        }
    }

    private void openDateChooser() {
        Calendar shown = Calendar.getInstance();
        if (selectedDate != null) {
            shown.setTime(selectedDate);
        } else if (minDate != null && minDate.after(shown.getTime())) {
            shown.setTime(minDate);
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            selectedDate = chosen.getTime();
            refreshUI();
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        dialog.setTitle(chooserTitle());
        dialog.show();
    }

    private void openSingleChooser() {
        List<PickerAdapterItem> all = allItems();
        String[] texts = new String[all.size()];
        int checked = -1;
        for (int i = 0; i < all.size(); i++) {
            texts[i] = all.get(i).description;
            if (checked < 0 && all.get(i).isChecked) {
                checked = i;
            }
        }
        new AlertDialog.Builder(getContext())
                .setTitle(chooserTitle())
                .setSingleChoiceItems(texts, checked, (dialog, which) -> {
                    dialog.dismiss();
                    selectOption(which);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void openMultipleChooser() {
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        list.setPadding(dp(16), dp(8), dp(16), dp(8));
        List<PickerAdapterItem> all = allItems();
        List<CheckBox> boxes = new ArrayList<>();
        CheckBox selectAll = null;
        if (showSelectAllButton) {
            selectAll = new CheckBox(context);
            selectAll.setText(R.string.ebk_select_all);
            list.addView(selectAll);
        }
        int index = 0;
        List<PickerAdapterGroupItem> groups = listGroupItems;
        int groupCount = groups != null ? groups.size() : 1;
        for (int g = 0; g < groupCount; g++) {
            List<PickerAdapterItem> items = groups != null ? groups.get(g).items : all;
            if (groups != null) {
                TextView header = new TextView(context);
                header.setText(groups.get(g).title);
                header.setTypeface(Typeface.DEFAULT_BOLD);
                header.setPadding(0, dp(8), 0, 0);
                list.addView(header);
            }
            for (int i = 0; items != null && i < items.size(); i++, index++) {
                CheckBox box = new CheckBox(context);
                box.setText(all.get(index).description);
                box.setChecked(all.get(index).isChecked);
                boxes.add(box);
                list.addView(box);
            }
        }
        if (selectAll != null) {
            boolean allChecked = !boxes.isEmpty();
            for (CheckBox box : boxes) {
                allChecked &= box.isChecked();
            }
            selectAll.setChecked(allChecked);
            selectAll.setOnClickListener(v -> {
                boolean checked = ((CheckBox) v).isChecked();
                for (CheckBox box : boxes) {
                    box.setChecked(checked);
                }
            });
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        new AlertDialog.Builder(context)
                .setTitle(chooserTitle())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < boxes.size(); i++) {
                        all.get(i).isChecked = boxes.get(i).isChecked();
                    }
                    refreshUI();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // endregion
}

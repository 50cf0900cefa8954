/*
 * Lets the user choose a start and end date to filter scheduled transfers, shown as a dialog page.
 * onCreate reads the initial date strings and the result interface from
 * ScheduledTransfersFilterPageArgs. constructView loads those strings into two date pickers and
 * rewrites each string whenever its picker's label changes. Apply checks that the end date is not
 * before the start date; if the check passes, it sends [start, end] to the interface and closes
 * the dialog. Clear resets the range to today through six months ahead and rebuilds the pickers.
 */
package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class ScheduledTransfersFilterFragment extends BaseFragment {
    private CanadianEbkPickerView startDatePicker;
    private CanadianEbkPickerView endDatePicker;
    /**
     * Date strings. Null means unset, and while either is null dateValidations skips the order
     * check.
     */
    private String startDate = null;
    private String endDate = null;
    private SuperRelativeLayout rootView;
    private EbkTopAlertView ebkTopAlertView;
    private ScheduledTransfersFilterDialogInterface scheduledTransfersFilterDialogInterface;

    public ScheduledTransfersFilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs must be a ScheduledTransfersFilterPageArgs, or the cast throws. Reading it in
        // onCreate fills the fields before onCreateView builds the pickers.
        getArguments((ScheduledTransfersFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_scheduled_transfers_filter, container, false);
        rootView.hideLoadingView();

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();

        final EbkButton applyBt = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        applyBt.setOnClickListener((v) -> {
            // The results are built before validation but delivered only when no error is found.
            // On error the dialog stays open, showing the top alert.
            ArrayList<GenericFilterResult> filterResults = getDataFromFilter();
            if (!dateValidations()) {
                scheduledTransfersFilterDialogInterface.onSearchClicked(filterResults);
                closeBaseDialog();
            }
        });

        final EbkButton clearBtn = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearBtn.setVisibility(View.VISIBLE);
        clearBtn.setOnClickListener((v) -> {
            // Clear overwrites both strings, then constructView pushes them back into the pickers.
            setDefaultValues();
            constructView();
        });
        constructView();
        return rootView;
    }

    private void getArguments(ScheduledTransfersFilterPageArgs pageArgs) {
        scheduledTransfersFilterDialogInterface = pageArgs.getScheduledTransfersFilterDialogInterface();
        startDate = pageArgs.getStartDate();
        endDate = pageArgs.getEndDate();
    }

    /**
     * Runs at creation and after Clear. A picker is preselected only when its string is non-null,
     * so an unset date keeps the picker's current selection.
     */
    private void constructView() {

        endDatePicker = rootView.findViewById(R.id.addon_filter_end_date_picker);
        if (endDate != null) {
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());
        }
        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null) {
                // A picker with no selection leaves the previous string in place. The end date is
                // formatted through the same server conversion and Medium date format as the start
                // date.
                endDate = GlobalizationDateUtils.getDateStringFromDateType(GlobalizationDateUtils.convertDisplayStartDateToServer(endDatePicker.getSelectedDate()), DateType.Medium, DateDisplayType.Date);
            }

        });
        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

        startDatePicker = rootView.findViewById(R.id.addon_filter_start_date_picker);
        if (startDate != null) {
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }
        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                startDate = GlobalizationDateUtils.getDateStringFromDateType(GlobalizationDateUtils.convertDisplayStartDateToServer(startDatePicker.getSelectedDate()), DateType.Medium, DateDisplayType.Date);
            }

        });
        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();
    }


    private ArrayList<GenericFilterResult> getDataFromFilter() {
        // Returns exactly one GenericFilterResult. Its value is a two-item list, with the start at
        // index 0 and the end at index 1; either may be null.
        ArrayList<GenericFilterResult> results = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        values.add(startDate);
        values.add(endDate);
        results.add(new GenericFilterResult(values));
        return results;
    }

    /**
     * Returns true when an error was found, so callers proceed only on false. Both picker dates
     * are cut to midnight, so a same-day range passes. For example, start 10 Mar 15:00 and end 10
     * Mar 09:00 both become 10 Mar 00:00, and before() is false.
     */
    private Boolean dateValidations() {
        Boolean isFilterWithErrors = false;
        if (startDate != null && endDate != null) {
            final Date startDate = getZeroTimeDate(startDatePicker.getSelectedDate());
            final Date endDate = getZeroTimeDate(endDatePicker.getSelectedDate());

            if (endDate.before(startDate)) {
                // Any earlier alert is dismissed first, so only one error alert is shown at a
                // time.
                if (ebkTopAlertView != null) {
                    ebkTopAlertView.dismiss();
                }
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                isFilterWithErrors = true;
            }
        }
        return isFilterWithErrors;
    }

    private static Date getZeroTimeDate(Date dateToClear) {
        // Uses a Calendar in the device's default time zone, so "midnight" is local midnight.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateToClear);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private void setDefaultValues() {
        // Start is today at 00:00:00.000 and end is 23:59:59.999 six months later. From 31 Aug the
        // end becomes the last day of February, because Joda's plusMonths clamps to the last valid
        // day of the month.
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(0, 0, 0, 0));
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(23, 59, 59, 999).plusMonths(6));
    }


    /**
     * Extends Serializable because it is stored in the Serializable
     * ScheduledTransfersFilterPageArgs.
     */
    public interface ScheduledTransfersFilterDialogInterface extends Serializable {
        public void onSearchClicked(ArrayList<GenericFilterResult> results);
    }

    /**
     * A non-static inner class, so each instance holds a reference to this fragment. The value is
     * an untyped Object, which receivers must cast; here it is an ArrayList of date strings.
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

}

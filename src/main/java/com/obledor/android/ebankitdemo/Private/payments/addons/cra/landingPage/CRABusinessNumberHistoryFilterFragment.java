/*
 * Lets the user choose a start and end date to filter business number payment history. onCreate
 * reads the result callback and any earlier date strings from the page args, and constructView
 * loads both pickers from those strings and listens for picks so the strings stay in server
 * format. Apply packs the two strings into one GenericFilterResult and passes it to the callback
 * only when the end date is not before the start date, then closes the dialog. Clear resets to a
 * window from six months ago to tomorrow and rebuilds the pickers.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class CRABusinessNumberHistoryFilterFragment extends BaseFragment {

    private SuperRelativeLayout rootView;
    private CanadianEbkPickerView startDatePicker;
    private CanadianEbkPickerView endDatePicker;

    private CRABusinessNumberHistoryFilterDialogInterface craBusinessNumberHistoryFilterDialogInterface;

    /**
     * The chosen dates are held as server-format strings, where null means no date has been
     * chosen. The page args, the picker listeners and setDefaultValues all set them.
     */
    private String startDate = null;
    private String endDate = null;
    /**
     * The number of days past today midnight used for the default end date.
     */
    private final int DAYS_TO_ADD = 1;
    private EbkTopAlertView ebkTopAlertView;

    public interface CRABusinessNumberHistoryFilterDialogInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> genericFilterResult);
    }

    /**
     * Wraps a filter value of any type; this screen always stores a two-item list of date strings
     * in it.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView so that constructView can load the pickers from the
        // passed dates.
        getArguments((CRABusinessNumberHistoryFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_business_number_history_filter, container, false);
        rootView.hideLoadingView();
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();
        final EbkButton apply = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        apply.setOnClickListener(view -> {
            // dateValidations returns true when it has shown an error, so the negation means the
            // dates are valid.
            final ArrayList<GenericFilterResult> genericFilterResult = getDataFromFilter();
            if (!dateValidations()) {
                craBusinessNumberHistoryFilterDialogInterface.onSearchClicked(genericFilterResult);
                closeBaseDialog();
            }
        });

        final EbkButton clear = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clear.setVisibility(View.VISIBLE);
        clear.setOnClickListener(view -> {
            // The strings are reset first and then constructView runs again, so the pickers show
            // the new defaults.
            setDefaultValues();
            constructView();
        });
        constructView();
        return rootView;
    }

    private void constructView() {
        startDatePicker = rootView.findViewById(R.id.addon_filter_start_date_picker);
        // A picker is preloaded only when a date string exists; otherwise it keeps its own
        // selection.
        if (this.startDate != null) {
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(this.startDate).toDate());
        }
        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                // The start date goes through the start-date conversion, while the end picker uses
                // the end-date one.
                startDate = GlobalizationDateUtils.convertDisplayStartDateToServer(startDatePicker.getSelectedDate());
            }
        });
        // The child fragment manager ties the picker dialogs to this fragment.
        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();

        endDatePicker = rootView.findViewById(R.id.addon_filter_end_date_picker);
        if (this.endDate != null) {
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(this.endDate).toDate());
        }

        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null) {
                endDate = GlobalizationDateUtils.convertDisplayEndDateToServer(endDatePicker.getSelectedDate());
            }
        });
        endDatePicker.setFragmentManager(getChildFragmentManager());

        endDatePicker.refreshUI();
    }

    private void getArguments(CRABusinessNumberHistoryFilterPageArgs getArguments) {
        craBusinessNumberHistoryFilterDialogInterface = getArguments.getCraBusinessNumberHistoryFilterDialogInterface();
        startDate = getArguments.getStartDate();
        endDate = getArguments.getEndDate();
    }

    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> genericFilterResults = new ArrayList<>();
        // The order is fixed, with the start at index 0 and the end at index 1; either entry may
        // be null.
        ArrayList<String> dates = new ArrayList<>();
        dates.add(startDate);
        dates.add(endDate);
        final GenericFilterResult dateFilterResult = new GenericFilterResult(dates);
        genericFilterResults.add(dateFilterResult);
        return genericFilterResults;
    }

    private Boolean dateValidations() {
        // Dates are checked only when both strings are set, so a range that is open at either end
        // always passes.
        if (this.startDate != null && this.endDate != null) {
            // The time of day is removed before comparing. For example, a start at 15:00 and an
            // end at 09:00 on the same day both become midnight, so the range passes because the
            // end is not before the start.
            Date startDate = getZeroTimeDate(startDatePicker.getSelectedDate());
            Date endDate = getZeroTimeDate(endDatePicker.getSelectedDate());
            if (endDate.before(startDate)) {
                // Any earlier alert is dismissed so that only one error shows at a time.
                if (ebkTopAlertView != null)
                    ebkTopAlertView.dismiss();

                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), new EbkTopAlertTextObject(getResources().getString(R.string.addons_filter_error_start_date_bigger_than_end_date)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                return true;
            }
        }
        return false;
    }

    private static Date getZeroTimeDate(Date date) {
        Date res;
        // Calendar.getInstance uses the default time zone and locale, so "midnight" here means
        // local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        res = calendar.getTime();
        return res;
    }

    private void setDefaultValues(){
        // Both ends start from today at midnight: the start moves back six months, and the end
        // moves forward DAYS_TO_ADD days (tomorrow at midnight).
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(0, 0, 0, 0).minusMonths(6));
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(0, 0, 0, 0).plusDays(DAYS_TO_ADD));
    }

}

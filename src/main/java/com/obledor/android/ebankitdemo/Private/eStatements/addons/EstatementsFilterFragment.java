/*
 * Shows a start/end date filter dialog and reports the chosen range through a callback. The range
 * is kept as two server-format strings. The page arguments seed them, constructView converts them
 * into picker dates, and each picker's label-change listener converts a new selection back into a
 * string. Apply packs both strings into one GenericFilterResult and sends it only when
 * dateValidations finds no error. Clear resets the strings to a window around today and rebuilds
 * the pickers from them.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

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

public class EstatementsFilterFragment extends BaseFragment {
    private SuperRelativeLayout rootView;
    private EstatementsFilterFragment.EstatementsDialogInterface estatementsDialogInterface;
    private CanadianEbkPickerView startDatePicker;
    private CanadianEbkPickerView endDatePicker;
    private EbkTopAlertView ebkTopAlertView;
    /**
     * Server-format date strings holding the current range; null means no date is chosen, so the
     * matching picker starts empty.
     */
    private String startDate = null;
    private String endDate = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs must be an EstatementsFilterPageArgs, or this cast throws a ClassCastException.
        EstatementsFilterPageArgs args = (EstatementsFilterPageArgs) pageArgs;
        getArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_estatements_download_filter, container, false);
        rootView.hideLoadingView();

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();

        EbkButton btApply = (EbkButton) rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        btApply.setOnClickListener(view -> {
                    ArrayList<GenericFilterResult> genericFilterResults = getDataFromFilter();

                    // dateValidations returns true on error, so the callback runs and the dialog
                    // closes only when the range is valid or is not checked; on error the dialog
                    // stays open with the alert shown.
                    if (!dateValidations()) {
                        estatementsDialogInterface.onSearchClicked(genericFilterResults);
                        closeBaseDialog();
                    }
                }
        );

        EbkButton btClear = (EbkButton) rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        btClear.setVisibility(View.VISIBLE);
        btClear.setOnClickListener(view -> {
                    // The strings must be reset first because constructView reads startDate and
                    // endDate to set each picker.
                    setDefaultValues();
                    constructView();
                }
        );

        constructView();

        return rootView;
    }

    private void getArguments(EstatementsFilterPageArgs estatementsFilterPageArgs) {
        estatementsDialogInterface = estatementsFilterPageArgs.getEstatementsDialogInterface();
        startDate = estatementsFilterPageArgs.getStartDate();
        endDate = estatementsFilterPageArgs.getEndDate();
    }

    /**
     * Looks up both pickers, preselects them from the stored strings when present, and installs
     * listeners that write new selections back as server strings. A change to no date leaves the
     * previous string unchanged. This method runs again after Clear, which is how the default
     * range reaches the pickers.
     */
    private void constructView() {
        startDatePicker = rootView.findViewById(R.id.addon_filter_start_date_picker);
        if (startDate != null) {
            DateTime dateTimeStart = GlobalizationDateUtils.convertStringToDateTime(startDate);
            Date dateStart = dateTimeStart.toDate();
            startDatePicker.setSelectedDate(dateStart);
        }
        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(startDatePicker.getSelectedDate()));
            }
        });
        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();

        endDatePicker = rootView.findViewById(R.id.addon_filter_end_date_picker);
        if (endDate != null) {
            DateTime dateTimeEnd = GlobalizationDateUtils.convertStringToDateTime(endDate);
            Date dateEnd = dateTimeEnd.toDate();
            endDatePicker.setSelectedDate(dateEnd);
        }

        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null) {
                endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(endDatePicker.getSelectedDate()));
            }
        });
        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

    }

    /**
     * Returns one result whose object is a two-element list: index 0 holds the start string and
     * index 1 the end string, and either may be null.
     */
    private ArrayList<EstatementsFilterFragment.GenericFilterResult> getDataFromFilter() {
        ArrayList<EstatementsFilterFragment.GenericFilterResult> genericFilterResults = new ArrayList<>();

        ArrayList<String> datesSelected = new ArrayList<>();
        datesSelected.add(startDate);
        datesSelected.add(endDate);

        genericFilterResults.add(new GenericFilterResult(datesSelected));

        return genericFilterResults;
    }

    /**
     * Returns true only when both strings and both picker dates exist and the end day falls before
     * the start day; a missing date skips the check and returns false. Times are cut to midnight
     * first, so a same-day range passes: a start at 14:00 and an end at 09:00 on one day both
     * become 00:00, and end.before(start) is false. Any alert already shown is dismissed before a
     * new one is created, so only one stays visible.
     */
    private Boolean dateValidations() {
        boolean hasError = false;
        if (startDate != null && endDate != null
                && startDatePicker.getSelectedDate() != null && endDatePicker.getSelectedDate() != null) {
            Date startDate = getZeroTimeDate(startDatePicker.getSelectedDate());
            Date endDate = getZeroTimeDate(endDatePicker.getSelectedDate());

            if (endDate.before(startDate)) {
                hasError = true;
                if (ebkTopAlertView != null) {
                    ebkTopAlertView.dismiss();
                }

                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));

                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
            }
        }
        return hasError;
    }

    /**
     * Returns a new Date for the same calendar day at 00:00:00.000 in the device's default time
     * zone; the Date passed in is not modified.
     */
    private static Date getZeroTimeDate(Date fecha) {
        Date res = fecha;
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(fecha);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        res = calendar.getTime();

        return res;
    }

    /**
     * Sets the range to twelve months centred on today at midnight: the start six months back and
     * the end six months ahead. Joda-Time clamps the day of month when the target month is
     * shorter, so the 31st moved into a 30-day month lands on the 30th.
     */
    private void setDefaultValues() {

        DateTime dateTime = new DateTime().withTime(0, 0, 0, 0);
        DateTime dateTimeMin = dateTime.minusMonths(6);
        DateTime dateTimeMax = dateTime.plusMonths(6);

        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(dateTimeMin);
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(dateTimeMax);
    }

    public interface EstatementsDialogInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> result);
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing fragment; it
     * wraps whatever object getDataFromFilter puts into it.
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

/*
 * Builds the My Activity screen as a vertical list of activity pages the user can open. It also
 * shows a one-time success message when the page was opened with an isShowFeedback flag.
 * onCreateView reads that flag from the page data into isCancelled. onResume then shows the
 * message, and clearFeedback resets both the field and the page data so the message is not shown
 * again. getActivities filters a fixed tag list by the session's cart setting and by page access,
 * then maps each tag to an icon, a title and a navigation click handler.
 */
package com.obledor.android.ebankitdemo.Private.myActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionAdapter;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionSetupInfo;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.objects.ToolbarPageConfigs;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MyActivityFragment extends BaseFragment {

    /**
     * Set to true in onCreateView when the page data carries isShowFeedback as true. Consumed and
     * reset in onResume.
     */
    private boolean isCancelled;

    public MyActivityFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_activity, container, false);

        boolean shouldDisplayCart = SessionInformation.getSingleton().isShouldDisplayCart();

        ArrayList<String> listDisabledActivityOptions = new ArrayList<>();
        if (!shouldDisplayCart) {
            listDisabledActivityOptions.add(ApplicationPageTag.TRANSACTION_CART_PAGE_TAG.value());
        }

        // applicationPage is inherited. Its page data can be null, in which case the feedback flag
        // stays unset.
        PageData pageData = applicationPage.getPageData();
        if (pageData != null) {
            // Boolean.TRUE.equals is false for a missing key, null or a non-Boolean value, so the
            // cast below only runs on a true Boolean. This line therefore only ever sets
            // isCancelled to true.
            if (Boolean.TRUE.equals(pageData.getOtherData().get("isShowFeedback"))) {
                isCancelled = (boolean) pageData.getOtherData().get("isShowFeedback");
            }
        }

        RecyclerView activitiesRecyclerView = view.findViewById(R.id.activitiesListView);
        activitiesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The entries are computed once, at view creation, and passed to the adapter.
        activitiesRecyclerView.setAdapter(new PickerActionAdapter(getActivities()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Showing the message and then clearing it makes the message appear on one resume only.
        // Without clearFeedback, every return to this screen would show it again.
        if (isCancelled) {
            showDialogTopSuccessMessageNoTitle(getString(R.string.accOpening_pendingProcessesCancelSuccessMessage));
            clearFeedback();
        }

        // Each resume turns off elevation in this page's toolbar config, then refreshes the
        // toolbar menu of the existing fragment.
        applicationPage.getToolbarPageConfigs().setHasElevation(false);
        updateToolbarMenuForExistingFragment();
    }

    private void clearFeedback() {
        isCancelled = false;
        PageData pageData = applicationPage.getPageData();
        if (pageData != null) {
            Map<String, Object> otherData = pageData.getOtherData();
            // This clears every entry in otherData, not only isShowFeedback, so any other values
            // handed to this page are lost after the first resume that showed the message.
            otherData.clear();
        }
    }

    private List<PickerActionSetupInfo> getActivities() {

        List<PickerActionSetupInfo> activitiesList = new ArrayList<>();
        // This list sets the display order. Entries drop out for the cart setting below and for
        // missing general access.
        List<ApplicationPageTag> activitiesTagList = new ArrayList<ApplicationPageTag>(Arrays.asList(
                ApplicationPageTag.OPERATION_HISTORY_PAGE_TAG,
                ApplicationPageTag.SCHEDULED_OPERATIONS_PAGE_TAG,
                ApplicationPageTag.PENDING_OPERATIONS_MY_APPROVALS_PAGE_TAG,
                ApplicationPageTag.PENDING_OPERATIONS_MY_APPROVALS_BULK_PAGE_TAG,
                ApplicationPageTag.PENDING_OPERATIONS_MY_OPERATIONS_PAGE_TAG,
                ApplicationPageTag.PENDING_PROCESSES_PAGE_TAG,
                ApplicationPageTag.TRANSACTION_CART_PAGE_TAG,
                ApplicationPageTag.ADDON_EDOCUMENTS_PAGE_TAG,
                ApplicationPageTag.ADDON_VOID_CHEQUES_PAGE_TAG
        ));
        // The cart entry is removed before the access check whenever the session says the cart
        // should not be shown, so it never appears then, even with access.
        if (!SessionInformation.getSingleton().isShouldDisplayCart()) {
            activitiesTagList.remove(ApplicationPageTag.TRANSACTION_CART_PAGE_TAG);
        }

        for (ApplicationPageTag dataTag : activitiesTagList) {
            if (getApplicationPageManager().hasGeneralAccess(dataTag)) {
                ToolbarPageConfigs mToolbarPageConfigs = getApplicationPageManager().getApplicationPage(dataTag).getToolbarPageConfigs();
                // Every tag in the list has a case below, so both values are always replaced. The
                // -1 toolbar-title fallback is only reached for a tag added to the list without a
                // matching case.
                int titleId = -1;
                int resource = -1;

                switch (dataTag) {
                    case OPERATION_HISTORY_PAGE_TAG:
                        resource = R.drawable.ic_acti_operation_history;
                        titleId = R.string.activity_operationsHistory;
                        break;
                    case SCHEDULED_OPERATIONS_PAGE_TAG:
                        resource = R.drawable.ic_acti_pending_processes;
                        titleId = R.string.activity_scheduledOperations;
                        break;
                    case PENDING_OPERATIONS_MY_APPROVALS_PAGE_TAG:
                    // Single and bulk approvals share one icon and title, so if both are
                    // accessible, two identical-looking rows appear that open different pages.
                    case PENDING_OPERATIONS_MY_APPROVALS_BULK_PAGE_TAG:
                        resource = R.drawable.ic_acti_pending_operations;
                        titleId = R.string.activity_pendingOperations;
                        break;
                    case PENDING_OPERATIONS_MY_OPERATIONS_PAGE_TAG:
                        resource = R.drawable.ic_acti_my_pending_operations;
                        titleId = R.string.main_menu_overview_my_pending_operations;
                        break;
                    case PENDING_PROCESSES_PAGE_TAG:
                        resource = R.drawable.ic_acti_ongoing_applications;
                        titleId = R.string.activity_ongoingApplications;
                        break;
                    case TRANSACTION_CART_PAGE_TAG:
                        resource = R.drawable.ic_acti_transactional_cart;
                        titleId = R.string.activity_transactionCart;
                        break;
                    case ADDON_EDOCUMENTS_PAGE_TAG:
                        resource = R.drawable.ic_view_estatements;
                        titleId = R.string.eStatements_download_view_eStatements_menu_entry;
                        break;
                    case ADDON_VOID_CHEQUES_PAGE_TAG:
                        resource = R.drawable.manage_issued_cheques_ic;
                        titleId = R.string.void_cheques_title;
                        break;
                }
                // For example, OPERATION_HISTORY_PAGE_TAG shows
                // R.string.activity_operationsHistory, and the toolbar title is read only when
                // titleId stayed -1.
                String menuTitle = (titleId != -1 ? getString(titleId) : mToolbarPageConfigs.getTitle());
                // The lambda captures this iteration's dataTag, so each row navigates to its own
                // page, passing null for the two other goToPage arguments.
                View.OnClickListener onMenuItemClickListener = v -> goToPage(dataTag, null, null);
                activitiesList.add(new PickerActionSetupInfo(resource, menuTitle, onMenuItemClickListener));
            }
        }

        return activitiesList;
    }

}

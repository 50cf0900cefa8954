/*
 * Builds the private area's home page. onCreateView fills the greeting from the session and hosts
 * each WIDGETS entry that can be instantiated as a child fragment in its own container. It then
 * asks the presenter for the dashboard state, whose answer comes back through
 * onDashboardSetupSuccess. That callback reads rootView, so rootView must be set before the
 * request is sent.
 */
package com.obledor.android.ebankitdemo.Private.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.dashboard.DashboardSetupPresenter;
import com.obledor.android.core.features.views.dashboard.DashboardSetupView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.productSubscription.ProductPendingProcessesInput;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.Private.dashboard.widgets.DashboardWidget;
import com.obledor.android.ebankitdemo.Private.dashboard.widgets.pendingProcesses.PendingProcessDetailsArgsObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.pendingProcess.PendingProcessesAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import moxy.presenter.InjectPresenter;

/**
 * The first page of the private area: it greets the customer and shows the dashboard's widgets,
 * one below the other, and the customer's pending processes, each opening its details.
 */
public class DashboardFragment extends BaseFragment implements DashboardSetupView {

    private static final String TAG = "DashboardFragment";
    /**
     * Class.hashCode is the identity hash, so this tag stays the same within one process but not
     * across runs; it goes into each request as the component tag.
     */
    private static final Integer COMPONENT_TAG = DashboardFragment.class.hashCode();

    @InjectPresenter
    DashboardSetupPresenter dashboardSetupPresenter;

    /**
     * The widgets, by class name below com.obledor.android.ebankitdemo, in the order they are shown;
     * a widget that is not in the build is left out.
     */
    private static final String[] WIDGETS = {
            "components.addons.financialReminder.FinancialReminderDashboardWidget"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_dashboard, container, false);
        ((TextView) rootView.findViewById(R.id.dashboard_greeting_tv)).setText(
                getString(R.string.dashboard_greeting, SessionInformation.getSingleton().getCustomerName()));
        LinearLayout widgetsLl = rootView.findViewById(R.id.dashboard_widgets_ll);
        for (String widgetClassName : WIDGETS) {
            DashboardWidget widget = createWidget(widgetClassName);
            if (widget != null) {
                // Each widget gets a FrameLayout whose id is its widgetId, and the replace finds
                // that container by id; two widgets sharing an id would share one container, the
                // later replacing the earlier.
                FrameLayout place = new FrameLayout(getContext());
                place.setId(widget.widgetId());
                widgetsLl.addView(place);
                // commitAllowingStateLoss does not throw when the state is already saved, and the
                // commit runs after this method has returned the view holding the containers.
                getChildFragmentManager().beginTransaction().replace(widget.widgetId(), widget.fragment()).commitAllowingStateLoss();
            }
        }
        getDashboardState();
        return rootView;
    }

    private void getDashboardState() {
        dashboardSetupPresenter.getDashboardState(new ProductPendingProcessesInput(null, null, null, null, null, COMPONENT_TAG, null, null));
    }

    /**
     * With no pending processes the list is hidden and nothing else changes. Otherwise a new
     * layout manager and adapter are set on every call, so a reload replaces the old rows.
     * pendingProcesses is read only in that case.
     */
    @Override
    public void onDashboardSetupSuccess(boolean hasProduct, boolean hasPendingProcess, ProductPendingProcessesListOutput pendingProcesses) {
        RecyclerView pendingProcessesRv = rootView.findViewById(R.id.dashboard_pending_processes_rv);
        pendingProcessesRv.setVisibility(hasPendingProcess ? View.VISIBLE : View.GONE);
        if (!hasPendingProcess) {
            return;
        }
        pendingProcessesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The details page gets the tapped process, true for the dashboard flag, and
        // this::getDashboardState as cancel listener, through which that page can send a new
        // request that refreshes this list.
        pendingProcessesRv.setAdapter(new PendingProcessesAdapter(process -> goToPage(ApplicationPageTag.PENDING_PROCESSES_DETAILS_PAGE_TAG,
                new PendingProcessDetailsArgsObject(process, true, this::getDashboardState), PendingProcessDetailsArgsObject.class),
                pendingProcesses.getProductPendingProcessList()));
    }

    /**
     * A failed request leaves the page as it is.
     */
    @Override
    public void onDashboardSetupFailed() {
    }

    /**
     * The name is appended to the package, so the one entry loads
     * com.obledor.android.ebankitdemo.components.addons.financialReminder.FinancialReminderDashboardWidget
     * through its no-argument constructor. Any reflective failure returns null, and the caller
     * skips that widget. A class that is not a DashboardWidget fails the cast with a
     * ClassCastException, which is not caught here.
     */
    private DashboardWidget createWidget(String className) {
        try {
            return (DashboardWidget) Class.forName("com.obledor.android.ebankitdemo." + className).newInstance();
        } catch (ReflectiveOperationException e) {
            LogUtils.d(TAG, "widget not in the build: " + className);
            return null;
        }
    }
}

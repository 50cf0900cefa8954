/*
 * Lets the user choose which quick actions to enable, with a strip above the list showing the ones
 * currently selected. After the view exists, the presenter is asked for the actions. It answers
 * through onGetAllQuickActions, which builds the list with sticky headers, and through
 * onGetSelectedQuickActions, which fills the strip. A row tap records the row position and the
 * requested state in fields, then asks the presenter to update that action.
 * onUpdateQuickActionResult reads those fields back to change the row and the selection. The
 * selection is held twice: as a list that drives the strip, and as a map keyed by adapter row that
 * this fragment fills only from successful checks.
 */
package com.obledor.android.ebankitdemo.Private.quickActions;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecorationCustomDrawable;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obledor.android.core.features.presenters.quickActions.QuickActionsPresenter;
import com.obledor.android.core.features.views.quickActions.QuickActionsView;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.Private.navigationDrawer.NavigationDrawerObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.quickActions.QuickActionHeaderAdapter;
import com.obledor.android.ebankitdemo.adapters.quickActions.QuickActionListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.utils.QuickActionsHelper;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import moxy.presenter.InjectPresenter;

public class QuickActionsFragment extends BaseFragment implements QuickActionsView, QuickActionListAdapter.OnItemClickListener {

    public static final String TAG = "QuickActionsFragment";
    private static final Integer COMPONENT_TAG = QuickActionsFragment.class.hashCode();
    private SuperRecyclerView quickActionsListSRV;
    private QuickActionListAdapter quickActionListAdapter;
    private LinearLayout quickActionsEnabledLL;
    private SuperRelativeLayout rootView;
    /**
     * Allows the list adapter to be built; it is cleared after the first successful update.
     */
    private boolean getAllQuickActions = true;

    @InjectPresenter
    QuickActionsPresenter quickActionsPresenter;
    /**
     * Drives the strip; it is replaced wholesale by onGetSelectedQuickActions.
     */
    private ArrayList<QuickAction> listSelectedQuickActions = new ArrayList<>();
    /**
     * Keys are adapter row positions. Entries are added only when an update succeeds, so actions
     * delivered by onGetSelectedQuickActions appear in the list but not here.
     */
    private HashMap<Integer, QuickAction> mapSelectedQuickActions = new HashMap<>();

    /**
     * The cap checked in onItemClick before a new action may be enabled.
     */
    private int quickActionsLimitPhone = 4;
    private int quickActionsLimitTablet = 4;

    /**
     * The pending toggle: set on a row tap and read when the update result arrives.
     */
    private int position;
    private boolean isChecked;


    public static QuickActionsFragment newInstance() {
        return new QuickActionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatToolbarIcons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_quick_actions, container, false);

        quickActionsEnabledLL = rootView.findViewById(R.id.quick_actions_enabled_ll);
        quickActionsListSRV = rootView.findViewById(R.id.quick_actions_list_srv);
        // The layout manager is set here, before onGetAllQuickActions attaches the adapter.
        quickActionsListSRV.setLayoutManager(new LinearLayoutManager(getActivity()));

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requested only after onCreateView, because the result callbacks touch the strip and the
        // list views.
        quickActionsPresenter.getQuickActions(getId(), QuickActionsHelper.getDefaultListQuickActions(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle(getString(R.string.main_menu_settings_quick_actions));
    }

    private ArrayList<QuickAction> generateQuickActionsList() {
        return new ArrayList<>();
    }

    @Override
    public void onSetQuickActionsListResult(boolean resultSuccess, String mErrorMessage) {

    }

    @Override
    public void onUpdateQuickActionResult(boolean resultSuccess, String mErrorMessage) {
        // The click status is restored to true whichever way the update ended.
        quickActionListAdapter.changeClickStatus(true);
        if (resultSuccess) {
            // Applies the requested state to the tapped row and redraws the list.
            quickActionListAdapter.getQuickActionsList().get(position).setQuickActionState(isChecked);
            quickActionListAdapter.notifyDataSetChanged();
            if (isChecked) {
                // The same row instance goes into both collections; checking row 3, for example,
                // adds map key 3.
                listSelectedQuickActions.add(quickActionListAdapter.getQuickActionsList().get(position));
                mapSelectedQuickActions.put(position, quickActionListAdapter.getQuickActionsList().get(position));
            } else {
                // Matched by id: the saved selection holds other instances than the adapter's rows.
                for (int index = listSelectedQuickActions.size() - 1; index >= 0; index--) {
                    if (listSelectedQuickActions.get(index).getQuickActionId().equals(quickActionListAdapter.getQuickActionsList().get(position).getQuickActionId()))
                        listSelectedQuickActions.remove(index);
                }
                // Removal from the map is by row key, so it drops only entries this fragment added
                // itself.
                mapSelectedQuickActions.remove(position);
            }
            updateSelectedQuickActionsView();
            // From now on, any later onGetAllQuickActions call leaves the current adapter in
            // place.
            getAllQuickActions = false;
        } else {
            // Only a row already tracked in the map is rolled back: it is removed from both
            // collections, set to the pending state, and both views are redrawn.
            if (mapSelectedQuickActions.containsKey(position)) {
                mapSelectedQuickActions.remove(position);
                listSelectedQuickActions.remove(quickActionListAdapter.getQuickActionsList().get(position));
                quickActionListAdapter.getQuickActionsList().get(position).setQuickActionState(isChecked);
                quickActionListAdapter.notifyDataSetChanged();
                updateSelectedQuickActionsView();
            }
            // Logged on every failed update, whether or not a row was rolled back.
            LogUtils.w(TAG, "onUpdateQuickActionResult: MAX NUMBER REACHED");
        }
    }

    @Override
    public void onGetSelectedQuickActions(ArrayList<QuickAction> quickActions) {
        listSelectedQuickActions.clear();
        // A null result clears the strip to its empty placeholder.
        if (quickActions != null) {
            listSelectedQuickActions.addAll(quickActions);
        }
        updateSelectedQuickActionsView();
    }

    private void updateSelectedQuickActionsView() {
        // The strip is rebuilt from scratch on each call, which also drops old click listeners.
        quickActionsEnabledLL.removeAllViews();

        if (listSelectedQuickActions == null || listSelectedQuickActions.isEmpty()) {
            LinearLayout linearLayoutEmpty = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.adapter_quick_actions_empty, quickActionsEnabledLL, false);
            quickActionsEnabledLL.addView(linearLayoutEmpty);
        } else {
            // The weight sum equals the number of entries, for example 3.0 when three actions are
            // selected.
            quickActionsEnabledLL.setWeightSum((float) listSelectedQuickActions.size());
            for (int index = 0; index < listSelectedQuickActions.size(); index++) {
                QuickAction auxQuickAction = listSelectedQuickActions.get(index);
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.adapter_quick_actions_enabled, quickActionsEnabledLL, false);
                TextView textViewEnabled = linearLayout.findViewById(R.id.quick_action_name_tv);
                CircleImageView circleImageView = linearLayout.findViewById(R.id.quick_action_image_iv);
                textViewEnabled.setText(auxQuickAction.getQuickActionName());

                // The action's object must be a NavigationDrawerObject, whose icon is a drawable
                // resource id.
                NavigationDrawerObject obj = (NavigationDrawerObject) auxQuickAction.getQuickActionObject();

                Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), obj.getIcon(), null);
                circleImageView.setBackgroundResource(R.drawable.shape_circle_layout_messages);
                circleImageView.setImageDrawable(drawable);

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finds the map entry whose name matches this entry, then records its row
                        // and the inverse of its state. The position stays -1 when nothing
                        // matches, as for actions that came only from onGetSelectedQuickActions.
                        position = -1;
                        for (Integer integer : mapSelectedQuickActions.keySet()) {
                            QuickAction qa = mapSelectedQuickActions.get(integer);
                            if (qa.getQuickActionName().equals(auxQuickAction.getQuickActionName())) {
                                position = integer;
                                isChecked = !qa.getQuickActionState();
                            }
                        }
                        updateSelectedQuickActionsView();
                    }
                });
                quickActionsEnabledLL.addView(linearLayout);
            }
        }
    }

    @Override
    public void onGetAllQuickActions(ArrayList<QuickAction> quickActions) {
        if (getAllQuickActions) {
            quickActionListAdapter = new QuickActionListAdapter(getContext(), quickActions, this);
            // Stable ids are enabled before the adapter is attached below.
            quickActionListAdapter.setHasStableIds(true);

            // The header adapter is given the same list, so headers line up with the rows.
            QuickActionHeaderAdapter quickActionHeaderAdapter = new QuickActionHeaderAdapter(getActivity(), quickActions);

            StickyHeadersItemDecoration headersDecor = new StickyHeadersBuilder()
                    .setAdapter(quickActionListAdapter)
                    .setRecyclerView(quickActionsListSRV.getRecyclerView())
                    .setStickyHeadersAdapter(quickActionHeaderAdapter)
                    .setSticky(false)
                    .build();

            // The divider needs an activity context, so it is skipped while the fragment is
            // detached.
            if (getActivity() != null) {
                quickActionsListSRV.addItemDecoration(new SimpleDividerItemDecorationCustomDrawable(getActivity(), R.drawable.shape_generic_list_divider_margin));
            }

            quickActionsListSRV.addItemDecoration(headersDecor);
            quickActionsListSRV.setAdapter(quickActionListAdapter);
        }
    }

    @Override
    public void onItemClick(int position, Boolean checked) {
        QuickAction quickAction = quickActionListAdapter.getQuickActionsList().get(position);
        // Stored so onUpdateQuickActionResult knows which row and which state the request was for.
        this.position = position;
        isChecked = checked;

        // Turning an action off is always allowed, and turning one on only while fewer than four
        // are selected. With four selected, tapping a fifth shows the warning and restores clicks
        // without any request.
        if (quickAction.getQuickActionState() || listSelectedQuickActions.size() < quickActionsLimitPhone) {
            quickActionsPresenter.updateQuickAction(quickAction);
        } else {
            showDialogTopWarningMessage("You can display up to 4 quick actions for quick access.");
            quickActionListAdapter.changeClickStatus(true);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

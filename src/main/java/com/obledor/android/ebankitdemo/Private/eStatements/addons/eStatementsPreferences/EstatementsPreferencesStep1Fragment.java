/*
 * Runs the first step of the e-statement preferences flow inside a parent manager fragment, which
 * owns paging, the submit input and the shared content. While the view is built it asks presenters
 * for display content (disclaimers) and for the preference list; the results come back through the
 * view callbacks below. For corporate group users the list load goes on to load the custom groups,
 * then the accounts of the selected group, and the rows shown are only the preferences on those
 * accounts. Tapping a row hands the item to the manager and opens page 1, and continue builds the
 * summary and submit input and opens page 2. Once any callback sets isHideDisclaimer, later
 * callbacks no longer show the disclaimers.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.estatements.presenters.EBMKEStatementsPreferencesListPresenter;
import com.obledor.android.addons.estatements.requests.EBMKEStatementPreferencesInput;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsPreferencesListInput;
import com.obledor.android.addons.estatements.response.EBMKEStatementPreferencesResponse;
import com.obledor.android.addons.estatements.response.EBMKEStatementsPreferencesListResponse;
import com.obledor.android.addons.estatements.response.EStatementPreference;
import com.obledor.android.addons.estatements.utils.ConvertUtils;
import com.obledor.android.addons.estatements.views.EBMKEStatementsPreferencesListView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.eStatements.addons.eStatementsPreferencesAdapter;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class EstatementsPreferencesStep1Fragment extends BaseTransactionStep1Fragment implements EBMKEStatementsPreferencesListView, ContentGroupView, EstatementsPreferencesManagerFragment.OnEstatementsPreferencesInterface, CorporateGroupsView {

    private RecyclerView recycler;
    private eStatementsPreferencesAdapter adapter;
    @InjectPresenter
    EBMKEStatementsPreferencesListPresenter ebmkeStatementsPreferencesListPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;
    /**
     * Full preference list, filled by the first successful list load; the later loads leave it as
     * it is.
     */
    private List<EStatementPreference> eStatementPreferences = new ArrayList<>();
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private EbkButton continueButton;
    /**
     * Account numbers of the selected corporate group, rebuilt on each group-accounts response and
     * matched against the preferences.
     */
    private ArrayList<String> listAccounts;
    private String requestStartDate = null;
    private String requestEndDate = null;
    private EstatementsPreferencesManagerFragment estatementsPreferencesManagerFragment;
    /**
     * Row last opened on the options page, passed to the manager before paging.
     */
    private EStatementPreference estatementItem;
    private ArrayList<ResponseContent.ResponseContentResult> responseContentResult;
    /**
     * True until the first onResume, so the loading view that was started is left in place during
     * the first load.
     */
    private boolean isFirstTimeOnScreen = true;
    /**
     * Read once in onCreateView; it decides whether the group picker widgets are found and whether
     * rows come from the filtered list.
     */
    private boolean isCorporateGroup;
    private EbkPickerView accountGroupsPicker;
    private LinearLayout accountGroupsLl;
    /**
     * Id of the group whose accounts are requested; set to the first group, then to the picked
     * one, and null when no groups come back.
     */
    private Integer selectedCorporateGroupId;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    private ProductChooserPicker.OnEmptyGroupSelectListener onEmptyGroupSelectListener;
    private TextView numberOfStatementsList;
    /**
     * Preferences of the selected group, cleared and refilled on each group-accounts response; in
     * corporate mode it backs the adapter.
     */
    private List<EStatementPreference> eStatementPreferencesFilter = new ArrayList<>();
    /**
     * Set by any callback that hides the disclaimers and never reset, so a later success cannot
     * show them again.
     */
    private boolean isHideDisclaimer = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // rootView is not inflated yet, so only the superclass part of showLoading has an effect
        // here.
        showLoading();

        // The parent must be the manager fragment, since the cast fails for any other non-null
        // parent.
        estatementsPreferencesManagerFragment = ((EstatementsPreferencesManagerFragment) getParentFragment());
        if (estatementsPreferencesManagerFragment != null) {
            estatementsPreferencesManagerFragment.setBaseView(this);
        }

        // Gives the manager the same component tag this fragment puts on its inputs.
        estatementsPreferencesManagerFragment.COMPONENT_TAG = COMPONENT_TAG;


        // Builds a twelve-month window ending today, both ends formatted for display.
        DateTime currentDate = new DateTime();
        requestEndDate = GlobalizationDateUtils.getDateStringToDisplay(currentDate);
        requestStartDate = GlobalizationDateUtils.getDateStringToDisplay(currentDate.minusMonths(12));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_estatements_preferences_step1_list, container, false);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycler = rootView.findViewById(R.id.statatments_list_estatements_rv);
        recycler.setLayoutManager(llm);

        mTopDisclaimer = rootView.findViewById(R.id.estatement_top_disclaimer);
        mBottomDisclaimer = rootView.findViewById(R.id.eStatements_disclaimer_bottom_Tv);

        continueButton = rootView.findViewById(R.id.continue_btn_eStatements);

        // The picker, group row and counter are looked up only for corporate users; they stay null
        // otherwise, and every path that uses them starts from a corporate-only branch.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        if (isCorporateGroup) {
            accountGroupsPicker = rootView.findViewById(R.id.corporateGroupsPicker);
            accountGroupsLl = rootView.findViewById(R.id.accountGroupsll);
            numberOfStatementsList = rootView.findViewById(R.id.numberOfStatementsList);
            accountGroupsLl.setVisibility(View.VISIBLE);
        }

        // Both requests are sent before the adapter exists, and their callbacks use the adapter
        // and views set below.
        callUmbracoContent();

        getCallEstatementsPreferencesList();

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continueButtonPage();
            }
        });

        // The adapter gets the field list, which the list callback fills in place and then
        // refreshes with notifyDataSetChanged; the corporate path replaces it through
        // updateAdapter.
        adapter = new eStatementsPreferencesAdapter(eStatementPreferences, estatementsPreferencesAdapterInterface(), this);
        adapter.notifyDataSetChanged();
        recycler.setAdapter(adapter);
        recycler.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        // Called after rootView is assigned, so the superclass sees the inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    public void continueButtonPage() {
        goToNextScreen();
    }

    private EBMKEStatementsPreferencesListInput generateEstatementsPreferencesListInput() {
        EBMKEStatementsPreferencesListInput input = new EBMKEStatementsPreferencesListInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(TransactionIDs.EBMK_ESTATEMENTS_PREFERENCES);
        return input;
    }

    /**
     * The submit input always carries the full preference list, including edits made on the
     * options page, even when the screen shows only one corporate group. Simulation is then
     * started on the manager.
     */
    private void goToExecuteTransaction() {
        EBMKEStatementPreferencesInput input = new EBMKEStatementPreferencesInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(TransactionIDs.EBMK_ESTATEMENTS_PREFERENCES);
        input.seteStatementPreferenceList(eStatementPreferences);
        estatementsPreferencesManagerFragment.setEBMKEStatementPreferencesInput(input);
        estatementsPreferencesManagerFragment.callServiceSimulation(this);
    }

    /**
     * Sends the list request; the result arrives in onEBMKEStatementsPreferencesListSuccess or
     * onEBMKEStatementsPreferencesListFailed.
     */
    private void getCallEstatementsPreferencesList() {
        super.showLoading();
        ebmkeStatementsPreferencesListPresenter.getEstatementsPreferences(generateEstatementsPreferencesListInput());
    }

    @Override
    public void OnEstatementsPreferencesSuccess(EBMKEStatementPreferencesResponse response) {
    }

    @Override
    public void onEBMKEStatementsPreferencesListSuccess(EBMKEStatementsPreferencesListResponse response) {
        // A null response is ignored and leaves the loading state as it was.
        if (response != null) {
            if (response.getResult().getEStatementPreferences() != null && !response.getResult().getEStatementPreferences().isEmpty()) {
                if (!isHideDisclaimer) {
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                }

                // Turns the response's output parameters into SMS token labels held by the
                // manager, refreshed on every non-empty load.
                estatementsPreferencesManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

                // Display number falls back to the account number when missing. Filled once: each
                // return from the options page loads the list again, and the entries kept hold the
                // choices made there.
                if (eStatementPreferences.isEmpty()) {
                    for (int i = 0; i < response.getResult().getEStatementPreferences().size(); i++) {
                        eStatementPreferences.add(new EStatementPreference(response.getResult().getEStatementPreferences().get(i).geteStatementPreferenceId(),
                                response.getResult().getEStatementPreferences().get(i).getAccountNumber(),
                                response.getResult().getEStatementPreferences().get(i).getDisplayAccountNumber() != null ? response.getResult().getEStatementPreferences().get(i).getDisplayAccountNumber() : response.getResult().getEStatementPreferences().get(i).getAccountNumber(),
                                response.getResult().getEStatementPreferences().get(i).getStatementType(),
                                response.getResult().getEStatementPreferences().get(i).getStatementTypeDescription(),
                                response.getResult().getEStatementPreferences().get(i).getExtendedProperties(),
                                response.getResult().getEStatementPreferences().get(i).getRoles()));
                    }
                }

                // Non-corporate rows show the full list at once; corporate rows wait for the
                // groups and then the group accounts, which build the filtered list.
                if (!isCorporateGroup) {
                    adapter.notifyDataSetChanged();
                } else {
                    rootView.findViewById(R.id.bottom_layout_ll).setVisibility(View.VISIBLE);
                    accountGroupsLl.setVisibility(View.VISIBLE);
                    getCorporateCustomGroups();

                }
                continueButton.setVisibility(View.VISIBLE);
            } else {
                // An empty or missing list sets isHideDisclaimer, so a content response arriving
                // later keeps the disclaimers hidden too.
                recycler.setVisibility(View.GONE);
                mTopDisclaimer.setVisibility(View.GONE);
                isHideDisclaimer = true;
                showStateView(ApplicationStatesUtils.geteStatementsPreferencesEmptyState());
                continueButton.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onEBMKEStatementsPreferencesListFailed(String message, ErrorObj errorObj) {
        recycler.setVisibility(View.GONE);
        mTopDisclaimer.setVisibility(View.GONE);
        isHideDisclaimer = true;
        // Corporate users get a retry state that hides itself and repeats the list request; the
        // others get an error dialog plus the empty state and no retry.
        if (isCorporateGroup) {
            rootView.findViewById(R.id.bottom_layout_ll).setVisibility(View.GONE);
            accountGroupsLl.setVisibility(View.GONE);
            enableStateHandlingVisibility();
            showErrorState(R.string.error_generic_server_error_message, () -> {
                disableStateView();
                getCallEstatementsPreferencesList();
            });
        } else {
            showDialogTopErrorMessage(message);
            showStateView(ApplicationStatesUtils.geteStatementsPreferencesEmptyState());
        }
        continueButton.setVisibility(View.GONE);
    }

    @Override
    public void formatSchedulingFragment(List paymentsStep1ArrayListOperations) {
    }

    @Override
    public void fillWithData(BaseTransactionInput baseTransactionInput) {
    }

    @Override
    public void hideLoading() {
        // Null-guarded because showLoading runs in onCreate, before rootView is inflated.
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    public void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(COMPONENT_TAG, UmbracoEnum.ADDON_ESTATEMENT_PREFERENCES));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        if (response != null) {
            // When content is available it is stored on the manager first, because
            // setUmbracoContentInView reads the disclaimer texts from the manager.
            if (UmbracoUtils.isUmbracoContentAvailable(response)) {
                responseContentResult = response.getResult().getContent();
                estatementsPreferencesManagerFragment.setUmbracoGroupContent(response.getResult().getContent());
                // Skipped when an earlier list or group response has already hidden the
                // disclaimers.
                if (!isHideDisclaimer) {
                    UmbracoUtils.setUmbracoContentInView(estatementsPreferencesManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
                    UmbracoUtils.setUmbracoContentInView(estatementsPreferencesManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                }

            } else {
                // Missing content hides both disclaimers for good through isHideDisclaimer.
                mTopDisclaimer.setVisibility(View.GONE);
                mBottomDisclaimer.setVisibility(View.GONE);
                isHideDisclaimer = true;
            }
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        isHideDisclaimer = true;
    }

    private EstatementsPreferencesAdapterInterface estatementsPreferencesAdapterInterface() {
        return new EstatementsPreferencesAdapterInterface() {
            @Override
            public void clickArrowRight() {
                gotoOptionsScreen();
            }
        };
    }

    /**
     * In corporate mode the adapter was built on the filtered list, so its position indexes that
     * list. For example, position 0 with groups filtering to [C, F] picks C, not the first entry
     * of the full list.
     */
    private void gotoOptionsScreen() {
        if (isCorporateGroup) {
            estatementItem = (eStatementPreferencesFilter.get(adapter.getPosition()));
        } else {
            estatementItem = (eStatementPreferences.get(adapter.getPosition()));
        }
        estatementsPreferencesManagerFragment.setEstatementItem(estatementItem);
        estatementsPreferencesManagerFragment.goToPage(1);
    }

    /**
     * Calling this first builds the submit input and starts simulation, and only then builds the
     * summary rows. The first row gives the count and each preference adds one row; for 3
     * preferences the result holds 4 objects, the first with value "3".
     */
    private ArrayList<Object> generateDetailsList(List<EStatementPreference> eStatementList) {
        goToExecuteTransaction();
        ArrayList<Object> slideList = new ArrayList<>();
        slideList.add(new ScreenDetailsObject(getResources().getString(R.string.statements_included), String.valueOf(eStatementList.size()), null, null));

        for (EStatementPreference item : eStatementList) {
            // The display account number fills both the title and the first detail of the row.
            String title = item.getDisplayAccountNumber();
            String details = item.getDisplayAccountNumber();
            String details1 = item.getStatementType();
            String details2 = item.getStatementTypeDescription();
            slideList.add(new ScreenDetailsObject(title, details, details1, details2));
        }

        return slideList;
    }

    private void goToNextScreen() {
        // The summary is built from the full preference list and the manager's transaction id,
        // then stored on the manager before it shows page 2.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(estatementsPreferencesManagerFragment.getTransactionId(), null, null, generateDetailsList(eStatementPreferences), null,
                getString(R.string.statements_preferences_page_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null, estatementsPreferencesManagerFragment.getTransactionId(), false, false));
        estatementsPreferencesManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        estatementsPreferencesManagerFragment.goToPage(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows so choices made on the options page show on return.
        if (eStatementPreferences != null) {
            adapter.notifyDataSetChanged();
        }
        // Later resumes, such as coming back from another page, end the loading view; the first
        // resume leaves it to the pending load.
        if (!isFirstTimeOnScreen) {
            hideLoading();
        }
        isFirstTimeOnScreen = false;
    }

    @Override
    public void OnEstatementsPreferencesFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }


    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput output) {
        // Replaces the stored groups; picker positions map to indices in this list.
        corporateCustomGroupsList = output.getCorporateCustomGroupList();

        rootView.findViewById(R.id.bottom_layout_ll).setVisibility(View.VISIBLE);
        accountGroupsLl.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.statatments_list_estatements_rl).setVisibility(View.VISIBLE);

        if (!isHideDisclaimer) {
            mTopDisclaimer.setVisibility(View.VISIBLE);
            mBottomDisclaimer.setVisibility(View.VISIBLE);
        }

        selectedCorporateGroupId = null;
        // The first group is chosen by default; with no groups the id stays null and only an error
        // dialog is shown.
        if (!CollectionUtils.isEmpty(corporateCustomGroupsList)) {
            if (corporateCustomGroupsList.size() > 0) {
                selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();
            }
            setupCorpGroupPicker();
        }

        if (selectedCorporateGroupId != null) {
            // Loading is shown again for the group-accounts request, whose success then rebuilds
            // the rows.
            getCorporateGroupAccounts();
            showLoading();
        } else {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    private void setupCorpGroupPicker() {

        ArrayList<PickerAdapterItem> accountItems = new ArrayList<>();
        // Items are added in list order, so picker position i is group i.
        for (int i = 0; i < corporateCustomGroupsList.size(); i++) {
            accountItems.add(new PickerAdapterItem(corporateCustomGroupsList.get(i).getName()));
        }

        accountGroupsPicker.setListItems(accountItems);
        accountGroupsPicker.setFragmentManager(getChildFragmentManager());
        if (corporateCustomGroupsList.size() > 0) {
            accountGroupsPicker.selectOption(0);
            accountGroupsPicker.refreshUI();
            // With a single group there is nothing to choose, so the picker is disabled.
            if (corporateCustomGroupsList.size() == 1) {
                accountGroupsPicker.disable();
            }
        }

        accountGroupsPicker.setPickerLabelChangeListener(new EbkPickerView.PickerLabelChangeListener() {
            @Override
            public void onTextChanged() {
                // Maps the first selected position back to its group id and reloads that group's
                // accounts.
                selectedCorporateGroupId = corporateCustomGroupsList.get(accountGroupsPicker.getSelectedPositions().get(0)).getIdGroup();
                getCorporateGroupAccounts();
            }
        });
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        isHideDisclaimer = true;
        enableStateHandlingVisibility();
        rootView.findViewById(R.id.bottom_layout_ll).setVisibility(View.GONE);
        accountGroupsLl.setVisibility(View.GONE);
        rootView.findViewById(R.id.statatments_list_estatements_rl).setVisibility(View.GONE);
        // The retry repeats only the groups request, since the preference list has already been
        // loaded.
        showErrorState(R.string.error_generic_server_error_message, () -> {
            disableStateView();
            getCorporateCustomGroups();
        });
    }

    private void disableStateView() {
        rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
        // Hides the state container and clears its contents before a retry.
        cleanStateView();
    }

    private void enableStateHandlingVisibility() {
        rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput output) {
        recycler.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.continue_btn_eStatements).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
        listAccounts = new ArrayList<>();
        // An empty or null account list leaves listAccounts empty, which leaves the filtered list
        // empty and the counter at 0.
        if (!CollectionUtils.isEmpty(output.getLstAccounts())) {
            ArrayList<CustomerProduct> accounts = new ArrayList<>(output.getLstAccounts());
            for (CustomerProduct product : accounts) {
                listAccounts.add(product.getNumber());
            }
        }

        eStatementPreferencesFilter.clear();

        // Keep only the preferences whose account belongs to the selected group
        for (int i = 0; i < eStatementPreferences.size(); i++) {
            // Account numbers are compared ignoring case, and a preference is added once per
            // matching entry in listAccounts. For example, accounts [A, B] and preferences A1, A2
            // and C give [A1, A2] and the counter shows 2.
            for (int j = 0; j < listAccounts.size(); j++) {
                if (eStatementPreferences.get(i).getAccountNumber().equalsIgnoreCase(listAccounts.get(j))) {
                    eStatementPreferencesFilter.add(eStatementPreferences.get(i));
                }
            }
        }
        numberOfStatementsList.setVisibility(View.VISIBLE);
        numberOfStatementsList.setText(getString(R.string.statements_preferences_number_statements, String.valueOf(eStatementPreferencesFilter.size())));
        updateAdapter(eStatementPreferencesFilter);
    }

    /**
     * A new adapter over the given list replaces the old one, so later row positions refer to this
     * list.
     */
    private void updateAdapter(List<EStatementPreference> eStatementsPreferences) {
        adapter = new eStatementsPreferencesAdapter(eStatementsPreferences, estatementsPreferencesAdapterInterface(), this);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        isHideDisclaimer = true;
        recycler.setVisibility(View.GONE);
        rootView.findViewById(R.id.continue_btn_eStatements).setVisibility(View.GONE);
        rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
        // Unlike the other failures, this error state has no retry action.
        showErrorState(R.string.error_generic_server_error_message, null);
    }

    private void getCorporateCustomGroups() {

        // The groups request carries only the component tag.
        BaseInput baseInput = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(baseInput);
    }

    private void getCorporateGroupAccounts() {
        ArrayList<Integer> accountType = new ArrayList<Integer>();
        accountType.add(1);

        // Requests the selected group's accounts with a one-element account type list; the flag
        // and trailing argument are passed as shown.
        CorporateGroupAccountsInput corporateGroupAccountsInput = new CorporateGroupAccountsInput(COMPONENT_TAG, null, selectedCorporateGroupId, accountType, true, null);
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(corporateGroupAccountsInput);
    }
}

/*
 * Runs step one of the cheque decisioning flow: the user picks an account, sees its cheques in a
 * list, marks each one pay, return or none, and continues to a simulation that the parent manager
 * fragment runs. Creating the view sends the content, return option, status and decision option
 * requests at once, and picking an account sends the cheque list request. The list is built only
 * when the cheques, decision options and return options are all non-empty, so whichever of those
 * responses arrives last is the one that shows it. Search filters are kept in fields and turned
 * into filter requests on each reload. When the adapter's image listener fires, the cheque's
 * images are fetched, written to internal storage and opened in a viewer activity.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.decisionCheques;

import android.content.Intent;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.cheques.presenters.DecisionChequesPresenter;
import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesAddInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesDecisionsInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesListInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesReturnOptionsInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesStatusInput;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisioningChequesImageInput;
import com.obledor.android.addons.cheques.response.decisionCheques.DecisionChequesItem;
import com.obledor.android.addons.cheques.response.decisionCheques.DecisionChequesReturnOptionItem;
import com.obledor.android.addons.cheques.response.decisionCheques.DecisioningChequesImagesItem;
import com.obledor.android.addons.cheques.response.decisionCheques.DecisionsChequeDecisionItem;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesAddResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesDecisionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesListResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesReturnOptionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusItem;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisioningChequesImageResponse;
import com.obledor.android.addons.cheques.util.ConvertUtils;
import com.obledor.android.addons.cheques.views.DecisionChequesView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.Private.cheques.addons.AddonShowChequeActivity;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Serves as the view for both injected presenters and as the callback for the product chooser, the
 * filter dialog and the manager's simulation; responses arrive in the success and failure methods
 * below.
 */
public class DecisionChequesStep1Fragment extends BaseTransactionStep1Fragment implements ProductChooserInterface,
        ContentGroupView, DecisionChequesView, DecisionChequesFilterFragment.DecisionChequesFilterDialogInterface,
        DecisionChequesManagerFragment.OnAddDecisionChequesSimulationInterface {

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    DecisionChequesPresenter decisionChequesPresenter;
    /**
     * Id of the extended property on the selected account that chooses the default decision; its
     * value is parsed as a boolean in isDefaultDecisionPay.
     */
    public static final String EBM_KDECISIONING_CHEQUE_PAY_DEFAULT = "EBMKdecisioningChequePayDefault";
    private ProductChooserPicker productChooserPicker;
    private String accountNumber;
    private SuperRelativeLayout rootView;
    private ProductInfo selectedProduct;
    private RecyclerView listRv;
    private DecisionChequesAdapter decisonAdapter;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private EbkCheckBox payAllCb;
    private EbkButton continueButton;
    private EbkCheckBox returnAllCb;
    private TextView defaultDecision;
    private DecisionChequesManagerFragment managerFragment;
    private static final String TAG = DecisionChequesStep1Fragment.class.getSimpleName();
    /**
     * Decision codes compared with each cheque's selected decision id, for pay, return and none.
     */
    private final String PAY_ID = "P";
    private final String RETURN_ID = "R";
    private final String NONE_ID = "N";
    private String currency;
    /**
     * Holds the last list request that was sent; every reload reassigns it.
     */
    private EBMKDecisionChequesListInput input;
    /**
     * Only the first load for each account fills this list, and it is cleared before that load;
     * filtered reloads build their own local list.
     */
    private List<EBMKFiterRequest> filterRequestList = new ArrayList<>();
    private List<DecisionChequesItem> decisionChequesItemList = new ArrayList<>();
    private List<DecisionsChequeDecisionItem> decisionsChequeDecisionItems = new ArrayList<>();
    private List<DecisionChequesReturnOptionItem> decisionChequeReturnOptionsList = new ArrayList<>();
    /**
     * Date window sent with every list request. onCreate sets it to six months either side of
     * today, and only onSearchClicked changes it after that.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;
    /**
     * Holds the status filter as its description; getIdByStatus turns it into an id only when a
     * request is built.
     */
    private String status = null;
    private String firstCheque = null;
    private String lastCheque = null;
    private String amountFrom = null;
    private String amountTo = null;
    private String startDate = null;
    private String endDate = null;
    /**
     * Status options from the status service, used by the filter dialog and to map descriptions
     * back to ids.
     */
    private List<EBMKDecisionChequesStatusItem> statusItem = new ArrayList<>();
    private List<DecisioningChequesImagesItem> chequesImagesItemsList = new ArrayList<>();
    /**
     * Paths and names of the image files written for the last image response, kept in the same
     * order and passed to the viewer.
     */
    private List<String> pathsList = new ArrayList<>();
    private List<String> filenamesList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent has to be the manager fragment, which supplies the transaction id, the
        // toolbar and the simulation call used below.
        managerFragment = (DecisionChequesManagerFragment) getParentFragment();
        if (managerFragment != null) {
            managerFragment.setBaseView(this);
            managerFragment.COMPONENT_TAG = COMPONENT_TAG;
            managerFragment.setSearchClickListner(this::handleSearchSelect);
            // Default window: midnight six months before today up to the last millisecond of the
            // day six months ahead.
            startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
            endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);

        }

        // Leaves only the search action in the manager's toolbar menu; a search tap is routed to
        // handleSearchSelect.
        List<Integer> filteredListIds = new ArrayList<Integer>();
        filteredListIds.add(R.id.action_search);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(filteredListIds);
        managerFragment.updateToolbarMenuForExistingFragment();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The same toolbar restriction is applied again on every resume so that it holds whenever
        // this fragment is back in the foreground.
        List<Integer> filteredListIds = new ArrayList<Integer>();
        filteredListIds.add(R.id.action_search);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(filteredListIds);
        managerFragment.updateToolbarMenuForExistingFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_decision_cheques_list_fragment,
                container, false);
        // The views are bound before controlCheckBox attaches listeners to them. The three option
        // requests go out together and their responses can arrive in any order, which
        // initializeDecisionList allows for.
        initiateProductChooser();
        initializeElementsFromUI();
        controlCheckBox();
        callUmbracoContent();
        getReturnOptions();
        getStatusList();
        getDecisionsPickerService();

        // The view returned by the super call is not used; the fragment shows the inflated
        // rootView.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;

    }


    /**
     * Requests the reasons offered for a return decision; the response replaces
     * decisionChequeReturnOptionsList.
     */
    public void getReturnOptions() {
        EBMKDecisionChequesReturnOptionsInput decisionChequesReturnOptionsInput = new EBMKDecisionChequesReturnOptionsInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_DECISION_CHEQUES_RETURN_OPTIONS, null);
        decisionChequesPresenter.getDecisionChequesReturnOptions(decisionChequesReturnOptionsInput);

    }

    /**
     * Requests the decision options; the response replaces decisionsChequeDecisionItems, which
     * getDescById also reads for display text.
     */
    public void getDecisionsPickerService() {
        EBMKDecisionChequesDecisionsInput decisionsInput = new EBMKDecisionChequesDecisionsInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_DECISION_CHEQUES_DECISION, null);
        decisionChequesPresenter.getDecisionChequesDecisions(decisionsInput);
    }

    /**
     * Requests the statuses offered in the filter dialog; the response replaces statusItem.
     */
    public void getStatusList() {
        EBMKDecisionChequesStatusInput EBMKDecisionChequesStatusInput = new EBMKDecisionChequesStatusInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_DECISION_CHEQUES__STATUS_LIST, null);
        decisionChequesPresenter.getDecisionChequesStatus(EBMKDecisionChequesStatusInput);
    }


    /**
     * Appends the date window and account filters to the shared filterRequestList, so the caller
     * has to clear that list first or filters from earlier calls pile up; onProductSelected does
     * this.
     */
    private void getInitialDecisionListService() {
        filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.
                convertDateTimeStringToServer(startDateTime)));
        filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.
                convertDateTimeStringToServer(endDateTime)));
        filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), accountNumber));


        input = new EBMKDecisionChequesListInput(COMPONENT_TAG, null, filterRequestList, TransactionIDs.EBMK_DECISION_CHEQUES_LIST,
                null);
        decisionChequesPresenter.getDecisionChequesList(input);
    }

    /**
     * Builds a new filter list on each call. The date window and account are always included, and
     * each cheque number, amount and status filter only when its value is non-empty. The status
     * description is converted to its id first. The parameters hide the fields of the same names,
     * and onSearchClicked passes those fields in.
     */
    private void getListService(String firstCheque, String lastCheque, String amountFrom, String amountTo, String status) {
        cleanStateView();
        List<EBMKFiterRequest> filterRequestList = new ArrayList<>();

        filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.
                convertDateTimeStringToServer(startDateTime)));
        filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.
                convertDateTimeStringToServer(endDateTime)));
        filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), accountNumber));
        if (StringUtils.isNotEmpty(firstCheque)) {
            filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.FIRST_CHEQUE_NUMBER_ID.value(), firstCheque));
        }

        if (StringUtils.isNotEmpty(lastCheque)) {
            filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.LAST_CHEQUE_NUMBER_ID.value(), lastCheque));
        }

        if (StringUtils.isNotEmpty(amountFrom)) {
            filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.START_CHEQUE_AMOUNT.value(), amountFrom));
        }

        if (StringUtils.isNotEmpty(amountTo)) {
            filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.END_CHEQUE_AMOUNT.value(), amountTo));
        }

        if (StringUtils.isNotEmpty(status)) {
            filterRequestList.add(new EBMKFiterRequest(TransactionFiltersEnum.STATUS.value(), getIdByStatus(status)));
        }


        input = new EBMKDecisionChequesListInput(COMPONENT_TAG, null, filterRequestList, TransactionIDs.EBMK_DECISION_CHEQUES_LIST,
                null);
        decisionChequesPresenter.getDecisionChequesList(input);
    }

    @Override
    public void fillWithData(BaseTransactionInput transactionInput) {
    }

    @Override
    public void formatSchedulingFragment(List baseCurrencies) {
    }

    public EbkCheckBox getPayAllCb() {
        return payAllCb;
    }

    public void setPayAllCb(EbkCheckBox payAllCb) {
        this.payAllCb = payAllCb;
    }

    public EbkCheckBox getReturnAllCb() {
        return returnAllCb;
    }

    public void setReturnAllCb(EbkCheckBox returnAllCb) {
        this.returnAllCb = returnAllCb;
    }

    /**
     * Returns a listener that reads the adapter's current position, takes that cheque from
     * decisionChequesItemList and requests its images by cheque id; the result arrives in
     * onGetDecisioningChequesImageSuccess. The position must index the list the adapter was built
     * with.
     */
    private DecisionChequesAdapter.ChequeImageListener getChequeImage() {
        return () -> {
            if (decisonAdapter != null) {
                int pos = decisonAdapter.getPosition();
                DecisionChequesItem selectedCheque = decisionChequesItemList.get(pos);
                EBMKDecisioningChequesImageInput EBMKDecisioningChequesImageInput = new EBMKDecisioningChequesImageInput(COMPONENT_TAG, null, null,
                        TransactionIDs.EBMK_DECISION_CHEQUES_IMAGE,
                        selectedCheque.getChequeId());

                decisionChequesPresenter.getDecisionChequesImage(EBMKDecisioningChequesImageInput);
            }

        };
    }

    /**
     * Shows the loading view inside rootView as well as the base loading.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    @Override
    public void showLoading() {
        super.showLoading();

        rootView.showLoadingView();
    }

    /**
     * Keeps the two "all" checkboxes mutually exclusive. Checking one unchecks the other, which
     * runs that box's listener with false and clears its adapter flag; this listener then sets
     * both flags and refreshes every row. Unchecking only clears the flag and does not refresh.
     */
    public void controlCheckBox() {
        payAllCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                returnAllCb.setChecked(false);
                if (decisonAdapter != null) {
                    decisonAdapter.setToPayAll(true);
                    decisonAdapter.setToReturnAll(false);
                    decisonAdapter.notifyDataSetChanged();

                }

            } else {
                if (decisonAdapter != null) {
                    decisonAdapter.setToPayAll(false);

                }
            }
        });
        returnAllCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payAllCb.setChecked(false);
                if (decisonAdapter != null) {
                    decisonAdapter.setToReturnAll(true);
                    decisonAdapter.setToPayAll(false);
                    decisonAdapter.notifyDataSetChanged();
                }

            } else {
                if (decisonAdapter != null) {
                    decisonAdapter.setToReturnAll(false);
                }
            }
        });
    }

    /**
     * Builds a new adapter over the fragment's current lists on each call, so it picks up option
     * lists whose references the success handlers replaced. Exceptions are only logged; if the
     * constructor throws, decisonAdapter keeps its earlier value.
     */
    public void setupAdapter() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            decisonAdapter = new DecisionChequesAdapter(this, decisionChequesItemList, decisionChequeReturnOptionsList,
                    decisionsChequeDecisionItems, getChequeImage());
            listRv.setLayoutManager(linearLayoutManager);
            listRv.setAdapter(decisonAdapter);
        } catch (Exception e) {
            Log.e("ERROR: ", e.getMessage());
        }

    }

    private void initiateProductChooser() {
        ArrayList<Integer> productTypes = new ArrayList<>();
        productTypes.add(1);

        ProductChooserPickerPageArgs args = new ProductChooserPickerPageArgs(
                accountNumber,
                18,
                productTypes,
                managerFragment.getTransactionId(),
                getResources().getString(R.string.transfers_choose_account),
                true,
                null);

        // The picker hands the chosen account back through onProductSelected, and that call starts
        // the list load.
        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(args);
        productChooserPicker.setProductChooserInterface(this);
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserPicker).commit();
    }

    @Override
    public void onProductSelected(Object product) {
        // Each account change clears the shared filter list and reloads with only the date window
        // and account. Filter fields from an earlier search stay set but are not sent until the
        // next search.
        selectedProduct = (ProductInfo) product;
        accountNumber = selectedProduct.getNumber();
        currency = selectedProduct.getCurrency();
        filterRequestList.clear();
        getInitialDecisionListService();
    }

    /**
     * Returns the value of the first matching extended property, parsed as a boolean. parseBoolean
     * gives true only for "true" in any letter case, so "TRUE" gives true while "yes" or null
     * gives false. Having no properties or no match also gives false, which makes return the
     * default.
     */
    private boolean isDefaultDecisionPay() {
        if (CollectionUtils.isNotEmpty(selectedProduct.getExtendedProperties())) {
            for (ExtendedPropertie extendedProperty : selectedProduct.getExtendedProperties()) {
                if (extendedProperty.getiD().equals(EBM_KDECISIONING_CHEQUE_PAY_DEFAULT)) {
                    try {
                        return Boolean.parseBoolean(extendedProperty.getValue());
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sets both checkboxes from the account default and shows the matching label. setChecked fires
     * the controlCheckBox listeners, which set the adapter flags and refresh the rows; the direct
     * flag calls after them leave the same state. Example: a property value of "true" checks pay,
     * unchecks return and shows the pay default text. Does nothing while no adapter exists.
     */
    public void applyDefaults() {
        boolean isDefaultPayDecisionInAccount = isDefaultDecisionPay();
        CharSequence toastMesage = isDefaultPayDecisionInAccount ?
                getString(R.string.manage_issued_cheques_default_decision_pay) : getString(R.string.manage_issued_cheques_default_decision_return);

        if (decisonAdapter != null) {
            payAllCb.setChecked(isDefaultPayDecisionInAccount);
            returnAllCb.setChecked(!isDefaultPayDecisionInAccount);

            decisonAdapter.setToPayAll(isDefaultPayDecisionInAccount);
            decisonAdapter.setToReturnAll(!isDefaultPayDecisionInAccount);
            defaultDecision.setVisibility(View.VISIBLE);
            defaultDecision.setText(toastMesage);
        }


    }

    /**
     * Runs after inflation and before controlCheckBox, which needs payAllCb and returnAllCb.
     */
    public void initializeElementsFromUI() {
        listRv = rootView.findViewById(R.id.list_of_cheques);
        mTopDisclaimer = rootView.findViewById(R.id.decison_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        payAllCb = rootView.findViewById(R.id.payall_eb);
        returnAllCb = rootView.findViewById(R.id.return_cb);
        defaultDecision = rootView.findViewById(R.id.default_decision_tv);
        continueButton = rootView.findViewById(R.id.continue_decision_footer_button);
        continueButton.setOnClickListener(getClick());
    }

    /**
     * The result arrives in onGetContentGroupSuccess or onGetContentGroupFailed.
     */
    private void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_DECISION_CHEQUES));
    }

    /**
     * Decision values are copied from the selections before validation, so the list handed to the
     * manager carries each decisionValue and display text. A valid selection is stored on the
     * manager as the add input, and the manager is then asked to run the simulation. If validation
     * fails, an all-none list gets its own warning and any other failure, a return without a
     * reason, gets the generic one.
     */
    public View.OnClickListener getClick() {

        return v -> {

            updateValuesFromChequesList();
            if (validatePickerReason()) {
                EBMKDecisionChequesAddInput input = new EBMKDecisionChequesAddInput();
                input.setComponentTag(COMPONENT_TAG);
                input.setExtendedProperties(null);
                input.setAccountId(accountNumber);
                input.setCurrency(currency);
                input.setDecisionChequesItemList(decisionChequesItemList);
                input.setTransactionId(managerFragment.getTransactionId());
                managerFragment.setEbmkDecisionChequesAddInput(input);
                callSimulationService();
            } else {
                if (checkAllNone(decisionChequesItemList)) {
                    showDialogTopWarningMessage(getResources().getString(R.string.decision_cheques_none_selected_warning));

                } else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));

                }
            }
        };
    }

    /**
     * A return decision without a reason fails the check, and the error is shown only on rows that
     * currently have a view. The check fails whenever every cheque is none, and that includes an
     * empty list.
     */
    public boolean validatePickerReason() {
        boolean status = true;

        for (int j = 0; j < decisonAdapter.getItemCount(); j++) {
            listRv.getLayoutManager().findViewByPosition(j);
            // rows scrolled off screen have no view, so no error is shown on them
            RelativeLayout mlayout = (RelativeLayout) listRv.getLayoutManager().findViewByPosition(j);
            // Example: a row with decision R and no reason fails; R with a reason, P or N passes.
            if (RETURN_ID.equals(decisonAdapter.getDecisionChequesItemList().get(j).getItemSelectedDecisionId()) &&
                    decisonAdapter.getDecisionChequesItemList().get(j).getItemSelectedReasonId() == null) {
                status = false;
                if (mlayout != null) {
                    EbkPickerView picker = mlayout.findViewById(R.id.decision_picker_reason_pv);
                    picker.showError(getResources().getString(R.string.decision_cheques_reason_picker_error));
                }
            }
        }

        if (checkAllNone(decisionChequesItemList)) {
            status = false;
        }

        return status;
    }

    /**
     * Returns true when every cheque's decision id is N, stopping at the first one that is not. An
     * empty list gives true, and a null id counts as not none. Example: N, N gives true; N, P
     * gives false at the second item.
     */
    public boolean checkAllNone(List<DecisionChequesItem> itemsList) {
        boolean checkStatus = true;
        for (DecisionChequesItem item : itemsList) {
            if (!NONE_ID.equals(item.getItemSelectedDecisionId())) {
                checkStatus = false;
                break;
            }
        }

        return checkStatus;
    }

    @Override
    public void onGetDecisioningChequesListSuccess(EBMKDecisionChequesListResponse
                                                           decisionCheques) {
        try {

            // The list is cleared before the refill. If the response has no collection, the list
            // stays empty and the empty state is shown.
            decisionChequesItemList.clear();
            if (decisionCheques.getResult().getCollection() != null) {
                decisionChequesItemList.addAll(decisionCheques.getResult().getCollection());
            }
            if (decisonAdapter != null) {
                decisonAdapter.notifyDataSetChanged();
            }
            // Builds the list only if the decision and return options have also arrived; otherwise
            // the empty state is shown.
            initializeDecisionList();
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }


    }

    /**
     * Called after each of the three responses it depends on, so the last one to arrive with data
     * builds the list. Each call creates a new adapter and applies the account default again,
     * replacing any "all" checkbox the user had set. If any of the three lists is empty, the list
     * area is hidden and the empty state is shown.
     */
    public void initializeDecisionList() {
        if (!decisionChequesItemList.isEmpty() && !decisionsChequeDecisionItems.isEmpty() && !decisionChequeReturnOptionsList.isEmpty()) {
            setupAdapter();
            if (decisonAdapter != null) {
                payAllCb.setVisibility(View.VISIBLE);
                returnAllCb.setVisibility(View.VISIBLE);
                listRv.setVisibility(View.VISIBLE);
                // Removes any empty state left by an earlier call or failure before the list is
                // shown.
                cleanStateView();
                applyDefaults();
                continueButton.enabled();
                decisonAdapter.notifyDataSetChanged();
                rootView.findViewById(R.id.main_cb_layout).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.view_of_list).setVisibility(View.VISIBLE);

            }

        } else {
            cleanState();
        }


    }

    /**
     * Hides the checkboxes, list and default label and disables continue, so nothing can be
     * submitted without a list.
     */
    private void cleanState() {
        payAllCb.setVisibility(View.INVISIBLE);
        returnAllCb.setVisibility(View.INVISIBLE);
        listRv.setVisibility(View.GONE);
        defaultDecision.setVisibility(View.GONE);
        rootView.findViewById(R.id.main_cb_layout).setVisibility(View.GONE);
        rootView.findViewById(R.id.view_of_list).setVisibility(View.GONE);
        continueButton.disable();
        showStateView(ApplicationStatesUtils.getDecisionChequesEmptyState());
    }

    @Override
    public void onGetDecisioningChequesListFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
        showStateView(ApplicationStatesUtils.getDecisionChequesEmptyState());

    }

    //open filter page
    @Override
    protected void handleSearchSelect() {
        // Passes the current filter values and status options so the dialog opens with the last
        // search; the dates use the same server format as list requests. The dialog answers
        // through onSearchClicked.
        DecisionChequesFilterPageArgs args = new DecisionChequesFilterPageArgs(this, GlobalizationDateUtils.
                convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.
                convertDateTimeStringToServer(endDateTime), statusItem,
                status, firstCheque, lastCheque, amountFrom, amountTo);
        showDialogFragment(ApplicationPageTag.ADDON_DECISION_CHEQUES_FILTER_PAGE_TAG, args, DecisionChequesFilterPageArgs.class);
    }

    /**
     * The manager reports back through OnAddDecisionChequesSimulationSuccess or
     * OnAddDecisionChequesSimulationFail on this fragment.
     */
    public void callSimulationService() {
        managerFragment.callServiceSimulation(this);
    }


    public void updateValuesFromChequesList() {
        // Copies each selected decision id into decisionValue and sets the display text from the
        // decision options. An id other than P, R or N leaves the display text as it was, and a
        // code missing from the options sets it to null.
        for (DecisionChequesItem item : decisionChequesItemList) {
            item.setDecisionValue(item.getItemSelectedDecisionId());
            if (PAY_ID.equals(item.getItemSelectedDecisionId())) {
                item.setDisplayDecision(getDescById(PAY_ID));
            } else if (RETURN_ID.equals(item.getItemSelectedDecisionId())) {
                item.setDisplayDecision(getDescById(RETURN_ID));
            } else if (NONE_ID.equals(item.getItemSelectedDecisionId())) {
                item.setDisplayDecision(getDescById(NONE_ID));
            }

        }

    }

    /**
     * Returns the value of the first option whose id matches, or null if no option matches or the
     * options have not arrived.
     */
    private String getDescById(String id) {
        for (DecisionsChequeDecisionItem decisionItem : decisionsChequeDecisionItems) {
            if (decisionItem.getId().equals(id)) {
                return decisionItem.getValue();
            }
        }

        return null;
    }


    @Override
    public void onGetDecisioningChequesStatusSuccess(EBMKDecisionChequesStatusResponse ebmkDecisionChequesStatusResponse) {
        // A null collection keeps the earlier list, which starts empty, and in that case
        // getIdByStatus returns descriptions unchanged.
        if (ebmkDecisionChequesStatusResponse.getResult().getCollection() != null) {
            statusItem = ebmkDecisionChequesStatusResponse.getResult().getCollection();
        }


    }

    @Override
    public void onGetDecisioningChequesStatusFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
        showStateView(ApplicationStatesUtils.getDecisionChequesEmptyState());

    }

    @Override
    public void onGetDecisioningChequesReturnOptionsSuccess(EBMKDecisionChequesReturnOptionsResponse
                                                                    ebmkDecisionChequesReturnOptionsResponse) {
        try {
            // The response's collection replaces the list, so the next adapter uses it; a null
            // collection keeps the earlier list and skips the rebuild.
            if (ebmkDecisionChequesReturnOptionsResponse.getResult().getCollection() != null) {
                decisionChequeReturnOptionsList = ebmkDecisionChequesReturnOptionsResponse.getResult().getCollection();
                initializeDecisionList();
            }
        } catch (Exception e) {
            Log.e("Error Option", e.getMessage());
        }


    }

    @Override
    public void onGetDecisioningChequesReturnOptionsFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
        showStateView(ApplicationStatesUtils.getDecisionChequesEmptyState());

    }

    /**
     * Scans every option without stopping, so with duplicates the last match wins; if nothing
     * matches, the description itself is returned. Example: an option with id 1 and value Pending
     * turns Pending into 1 and leaves Closed as Closed.
     */
    public String getIdByStatus(String desc) {
        String result = desc;
        for (EBMKDecisionChequesStatusItem item : statusItem) {
            if (item.getValue().equals(desc)) {

                result = item.getId();

            }
        }
        return result;
    }


    @Override
    public void onGetDecisioningChequesImageSuccess(EBMKDecisioningChequesImageResponse featureImageUrlResponse) {

        // An empty image collection shows the no-image message instead of opening the viewer.
        if (featureImageUrlResponse != null && !featureImageUrlResponse.getResult().getDecisioningChequesImagesCollection().isEmpty()) {

            // Resets all three lists so that only images from this response reach the viewer.
            chequesImagesItemsList.clear();
            pathsList.clear();
            filenamesList.clear();
            chequesImagesItemsList.addAll(featureImageUrlResponse.getResult().getDecisioningChequesImagesCollection());

            for (int i = 0; i < chequesImagesItemsList.size(); i++) {

                // The name and extension from the response are appended to the internal storage
                // path, so name chq and extension .png become <storage>/chq.png.
                String file_name = String.format("%s/%s%s", FileUtils.getInternalStoragePath(),
                        chequesImagesItemsList.get(i).getFileName(), chequesImagesItemsList.get(i).getFileExtension());
                File image = new File(file_name);
                // An entry whose resolved path falls outside internal storage, such as a name
                // containing ../, is logged and skipped, and nothing is added to either list for
                // it.
                if (!isInsideFolder(new File(String.valueOf(FileUtils.getInternalStoragePath())), image)) {
                    LogUtils.e(TAG, "Invalid cheque image file name: " + chequesImagesItemsList.get(i).getFileName());
                    continue;
                }

                // The image arrives as Base64 text and is decoded to raw bytes before it is
                // written.
                byte[] imgData = Base64.decode(chequesImagesItemsList.get(i).getImage(), Base64.DEFAULT);

                // Any existing file is overwritten. A failed write is only logged, and its path
                // and name are still added to both lists below.
                try (FileOutputStream fos = new FileOutputStream(image)) {
                    fos.write(imgData);
                } catch (FileNotFoundException e) {
                    LogUtils.e(TAG, "FileNotFoundException: " + e);
                } catch (IOException e) {
                    LogUtils.e(TAG, "IOException: " + e);
                }
                String path = image.getAbsolutePath();
                String filename = chequesImagesItemsList.get(i).getFileName();
                pathsList.add(path);
                filenamesList.add(filename);

            }


            // Runs once after every entry has been handled, with paths and names in the same
            // order.
            goToShowChequesActivity();

        } else {
            showDialogTopErrorMessageNoTitle(getString(R.string.no_cheque_image));
        }
    }

    /**
     * Resolves both paths canonically, which removes . and .. parts and follows links, then
     * requires the file's path to start with the folder's path plus a separator. Example: folder
     * /a/files accepts /a/files/x.png and rejects /a/files2/x.png, which a bare prefix check would
     * accept. An IOException while resolving gives false.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void goToShowChequesActivity() {

        Intent i = new Intent(getActivity(), AddonShowChequeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Paths and names go in as Serializable extras under FILE_PATH and FILENAME, in matching
        // order.
        i.putExtra("FILE_PATH", (Serializable) pathsList);
        i.putExtra("FILENAME", (Serializable) filenamesList);
        startActivity(i);
    }

    @Override
    public void onGetDecisioningChequesImageFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);

    }

    @Override
    public void onGetDecisioningChequesDecisionOptionSuccess(EBMKDecisionChequesDecisionsResponse
                                                                     ebmkDecisionChequesDecisionsResponse) {
        try {
            if (ebmkDecisionChequesDecisionsResponse.getResult().getCollection() != null) {
                // The response's collection replaces the options, so the next adapter and
                // getDescById use it; a null collection keeps the earlier list.
                decisionsChequeDecisionItems = ebmkDecisionChequesDecisionsResponse.getResult().getCollection();
                initializeDecisionList();
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }


    }

    @Override
    public void onGetDecisioningChequesDecisionOptionFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);

    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // When content is available, it is stored on the manager first, and the disclaimers and
        // toolbar logo are then filled through the manager; otherwise both disclaimers are hidden.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            managerFragment.setUmbracoGroupContent(responseContentGroup.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(managerFragment, mTopDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(managerFragment, mBottomDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(managerFragment,
                    UmbracoUtils.getUmbracoImageContentURL(managerFragment, UmbracoUtils.UmbracoContentPositionEnum.LOGO));
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        // On failure both disclaimers are hidden and the default toolbar is restored.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
    }

    @Override
    public void onSearchClicked(ArrayList<DecisionChequesFilterFragment.GenericFilterResult> filterResults, boolean clear) {
        // A null result sends no request and keeps every filter as it was.
        if (filterResults == null) {
            return;
        }

        // Clearing the shared list only affects the next per-account load, because getListService
        // builds its own list.
        filterRequestList.clear();
        // When clear is true, every filter and the default date window are restored. Otherwise the
        // first result holds a list of strings by position and the second, if present, holds the
        // status picker selection.
        if (!clear) {

            if (filterResults.get(0).getResult() != null) {
                // Positions are first cheque, last cheque, amount from, amount to, start date and
                // end date. A field is overwritten only when its position exists, so a shorter
                // list keeps earlier values. Example: [100, 200] sets the cheque range and keeps
                // the earlier amounts and dates.
                ArrayList<String> cheqFilters = (ArrayList<String>) filterResults.get(0).getResult();

                if (cheqFilters.size() > 0) {
                    firstCheque = cheqFilters.get(0);

                }

                if (cheqFilters.size() > 1) {
                    lastCheque = cheqFilters.get(1);

                }

                if (cheqFilters.size() > 2) {
                    amountFrom = cheqFilters.get(2);

                }

                if (cheqFilters.size() > 3) {
                    amountTo = cheqFilters.get(3);

                }

                if (cheqFilters.size() > 4) {
                    startDate = cheqFilters.get(4);
                }

                if (cheqFilters.size() > 5) {
                    endDate = cheqFilters.get(5);
                }

                // Both date strings are needed to move the window; otherwise it goes back to six
                // months either side of today.
                if (startDate != null && endDate != null) {
                    startDateTime = GlobalizationDateUtils.convertStringToDateTime(startDate);
                    endDateTime = GlobalizationDateUtils.convertStringToDateTime(endDate);
                } else {
                    startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
                    endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);
                }
            } else {

                // With no text filters, the cheque, amount and date strings are cleared, but the
                // current date window is kept.
                firstCheque = null;
                lastCheque = null;
                amountFrom = null;
                amountTo = null;
                startDate = null;
                endDate = null;

            }

            // Only the first picked status's description is kept. A result list with one entry
            // clears the status, while a second entry with a null value keeps the earlier status.
            if (filterResults.size() > 1) {

                if (filterResults.get(1).getResult() != null) {
                    ArrayList<PickerAdapterItem> statusFilterResults = new ArrayList<>();

                    statusFilterResults = (ArrayList<PickerAdapterItem>) filterResults.get(1).getResult();

                    if (statusFilterResults != null) {

                        status = statusFilterResults.get(0).description;

                    }
                }
            } else {
                status = null;
            }

        } else {
            firstCheque = null;
            lastCheque = null;
            amountFrom = null;
            amountTo = null;
            startDate = null;
            endDate = null;
            status = null;
            startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
            endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);
        }
        // Reloads using the filters now held in the fields.
        getListService(firstCheque, lastCheque, amountFrom, amountTo, status);
    }


    /**
     * Turns the simulation's out parameters into the detail rows of the confirmation page.
     */
    private ArrayList<Object> generateDetailsList(EBMKDecisionChequesAddResponse addResponse) {
        return ConvertUtils.generateConfirmDetailsList(addResponse.getResult().getOutParametersColletion());
    }

    @Override
    public void OnAddDecisionChequesSimulationSuccess(EBMKDecisionChequesAddResponse addDecisionChequesResponse) {
        // The SMS token labels come from the same out parameters. The workflow object is stored on
        // the manager before nextPage is called.
        managerFragment.setHashMapForSMSToken(com.obledor.android.addons.cheques.util.ConvertUtils.generateLabelsForSMSToken(addDecisionChequesResponse.getResult().getOutParametersColletion()));
        ArrayList<Object> details = generateDetailsList(addDecisionChequesResponse);
        TransactionWorkflowObject object = TransactionWorkflowObject.buildTransactionWorkflowObject(
                managerFragment.getTransactionId(),
                null,
                null,
                details,
                null,
                getResources().getString(R.string.decision_cheques_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        managerFragment.getTransactionId(),
                        false,
                        false));
        managerFragment.setTransactionWorkflowObject(object);
        managerFragment.nextPage();
    }

    @Override
    public void OnAddDecisionChequesSimulationFail(boolean navBackToConfirm, String message, ErrorObj error) {
        // Only the message is shown, and the user stays on this step.
        showDialogTopErrorMessage(message);
    }


    @Override
    public void onAddDecisioningChequesSuccess(EBMKDecisionChequesAddResponse
                                                       ebmkDecisionChequesAddResponse) {

    }

    @Override
    public void onAddDecisioningChequesFailed(String message, ErrorObj errorObj) {

    }

}

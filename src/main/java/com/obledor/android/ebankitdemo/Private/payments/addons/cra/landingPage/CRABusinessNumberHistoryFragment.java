/*
 * Shows the payment history of one business number over a date range and lets the user narrow the
 * range with a filter dialog. onCreate reads the selected item, payee text and entity from the
 * parent manager's page data and sets a default range. onCreateView fills the header, requests the
 * disclaimer content and the history, and builds an empty list. Results come back through the view
 * callbacks, which refill the adapter and switch between the empty and result layouts. A search
 * tap in the manager reaches handleSearchSelect, the dialog answers through onSearchClicked, and
 * the request is sent again with the chosen dates.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberHistoryPresenter;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberHistoryInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CRAPaymentItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberHistoryResponse;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberHistoryView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class CRABusinessNumberHistoryFragment extends BaseFragment implements CRABusinessNumberHistoryView, ContentGroupView, CRABusinessNumberHistoryFilterFragment.CRABusinessNumberHistoryFilterDialogInterface {

    /**
     * This is the hash of the Class object, so every instance in a process shares the same value;
     * it is sent with each history request as the component tag.
     */
    protected int COMPONENT_TAG = CRABusinessNumberHistoryFragment.class.hashCode();
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    CRABusinessNumberHistoryPresenter historyPresenter;
    private CRABusinessNumberHistoryManagerFragment managerFragment;
    private SuperRelativeLayout rootView;
    private TextView mEntityName, mPayee;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private TextView mBusinessNumber;
    private boolean isCorporateGroup;
    private List<CRAPaymentItem> craPaymentItemList = new ArrayList<>();
    private RecyclerView businessNumberRv;
    private RelativeLayout emptyState;
    private RelativeLayout nonEmptyState;
    private CRABusinessHistoryAdapter businessHistoryAdapter;
    private DateTime startDateTime;
    private DateTime endDateTime;
    private EBMKCRABusinessNumberHistoryInput input;
    private CorpTaxItem corpTaxItemToShow;
    private CRABusinessNumberItem itemHist;
    private String payeeText;
    private String entityName;
    private String entityId;
    private final int DAYS_TO_ADD = 1;
    private final int MINUS_MONTHS = 6;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a CRABusinessNumberHistoryManagerFragment or this cast throws; the
        // manager also holds the page data and the disclaimer content used later.
        managerFragment = (CRABusinessNumberHistoryManagerFragment) getParentFragment();
        // Routes the manager's search action to this fragment; until this runs, the manager
        // ignores search taps.
        managerFragment.setSearchClickListner(this::handleSearchSelect);
        PageData pageData = managerFragment.getApplicationPage().getPageData();
        if (pageData != null) {
            HashMap<String, Object> otherData = pageData.getOtherData();
            if (otherData != null) {
                // The item under "businessHistoryDATA" must be present, because
                // initializeElementsFromUI and both callService methods dereference itemHist
                // without a null check. entityId may be absent, and then no entity filter is sent.
                itemHist = (CRABusinessNumberItem) otherData.get("businessHistoryDATA");
                payeeText = (String) otherData.get("businessHistoryPayeeType");
                entityName = (String) otherData.get("entityName");
                entityId = (String) otherData.get("entityId");
            }
        }

        // Both bounds are cut to midnight so the range covers whole days. At 14:30 on the 15th,
        // the start is 00:00 on the 15th six months earlier and the end is 00:00 on the 16th, so
        // all of today falls inside the range.
        startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(MINUS_MONTHS);
        endDateTime = new DateTime().withTime(0, 0, 0, 0).plusDays(DAYS_TO_ADD);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // rootView is cast to SuperRelativeLayout because showLoading and hideLoading use its
        // loading overlay.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_cra_business_number_history, container, false);
        super.onCreateView(inflater, container, savedInstanceState);

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        // Order matters: views are looked up first because the content and history callbacks write
        // into them. setupList creates the adapter that onGetBusinessNumberHistorySuccess fills,
        // so that response must arrive after setupList has run.
        initializeElementsFromUI();
        callUmbracoContent();
        callService();
        setupList();
        return rootView;
    }

    public void initializeElementsFromUI() {
        this.mTopDisclaimer = rootView.findViewById(R.id.cra_history_top_disclaimer_Tv);
        this.mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        this.businessNumberRv = rootView.findViewById(R.id.business_number_history_non_empty_list);
        this.emptyState = rootView.findViewById(R.id.business_number_history_empty_list);
        this.nonEmptyState = rootView.findViewById(R.id.business_number_history_result);
        this.mBusinessNumber = rootView.findViewById(R.id.cra_details_business_number_value);
        this.mPayee =  rootView.findViewById(R.id.cra_details_business_payee_value);

        // With a nickname, the header shows the number and nickname joined by a dash, for example
        // "123456789 - Head office"; an empty or null nickname shows the number alone.
        if ((itemHist.getNickname() != null && !itemHist.getNickname().isEmpty())) {
            mBusinessNumber.setText(itemHist.getBusinessNumber() + " - " + itemHist.getNickname());
        } else {
            mBusinessNumber.setText(itemHist.getBusinessNumber());
        }
        mPayee.setText(payeeText);

        // The entity row is shown only for corporate group users; otherwise mEntityName stays null
        // and is not used.
        if (isCorporateGroup) {
            rootView.findViewById(R.id.cra_details_entity).setVisibility(View.VISIBLE);
            this.mEntityName = rootView.findViewById(R.id.cra_details_entity_value);
            this.mEntityName.setText(entityName);
        }
    }

    /**
     * Builds the filters from the current date fields, the item's payee type number and business
     * number, plus the entity id when one was passed in. It then asks the presenter for the
     * history, which answers through onGetBusinessNumberHistorySuccess or
     * onGetBusinessNumberHistoryFailed.
     */
    public void callService() {
        List<EBMKFilterRequest> filterArrayList = new ArrayList<>();
        filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_FROM.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_TO.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(),
                String.valueOf(itemHist.getcRAPaymentTypeNumber())));
        filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.BUSINESS_NUMBER.value(),
                String.valueOf(itemHist.getBusinessNumber())));
        if (entityId != null) {
            filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.ENTITY_ID.value(),
                    entityId));
        }

        // The request is kept in input, so the field holds the latest request sent by either
        // callService.
        input = new EBMKCRABusinessNumberHistoryInput(COMPONENT_TAG, null, filterArrayList, TransactionIDs.EBMK_CRA_BUSINESS_NUMBER_HISTORY, null);
        historyPresenter.listBusinessNumberHistory(input);
    }

    public void setupList() {

        // Clearing the list here makes a list reused by an earlier view start empty, so the empty
        // layout shows until results arrive.
        if (craPaymentItemList != null) {
            if (craPaymentItemList.size() > 0) {
                craPaymentItemList.clear();
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        businessHistoryAdapter = new CRABusinessHistoryAdapter(craPaymentItemList, this);
        businessNumberRv.setLayoutManager(layoutManager);
        businessNumberRv.setAdapter(businessHistoryAdapter);
        businessHistoryAdapter.notifyDataSetChanged();
        showEmptyState();

    }


    /**
     * Toggles the two layouts so exactly one is visible: the empty layout when there are no items,
     * the result layout otherwise. A null list leaves both unchanged.
     */
    public void showEmptyState() {
        if (craPaymentItemList != null) {
            if (craPaymentItemList.isEmpty()) {
                emptyState.setVisibility(View.VISIBLE);
                nonEmptyState.setVisibility(View.GONE);
            } else {
                emptyState.setVisibility(View.GONE);
                nonEmptyState.setVisibility(View.VISIBLE);
            }
        }
    }

    ////----------------------Umbraco Content----------------------////

    private void callUmbracoContent() {
        // Requests the disclaimer texts for this page; onGetContentGroupSuccess or
        // onGetContentGroupFailed handles the reply.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_ADD_BUSINESS_NUMBER_HISTORY));
    }


    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    @Override
    protected void handleSearchSelect() {
        // Gives the dialog this fragment as its callback target and the current range as server
        // date strings, so the dialog opens with the range already in use.
        CRABusinessNumberHistoryFilterPageArgs parameters = new CRABusinessNumberHistoryFilterPageArgs(this, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime));
        showDialogFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_BUSINESS_NUMBER_HISTORY_FILTER, parameters, CRABusinessNumberHistoryFilterPageArgs.class);
    }

    @Override
    public void onGetBusinessNumberHistorySuccess(EBMKCRABusinessNumberHistoryResponse response) {
        // A null response leaves the list as it was; otherwise the adapter's items are replaced
        // with the returned collection before the layouts are toggled.
        if (response != null) {
            craPaymentItemList = response.getResult().getCollection();
            businessHistoryAdapter.getCraPaymentItems().clear();
            businessHistoryAdapter.getCraPaymentItems().addAll(craPaymentItemList);
            businessHistoryAdapter.notifyDataSetChanged();
            showEmptyState();
        }
    }

    @Override
    public void onGetBusinessNumberHistoryFailed(String message, ErrorObj errorObj) {
        // On failure only an error message is shown, and the rows already on screen are kept.
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            // The content is stored in the manager first, because setUmbracoContentInView reads it
            // from the manager for both disclaimer positions.
            managerFragment.setUmbracoGroupContent(responseContentGroup.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(managerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(managerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER);
        } else {
            // Without content, both disclaimers are hidden rather than left blank; the failure
            // callback below does the same.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }


    @Override
    public void onSearchClicked(ArrayList<CRABusinessNumberHistoryFilterFragment.GenericFilterResult> results) {
        // A null list stops here and keeps the current range and rows.
        if (results == null) {
            return;
        }

        // Only the first result is read, and results must hold at least one entry for get(0). Its
        // value is a list with the start date at index 0 and the end date at index 1. A null value
        // clears both dates, and the request is then sent with null bounds.
        if (results.get(0).getResult() != null) {
            ArrayList<String> resultList = (ArrayList<String>) results.get(0).getResult();
            startDateTime = GlobalizationDateUtils.convertStringToDateTime(resultList.get(0));
            endDateTime = GlobalizationDateUtils.convertStringToDateTime(resultList.get(1));

        } else {
            startDateTime = null;
            endDateTime = null;
        }

        if (businessHistoryAdapter != null) {
            // Old rows are removed before the new request, so the list does not show the previous
            // range's results while the request runs.
            businessHistoryAdapter.clear();
        }

        // The chosen dates also stay in the fields, so a later handleSearchSelect opens the dialog
        // with them.
        callService(startDateTime, endDateTime);
    }

    /**
     * Same request as callService(), but with the given dates.
     */
    public void callService(DateTime dateFrom, DateTime dateEnd) {
        List<EBMKFilterRequest> filterArrayList = new ArrayList<>();
        filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_FROM.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(dateFrom)));
        filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_TO.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(dateEnd)));
        filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(),
                String.valueOf(itemHist.getcRAPaymentTypeNumber())));
        filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.BUSINESS_NUMBER.value(),
                String.valueOf(itemHist.getBusinessNumber())));
        if (entityId != null) {
            filterArrayList.add(new EBMKFilterRequest(TransactionFiltersEnum.ENTITY_ID.value(),
                    entityId));
        }

        input = new EBMKCRABusinessNumberHistoryInput(COMPONENT_TAG, null, filterArrayList, TransactionIDs.EBMK_CRA_BUSINESS_NUMBER_HISTORY, null);
        historyPresenter.listBusinessNumberHistory(input);

    }

}

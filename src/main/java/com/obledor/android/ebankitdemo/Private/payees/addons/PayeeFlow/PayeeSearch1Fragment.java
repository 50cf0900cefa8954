/*
 * Serves as the first page of an add-payee flow. It loads the searchable payees and the payee
 * categories, filters the payees by name as the user types, and passes a tapped payee to the
 * parent flow manager. It must be hosted in an AddPayeeManager parent, which it casts in onCreate
 * and uses for the toolbar, navigation and storing the chosen payee. The toolbar search action
 * opens the PayeeCategorySearch dialog with this fragment as its callback; onSearchClicked then
 * reads the chosen category and reloads the payees for it. A separate content request fills the
 * top and bottom disclaimers or hides them.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.payees.Category;
import com.obledor.android.addons.payees.Payee;
import com.obledor.android.addons.payees.presenters.PayeesCategoriesPresenter;
import com.obledor.android.addons.payees.presenters.PayeesSearchPresenter;
import com.obledor.android.addons.payees.request.EBMKSearchPayeeInput;
import com.obledor.android.addons.payees.response.EBMKGetCategoriesResponse;
import com.obledor.android.addons.payees.response.EBMKSearchPayeeResponse;
import com.obledor.android.addons.payees.views.PayeesCategoryView;
import com.obledor.android.addons.payees.views.PayeesSearchView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeeBaseStartFragment;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeesFilterPageArgs;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.payees.addons.addonsSearchPayeesListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import retrofit2.Response;

public class PayeeSearch1Fragment extends BaseFragment implements PayeesSearchView, PayeesCategoryView,
        PayeeCategorySearch.PayeesCategorySearchInterface, ContentGroupView {

    /**
     * Passed as the component tag on each payee, category and search request made from this
     * screen.
     */
    private static final Integer COMPONENT_TAG = PayeeSearch1Fragment.class.hashCode();
    /**
     * Key in the page's other data for a payee list that was already loaded; when it is present,
     * onCreateView shows that list instead of requesting payees again.
     */
    public static final String PAYEE_SEARCH_LIST = "payeeSearchList";
    private EbkEditTextView searchPayeeEd;
    private AddPayeeManager manager;
    private boolean searchOn = false;
    private addonsSearchPayeesListAdapter adapter;
    private RecyclerView payeesListSearchRv;
    private ArrayList<PickerAdapterItem> categoriesList;
    private String payeeCategory;
    private TextView categoryLabel;
    private List<Category> categoriesListResult = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private Payee object;
    private EBMKSearchPayeeInput input;
    /**
     * Full result of the latest payee search; filterSearch reads from it, while the adapter's list
     * holds what is displayed.
     */
    private List<Payee> payeeSearch = new ArrayList<>();
    private RelativeLayout emptyResult;
    @InjectPresenter
    PayeesCategoriesPresenter categoryPresenter;
    @InjectPresenter
    PayeesSearchPresenter presenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    private SuperRelativeLayout rootView;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // manager is set only when there is a parent fragment, and the cast throws unless that
        // parent is an AddPayeeManager.
        if (getParentFragment() != null) {
            manager = (AddPayeeManager) getParentFragment();
            manager.isReuse = false;
            // Resets the workflow presenter so it holds no operation and no favourite when this
            // page starts.
            manager.getTransactionWorkflowPresenter().setOperation(null);
            manager.getTransactionWorkflowPresenter().setFavourite(null);
        }

        if (manager != null) {
            manager.setBaseView(this);
        }

        manager.setSearchClickListener(() -> handleSearchSelect());
        // Uses the manager's page, so toolbar changes made here apply to the flow's page.
        applicationPage = manager.getApplicationPage();
        List<Integer> menuList = new ArrayList<>();
        // Only the search action is shown in the toolbar; tapping it reaches handleSearchSelect
        // through the listener set above.
        menuList.add(R.id.action_search);
        manager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuList);
        manager.updateToolbarMenuForExistingFragment();

    }

    /**
     * The reply arrives in onGetContentGroupSuccess or onGetContentGroupFailed, which fill or hide
     * the two disclaimers.
     */
    private void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_SEARCH_PAYEE_PAGE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_fragment_search_payee, container, false);
        searchPayeeEd = rootView.findViewById(R.id.payee_search_ed);
        // Marks the flow's current operation as a payee search; onResume sets it again each time
        // the page returns.
        manager.setPayeeOperation(PayeeBaseStartFragment.SEARCH_PAYEE_OPERATION);
        payeesListSearchRv = rootView.findViewById(R.id.payess_search_list_rv);
        mTopDisclaimer = rootView.findViewById(R.id.search_label_tv);
        mBottomDisclaimer = rootView.findViewById(R.id.manage_search_payee_disclaimer_bottom_Tv);
        emptyResult = rootView.findViewById(R.id.searchPayee_manage_es_rl);

        super.onCreateView(inflater, container, savedInstanceState);
        categoryLabel = rootView.findViewById(R.id.category_tv);
        // The label shows the all-categories text until a category is chosen in the filter dialog.
        categoryLabel.setText(getResources().getString(R.string.payees_searching_category_label, getResources().getString(R.string.payees_searching_category_all_label)));

        // When the page data already holds a payee list, that list is shown with no network call;
        // otherwise both payees and categories are requested.
        if (getPageData() != null && getPageData().getOtherData() != null && getPageData().getOtherData().get(PAYEE_SEARCH_LIST) != null) {
            // setupListPayees must run first so the adapter exists; payeeSearch and the adapter
            // list are then both filled from the stored entries, so name filtering works on them.
            setupListPayees();
            payeeSearch = (List<Payee>) getPageData().getOtherData().get(PAYEE_SEARCH_LIST);
            adapter.getPayeeList().clear();
            adapter.getPayeeList().addAll((List<Payee>) getPageData().getOtherData().get(PAYEE_SEARCH_LIST));
        } else {
            // The two replies may arrive in either order; each success handler refills the adapter
            // from payeeSearch.
            presenter.getPayeeSearch(COMPONENT_TAG);
            categoryPresenter.getPayeeCategories(COMPONENT_TAG);
            setupListPayees();
        }

        callUmbracoContent();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the data held on the flow's page when this view is destroyed.
        manager.getApplicationPage().setPageData(null);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();

    }

    @Override
    public void showLoading() {
        rootView.showLoadingView();
    }

    private void setupListPayees() {
        // Empties the current results before building a new adapter around payeeSearch. The list
        // starts hidden, and in this class only filterSearch makes it visible.
        if (payeeSearch != null && payeeSearch.size() > 0) {
            payeeSearch.clear();
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        adapter = new addonsSearchPayeesListAdapter(R.layout.addons_adapter_search_list_payee, payeeSearch, getActivity(), getListItemPositionInterfaceImplementation());
        payeesListSearchRv.setLayoutManager(mLayoutManager);
        payeesListSearchRv.setAdapter(adapter);
        payeesListSearchRv.setVisibility(View.GONE);
        searchPayeeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit runs filterSearch with the field's full text.
                filterSearch(editable.toString());
            }
        });
    }

    private ListItemPositionInterface getListItemPositionInterfaceImplementation() {
        return new ListItemPositionInterface() {
            @Override
            public void onItemClicked(int position) {
                // The tapped position is not used; gotoNextScreen reads the adapter's own stored
                // position instead.
                gotoNextScreen();
            }

            public void onItemClickedValue(String value) {
            }
        };
    }

    @Override
    protected void handleSearchSelect() {
        searchOn = true;
        PayeesFilterPageArgs arguments = new PayeesFilterPageArgs(PayeeSearch1Fragment.this, categoriesListResult, payeeCategory);
        showDialogFragment(ApplicationPageTag.ADDON_SEARCH_CATEGORY_PAYEE, arguments, PayeesFilterPageArgs.class);
    }

    /**
     * Keeps the payees whose names contain the typed text, ignoring case, but only once three or
     * more characters are typed; shorter text gives an empty filtered list. The empty view appears
     * when a payee fails to match while nothing has matched yet, and hides again on the next
     * match. For example, typing gas over Water then Gas Co first shows the empty view, then hides
     * it and keeps Gas Co. With no payees the loop does not run, and the empty view stays as it
     * was.
     */
    private void filterSearch(String name) {
        ArrayList<Payee> filteredPayee = new ArrayList<>();
        for (Payee payee : payeeSearch) {
            if (payee.getPayeeName().toLowerCase().contains(name.toLowerCase()) && !name.isEmpty() && name.length() >= 3) {
                filteredPayee.add(payee);
                emptyResult.setVisibility(View.GONE);
            } else if (name.length() >= 3 && filteredPayee.isEmpty()) {
                emptyResult.setVisibility(View.VISIBLE);
                payeesListSearchRv.setVisibility(View.GONE);
            }
        }
        // The list is made visible after the loop in every case, even when nothing matched.
        payeesListSearchRv.setVisibility(View.VISIBLE);
        adapter.filterList(filteredPayee);
    }

    private void gotoNextScreen() {
        // Takes the payee at the adapter's stored position from the adapter's current list, hands
        // it to the manager and moves the flow forward.
        object = adapter.getPayeeList().get(adapter.getPosition());
        manager.setPayeeObject(object);
        manager.nextPage();
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.payees_add_title));
    }

    public void openFilter() {
        // Opens the category screen as a full page with the current page data, unlike
        // handleSearchSelect, which shows it as a dialog.
        goToPage(ApplicationPageTag.ADDON_SEARCH_CATEGORY_PAYEE, true, PayeeCategorySearch.class, getPageData());
    }

    private void refreshDataSet() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchPayeesSuccess(Response<EBMKSearchPayeeResponse> searchPayeesResponse) {
        // Replaces payeeSearch with the returned payees and refills the adapter. The list stays
        // hidden until filterSearch runs on typed text.
        if (searchPayeesResponse.body() != null) {
            payeesListSearchRv.setVisibility(View.GONE);
            payeeSearch = searchPayeesResponse.body().getResult().getPayees();
            adapter.getPayeeList().clear();
            adapter.getPayeeList().addAll(payeeSearch);
            for (Category category : categoriesListResult) {
                ids.add(category.getId());
            }
            refreshDataSet();
        }
    }

    /**
     * Scans categoriesListResult for a matching description and returns that category's id; if
     * several match, the last one wins, and if none match the input is returned unchanged. For
     * example, with a category whose id is 7 and description Phone, Phone gives 7 and Gas gives
     * Gas.
     */
    public String getIdByCategory(String category) {
        for (Category category1 : categoriesListResult) {
            if (category1.getDescription().equals(category)) {
                category = category1.getId();
            }
        }
        return category;
    }

    @Override
    public void onSearchPayeesFailed(String errorMessage, ErrorObj errorObj) {
        refreshDataSet();
        // A message of exactly OK is not shown as an error.
        if (!errorMessage.equals("OK")) {
            showErrorMessage(rootView, errorMessage);
        }
    }

    @Override
    public void onCategoryPayeesSuccess(Response<EBMKGetCategoriesResponse> getCategoriesResponse) {
        if (getCategoriesResponse.body() != null) {
            // Keeps the categories for the filter dialog and for getIdByCategory, then refills the
            // adapter from the current payeeSearch.
            categoriesListResult = getCategoriesResponse.body().getResult().getCategories();
            adapter.getPayeeList().clear();
            adapter.getPayeeList().addAll(payeeSearch);
            refreshDataSet();
        }
    }

    @Override
    public void onCategoryPayeesFailed(String errorMessage, ErrorObj errorObj) {
        refreshDataSet();
        if (!errorMessage.equals("OK")) {
            showErrorMessage(rootView, errorMessage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The operation, toolbar menu, title and back action are applied again on every resume,
        // not only when the page is created.
        manager.setPayeeOperation(PayeeBaseStartFragment.SEARCH_PAYEE_OPERATION);
        List<Integer> menuList = new ArrayList<>();
        menuList.add(R.id.action_search);
        manager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuList);
        manager.updateToolbarMenuForExistingFragment();
        if (applicationPage != null) {
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString(R.string.payees_manage_search));
        }

        manager.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> {
            goBack();
        }));
    }

    private void goBack() {
        // Back leaves the flow entirely when it was entered straight into the add-payee form;
        // otherwise it steps back one page.
        if (manager.isDirectToAddPayeeForm()) {//Coming from direct add payee form
            navigationGoBack();
        } else {
            manager.previousPage();
        }
    }

    @Override
    public void onSearchClicked(ArrayList<PayeeCategorySearch.GenericFilterResult> dialogFragments) {
        this.searchOn = true;
        // A null list clears the category. Otherwise each entry is read in turn: a non-null result
        // is cast to picker items, and the item at the entry's own index supplies the category, so
        // with one entry the first selected item is used. A null result means all categories. The
        // label follows the choice, and then the payees are reloaded for it.
        if (dialogFragments == null) {
            payeeCategory = null;
        } else {
            for (int i = 0; i < dialogFragments.size(); i++) {
                if (dialogFragments.get(i).getResult() != null) {
                    payeeCategory = ((ArrayList<PickerAdapterItem>) dialogFragments.get(i).getResult()).get(i).description;
                    categoryLabel.setText(getResources().getString(R.string.payees_searching_category_label, payeeCategory));
                } else {
                    payeeCategory = null;
                    payeesListSearchRv.setVisibility(View.GONE);
                    categoryLabel.setText(getResources().getString(R.string.payees_searching_category_label, getResources().getString(R.string.payees_searching_category_all_label)));
                }
            }
        }
        getConsultList(payeeCategory);
    }

    private void getConsultList(String category) {
        cleanStateView();
        // The old results are cleared before the new request, so typing during the reload filters
        // an empty list.
        payeeSearch.clear();
        if (category != null) {
            // The category must be one of the loaded descriptions, or itself numeric, because the
            // value from getIdByCategory goes through Integer.parseInt.
            input = new EBMKSearchPayeeInput(COMPONENT_TAG,null,null,null,null,Integer.parseInt(getIdByCategory(category)));
        } else {
            // With no category, the input carries only the component tag.
            input = new EBMKSearchPayeeInput();
            input.setComponentTag(COMPONENT_TAG);
        }
        presenter.getPayeeSearch(input);
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup contentSearchTypeResponse) {

        // When content is available, it is stored on the manager and placed in both disclaimer
        // views; otherwise, as on failure, both disclaimers are hidden.
        if (UmbracoUtils.isUmbracoContentAvailable(contentSearchTypeResponse)) {

            manager.setUmbracoGroupContent(contentSearchTypeResponse.getResult().getContent());

            UmbracoUtils.setUmbracoContentInView(manager, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(manager, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);

        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    interface SearchClickListener {
        void onSearchClicked();
    }
}

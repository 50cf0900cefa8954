/*
 * Lets the user pick one payee category in a dialog and hands the choice back to the screen that
 * opened it. onCreate reads the page arguments, which carry the callback, the category list and
 * any preselected category. onCreateView then builds the picker from that list and ticks the item
 * whose description matches the preselection. Apply wraps the picker's selected items in a single
 * GenericFilterResult, passes that list to the callback and closes the dialog, while Clear only
 * resets the picker. The category presenter callbacks replace the stored list or show an error.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.addons.payees.Category;
import com.obledor.android.addons.payees.presenters.PayeesCategoriesPresenter;
import com.obledor.android.addons.payees.response.EBMKGetCategoriesResponse;
import com.obledor.android.addons.payees.views.PayeesCategoryView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeesFilterPageArgs;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import retrofit2.Response;

public class PayeeCategorySearch extends BaseFragment implements PayeesCategoryView {

    private int payeeCategoryIndex = 0;
    public SuperRelativeLayout rootView;
    @InjectPresenter
    PayeesCategoriesPresenter categoryPresenter;
    /**
     * Comes from the page arguments in onCreate and is called by the Apply button, so it must be
     * set before any click.
     */
    PayeesCategorySearchInterface searchInterface;
    private EbkPickerView categoryPv;
    /**
     * Description of the category chosen earlier, or null when there is none; setupPicker compares
     * it with each item's description.
     */
    private String payeeCategory = null;
    ArrayList<String> categoryList = new ArrayList<>();
    /**
     * Picker items, one per category and in the same order; setupPicker appends to this list
     * without clearing it first.
     */
    private ArrayList<PickerAdapterItem> categoriesList = new ArrayList<>();
    private List<Category> categoriesListResult = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs must be a PayeesFilterPageArgs, or this cast throws ClassCastException.
        PayeesFilterPageArgs arguments = (PayeesFilterPageArgs) pageArgs;
        getArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_fragment_search_payee_category, container, false);
        rootView.hideLoadingView();
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.payees_category_title));
        updateToolbarMenuForExistingFragment();

        super.onCreateView(inflater, container, savedInstanceState);
        EbkButton mBtSearch = rootView.findViewById(R.id.generic_filter_dialog_apply_bt);
        mBtSearch.setOnClickListener(v -> {
            // Apply sends the current selection to the opener's callback before the dialog is
            // closed.
            ArrayList<GenericFilterResult> o = getDataFromFilter();
            searchInterface.onSearchClicked(o);
            closeBaseDialog();
        });
        EbkButton mBtClear = rootView.findViewById(R.id.generic_filter_dialog_clear_bt);
        mBtClear.setVisibility(View.VISIBLE);
        mBtClear.setOnClickListener(v -> {
            // Clear only resets the picker; nothing reaches the opener until Apply is pressed.
            setDefaultValues();
        });

        // Runs after rootView is inflated, because constructView looks up the picker inside it.
        constructView();
        return rootView;
    }

    public void setDefaultValues() {
        categoryPv.selectOption(-1);
    }

    public void constructView() {
        categoryPv = rootView.findViewById(R.id.addon_payee_category_filter_pv);
        categoryPv.setPickerFloatingLabelText(getResources().getString(R.string.payees_category_search_placeholder));
        categoryPv.setPickerDialogToolbarTitle(getResources().getString(R.string.payees_category_search_title));

        // The items are filled in before refreshUI redraws the picker.
        setupPicker();

        categoryPv.setFragmentManager(getChildFragmentManager());
        categoryPv.refreshUI();
    }

    private void setupPicker() {
        for (Category category : categoriesListResult) {
            categoriesList.add(new PickerAdapterItem(category.getDescription()));
        }
        for (Category category : categoriesListResult) {
            categoryList.add(category.getDescription());
        }

        // Each item whose description equals payeeCategory gets isChecked, so duplicate
        // descriptions are all checked. For example, with descriptions Utilities and Phone and
        // payeeCategory Phone, only index 1 is checked.
        if (payeeCategory != null) {
            for (int i = 0; i < categoriesList.size(); i++) {
                if (categoriesList.get(i).description.equals(payeeCategory)) {
                    categoriesList.get(i).isChecked = true;
                }
            }
        }
        categoryPv.setListItems(categoriesList);
    }

    //Export data from generic filter.
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> bankFilterResult = new ArrayList<>();
        // The selected items travel as a plain Object; PayeeSearch1Fragment.onSearchClicked casts
        // them back to a list of PickerAdapterItem.
        bankFilterResult.add(new GenericFilterResult(categoryPv.getSelectedItems()));

        return bankFilterResult;
    }

    @Override
    public void onCategoryPayeesSuccess(Response<EBMKGetCategoriesResponse> getCategoriesResponse) {
        // The list is replaced only when the response has a body; the picker items already built
        // by setupPicker are not rebuilt here.
        if (getCategoriesResponse.body() != null) {
            categoriesListResult = getCategoriesResponse.body().getResult().getCategories();
        }
    }

    @Override
    public void onCategoryPayeesFailed(String errorMessage, ErrorObj errorObj) {
        // A message of exactly OK is not shown; any other text is displayed on rootView.
        if (!errorMessage.equals("OK")) {
            showErrorMessage(rootView, errorMessage);
        }
    }

    /**
     * Copies the callback, categories and preselected description from the arguments; onCreateView
     * reads the last two, so this must run first.
     */
    private void getArguments(PayeesFilterPageArgs payeesFilterPageArgs) {
        searchInterface = payeesFilterPageArgs.getPayeesCategorySearchInterface();
        categoriesListResult = payeesFilterPageArgs.getCategoriesList();
        payeeCategory = payeesFilterPageArgs.getCategory();
    }

    //Generic Object to filter Params
    public class GenericFilterResult {

        /**
         * For this screen, the value held here is the picker's list of selected items.
         */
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

    /**
     * Any implementation must also be Serializable; PayeeSearch1Fragment implements it to receive
     * the chosen category.
     */
    public interface PayeesCategorySearchInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> dialogFragments);
    }
}

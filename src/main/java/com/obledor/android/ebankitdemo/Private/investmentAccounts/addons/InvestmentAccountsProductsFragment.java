/*
 * Shows a list of investment products between two disclaimer texts managed in Umbraco, and opens
 * the investment account page for the product the user taps. onCreateView asks for both
 * disclaimers and the product list through the two injected presenters. The product success
 * callback builds the adapter rows, installs a new adapter and then asks for one logo per product.
 * Every content response, disclaimer or logo, arrives in onGetContentSuccess and is told apart by
 * its content id. A tap uses the adapter's position as an index into detailsList, which is kept in
 * the same order as the adapter rows.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentProductsPresenter;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentProductsInput;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentProductsResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentProductItem;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.investmentAccounts.addons.InvestmentProductsAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class InvestmentAccountsProductsFragment extends BaseFragment implements EBMKInvestmentProductsView, ContentView {

    /**
     * The hash of the class object, not of the instance, so every instance of this fragment sends
     * the same tag with all of its requests.
     */
    private final static Integer COMPONENT_TAG = InvestmentAccountsProductsFragment.class.hashCode();

    /**
     * Replaced by the service's collection on each successful load; goToNextScreen indexes into it
     * with adapter positions.
     */
    private List<InvestmentProductItem> detailsList = new ArrayList<>();
    /**
     * Built one item per product in detailsList order; image responses are matched against the
     * Umbraco tags stored on these items.
     */
    private List<InvestmentAccountsAdapterItem> adapterItemList = new ArrayList<>();

    private RecyclerView productsRv;
    private SuperRelativeLayout rootView;
    private InvestmentProductsAdapter adapter;

    @InjectPresenter
    EBMKInvestmentProductsPresenter ebmkInvestmentProductsPresenter;

    @InjectPresenter
    ContentPresenter contentPresenter;

    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    /**
     * Reset to false before the disclaimers are requested and set to true once a matching response
     * arrives, so the failure paths hide only disclaimers that never loaded.
     */
    private boolean mTopDisclaimerLoaded;
    private boolean mBottomDisclaimerLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_investment_accounts_products, container, false);
        mTopDisclaimer = rootView.findViewById(R.id.investment_products_top_disclaimer);
        mBottomDisclaimer = rootView.findViewById(R.id.investment_products_bottom_disclaimer);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        productsRv = rootView.findViewById(R.id.investment_products_rv);
        productsRv.setLayoutManager(layoutManager);
        // Both requests use the presenters here, so the binder's bind methods must already have
        // filled those fields by this point.
        callUmbracoContent();
        callProductsService();
        super.onCreateView(inflater, container, savedInstanceState);
        return (View) rootView;
    }

    public void callProductsService(){
        // Only the component tag is given; the other three arguments are null.
        EBMKInvestmentProductsInput input = new EBMKInvestmentProductsInput(COMPONENT_TAG, null, null, null);
        ebmkInvestmentProductsPresenter.getInvestmentProducts(input);
    }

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
     * The content id sent with each request is the same position name that onGetContentSuccess
     * later compares to route the response.
     */
    private void callUmbracoContent(){
        mTopDisclaimerLoaded = false;
        mBottomDisclaimerLoaded = false;
        //top disclaimer
        ContentInput contentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.PRODUCTSTOPDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.PRODUCTSTOPDISCLAIMER.toString());
        contentPresenter.getContent(contentInput);

        //bottom disclaimer
        contentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.PRODUCTSBOTTOMDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.PRODUCTSBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(contentInput);
    }

    private InvestmentAccountsInterface investmentAccountsAdapterInterface(){
        return new InvestmentAccountsInterface() {
            @Override
            public void clickProduct() {
                goToNextScreen();
            }
        };
    }

    /**
     * adapter.getPosition() is read four times and used as an index into detailsList; this works
     * because getAdapterItemList keeps the same order. The regex passed on is the MW variant of
     * the client number pattern.
     */
    private void goToNextScreen(){
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put("productID", detailsList.get(adapter.getPosition()).getId());
        bundle.put("productDescription", detailsList.get(adapter.getPosition()).getDescription());
        bundle.put("productRegex", detailsList.get(adapter.getPosition()).getClientNumberRegexMW());
        bundle.put("productMaxLength", detailsList.get(adapter.getPosition()).getClientNumberMaxLenght());
        PageData pageData = new PageData(null, null, null, null, bundle);
        goToPage(ApplicationPageTag.ADDON_INVESTMENT_ACCOUNT_PAGE, pageData, null, pageData);
    }

    @Override
    public void onGetContentSuccess(ResponseContent result) {
        // Without a result the response cannot be matched to a request, so the else branch treats
        // it like a failure.
        if(result!=null && result.getResult()!=null) {
            if (result.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.PRODUCTSBOTTOMDISCLAIMER.toString())) {
                mBottomDisclaimerLoaded = true;
                if (!result.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(result.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }
            // Both checks run on every response, so a single content id could fill both
            // disclaimers.
            if (result.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.PRODUCTSTOPDISCLAIMER.toString())) {
                mTopDisclaimerLoaded = true;
                if (!result.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(result.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }

            // Logo ids are the logo prefix followed by a product id, so for a product with id 7
            // the id is that prefix plus "7", and only responses that include a large image URL
            // are applied.
            if (result.getResult().getContentId().startsWith(UmbracoUtils.UmbracoContentPositionEnum.InvestmentAccountsProductLogo_.toString()) && result.getResult().getContentImage() != null && result.getResult().getContentImage().getUrl().getLarge() != null) {
                String imageUrl = result.getResult().getContentImage().getUrl().getLarge();
                for(int i = 0; i < adapterItemList.size(); i++){
                    // The first row whose stored tag equals the content id gets the URL, only that
                    // row is redrawn, and the method returns, so a second row with the same tag is
                    // left unchanged.
                    if(adapterItemList.get(i).getImageUmbracoTag().equals(result.getResult().getContentId())){
                        adapterItemList.get(i).setImageUrl(imageUrl);
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }else{
            // A response without a result hides only the disclaimers that have not loaded yet.
            if (!mBottomDisclaimerLoaded) {
                mBottomDisclaimer.setVisibility(View.GONE);
            }
            if (!mTopDisclaimerLoaded) {
                mTopDisclaimer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fired for any failed content request, including a logo, and it hides whichever disclaimers
     * have not loaded yet.
     */
    @Override
    public void onGetContentFailed(String message, ErrorObj error) {
        if (!mTopDisclaimerLoaded) {
            mTopDisclaimer.setVisibility(View.GONE);
        }
        if (!mBottomDisclaimerLoaded) {
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetInvestmentProductsSuccess(EBMKInvestmentProductsResponse data) {
        // When the result is null, the old list, adapter and rows stay as they were.
        if(data.getResult() != null){
            detailsList = data.getResult().getCollection();
            adapterItemList = getAdapterItemList(detailsList);
            // A new adapter is created on every load, and it receives the click interface that
            // leads to goToNextScreen.
            adapter = new InvestmentProductsAdapter(adapterItemList, investmentAccountsAdapterInterface());
            productsRv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Called after adapterItemList is replaced, so logo responses search the new rows; the
            // tags are set inside the loop before each request is sent.
            callUmbracoImageContent(adapterItemList);
        }
    }

    /**
     * Copies each product field by field into a new list in the same order, and an empty
     * collection gives an empty list.
     */
    private List<InvestmentAccountsAdapterItem> getAdapterItemList(List<InvestmentProductItem> list){
        List<InvestmentAccountsAdapterItem> tempList = new ArrayList<>();
        for(int i = 0; i<list.size(); i++){
            tempList.add(new InvestmentAccountsAdapterItem(list.get(i).getId(), list.get(i).getDescription(), list.get(i).getClientNumberRegex(), list.get(i).getClientNumberRegexMW(), list.get(i).getClientNumberMaxLenght(), list.get(i).getExtendedProperties(), list.get(i).getRoles()));
        }
        return tempList;
    }

    @Override
    public void onGetInvestmentProductsFailed(String message, ErrorObj error) {
        // Only an error message is shown, and the list keeps whatever it held before.
        showDialogTopErrorMessage(message);
    }

    private void callUmbracoImageContent(List<InvestmentAccountsAdapterItem> list){
        for (int i = 0; i<list.size(); i++) {
            // This tag is both stored on the row and sent as the content id, and the matching loop
            // in onGetContentSuccess relies on the two being equal.
            String umbracoTag = UmbracoUtils.UmbracoContentPositionEnum.InvestmentAccountsProductLogo_.toString() + list.get(i).getId();
            list.get(i).setImageUmbracoTag(umbracoTag);
            ContentInput contentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(), umbracoTag, null, umbracoTag);
            contentPresenter.getContent(contentInput);
        }
    }
}

/*
 * Screen shown when there are no investment accounts: two text areas for disclaimers and two
 * buttons, one that navigates to the investment products page and one that opens an external web
 * page. Building the view wires the buttons and then fires two content requests through the
 * injected presenter, one for the top disclaimer and one for the bottom. Each answer comes back
 * through onGetContentSuccess, which routes it by the content id in the result, so the two answers
 * may arrive in either order. A null or failed answer hides the disclaimers.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import android.content.Intent;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import moxy.presenter.InjectPresenter;

public class InvestmentAccountEmptyFragment extends BaseFragment implements ContentView {

    @InjectPresenter
    ContentPresenter contentPresenter;
    /**
     * Kept as a field so hideLoading can reach the layout's own loading view.
     */
    private SuperRelativeLayout rootView;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private EbkButton mLinkButton;
    private EbkButton ativoButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_investment_account_empty, container, false);
        // Views must be looked up before callUmbracoContent runs, since the content callbacks
        // write to them.
        mTopDisclaimer = rootView.findViewById(R.id.investment_accounts_empty_top_disclaimer);
        mBottomDisclaimer = rootView.findViewById(R.id.investment_accounts_empty_bottom_disclaimer);
        mLinkButton = rootView.findViewById(R.id.link_account_button);
        ativoButton = rootView.findViewById(R.id.ativo_button);
        mLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPage(ApplicationPageTag.ADDON_INVESTMENT_ACCOUNT_PRODUCTS_PAGE);
            }
        });
        ativoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on a web URI hands the address to whichever installed app handles
                // it; the page is not shown inside this fragment.
                Uri uri = Uri.parse("https://www.investing-portal.example/en/login");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Requests are sent before the base class's onCreateView is called; the base call's return
        // value is ignored and the locally inflated rootView is returned.
        callUmbracoContent();

        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Besides the base class behaviour, also hides the layout's loading view; relies on
     * onCreateView having already assigned rootView.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    /**
     * Sends two requests that differ only in the position name, which is passed both as the fifth
     * and seventh argument; the seventh matches what onGetContentSuccess later compares against
     * the result's content id.
     */
    private void callUmbracoContent() {
        ContentInput contentInput = new ContentInput(-1,
                null, null,
                UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER.toString(), null,UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER.toString());
        contentPresenter.getContent(contentInput);

        contentInput = new ContentInput(-1,
                null, null,
                UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER.toString(), null,UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(contentInput);
    }

    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {
        // A null response, or one without a result, hides both disclaimers, because it cannot be
        // told which request it answers.
        if (responseContent != null && responseContent.getResult() != null) {

            // Compared case-insensitively; a result whose id matches neither position changes
            // nothing.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER.toString())) {
                // An empty description hides only this disclaimer, so for example a filled top
                // answer and an empty bottom answer leave only the top text visible.
                if(!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                }else{
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }

            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER.toString())) {
                if(!responseContent.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(responseContent.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                }else{
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }
        } else {
            mBottomDisclaimer.setVisibility(View.GONE);
            mTopDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both disclaimers, even one already filled by the other request's earlier success,
     * since a failure carries no position.
     */
    @Override
    public void onGetContentFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

}

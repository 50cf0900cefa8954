/*
 * Shows the introduction page of the direct-deposit add-on before the step flow begins. On
 * creation the fragment looks up its views, then asks ContentGroupPresenter for the page's CMS
 * content group. On success, the content is stored in the parent DirectDepositManagerFragment, and
 * the business or individual entries fill the disclaimer, banner, sign-up and notes views. On
 * failure, or when no content is available, local string resources fill the banner, and the
 * sign-up and notes views are hidden. The enroll button hands control back to the manager to move
 * to the next page.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.directDeposit;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import moxy.presenter.InjectPresenter;

public class DirectDepositInformationPageFragment extends BaseFragment implements ContentGroupView {

    /**
     * Only BUSINESS_ID is tested below; any other segment code falls to the individual branch.
     */
    public static final int INDIVIDUAL_ID = 1;
    public static final int BUSINESS_ID = 2;
    /**
     * Class.hashCode is identity-based, so this value can differ from one process start to the
     * next.
     */
    protected int COMPONENT_TAG = DirectDepositInformationPageFragment.class.hashCode();
    /**
     * Banner image target; the image is loaded only when this reference is non-null.
     */
    public ImageView imageToUpload;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    private SuperRelativeLayout rootView;
    private TextView mTopDisclaimer;
    private TextView titleFromBannerTv;
    private TextView descriptionBannerTv;
    private EbkButton enrollBttn;
    private TextView signUpInfoTv;
    private TextView notesInfoTv;
    private DirectDepositManagerFragment managerFragment;

    public DirectDepositInformationPageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is cast unchecked, and onResume, the enroll click and both content callbacks
        // use managerFragment without a null check, so this fragment must be a child of a
        // DirectDepositManagerFragment.
        managerFragment = (DirectDepositManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout root must be a SuperRelativeLayout, because the cast here and the loading
        // overlay below depend on it.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_cra_direct_deposit_information_page, container, false);

        // The views are assigned before the content request so that the callbacks writing to them
        // find them set.
        initializeElementsFromUI();

        callUmbracoContent();

        // The base class result is ignored; this fragment's own inflated layout is what gets
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar config is optional; when present, the navigation icon is shown again each
        // time the page resumes.
        if (managerFragment.getApplicationPage() != null && managerFragment.getApplicationPage().getToolbarPageConfigs() != null) {
            managerFragment.getApplicationPage().getToolbarPageConfigs().setHideNavigationIcon(false);
        }
        managerFragment.updateToolbarMenuForExistingFragment();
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

    private void callUmbracoContent() {
        UmbracoEnum mUmbracoEnum = UmbracoEnum.ADDON_CRA_DIRECT_DEPOSIT_INFORMATION_PAGE;
        // The content is requested through the presenter; the result comes back in
        // onGetContentGroupSuccess or onGetContentGroupFailed.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, mUmbracoEnum));
    }

    public static Spanned getHTMLText(String htmlText) {
        // The two-argument Html.fromHtml overload exists only from API level 24.
        return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
    }

    public void initializeElementsFromUI() {
        mTopDisclaimer = ((TextView) rootView.findViewById(R.id.cra_direct_top_disclaimer_Tv));
        titleFromBannerTv = ((TextView) rootView.findViewById(R.id.enroll_title_tv));
        descriptionBannerTv = ((TextView) rootView.findViewById(R.id.enroll_desc_tv));
        enrollBttn = ((EbkButton) rootView.findViewById(R.id.enroll_btn));
        signUpInfoTv = ((TextView) rootView.findViewById(R.id.sign_up_information));
        notesInfoTv = ((TextView) rootView.findViewById(R.id.notes_information));
        imageToUpload = ((ImageView) rootView.findViewById(R.id.offer_page_iv));

        enrollBttn.setOnClickListener(goToFirstStep());
    }

    public View.OnClickListener goToFirstStep() {
        // managerFragment is read when the click happens, not when the listener is created.
        return v -> managerFragment.nextPage();
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup contentGroup) {
        if (UmbracoUtils.isUmbracoContentAvailable(contentGroup)) {
            // The content is stored in the manager first, because the setUmbracoContentInView and
            // getUmbracoImageContentURL calls below take managerFragment and look entries up
            // through it.
            managerFragment.setUmbracoGroupContent(contentGroup.getResult().getContent());
            if (managerFragment.getSegmentCode() == BUSINESS_ID) {
                //Set Business Top-Level Disclaimer
                UmbracoUtils.setUmbracoContentInView(managerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BusinessTopDisclaimer);

                // Every item is scanned with no break. When two items share a content ID, the
                // later one wins: for example, two BusinessNotes entries leave notesInfoTv showing
                // the second one.
                for (int i = 0; i < contentGroup.getResult().getContent().size(); i++) {
                    // The enum constant's string form is compared case-insensitively, so a content
                    // ID that differs only in letter case still matches.
                    if (UmbracoUtils.UmbracoContentPositionEnum.BusinessBanner.toString().equalsIgnoreCase(contentGroup.getResult().getContent().get(i).getContentId())) {
                        titleFromBannerTv.setText(contentGroup.getResult().getContent().get(i).getTitle());
                        descriptionBannerTv.setText(contentGroup.getResult().getContent().get(i).getDescription());
                        if (imageToUpload != null) {
                            AddonsUtilsCanadaLayer.setImageFromUmbraco(imageToUpload, UmbracoUtils.getUmbracoImageContentURL(managerFragment, UmbracoUtils.UmbracoContentPositionEnum.BusinessBanner));
                        }
                    }
                    if (UmbracoUtils.UmbracoContentPositionEnum.BusinessIntroductionText.toString().equalsIgnoreCase(contentGroup.getResult().getContent().get(i).getContentId())) {
                        // The CMS value is HTML and is rendered as styled text rather than raw
                        // markup.
                        signUpInfoTv.setText(getHTMLText(contentGroup.getResult().getContent().get(i).getValueAsHtml()));
                    }
                    if (UmbracoUtils.UmbracoContentPositionEnum.BusinessNotes.toString().equalsIgnoreCase(contentGroup.getResult().getContent().get(i).getContentId())) {
                        notesInfoTv.setText(getHTMLText(contentGroup.getResult().getContent().get(i).getValueAsHtml()));
                    }
                }
            } else {
                // Any segment code other than BUSINESS_ID, including INDIVIDUAL_ID, takes this
                // branch.
                UmbracoUtils.setUmbracoContentInView(managerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.IndividualTopDisclaimer);
                //individual info
                for (int i = 0; i < contentGroup.getResult().getContent().size(); i++) {
                    if (UmbracoUtils.UmbracoContentPositionEnum.IndividualBanner.toString().equalsIgnoreCase(contentGroup.getResult().getContent().get(i).getContentId())) {
                        titleFromBannerTv.setText(contentGroup.getResult().getContent().get(i).getTitle());
                        descriptionBannerTv.setText(contentGroup.getResult().getContent().get(i).getDescription());
                        if (imageToUpload != null) {
                            AddonsUtilsCanadaLayer.setImageFromUmbraco(imageToUpload, UmbracoUtils.getUmbracoImageContentURL(managerFragment, UmbracoUtils.UmbracoContentPositionEnum.IndividualBanner));
                        }
                    }
                    if (UmbracoUtils.UmbracoContentPositionEnum.IndividualIntroductionText.toString().equalsIgnoreCase(contentGroup.getResult().getContent().get(i).getContentId())) {
                        signUpInfoTv.setText(getHTMLText(contentGroup.getResult().getContent().get(i).getValueAsHtml()));
                    }
                    if (UmbracoUtils.UmbracoContentPositionEnum.IndividualNotes.toString().equalsIgnoreCase(contentGroup.getResult().getContent().get(i).getContentId())) {
                        notesInfoTv.setText(getHTMLText(contentGroup.getResult().getContent().get(i).getValueAsHtml()));
                    }
                }
            }
        } else {
            // No usable content means the same local fallback as a failed request.
            populateFields();
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorCode, ErrorObj error) {
        // On failure the top disclaimer is left as the layout defines it; only the banner texts
        // and the two info views change.
        populateFields();
    }

    private void populateFields() {
        titleFromBannerTv.setText(getResources().getString(R.string.cra_direct_deposit_banner_title));
        descriptionBannerTv.setText(getResources().getString(R.string.cra_direct_deposit_banner_description));
        // There are no local texts for these two views, so they are hidden, and nothing on this
        // path shows them again.
        signUpInfoTv.setVisibility(View.GONE);
        notesInfoTv.setVisibility(View.GONE);
    }
}

/*
 * Shows an e-transfer contact's details by reusing GenericDetailsFragment and adding extra layouts
 * to its view. onCreateView inflates a bottom disclaimer block placed below the transaction
 * details. When the page arguments flag a warning, it also inflates a warning layout inside the
 * loading area and moves the description below it. onResume then fills the disclaimer from the
 * response content held in genericListGroups and picks the toolbar style: a logo image when the
 * content carries one for the LOGO position, otherwise the default.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.genericDetails.GenericDetailsFragment;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

public class EtransfersContactDetailsFragment extends GenericDetailsFragment{


    private View rootView;
    private boolean isWarningVisible;
    private TextView mBottomDisclaimer;

    public EtransfersContactDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (pageArgs != null) {
            // pageArgs is cast to GenericTransactionDetailObject; without arguments,
            // isWarningVisible keeps its default of false and no warning layout is added.
            isWarningVisible = ((GenericTransactionDetailObject) pageArgs).isWarningVisible();
        }
        RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.details_layout);
        getLayoutInflater().inflate(R.layout.etransfers_addon_bottom_disclaimer_umbraco, rl, true);
        RelativeLayout UmbracoDisclaimerRL = rootView.findViewById(R.id.umbraco_disclaimer_bottom_etransfers);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) UmbracoDisclaimerRL.getLayoutParams();
        // Anchors the inflated disclaimer under the details container so the two views do not
        // overlap inside the RelativeLayout.
        params.addRule(RelativeLayout.BELOW,R.id.details_fragment_transaction);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);

        if(rootView!=null && isWarningVisible){
            RelativeLayout loading_rl = rootView.findViewById(R.id.loading_view_rl);
            getLayoutInflater().inflate(R.layout.addon_warning_detail_layout, loading_rl, true);
            loading_rl.setBackgroundColor(getResources().getColor(R.color.appBackgroundColor));
            LinearLayout transactionDetailDesc = rootView.findViewById(R.id.transaction_detail_desc);
            RelativeLayout.LayoutParams descLayoutParams = (RelativeLayout.LayoutParams)  transactionDetailDesc.getLayoutParams();
            // Pushes the description block under the newly inflated warning so the warning sits on
            // top of it.
            descLayoutParams.addRule(RelativeLayout.BELOW,R.id.warning_rl);
            transactionDetailDesc.setBackgroundColor(getResources().getColor(R.color.appBackgroundColor));
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(genericListGroups!=null && genericListGroups.getResponseContent() !=null){
            // The plain description is set first; the UmbracoUtils call then applies the mandatory
            // bottom disclaimer content to the same view.
            mBottomDisclaimer.setText(genericListGroups.getResponseContent().getResult().getDescription());
            UmbracoUtils.setUmbracoContentInView(genericListGroups.getResponseContent(),mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER);
            // The logo branch needs three things: an image, an image URL, and a content id
            // matching LOGO case-insensitively. If any of these is missing, the toolbar falls back
            // to the default.
            if(genericListGroups.getResponseContent().getResult().getContentImage() != null && genericListGroups.getResponseContent().getResult().getContentImage().getUrl() != null
                    && genericListGroups.getResponseContent().getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())){
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(this, UmbracoUtils.getUmbracoContentImageURL(genericListGroups.getResponseContent(), UmbracoUtils.UmbracoContentPositionEnum.LOGO));
            }else{
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this,null);
            }
        }
    }

}

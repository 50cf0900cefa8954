/*
 * Final step of the profile workflow. Its done button always returns to the root, and then opens
 * the manager's next page only when the transaction succeeded. For the receive-transfer page and a
 * corporate-group user, it also passes the entity id and marks that an Interac profile exists.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.features.constants.ProgressStatusCode;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

import java.util.HashMap;

public class EtransfersManageProfileStep4Fragment extends AddonBaseTransactionStep4Fragment {

    private EtransfersManageProfileManagerFragment addontEtransfersManageProfileManagerFragment;

    private View rootView;
    /**
     * Key under which the entity id is placed in the PageData parameters.
     */
    public static final String ENTITY_ID = "entityId";

    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The manager reference is kept for reading the next page tag and the entity id when done
        // is pressed.
        addontEtransfersManageProfileManagerFragment = (EtransfersManageProfileManagerFragment) getParentFragment();
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        doneButton = (EbkButton) rootView.findViewById(R.id.conclusion_done_button);
        initUmbracoContent();
        return rootView;
    }

    @Override
    public void doneButtonAction() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // A missing progress counts as UNKNOWN_ERROR, which never equals SUCCESS, so no next page
        // opens. The code is read when this method runs and captured by the listener, not re-read
        // on click.
        int progressCode = baseTransactionManagerFragment.getTransactionWorkflowPresenter().getTransactionOutput().getProgress() != null ? baseTransactionManagerFragment.getTransactionWorkflowPresenter().getTransactionOutput().getProgress().getStatus() : ProgressStatusCode.UNKNOWN_ERROR.getCode(); /*getting progress code*/

        ApplicationPageTag nextPageTag = addontEtransfersManageProfileManagerFragment.getNextPageTag();
        doneButton.setOnClickListener(v -> {
            // Returns to the root first; the next page, if any, opens after that.
            navigateToRoot();
            if (nextPageTag != null && ProgressStatusCode.SUCCESS.getCode() == progressCode) {
                // Only the receive-transfer page for a corporate-group user gets the entity id
                // parameter and the profile flag; any other page opens without data.
                if (nextPageTag == ApplicationPageTag.ADDON_E_TRANSFERS_RECEIVE_TRANSFER_TAG && CorporateGroupsPresenter.isCorporateGroupUser()){
                    HashMap<String, Object> parameters = new HashMap<>();
                    parameters.put(EtransfersManageProfileStep4Fragment.ENTITY_ID, addontEtransfersManageProfileManagerFragment.getEntityID());
                    PageData data = new PageData(null, null, null, null, parameters);
                    DeepLinkUtils.setHaveInteracProfile(true);
                    goToPage(nextPageTag, null, null, data);
                }else {
                    goToPage(nextPageTag, null, null);
                }
            }
        });
    }

    protected void initUmbracoContent() {
        // Here baseTransactionManagerFragment is not looked up again, so the disclaimer is filled
        // only if onResume or doneButtonAction has already set it.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null) {
            if (rootView != null)
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv));
        }
    }
}

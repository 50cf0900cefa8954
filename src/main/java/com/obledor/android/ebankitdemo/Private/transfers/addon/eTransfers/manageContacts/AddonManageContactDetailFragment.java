/*
 * Lists the phone numbers and email addresses of the contact held by the parent
 * AddonManageContactManagerFragment, lets the user pick entries, and then moves the parent's page
 * flow forward. The parent is captured in onCreate, and onCreateView reads the contact from it, so
 * that step must run first. formatDetailsList builds a single list of items, phones before emails.
 * That same list object backs the adapter, gets selection flags from onItemChecked, and is handed
 * to the parent when confirm is pressed. The confirm button stays disabled until the adapter
 * reports a checked row.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.objects.CustomToolbarItem;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addon.phoneContacts.PhoneContactObj;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

import java.util.ArrayList;
import java.util.List;

public class AddonManageContactDetailFragment extends BaseFragment implements AddonManageContactDetailAdapter.OnContactItemCheckedInterface {

    private View rootView;
    private ViewGroup mContactNamell;
    private AddonManageContactDetailAdapter contactDetailAdapter;
    private AddonManageContactManagerFragment addonManageContactManagerFragment;
    private RecyclerView phoneContactDetailKeyValueLv;
    private TextView mContactnameTv;
    private EbkButton confirmBtn;
    /**
     * One list instance is shared by the adapter and, after confirm, by the parent, so selection
     * flags written by setCheckItem show up in both.
     */
    private List<MobilePhoneContactItem> mobilePhoneContactItems;
    /**
     * Set by onItemChecked; the confirm listener advances only when it is true and shows a warning
     * otherwise.
     */
    private boolean userHasSelectedOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes this fragment is nested as a child of AddonManageContactManagerFragment; any
        // other parent fails the cast, and with no parent the field stays null.
        addonManageContactManagerFragment = (AddonManageContactManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.addon_etransfers_phone_contact_detail_fragment, container, false);

        // Must run before formatDetailsList, which writes into the name views looked up here.
        initializeElementsFromUI();

        formatDetailsList();

        hideLoading();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar belongs to the parent and is shared by its pages, so the title, options,
        // back action and menu are set again each time this page resumes.
        addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_contact_details_page_title));

        ArrayList<CustomToolbarItem> toolbarItemsList = new ArrayList<>();
        // Starts empty; the parent adds its own options, then the next call appends the logo-based
        // option to the same list.
        addonManageContactManagerFragment.addCustomToolbarOptions(toolbarItemsList, true);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(addonManageContactManagerFragment, UmbracoUtils.getUmbracoImageContentURL(addonManageContactManagerFragment, UmbracoUtils.UmbracoContentPositionEnum.LOGO), toolbarItemsList);

        addonManageContactManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> addonManageContactManagerFragment.previousPage()));

        addonManageContactManagerFragment.updateToolbarMenuForExistingFragment();
    }

    @Override
    public void showLoading() {
        if (rootView instanceof SuperRelativeLayout) {
            ((SuperRelativeLayout) rootView).showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (rootView instanceof SuperRelativeLayout) {
            ((SuperRelativeLayout) rootView).hideLoadingView();
        }
    }

    protected void initializeElementsFromUI() {
        mContactnameTv = rootView.findViewById(R.id.mobile_contacts_details_contact_name_value_tv);
        mContactNamell = rootView.findViewById(R.id.mobile_contacts_details_contact_name_value_ll);

        confirmBtn = rootView.findViewById(R.id.mobile_contacts_details_confirm_btn);
        // Stays disabled until onItemChecked enables it.
        confirmBtn.disable();
        confirmBtn.setOnClickListener(view -> {
            if (userHasSelectedOne) {
                // The name and the item list, with their selection flags, are stored on the parent
                // before nextPage so that later step pages can read them.
                addonManageContactManagerFragment.setmContactName(addonManageContactManagerFragment.getPhoneContactObj().getmContactName());
                addonManageContactManagerFragment.setMobilePhoneContactItems(mobilePhoneContactItems);
                addonManageContactManagerFragment.nextPage();
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        });

        if(addonManageContactManagerFragment != null && addonManageContactManagerFragment.getUmbracoGroupContent() != null) {
            UmbracoUtils.setUmbracoContentInView(addonManageContactManagerFragment, (TextView) rootView.findViewById(R.id.mobile_contacts_details_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER);
        }
    }

    protected void formatDetailsList() {

        // Requires the parent's contact to be set already; a null contact fails here.
        mobilePhoneContactItems = buildContactItemsList(addonManageContactManagerFragment.getPhoneContactObj());

        phoneContactDetailKeyValueLv = rootView.findViewById(R.id.mobile_contacts_details_details_key_value_lv);

        // The layout manager and dividers are attached only while the fragment has an activity.
        if (getActivity() != null) {
            phoneContactDetailKeyValueLv.setLayoutManager(new LinearLayoutManager(getActivity()));
            phoneContactDetailKeyValueLv.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }

        mContactnameTv.setText(addonManageContactManagerFragment.getPhoneContactObj().getmContactName());
        // Screen readers read the field label and then the name, each on its own line.
        String contentDesc = System.lineSeparator()
                + getResources().getString(R.string.etransfer_add_contact_name) + System.lineSeparator()
                + mContactnameTv.getText();
        mContactNamell.setContentDescription(contentDesc);

        contactDetailAdapter = new AddonManageContactDetailAdapter(R.layout.adapter_manage_contact_detail, mobilePhoneContactItems, this);
        phoneContactDetailKeyValueLv.setAdapter(contactDetailAdapter);

    }

    /**
     * Emits one item per phone number, then one per email, each tagged with the contact name and
     * with isPhone true for phones and false for emails. For two numbers and one email the result
     * is three items: indexes 0 and 1 are phones and index 2 is the email. A list that isNotEmpty
     * rejects adds nothing, so a contact with neither gives an empty list.
     */
    private List<MobilePhoneContactItem> buildContactItemsList(PhoneContactObj phoneContactObj) {
        List<MobilePhoneContactItem> results = new ArrayList<>();

        String titleForPhoneNumbers = getString(R.string.etransfer_manage_mobile_phone);
        String titleForEmails = getString(R.string.etransfer_manage_mobile_email);

        if (CollectionUtils.isNotEmpty(phoneContactObj.getmPhoneNumbers())) {
            for (String phone : phoneContactObj.getmPhoneNumbers()) {
                results.add(new MobilePhoneContactItem(titleForPhoneNumbers, phone, phoneContactObj.getmContactName(), true));
            }
        }

        if (CollectionUtils.isNotEmpty(phoneContactObj.getmContactEmails())) {
            for (String email : phoneContactObj.getmContactEmails()) {
                results.add(new MobilePhoneContactItem(titleForEmails, email, phoneContactObj.getmContactName(), false));
            }
        }

        return results;
    }

    /**
     * Makes selection single-choice within one kind: among items whose isPhone equals type, only
     * the one at position ends up selected, and items of the other kind keep their flags. With
     * items phone0, phone1, email2, setCheckItem(1, true) clears phone0, selects phone1 and leaves
     * email2 as it was, so one phone and one email can both be selected.
     */
    private void setCheckItem(int position, boolean type) {
        for (int i = 0; i < mobilePhoneContactItems.size(); i++) {
            if (mobilePhoneContactItems.get(i).isPhone() == type) {
                mobilePhoneContactItems.get(i).setSelected(i == position);
            }
        }
    }

    @Override
    public void onItemChecked(int position) {
        userHasSelectedOne = true;
        confirmBtn.enabled();

        // A position of -1 leaves all flags unchanged and disables the confirm button again.
        if (position != -1) {
            setCheckItem(position, mobilePhoneContactItems.get(position).isPhone());
        } else {
            confirmBtn.disable();
        }

        // Every row is redrawn, since setCheckItem may have changed the flags of several items.
        contactDetailAdapter.notifyDataSetChanged();
    }
}

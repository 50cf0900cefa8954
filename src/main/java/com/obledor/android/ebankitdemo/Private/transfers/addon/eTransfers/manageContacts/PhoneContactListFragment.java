/*
 * Shows the device's phone contacts as an alphabetical list with letter header rows, inside a
 * parent AddonManageContactManagerFragment, and lets the user filter the list by typing.
 * onCreateView wires the views and calls getMobileContacts. If READ_CONTACTS is granted, that
 * method starts PhoneContactsLoaderTask, which reports back through onContactsLoadedSuccess or
 * onContactsLoadFailed; if not, it shows a no-permission state or asks for the permission. The
 * loaded contacts are kept in contactsList, and each search or reset builds a new sectioned list
 * and a new adapter from it. Choosing a contact row passes that contact to the parent fragment and
 * moves the parent to its next page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.interfaces.ListItemPositionInterface;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.core.utils.collections.IPredicate;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.CustomToolbarItem;
import com.obledor.android.ebankitdemo.utils.PermissionsUtils;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addon.phoneContacts.PhoneContactObj;
import com.obledor.android.ebankitdemo.utils.addon.phoneContacts.PhoneContactsLoaderInterface;
import com.obledor.android.ebankitdemo.utils.addon.phoneContacts.PhoneContactsLoaderTask;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.obledor.android.ebankitdemo.utils.permissions.EnablePermissionOnDeviceSettingsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PhoneContactListFragment extends BaseFragment implements PhoneContactsLoaderInterface, ListItemPositionInterface {

    /**
     * Request code passed to PermissionsUtils in getMobileContacts and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE_READ_CONTACTS = 55;

    /**
     * Rebuilt in every onResume and passed to setCustomToolbarOptionsInterac by setUmbracoContent;
     * it is still null when setUmbracoContent runs from onCreateView, before the first onResume.
     */
    ArrayList<CustomToolbarItem> toolbarItems;

    private PhoneContactsListAdapter phoneContactsListAdapter;

    private ViewGroup rootView;

    private TextView mBottomDisclaimer;

    private RecyclerView mPhoneContactsListRv;

    private SuperRelativeLayout mContactsSectionSrl;

    /**
     * Full, unfiltered contact list from the loader. It is replaced only when the loader returns a
     * non-empty list, and every search filters this list.
     */
    private List<PhoneContactObj> contactsList = new ArrayList<>();

    /**
     * Sectioned list, with headers included, that is currently shown after a search edit.
     */
    private List<PhoneContactObj> filteredContactsList = new ArrayList<>();

    private AutoCompleteTextView mPhoneContactsSearchActv;

    private ViewGroup mNoPermissionsState;

    private ViewGroup searchBarLl;

    private AddonManageContactManagerFragment addonManageContactManagerFragment;

    private ImageView mAddContactIv;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = (ViewGroup) inflater.inflate(R.layout.addon_fragment_etransfers_phone_contact_list, container, false);
        // The parent fragment is cast without a check, so hosting this fragment under any other
        // parent type throws ClassCastException; every later use of the parent depends on this
        // field.
        addonManageContactManagerFragment = (AddonManageContactManagerFragment) getParentFragment();
        mPhoneContactsListRv = rootView.findViewById(R.id.phone_contacts_list_srv);
        mPhoneContactsListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Add the default divider to the list
        SimpleDividerItemDecoration simpleDividerItemDecoration = new SimpleDividerItemDecoration(getActivity(), true);
        mPhoneContactsListRv.addItemDecoration(simpleDividerItemDecoration);

        mContactsSectionSrl = rootView.findViewById(R.id.phone_contacts_srl);

        mPhoneContactsSearchActv = (AutoCompleteTextView) rootView.findViewById(R.id.phone_contact_actv);
        mNoPermissionsState = rootView.findViewById(R.id.etransfers_phone_contacts_list_footer_page);
        searchBarLl = rootView.findViewById(R.id.phone_contacts_search_ll);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        mBottomDisclaimer.setVisibility(View.GONE);
        mAddContactIv = rootView.findViewById(R.id.phone_contact_add_contact_iv);
        // The add icon and the toolbar item added in onResume both lead to the same add-contact
        // page.
        mAddContactIv.setOnClickListener(v -> goToAddContactStep1());

        /** click listener for continue action */
        EbkButton mContinueBtn = rootView.findViewById(R.id.etransfers_phone_contacts_continue_footer_button);
        // This button belongs to the no-permission footer and runs the READ_CONTACTS check again.
        mContinueBtn.setOnClickListener(v -> {
            gotoAppSettings();
        });

        mPhoneContactsSearchActv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {

                // Accents are stripped here and from each contact name in filterPhoneContacts, so
                // typing "jose" matches "José".
                final String contactText = StringUtils.stripAccents(editable.toString());

                // Filtering starts only at three or more characters. At one or two characters the
                // list shown stays unchanged, so deleting "ann" down to "an" still shows the "ann"
                // results. Only an empty field restores the full list.
                if (editable.length() >= 3) {
                    // filter list
                    filteredContactsList = buildSectionsAndRows(filterPhoneContacts(contactText));
                    phoneContactsListAdapter = createPhoneContactsListAdapter(filteredContactsList);
                    mPhoneContactsListRv.setAdapter(phoneContactsListAdapter);
                    // When no contact matches, the list is hidden and the empty state is shown in
                    // its place.
                    if (filteredContactsList.size() == 0) {
                        showStateView(ApplicationStatesUtils.getMobileContactsEmptyState());
                        mPhoneContactsListRv.setVisibility(View.GONE);
                    } else {
                        mPhoneContactsListRv.setVisibility(View.VISIBLE);
                        cleanStateView();
                    }
                } else if (editable.length() == 0) {
                    //show full list
                    filteredContactsList = buildSectionsAndRows(contactsList);
                    phoneContactsListAdapter = createPhoneContactsListAdapter(filteredContactsList);
                    mPhoneContactsListRv.setAdapter(phoneContactsListAdapter);
                    mPhoneContactsListRv.setVisibility(View.VISIBLE);
                    cleanStateView();
                }
            }
        });

        // First load of the contacts; this may instead show the no-permission state or a
        // permission prompt.
        getMobileContacts(getContext(), this);

        setUmbracoContent();

        return rootView;
    }

    /**
     * Fills all fragment's views with their respective Umbraco content
     */
    private void setUmbracoContent() {
        // Without Umbraco content on the parent, the disclaimer stays hidden and the toolbar logo
        // options are not set.
        if (addonManageContactManagerFragment.getUmbracoGroupContent() != null) {
            UmbracoUtils.setUmbracoContentInView(addonManageContactManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(addonManageContactManagerFragment, UmbracoUtils.getUmbracoImageContentURL(addonManageContactManagerFragment, UmbracoUtils.UmbracoContentPositionEnum.LOGO), toolbarItems);
        } else {
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    public void goToAddContactStep1() {
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_ADD_CONTACTS_DIRECT_LINK_TAG, null, null);
    }

    /**
     * Despite its name, this checks READ_CONTACTS again through ValidatePermissions. When the
     * permission is granted it hides the no-permission state and reloads the contacts; when it is
     * denied it opens the enable-permission page.
     */
    private void gotoAppSettings() {
        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {

            @Override
            public void onPermissionsValid() {
                // Permission granted

                setNoPermissionsState(false);
                getMobileContacts(getContext(), PhoneContactListFragment.this);
            }

            @Override
            public void onMandatoryPermissionDenied(String permission, List<String> normalPermissionsList) {
                // Only the first entry of normalPermissionsList is passed, so the list must hold
                // at least one entry or get(0) throws IndexOutOfBoundsException.
                showDialogFragment(ApplicationPageTag.ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG, new EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs(normalPermissionsList.get(0), addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs().getCustomTitle(), null), EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs.class);
            }

            @Override
            public void userInvalidateMandatoryPermission(String permission, List<String> normalPermissionsList) {
                showDialogFragment(ApplicationPageTag.ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG, new EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs(normalPermissionsList.get(0), addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs().getCustomTitle(), null), EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs.class);
            }
        };

        new ValidatePermissions.Builder(Manifest.permission.READ_CONTACTS).setListener(validatePermissionsListener).checkPermissions();

    }

    /**
     * Switches between the no-permission state and the list. The search bar uses INVISIBLE so its
     * space stays reserved. The title is always set to the access-contact title, so both callers
     * call getMobileContacts right after a grant, and it sets the contact-list title again.
     */
    private void setNoPermissionsState(boolean show) {
        hideLoading();
        searchBarLl.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        if (show) {
            showStateView(ApplicationStatesUtils.getMobileContactsNoPermissionsEmptyState());
        } else {
            cleanStateView();
        }

        addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_access_contact_page_title));

        mNoPermissionsState.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * On Android, shouldShowRequestPermissionRationale returns false both before the first request
     * and after a permanent denial. In those cases the no-permission state is shown without a
     * prompt, and the user must tap the footer button. Only after an earlier ordinary denial is
     * the permission requested directly here.
     */
    private void getMobileContacts(Context context, PhoneContactsLoaderInterface loaderInterface) {
        if(ValidatePermissions.permissionsAreAllowed(Manifest.permission.READ_CONTACTS)){
            addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_contact_list_page_title));
            showLoading();
            // Loads the contacts asynchronously; the loading view stays up until the task calls
            // back and that callback calls hideLoading.
            new PhoneContactsLoaderTask(context, loaderInterface).execute();
        }else{
            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_access_contact_page_title));
                setNoPermissionsState(true);
            } else {
                addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_access_contact_page_title));
                PermissionsUtils.requestMultiplePermissionsIfNeeded(this, new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CODE_READ_CONTACTS);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers an empty grantResults array, which is treated as a
        // denial and shows the no-permission state.
        if (requestCode == PERMISSION_REQUEST_CODE_READ_CONTACTS) {
            // grantResults is empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                setNoPermissionsState(false);
                getMobileContacts(getContext(), PhoneContactListFragment.this);
            }else{
                setNoPermissionsState(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the permission is missing, the title is left as set by getMobileContacts or
        // setNoPermissionsState.
        if(ValidatePermissions.permissionsAreAllowed(Manifest.permission.READ_CONTACTS)){
            addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_contact_list_page_title));
        }
        // The list is rebuilt on each resume so the toolbar gets one fresh add-contact item every
        // time.
        toolbarItems = new ArrayList<>();

        toolbarItems.add(new CustomToolbarItem(0, getResources().getDrawable(R.drawable.ic_navbar_add_contact), "", getString(R.string.etransfer_add_contact), menuItem -> {
            goToAddContactStep1();
            return true;
        }));
        addCustomToolbarOptions(toolbarItems, true);
        if (addonManageContactManagerFragment.getApplicationPage() != null && addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs() != null) {
            addonManageContactManagerFragment.getApplicationPage().getToolbarPageConfigs().setHideNavigationIcon(false);
        }
        updateToolbarMenuForExistingFragment();

        setUmbracoContent();
        // The navigation icon returns to the manage-contacts list page rather than to the previous
        // page.
        addonManageContactManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_MANAGE_CONTACTS_LIST_TAG)));
    }


    /**
     * The click callback reads from the same sectioned list given to the adapter, so the position
     * indexes that list. Only contact rows report clicks, so a header row is never passed to the
     * parent.
     */
    private PhoneContactsListAdapter createPhoneContactsListAdapter(List<PhoneContactObj> contactList) {
        return new PhoneContactsListAdapter(contactList, position -> {
            addonManageContactManagerFragment.setPhoneContactObj(contactList.get(position));
            addonManageContactManagerFragment.nextPage();
        });
    }


    @Override
    public void showLoading() {

        // Loader callbacks can arrive at any time, and rootView is null before onCreateView, so
        // the loading view is touched only once the layout exists.
        if (rootView != null)
            mContactsSectionSrl.showLoadingView();
    }

    @Override
    public void hideLoading() {

        if (rootView != null)
            mContactsSectionSrl.hideLoadingView();

    }


    /**
     * Left empty: row clicks go to the callback built in createPhoneContactsListAdapter, not to
     * this method.
     */
    @Override
    public void onItemClicked(int position) {

    }

    /**
     * Keeps the contacts in which every word of the given text starts one of the words of the
     * contact name, sorted by name ignoring case and accents.
     */
    private List<PhoneContactObj> filterPhoneContacts(final String s) {
        // A contact is kept only when each space-separated token of the input is a
        // case-insensitive prefix of some word in its accent-stripped name. For example, "jo si"
        // keeps "José Silva" but not "Joana Costa". Null contacts are dropped. A double space
        // produces an empty token, which matches any word.
        Collection<PhoneContactObj> result = CollectionUtils.filter(contactsList, new IPredicate<PhoneContactObj>() {
            /**
             * Use the filter parameter to return true or false depending on whether the programmer
             * wants the value to be included in the output list.
             *
             * @param type the input argument
             * @return true or false depending on the filter criteria
             */
            @Override
            public boolean apply(PhoneContactObj type) {
                // The input is split again for each contact tested.
                String[] inputValue = s.split(" ");
                boolean doesContainsInput = false;
                if (type != null) {
                    String phoneContactName = StringUtils.stripAccents(type.getmContactName());
                    doesContainsInput = true;
                    for (String singleInput : inputValue) {
                        if (!compareStrings(singleInput, phoneContactName)) {
                            doesContainsInput = false;
                        }
                    }
                }
                return doesContainsInput;
            }

            private boolean compareStrings(String singleInput, String phoneContactName) {
                String[] names = phoneContactName.split(" ");
                for (String name : names) {
                    if (StringUtils.startsWithIgnoreCase(name, singleInput)) {
                        return true;
                    }
                }
                return false;
            }
        });

        List<PhoneContactObj> filteredList = new ArrayList<PhoneContactObj>(result);
        // Sorts by the full name. Collections.sort is stable, so when buildSectionsAndRows sorts
        // again by first letter only, this order is kept within each letter.
        Collections.sort(filteredList, (z1, z2) -> String.CASE_INSENSITIVE_ORDER.compare(StringUtils.stripAccents(z1.getmContactName()), StringUtils.stripAccents(z2.getmContactName())));

        return filteredList;
    }


    /**
     * Sorts the given list in place, so passing the contactsList field reorders the field itself.
     * A header row, built with isSection true and the letter as its name, goes before each new
     * uppercase first letter. For example, [bob, Ann, alice] becomes A, Ann, alice, B, bob. Each
     * name must be non-null and non-empty, or charAt(0) throws. Accents are not stripped here, so
     * "Émile" gets an "É" header, which sorts after "Z". An empty or null input gives an empty
     * list.
     */
    private ArrayList<PhoneContactObj> buildSectionsAndRows(List<PhoneContactObj> contactsList) {
        ArrayList<PhoneContactObj> data = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(contactsList)) {
            Collections.sort(contactsList, (z1, z2) -> String.valueOf(z1.getmContactName().charAt(0)).toUpperCase().compareTo(String.valueOf(z2.getmContactName().charAt(0)).toUpperCase()));
            String prevLetter = "";
            for (int i = 0, n = contactsList.size(); i < n; i++) {
                PhoneContactObj currentItem = contactsList.get(i);
                String firstLetter = String.valueOf(currentItem.getmContactName().charAt(0)).toUpperCase();
                if (!TextUtils.equals(prevLetter, firstLetter)) {
                    data.add(new PhoneContactObj(firstLetter, null, null, true));
                    prevLetter = firstLetter;
                }
                data.add(currentItem);
            }
        }
        return data;
    }

    /**
     * A null or empty result shows the empty state and keeps any earlier contactsList. A non-empty
     * result replaces contactsList and shows it with section headers.
     */
    private void fillContactList(ArrayList<PhoneContactObj> contactsList) {
        if (CollectionUtils.isNotEmpty(contactsList)) {
            this.contactsList = contactsList;
            mPhoneContactsListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            phoneContactsListAdapter = createPhoneContactsListAdapter(buildSectionsAndRows(this.contactsList));
            mPhoneContactsListRv.setAdapter(phoneContactsListAdapter);
        } else {
            showStateView(ApplicationStatesUtils.getMobileContactsEmptyState());
            mPhoneContactsListRv.setVisibility(View.GONE);
        }


    }

    @Override
    public void onContactsLoadedSuccess(ArrayList<PhoneContactObj> contacts) {
        // The list is filled before the loading view is hidden.
        fillContactList(contacts);
        hideLoading();
    }

    @Override
    public void onContactsLoadFailed() {
        // On failure the whole contacts section is hidden, and only the empty state shows.
        mContactsSectionSrl.setVisibility(View.GONE);
        hideLoading();
        showStateView(ApplicationStatesUtils.getMobileContactsEmptyState());
    }
}

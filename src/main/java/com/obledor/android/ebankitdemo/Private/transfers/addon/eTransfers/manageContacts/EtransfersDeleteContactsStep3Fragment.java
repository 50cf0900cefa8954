/*
 * Third step of the delete-contact flow. On each resume it fetches the parent
 * BaseTransactionManagerFragment and sets the toolbar title of its application page to the
 * delete-contact page title. It makes no other change to BaseTransactionStep3Fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class EtransfersDeleteContactsStep3Fragment extends BaseTransactionStep3Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;

    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        baseTransactionManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_delete_contact_page_title));
    }
}

/*
 * Binds a list of e-transfer contacts to RecyclerView rows and routes row taps back to the owning
 * EtransfersManageContactsListFragment. Each row shows the name and a multi-line summary of email,
 * phone and account. It also shows a security-answer alert when the contact needs its answer
 * updated and, for corporate group users, the entity name. A tap on the options button or on the
 * row stores the tapped adapter position in the shared position field, which getPosition exposes,
 * and then calls showOptions or callServiceDetail(true). The list is held by reference, and each
 * mutation method pairs its list change with the matching change notification.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.ebankitdemo.R;

import java.util.Arrays;
import java.util.List;

public class EtransfersManageContactsListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position of the last row whose options button or body was tapped; it is 0 until the first
     * tap.
     */
    int position;
    private List<EtransferContact> etransferContacts;
    private EtransfersManageContactsListFragment listFragment;

    public EtransfersManageContactsListViewAdapter(List<EtransferContact> etransferContacts, EtransfersManageContactsListFragment listFragment) {
        this.etransferContacts = etransferContacts;
        this.listFragment = listFragment;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_adapter_etransfers_manage_contacts_list, parent, false);
        return new ViewHolderManageContacts(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderManageContacts) {
            final ViewHolderManageContacts ViewHolderManageContacts = (ViewHolderManageContacts) holder;
            ViewHolderManageContacts.name.setText(etransferContacts.get(position).getContactName());


            // Every non-empty part except the account ends with a newline. A contact with only an
            // email and a phone therefore gets both on separate lines plus a trailing newline. A
            // contact with none of the three gets an empty string.
            String contactDetails = "";
            if (etransferContacts.get(position).getEmail()!=null && !etransferContacts.get(position).getEmail().equals("")) {
                contactDetails += etransferContacts.get(position).getEmail() + "\n";
            }
            if (etransferContacts.get(position).getPhoneNumber()!=null && !etransferContacts.get(position).getPhoneNumber().equals("")) {
                contactDetails += etransferContacts.get(position).getPhoneNumber() + "\n";
            }
            if (etransferContacts.get(position).getDisplayAccountNumber()!=null && !etransferContacts.get(position).getDisplayAccountNumber().equals("")) {
                contactDetails += etransferContacts.get(position).getDisplayAccountNumber();
            }

            ViewHolderManageContacts.contactMethod.setText(contactDetails);

            // Visibility is set in both branches because holders are recycled and may still show
            // the alert from an earlier contact.
            if (etransferContacts.get(position).getNeedToUpdateTheAnswer()) {
                ViewHolderManageContacts.securityAnswerAlert.setVisibility(View.VISIBLE);
            } else {
                ViewHolderManageContacts.securityAnswerAlert.setVisibility(View.GONE);
            }

            // Gives the options button a spoken label made of the options string, a line break,
            // and the contact's first and last name.
            String accessibility = listFragment.getResources().getString(R.string.accessibilityGeneral_options) + System.lineSeparator() + etransferContacts.get(position).getFirstName() + " " + etransferContacts.get(position).getLastName();
            ViewHolderManageContacts.otherOptionsIv.setContentDescription(accessibility);

            if (CorporateGroupsPresenter.isCorporateGroupUser())
                ViewHolderManageContacts.entityLabel.setText(etransferContacts.get(position).getEntityName());

        }
    }

    @Override
    public int getItemCount() {
        if (etransferContacts == null)
            return 0;
        else
            return etransferContacts.size();
    }

    public void add(EtransferContact etransferContact) {
        // Appends by inserting at index size, the slot just past the last item.
        insert(etransferContact, etransferContacts.size());
    }

    public void insert(EtransferContact etransferContact, int pos) {
        etransferContacts.add(pos, etransferContact);
        notifyItemInserted(pos);
    }

    public void remove(int pos) {
        etransferContacts.remove(pos);
        notifyItemRemoved(pos);
    }

    public void clear() {
        int size = etransferContacts.size();
        etransferContacts.clear();
        // The old size is kept before clearing so the removed range can still be reported; for an
        // empty list, the reported range has length zero.
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(EtransferContact[] etransferContacts) {
        int size = this.etransferContacts.size();
        // New items go after the current end, so with 3 existing contacts and 2 added, rows 3 and
        // 4 are reported as inserted.
        this.etransferContacts.addAll(size, Arrays.asList(etransferContacts));
        notifyItemRangeInserted(size, etransferContacts.length);
    }

    @Override
    public long getItemId(int position){
        // The id is the row's current index, so it changes whenever rows shift.
        return position;
    }

    public class ViewHolderManageContacts extends RecyclerView.ViewHolder {
        TextView name;
        TextView contactMethod;
        ImageButton otherOptionsIv;
        LinearLayout securityAnswerAlert;
        TextView entityLabel;

        public ViewHolderManageContacts(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.addon_manage_contacts_name_tv);
            contactMethod = (TextView) itemView.findViewById(R.id.addon_manage_contacts_contact_method_tv);
            otherOptionsIv = (ImageButton) itemView.findViewById(R.id.other_options_iv);
            securityAnswerAlert = (LinearLayout) itemView.findViewById(R.id.manage_contacts_security_alert_ll);

            // The entity label is looked up and made visible only for corporate group users. For
            // other users the field stays null, and onBindViewHolder touches it only under the
            // same check.
            if (CorporateGroupsPresenter.isCorporateGroupUser()) {
                entityLabel = itemView.findViewById(R.id.addon_manage_contact_entity);
                entityLabel.setVisibility(View.VISIBLE);
            }

            otherOptionsIv.setTag("TAG");
            otherOptionsIv.setOnClickListener(view -> {
                // getAdapterPosition reads the holder's index at tap time, so it reflects any
                // inserts or removals made since binding.
                position = getAdapterPosition();
                listFragment.showOptions();
            });

            itemView.findViewById(R.id.recycler_view_row).setOnClickListener(view -> {
                position = getAdapterPosition();
                listFragment.callServiceDetail(true);
            });

        }
    }
}

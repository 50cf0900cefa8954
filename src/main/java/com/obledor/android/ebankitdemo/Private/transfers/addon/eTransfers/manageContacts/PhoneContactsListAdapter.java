/*
 * RecyclerView adapter for a flat list that mixes letter header rows and contact rows, and picks a
 * layout for each row from isSection. Header rows show the letter stored as the object's contact
 * name. Contact rows show the name and report taps, with their adapter position, to the
 * ListItemPositionInterface. The list is held by reference, and add, remove, clear and addAll
 * change it in place and notify the matching range.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.ebankit.com.uicomponents.interfaces.ListItemPositionInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.addon.phoneContacts.PhoneContactObj;

import java.util.List;

public class PhoneContactsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PhoneContactObj> phoneContactsList;
    private ListItemPositionInterface listItemPositionInterface;
    /**
     * View types returned by getItemViewType; onCreateViewHolder uses the header layout only for
     * SECTION_VIEW, and every other type gets the contact layout.
     */
    public static final int SECTION_VIEW = 0;
    public static final int CONTENT_VIEW = 1;


    public PhoneContactsListAdapter(List<PhoneContactObj> phoneContactsList, ListItemPositionInterface listItemPositionInterface) {
        this.phoneContactsList = phoneContactsList;
        this.listItemPositionInterface = listItemPositionInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_VIEW) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.addon_adapter_phone_contacts_section, parent, false);
            return new SectionViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addon_adapter_phone_contacts_main, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both row types show getmContactName, which for a header row is its single letter.
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            PhoneContactObj contact = phoneContactsList.get(position);
            mHolder.contactNameTv.setText(contact.getmContactName());
        } else if (holder instanceof SectionViewHolder) {
            SectionViewHolder mHolder = (SectionViewHolder) holder;

            PhoneContactObj contact = phoneContactsList.get(position);

            mHolder.contactNameTv.setText(contact.getmContactName());

        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return (phoneContactsList == null) ? 0 : phoneContactsList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, so it changes whenever rows shift.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        if (phoneContactsList.get(position).isSection()) {
            return SECTION_VIEW;
        } else {
            return CONTENT_VIEW;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView contactNameTv;
        View mainLayout;

        public ViewHolder(View view) {
            super(view);
            mainLayout = view.findViewById(R.id.main_layout);
            // Only contact rows get a click listener, so header rows never report. The position is
            // read when the tap happens, not when the holder is bound.
            mainLayout.setOnClickListener(v -> listItemPositionInterface.onItemClicked(getAdapterPosition()));
            contactNameTv = view.findViewById(R.id.mobile_contact_name_tv);

        }
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView contactNameTv;

        public SectionViewHolder(View view) {
            super(view);
            contactNameTv = view.findViewById(R.id.initial_char_tv);
        }
    }

    public void add(PhoneContactObj r) {
        // Appends the row at the end of the list.
        insert(r, phoneContactsList.size());
    }

    private void insert(PhoneContactObj r, int position) {
        phoneContactsList.add(position, r);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        phoneContactsList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size is read before clearing so the removal notice covers every former row.
        int size = phoneContactsList.size();
        phoneContactsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(List<PhoneContactObj> moveResults) {
        // The start index is taken before adding, so 5 existing rows plus 3 new ones notify an
        // inserted range starting at 5 with 3 rows.
        int startIndex = phoneContactsList.size();
        phoneContactsList.addAll(startIndex, moveResults);
        notifyItemRangeInserted(startIndex, moveResults.size());
    }

    public PhoneContactObj getPhoneContact(int position) {
        return phoneContactsList.get(position);
    }


}

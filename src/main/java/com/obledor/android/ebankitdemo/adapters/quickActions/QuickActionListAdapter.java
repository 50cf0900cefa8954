/*
 * Shows a list of QuickAction items as rows with a name, a check mark when the action's state is
 * true, and an icon. The icon comes either from a Favourite (its base64 image, or else a default
 * icon for its type) or from a NavigationDrawerObject's icon resource. A tap sends the row
 * position and the opposite of its current state to the OnItemClickListener. It then closes the
 * shared isEnabled gate, so the owner must call changeClickStatus(true) before the next tap
 * counts. The list is stored as given and returned by getQuickActionsList.
 */
package com.obledor.android.ebankitdemo.adapters.quickActions;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;
import com.obledor.android.ebankitdemo.Private.navigationDrawer.NavigationDrawerObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UnitConverterClass;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter class for the quick actions list.
 */

public class QuickActionListAdapter extends RecyclerView.Adapter<QuickActionListAdapter.ViewHolder> {
    public static final String TAG = "QuickActionListAdapter";
    private List<QuickAction> quickActionList;
    private Context context;
    /**
     * Tap gate shared by every view holder of this adapter. It starts open, the first accepted tap
     * closes it, and only changeClickStatus reopens it.
     */
    private boolean isEnabled = true;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        /**
         * isChecked is the state the item would have after the tap, the negation of its current
         * state. The adapter does not change the item itself.
         */
        void onItemClick(int position, Boolean isChecked);
    }

    public QuickActionListAdapter(Context context, List<QuickAction> quickActionList, OnItemClickListener itemClickListener) {
        this.context = context;
        this.quickActionList = quickActionList;
        this.itemClickListener = itemClickListener;
    }

    public List<QuickAction> getQuickActionsList() {
        return quickActionList;
    }

    @NonNull
    @Override
    public QuickActionListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_quick_actions_item, parent, false);
        return new QuickActionListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickActionListAdapter.ViewHolder holder, int position) {

        // Both branches set visibility so a recycled row never keeps the previous item's check
        // mark. GONE also removes the mark's space from the layout.
        if (quickActionList.get(position).getQuickActionState()) {
            holder.quickActionCheckedIV.setVisibility(View.VISIBLE);
        } else {
            holder.quickActionCheckedIV.setVisibility(View.GONE);
        }

        holder.quickActionNameTV.setText(quickActionList.get(position).getQuickActionName());

        // The icon source is picked by the runtime type of the action object.
        if (quickActionList.get(position).getQuickActionObject() instanceof Favourite) {
            Favourite favourite = (Favourite) quickActionList.get(position).getQuickActionObject();
            Drawable favouritePhoto = null;
            // An embedded base64 image wins over the type default. If the image is empty and the
            // type is null, favouritePhoto stays null and setImageDrawable(null) clears any icon
            // left from a recycled row.
            if (!TextUtils.isEmpty(favourite.getImage())) {
                favouritePhoto = new BitmapDrawable(context.getResources(), UnitConverterClass.base64toBitmap(favourite.getImage()));
            } else if (favourite.getType()!=null){
                int defaultPhotoDrawableId = FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        favourite.getType(), false, false);
                favouritePhoto= ResourcesCompat.getDrawable(context.getResources(), defaultPhotoDrawableId, null);
            }
            holder.quickActionImageIv.setImageDrawable(favouritePhoto);
        } else if (quickActionList.get(position).getQuickActionObject() instanceof NavigationDrawerObject) {
            NavigationDrawerObject navigationDrawerObject = (NavigationDrawerObject) quickActionList.get(position).getQuickActionObject();
            Drawable iconPhoto = ResourcesCompat.getDrawable(context.getResources(), navigationDrawerObject.getIcon(), null);
            holder.quickActionImageIv.setImageDrawable(iconPhoto);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if (quickActionList != null) {
            return quickActionList.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircleImageView quickActionImageIv;
        TextView quickActionNameTV;
        ImageView quickActionCheckedIV;

        public ViewHolder(View itemView) {
            super(itemView);
            quickActionImageIv = itemView.findViewById(R.id.quick_action_icon_iv);
            quickActionNameTV = itemView.findViewById(R.id.quick_action_name_tv);
            quickActionCheckedIV = itemView.findViewById(R.id.quick_action_checked_iv);
            quickActionCheckedIV = itemView.findViewById(R.id.quick_action_checked_iv);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the first tap after the gate opens reaches the listener. With a quick double
            // tap, the second tap is dropped because isEnabled is already false.
            if(isEnabled) {
                isEnabled = false;
                // The current adapter position is read at tap time, not a position saved at bind
                // time, so earlier inserts or removals are taken into account.
                int position = getAdapterPosition();
                boolean isActionEnabled = quickActionList.get(position).getQuickActionState();
                itemClickListener.onItemClick(position, !isActionEnabled);
            }
        }
    }

    /**
     * The owner reopens the tap gate here once it has handled onItemClick. Until then every row
     * ignores taps.
     */
    public void changeClickStatus(boolean isEnabled){
        this.isEnabled = isEnabled;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


}

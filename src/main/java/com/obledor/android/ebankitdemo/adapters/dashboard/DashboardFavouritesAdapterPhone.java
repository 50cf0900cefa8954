/*
 * Shows favourites as a dashboard list, each row with a thumbnail and the favourite's name, and
 * reports a tapped row's Favourite to the FavouritesInterface given at construction. The adapter
 * reads directly from the list passed in, so changes to that list appear only after the owner
 * notifies the adapter. The click listener is attached once per holder in onCreateViewHolder. It
 * looks up the item by the holder's current adapter position at tap time, so a recycled holder
 * reports the row it now shows.
 */
package com.obledor.android.ebankitdemo.adapters.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.FavouritesInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;

import java.util.List;

public class DashboardFavouritesAdapterPhone extends RecyclerView.Adapter<DashboardFavouritesAdapterPhone.ViewHolder> {

    private List<Favourite> favouritesList;
    private final FavouritesInterface onFavoriteUpdateInterface;

    public DashboardFavouritesAdapterPhone(List<Favourite> data, FavouritesInterface onFavoriteUpdateInterface) {
        this.favouritesList = data;
        this.onFavoriteUpdateInterface = onFavoriteUpdateInterface;
    }

    @Override
    public DashboardFavouritesAdapterPhone.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dashboard_favourites, parent, false);
        DashboardFavouritesAdapterPhone.ViewHolder viewHolder = new DashboardFavouritesAdapterPhone.ViewHolder(view);

        LinearLayout linearLayoutRoot = view.findViewById(R.id.favourite_row_ll);
        linearLayoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at creation, because the
                // holder is created before any position is bound and is later rebound to other
                // rows.
                onFavoriteUpdateInterface.onFavouriteSelect(favouritesList.get(viewHolder.getAdapterPosition()));
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DashboardFavouritesAdapterPhone.ViewHolder holder, int position) {
        Favourite favourite = favouritesList.get(position);
        // The two false flags are passed to the helper unchanged, and the image context is the
        // application's current top activity rather than the parent view's context.
        FavouriteOperationsHelper.setFavouriteImage(holder.favouriteThumbnailIv, MobileApplicationClass.getInstance().getTopActivity(), favourite, false, false);
        holder.favouriteDescriptionTv.setText(favourite.getName());

    }

    @Override
    public int getItemCount() {
        return favouritesList.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView favouriteDescriptionTv;
        ImageView favouriteThumbnailIv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.favouriteDescriptionTv = itemView.findViewById(R.id.favourite_description_tv);
            this.favouriteThumbnailIv = itemView.findViewById(R.id.favourite_thumbnail_iv);
        }
    }
}

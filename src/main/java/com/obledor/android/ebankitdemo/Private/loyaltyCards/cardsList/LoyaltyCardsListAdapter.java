/*
 * Builds a RecyclerView list of loyalty cards, each showing a front or back photo, optionally
 * followed by fragments hosted inside list rows. Every input card or fragment is wrapped in a
 * LoyaltyCardListItem, which keeps per-row state, and the wrapper type decides the row's view
 * type. Touches on a card row go through AddSwipeAndClickTouchListener: a click asks for details,
 * a swipe flips the photo side through ListRefreshEvents, and edit, delete and favourite taps go
 * to LoyaltyCardItemEvents. The attach and detach hooks reset the shown side and decide when a
 * fragment may be placed into its frame again.
 */
package com.obledor.android.ebankitdemo.Private.loyaltyCards.cardsList;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCard;
import com.obledor.android.ebankitdemo.Private.loyaltyCards.utils.AddSwipeAndClickTouchListener;
import com.obledor.android.ebankitdemo.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class LoyaltyCardsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once in a constructor; its indexes are the adapter positions that every callback
     * receives.
     */
    private ArrayList<LoyaltyCardListItem> loyaltyCardListItems;
    private LoyaltyCardItemEvents events;
    /**
     * Set only by the public constructor and used only by injectFragment. The package constructor
     * adds no fragment items, so a null manager is never reached there.
     */
    private FragmentManager fragmentManager;
    private boolean isFromPreLogin;

    /**
     * The int values are what getItemViewType returns and onCreateViewHolder compares against.
     */
    enum ViewType {
        LOYALTY_CARD(0),
        FRAGMENT(1);

        private int value;

        ViewType(int value) {
            this.value = value;
        }
    }

    LoyaltyCardsListAdapter(ArrayList<LoyaltyCard> loyaltyCards, LoyaltyCardItemEvents events, boolean isFromPreLogin) {
        loyaltyCardListItems = new ArrayList<>();
        for (LoyaltyCard item : loyaltyCards) {
            loyaltyCardListItems.add(new LoyaltyCardListItem(item));
        }
        this.events = events;
        this.isFromPreLogin = isFromPreLogin;
    }

    /**
     * Cards come first, then fragments in vararg order. For example, 3 cards and 2 fragments give
     * card rows at positions 0 to 2 and fragment rows at 3 and 4.
     */
    public LoyaltyCardsListAdapter(FragmentManager fragmentManager, ArrayList<LoyaltyCard> loyaltyCards,
                                   LoyaltyCardItemEvents events, boolean isFromPreLogin, Fragment... fragment) {
        this.fragmentManager = fragmentManager;
        loyaltyCardListItems = new ArrayList<>();
        for (LoyaltyCard item : loyaltyCards) {
            loyaltyCardListItems.add(new LoyaltyCardListItem(item));
        }
        for (Fragment item : fragment) {
            loyaltyCardListItems.add(new LoyaltyCardListItem(item));
        }
        this.events = events;
        this.isFromPreLogin = isFromPreLogin;
    }

    @Override
    public int getItemViewType(int position) {
        // A row counts as a fragment row exactly when its wrapper holds a fragment.
        if (loyaltyCardListItems.get(position).isFragment()) {
            return ViewType.FRAGMENT.value;
        }
        return ViewType.LOYALTY_CARD.value;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewType.FRAGMENT.value) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_loyalty_cards_fragment_item, parent, false);
            return new FragmentViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_loyalty_cards_list_item, parent, false);
            // The holder gets this callback instead of a reference to the adapter, so swipe
            // handling can still change the adapter's item state and refresh rows.
            return new LoyaltyCardViewHolder(view, events, new ListRefreshEvents() {
                @Override
                public void manageSwipeStart() {
                    // Blocks every already added fragment from being replaced again while a swipe
                    // is in progress. The flag is set back to true only when that fragment row
                    // detaches.
                    for (LoyaltyCardListItem item : loyaltyCardListItems) {
                        if (item.isFragment() && item.fragment.isAdded()) {
                            item.canDrawFragment = false;
                        }
                    }
                }

                @Override
                public void toggleLoyaltyCardPhoto(int position) {
                    // getAdapterPosition gives -1 (NO_POSITION) when the holder is no longer
                    // bound, so there is no item to flip. Clearing isToReset lets the flipped side
                    // survive the next detach.
                    if (position != -1) {
                        loyaltyCardListItems.get(position).frontPhotoVisible = !loyaltyCardListItems.get(position).frontPhotoVisible;
                        loyaltyCardListItems.get(position).isToReset = false;
                        notifyItemChanged(position);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fragment rows are not filled here; their fragment is committed in
        // onViewAttachedToWindow.
        if (holder instanceof LoyaltyCardViewHolder) {
            LoyaltyCardListItem loyaltyCardItem = loyaltyCardListItems.get(position);
            injectLoyaltyCardItem((LoyaltyCardViewHolder) holder, loyaltyCardItem);
        }
    }

    @Override
    public int getItemCount() {
        return loyaltyCardListItems.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Looks up the item by the holder's current adapter position, which is shared by both row
        // kinds.
        LoyaltyCardListItem item = loyaltyCardListItems.get(holder.getAdapterPosition());
        if (holder instanceof FragmentViewHolder) {
            injectFragment((FragmentViewHolder) holder, item);
        } else if (holder instanceof LoyaltyCardViewHolder) {
            // A card row is redrawn on attach only while isToReset is set, so that a side reset
            // made on detach becomes visible.
            if (item.isToReset) injectLoyaltyCardItem((LoyaltyCardViewHolder) holder, item);

        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LoyaltyCardListItem item = loyaltyCardListItems.get(holder.getAdapterPosition());
        if (holder instanceof FragmentViewHolder) {
            item.canDrawFragment = true;
        } else if (holder instanceof LoyaltyCardViewHolder) {
            // Two-step reset. After a swipe, isToReset is false, so the first detach only sets it
            // to true and the back stays shown. On the next attach the row is redrawn with the
            // back side, and the following detach puts it back to the front.
            if (item.isToReset) {
                item.frontPhotoVisible = true;
            } else {
                item.isToReset = true;
            }
        }
    }

    private interface ListRefreshEvents {
        void manageSwipeStart();

        void toggleLoyaltyCardPhoto(int position);
    }

    /**
     * canDrawFragment is cleared before committing, so repeated attaches do not run replace again
     * until a detach sets it true. The frame id is unique per holder, which lets the transaction
     * target this row's container.
     */
    private void injectFragment(FragmentViewHolder holder, LoyaltyCardListItem item) {
        if (item.canDrawFragment) {
            item.canDrawFragment = false;
            fragmentManager.beginTransaction()
                    .replace(holder.frameLayout.getId(),
                            item.fragment)
                    .commit();
        }
    }

    private void injectLoyaltyCardItem(final LoyaltyCardViewHolder viewHolder, LoyaltyCardListItem
            item) {
        final LoyaltyCard loyaltyCard = item.loyaltyCard;
        if (loyaltyCard != null) {
            // The non-favourite marker is hidden before login, so only favourite cards show an
            // icon there.
            if (loyaltyCard.isFavourite()) {
                viewHolder.favoriteIv.setVisibility(View.VISIBLE);
                viewHolder.nonFavoriteIv.setVisibility(View.GONE);
            } else {
                viewHolder.nonFavoriteIv.setVisibility(isFromPreLogin ? View.GONE : View.VISIBLE);
                viewHolder.favoriteIv.setVisibility(View.GONE);
            }
            // getFrontPhoto is used as a file path to decode from.
            Bitmap bitmap = BitmapFactory.decodeFile(loyaltyCard.getFrontPhoto());
            viewHolder.frontPhotoIv.setImageBitmap(bitmap);

            // Whenever the front photo is laid out again, the actions panel's height is set to the
            // front photo's layout height.
            viewHolder.frontPhotoIv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    ViewGroup.LayoutParams layoutParams = viewHolder.cardManagerActionsLl.getLayoutParams();
                    layoutParams.height = viewHolder.frontPhotoIv.getLayoutParams().height;
                    viewHolder.cardManagerActionsLl.setLayoutParams(layoutParams);
                }
            });
            if (loyaltyCard.getBackPhoto() != null) {
                Bitmap bitmap2 = BitmapFactory.decodeFile(loyaltyCard.getBackPhoto());
                viewHolder.backPhotoIv.setImageBitmap(bitmap2);
            } else {
                // Clears the bitmap so a recycled holder does not keep showing the previous card's
                // back photo. A default background colour fills the empty space instead.
                viewHolder.backPhotoIv.setImageBitmap(null);
                viewHolder.backPhotoIv.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.background_default_color));
            }

            // Shows exactly one side, based on frontPhotoVisible. Before login, the back side also
            // hides the card actions panel.
            if (item.frontPhotoVisible) {
                viewHolder.frontLl.setVisibility(View.VISIBLE);
                viewHolder.backLl.setVisibility(View.GONE);
            } else {
                viewHolder.frontLl.setVisibility(View.GONE);
                viewHolder.backLl.setVisibility(View.VISIBLE);
                if (isFromPreLogin) {
                    viewHolder.cardManagerActionsLl.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Looks up the row's views once and sends each gesture or tap to the matching callback,
     * passing the holder's current adapter position.
     */
    public static class LoyaltyCardViewHolder extends RecyclerView.ViewHolder {
        private CardView loyaltyCardItemCv;
        private ImageView frontPhotoIv;
        private ImageView backPhotoIv;
        private ImageView favoriteIv;
        private ImageView nonFavoriteIv;
        private RelativeLayout frontLl;
        private RelativeLayout backLl;
        private LinearLayout editLayout;
        private LinearLayout deleteLayout;
        private LinearLayout setFavoriteLayout;
        private LinearLayout cardManagerActionsLl;

        LoyaltyCardViewHolder(@NonNull View itemView, final LoyaltyCardItemEvents events, ListRefreshEvents refreshEvents) {
            super(itemView);

            loyaltyCardItemCv = itemView.findViewById(R.id.loyalty_card_item_cv);
            frontPhotoIv = itemView.findViewById(R.id.card_front_photo_iv);
            backPhotoIv = itemView.findViewById(R.id.card_back_photo_iv);
            editLayout = itemView.findViewById(R.id.edit_loyalty_card_ll);
            deleteLayout = itemView.findViewById(R.id.delete_loyalty_card_ll);
            setFavoriteLayout = itemView.findViewById(R.id.set_card_favourite_ll);
            favoriteIv = itemView.findViewById(R.id.card_favourite_iv);
            nonFavoriteIv = itemView.findViewById(R.id.card_non_favourite_iv);
            frontLl = itemView.findViewById(R.id.card_front_ll);
            backLl = itemView.findViewById(R.id.card_back_ll);
            cardManagerActionsLl = itemView.findViewById(R.id.loyalty_cards_manage_actions_ll);

            loyaltyCardItemCv.setClickable(true);
            editLayout.setClickable(true);
            deleteLayout.setClickable(true);
            setFavoriteLayout.setClickable(true);

            // A click opens details, the start of a swipe holds back fragment redraws, and the end
            // of a swipe flips the shown side of this row.
            AddSwipeAndClickTouchListener.EventsListener eventsListener = new AddSwipeAndClickTouchListener.EventsListener() {
                @Override
                public void onClickEvent() {
                    events.showLoyaltyCardDetails(getAdapterPosition());
                }

                @Override
                public void onSwipeStart() {
                    refreshEvents.manageSwipeStart();
                }

                @Override
                public void onSwipeEnd() {
                    refreshEvents.toggleLoyaltyCardPhoto(getAdapterPosition());
                }
            };
            AddSwipeAndClickTouchListener addSwipeAndClickTouchListener =
                    new AddSwipeAndClickTouchListener(eventsListener, loyaltyCardItemCv);

            addSwipeAndClickTouchListener.attachTouchListener(loyaltyCardItemCv);

            editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    events.editLoyaltyCard(getAdapterPosition());
                }
            });

            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    events.deleteLoyaltyCard(getAdapterPosition());
                }
            });

            setFavoriteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    events.setIsFavourite(getAdapterPosition());
                }
            });
        }

    }

    /**
     * Receives adapter positions taken from getAdapterPosition, which can be -1 when the holder is
     * not bound.
     */
    public interface LoyaltyCardItemEvents {
        void showLoyaltyCardDetails(int position);

        void setIsFavourite(int position);

        void deleteLoyaltyCard(int position);

        void editLoyaltyCard(int position);
    }

    /**
     * Row state that outlives recycled views: which side is shown, whether a fragment may be
     * committed, and whether a card row resets on detach.
     */
    private class LoyaltyCardListItem {
        private boolean frontPhotoVisible;
        private boolean canDrawFragment;
        private boolean isToReset;
        private LoyaltyCard loyaltyCard;
        private Fragment fragment;

        /**
         * A card row starts on its front side and is ready to reset. It never draws a fragment.
         */
        LoyaltyCardListItem(LoyaltyCard loyaltyCard) {
            this.loyaltyCard = loyaltyCard;
            fragment = null;
            this.frontPhotoVisible = true;
            canDrawFragment = false;
            isToReset = true;
        }

        /**
         * A fragment row is allowed to commit its fragment on its first attach. Its photo flags
         * are not used.
         */
        LoyaltyCardListItem(Fragment fragment) {
            this.loyaltyCard = null;
            this.frontPhotoVisible = false;
            this.fragment = fragment;
            canDrawFragment = true;
            isToReset = false;
        }

        public boolean isFragment() {
            return fragment != null;
        }
    }

    /**
     * Adds space above only the row at adapter position 0, leaving all other rows flush.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int marginTop;

        public SpacesItemDecoration(int marginTop) {
            this.marginTop = marginTop;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            //Add top margin only for the first item
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = marginTop;
            }
        }
    }

    public static class FragmentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static and shared by all adapters. Starting at 10000, each new holder gets the next
         * value, so 10001, 10002, and so on, giving every frame a distinct id for fragment
         * transactions.
         */
        static AtomicInteger atomicInteger = new AtomicInteger(10000);
        private FrameLayout frameLayout;

        FragmentViewHolder(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.frame_to_receive_fragment);
            // The layout's own id would be the same for every inflated row, so replacing it gives
            // each holder its own fragment container.
            int uniqueId = createNewUniqueId();
            frameLayout.setId(uniqueId);
        }

        static int createNewUniqueId(){
            return atomicInteger.incrementAndGet();
        }
    }
}

/*
 * Pages through financial reminder messages and inflates one card per MessageItem, with its
 * subject as the title and its message as the description, both parsed as HTML. Close and
 * learn-more taps on a card report that card's position to the FinancialReminderInterface given at
 * construction. Each page's view is its own key object, and pages are added to and removed from
 * the pager container directly.
 */
package com.obledor.android.ebankitdemo.components.addons.financialReminder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.obledor.android.core.model.network.objects.messages.MessageItem;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class FinancialRemindersPagerAdapter extends PagerAdapter {
    private FinancialReminderInterface reminderInterface;

    private List<MessageItem> messageItems;

    public FinancialRemindersPagerAdapter(List<MessageItem> messageItems, FinancialReminderInterface reminderInterface) {
        // The list is kept by reference, and getCount reads its size on each call, so callers must
        // call notifyDataSetChanged after changing it.
        this.messageItems = messageItems;
        this.reminderInterface = reminderInterface;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        LayoutInflater inflater;
        inflater = (LayoutInflater) collection.getContext().
                getSystemService(collection.getContext().LAYOUT_INFLATER_SERVICE);

        // Inflated without attaching, then added to the container explicitly below.
        final View view = inflater.inflate(R.layout.item_card_financial_reminders,
                collection, false);

        TextView title = view.findViewById(R.id.title);
        TextView description = view.findViewById(R.id.description);
        title.setText(Html.fromHtml(messageItems.get(position).getSubject()));
        description.setText(Html.fromHtml(messageItems.get(position).getMessage()));
        View learnMore = view.findViewById(R.id.fr_learn_more_selected_btn);
        View close = view.findViewById(R.id.fr_clear_btn);

        // The position is captured when the page is built. Every page is rebuilt after a data
        // change, so the captured index stays in step with the list.
        close.setOnClickListener(v -> {
            reminderInterface.oncloseClicked(position);
        });

        learnMore.setOnClickListener(v -> {
            reminderInterface.onGotoPageClicked(position);
        });

        collection.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return messageItems.size();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Always reports POSITION_NONE so pages are recreated when the data set changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface FinancialReminderInterface {
        void oncloseClicked(int position);

        void onGotoPageClicked(int position);
    }
}

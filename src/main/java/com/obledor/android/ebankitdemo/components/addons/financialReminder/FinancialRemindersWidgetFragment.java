/*
 * onCreateView inflates the layout, binds a ViewPager adapter to the shared messageItems list,
 * hides the block while the list is empty, and asks the presenter for the first page of inbox
 * messages. The presenter answers through the MessagesListView callbacks, and only the inbox
 * success fills the list. The adapter's close and go-to callbacks come back here with a position.
 * Every change to the list is followed by notifyDataSetChanged and then updateVisibility.
 */
package com.obledor.android.ebankitdemo.components.addons.financialReminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.features.presenters.messages.MessagesListPresenter;
import com.obledor.android.core.features.views.messages.MessagesListView;
import com.obledor.android.core.model.input.messages.MessagesListInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.messages.MessageItem;
import com.obledor.android.core.model.output.messages.MessageListOutput;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * The financial reminders block of the dashboard: the customer's inbox messages, one page each
 * (FinancialRemindersPagerAdapter). A reminder that is closed leaves the block, and the block hides
 * itself when no reminder is left, or none came.
 */
public class FinancialRemindersWidgetFragment extends BaseFragment implements MessagesListView,
        FinancialRemindersPagerAdapter.FinancialReminderInterface {

    /**
     * Identifies this component's requests to the presenter. It hashes the class, so every
     * instance of the widget sends the same value.
     */
    private static final Integer COMPONENT_TAG = FinancialRemindersWidgetFragment.class.hashCode();
    /**
     * Paging starts at 1. Only this first page, of up to 10 messages, is ever requested.
     */
    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 10;

    @InjectPresenter
    MessagesListPresenter messagesListPresenter;

    private View widgetView;
    private FinancialRemindersPagerAdapter adapter;
    /**
     * The adapter pages through this list itself, so it is changed in place.
     */
    private final List<MessageItem> messageItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        widgetView = inflater.inflate(R.layout.fragment_financial_reminders_widget, container, false);
        adapter = new FinancialRemindersPagerAdapter(messageItems, this);
        ((ViewPager) widgetView.findViewById(R.id.financial_reminders_vp)).setAdapter(adapter);
        // On a first creation the list is empty, so the block starts hidden until the request
        // answers.
        updateVisibility();

        // The request is sent on every view creation, so a rebuilt view refreshes the list.
        messagesListPresenter.getInboxMessages(new MessagesListInput(COMPONENT_TAG, null, null, null,
                MessageItem.MESSAGE_TYPE_ALL, FIRST_PAGE, PAGE_SIZE));
        return widgetView;
    }

    /**
     * GONE rather than INVISIBLE, so an empty block takes no room on the dashboard.
     */
    private void updateVisibility() {
        widgetView.setVisibility(messageItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGetInboxMessagesSuccess(MessageListOutput response) {
        // Replaces the items rather than appending, so a repeated answer does not duplicate
        // reminders. A null response or a null item list leaves the list empty.
        messageItems.clear();
        if (response != null && response.getItems() != null) {
            messageItems.addAll(response.getItems());
        }
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    @Override
    public void onGetInboxMessagesFailed(String message, ErrorObj error) {
        // the block stays hidden: the dashboard shows no reminders
    }

    @Override
    public void oncloseClicked(int position) {
        // position comes from the adapter and must be a valid index into messageItems; removing an
        // item shifts the later ones down by one.
        messageItems.remove(position);
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    @Override
    public void onGotoPageClicked(int position) {
        // A message names no page of its own: it opens in the secure messages' detail page, where
        // the build registers one (this version has none, so nothing opens).
        goToPage(ApplicationPageTag.SECURE_MESSAGES_MESSAGE_DETAILS_PAGE_TAG, messageItems.get(position), MessageItem.class);
    }

    /**
     * Deleted and outbox messages are never requested here, so these callbacks have nothing to do.
     */
    @Override
    public void onGetDeletedMessagesFailed(String message, ErrorObj error) {
    }

    @Override
    public void onGetDeletedMessagesSuccess(MessageListOutput response) {
    }

    @Override
    public void onGetOutboxMessagesFailed(String message, ErrorObj error) {
    }

    @Override
    public void onGetOutboxMessagesSuccess(MessageListOutput response) {
    }
}

/*
 * Shows one row per alert notification with its name and a summary of how the account is
 * subscribed to it, built from the account's subscriptions and the available channels. The summary
 * starts with a warning-coloured mandatory label for mandatory notifications, then lists the
 * subscription's channels in id order, plus operator and amount for account alerts; with no
 * subscription it falls back to the notification's default channel name or a "none set" message.
 * Tapping a row stores its position, hands the notification and the position to the fragment's
 * callback and redraws every row.
 */
package com.obledor.android.ebankitdemo.adapters.alerts;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.constants.AlertSourceType;
import com.obledor.android.core.model.network.objects.alerts.AlertAccountSubscription;
import com.obledor.android.core.model.network.objects.alerts.AlertChannel;
import com.obledor.android.core.model.network.objects.alerts.AlertNotification;
import com.obledor.android.core.model.network.objects.alerts.AlertNotificationSubscription;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.alerts.AlertsManagerFragment;
import com.obledor.android.ebankitdemo.R;

import java.util.ArrayList;
import java.util.Collections;

public class AlertGroupsListViewAdapter extends RecyclerView.Adapter<AlertGroupsListViewAdapter.ViewHolder>
{

    private ArrayList<AlertNotification> alertNotifications;
    private AlertAccountSubscription alertAccountSubscription;
    private ArrayList<AlertChannel> channels;
    private int layout;
    private int selectedPosition;
    private AlertsManagerFragment.AlertListItemInterface alertListItemInterface;
    private AlertSourceType alertSourceType;

    public AlertGroupsListViewAdapter(int layout, AlertSourceType alertSourceType, ArrayList<AlertNotification> alertNotifications, ArrayList<AlertChannel> channels, AlertAccountSubscription alertAccountSubscription, int selectedPosition, AlertsManagerFragment.AlertListItemInterface alertListItemInterface) {
        this.channels = channels;
        this.layout = layout;
        this.alertSourceType = alertSourceType;
        this.alertNotifications = alertNotifications;
        this.alertAccountSubscription = alertAccountSubscription;
        this.selectedPosition = selectedPosition;
        this.alertListItemInterface = alertListItemInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {

        AlertNotification item = alertNotifications.get(position);
        holder.typeNameTV.setText(item.getName());
        // Null when the account has no subscription for this notification, which selects the
        // fallback branch below.
        AlertNotificationSubscription subscription = getSubscriptionForNotificationId(item.getAlertNotificationId());
        // The tag is reset on every bind, so a recycled view never keeps another row's
        // subscription.
        holder.typeValuesTV.setTag(subscription);
        StringBuilder stringBuilderValues = new StringBuilder();

        int secondaryTextColor = MobileApplicationClass.getInstance().getTopActivity().getResources().getColor(R.color.secondaryTextColor);
        // Cleared first because the later steps append to the view's current text.
        holder.typeValuesTV.setText("");

        boolean isMandatory = item.getMandatory();

        if(isMandatory){
            StringBuilder mandatoryBuilder = new StringBuilder();
            String mandatoryMessage = MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.mandatoryNotifications_editSubscriptionLabel);
            int warningColor = MobileApplicationClass.getInstance().getTopActivity().getResources().getColor(R.color.warningColor);
            mandatoryBuilder.append(mandatoryMessage);
            mandatoryBuilder.append(", ");
            SpannableString subCategorySs = new SpannableString(mandatoryBuilder);
            // Only the message is coloured; the trailing ", " keeps the default colour and the
            // channel text appended later follows it.
            subCategorySs.setSpan(new ForegroundColorSpan(warningColor), 0, mandatoryMessage.length(), 0);
            holder.typeValuesTV.setText(subCategorySs);
        }

        if (subscription != null)
        {
            // Sorts the subscription's own channel list in place by ascending id, for example ids
            // 3, 1, 2 become 1, 2, 3, so the summary order follows channel ids.
            Collections.sort(subscription.getChannels(), (channel1, channel2) -> channel1.getAlertChannelId() - channel2.getAlertChannelId());

            // Joins the names with ", " and no trailing separator, for example [A, B, C] gives "A,
            // B, C". An empty channel list gives an empty string.
            int subObjectIndex = 0;
            for (; subObjectIndex < subscription.getChannels().size() - 1; subObjectIndex++)
            {
                stringBuilderValues.append(subscription.getChannels().get(subObjectIndex).getName());
                stringBuilderValues.append(", ");
            }
            if (subObjectIndex < subscription.getChannels().size())
            {
                stringBuilderValues.append(subscription.getChannels().get(subObjectIndex).getName());
            }

            if(alertSourceType == AlertSourceType.Account) {
                // Operator and amount are added only for account alerts whose operator is present
                // with an id other than 0, giving the channel names, ", ", the operator name, a
                // space and the value formatted with the EUR currency pattern.
                if ((subscription.getOperator() != null) && subscription.getOperator().getAlertOperatorId() != 0) {
                    stringBuilderValues.append(", ");
                    stringBuilderValues.append(subscription.getOperator().getName());
                    stringBuilderValues.append(" ");
                    stringBuilderValues.append(CurrencyUtils.formatCurrencyWithPattern("EUR", subscription.getValue()));
                }
            }

            SpannableString subCategorySs = new SpannableString(stringBuilderValues);
            // The whole appended text takes the secondary colour, after any mandatory prefix
            // already in the view.
            subCategorySs.setSpan(new ForegroundColorSpan(secondaryTextColor), 0, stringBuilderValues.length(), 0);
            holder.typeValuesTV.append(subCategorySs);
        } else {
            if(item.getDefaultChannel() != null){
                // The default channel's name is looked up only among channels the notification has
                // a template for; if none matches, an empty string is appended.
                ArrayList<AlertChannel> allChannels = getChannelListForNotification(item);
                for(AlertChannel alertChannel : allChannels){ // get default channel text
                    if(alertChannel.getAlertChannelId().equals(item.getDefaultChannel())){
                        stringBuilderValues.append(alertChannel.getName());
                    }
                }

                SpannableString subCategorySs = new SpannableString(stringBuilderValues);
                subCategorySs.setSpan(new ForegroundColorSpan(secondaryTextColor), 0, stringBuilderValues.length(), 0);
                holder.typeValuesTV.append(subCategorySs);
            } else {
                // setText replaces any mandatory prefix, so a mandatory notification with neither
                // subscription nor default channel shows only the "none set" message.
                holder.typeValuesTV.setText(MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.notifications_subscription_none_set));
            }
        }


    }

    @Override
    public int getItemCount()
    {
        return (alertNotifications == null ? 0 : alertNotifications.size());
    }

    @Override
    public int getItemViewType(int position)
    {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView typeNameTV;
        private TextView typeValuesTV;

        public ViewHolder(View itemView)
        {
            super(itemView);

            itemView.setClickable(true);
            typeNameTV = itemView.findViewById(R.id.alert_type_name_tv);
            typeValuesTV = itemView.findViewById(R.id.alert_type_values_tv);

            itemView.setOnClickListener(v ->
            {
                int clickedPosition = getAdapterPosition();
                // The position is NO_POSITION while the row is being removed or the data is
                // changing; without this check get(-1) would throw.
                if (clickedPosition == RecyclerView.NO_POSITION)
                {
                    return;
                }
                // The position is stored before the callbacks run, and notifyDataSetChanged then
                // rebinds every row.
                selectedPosition = clickedPosition;
                // The callback is used without a null check, so it must be supplied to the
                // constructor.
                alertListItemInterface.onItemClick(alertNotifications.get(selectedPosition));
                alertListItemInterface.selectedPosition(selectedPosition);
                notifyDataSetChanged();
            });
        }
    }


    /**
     * Linear scan returning the first subscription whose notification id equals the given one, or
     * null if none does; alertAccountSubscription must not be null.
     */
    private AlertNotificationSubscription getSubscriptionForNotificationId(Integer notificationId){

        for (AlertNotificationSubscription subscription : alertAccountSubscription.getSubscriptions()) {
            if (subscription.getNotificationId().equals(notificationId)) {
                return subscription;
            }
        }
        return null;
    }

    /**
     * Collects each channel from the adapter's channel list whose id is a key of the
     * notification's channel template map, ordered by the map's key iteration.
     */
    private ArrayList<AlertChannel> getChannelListForNotification(AlertNotification notification){
        ArrayList<AlertChannel> alertChannels = new ArrayList<>();
        //check available channels
        for(Integer channelId : notification.getChannelNotificationTemplate().keySet()){
            for (AlertChannel channel : channels){
                if (channel.getAlertChannelId().equals(channelId)){
                    alertChannels.add(channel);
                }
            }
        }

        return alertChannels;
    }


}

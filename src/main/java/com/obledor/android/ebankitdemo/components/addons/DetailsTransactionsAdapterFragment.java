/*
 * Builds a read-only details screen from a flat list of label/value rows split into titled
 * sections. The factory method packs the lists and a flag into the fragment arguments, onCreate
 * unpacks them into fields, and onViewCreated turns each section into an inflated block of rows
 * appended to the container found in onCreateView. Each row's layout is picked from its value, its
 * type, its indent level or its label. A UETR row gets a copy button that writes to the clipboard
 * and shows a top alert, and rows with known tooltip identifiers get a help popup icon.
 */
package com.obledor.android.ebankitdemo.components.addons;

import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.HelpPopup;
import com.obledor.android.ebankitdemo.objects.DetailValueTooltipObject;
import com.obledor.android.ebankitdemo.objects.addons.AddonObjectDetailValue;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.addons.SingleClickListener;

import java.util.ArrayList;

public class DetailsTransactionsAdapterFragment extends BaseFragment {

    LinearLayout contentView;
    /**
     * Each entry is the inclusive index in detailsList of the last row of the section under the
     * header at the same position.
     */
    ArrayList<Integer> headersIndexesList;
    ArrayList<String> headers;
    ArrayList<ObjectDetailValue> detailsList;
    View rootView;

    public static String INDEXES = "INDEXES";
    public static String HEADERS = "HEADERS";
    public static String DETAILS = "DETAILS";
    public static String SHOW_EMPTY_VIEW = "SHOW_EMPTY_VIEW";

    /**
     * When true, the bottom margin view is shown on the last row of every section and hidden on
     * all other rows.
     */
    private boolean showEmptyRow;
    /**
     * Compared case-insensitively with each row's label to pick the copy layout, and also used as
     * the clipboard label.
     */
    public final String uetrLabel = "UETR";

    /**
     * Static, so one alert reference is shared by every instance of this fragment, and a new alert
     * first dismisses the one already showing.
     */
    private static EbkTopAlertView ebkTopAlertView;

    public DetailsTransactionsAdapterFragment() {
    }

    /**
     * The lists are stored as Serializable values in the arguments Bundle, so they can be read
     * back in onCreate after the fragment is recreated.
     */
    public static DetailsTransactionsAdapterFragment newInstance(ArrayList<Integer> headersIndexesList, ArrayList<String> headers, ArrayList<ObjectDetailValue> detailsList, boolean shouldShowEmptyRowAtTheEnd) {
        DetailsTransactionsAdapterFragment fragment = new DetailsTransactionsAdapterFragment();
        Bundle args = new Bundle();
        args.putSerializable(INDEXES, headersIndexesList);
        args.putStringArrayList(HEADERS, headers);
        args.putSerializable(DETAILS, detailsList);
        args.putBoolean(SHOW_EMPTY_VIEW, shouldShowEmptyRowAtTheEnd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default, headers stays null, and onViewCreated
        // then adds nothing.
        if (getArguments() != null) {
            headersIndexesList = (ArrayList<Integer>) getArguments().getSerializable(INDEXES);
            headers = getArguments().getStringArrayList(HEADERS);
            detailsList = (ArrayList<ObjectDetailValue>) getArguments().getSerializable(DETAILS);
            showEmptyRow = getArguments().getBoolean(SHOW_EMPTY_VIEW);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_details_transaction_layout, container, false);
        contentView = rootView.findViewById(R.id.details_adapter_ll);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        // Example: with indexes [2, 5], three headers and eight rows, the sections cover rows 0 to
        // 2, 3 to 5, and 6 to 7, and the loop then stops.
        if (headers != null) {
            int startInd = 0;
            boolean end = false;
            for (int i = 0; i < headers.size(); i++) {
                String header = headers.get(i);
                View content = null;
                // Without an attached activity nothing is inflated for this header, but the end
                // check below still runs.
                if (getActivity() != null) {

                    content = getActivity().getLayoutInflater().inflate(R.layout.details_transactions_layout, null);
                    TextView title = content.findViewById(R.id.generic_title_tv);
                    title.setText(header);
                    title.setVisibility(View.GONE); // Hide menu title.

                    LinearLayout linearLayout = content.findViewById(R.id.generic_content_ll);
                    int lastIndex;

                    // When no index exists for this header, get throws, so this section runs to
                    // the end of detailsList and becomes the last one built.
                    try {
                        lastIndex = headersIndexesList.get(i) + 1;
                    } catch (Exception e) {
                        lastIndex = detailsList.size();
                        end = true;
                    }

                    for (int j = startInd; j < lastIndex; j++) {

                        View childLayout;

                        // The checks run in this order, so a group or sub-group label value wins
                        // over an indent level of 1, and both win over the UETR label.
                        if (detailsList.get(j).getValue().equals("GROUP_LABEL_TYPE")) {
                            childLayout = getActivity().getLayoutInflater().inflate(R.layout.generic_transaction_detail_item_group_layout, null);
                        } else if (detailsList.get(j).getValue().equals("SUB_GROUP_LABEL_TYPE")) {
                            childLayout = getActivity().getLayoutInflater().inflate(R.layout.addon_generic_transaction_detail_sub_group_layout, null);
                        } else if (detailsList.get(j) instanceof AddonObjectDetailValue &&
                                ((AddonObjectDetailValue) detailsList.get(j)).getIndentLevel() == 1) {
                            childLayout = getActivity().getLayoutInflater().inflate(R.layout.addon_details_transactions_container_layout, null);

                        } else if (detailsList.get(j).getText() != null && detailsList.get(j).getText().equalsIgnoreCase(uetrLabel)) {
                            // The copy listener reads the value view of this same row when tapped,
                            // so it picks up the text that is set further down.
                            childLayout = getActivity().getLayoutInflater().inflate(R.layout.addon_copy_details_transactions_container_layout, null);
                            setCopyButtonClickListener(childLayout);
                        } else {
                            childLayout = getActivity().getLayoutInflater().inflate(R.layout.details_transactions_container_layout, null);
                        }

                        TextView label = childLayout.findViewById(R.id.label);
                        TextView value = childLayout.findViewById(R.id.value);
                        View bottomBarMargginView = childLayout.findViewById(R.id.bottom_bar_margin_view);
                        if(bottomBarMargginView != null){
                            // lastIndex is exclusive, so lastIndex - 1 is the final row of this
                            // section.
                            if(showEmptyRow && j == (lastIndex - 1)) {
                                bottomBarMargginView.setVisibility(View.VISIBLE);
                            } else {
                                bottomBarMargginView.setVisibility(View.GONE);
                            }
                        }

                        FrameLayout helpTooltip = childLayout.findViewById(R.id.help_tooltip);
                        // A tooltip row whose layout has no tooltip view falls through to the
                        // plain branch, which still fills the label and value.
                        if(detailsList.get(j) instanceof DetailValueTooltipObject && helpTooltip != null) {
                            final DetailValueTooltipObject detailValueTooltipObject = (DetailValueTooltipObject) detailsList.get(j);
                            // Identifiers are compared with string resource ids, and one that
                            // matches none of them leaves the icon as the layout inflated it.
                            if(detailValueTooltipObject.getTooltipIdentifier() == R.string.my_accounts_iban)
                                setToolTipOn(helpTooltip, getResources().getString(R.string.tooltip_iban));
                            else if(detailValueTooltipObject.getTooltipIdentifier() == R.string.my_accounts_nib)
                                setToolTipOn(helpTooltip, getResources().getString(R.string.tooltip_nib));
                            else if(detailValueTooltipObject.getTooltipIdentifier() == R.string.my_accounts_bic_swift)
                                setToolTipOn(helpTooltip, getResources().getString(R.string.tooltip_bic_swift));
                            else if(detailValueTooltipObject.getTooltipIdentifier() == R.string.my_accounts_book_balance)
                                setToolTipOn(helpTooltip, getResources().getString(R.string.tooltip_book_balance));
                            else if(detailValueTooltipObject.getTooltipIdentifier() == R.string.savings_expiration_date)
                                setToolTipOn(helpTooltip, getResources().getString(R.string.tooltip_due_date));

                            label.setText(detailValueTooltipObject.getText());
                            value.setText(detailValueTooltipObject.getValue());
                        }else{
                            ObjectDetailValue obj = detailsList.get(j);

                            label.setText(obj.getText());
                            value.setText(obj.getValue());
                            if(helpTooltip != null) {
                                helpTooltip.setVisibility(View.GONE);
                            }
                        }

                        linearLayout.addView(childLayout);

                    }

                    // The section block is appended only after all of its rows are added, so
                    // sections appear in header order.
                    contentView.addView(content);

                    // The next section starts where this one stopped; the start never moves backwards.
                    startInd = Math.max(startInd, lastIndex);
                }
                // Stops after the section that ran to the end of the list, so any later headers
                // are never shown.
                if (end) {
                    break;
                }
            }
        }

    }

    /**
     * Makes the icon visible and binds the popup text now, and the popup is anchored to the tapped
     * view when it opens.
     */
    private void setToolTipOn(View helpTooltipIcon, final String toolTipText) {
        helpTooltipIcon.setVisibility(View.VISIBLE);
        helpTooltipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpPopup popup = new HelpPopup(getActivity(), toolTipText);
                popup.show(v);
            }
        });
    }

    private void setCopyButtonClickListener(View mainView) {
        ImageView copyButton = mainView.findViewById(R.id.value_copy_button_iv);
        final TextView valueText = mainView.findViewById(R.id.value);

        // The copy only runs while the view still has a context, and the confirmation alert is
        // shown only after the copy.
        copyButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                if (v.getContext() != null) {
                    AddonsUtilsCanadaLayer.copyTextToClipboard(v.getContext(), uetrLabel, valueText.getText().toString());
                    showDialogTopInformationalAlert(getResources().getString(R.string.uetr_copy_success_top_alert));
                }
            }
        });
    }

    /**
     * Alerts are shown through the child fragment manager, so they belong to this fragment.
     */
    private void showDialogTopInformationalAlert(String stringMessage) {

        if (ebkTopAlertView != null)
            ebkTopAlertView.dismiss();

        ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.INFORMATION.id(), new EbkTopAlertTextObject(stringMessage));

        ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
    }
}

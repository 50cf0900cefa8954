/*
 * Builds a read-only details screen from a flat list of label/value rows split into sections.
 * newInstance packs the headers, the per-header end indexes, the rows and the empty-row flag into
 * the arguments Bundle, and onCreate unpacks them. onCreateView inflates the container, and
 * onViewCreated walks the headers, filling one section view per header with consecutive rows from
 * the shared list. Rows carrying a tooltip identifier get a help icon that opens a HelpPopup
 * through setToolTipOn.
 */
package com.obledor.android.ebankitdemo.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.objects.DetailValueTooltipObject;

import java.util.ArrayList;

public class DetailsTransactionsAdapterFragment extends BaseFragment {

    public static String INDEXES = "INDEXES";
    public static String HEADERS = "HEADERS";
    public static String DETAILS = "DETAILS";
    public static String SHOW_EMPTY_VIEW = "SHOW_EMPTY_VIEW";

    /**
     * For each header at the same position, this holds the index in detailsList of its last row,
     * inclusive; a header with no entry here takes every remaining row.
     */
    ArrayList<Integer> headersIndexesList;
    ArrayList<String> headers;
    ArrayList<ObjectDetailValue> detailsList;
    View rootView;
    LinearLayout contentView;
    /**
     * Turns true at the first GROUP_LABEL_TYPE row and is never reset, so every row drawn after
     * it, in any section, is indented.
     */
    private boolean containsGroups;
    private boolean showEmptyRow;

    /**
     * The lists go in as Serializable, so onCreate casts them back. The fragment gets its data
     * only from these arguments, so creating it through the bare constructor leaves headers null
     * and onViewCreated draws nothing.
     */
    public static DetailsTransactionsAdapterFragment newInstance(ArrayList<Integer> headersIndexes, ArrayList<String> headers, ArrayList<ObjectDetailValue> details, boolean showEmptyRowView) {
        DetailsTransactionsAdapterFragment fragment = new DetailsTransactionsAdapterFragment();
        Bundle args = new Bundle();
        args.putSerializable(INDEXES, headersIndexes);
        args.putStringArrayList(HEADERS, headers);
        args.putSerializable(DETAILS, details);
        args.putBoolean(SHOW_EMPTY_VIEW, showEmptyRowView);
        fragment.setArguments(args);
        return fragment;
    }

    public DetailsTransactionsAdapterFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            headersIndexesList = (ArrayList<Integer>) getArguments().getSerializable(INDEXES);
            headers = getArguments().getStringArrayList(HEADERS);
            detailsList = (ArrayList<ObjectDetailValue>) getArguments().getSerializable(DETAILS);
            showEmptyRow = getArguments().getBoolean(SHOW_EMPTY_VIEW);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_details_transaction_layout, container, false);
        contentView = rootView.findViewById(R.id.details_adapter_ll);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // With no arguments there is nothing to draw.
        if (headers == null) {
            return;
        }

        // j is the cursor into detailsList and is not reset per header, so each section picks up
        // where the previous one stopped.
        int j = 0;
        boolean isLast = false;

        for (int i = 0; i < headers.size(); i++) {
            String header = headers.get(i);

            // The header is skipped while the fragment has no activity to inflate with; j is not
            // advanced, so the next header starts on those rows.
            if (getActivity() == null) {
                continue;
            }

            View view1 = getActivity().getLayoutInflater().inflate(R.layout.details_transactions_layout, null);
            TextView headerTV = view1.findViewById(R.id.generic_title_tv);
            headerTV.setText(header);
            // The title is set but hidden, so each section shows only its rows.
            headerTV.setVisibility(View.GONE);

            LinearLayout linearLayout = view1.findViewById(R.id.generic_content_ll);

            int listSize = 0;

            // A missing header index means the remaining details all belong to this last header
            try {
                // Example: indexes [2, 4] with three headers and seven rows gives rows 0-2 and
                // 3-4, then get(2) fails and the third header takes rows 5-6.
                listSize = headersIndexesList.get(i) + 1;
            } catch (Exception ex) {
                isLast = true;
                listSize = detailsList.size();
            }

            for (; j < listSize; j++) {

                View detailsView = null;

                // GROUP_LABEL_TYPE in the value slot marks a group heading row, which is drawn
                // with its own layout.
                if (detailsList.get(j).getValue().equals("GROUP_LABEL_TYPE")) {
                    containsGroups = true;
                    detailsView = getActivity().getLayoutInflater().inflate(R.layout.generic_transaction_detail_item_group_layout, null);
                } else {
                    detailsView = getActivity().getLayoutInflater().inflate(R.layout.details_transactions_container_layout, null);
                }


                TextView detailsLabel = detailsView.findViewById(R.id.label);
                TextView detailsValue = detailsView.findViewById(R.id.value);

                if(containsGroups) {
                    detailsLabel.setPadding(getResources().getDimensionPixelOffset(R.dimen.generalMargin), 0, 0, 0);
                    detailsValue.setPadding(getResources().getDimensionPixelOffset(R.dimen.generalMargin), 0, 0, 0);
                }

                View bottomMargin = detailsView.findViewById(R.id.bottom_bar_margin_view);
                if (bottomMargin != null) {
                    // The bottom spacer shows only under the last row of a section, and only when
                    // the caller asked for it.
                    if (showEmptyRow && j == (listSize - 1)) {
                        bottomMargin.setVisibility(View.VISIBLE);
                    } else {
                        bottomMargin.setVisibility(View.GONE);
                    }
                }
                FrameLayout helpTooltipImageView = detailsView.findViewById(R.id.help_tooltip);

                if (detailsList.get(j) instanceof DetailValueTooltipObject) {
                    DetailValueTooltipObject tooltipObject = (DetailValueTooltipObject) detailsList.get(j);

                    // The tooltip identifier is a string resource id that picks the help text; an
                    // identifier not listed here leaves the help icon as the layout declares it.
                    if (tooltipObject.getTooltipIdentifier() == R.string.my_accounts_iban) {
                        setToolTipOn(helpTooltipImageView, getResources().getString(R.string.tooltip_iban));
                    } else if (tooltipObject.getTooltipIdentifier() == R.string.my_accounts_nib) {
                        setToolTipOn(helpTooltipImageView, getResources().getString(R.string.tooltip_nib));
                    } else if (tooltipObject.getTooltipIdentifier() == R.string.my_accounts_bic_swift) {
                        setToolTipOn(helpTooltipImageView, getResources().getString(R.string.tooltip_bic_swift));
                    } else if (tooltipObject.getTooltipIdentifier() == R.string.my_accounts_book_balance) {
                        setToolTipOn(helpTooltipImageView, getResources().getString(R.string.tooltip_book_balance));
                    } else if (tooltipObject.getTooltipIdentifier() == R.string.savings_expiration_date) {
                        setToolTipOn(helpTooltipImageView, getResources().getString(R.string.tooltip_due_date));
                    }

                    detailsLabel.setText(tooltipObject.getText());
                    detailsValue.setText(tooltipObject.getValue());

                } else {
                    ObjectDetailValue objectDetailValue = detailsList.get(j);

                    detailsLabel.setText(objectDetailValue.getText());
                    detailsValue.setText(objectDetailValue.getValue());

                    // Plain rows have no help, so the icon is hidden when the layout has one.
                    if (helpTooltipImageView != null) {
                        helpTooltipImageView.setVisibility(View.GONE);
                    }
                }

                linearLayout.addView(detailsView);
            }

            contentView.addView(view1);

            // Once the header that took the remaining rows is drawn, further headers would have no
            // rows left, so drawing stops.
            if (isLast) {
                return;
            }
        }
    }

    /**
     * Shows the help icon and makes a click open a HelpPopup with the given text, anchored on the
     * clicked view; the activity is looked up at click time.
     */
    private void setToolTipOn(View updateSignatureButton, String toolTipText) {
        updateSignatureButton.setVisibility(View.VISIBLE);
        updateSignatureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                new HelpPopup(getActivity(), toolTipText).show(arg0);
            }
        });
    }
}

/*
 * Shows the user's list of remittance documents in an expandable list with a running total, and
 * caps the list at five entries. Adding and editing both open the same add-document page through
 * showDialogFragment, passing a RemittanceDocumentsPageArgs whose callback is this fragment. The
 * page reports back through onSaveDocument or onRemoveDocument. Both change
 * remittanceDocumentsObjectList, which the adapter and the total share, and then refresh the
 * adapter, the total and the add button. The view fields are set only in onCreateView, so the
 * public update methods must not run before it.
 */
package com.obledor.android.ebankitdemo.components.addons.remittanceDocuments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.LocaleUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class RemittanceDocumentsFragment extends BaseFragment implements RemittanceDocumentsAddDocumentPage.RemittanceDocumentsAddDocumentPageInterface {

    public LinearLayout rootView;

    public TextView mTopDisclaimer;

    public View viewRemittance;

    public TextView mTitlePage;

    public RecyclerView mRecyclerViewDocuments;

    public ImageView mAddDocumentBtn;

    /**
     * Shared with the adapter. Every add, replace or remove goes through this list, and the total
     * and the five-document cap are both computed from its size and contents.
     */
    public List<RemittanceDocumentsObject> remittanceDocumentsObjectList = new ArrayList<>();

    private String topDisclaimer;

    /**
     * Bundle key under which newInstance stores the disclaimer and getBundleArguments reads it
     * back.
     */
    private static String TOP_DISCLAIMER_TAG = "TOP_DISCLAIMER_TAG";

    private RemittanceDocumentsObject remittanceDocumentsObject;

    private RemittanceDocumentsAdapter adapter;

    public TextView mTotalPaymentValue;

    /**
     * Holds the total from the last calculateTotalPayment run, which resets it to 0 first.
     */
    private double mAmount;

    public TextView mTotalPaymentLabel;

    private LinearLayout totalPaymentLL;

    private RelativeLayout addDocument;

    public TextView messageMaximumDocuments;

    private LinearLayout arrowExpandRemittanceDocuments;

    private LinearLayout linearLayoutRemittanceDocuments;

    private ImageView arrow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getBundleArguments(getArguments());
        }
        // A retained instance keeps remittanceDocumentsObjectList across configuration changes, so
        // onCreateView can redraw documents that were already entered.
        setRetainInstance(true);
    }

    public static RemittanceDocumentsFragment newInstance(String topDisclaimer) {
        RemittanceDocumentsFragment fragment = new RemittanceDocumentsFragment();

        Bundle args = new Bundle();
        args.putString(TOP_DISCLAIMER_TAG, topDisclaimer);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(
                R.layout.addon_remittance_documents_fragment, container, false);
        initializeElementsFromUI();
        RecyclerView.LayoutManager localLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewDocuments.setLayoutManager(localLayoutManager);
        // The adapter is built over the fragment's own list field, so later add, set and remove
        // calls on that list only need a notifyDataSetChanged.
        adapter = new RemittanceDocumentsAdapter(remittanceDocumentsObjectList, remittanceDocumentsAdapterInterface(), null);
        adapter.notifyDataSetChanged();
        mRecyclerViewDocuments.setAdapter(adapter);
        mRecyclerViewDocuments.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        // The list can already hold documents here, from a retained instance or from
        // setRemittanceDocumentsObjectList, so the total and the add-button state are restored. An
        // empty list leaves the total hidden as set in initializeElementsFromUI.
        if (!remittanceDocumentsObjectList.isEmpty()) {
            calculateTotalPayment();
            documentSize();
        }
        return rootView;
    }

    private void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.remittance_documents_top_disclaimer_Tv);
        // A null or empty disclaimer hides the text view entirely rather than showing a blank
        // line.
        if (topDisclaimer == null || topDisclaimer.isEmpty()) {
            mTopDisclaimer.setVisibility(View.GONE);
        } else {
            mTopDisclaimer.setText(topDisclaimer);

        }
        viewRemittance = rootView.findViewById(R.id.view_remittance_documents);

        mTitlePage = rootView.findViewById(R.id.remittance_documents_title_page);

        mRecyclerViewDocuments = rootView.findViewById(R.id.remittance_documents_rv);

        mAddDocumentBtn = rootView.findViewById(R.id.button_add_new_document);

        // The total row, value and label start hidden and are shown only by calculateTotalPayment
        // once a document exists.
        totalPaymentLL = rootView.findViewById(R.id.ll_total_payment);
        totalPaymentLL.setVisibility(View.GONE);
        mTotalPaymentValue = rootView.findViewById(R.id.amount_to_be_paid_value_tv);
        mTotalPaymentValue.setVisibility(View.GONE);
        mTotalPaymentLabel = rootView.findViewById(R.id.amount_to_be_paid_label_tv);
        mTotalPaymentLabel.setVisibility(View.GONE);
        mTotalPaymentLabel = rootView.findViewById(R.id.amount_to_be_paid_label_tv);
        mTotalPaymentLabel.setVisibility(View.GONE);
        addDocument = rootView.findViewById(R.id.add_document_rl);
        addDocument.setOnClickListener(view -> {
            goToAddDocument();
        });
        mTitlePage.setText(R.string.remittance_documents_title);
        viewRemittance.setVisibility(View.VISIBLE);

        // Remittance Documents maximum documents
        messageMaximumDocuments = rootView.findViewById(R.id.remittance_documents_message);

        arrowExpandRemittanceDocuments = rootView.findViewById(R.id.expand_icon_remittance_documents);

        linearLayoutRemittanceDocuments = rootView.findViewById(R.id.linear_layout_remittance_documents);

        arrow = rootView.findViewById(R.id.arrow);
        // Toggles the document list. Opening it points the arrow up (270 degrees), and closing it
        // points the arrow back (90 degrees).
        arrowExpandRemittanceDocuments.setOnClickListener(view -> {
            if (linearLayoutRemittanceDocuments.getVisibility() == View.GONE) {
                linearLayoutRemittanceDocuments.setVisibility(View.VISIBLE);
                setArrowRotationUp(true);
                adapter.notifyDataSetChanged();
            } else {
                linearLayoutRemittanceDocuments.setVisibility(View.GONE);
                setArrowRotationUp(false);
                adapter.notifyDataSetChanged();
            }
        });
        setArrow(arrow);
        setArrowExpandRemittanceDocuments(arrowExpandRemittanceDocuments);

    }

    private void goToAddDocument() {
        // Add mode: no document data and false for the edit flag, so a save from the page arrives
        // in onSaveDocument with edit false and is appended.
        RemittanceDocumentsPageArgs remittanceDocumentsPageArgs = new RemittanceDocumentsPageArgs(this, null, null,
                null, null, null, false, null, null, null);
        showDialogFragment(ApplicationPageTag.ADDON_REMITTANCE_DOCUMENTS_ADD_DOCUMENT_PAGE_TAG, remittanceDocumentsPageArgs,
                RemittanceDocumentsPageArgs.class);
    }

    @Override
    public void onSaveDocument(ArrayList<RemittanceDocumentsAddDocumentPage.GenericFilterResult> selectedList, boolean edit) {
        remittanceDocumentsObject = new RemittanceDocumentsObject();
        if (selectedList == null) {
            return;
        }
        // Only the first entry of selectedList is read, and its result must be an ArrayList of
        // strings. A null list returns before documentSize runs, but a null result still reaches
        // documentSize.
        if (selectedList.get(0).getResult() != null) {
            ArrayList<String> result = (ArrayList<String>) selectedList.get(0).getResult();
            // The cases fall through on purpose, so a list of size n fills the first n fields in
            // reverse order. For size 3, index 2 becomes the issued date, index 1 the document
            // number and index 0 the type, and the other three fields stay null.
            switch (result.size()) {
                case 6:
                    remittanceDocumentsObject.setDocumentTypeDescription(result.get(5));
                case 5:
                    remittanceDocumentsObject.setAdditionalDetails(result.get(4));
                case 4:
                    remittanceDocumentsObject.setAmountToBePaid(result.get(3));
                case 3:
                    remittanceDocumentsObject.setIssuedDate(result.get(2));
                case 2:
                    remittanceDocumentsObject.setDocumentNumber(result.get(1));
                case 1:
                    remittanceDocumentsObject.setDocumentType(result.get(0));
            }
            if (edit) {
                // Edit replaces the entry at the position the adapter reports, so that position
                // must still match the row that opened the page.
                remittanceDocumentsObjectList.set(adapter.getPosition(), remittanceDocumentsObject);
            } else {
                // Appends a new object built from the filled one rather than the shared
                // remittanceDocumentsObject field, which the next save replaces.
                remittanceDocumentsObjectList.add(new RemittanceDocumentsObject(remittanceDocumentsObject.getDocumentType(),
                        remittanceDocumentsObject.getDocumentNumber(),
                        remittanceDocumentsObject.getIssuedDate(),
                        remittanceDocumentsObject.getAmountToBePaid(),
                        remittanceDocumentsObject.getAdditionalDetails(),
                        remittanceDocumentsObject.getDocumentTypeDescription()));
            }
            calculateTotalPayment();
            adapter.notifyDataSetChanged();
        }
        documentSize();
    }

    public List<RemittanceDocumentsObject> getFormData() {
        return remittanceDocumentsObjectList;
    }

    public void setRemittanceDocumentsObjectList(List<RemittanceDocumentsObject> remittanceDocumentsObjectList) {
        this.remittanceDocumentsObjectList = remittanceDocumentsObjectList;
    }

    /**
     * Parses each amount with a NumberFormat for the locale LocaleUtils reports and adds it up.
     * Under a dot-decimal locale, "10.5" and "4.5" give 15.0. An amount that throws ParseException
     * is logged and left out of the sum. The result is formatted with currency code "CAD".
     */
    public void calculateTotalPayment() {
        mAmount = 0;
        for (int i = 0; i < this.remittanceDocumentsObjectList.size(); i++) {
            try {
                mAmount = mAmount + NumberFormat.getInstance(LocaleUtils.getCurrentLocale().getLocale()).parse(remittanceDocumentsObjectList.get(i).getAmountToBePaid()).doubleValue();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mTotalPaymentValue.setVisibility(View.VISIBLE);
        mTotalPaymentLabel.setVisibility(View.VISIBLE);
        // The value and label are made visible above, but with an empty list the containing row is
        // hidden, so nothing shows.
        if (this.remittanceDocumentsObjectList.size() == 0) {
            totalPaymentLL.setVisibility(View.GONE);
        } else {
            totalPaymentLL.setVisibility(View.VISIBLE);
        }
        mTotalPaymentValue.setText(GlobalizationAmountUtils.format(mAmount, "CAD", false));
    }

    public void documentSize() {
        // Five is the cap. With 4 documents the add button shows. At 5 or more it becomes
        // INVISIBLE, which keeps its layout space, and the maximum-documents message appears
        // instead.
        if (remittanceDocumentsObjectList.size() < 5) {
            addDocument.setVisibility(View.VISIBLE);
            messageMaximumDocuments.setVisibility(View.GONE);
        } else {
            addDocument.setVisibility(View.INVISIBLE);
            messageMaximumDocuments.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRemoveDocument() {
        // Removes the row at the adapter's reported position. The empty check then hides the total
        // views before calculateTotalPayment runs and re-shows value and label inside the hidden
        // row.
        remittanceDocumentsObjectList.remove(adapter.getPosition());
        if (remittanceDocumentsObjectList.size() == 0) {
            mTotalPaymentValue.setVisibility(View.GONE);
            mTotalPaymentLabel.setVisibility(View.GONE);
            totalPaymentLL.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        documentSize();
        calculateTotalPayment();
    }

    /**
     * Each row's arrow opens the add-document page in edit mode, prefilled with that row's fields
     * plus the two display strings the adapter supplies.
     */
    private RemittanceDocumentsAdapterInterface remittanceDocumentsAdapterInterface() {
        return new RemittanceDocumentsAdapterInterface() {
            @Override
            public void clickArrowRight(RemittanceDocumentsObject remittanceDocumentsObject, String documentName, String documentNumberText) {
                RemittanceDocumentsPageArgs remittanceDocumentsPageArgs = new RemittanceDocumentsPageArgs(
                        RemittanceDocumentsFragment.this, remittanceDocumentsObject.getDocumentType(),
                        remittanceDocumentsObject.getDocumentNumber(), remittanceDocumentsObject.getIssuedDate(),
                        remittanceDocumentsObject.getAmountToBePaid(), remittanceDocumentsObject.getAdditionalDetails(),
                        true, documentName, documentNumberText, remittanceDocumentsObject.getDocumentTypeDescription());

                showDialogFragment(ApplicationPageTag.ADDON_REMITTANCE_DOCUMENTS_ADD_DOCUMENT_PAGE_TAG, remittanceDocumentsPageArgs,
                        RemittanceDocumentsPageArgs.class);

            }
        };
    }

    private void getBundleArguments(Bundle arguments) {
        // Only a non-null value replaces topDisclaimer, so a missing key leaves the field
        // unchanged.
        if (arguments.getString(TOP_DISCLAIMER_TAG) != null)
            topDisclaimer = arguments.getString(TOP_DISCLAIMER_TAG);
    }

    /**
     * Expands the list when it has documents and collapses it, hiding the total, when it is empty.
     * It then builds a fresh adapter over the current list field, so a list swapped in through
     * setRemittanceDocumentsObjectList is the one displayed. This needs the views from
     * onCreateView.
     */
    public void updateAdapter() {
        if (remittanceDocumentsObjectList.size() != 0) {
            linearLayoutRemittanceDocuments.setVisibility(View.VISIBLE);
            setArrowRotationUp(true);
        } else {
            mTotalPaymentValue.setVisibility(View.GONE);
            mTotalPaymentLabel.setVisibility(View.GONE);
            totalPaymentLL.setVisibility(View.GONE);
            linearLayoutRemittanceDocuments.setVisibility(View.GONE);
            setArrowRotationUp(false);
        }
        adapter = new RemittanceDocumentsAdapter(remittanceDocumentsObjectList, remittanceDocumentsAdapterInterface(), null);
        mRecyclerViewDocuments.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        documentSize();
        calculateTotalPayment();
    }

    private void setArrowRotationUp(boolean isUp) {
        if (isUp) {
            arrow.setRotation(270);
        } else {
            arrow.setRotation(90);
        }

    }


    public LinearLayout getArrowExpandRemittanceDocuments() {
        return arrowExpandRemittanceDocuments;
    }

    public void setArrowExpandRemittanceDocuments(LinearLayout arrowExpandRemittanceDocuments) {
        this.arrowExpandRemittanceDocuments = arrowExpandRemittanceDocuments;
    }

    public ImageView getArrow() {
        return arrow;
    }

    public void setArrow(ImageView arrow) {
        this.arrow = arrow;
    }

    public String getTopDisclaimer() {
        return topDisclaimer;
    }

    public void setTopDisclaimer(String topDisclaimer) {
        this.topDisclaimer = topDisclaimer;
    }

    /**
     * Shows the text even if initializeElementsFromUI hid the view, but does not change
     * topDisclaimer, so a recreated view shows the stored value instead.
     */
    public void updateTopDisclaimerTv(String updateDisclaimer) {
        mTopDisclaimer.setText(updateDisclaimer);
        mTopDisclaimer.setVisibility(View.VISIBLE);
    }
}

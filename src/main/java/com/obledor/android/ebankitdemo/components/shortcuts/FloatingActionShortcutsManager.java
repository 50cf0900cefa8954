/*
 * Builds a floating button with a pop-up menu of shortcuts for a page. newInstance keeps one of
 * two argument kinds under ARGS_TAG. Through getMenuEntries, onCreateView turns them into one
 * button per entry, placed above the floating button that toggles the menu. The share and
 * use-favourite entries open ShortcutsFragment as a dialog through the base activity. The
 * add-favourite entry asks for a name and sends it through the injected InsertFavoritePresenter,
 * and the result comes back as a top message.
 */
package com.obledor.android.ebankitdemo.components.shortcuts;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.button.FloatingMenuObject;
import android.ebankit.com.uicomponents.editTextPopUpView.EbkEditTextPopUpView;
import android.ebankit.com.uicomponents.editTextView.EbkEditText;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.obledor.android.core.features.presenters.favouritesManagement.InsertFavoritePresenter;
import com.obledor.android.core.features.views.favouritesManagement.InsertFavoriteView;
import com.obledor.android.core.model.input.favouritesManagement.InsertFavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * The floating shortcuts button of a page: a tap opens its menu. The menu is given as a list of
 * entries (ListedShortcutsPageArgs), or made from the shortcuts a page offers for what it shows
 * (GeneralShortcutsPageArgs): sharing it (as a PDF, by e-mail, with the system, or exported), which
 * opens the share page; keeping the operation as a favourite, named by the user; and using a
 * favourite, which opens the favourites.
 */
public class FloatingActionShortcutsManager extends BaseFragment implements InsertFavoriteView {

    /**
     * The bundle key under which either argument kind is stored.
     */
    private static final String ARGS_TAG = "shortcutsPageArgs";
    /**
     * Tags this component's insert-favourite requests; every instance shares the same tag.
     */
    private static final Integer COMPONENT_TAG = FloatingActionShortcutsManager.class.hashCode();

    /**
     * AddFavourite and UseFavourite each get their own menu entry. Every other value is a share
     * option, and together they make a single share entry.
     */
    public enum BottomBarButtonType {
        SharePDF, ShareEmail, ShareSystem, AddFavourite, UseFavourite,
        Export_OFX, Export_QUICKEN, Export_CSV, Export_BAI2, Export_TEXT, Export_EXCEL, Export_PDF, Export_INVESTMENT_CSV
    }

    /**
     * What the PDF shared is made of: an operation's receipt, details given, or an account's
     * transactions.
     */
    public enum BottomBarPDFType {
        OperationPDF, DetailsPDF, TransactionsPDF
    }

    /**
     * What the e-mail shared carries: an operation's receipt or details given as an attachment.
     */
    public enum BottomBarEmailType {
        OperationEmail, AttachmentEmail
    }

    /**
     * Set by FloatingActionShortcutsManager$$PresentersBinder; it is package-private so that
     * binder can write it.
     */
    @InjectPresenter
    InsertFavoritePresenter insertFavoritePresenter;

    /**
     * Read only when the view is made, so setContentDescription must be called before onCreateView
     * to take effect. It is a plain field, not an argument, so a recreated fragment loses it.
     */
    private String contentDescription;
    private LinearLayout menuLayout;

    /**
     * The two public factories limit the arguments to the two kinds that getMenuEntries
     * understands.
     */
    public static FloatingActionShortcutsManager newInstance(GeneralShortcutsPageArgs args) {
        return newInstance((Serializable) args);
    }

    public static FloatingActionShortcutsManager newInstance(ListedShortcutsPageArgs args) {
        return newInstance((Serializable) args);
    }

    /**
     * Both factories end here. The args go into the fragment's arguments, so they survive the
     * fragment being recreated.
     */
    private static FloatingActionShortcutsManager newInstance(Serializable args) {
        FloatingActionShortcutsManager fragment = new FloatingActionShortcutsManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_TAG, args);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * What accessibility says of the button.
     */
    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.END);
        menuLayout = new LinearLayout(getContext());
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        // The menu is added first, so it sits above the floating button, and it starts hidden.
        menuLayout.setVisibility(View.GONE);
        root.addView(menuLayout);
        for (FloatingMenuObject entry : getMenuEntries()) {
            EbkButton entryButton = new EbkButton(getContext());
            // Each entry gives a string resource for its text and an icon resource for the start
            // side.
            entryButton.setText(entry.getLabelResId());
            entryButton.setCompoundDrawablesWithIntrinsicBounds(entry.getIconResId(), 0, 0, 0);
            entryButton.setOnClickListener(v -> {
                // Any entry tap closes the menu first; an entry with no action only closes the
                // menu.
                menuLayout.setVisibility(View.GONE);
                if (entry.getAction() != null) {
                    entry.getAction().onClick();
                }
            });
            menuLayout.addView(entryButton);
        }
        ImageButton floatingButton = new ImageButton(getContext());
        floatingButton.setImageResource(R.drawable.ic_sc_float_share);
        // Falls back to the generic open-shortcuts text when no description was set.
        floatingButton.setContentDescription(contentDescription != null ? contentDescription : getString(R.string.shortcuts_open));
        // Each tap switches the menu between shown and hidden.
        floatingButton.setOnClickListener(v -> menuLayout.setVisibility(menuLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        root.addView(floatingButton);
        return root;
    }

    private List<FloatingMenuObject> getMenuEntries() {
        // Missing arguments, or arguments of an unknown kind, give an empty menu, which leaves
        // only the floating button.
        Object args = getArguments() != null ? getArguments().getSerializable(ARGS_TAG) : null;
        if (args instanceof ListedShortcutsPageArgs) {
            // A listed menu is used exactly as given, in its own order.
            return ((ListedShortcutsPageArgs) args).getMenuObjects();
        }
        List<FloatingMenuObject> entries = new ArrayList<>();
        if (!(args instanceof GeneralShortcutsPageArgs)) {
            return entries;
        }
        GeneralShortcutsPageArgs shortcuts = (GeneralShortcutsPageArgs) args;
        // Collects every share type in the order given. The share lambda below reads this list
        // only when tapped, by which time the list is complete.
        ArrayList<BottomBarButtonType> shareOptions = new ArrayList<>();
        for (BottomBarButtonType type : shortcuts.getButtonTypes()) {
            if (type == BottomBarButtonType.AddFavourite) {
                // Needs an InsertFavouriteObject in the arguments, which is read only when the
                // user confirms a name. A repeated AddFavourite type adds a repeated entry.
                entries.add(new FloatingMenuObject(R.drawable.ic_sc_float_favourite, R.string.shortcuts_add_favourite, () -> askFavouriteName(shortcuts.getInsertFavouriteObject())));
            } else if (type == BottomBarButtonType.UseFavourite) {
                // Opens the shortcuts page in favourite mode, with every share setting null.
                entries.add(new FloatingMenuObject(R.drawable.ic_sc_float_favourite, R.string.general_use, () -> openShortcuts(new ShortcutsFragment.ShortcutsPageArgs(
                        ShortcutsFragment.MenuType.Favourite, null, null, null, null, null, null, null, null), shortcuts.getPageData())));
            } else {
                shareOptions.add(type);
            }
        }
        if (!shareOptions.isEmpty()) {
            // Inserted at index 0, so sharing always comes first. Example: types [AddFavourite,
            // SharePDF, UseFavourite, ShareEmail] give the entries [share with SharePDF and
            // ShareEmail, add favourite, use favourite].
            entries.add(0, new FloatingMenuObject(R.drawable.ic_sc_float_share, R.string.general_share, () -> openShortcuts(new ShortcutsFragment.ShortcutsPageArgs(
                    ShortcutsFragment.MenuType.Share, shortcuts.getPdfType(), shortcuts.getEmailType(), shortcuts.getOperationId(), shortcuts.getDetailsPDFObject(),
                    shortcuts.getTransactionPDFObject(), shortcuts.getOperationEmailObject(), shortcuts.getAttachmentEmailObject(), shareOptions), shortcuts.getPageData())));
        }
        return entries;
    }

    private void openShortcuts(ShortcutsFragment.ShortcutsPageArgs args, PageData pageData) {
        // Without a base activity, the tap does nothing.
        if (getBaseActivity() != null) {
            getBaseActivity().showDialogFragment(ApplicationPageTag.SHORTCUTS_PAGE_TAG, pageData, args, ShortcutsFragment.ShortcutsPageArgs.class, null);
        }
    }

    private void askFavouriteName(InsertFavouriteObject favourite) {
        // Shows a text pop-up, titled and labelled with the add-favourite strings, through the
        // child fragment manager.
        EbkEditTextPopUpView.createCustomEditTextPopUp(EbkEditText.InputTypes.text, getString(R.string.shortcuts_add_favourite), null,
                getString(R.string.shortcuts_favourite_name), null, getString(R.string.general_ok), getString(R.string.general_cancel),
                new EbkEditTextPopUpView.CustomEditTextPopUpConfirmInterface() {
                    @Override
                    public void onConfirm(String name) {
                        // Combines the stored favourite's operation, account flags and destination
                        // with the typed name. The name is sent as typed, with no checks here.
                        insertFavoritePresenter.insertCustomerFavorite(new InsertFavouriteInput(COMPONENT_TAG, null, favourite.getOperationId(),
                                favourite.getIsNumberAccount(), favourite.getIsOwnAccount(), name, favourite.getDestin()));
                    }

                    // Cancelling sends no request.
                    @Override
                    public void onCancel() {
                    }
                }).show(getChildFragmentManager(), EbkEditTextPopUpView.TAG);
    }

    @Override
    public void onInsertFavoriteSuccess(ResponseGeneric response) {
        // Reports success only; the menu and its entries stay as they are.
        showDialogTopSuccessMessage(getString(R.string.shortcuts_favourite_added));
    }

    @Override
    public void onInsertFavoriteFailed(String message, ErrorObj error) {
        // Shows the server's message when there is one, and the generic server error text
        // otherwise.
        showDialogTopErrorMessage(message != null ? message : getString(R.string.error_generic_server_error_message));
    }

    /**
     * The menu's entries, as given.
     */
    public static class ListedShortcutsPageArgs implements Serializable {

        /**
         * Kept as given; onCreateView reads it once each time the view is made.
         */
        private final List<FloatingMenuObject> menuObjects;

        public ListedShortcutsPageArgs(List<FloatingMenuObject> menuObjects) {
            this.menuObjects = menuObjects;
        }

        public List<FloatingMenuObject> getMenuObjects() {
            return menuObjects;
        }
    }

    /**
     * The shortcuts a page offers, with what each shares or keeps: the PDF and e-mail kinds, the
     * operation, the details or transactions for a PDF, the e-mails, the favourite to add, and the
     * page data the favourites or the share page are opened with.
     */
    public static class GeneralShortcutsPageArgs implements Serializable {

        private final ArrayList<BottomBarButtonType> buttonTypes;
        /**
         * Passed unchanged to the share page, together with emailType and the objects below.
         */
        private final BottomBarPDFType pdfType;
        private final BottomBarEmailType emailType;
        private final String operationId;
        private final PDFAccountDetailsObject detailsPDFObject;
        private final PDFAccountTransactionObject transactionPDFObject;
        private final EmailOperationObject operationEmailObject;
        private final EmailAttachmentObject attachmentEmailObject;
        /**
         * May be null unless AddFavourite is among the types, because the confirm step of that
         * entry reads it.
         */
        private final InsertFavouriteObject insertFavouriteObject;
        /**
         * Sent along with the shortcuts page when the share or use-favourite entry opens it.
         */
        private final PageData pageData;

        public GeneralShortcutsPageArgs(List<BottomBarButtonType> buttonTypes, BottomBarPDFType pdfType, BottomBarEmailType emailType,
                                        String operationId, PDFAccountDetailsObject detailsPDFObject, PDFAccountTransactionObject transactionPDFObject,
                                        EmailOperationObject operationEmailObject, EmailAttachmentObject attachmentEmailObject,
                                        InsertFavouriteObject insertFavouriteObject, PageData pageData) {
            // Copied into a new ArrayList, so later changes to the caller's list have no effect. A
            // null list throws NullPointerException here.
            this.buttonTypes = new ArrayList<>(buttonTypes);
            this.pdfType = pdfType;
            this.emailType = emailType;
            this.operationId = operationId;
            this.detailsPDFObject = detailsPDFObject;
            this.transactionPDFObject = transactionPDFObject;
            this.operationEmailObject = operationEmailObject;
            this.attachmentEmailObject = attachmentEmailObject;
            this.insertFavouriteObject = insertFavouriteObject;
            this.pageData = pageData;
        }

        public ArrayList<BottomBarButtonType> getButtonTypes() {
            // Returns the copied list itself, so changing it changes any menu built afterwards.
            return buttonTypes;
        }

        public BottomBarPDFType getPdfType() {
            return pdfType;
        }

        public BottomBarEmailType getEmailType() {
            return emailType;
        }

        public String getOperationId() {
            return operationId;
        }

        public PDFAccountDetailsObject getDetailsPDFObject() {
            return detailsPDFObject;
        }

        public PDFAccountTransactionObject getTransactionPDFObject() {
            return transactionPDFObject;
        }

        public EmailOperationObject getOperationEmailObject() {
            return operationEmailObject;
        }

        public EmailAttachmentObject getAttachmentEmailObject() {
            return attachmentEmailObject;
        }

        public InsertFavouriteObject getInsertFavouriteObject() {
            return insertFavouriteObject;
        }

        public PageData getPageData() {
            return pageData;
        }
    }
}

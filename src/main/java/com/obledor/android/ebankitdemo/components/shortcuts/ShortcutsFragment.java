/*
 * Builds a shortcuts menu screen and routes saved favourites to the page that handles each
 * transaction type. When its view is created, it casts the base class's pageArgs to
 * ShortcutsPageArgs and reads the menu type. It then sets the toolbar title and places either the
 * favourites list or the share options as a child fragment in the menu frame. When a favourite's
 * use button is pressed, the static favouriteGoTo picks a destination page from the favourite's
 * type id, and the dialog is then closed. ShortcutsPageArgs carries the menu type together with
 * the PDF, email and share-option data that the share child needs.
 */
package com.obledor.android.ebankitdemo.components.shortcuts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.interfaces.FavouriteDetailInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.io.Serializable;
import java.util.ArrayList;

public class ShortcutsFragment extends BaseFragment implements FavouriteDetailInterface {

    public static final String TAG = "ShortcutsFragment";
    /**
     * Set once in onCreateView before setMenuUI runs, because setMenuUI reads the menu type from
     * it.
     */
    private ShortcutsPageArgs shortcutsPageArgs;

    /**
     * Takes no arguments because this fragment reads its input from the base class's pageArgs
     * field, not from a Bundle.
     */
    public static ShortcutsFragment newInstance() {
        return new ShortcutsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shortcuts, container, false);

        // If pageArgs holds any other type, this cast throws ClassCastException; if it is null,
        // the cast succeeds but setMenuUI then fails when it calls getMenuType.
        shortcutsPageArgs = (ShortcutsPageArgs) pageArgs;

        // setMenuUI runs first so the toolbar configs already hold the custom title when the
        // toolbar update is called.
        setMenuUI();
        updateToolbarMenuForExistingFragment();

        return view;
    }

    private void setMenuUI() {
        // The child manager ties the nested fragment to this fragment's lifecycle and to the
        // menu_generic_frame container in the layout inflated above.
        FragmentManager fragmentManager = getChildFragmentManager();

        // A null menu type makes this enum switch throw NullPointerException; both MenuType values
        // have a case, so every non-null type sets a title and a child.
        switch (shortcutsPageArgs.getMenuType()) {
            case Favourite:
                applicationPage.getToolbarPageConfigs().setCustomTitle(getResources().getString(R.string.bottom_menu_favorite_title_select));

                // The favourites child is given this fragment, which implements
                // FavouriteDetailInterface, so the use, edit and delete callbacks below are
                // defined here.
                ShortcutsFavouriteFragment shortcutsFavouriteFragment = ShortcutsFavouriteFragment.newInstance(this);
                // replace removes whatever child the frame already holds, so the frame shows one
                // child at a time, and commit applies the change asynchronously.
                fragmentManager.beginTransaction().replace(R.id.menu_generic_frame, shortcutsFavouriteFragment).commit();
                break;
            case Share:
                applicationPage.getToolbarPageConfigs().setCustomTitle(getResources().getString(R.string.general_share));
                // The share child receives the whole args object, which is where the PDF, email
                // and share-option fields are read; in this file only the menu type is read.
                ShortcutsShareFragment shortcutsShareFragment = ShortcutsShareFragment.newInstance(shortcutsPageArgs);

                fragmentManager.beginTransaction().replace(R.id.menu_generic_frame, shortcutsShareFragment).commit();
                break;
        }
    }

    /**
     * Maps each menu type to a fixed integer id so that a type can be stored as a number and
     * restored with fromId.
     */
    public enum MenuType {
        Share(1),
        Favourite(2);

        private int mValue;

        MenuType(int value) {
            this.mValue = value;
        }

        public int id() {
            return mValue;
        }

        /**
         * Scans the values in declaration order and falls back to Share for any unknown id, so
         * fromId(2) gives Favourite while fromId(0) or fromId(7) gives Share.
         */
        public static MenuType fromId(int id) {
            for (MenuType type : values()) {
                if (type.id() == id) {
                    return type;
                }
            }
            return Share;
        }
    }

    @Override
    public void onUseButtonClick(Favourite favourite) {
        // A null favourite skips navigation but still reaches closeBaseDialog, so the dialog
        // closes either way.
        if (favourite != null) {
            favouriteGoTo(this, favourite);
        }

        closeBaseDialog();
    }

    @Override
    public void onEditButtonClick(Favourite favourite) {

    }

    @Override
    public void onDeleteButtonClick(Favourite favourite) {

    }

    /**
     * Returns true only for the eleven listed ids: stop AFT, the inter and intra transfer
     * variants, and the three contact transfer ids. Every other id returns false, for example the
     * e-transfer, wire, bill payment, stop cheque and CRA ids. The Integer argument is unboxed for
     * the switch, so a null value throws NullPointerException.
     */
    public static boolean transactionHasAuthorization(Integer type) {
        switch (type) {
            case TransactionIDs.EBMK_CREATE_STOP_AFT: // STOP AFT
            case TransactionIDs.EBMK_TRANSFER_INTER_SCHEDULE:
            case TransactionIDs.EBMK_TRANSFER_INTER_RECURRING:
            case TransactionIDs.EBMK_TRANSFER_INTER_MEMBER_ID:
            case TransactionIDs.EBMK_TRANSFER_INTRA_SCHEDULE:
            case TransactionIDs.EBMK_TRANSFER_INTRA_RECURRING:
            case TransactionIDs.EBMK_TRANSFER_INTRA_CROSS_CURRENCY:
            case TransactionIDs.EBMK_TRANSFER_INTRA_MEMBER_ID://Between My Accounts
            case ContactTransactionIdConstants.OwnAccountsContactID://Between My Accounts
            case ContactTransactionIdConstants.SameBankTransferContactID://With Other Clients from the Bank
            case ContactTransactionIdConstants.InterBankTransferContactID: // DOMESTIC BANK
                return true;
        }
        return false;
    }

    /**
     * Wraps the favourite as the second field of a PageData, with the other four fields null, and
     * opens the page mapped to its type. goToPage is always called with two null arguments before
     * the data. A type that matches no case does nothing: no page opens and no error is raised.
     * Because it is static, any BaseFragment can reuse this routing. A null favourite fails at
     * getType, which is why onUseButtonClick checks for null first.
     */
    public static void favouriteGoTo(BaseFragment page, Favourite favourite) {
        //Prepare Fav with page data
        PageData data = new PageData(null, favourite, null, null, null);

        switch (favourite.getType()) {
            // The two "Between My Accounts" ids lead to different pages: this transaction id opens
            // the add-on page, while the contact id below opens the core page.
            case TransactionIDs.EBMK_TRANSFER_INTRA_MEMBER_ID: // Between My Accounts
                page.goToPage(ApplicationPageTag.ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG, null, null, data);
                break;
            case ContactTransactionIdConstants.OwnAccountsContactID: //Between My Accounts
                page.goToPage(ApplicationPageTag.TRANSFERS_MY_ACCOUNT_PAGE_TAG, null, null, data);
                break;
            // Contact-based same-bank favourites open the core same-bank page, while the inter
            // member, scheduled and recurring transaction ids further down open the add-on
            // same-bank page.
            case ContactTransactionIdConstants.SameBankTransferContactID: // With other clients from the bank
                page.goToPage(ApplicationPageTag.TRANSFERS_SAME_BANK_PAGE_TAG, null, null, data);
                break;
            case ContactTransactionIdConstants.InterBankTransferContactID: // Domestic Bank
                page.goToPage(ApplicationPageTag.TRANSFERS_OTHER_BANK_PAGE_TAG, null, null, data);
                break;
            // All four e-transfer send ids share one destination, so immediate, scheduled and
            // recurring favourites open the same send-money page.
            case TransactionIDs.E_TRANSFER_SEND_MONEY_IMMEDIATE: //E-Transfer
            case TransactionIDs.E_TRANSFER_SEND_MONEY_SCHEDULE:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_RECURRING:
            case TransactionIDs.E_TRANSFER_SEND_MONEY:
                page.goToPage(ApplicationPageTag.ADDON_E_TRANSFER_SEND_MONEY_TAG, null, null, data);
                break;
            case ContactTransactionIdConstants.RechargesContactID://Mobile Top-up
                page.goToPage(ApplicationPageTag.PAYMENTS_MOBILE_TOP_UP_PAGE_TAG, null, null, data);
                break;
            case ContactTransactionIdConstants.UtilityPaymentContactID://Utility payment
                page.goToPage(ApplicationPageTag.PAYMENTS_UTILITY_PAYMENT_PAGE_TAG, null, null, data);
                break;
            // These inter transfer ids are also the ones transactionHasAuthorization treats as
            // requiring authorization.
            case TransactionIDs.EBMK_TRANSFER_INTER_MEMBER_ID:
            case TransactionIDs.EBMK_TRANSFER_INTER_SCHEDULE:
            case TransactionIDs.EBMK_TRANSFER_INTER_RECURRING:
                page.goToPage(ApplicationPageTag.ADDON_TRANSFERS_SAME_BANK_PAGE_TAG, null, null, data);
                break;
            // All five wire ids, including the subscription, open the single wire transfer page.
            case TransactionIDs.EBMK_WIRES_SUBMIT_CROSS_CURRENCY_TRANSACTION:
            case TransactionIDs.EBMK_WIRE_SUBSCRIPTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_SCHEDULE_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_RECURRING_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION:
                page.goToPage(ApplicationPageTag.ADDON_WIRE_TRANSFER_PAGE_TAG, null, null, data);
                break;
            case TransactionIDs.EBMK_CREATE_STOP_AFT: // STOP AFT
                page.goToPage(ApplicationPageTag.ADDON_STOP_AFT_CREATE_TAG, null, null, data);
                break;
            case TransactionIDs.EBMK_CREATE_STOP_CHEQUES: //Stop Cheques
                page.goToPage(ApplicationPageTag.ADDON_STOP_CHEQUES_CREATE_TAG, null, null, data);
                break;
            // These intra variants share the add-on my-account page with
            // EBMK_TRANSFER_INTRA_MEMBER_ID above.
            case TransactionIDs.EBMK_TRANSFER_INTRA_CROSS_CURRENCY:
            case TransactionIDs.EBMK_TRANSFER_INTRA_SCHEDULE:
            case TransactionIDs.EBMK_TRANSFER_INTRA_RECURRING:
                page.goToPage(ApplicationPageTag.ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG, null, null, data);
                break;
            // Each CRA id has its own page tag, so adding another CRA form requires both a new
            // case and a new tag.
            case TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158://CRA GST/HST - Payments on filing (RC158)
                page.goToPage(ApplicationPageTag.ADDON_CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_TAG, null, null, data);
                break;
            case TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160://GST/HST - Interim payments remittance (RC160)
                page.goToPage(ApplicationPageTag.ADDON_CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_TAG, null, null, data);
                break;
            case TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159://GST/HST - Amount owing remittance (RC159)
                page.goToPage(ApplicationPageTag.ADDON_CRA_GST_HST_AMOUNT_OWING_REMITTANCE_RC159_TAG, null, null, data);
                break;
            case TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158://Corporation Tax - Payments on filing
                page.goToPage(ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_PAYMENTS_ON_FILING_RC158_TAG, null, null, data);
                break;
            case TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159://Corporation Tax - Arrears or amount owing (RC 159)
                page.goToPage(ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_ARREAS_AMOUNT_OWING_RC159_TAG, null, null, data);
                break;
            case TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160://Corporation Tax - Corporation Tax Instalment payments (RC160)
                page.goToPage(ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_INSTALLMENT_RC160_TAG, null, null, data);
                break;
            case TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS:// CRA Payroll/Source Deductions
                page.goToPage(ApplicationPageTag.ADDON_CRA_PAYROLL_SOURCE_DEDUCTION_TAG, null, null, data);
                break;
            //PAYMENTS ADDON CODES
            case TransactionIDs.EBMK_PAYMENT_IMMEDIATE:
            case TransactionIDs.EBMK_PAYMENT_SCHEDULE:
            case TransactionIDs.EBMK_PAYMENT_RECURRING:
                // Immediate, scheduled and recurring bill payment favourites all open the
                // manage-bill-payments page.
                page.goToPage(ApplicationPageTag.ADDON_MANAGE_BILL_PAYMENTS, null, null, data);
                break;
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY: //E-Transfer Request Money
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_IMMEDIATE:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_SCHEDULED:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_RECURRING:
                // All four request-money ids open one page.
                page.goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_REQUEST_MONEY_TAG, null, null, data);
                break;
        }
    }

    /**
     * Serializable so that it can be passed as page args. Every stored field must itself be
     * serializable, or serializing an instance throws NotSerializableException.
     */
    public static class ShortcutsPageArgs implements Serializable {

        private MenuType menuType;
        private FloatingActionShortcutsManager.BottomBarPDFType pdfType;
        private FloatingActionShortcutsManager.BottomBarEmailType emailType;
        private String operationID;
        private PDFAccountDetailsObject detailsPDFObject;
        private PDFAccountTransactionObject transactionPDFObject;
        private EmailOperationObject operationEmailObject;
        private EmailAttachmentObject attachmentEmailObject;
        /**
         * Declared as the concrete ArrayList, which implements Serializable, instead of the List
         * interface.
         */
        private ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> listShareOptions;

        /**
         * Stores every argument by reference without copying, so the caller and these args share
         * the same list and payload objects, and later changes on either side are visible to both.
         * Any field may be null here; only the menu type must be non-null for setMenuUI.
         */
        public ShortcutsPageArgs(MenuType menuType,
                                 FloatingActionShortcutsManager.BottomBarPDFType pdfType,
                                 FloatingActionShortcutsManager.BottomBarEmailType emailType,
                                 String operationID,
                                 PDFAccountDetailsObject detailsPDFObject,
                                 PDFAccountTransactionObject transactionPDFObject,
                                 EmailOperationObject operationEmailObject,
                                 EmailAttachmentObject attachmentEmailObject,
                                 ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> listShareOptions) {

            this.menuType = menuType;
            this.pdfType = pdfType;
            this.emailType = emailType;
            this.operationID = operationID;
            this.detailsPDFObject = detailsPDFObject;
            this.transactionPDFObject = transactionPDFObject;
            this.operationEmailObject = operationEmailObject;
            this.attachmentEmailObject = attachmentEmailObject;
            this.listShareOptions = listShareOptions;
        }

        public MenuType getMenuType() {
            return menuType;
        }

        /**
         * Changing the menu type after the view exists has no visible effect until onCreateView
         * runs again, because setMenuUI reads it only there.
         */
        public void setMenuType(MenuType menuType) {
            this.menuType = menuType;
        }

        public FloatingActionShortcutsManager.BottomBarPDFType getPdfType() {
            return pdfType;
        }

        public void setPdfType(FloatingActionShortcutsManager.BottomBarPDFType pdfType) {
            this.pdfType = pdfType;
        }

        public FloatingActionShortcutsManager.BottomBarEmailType getEmailType() {
            return emailType;
        }

        public void setEmailType(FloatingActionShortcutsManager.BottomBarEmailType emailType) {
            this.emailType = emailType;
        }

        public String getOperationID() {
            return operationID;
        }

        public void setOperationID(String operationID) {
            this.operationID = operationID;
        }

        public PDFAccountDetailsObject getDetailsPDFObject() {
            return detailsPDFObject;
        }

        public void setDetailsPDFObject(PDFAccountDetailsObject detailsPDFObject) {
            this.detailsPDFObject = detailsPDFObject;
        }

        public PDFAccountTransactionObject getTransactionPDFObject() {
            return transactionPDFObject;
        }

        public void setTransactionPDFObject(PDFAccountTransactionObject transactionPDFObject) {
            this.transactionPDFObject = transactionPDFObject;
        }

        public EmailOperationObject getOperationEmailObject() {
            return operationEmailObject;
        }

        public void setOperationEmailObject(EmailOperationObject operationEmailObject) {
            this.operationEmailObject = operationEmailObject;
        }

        public EmailAttachmentObject getAttachmentEmailObject() {
            return attachmentEmailObject;
        }

        public void setAttachmentEmailObject(EmailAttachmentObject attachmentEmailObject) {
            this.attachmentEmailObject = attachmentEmailObject;
        }

        public ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> getListShareOptions() {
            return listShareOptions;
        }

        /**
         * Replaces the shared list reference instead of copying its elements.
         */
        public void setListShareOptions(ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> listShareOptions) {
            this.listShareOptions = listShareOptions;
        }
    }

}

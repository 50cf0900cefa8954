/*
 * Builds request inputs for CMS content and puts fetched content into Android views or strings.
 * Content items are found either through a BaseTransactionManagerFragment or in a list of
 * ResponseContent.ResponseContentResult. List items are matched by comparing an
 * UmbracoContentPositionEnum constant's name with each item's content ID. The view setters only
 * ever make a TextView visible and fill it, so a view that should stay hidden when there is no
 * content must start hidden. Text coming through the fragment is parsed as HTML, while text from a
 * list or a response object is set raw.
 */
package com.obledor.android.ebankitdemo.utils;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.obledor.android.core.model.input.contents.ContentGroupInput;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class UmbracoUtils {
    /**
     * Log tag for the exceptions that the content setters and getters below catch and log.
     */
    public static final String TAG = "UmbracoUtils";

    public static final String UMBRACO_CONTENT_TAG = "umbraco_content_tag";

    /**
     * Only the group ID and the parent level's tag name are set; the other five constructor
     * arguments are null.
     */
    public static ContentGroupInput createGroupContentInput(int groupId, UmbracoEnum parentlevel) {
        return new ContentGroupInput(groupId, null, null, parentlevel.getTagName(), null, null, null);
    }

    /**
     * Unwraps both enums to their tag names and delegates to the String overload.
     */
    public static ContentInput createContentInput(int pageId, UmbracoEnum parentlevel, UmbracoEnum tagName) {
        return createContentInput(pageId, parentlevel.getTagName(), tagName.getTagName());
    }

    public static ContentInput createContentInput(int pageId, String parentlevel, String tagName) {
        // tagName is passed twice, as the fifth and the seventh constructor argument; every other
        // slot apart from pageId and parentlevel is null.
        return new ContentInput(pageId, null, null, parentlevel, tagName, null, tagName);
    }

    /**
     * Replaces the literal two-character sequence backslash-n found in the text with the system
     * line separator, so the text a\nb becomes a, a line break, then b. A null content throws
     * NullPointerException.
     */
    public static String formatContentBreaklines(String content) {
        return content.replace("\\n", System.getProperty("line.separator"));
    }

    /**
     * Looks up the item for position through the fragment and, when its description is not blank,
     * shows the view and renders the description as HTML. A missing item or a blank description
     * leaves the view's visibility and text untouched. Any exception is logged and also leaves the
     * view unchanged.
     */
    public static void setUmbracoContentInView(BaseTransactionManagerFragment fragment, TextView view, UmbracoContentPositionEnum position) {
        try {
            ResponseContent.ResponseContentResult contentResult = fragment.getContentWithID(position);
            if (contentResult != null && !StringUtils.isBlank(contentResult.getDescription())) {
                view.setVisibility(View.VISIBLE);
                view.setText(Html.fromHtml(contentResult.getDescription()));
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Uses the fragment's single Umbraco response instead of a position lookup. Unlike the
     * positional overload this has no try/catch, so an exception from the fragment or the view
     * reaches the caller.
     */
    public static void setUmbracoContentInView(BaseTransactionManagerFragment fragment, TextView view) {
        ResponseContent umbracoContent = fragment.getUmbracoContent();
        if (umbracoContent != null && umbracoContent.getResult() != null && !StringUtils.isBlank(umbracoContent.getResult().getDescription())) {
            view.setVisibility(View.VISIBLE);
            view.setText(Html.fromHtml(umbracoContent.getResult().getDescription()));
        }
    }

    /**
     * Returns the description with its HTML markup removed: Html.fromHtml parses it and
     * String.valueOf keeps only the visible text, so "<b>Fees</b> apply" gives "Fees apply". A
     * missing item or a blank description gives "". Exceptions are not caught here.
     */
    public static String getUmbracoContent(BaseTransactionManagerFragment fragment, UmbracoContentPositionEnum position) {
        ResponseContent.ResponseContentResult contentResult = fragment.getContentWithID(position);
        if (contentResult != null && !StringUtils.isBlank(contentResult.getDescription())) {
            return String.valueOf(Html.fromHtml(contentResult.getDescription()));
        } else {
            return "";
        }
    }

    /**
     * Returns the item's large image URL only when it is not blank, otherwise "". A null image or
     * URL object throws inside the condition, and the catch logs it and also returns "".
     */
    public static String getUmbracoImageContentURL(BaseTransactionManagerFragment fragment, UmbracoContentPositionEnum position) {
        try {
            ResponseContent.ResponseContentResult contentResult = fragment.getContentWithID(position);
            if (contentResult != null && !StringUtils.isBlank(contentResult.getContentImage().getUrl().getLarge())) {
                return contentResult.getContentImage().getUrl().getLarge();
            } else {
                return "";
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return "";
        }
    }

    /**
     * Same lookup as the fragment overload but over a plain list, matched through getContentWithID
     * below. The description is set as raw text without HTML parsing, and exceptions are dropped
     * without logging.
     */
    public static void setUmbracoContentInView(ArrayList<ResponseContent.ResponseContentResult> array, TextView view, UmbracoContentPositionEnum position) {
        try {
            ResponseContent.ResponseContentResult contentResult = getContentWithID(array, position);
            if (contentResult != null && !StringUtils.isBlank(contentResult.getDescription())) {
                view.setVisibility(View.VISIBLE);
                view.setText(contentResult.getDescription());
            }
        } catch (Exception e) {
        }
    }

    /**
     * The description comes from umbracoContent.getResult(); a null response leaves the view
     * untouched, and a null result throws inside the try and is dropped. The text is set raw, not
     * as HTML.
     */
    public static void setUmbracoContentInView(ResponseContent umbracoContent, TextView view, UmbracoContentPositionEnum position) {
        try {
            ResponseContent contentResult = getContentWithID(umbracoContent, position);
            if (contentResult != null && !StringUtils.isBlank(contentResult.getResult().getDescription())) {
                view.setVisibility(View.VISIBLE);
                view.setText(contentResult.getResult().getDescription());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only checks that the content image is present; unlike getUmbracoImageContentURL, a null or
     * blank large URL is returned as it is. A null URL object throws, and the catch returns "".
     */
    public static String getUmbracoContentImageURL(ArrayList<ResponseContent.ResponseContentResult> array, UmbracoContentPositionEnum position) {
        try {
            ResponseContent.ResponseContentResult contentResult = getContentWithID(array, position);
            if (contentResult != null && contentResult.getContentImage() != null) {
                return contentResult.getContentImage().getUrl().getLarge();
            } else {
                return "";
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return "";
        }
    }

    /**
     * Reads the image from the response's single result. A null response gives "", and a null
     * result or URL object throws and is turned into "" by the catch.
     */
    public static String getUmbracoContentImageURL(ResponseContent umbracoContent, UmbracoContentPositionEnum position) {
        try {
            ResponseContent contentResult = getContentWithID(umbracoContent, position);
            if (contentResult != null && contentResult.getResult().getContentImage() != null) {
                return contentResult.getResult().getContentImage().getUrl().getLarge();
            } else {
                return "";
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return "";
        }
    }


    /**
     * True only when the group is non-null and the content collection inside its result is
     * non-empty according to CollectionUtils.isNotEmpty.
     */
    public static boolean isUmbracoContentAvailable(ResponseContentGroup responseContentGroup) {
        return (responseContentGroup != null && CollectionUtils.isNotEmpty(responseContentGroup.getResult().getContent()));
    }

    /**
     * Linear scan that returns the first item whose content ID equals the enum constant's name()
     * exactly, case included: TOPDISCLAIMER matches the ID "TOPDISCLAIMER" but not
     * "TopDisclaimer". Items after the first match are never reached, and a null list or no match
     * returns null.
     */
    public static ResponseContent.ResponseContentResult getContentWithID(ArrayList<ResponseContent.ResponseContentResult> responseContentResultArrayList, UmbracoContentPositionEnum umbracoContentPositionEnum) {
        if (responseContentResultArrayList == null)
            return null;
        for (ResponseContent.ResponseContentResult contentResult : responseContentResultArrayList) {
            if (umbracoContentPositionEnum.name().equals(contentResult.getContentId())) {
                return contentResult;
            }
        }
        return null;
    }

    /**
     * Returns the given response itself, or null when it is null; the position argument does not
     * affect the result.
     */
    public static ResponseContent getContentWithID(ResponseContent responseContent, UmbracoContentPositionEnum umbracoContentPositionEnum) {
        if (responseContent == null)
            return null;
        return responseContent;
    }

    /**
     * getContentWithID matches each constant's name() verbatim against content IDs, so renaming a
     * constant or changing its casing changes which item it finds. Mixed-case names such as
     * SendMoneyDataTopDisclaimer must keep exactly that spelling.
     */
    public enum UmbracoContentPositionEnum {
        TOPDISCLAIMER,
        BOTTOMDISCLAIMER,
        CONFIRMATIONDISCLAIMER,
        CONCLUSIONDISCLAIMER,
        PROFILETOPDATADISCLAIMER,
        MANDATORYBOTTOMDISCLAIMER,
        CANCELPENDINGDATADISCLAIMER,
        CONTACTSSETUPDATADISCLAIMER,
        ADDCONTACTDATADISCLAIMER,
        RECEIVEDISCLAIMER,
        ACCEPTRECEIVEDATADISCLAIMER,
        DECLINERECEIVEDATADISCLAIMER,
        FULFILREQUESTDATADISCLAIMER,
        AUTODEPOSITSETUPDATADISCLAIMER,
        ADDAUTODEPOSIT_TOPDATADISCLAIMER,
        EDITAUTODEPOSIT_TOPDATADISCLAIMER,
        TRANSACTIONHISTORYDISCLAIMER,
        FXDISCLAIMER,
        SCHEDULEDTRANSACTIONSDISCLAIMER,
        SendMoneyDataTopDisclaimer,
        SendMoneyRemittanceDocumentsDisclaimer,
        RequestMoneyRemittanceDocumentsDisclaimer,
        REQUESTDATADISCLAIMER,
        PENDINGTRANSACTIONSDISCLAIMER,
        LOGO,
        DATATOPDISCLAIMER,
        DATABOTTOMDISCLAIMER,
        CONFIRMATIONBOTTOMDISCLAIMER,
        COMPLETIONBOTTOMDISCLAIMER,
        CONCLUSIONBOTTOMDISCLAIMER,
        CONFIRMATIONBOTTOMDISCLAIMER_GST_HST_34_DELETE,
        COMPLETIONBOTTOMDISCLAIMER_GST_HST_34_DELETE,
        CONFIRMATIONBOTTOMDISCLAIMER_RC158_DELETE,
        COMPLETIONBOTTOMDISCLAIMER_RC158_DELETE,
        CONFIRMATIONBOTTOMDISCLAIMER_RC159_DELETE,
        COMPLETIONBOTTOMDISCLAIMER_RC159_DELETE,
        CONFIRMATIONBOTTOMDISCLAIMER_RC160_DELETE,
        COMPLETIONBOTTOMDISCLAIMER_RC160_DELETE,
        CONFIRMATIONBOTTOMDISCLAIMER_CORP_RC158_DELETE,
        COMPLETIONBOTTOMDISCLAIMER_CORP_RC158_DELETE,
        CONFIRMATIONBOTTOMDISCLAIMER_CORP_RC159_DELETE,
        COMPLETIONBOTTOMDISCLAIMER_CORP_RC159_DELETE,
        CONFIRMATIONBOTTOMDISCLAIMER_CORP_RC160_DELETE,
        COMPLETIONBOTTOMDISCLAIMER_CORP_RC160_DELETE,
        CONFIRMATIONBOTTOMDISCLAIMER_PAYROLL_DELETE,
        COMPLETIONBOTTOMDISCLAIMER_PAYROLL_DELETE,
        DestinationBankDetailsDataTopDisclaimer,
        DestinationBankDetailsDataBottomDisclaimer,
        TransferDetailsDataTopDisclaimer,
        TransferDetailsDataBottomDisclaimer,
        TransferDetailsTooltip,
        RecipientDetailsDataTopDisclaimer,
        RecipientDetailsDataBottomDisclaimer,
        IntermediaryBankDetailsDataTopDisclaimer,
        IntermediaryBankDetailsDataBottomDisclaimer,
        IndividualTopDisclaimer,
        IndividualBanner,
        IndividualIntroductionText,
        IndividualNotes,
        BusinessTopDisclaimer,
        BusinessBanner,
        BusinessIntroductionText,
        BusinessNotes,
        IndividualConsent,
        IndividualBottomDisclaimer,
        BusinessConsent,
        BusinessBottomDisclaimer,
        IndividualBottomConfirmationDisclaimer,
        IndividualBottomConclusionDisclaimer,
        BusinessBottomConfirmationDisclaimer,
        BusinessBottomConclusionDisclaimer,
        InteracPaymentIdentifierDataTopDisclaimer,
        InteracPaymentIdentifierDataMiddleDisclaimer,
        InteracPaymentIdentifierDataBottomDisclaimer,
        InteracPaymentIdentifierConfirmationBottomDisclaimer,
        InteracPaymentIdentifierConclusionBottomDisclaimer,
        SendMoneyPayorDetailsDisclaimer,
        SendMoneyPayeeDetailsDisclaimer,
        RequestMoneyDataTopDisclaimer,
        RequestMoneyDataBottomDisclaimer,
        RequestMoneyPayorDetailsDisclaimer,
        RequestMoneyPayeeDetailsDisclaimer,
        EDOCUMENTSTOPDISCLAIMER,
        PRODUCTSTOPDISCLAIMER,
        PRODUCTSBOTTOMDISCLAIMER,
        InvestmentAccountsProductLogo_,
        DETAILSTOPDISCLAIMER,
        DETAILSBOTTOMDISCLAIMER,
        DataTopDisclaimer,
        DataBottomDisclaimer,
        ConfirmationBottomDisclaimer,
        ConclusionBottomDisclaimer
    }
}

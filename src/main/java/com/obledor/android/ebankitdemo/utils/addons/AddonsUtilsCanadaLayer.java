/*
 * Static helpers for UI screens. They provide input filters and a text watcher that restrict or
 * mask what users type, plus date parsing and formatting. They also load remote images into image
 * views and into a fragment's toolbar, with a bundled logo fallback. The rest covers
 * account-number formatting, default HTTPS socket-factory setup, a derived salt string and
 * clipboard copying. Only the constants are shared. The toolbar methods chain so that any failed,
 * cancelled or empty remote load falls through to setCustomToolbarOptionsInteracDefault.
 */
package com.obledor.android.ebankitdemo.utils.addons;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.objects.CustomToolbarItem;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideCustomTargetBitmapListener;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideHelper;

import java.io.ByteArrayOutputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.joda.time.DateTime;

public class AddonsUtilsCanadaLayer {

    public static final String TAG = "AddonsUtilsCanadaLayer";

    public static final String CANADA_CURRENCY = "CAD";

    public static class EmojiFilter {

        /**
         * Rejects the whole inserted chunk if any character is a surrogate (half of a
         * supplementary character such as most emoji), an other-symbol or a non-spacing mark.
         * Returning an empty replacement drops the chunk, while null accepts it unchanged.
         * Example: pasting a word followed by an emoji drops the word too.
         */
        public static InputFilter[] getFilter() {
            InputFilter filter = (source, start, end, dest, dstart, dend) -> {

                for (int index = start; index < end; index++) {

                    int type = Character.getType(source.charAt(index));

                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.NON_SPACING_MARK) {
                        return "";
                    }
                }

                return null;
            };

            return new InputFilter[]{filter};
        }
    }

    // Maps a product type code to the string resource of its list header
    public static Integer getCustomerProductTypeName(Integer type) {
        // Codes 1 and 17 share the savings header, and any unlisted code falls through to null. A
        // null type throws NullPointerException when the switch unboxes it.
        switch (type) {
            case 1:
            case 17:
                return R.string.product_list_header_savings;
            case 2:
                return R.string.product_list_header_credit_cards;
            case 3:
                return R.string.product_list_header_debit_cards;
            case 8:
                return R.string.cheques_consult_title;
            case 19:
                return R.string.product_list_prepaid_card;
            case 12:
                return R.string.product_list_header_loans;
            case 18:
                return R.string.transaction_history_all_accounts;
        }

        return null;
    }

    public static String FORMAT_DATE_SPLIT = "yyyy-MM-dd";
    public static String FORMAT_DATE_SERVER = "yyyy-MM-dd'T'HH:mm:ss";
    public static String FORMAT_DATE_FAV = "MMM-dd-yyyy HH:mm";

    public static String FORMAT_DATE = "MM/dd/yyyy HH:mm:ss";
    public static String FORMAT_DATE_DISPLAY = "MMM-dd-yyyy";
    public static String FORMAT_TIME_AM_PM = "hh:mm a";
    public static String FORMAT_DATE_CALENDAR = "EEE MMM dd HH:mm:ss z yyyy";
    public static String FORMAT_DATE_COMMA_DISPLAY = "dd MMM, yyyy";

    /**
     * Both patterns use the device's default locale, so month names follow it. An unparsable date
     * or an invalid pattern is logged and yields null.
     */
    public static String formatDateToDisplay(String date, String format, String newFormat) {
        try {
            SimpleDateFormat FormatFrom = new SimpleDateFormat(format);
            Date d = FormatFrom.parse(date);
            SimpleDateFormat FormatTo = new SimpleDateFormat(newFormat);
            return FormatTo.format(d);
        } catch (Exception e) {
            Log.e(TAG, "method formatDateToDisplay cannot formated");
            return null;
        }
    }

    /**
     * Parsing is delegated to GlobalizationDateUtils. Output uses FORMAT_DATE_DISPLAY in Locale.US
     * so month abbreviations stay English, and any failure yields an empty result.
     */
    public static String formatDateToDisplay(String date) {
        try {
            DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(date);
            SimpleDateFormat FormatTo = new SimpleDateFormat(FORMAT_DATE_DISPLAY, Locale.US);
            return FormatTo.format(dateTime.toDate());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Passes the server text through two GlobalizationDateUtils conversions, then formats a
     * 12-hour time with an AM/PM marker in Locale.US. Any failure yields an empty result.
     */
    public static String formatHourToDisplay(String date) {
        try {
            String dateFormated = GlobalizationDateUtils.convertServerDateToDisplay(date);
            DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(dateFormated);

            SimpleDateFormat FormatTo = new SimpleDateFormat(FORMAT_TIME_AM_PM, Locale.US);
            return FormatTo.format(dateTime.toDate());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A null dateTime throws inside the try, so it also returns an empty result.
     */
    public static String formatDateToDisplay(DateTime dateTime) {
        try {
            SimpleDateFormat FormatTo = new SimpleDateFormat(FORMAT_DATE_DISPLAY, Locale.US);
            return FormatTo.format(dateTime.toDate());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Null and empty input both return null before any parsing is attempted.
     */
    public static Date getDateFromString(String date) {
        Date dateConv = null;
        if (date == null) {
            return null;
        }
        dateConv = convertDateString(date);
        return dateConv;
    }

    private static Date convertDateString(String date) {

        if (TextUtils.isEmpty(date))
            return null;

        SimpleDateFormat sdf;
        // A slash selects month/day/year and anything else month-day-year. SimpleDateFormat is
        // lenient by default, so out-of-range fields roll over instead of failing.
        if (date.contains("/")) {
            sdf = new SimpleDateFormat("MM/dd/yyyy");
        } else {
            sdf = new SimpleDateFormat("MM-dd-yyyy");
        }


        try {
            Date date1 = sdf.parse(date);
            if (date1 != null)
                return date1;
        } catch (Exception e) {
            Log.e("Error: ", Objects.requireNonNull(e.getMessage()));
        }

        return null;
    }

    public static class DecimalDigitsInputFilter implements InputFilter {

        private Pattern mPattern;

        /**
         * Allows an optional minus, up to digitsBeforeZero digits, then optionally a dot and up to
         * digitsAfterZero digits. The extra alternatives also accept an empty field and a lone
         * dot. Example with 5 and 2: 12345.67 and .5 pass, while 123456 and 1.234 fail, because
         * the possessive quantifier never gives digits back.
         */
        public DecimalDigitsInputFilter(Integer digitsBeforeZero, Integer digitsAfterZero) {
            mPattern = Pattern.compile("-?[0-9]{0," + (digitsBeforeZero) + "}+((\\.[0-9]{0," + (digitsAfterZero)
                    + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {

            // Build the text that would result from this edit
            String newVal = source.subSequence(start, end)
                    .toString();
            // The whole prospective text is matched, not just the new characters, so a digit typed
            // before an existing dot can still push the integer part past its limit.
            newVal = dest.subSequence(0, dstart) + newVal + dest.subSequence(dend, dest.length());
            Matcher matcher = mPattern.matcher(newVal);
            if (matcher.matches())
                return null;

            // A rejected deletion keeps the replaced text; any other rejected input is dropped.
            if (source.length() == 0)
                return dest.subSequence(dstart, dend);

            return "";
        }


    }

    public static ArrayList<CustomToolbarItem> getInteracToolbarItems(String base64Data, String tag, String accessibilityDescription) {
        // Wraps the image in a one-item list with id -1 and a click callback that always returns
        // false.
        CustomToolbarItem customToolbarItem = new CustomToolbarItem(-1, base64Data, tag, accessibilityDescription, item -> false);
        ArrayList<CustomToolbarItem> items = new ArrayList<>();
        items.add(customToolbarItem);
        return items;
    }

    public static ArrayList<CustomToolbarItem> getInteracToolbarItems(Drawable btmp, String tag, String accessibilityDescription) {
        CustomToolbarItem customToolbarItem = new CustomToolbarItem(-1, btmp, tag, accessibilityDescription, item -> false);
        ArrayList<CustomToolbarItem> items = new ArrayList<>();
        items.add(customToolbarItem);
        return items;
    }

    public static void setImageFromUmbraco(final ImageView imageView, final String urlLogo) {
        setImageFromUmbraco(imageView, urlLogo, null);
    }

    /**
     * An invalid URL does nothing, not even setting the placeholder. The placeholder appears only
     * when loading starts, and on failure or cancellation the view keeps whatever it shows at that
     * point. The lock is the class object, shared with the synchronized toolbar methods below.
     */
    public static synchronized void setImageFromUmbraco(final ImageView imageView, final String urlLogo, final Integer placeHolder) {
        try {
            if (URLUtil.isValidUrl(urlLogo)) {
                EbkGlideCustomTargetBitmapListener listener = new EbkGlideCustomTargetBitmapListener() {
                    @Override
                    public void onLoadingStarted() {
                        if (imageView != null && placeHolder != null) {
                            imageView.setImageResource(placeHolder);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage) {
                        if (imageView != null && loadedImage != null) {
                            imageView.setImageBitmap(loadedImage);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(Drawable errorDrawable) {

                    }
                };

                EbkGlideHelper.loadBitmapFromResource(urlLogo, listener);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public static void setCustomToolbarOptionsInterac(BaseFragment fragment, String urlLogo) {
        setCustomToolbarOptionsInterac(fragment, urlLogo, null);
    }

    /**
     * An invalid URL leaves the toolbar untouched and skips the default logo as well. Once loading
     * runs, a failure, cancellation or null bitmap falls back to
     * setCustomToolbarOptionsInteracDefault, and a real bitmap is used directly.
     */
    public static synchronized void setCustomToolbarOptionsInterac(BaseFragment fragment, String urlLogo, ArrayList<CustomToolbarItem> otherOptions) {
        try {
            if (URLUtil.isValidUrl(urlLogo)) {
                EbkGlideCustomTargetBitmapListener listener = new EbkGlideCustomTargetBitmapListener() {

                    @Override
                    public void onLoadingStarted() {
                    }


                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        Log.d(TAG, "onLoadFailed - setting default toolbar image...");
                        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(fragment, otherOptions);
                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage) {
                        if (loadedImage != null) {
                            ArrayList<CustomToolbarItem> customToolbarItems;
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value has no effect. The bytes
                            // become Base64 text with line breaks, because the DEFAULT flag is
                            // used.
                            loadedImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            String base64Interac = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);

                            customToolbarItems = new ArrayList<>();
                            // Caller options come first and the logo is appended last, the same
                            // order the default path builds.
                            if (CollectionUtils.isNotEmpty(otherOptions))
                                customToolbarItems.addAll(otherOptions);

                            customToolbarItems.addAll(getInteracToolbarItems(base64Interac, "", fragment.getString(R.string.accessibilityToolbar_interac_logo)));

                            Log.d(TAG, "onLoadingComplete setting toolbar image...");
                            fragment.addCustomToolbarOptions(customToolbarItems, true);

                            // Only the transfers base fragment is also handed the item list; other
                            // fragments get just the toolbar call and menu refresh.
                            if (fragment instanceof EtransfersBaseTransactionManagerFragment)
                                ((EtransfersBaseTransactionManagerFragment) fragment).setCustomToolbarItems(customToolbarItems);

                            fragment.updateToolbarMenuForExistingFragment();
                        } else {
                            Log.d(TAG, "onLoadingComplete with no image - setting default toolbar image...");
                            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(fragment, otherOptions);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(Drawable errorDrawable) {
                        Log.d(TAG, "onLoadingCancelled - setting default toolbar image...");
                        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(fragment, otherOptions);
                    }
                };

                EbkGlideHelper.loadBitmapFromResource(urlLogo, listener);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public static synchronized void setCustomToolbarOptionsInteracDefault(BaseFragment fragment, ArrayList<CustomToolbarItem> otherOptions) {
        try {
            // Uses the bundled drawable, so no network is involved. Any exception is only logged,
            // and the toolbar stays as it was.
            Drawable icDraw = ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.ic_logo_interac, null);
            ArrayList<CustomToolbarItem> customToolbarItems;

            customToolbarItems = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(otherOptions))
                customToolbarItems.addAll(otherOptions);

            customToolbarItems.addAll(getInteracToolbarItems(icDraw, "", fragment.getString(R.string.accessibilityToolbar_interac_logo)));

            fragment.addCustomToolbarOptions(customToolbarItems, true);

            if (fragment instanceof EtransfersBaseTransactionManagerFragment)
                ((EtransfersBaseTransactionManagerFragment) fragment).setCustomToolbarItems(customToolbarItems);

            fragment.updateToolbarMenuForExistingFragment();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }


    public static void setEbkEditTextViewInputType(EbkEditTextView etv, int inputType) {
        try {
            // Reaches into the composite view for its inner EditText by id. If that view is
            // missing or not an EditText, the exception is swallowed and the input type stays
            // unchanged.
            EditText editText = (EditText) etv.findViewById(R.id.floating_label_edit_text);
            editText.setInputType(inputType);
        } catch (Exception e) {

        }
    }

    public static class AccountNumberWatcher implements TextWatcher {

        /**
         * Groups of 3, 5 and 12 digits; formatAccountNumber produces the same first two groups.
         */
        public static String FORMAT_ACCOUNT_NUMBER = "###-#####-############";

        /**
         * In the mask, '#' is a slot for a typed character, and every other character is a
         * separator that the watcher inserts itself.
         */
        private final String mask;
        // indicates if the change was made by the TextWatcher itself.
        private boolean isRunning = false;
        private boolean isDeleting = false;

        public AccountNumberWatcher(String mask) {
            this.mask = mask;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // i1 is the count of characters replaced and i2 the count inserted. A net removal
            // therefore counts as deleting and disables masking in the following afterTextChanged,
            // which lets the user backspace over separators.
            isDeleting = i1 > i2;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // do nothing.
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Return if the change was made by the TextWatcher itself or we are in a delete mode.
            if (isRunning || isDeleting) {
                return;
            }
            // Set before editing because append and insert fire this watcher again, and that
            // nested call must return at once.
            isRunning = true;

            int editableLength = editable.length();
            // Only the end of the text is checked, using its length as the mask position, and text
            // at or beyond the mask length is left alone. Example with FORMAT_ACCOUNT_NUMBER:
            // after typing 123 the length is 3 and mask[3] is '-', so the text becomes 123-. If
            // 1234 arises without the dash, length 4 reaches the else branch and a dash is
            // inserted at index 3, giving 123-4.
            if (editableLength < mask.length()) {
                if (mask.charAt(editableLength) != '#') {
                    editable.append(mask.charAt(editableLength));
                } else if (editableLength > 0 && mask.charAt(editableLength - 1) != '#') {
                    // The last typed character took a separator's place: insert the separator before it.
                    editable.insert(editableLength - 1, mask, editableLength - 1, editableLength);
                }
            }

            isRunning = false;
        }
    }

    /**
     * The position must be between 0 and the string's length; otherwise StringBuilder throws
     * StringIndexOutOfBoundsException.
     */
    public static String addChar(String str, char ch, int position) {
        StringBuilder sb = new StringBuilder(str);
        sb.insert(position, ch);
        return sb.toString();
    }

    public static String formatAccountNumber(String accountNumber) {
        // The second index counts the dash just inserted: 12345678901 becomes 123-45678901 and
        // then 123-45678-901. Input shorter than 8 characters makes the second addChar throw.
        accountNumber = addChar(accountNumber, '-', 3);
        accountNumber = addChar(accountNumber, '-', 9);
        return accountNumber;
    }


    public static class SSLCertificateHandler {

        protected static final String TAG = "SSLCertificateHandler";

        // uses the platform's default certificate and host name checks
        public static void trustAllServers() {

            try {
                // Create a trust manager backed by the platform's default trust store
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                TrustManager[] trustManagers = tmf.getTrustManagers();

                // Install the trust manager
                SSLContext sc = SSLContext.getInstance("SSL");
                sc.init(null, trustManagers, new SecureRandom());
                // Applies to HttpsURLConnection instances created after this call anywhere in the
                // process; connections that already exist keep their factory.
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            } catch (Exception e) {
                // The default factory is replaced only as the last step, so any failure leaves the
                // previous default in place and is only printed.
                e.printStackTrace();
            }
        }
    }

    public static String saltWithQuestion(String question) {

        // The output depends only on question, so the same question always gives the same text;
        // the UUID part is built from constant halves and adds no randomness.
        String balcaoNaeWorkingEncrypt = "-EBMK-" + question + "-" + new StringBuilder().append(question).reverse().toString() + "-" + new UUID(0L, 0L) + "-";
        // Appending the reverse doubles the length and makes the whole result read the same
        // backwards.
        balcaoNaeWorkingEncrypt += new StringBuilder().append(balcaoNaeWorkingEncrypt).reverse().toString();

        return balcaoNaeWorkingEncrypt;
    }

    public static String removeTimeFromDate(String date) {
        String result = "";
        try {
            // Keeps the text before the first T, so a server timestamp yields its date part and
            // text without a T comes back whole. A null date throws inside the try, and the
            // initial empty result is returned.
            result = date.split("T")[0];
        } catch (Exception e) {

        }

        return result;
    }

    public static boolean copyTextToClipboard(Context ctx, String label, String dataToCopy) {

        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, dataToCopy);

        // Skips writing when the clipboard's first item already holds exactly this text and
        // returns false. Otherwise the new clip replaces the primary clip and true is returned.
        if (clipboard.getPrimaryClip() != null
                && clipboard.getPrimaryClip().getItemAt(0) != null
                && clipboard.getPrimaryClip().getItemAt(0).getText() != null
                && dataToCopy.contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText())) {
            return false;
        }

        clipboard.setPrimaryClip(clip);
        return true;
    }
}

/*
 * Loads the spoken-command vocabulary from a JSON asset chosen by the current language, and
 * carries out a recognised voice result as a transfer, a saved favourite or a page change.
 * getVoiceCommandsList reads the asset through the application's top activity, parses it with Gson
 * into VoiceCommandModel and lowercases every phrase. voiceResult branches on the result's type
 * code and calls either FavouriteOperationsHelper or BaseActivity.goToFragment. A spoken amount
 * reaches the transfers page inside a PageData map under AMOUNT_TO_TRANSFER. Both paths need a
 * live activity: the loader gets assets from getTopActivity(), and voiceResult casts its Activity
 * to BaseActivity.
 */
package com.obledor.android.ebankitdemo.utils;

import android.app.Activity;

import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceCommand;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceCommandModel;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceNavigationResult;
import com.obledor.android.core.utils.LocaleUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class VoiceNavigationHelper {

    /**
     * Key under which a spoken amount is stored in the PageData values map for the same-bank
     * transfer page.
     */
    public static final String AMOUNT_TO_TRANSFER = "amountToTransfer";

    private static final String TAG = "VoiceNavigationHelper";

    public interface OnGetVoiceDataInterface {
        void onGetData(PageData pageData, String tag);
    }

    /**
     * Returns the parsed VoiceCommand objects in file order. Each phrase is lowercased in place
     * with the default locale, so the lists inside the returned objects are the changed ones;
     * "Send Money" becomes "send money". When the asset cannot be read, the loader returns null
     * and that null is handed to Gson.
     */
    public static ArrayList<VoiceCommand> getVoiceCommandsList() {
        String anagramJson = loadJSONFromAssetForVoiceCommands();
        VoiceCommandModel voiceCommandsModel = new Gson().fromJson(anagramJson, VoiceCommandModel.class);

        ArrayList<VoiceCommand> voiceCommandsList = new ArrayList<>();

        for (VoiceCommand voiceCommand : voiceCommandsModel.getVoiceCommandsObjects()) {
            for (int i = 0; i < voiceCommand.getVoiceCommands().size(); i++) {
                voiceCommand.getVoiceCommands().set(i, voiceCommand.getVoiceCommands().get(i).toLowerCase());
            }
            voiceCommandsList.add(voiceCommand);
        }

        return voiceCommandsList;
    }

    /**
     * A null activity makes this do nothing, and type codes other than 1, 2 and 4 fall through the
     * switch with no effect. The navigation branches need the activity to be a BaseActivity, or
     * the cast throws ClassCastException.
     */
    public static void voiceResult(VoiceNavigationResult voiceNavigationResult, Activity act) {
        if (act != null) {
            switch (voiceNavigationResult.getType()) {
                case 1:
                    Favourite objFavForTransfer = null;
                    // With this flag, the loop keeps only the first favourite whose type is the
                    // same-bank transfer contact ID; later matches are ignored.
                    Boolean hasTransferFavourite = false;
                    if (voiceNavigationResult.getFavourites() != null && !voiceNavigationResult.getFavourites().isEmpty()) {
                        for (Favourite favourite : voiceNavigationResult.getFavourites()) {
                            if (favourite.getType() == ContactTransactionIdConstants.SameBankTransferContactID) {
                                if (!hasTransferFavourite) {
                                    hasTransferFavourite = true;
                                    objFavForTransfer = favourite;
                                }
                            }
                        }
                    }
                    // A matching favourite takes priority over plain navigation, and a spoken
                    // amount is forwarded to it when present.
                    if (objFavForTransfer != null && voiceNavigationResult.getAmount() != null) {
                        FavouriteOperationsHelper.useFavourite(objFavForTransfer, voiceNavigationResult.getAmount());
                    } else if (objFavForTransfer != null) {
                        FavouriteOperationsHelper.useFavourite(objFavForTransfer);
                    } else {
                        // With no matching favourite, the same-bank transfer page opens, prefilled
                        // through PageData only when an amount was recognised.
                        if (voiceNavigationResult.getAmount() != null) {
                            HashMap<String, Object> pageValuesHashMap = new HashMap<>();
                            pageValuesHashMap.put(AMOUNT_TO_TRANSFER, voiceNavigationResult.getAmount());
                            PageData pageData = new PageData(null, null, null, null, pageValuesHashMap);

                            ((BaseActivity) act).goToFragment(ApplicationPageTag.TRANSFERS_SAME_BANK_PAGE_TAG, null, null, pageData);
                        } else {
                            ((BaseActivity) act).goToFragment(ApplicationPageTag.TRANSFERS_SAME_BANK_PAGE_TAG);
                        }
                    }

                    break;

                case 2:
                    Favourite objFavourite = null;
                    // Takes the first favourite whatever its type; a null or empty list does
                    // nothing.
                    if (voiceNavigationResult.getFavourites() != null && !voiceNavigationResult.getFavourites().isEmpty())
                        objFavourite = voiceNavigationResult.getFavourites().get(0);

                    if (objFavourite != null) {
                        FavouriteOperationsHelper.useFavourite(objFavourite);
                    }

                    break;

                case 4:
                    // ApplicationPageTag.fromString converts the page ID string. A
                    // NumberFormatException from it is logged and no navigation happens, while any
                    // other exception reaches the caller.
                    if (voiceNavigationResult.getPageId() != null) {
                        try {
                            String v = voiceNavigationResult.getPageId();
                            ApplicationPageTag applicationPageTag = ApplicationPageTag.fromString(v);
                            ((BaseActivity) act).goToFragment(applicationPageTag);
                        } catch (NumberFormatException e) {
                            LogUtils.e(TAG, "NumberFormatException: " + e);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * "en" and "pt" pick their own asset file. Any other language, or none that can be read,
     * falls back to English.
     */
    private static String loadJSONFromAssetForVoiceCommands() {
        String json = null;

        try {
            InputStream is = null;
            // The getLocale() branch is tried only when the top-level language is null. For
            // example, the language "fr" matches neither name, so is stays null and the check
            // below loads the English file.
            if (LocaleUtils.getCurrentLocale() != null && LocaleUtils.getCurrentLocale().getLanguage() != null) {
                if (LocaleUtils.getCurrentLocale().getLanguage().equals("en")) {
                    is = MobileApplicationClass.getInstance().getTopActivity().getAssets().open("voice_commands_en.json");
                } else if (LocaleUtils.getCurrentLocale().getLanguage().equals("pt")) {
                    is = MobileApplicationClass.getInstance().getTopActivity().getAssets().open("voice_commands_pt.json");
                }
            } else if (LocaleUtils.getCurrentLocale() != null && LocaleUtils.getCurrentLocale().getLocale() != null && LocaleUtils.getCurrentLocale().getLocale().getLanguage() != null) {
                if (LocaleUtils.getCurrentLocale().getLocale().getLanguage().equals("en")) {
                    is = MobileApplicationClass.getInstance().getTopActivity().getAssets().open("voice_commands_en.json");
                } else if (LocaleUtils.getCurrentLocale().getLocale().getLanguage().equals("pt")) {
                    is = MobileApplicationClass.getInstance().getTopActivity().getAssets().open("voice_commands_pt.json");
                }
            } else {
                is = MobileApplicationClass.getInstance().getTopActivity().getAssets().open("voice_commands_en.json");
            }

            if (is == null) {
                is = MobileApplicationClass.getInstance().getTopActivity().getAssets().open("voice_commands_en.json");
            }

            // The whole asset is read into a buffer sized by available() and decoded as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            // Any IOException while opening or reading prints the stack trace and returns null
            // instead of JSON.
            ex.printStackTrace();
            return null;
        }

        return json;
    }
}

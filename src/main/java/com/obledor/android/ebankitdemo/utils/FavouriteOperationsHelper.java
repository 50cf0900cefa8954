/*
 * Picks the icon and the label shown for an operation or favourite from an integer transaction
 * type, and opens the page that replays a favourite. The image setters try sources in a fixed
 * order: first an image carried on the object itself, then the fallback icon from
 * getOperationDefaultIconResId. The blurred variants pass that result through Blurry at radius 5.
 * useFavourite wraps the favourite in a PageData and hands it to goToPage, which forwards to the
 * current top BaseActivity. No state is kept here; setOperationImage and goToPage read the top
 * activity from MobileApplicationClass at call time, so they depend on one being present.
 */
package com.obledor.android.ebankitdemo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertyList;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideCustomTargetBitmapListener;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideHelper;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

/**
 * Holds only static methods and no fields, so calls from different screens share nothing but the
 * application singleton some of them read. getOperationDefaultIconResId and
 * getTransactionIdTypeName are separate switch tables. A new transaction type needs a case in
 * each, and also in useFavourite if favourites of that type must open a page.
 */
public class FavouriteOperationsHelper {

    /**
     * Scans the operation's extended properties in list order. An entry with id 1 and a non-null
     * image string is turned into a bitmap on the spot, and the method ends. An entry with id 2
     * hands the string to EbkGlideHelper, and the method ends. Any other entry sets the default
     * icon, and the scan goes on. With a missing or empty list, the default icon for the
     * transaction id is set once.
     */
    public static void setOperationImage(ImageView imageView, Operation operation) {
        // The activity is used only for its Resources when the decoded bitmap is wrapped. It is
        // read before the guard, so a missing top activity also stops the method.
        final Context context = MobileApplicationClass.getInstance().getTopActivity();

        // Any null here returns with the view untouched, so a reused view keeps the image it
        // showed before.
        if (imageView == null || context == null || operation == null) return;

        // The list is read once into a local and then indexed repeatedly inside the loop.
        List<ExtendedPropertyList> extendedPropertyList = operation.getExtendedPropertyList();
        // A null list and an empty list both take the else branch at the bottom, which sets the
        // fallback icon.
        if (extendedPropertyList != null && !extendedPropertyList.isEmpty()) {
            // The loop does not stop at non-matching entries. For a list [id 3, id 1 with an
            // image], the first pass sets the default icon and the second replaces it with the
            // decoded bitmap and returns. For a list holding only [id 3], the default icon is the
            // final image.
            for (int i = 0; i < extendedPropertyList.size(); i++) {
                // Each test checks the element for null first, so null elements fall to the else
                // branch instead of throwing. An id 1 entry whose image string is null also gets
                // the default icon.
                if (extendedPropertyList.get(i) != null && extendedPropertyList.get(i).getExtendedPropertyId() == 1 && extendedPropertyList.get(i).getExtendedPropertyImageUrl() != null) {
                    // The string is converted by UnitConverterClass.base64toBitmap. Wrapping the
                    // bitmap in a BitmapDrawable built with the activity's Resources lets it take
                    // the screen density of those Resources.
                    imageView.setImageDrawable(new BitmapDrawable(context.getResources(), UnitConverterClass.base64toBitmap(extendedPropertyList.get(i).getExtendedPropertyImageUrl())));
                    // Returning here keeps later entries in the list from overwriting the image
                    // just set.
                    return;
                } else if (extendedPropertyList.get(i) != null && extendedPropertyList.get(i).getExtendedPropertyId() == 2 && extendedPropertyList.get(i).getExtendedPropertyImageUrl() != null) {
                    // The image string is passed to EbkGlideHelper.loadBitmapFromResource together
                    // with a listener. The listener's callbacks decide what the view shows while
                    // the load is under way.
                    EbkGlideHelper.loadBitmapFromResource(extendedPropertyList.get(i).getExtendedPropertyImageUrl(), new EbkGlideCustomTargetBitmapListener() {

                        @Override
                        public void onLoadingStarted() {
                            // When loading starts, the view shows the default icon for the
                            // operation's transaction id, so the row has an image while the load
                            // runs.
                            imageView.setImageResource(getOperationDefaultIconResId(null,
                                    operation.getTransactionId(), false, false));
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed load sets the same default icon as the loading state, not
                            // the error drawable handed to the callback.
                            imageView.setImageResource(getOperationDefaultIconResId(null,
                                    operation.getTransactionId(), false, false));
                        }

                        @Override
                        public void onResourceReady(Bitmap resource) {}

                        @Override
                        public void onLoadingCancelled(Drawable placeholder) {}
                    });
                    // The method returns as soon as the load is started, so later entries are not
                    // examined, even one carrying an id 1 image.
                    return;
                } else {
                    // For a non-matching entry, a null transaction id is mapped to 0, which
                    // getOperationDefaultIconResId turns into ic_tr_other. The loop then
                    // continues, so a later id 1 or id 2 entry may replace this icon.
                    imageView.setImageResource(getOperationDefaultIconResId(null,
                            operation.getTransactionId() != null ? operation.getTransactionId() : 0, false, false));
                }
            }
        } else {
            // This is the same fallback as inside the loop. For example, a transaction id of 56
            // shows ic_tr_transfer_international, and a null id shows ic_tr_other.
            imageView.setImageResource(getOperationDefaultIconResId(null,
                    operation.getTransactionId() != null ? operation.getTransactionId() : 0, false, false));
        }
    }

    /**
     * Sets the default icon for a bare transaction id, for callers that hold no Operation. For
     * example, transactionId 5 shows ic_tr_trasnfer_same_bank, and an unlisted id such as 1 shows
     * ic_tr_other.
     */
    public static void setOperationImage(ImageView imageView, int transactionId) {
        final Context context = MobileApplicationClass.getInstance().getTopActivity();
        // With no activity on top, or a null view, the call returns without changing the view.
        if (imageView == null || context == null) return;

        // Both schedule flags are passed as false here.
        imageView.setImageResource(getOperationDefaultIconResId(null, transactionId, false, false));
    }

    /**
     * Blurred counterpart of setOperationImage. The same scan of extended properties picks a
     * bitmap, and the chosen bitmap is pushed through Blurry at radius 5 into the view. Unlike
     * setOperationImage, the caller supplies the context, which is used both for Blurry and for
     * the resource lookups.
     */
    public static void setBluredOperationImage(final ImageView imageView, Context context, Operation operation) {
        // Any null argument returns before any work, leaving the view as it was.
        if (imageView == null || context == null || operation == null) return;

        List<ExtendedPropertyList> extendedPropertyList = operation.getExtendedPropertyList();
        if (extendedPropertyList != null && !extendedPropertyList.isEmpty()) {
            // As in setOperationImage, the scan continues past non-matching entries, and each of
            // them starts its own blurred default icon. For [id 3, id 3, id 1], two blurred
            // defaults are drawn into the view and then the decoded image replaces them.
            for (int i = 0; i < extendedPropertyList.size(); i++) {
                if (extendedPropertyList.get(i) != null && extendedPropertyList.get(i).getExtendedPropertyId() == 1 && extendedPropertyList.get(i).getExtendedPropertyImageUrl() != null) {
                    // Blurry works from a Bitmap, so the decoded image is taken back out of the
                    // drawable as a Bitmap before blurring.
                    Bitmap bitmap = new BitmapDrawable(context.getResources(), UnitConverterClass.base64toBitmap(extendedPropertyList.get(i).getExtendedPropertyImageUrl())).getBitmap();
                    // Blurry.with(context).radius(5).from(bitmap).into(imageView) blurs the given
                    // bitmap and sets the result on the view. Every blurred path in this class
                    // uses radius 5, so changing one value alone makes operation and favourite
                    // images look different.
                    Blurry.with(context).radius(5).from(bitmap).into(imageView);
                    return;
                } else if (extendedPropertyList.get(i) != null && extendedPropertyList.get(i).getExtendedPropertyId() == 2 && extendedPropertyList.get(i).getExtendedPropertyImageUrl() != null) {
                    // The lambda receives the loaded bitmap and blurs it into the view with the
                    // same radius. No placeholder is set on this path, so the view keeps its
                    // current image until the bitmap arrives.
                    EbkGlideHelper.loadBitmapFromResource(extendedPropertyList.get(i).getExtendedPropertyImageUrl(),
                            bitmap -> Blurry.with(context).radius(5).from(bitmap).into(imageView)
                    );
                    // Returning at once ends the scan, so entries after an id 2 entry are ignored.
                    return;
                } else {
                    // Blurry takes a bitmap, not a resource id, so the default icon resource is
                    // first rasterised by BitmapUtils.getBitmapFromDrawable.
                    Bitmap b = BitmapUtils.getBitmapFromDrawable(context, FavouriteOperationsHelper.getOperationDefaultIconResId(null, operation.getTransactionId(), false, false));
                    Blurry.with(context).radius(5).from(b).into(imageView);
                }

            }
        } else {
            // For a missing or empty list, the default icon is first loaded as a Drawable so that
            // its class decides how it becomes a Bitmap.
            Drawable d = ContextCompat.getDrawable(context, getOperationDefaultIconResId(null, operation.getTransactionId(), false, false));
            // ContextCompat.getDrawable can return null. In that case nothing is blurred, and the
            // view keeps its old image.
            if (d != null) {
                Bitmap b;
                // A BitmapDrawable already holds pixels, so BitmapUtils converts it directly.
                // Other drawables, such as vector or shape drawables, have no backing bitmap and
                // are drawn by hand below.
                if (d instanceof BitmapDrawable) {
                    b = BitmapUtils.getBitmapFromDrawable(context, getOperationDefaultIconResId(null, operation.getTransactionId(), false, false));
                } else {
                    // The off-screen bitmap takes the drawable's intrinsic size in ARGB_8888,
                    // which uses four bytes per pixel; a 24 by 24 icon gives a bitmap of 2304
                    // bytes. Bitmap.createBitmap rejects a width or height of 0 or less, and
                    // getIntrinsicWidth returns -1 for drawables without an intrinsic size.
                    b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(b);
                    // A drawable paints only inside its bounds, which start empty. Without
                    // setBounds the canvas would stay transparent, so the bounds are stretched
                    // over the whole bitmap.
                    d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    // Drawing onto the canvas writes the icon's pixels into b, which is then ready
                    // for Blurry.
                    d.draw(canvas);
                }
                // The rasterised icon is blurred at the same radius as the other paths.
                Blurry.with(context).radius(5).from(b).into(imageView);
            }
        }
    }

    /**
     * Sets the icon for a pending operation from its transaction id alone, with no image lookup
     * and no blur. The view is not null-checked, so callers must pass a non-null view.
     */
    public static void setPendingOperationImage(ImageView imageView, Operation pendingOperation, boolean ongoingSchedule, boolean cancelledSchedule) {
        // A null operation takes the else branch and shows the type 0 icon, ic_tr_other.
        if (pendingOperation != null) {
            // A pending operation with a null transaction id sets nothing, so the view's previous
            // image stays in place.
            if (pendingOperation.getTransactionId() != null) {
                imageView.setImageResource(getOperationDefaultIconResId(null,
                        pendingOperation.getTransactionId(), ongoingSchedule, cancelledSchedule));

            }
        } else {
            //used for templates without operation
            imageView.setImageResource(getOperationDefaultIconResId(null, 0, ongoingSchedule, cancelledSchedule));
        }
    }

    /**
     * Shows a favourite's own image when it has one, otherwise the default icon for its type.
     * TextUtils.isEmpty treats null and "" alike, so both count as having no image. A favourite
     * with neither an image nor a type leaves the view unchanged. The context is used only for
     * Resources, and neither it nor the view is null-checked.
     */
    public static void setFavouriteImage(ImageView imageView, Context context, Favourite favourite, boolean ongoingSchedule, boolean cancelledSchedule) {
        if (favourite != null) {
            if (!TextUtils.isEmpty(favourite.getImage())) {
                // The image string is converted by UnitConverterClass.base64toBitmap and wrapped
                // with the context's Resources, as in setOperationImage.
                imageView.setImageDrawable(new BitmapDrawable(context.getResources(), UnitConverterClass.base64toBitmap(favourite.getImage())));
            } else {
                // A favourite whose type is null gets no icon at all, not the type 0 fallback used
                // for a null favourite.
                if (favourite.getType() != null)
                    imageView.setImageResource(getOperationDefaultIconResId(null,
                            favourite.getType(), ongoingSchedule, cancelledSchedule));
            }
        } else {
            //used for templates without favourite
            imageView.setImageResource(getOperationDefaultIconResId(null, 0, ongoingSchedule, cancelledSchedule));
        }
    }

    /**
     * Applies the same rules as the Favourite overload, but to a FavouriteInput. The two overloads
     * must be changed together for both input kinds to render alike.
     */
    public static void setFavouriteImage(ImageView imageView, Context context, FavouriteInput favouriteInput, boolean ongoingSchedule, boolean cancelledSchedule) {
        if (favouriteInput != null) {
            // A FavouriteInput whose image is "" falls through to its type, exactly as a Favourite
            // does.
            if (!TextUtils.isEmpty(favouriteInput.getImage())) {
                imageView.setImageDrawable(new BitmapDrawable(context.getResources(), UnitConverterClass.base64toBitmap(favouriteInput.getImage())));
            } else {
                if (favouriteInput.getType() != null)
                    imageView.setImageResource(getOperationDefaultIconResId(null,
                            favouriteInput.getType(), ongoingSchedule, cancelledSchedule));
            }
        } else {
            //used for templates without favourite
            imageView.setImageResource(getOperationDefaultIconResId(null, 0, ongoingSchedule, cancelledSchedule));
        }
    }

    /**
     * Blurred form of setFavouriteImage. A non-empty image string is decoded and blurred directly.
     * Otherwise, when the type is set, the default icon is rasterised and blurred, always at
     * radius 5. A favourite with an empty image and a null type leaves the view as it was.
     */
    public static void setFavouriteBluredImage(ImageView imageView, Context context, Favourite favourite, boolean ongoingSchedule, boolean cancelledSchedule) {
        if (favourite != null) {
            if (!TextUtils.isEmpty(favourite.getImage())) {
                // The decoded bitmap goes straight into Blurry, so no BitmapDrawable wrapper is
                // involved on this path.
                Blurry.with(context).radius(5).from(UnitConverterClass.base64toBitmap(favourite.getImage())).into(imageView);
            } else if (favourite.getType() != null) {
                // The default icon is loaded as a Drawable so that its class can choose the
                // conversion route below.
                Drawable d = ContextCompat.getDrawable(context, getOperationDefaultIconResId(null, favourite.getType(), ongoingSchedule, cancelledSchedule));
                // A null drawable skips the blur, so the view keeps whatever it showed before.
                if (d != null) {
                    Bitmap b;
                    // This is the same split as in setBluredOperationImage: bitmap drawables are
                    // converted by BitmapUtils, and all other drawables are painted onto a canvas.
                    if (d instanceof BitmapDrawable) {
                        b = BitmapUtils.getBitmapFromDrawable(context, getOperationDefaultIconResId(null, favourite.getType(), ongoingSchedule, cancelledSchedule));
                    } else {
                        // The same intrinsic-size rule applies here: a drawable reporting -1 for
                        // its width or height cannot be rasterised this way.
                        b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(b);
                        // Bounds start empty, so they must cover the whole bitmap or draw leaves
                        // it transparent.
                        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        d.draw(canvas);
                    }
                    // The favourite's rasterised icon is blurred into the view at radius 5.
                    Blurry.with(context).radius(5).from(b).into(imageView);
                }
            }
        } else {
            //used for templates without favourite
            Bitmap b2 = BitmapUtils.getBitmapFromDrawable(context, getOperationDefaultIconResId(null, 0, ongoingSchedule, cancelledSchedule));
            // With no favourite, the type 0 icon (ic_tr_other) is converted by
            // BitmapUtils.getBitmapFromDrawable and then blurred at radius 5.
            Blurry.with(context).radius(5).from(b2).into(imageView);
        }
    }

    /**
     * Gets the default icon resource id of each operation.
     */
    public static int getOperationDefaultIconResId(Favourite favorite, int operationType, boolean ongoingSchedule, boolean cancelledSchedule) {


        // A non-null favourite overrides operationType with its own type. Every call in this class
        // passes null, so operationType decides. For example, (null, 56, false, false) resolves to
        // ic_tr_transfer_international.
        int type = favorite != null ? favorite.getType() : operationType;

        // Java requires each case label to be a compile-time constant that differs from every
        // other label. The TransactionIDs constants must therefore be int constants whose values
        // clash neither with each other nor with the literals here, or compilation fails. Some
        // types share a drawable through stacked labels, and others, such as 3 and 163, reach the
        // same icon through separate cases.
        switch (type) {
            // Type 0 is what callers pass for a missing transaction id, operation or favourite. It
            // returns the same icon as the default branch.
            case 0:
                return R.drawable.ic_tr_other;
            case 3:
                return R.drawable.ic_tr_payment_configurable;
            case 4:
                return R.drawable.ic_tr_transfer_own_accounts;
            case 5:
                return R.drawable.ic_tr_trasnfer_same_bank;
            case 6:
                return R.drawable.ic_tr_transfer_other_bank;
            case 21:
                return R.drawable.ic_tr_card_limit;
            case 22:
                return R.drawable.ic_tr_card_cash_advance;
            // Stacked labels fall through: 3001 runs into 3002, and both return
            // ic_tr_social_banking.
            case 3001:
            case 3002:
                return R.drawable.ic_tr_social_banking;
            // These four entries share the generic details icon, as do the literal 2000016 and
            // EBMK_WIRES_TRACK_DETAIL further down.
            case TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_TRANSFER_DETAIL:
            case TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_RECIPIENT_DETAIL:
            case TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_DESTINATION_DETAIL:
            case TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_INTERMEDIARY_DETAIL:
                return R.drawable.ic_general_details;
            case 10:
                return R.drawable.ic_tr_cart;
            case 15:
                return R.drawable.ic_tr_user_create;
            case 29:
                return R.drawable.ic_tr_card_payment_option;
            case 32:
            // 32 and 974 share the phone top-up icon, while 168 maps to a separate utility top-up
            // icon.
            case 974:
                return R.drawable.ic_tr_payment_phone_topup;
            case 39:
                return R.drawable.ic_tr_cheques_cancel;
            case 50:
                return R.drawable.ic_tr_loan_calculation;
            case 56:
                return R.drawable.ic_tr_transfer_international;
            case 137:
                return R.drawable.ic_tr_payment_state;
            case 144:
                return R.drawable.ic_tr_term_deposit_withdrawal;
            case 163:
                return R.drawable.ic_tr_payment_configurable;
            case 168:
                return R.drawable.ic_tr_payment_utility_topup;
            case 172:
                return R.drawable.ic_tr_card_cancel;
            case 209:
                return R.drawable.ic_tr_term_deposit_increase;
            case 248:
                return R.drawable.ic_tr_term_deposit_apply;
            case 279:
                return R.drawable.ic_tr_cheques_request;
            case 354:
                return R.drawable.ic_tr_card_pay;
            case 378:
                return R.drawable.ic_tr_transfer_scheduled_cancel;
            case 512:
                return R.drawable.ic_tr_settings_notifications;
            case 639:
                return R.drawable.ic_tr_other_login;
            case 1108:
                return R.drawable.corp_tr_transfer_multiple;
            case 1621:
                return R.drawable.corp_tr_transfer_ps2;
            case 2064:
                return R.drawable.ic_tr_settings_access_code;
            case 2079:
                return R.drawable.ic_tr_user_edit;
            case 2096:
                return R.drawable.ic_tr_other_export_data;
            case 3004:
                return R.drawable.ic_tr_other_delete_data;
            case 3021:
                return R.drawable.ic_tr_account_opening;
            case 3042:
                return R.drawable.ic_tr_account_removing;
            case 3057:
                return R.drawable.ic_kyc_data_confirmation;
            case TransactionIDs.EBMK_TRANSFER_INTRA_MEMBER_ID:
                return R.drawable.ic_tr_transfer_to_my_accounts;
            case TransactionIDs.EBMK_DELETE_TRANSFER:
                return R.drawable.ic_delete_scheduled_payment;
            case TransactionIDs.EBMK_PAYMENT_IMMEDIATE:
                return R.drawable.add_payee;
            case TransactionIDs.EBMK_TRANSFER_INTER_MEMBER_ID:
                return R.drawable.ic_tr_transfer_other_bank;
            case TransactionIDs.EBMK_TRANSFER_INTRA_CROSS_CURRENCY:
                return R.drawable.ic_transfer_cross_currency;
            case TransactionIDs.EBMK_TRANSFER_INTRA_SCHEDULE:
                return R.drawable.ic_tr_own_scheduled;
            case TransactionIDs.EBMK_TRANSFER_INTRA_RECURRING:
                return R.drawable.ic_tr_own_accounts_recurrent;
            case TransactionIDs.EBMK_TRANSFER_INTER_SCHEDULE:
                return R.drawable.tr_other_bank_scheduled;
            case TransactionIDs.EBMK_TRANSFER_INTER_RECURRING:
                return R.drawable.tr_other_recurrent;
            case TransactionIDs.EBMK_PAYMENT_SCHEDULE:
                return R.drawable.ic_scheduled_payment;
            case TransactionIDs.EBMK_PAYMENT_RECURRING:
                return R.drawable.ic_payment_recurring;
            // The literal 2000016 also appears in getTransactionIdTypeName. The two values must
            // stay equal for the icon and the label to describe the same entry.
            case 2000016:
                return R.drawable.ic_general_details;
            case TransactionIDs.EBMK_DELETE_SCHEDULE_PAYMENT:
                return R.drawable.ic_delete_scheduled_payment;
            case TransactionIDs.EBMK_PAYEE_DETAIL:
            case TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_DETAILS:
            case TransactionIDs.EBMK_CRA_SCHEDULE__GST_HST_34_PAYMENTS_DETAILS:
                return R.drawable.payee_details;
            case TransactionIDs.EBMK_ADD_PAYEE:
                return R.drawable.add_payee;
            // Nine delete types, covering payee and tax remittance deletes, all fall through to
            // delete_payee.
            case TransactionIDs.EBMK_DELETE_PAYEE:
            case TransactionIDs.EBMK_CRA_PAYROLL_SOURCE_DEDUCTION_DELETE:
            case TransactionIDs.EBMK_CRA_158_CORP_DELETE:
            case TransactionIDs.EBMK_CRA_158_GSTHST_DELETE:
            case TransactionIDs.EBMK_CRA_159_CORP_DELETE:
            case TransactionIDs.EBMK_CRA_159_GSTHST_DELETE:
            case TransactionIDs.EBMK_CRA_160_CORP_DELETE:
            case TransactionIDs.EBMK_CRA_160_GSTHST_DELETE:
            case TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_DELETE:
                return R.drawable.delete_payee;
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTRA_SCHEDULE:
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTRA_RECURRING:
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTER_SCHEDULE:
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTER_RECURRING:
                return R.drawable.ic_edit_scheduled_transfer;
            case TransactionIDs.EBMK_PAYMENT_EDIT:
            case TransactionIDs.EBMK_PAYMENT_EDIT_SCHEDULE:
            case TransactionIDs.EBMK_PAYMENT_EDIT_RECURRING:
                return R.drawable.ic_edit_scheduled_payment;
            case TransactionIDs.EBMK_TRANSFER_DETAIL:
                return R.drawable.ic_transfer_details;
            case TransactionIDs.EBMK_CREATE_STOP_CHEQUES:
                return R.drawable.ic_add_issued_cheque;
            case TransactionIDs.EBMK_GET_STOP_CHEQUES_DETAIL:
                return R.drawable.ic_tr_cheques_issued;
            case TransactionIDs.EBMK_UPLOAD_CHEQUE_IMAGE_PRE_PROCESS:
            case TransactionIDs.EBMK_UPLOAD_CHEQUE_IMAGE_SUBMISSION:
                return R.drawable.icon_remote_deposite;
            case TransactionIDs.EBMK_UPDATE_ADDRESS:
                return R.drawable.ic_update_address;
            case TransactionIDs.EBMK_CANCEL_STOP_CHEQUES:
                return R.drawable.ic_tr_cheques_cancel;
            case TransactionIDs.EBMK_ESTATEMENTS_PREFERENCES:
                return R.drawable.estatement_preferences;
            case TransactionIDs.EBMK_CREATE_STOP_AFT:
                return R.drawable.ic_add_issued_cheque;
            case TransactionIDs.EBMK_AUTODEPOSIT_ADD:
            case TransactionIDs.EBMK_AUTODEPOSIT_DETAIL:
                return R.drawable.create_autodeposit;
            case TransactionIDs.EBMK_AUTODEPOSIT_DELETE:
                return R.drawable.delete_autodeposit;
            case TransactionIDs.EBMK_AUTODEPOSIT_UPDATE:
            case TransactionIDs.EBMK_AUTODEPOSIT_MANAGE:
                return R.drawable.edit_autodeposit;
            case TransactionIDs.EBMK_GET_HISTORY_DETAIL_TRANSACTION:
            case TransactionIDs.EBMK_GET_RECEIVED_DETAIL_TRANSACTION:
            case TransactionIDs.EBMK_GET_REQUEST_DETAIL_TRANSACTION:
                return R.drawable.ic_step_personal_data;
            case TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS:
                return R.drawable.send_money;
            case TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_SEND_DETAIL:
                return R.drawable.ic_short_transfer_to_my_contacts;
            case TransactionIDs.E_TRANSFER_CONTACTS_DETAIL:
                return R.drawable.ic_step_personal_data;
            case TransactionIDs.E_TRANSFER_ADD_CONTACTS:
                return R.drawable.ic_add_contact;
            case TransactionIDs.E_TRANSFER_DELETE_CONTACTS:
                return R.drawable.ic_delete_contact;
            case TransactionIDs.E_TRANSFER_UPDATE_CONTACTS:
            case TransactionIDs.E_TRANSFER_MANAGE_CONTACTS:
                return R.drawable.ic_edit_contact;
            case TransactionIDs.E_TRANSFER_CREATE_PROFILE:
            case TransactionIDs.E_TRANSFER_UPDATE_PROFILE:
                return R.drawable.ic_tr_other_onboarding;
            case TransactionIDs.EBMK_GET_STOP_AFT_DETAIL:
                return R.drawable.ic_tr_cheques_issued;
            case TransactionIDs.EBMK_CANCEL_STOP_AFT:
                return R.drawable.ic_tr_cheques_cancel;
            case TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_RECEIVE:
                return R.drawable.ic_payer_detail;
            case TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_ACCEPT:
                return R.drawable.ic_tr_etransfers_accept_incoming;
            case TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_DECLINE:
                return R.drawable.ic_tr_etransfers_decline_incoming;
            case TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL:
                return R.drawable.ic_delete_send;
            case TransactionIDs.EBMK_CRA_ADD_BUSINESS_NUMBER:
                return R.drawable.ic_add_business_number;
            case TransactionIDs.EBMK_CRA_DELETE_BUSINESS_NUMBER:
                return R.drawable.ic_delete_business_number;
            case TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS_IN:
                return R.drawable.request_money;
            case TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL_REQUESTED:
                return R.drawable.cancel_request_money;
            case TransactionIDs.ACCOUNT_SWEEPS_DETAILS:
                return R.drawable.account_sweeps;
            case TransactionIDs.ACCOUNT_SWEEPS_CREATE:
                return R.drawable.add_account_sweeps;
            case TransactionIDs.ACCOUNT_SWEEPS_EDIT:
                return R.drawable.edit_account_sweeps;
            case TransactionIDs.ACCOUNT_SWEEPS_DELETE:
                return R.drawable.cancel_account_sweeps;
            case TransactionIDs.E_TRANSFER_FULFILL_INCOMING_REQUEST:
            case TransactionIDs.E_TRANSFER_GET_FULFILL_INCOMING:
                return R.drawable.ic_ful_fill_incoming_request;
            case TransactionIDs.E_TRANSFER_SEND_MONEY:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_IMMEDIATE:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_SCHEDULE:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_RECURRING:
                return R.drawable.send_money;
            case TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT:
            case TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160_EDIT:
            case TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_EDIT:
            case TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158_EDIT:
            case TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS_EDIT:
            case TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159_EDIT:
            case TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159_EDIT:
            case TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_EDIT:
                return R.drawable.edit_payee;
            case TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DETAIL:
                return R.drawable.request_money;
            case TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_SEND_DELETE:
                return R.drawable.ic_delete_send;
            case TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DELETE:
                return R.drawable.ic_delete_request;
            case TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159:
            case TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158:
            case TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160:
            case TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159:
            case TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158:
            case TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160:
            case TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS:
            case TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_ONLY:
            case TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY:
                return R.drawable.ic_tr_payment_utility;
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_IMMEDIATE:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_SCHEDULED:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_RECURRING:
                return R.drawable.request_money;
            case TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY:
            case TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY_SCHEDULED:
            case TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY_RECURRING:
                return R.drawable.edit_send;
            case TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY:
            case TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_IMMEDIATE:
            case TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_SCHEDULED:
            case TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_RECURRING:
                return R.drawable.edit_request;
            case TransactionIDs.EBMK_CREATE_ISSUED_CHEQUES:
                return R.drawable.ic_add_issued_cheque;
            case TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_ADD:
                return R.drawable.add_account_enrollment;
            case TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_DETAILS:
                return R.drawable.account_enrollments_details_ic;
            case TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_DELETE:
                return R.drawable.cancel_account_enrollment;
            case TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_EDIT:
                return R.drawable.edit_account_enrollment;
            case TransactionIDs.EBMK_EDIT_ISSUED_CHEQUES:
                return R.drawable.ic_edit_issued_cheque;
            case TransactionIDs.EBMK_GET_ISSUED_CHEQUES_DETAIL:
                return R.drawable.tr_cheques_details;
            case TransactionIDs.EBMK_CANCEL_ISSUED_CHEQUES:
                return R.drawable.ic_cancel_issued_cheque;
            case TransactionIDs.EBMK_DECISION_CHEQUES_LIST_EXECUTE:
                return R.drawable.decision_cheques;
            // Wire submissions and scheduled wire deletes reuse ic_tr_transfer_to_my_accounts, the
            // icon of the intra-member transfer case above.
            case TransactionIDs.EBMK_WIRE_SUBSCRIPTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_RECURRING_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_SCHEDULE_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_CROSS_CURRENCY_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SCHEDULED_DELETE:
                return R.drawable.ic_tr_transfer_to_my_accounts;
            case TransactionIDs.CRA_DIRECT_DEPOSIT_EXECUTION:
            case TransactionIDs.EBMK_PAYMENT_IDENTIFIER:
                return R.drawable.ic_tr_payment_utility;
            case TransactionIDs.EBMK_WIRES_TRACK_DETAIL:
                return R.drawable.ic_general_details;
            case TransactionIDs.EBMK_INVESTMENT_ACCOUNTS_TRANSACTION:
                return R.drawable.ic_tr_investment_international;
            case TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_DOCUMENTS:
                return R.drawable.ic_payer_detail;
            case 1328:
                return R.drawable.ic_tr_credentials_refresh;
            case 1329:
                return R.drawable.ic_tr_credentials_unlock;
            case 1330:
                return R.drawable.ic_tr_credentials_reset;
            case 2083:
            case 2084:
            case 2085:
                return R.drawable.ic_tr_settings_notifications;
            case 3023:
            case 3024:
                return R.drawable.ic_tr_other_pending;
            case 3025:
                return R.drawable.ic_tr_settings_omnichannel_code;
            case 3026:
            case 3028:
                return R.drawable.ic_tr_other_contract_create;
            case 3027:
                return R.drawable.ic_tr_settings_access_code;
            case 3030:
                return R.drawable.ic_tr_other_contract_create;
            case 3031:
            case 3032:
            case 3033:
            case 3034:
                return R.drawable.ic_tr_other_contract_edit;
            case 3035:
                return R.drawable.ic_tr_other_contract_cancel;
            case 3036:
                return R.drawable.ic_tr_other_onboarding;
            case 3037:
                return R.drawable.ic_tr_account_opening;
            case 3073:
                return R.drawable.ic_tr_device_lock;
            case 3074:
                return R.drawable.ic_tr_device_unlock;
            case 3075:
                return R.drawable.ic_tr_user_lock;
            case 3076:
                return R.drawable.ic_tr_user_unlock;
            // Any type without a case lands here and shows the same icon as type 0. For example,
            // type 1 or type 426 gives ic_tr_other.
            default:
                return R.drawable.ic_tr_other;
        }
    }

    /**
     * Replays a favourite with no preset amount. The map passed on then holds "amountToTransfer"
     * mapped to null.
     */
    public static void useFavourite(Favourite favorite) {
        useFavourite(favorite, null);
    }

    /**
     * Opens the page that matches the favourite's type, carrying the favourite and an optional
     * amount. The favourite must be non-null and have a type, because getType() is read into an
     * int before the switch. A type with no case, such as 0 or 21, falls out of the switch, and no
     * page is opened.
     */
    public static void useFavourite(Favourite favorite, String amount) {
        // A HashMap accepts null values, so a null amount is stored under its key rather than
        // rejected.
        HashMap<String, Object> data = new HashMap<>();
        data.put("amountToTransfer", amount);
        // PageData receives the favourite in its second slot and this map in its last. Every
        // branch below passes the same pageData, so the target page gets both the favourite and
        // the amount.
        PageData pageData = new PageData(null, favorite, null,
                null, data);

        // Auto-unboxing happens here, so a favourite whose type is null throws at this line.
        int favouriteType = favorite.getType();
        switch (favouriteType) {
            // The literal types 3, 4, 5, 6 and 168 open pages whose tags lack the ADDON_ prefix.
            // Every TransactionIDs group further down opens an ADDON_ tagged page.
            case 4:
                goToPage(ApplicationPageTag.TRANSFERS_MY_ACCOUNT_PAGE_TAG, null, null, pageData);
                break;
            case 5:
                goToPage(ApplicationPageTag.TRANSFERS_SAME_BANK_PAGE_TAG, null, null, pageData);
                break;
            case 6:
                goToPage(ApplicationPageTag.TRANSFERS_OTHER_BANK_PAGE_TAG, null, null, pageData);
                break;
            case 3:
                goToPage(ApplicationPageTag.PAYMENTS_UTILITY_PAYMENT_PAGE_TAG, null, null, pageData);
                break;
            case 168:
                goToPage(ApplicationPageTag.PAYMENTS_MOBILE_TOP_UP_PAGE_TAG, null, null, pageData);
                break;
            // The four intra-member variants open one page. The favourite inside pageData still
            // carries its exact type for that page to read.
            case TransactionIDs.EBMK_TRANSFER_INTRA_MEMBER_ID:
            case TransactionIDs.EBMK_TRANSFER_INTRA_CROSS_CURRENCY:
            case TransactionIDs.EBMK_TRANSFER_INTRA_SCHEDULE:
            case TransactionIDs.EBMK_TRANSFER_INTRA_RECURRING:
                goToPage(ApplicationPageTag.ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG, null, null, pageData);
                break;
            case TransactionIDs.EBMK_WIRE_SUBSCRIPTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_RECURRING_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_SCHEDULE_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_CROSS_CURRENCY_TRANSACTION:
                goToPage(ApplicationPageTag.ADDON_WIRE_TRANSFER_PAGE_TAG, null, null, pageData);
                break;
            // Only EBMK_ADD_PAYEE opens the payee page. Other payee types, such as
            // EBMK_DELETE_PAYEE, have icons and labels but no case here, so they open nothing.
            case TransactionIDs.EBMK_ADD_PAYEE:
                goToPage(ApplicationPageTag.ADDON_MANAGE_PAYEES_MENU, null, null, pageData);
                break;
            case TransactionIDs.E_TRANSFER_SEND_MONEY:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_IMMEDIATE:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_SCHEDULE:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_RECURRING:
                goToPage(ApplicationPageTag.ADDON_E_TRANSFER_SEND_MONEY_TAG, null, null, pageData);
                break;
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_IMMEDIATE:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_SCHEDULED:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_RECURRING:
                goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_REQUEST_MONEY_TAG, null, null, pageData);
                break;

            case TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158:
                goToPage(ApplicationPageTag.ADDON_CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_TAG, null, null, pageData);
                break;
            case TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159:
                goToPage(ApplicationPageTag.ADDON_CRA_GST_HST_AMOUNT_OWING_REMITTANCE_RC159_TAG, null, null, pageData);
                break;
            case TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160:
                goToPage(ApplicationPageTag.ADDON_CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_TAG, null, null, pageData);
                break;
            case TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159:
                goToPage(ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_ARREAS_AMOUNT_OWING_RC159_TAG, null, null, pageData);
                break;
            case TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158:
                goToPage(ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_PAYMENTS_ON_FILING_RC158_TAG, null, null, pageData);
                break;
            case TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160:
                goToPage(ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_INSTALLMENT_RC160_TAG, null, null, pageData);
                break;
            case TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS:
                goToPage(ApplicationPageTag.ADDON_CRA_PAYROLL_SOURCE_DEDUCTION_TAG, null, null, pageData);
                break;
            case TransactionIDs.EBMK_CREATE_STOP_AFT:
                goToPage(ApplicationPageTag.ADDON_STOP_AFT_CREATE_TAG, null, null, pageData);
                break;
            case TransactionIDs.EBMK_CREATE_STOP_CHEQUES:
                goToPage(ApplicationPageTag.ADDON_STOP_CHEQUES_CREATE_TAG, null, null, pageData);
                break;
            // Immediate, scheduled and recurring bill payments all open
            // ADDON_MANAGE_BILL_PAYMENTS.
            case TransactionIDs.EBMK_PAYMENT_IMMEDIATE:
            case TransactionIDs.EBMK_PAYMENT_SCHEDULE:
            case TransactionIDs.EBMK_PAYMENT_RECURRING:
                goToPage(ApplicationPageTag.ADDON_MANAGE_BILL_PAYMENTS, null, null, pageData);
                break;
            // Inter-member transfers open ADDON_TRANSFERS_SAME_BANK_PAGE_TAG, not the other-bank
            // page that literal type 6 opens.
            case TransactionIDs.EBMK_TRANSFER_INTER_MEMBER_ID:
            case TransactionIDs.EBMK_TRANSFER_INTER_SCHEDULE:
            case TransactionIDs.EBMK_TRANSFER_INTER_RECURRING:
                goToPage(ApplicationPageTag.ADDON_TRANSFERS_SAME_BANK_PAGE_TAG, null, null, pageData);
                break;
        }
    }

    /**
     * Looks up the current top activity at call time and asks it to switch fragment. Every caller
     * in this class passes null for pageController and fragment, so pageTag alone selects the
     * page.
     */
    protected static void goToPage(ApplicationPageTag pageTag, Object pageController, Class fragment, PageData pageData) {
        // The cast requires the top activity to be a BaseActivity; any other activity class throws
        // ClassCastException here.
        final BaseActivity baseActivity = (BaseActivity) MobileApplicationClass.getInstance().getTopActivity();
        // A null top activity passes the cast but throws at this call, so useFavourite must run
        // while an activity is on top.
        baseActivity.goToFragment(pageTag, pageController, fragment, pageData);
    }

    /**
     * Returns the localized label for a transaction type by reading a string resource through ctx.
     * This label table is kept apart from the icon table and covers a different set of ids. Any id
     * without a case leaves the switch and gets the generic unknown-type label.
     */
    public static String getTransactionIdTypeName(Context ctx, int type) {
        switch (type) {
            // Type 0 has its own label, integrated_position_unknown, which is a different string
            // from the fallback returned for unlisted ids.
            case 0:
                return ctx.getResources().getString(R.string.integrated_position_unknown);
            case 3:
                return ctx.getResources().getString(R.string.favorite_type_utility_payment);
            case 4:
                return ctx.getResources().getString(R.string.favorite_type_own_account_transfer);
            case 5:
                return ctx.getResources().getString(R.string.favorite_type_same_bank_account_transfer);
            case 6:
                return ctx.getResources().getString(R.string.favorite_type_other_bank_transfer);
            // 3023 and 3024 get separate approve and cancel titles here, although they share
            // ic_tr_other_pending in the icon table.
            case 3023:
                return ctx.getResources().getString(R.string.bulkOperation_approveTitle);
            case 3024:
                return ctx.getResources().getString(R.string.bulkOperation_cancelTitle);
            case TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_TRANSFER_DETAIL:
                return ctx.getResources().getString(R.string.wire_transfer_scheduled_transfer_details);
            case TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_RECIPIENT_DETAIL:
                return ctx.getResources().getString(R.string.wire_transfer_scheduled_recipient_details);
            case TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_DESTINATION_DETAIL:
                return ctx.getResources().getString(R.string.wire_transfer_scheduled_destination_details);
            case TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_INTERMEDIARY_DETAIL:
                return ctx.getResources().getString(R.string.wire_transfer_scheduled_intermediary_details);
            case 21:
                return ctx.getResources().getString(R.string.favorite_type_change_card_acount_limit);
            case 29:
                return ctx.getResources().getString(R.string.favorite_type_change_card_option);
            case 32:
                return ctx.getResources().getString(R.string.favorite_type_change_contact);
            case 39:
                return ctx.getResources().getString(R.string.favorite_type_cheque_cancelation);
            case 137:
                return ctx.getResources().getString(R.string.favorite_type_dli_payment);
            case 144:
                return ctx.getResources().getString(R.string.favorite_type_end_term_deposit);
            case 163:
                return ctx.getResources().getString(R.string.favorite_type_parameterized_payments);
            case 168:
                return ctx.getResources().getString(R.string.favorite_type_recharges);
            case 248:
                return ctx.getResources().getString(R.string.favorite_type_saving_create);
            case 279:
                return ctx.getResources().getString(R.string.favorite_type_cheques_request);
            case 354:
                return ctx.getResources().getString(R.string.favorite_type_card_account_payment);
            case 378:
                return ctx.getResources().getString(R.string.favorite_type_transfer_cancelation);
            // 426 has a label here but no icon case, so it is shown with ic_tr_other next to this
            // label.
            case 426:
                return ctx.getResources().getString(R.string.favorite_type_request_exchange);
            case 974:
                return ctx.getResources().getString(R.string.favorite_type_phone_bill_payment);
            case 1108:
                return ctx.getResources().getString(R.string.favorite_type_multiple_transfer);
            case 1621:
                return ctx.getResources().getString(R.string.favorite_type_ps2_transfer);
            case 2064:
                return ctx.getResources().getString(R.string.favorite_type_change_access_code);
            case TransactionIDs.EBMK_TRANSFER_INTRA_MEMBER_ID:
            case TransactionIDs.EBMK_TRANSFER_INTRA_CROSS_CURRENCY:
            case TransactionIDs.EBMK_TRANSFER_INTRA_SCHEDULE:
            case TransactionIDs.EBMK_TRANSFER_INTRA_RECURRING:
                return ctx.getResources().getString(R.string.funds_transfer_own_accounts_funds_transfer);
            case TransactionIDs.EBMK_DELETE_TRANSFER:
                return ctx.getResources().getString(R.string.remove_scheduled_funds_transfer_page_title);
            case TransactionIDs.EBMK_PAYMENT_IMMEDIATE:
                return ctx.getResources().getString(R.string.bill_payments_add_payment);
            case TransactionIDs.EBMK_TRANSFER_INTER_MEMBER_ID:
            case TransactionIDs.EBMK_TRANSFER_INTER_SCHEDULE:
            case TransactionIDs.EBMK_TRANSFER_INTER_RECURRING:
                return ctx.getResources().getString(R.string.funds_transfer_same_bank_accounts_page_title);
            // This literal must match the one in getOperationDefaultIconResId for the details
            // entry to get both its icon and its label.
            case 2000016:
                return ctx.getResources().getString(R.string.scheduled_payments_list_payments_details);
            case TransactionIDs.EBMK_DELETE_SCHEDULE_PAYMENT:
                return ctx.getResources().getString(R.string.scheduled_payments_remove_payment_page_title);
            case TransactionIDs.EBMK_PAYEE_DETAIL:
                return ctx.getResources().getString(R.string.payees_detail_option);
            case TransactionIDs.EBMK_ADD_PAYEE:
                return ctx.getResources().getString(R.string.payees_add_title);
            case TransactionIDs.EBMK_DELETE_PAYEE:
                return ctx.getResources().getString(R.string.payees_remove_title);
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTRA_SCHEDULE:
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTRA_RECURRING:
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTER_SCHEDULE:
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTER_RECURRING:
                return ctx.getResources().getString(R.string.schedule_funds_transfer_own_accounts_page_title);
            case TransactionIDs.EBMK_PAYMENT_EDIT:
            case TransactionIDs.EBMK_PAYMENT_EDIT_SCHEDULE:
            case TransactionIDs.EBMK_PAYMENT_EDIT_RECURRING:
                return ctx.getResources().getString(R.string.scheduled_payments_list_edit_payment);
            case TransactionIDs.EBMK_TRANSFER_DETAIL:
                return ctx.getResources().getString(R.string.scheduled_transfers_list_transfer_details_title);
            case TransactionIDs.EBMK_CREATE_STOP_CHEQUES:
                return ctx.getResources().getString(R.string.stop_cheque_create_page_title);
            case TransactionIDs.EBMK_GET_STOP_CHEQUES_DETAIL:
                return ctx.getResources().getString(R.string.stop_cheque_list_btn_details);
            case TransactionIDs.EBMK_UPLOAD_CHEQUE_IMAGE_PRE_PROCESS:
            case TransactionIDs.EBMK_UPLOAD_CHEQUE_IMAGE_SUBMISSION:
                return ctx.getResources().getString(R.string.upload_cheque_image_details_mobile_deposit);
            case TransactionIDs.EBMK_UPDATE_ADDRESS:
                return ctx.getResources().getString(R.string.update_address_title);
            case TransactionIDs.EBMK_CANCEL_STOP_CHEQUES:
                return ctx.getResources().getString(R.string.stop_cheque_list_btn_cancel);
            case TransactionIDs.EBMK_ESTATEMENTS_PREFERENCES:
                return ctx.getResources().getString(R.string.statements_preferences__details_page_title);
            case TransactionIDs.EBMK_CREATE_STOP_AFT:
                return ctx.getResources().getString(R.string.AFT_create_page_title);
            case TransactionIDs.EBMK_AUTODEPOSIT_ADD:
                return ctx.getResources().getString(R.string.autodeposits_add_option);
            case TransactionIDs.EBMK_AUTODEPOSIT_DELETE:
                return ctx.getResources().getString(R.string.autodeposits_delete_option);
            case TransactionIDs.EBMK_AUTODEPOSIT_UPDATE:
                return ctx.getResources().getString(R.string.autodeposits_edit_option);
            case TransactionIDs.EBMK_GET_HISTORY_DETAIL_TRANSACTION:
                return ctx.getResources().getString(R.string.etransfer_history_details_title);
            case TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS:
                return ctx.getResources().getString(R.string.pending_transaction_details_pending_etransfers_details);
            case TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_SEND_DETAIL:
                return ctx.getResources().getString(R.string.etransfer_scheduledTransactions_sent_details_title);
            case TransactionIDs.E_TRANSFER_CONTACTS_DETAIL:
                return ctx.getResources().getString(R.string.etransfer_contact_details_page_title);
            case TransactionIDs.E_TRANSFER_ADD_CONTACTS:
                return ctx.getResources().getString(R.string.etransfer_add_contact);
            case TransactionIDs.E_TRANSFER_DELETE_CONTACTS:
                return ctx.getResources().getString(R.string.etransfer_delete_contact_page_title);
            case TransactionIDs.E_TRANSFER_UPDATE_CONTACTS:
            case TransactionIDs.E_TRANSFER_MANAGE_CONTACTS:
                return ctx.getResources().getString(R.string.etransfer_edit_contact_title_page);
            case TransactionIDs.E_TRANSFER_CREATE_PROFILE:
            case TransactionIDs.E_TRANSFER_UPDATE_PROFILE:
                return ctx.getResources().getString(R.string.etransfer_page_title);
            case TransactionIDs.EBMK_AUTODEPOSIT_MANAGE:
                return ctx.getResources().getString(R.string.autodeposits_edit_option);
            case TransactionIDs.EBMK_AUTODEPOSIT_DETAIL:
                return ctx.getResources().getString(R.string.autodeposits_details_option);
            case TransactionIDs.EBMK_GET_STOP_AFT_DETAIL:
                return ctx.getResources().getString(R.string.AFT_list_page_option_aft_details);
            case TransactionIDs.EBMK_CANCEL_STOP_AFT:
                return ctx.getResources().getString(R.string.AFT_list_page_option_aft_cancel);
            case TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_RECEIVE:
                return ctx.getResources().getString(R.string.etransfer_receive_incoming_transfer_page_title);
            case TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_ACCEPT:
                return ctx.getResources().getString(R.string.etransfer_accept_incoming_transfer_page_title);
            case TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_DECLINE:
                return ctx.getResources().getString(R.string.etransfer_decline_incoming_transfer_page_title);
            case TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL:
                return ctx.getResources().getString(R.string.pending_transaction_details_pending_etranfers_cancel_send);
            case TransactionIDs.EBMK_CRA_ADD_BUSINESS_NUMBER:
                return ctx.getResources().getString(R.string.cra_payments_add_buisness_number);
            case TransactionIDs.EBMK_CRA_DELETE_BUSINESS_NUMBER:
                return ctx.getResources().getString(R.string.cra_payments_delete_buisness_number);
            // Incoming pending details reuse the outgoing title above. The icon table tells the
            // two apart, giving request_money here and send_money to the outgoing case.
            case TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS_IN:
                return ctx.getResources().getString(R.string.pending_transaction_details_pending_etransfers_details);
            case TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL_REQUESTED:
                return ctx.getResources().getString(R.string.pending_transaction_details_pending_etranfers_cancel_request);
            case TransactionIDs.EBMK_GET_RECEIVED_DETAIL_TRANSACTION:
            case TransactionIDs.EBMK_GET_REQUEST_DETAIL_TRANSACTION:
                return ctx.getResources().getString(R.string.etransfer_history_details_title);
            case TransactionIDs.ACCOUNT_SWEEPS_DETAILS:
                return ctx.getResources().getString(R.string.account_sweeps_details);
            case TransactionIDs.ACCOUNT_SWEEPS_CREATE:
                return ctx.getResources().getString(R.string.account_sweeps_create_account_sweep);
            case TransactionIDs.ACCOUNT_SWEEPS_EDIT:
                return ctx.getResources().getString(R.string.account_sweeps_edit_account_sweep);
            case TransactionIDs.ACCOUNT_SWEEPS_DELETE:
                return ctx.getResources().getString(R.string.account_sweeps_cancel);
            case TransactionIDs.E_TRANSFER_FULFILL_INCOMING_REQUEST:
            case TransactionIDs.E_TRANSFER_GET_FULFILL_INCOMING:
                return ctx.getResources().getString(R.string.etransfer_fulfill_money_request_page_title);
            case TransactionIDs.E_TRANSFER_SEND_MONEY:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_IMMEDIATE:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_SCHEDULE:
            case TransactionIDs.E_TRANSFER_SEND_MONEY_RECURRING:
                return ctx.getResources().getString(R.string.etransfer_send_money_page_title);
            case TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_DETAILS:
            case TransactionIDs.EBMK_CRA_SCHEDULE__GST_HST_34_PAYMENTS_DETAILS:
                return ctx.getResources().getString(R.string.cra_payments_scheduled_details);
            case TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT:
                return ctx.getResources().getString(R.string.cra_corp_rc160_interim_remittance_edit);
            case TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DETAIL:
                return ctx.getResources().getString(R.string.etransfer_scheduledTransactions_request_details_title);
            case TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_SEND_DELETE:
                return ctx.getResources().getString(R.string.etransfer_send_money_delete_title);
            case TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DELETE:
                return ctx.getResources().getString(R.string.pending_transactions_cancel_request_money);
            case TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159:
                return ctx.getResources().getString(R.string.cra_amount_owing_remittance_rc159_details);
            case TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158:
                return ctx.getResources().getString(R.string.cra_gts_hst_payment_on_filing_remittance_rc158_details);
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_IMMEDIATE:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_SCHEDULED:
            case TransactionIDs.E_TRANSFER_REQUEST_MONEY_RECURRING:
                return ctx.getResources().getString(R.string.etransfer_request_money_title);
            case TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160:
                return ctx.getResources().getString(R.string.cra_interim_payments_rc160_details);
            case TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159:
                return ctx.getResources().getString(R.string.cra_corporate_tax_rc159_details);
            case TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158:
                return ctx.getResources().getString(R.string.cra_corporate_tax_rc158_details);
            case TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY:
            case TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY_SCHEDULED:
            case TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY_RECURRING:
                return ctx.getResources().getString(R.string.etransfer_send_money_edit_details_title);
            case TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160:
                return ctx.getResources().getString(R.string.cra_corporate_tax_rc160_details);
            case TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160_EDIT:
                return ctx.getResources().getString(R.string.cra_corp_rc160_instalment_edit);
            case TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS:
                return ctx.getResources().getString(R.string.cra_payroll_source_deduction_details);
            case TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_EDIT:
                return ctx.getResources().getString(R.string.cra_corp_rc158_filling_remittance_edit);
            case TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158_EDIT:
                return ctx.getResources().getString(R.string.cra_corp_rc158_filling_edit);
            case TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS_EDIT:
                return ctx.getResources().getString(R.string.cra_payroll_edit);
            case TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY:
            case TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_IMMEDIATE:
            case TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_SCHEDULED:
            case TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_RECURRING:
                return ctx.getResources().getString(R.string.etransfer_request_money_edit_title);
            case TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159_EDIT:
                return ctx.getResources().getString(R.string.cra_corp_rc159_owing_remittance_edit);
            case TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159_EDIT:
                return ctx.getResources().getString(R.string.cra_corp_rc159_owning_edit);
            case TransactionIDs.EBMK_CRA_PAYROLL_SOURCE_DEDUCTION_DELETE:
                return ctx.getResources().getString(R.string.cra_payroll_delete);
            case TransactionIDs.EBMK_CRA_158_CORP_DELETE:
                return ctx.getResources().getString(R.string.cra_corp_rc158_filling_delete);
            case TransactionIDs.EBMK_CRA_158_GSTHST_DELETE:
                return ctx.getResources().getString(R.string.cra_corp_rc158_filling_remittance_delete);
            case TransactionIDs.EBMK_CRA_159_CORP_DELETE:
                return ctx.getResources().getString(R.string.cra_corp_rc159_owning_delete);
            case TransactionIDs.EBMK_CRA_159_GSTHST_DELETE:
                return ctx.getResources().getString(R.string.cra_corp_rc159_owing_remittance_delete);
            case TransactionIDs.EBMK_CRA_160_CORP_DELETE:
                return ctx.getResources().getString(R.string.cra_corp_rc160_instalment_delete);
            case TransactionIDs.EBMK_CRA_160_GSTHST_DELETE:
                return ctx.getResources().getString(R.string.cra_corp_rc160_interim_remittance_delete);
            case TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_ONLY:
                return ctx.getResources().getString(R.string.cra_34_file_only_details);
            case TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY:
                return ctx.getResources().getString(R.string.cra_34_file_and_pay_details);
            case TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_DELETE:
                return ctx.getResources().getString(R.string.cra_gst_hst_34_delete);
            case TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_EDIT:
                return ctx.getResources().getString(R.string.cra_gst_hst_34_edit);
            case TransactionIDs.EBMK_CREATE_ISSUED_CHEQUES:
                return ctx.getResources().getString(R.string.add_issued_cheques_page_title);
            case TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_ADD:
                return ctx.getResources().getString(R.string.create_account_enrollment_title);
            case TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_DETAILS:
                return ctx.getResources().getString(R.string.account_enrollment_details);
            case TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_DELETE:
                return ctx.getResources().getString(R.string.cancel_account_enrollment_title);
            case TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_EDIT:
                return ctx.getResources().getString(R.string.edit_account_enrollment_tittle);
            case TransactionIDs.EBMK_EDIT_ISSUED_CHEQUES:
                return ctx.getResources().getString(R.string.manage_issued_cheques_edit_issued_cheque);
            case TransactionIDs.EBMK_GET_ISSUED_CHEQUES_DETAIL:
                return ctx.getResources().getString(R.string.manage_issued_cheques_issued_cheque_detail);
            case TransactionIDs.EBMK_CANCEL_ISSUED_CHEQUES:
                return ctx.getResources().getString(R.string.manage_issued_cheques_cancel_issued_cheque);
            case TransactionIDs.EBMK_DECISION_CHEQUES_LIST_EXECUTE:
                return ctx.getResources().getString(R.string.decision_cheques_title);
            case TransactionIDs.EBMK_WIRE_SUBSCRIPTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_RECURRING_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_SCHEDULE_TRANSACTION:
            case TransactionIDs.EBMK_WIRES_SUBMIT_CROSS_CURRENCY_TRANSACTION:
                return ctx.getResources().getString(R.string.wire_transfer_page_title);
            case TransactionIDs.EBMK_WIRES_SCHEDULED_DELETE:
                return ctx.getResources().getString(R.string.wire_transfer_cancel);
            case TransactionIDs.CRA_DIRECT_DEPOSIT_EXECUTION:
                return ctx.getResources().getString(R.string.cra_direct_deposite);
            case TransactionIDs.EBMK_PAYMENT_IDENTIFIER:
                return ctx.getResources().getString(R.string.interac_payment_identifier_title);
            case TransactionIDs.EBMK_WIRES_TRACK_DETAIL:
                return ctx.getResources().getString(R.string.wire_track_wire_no_track_wire_description);
            case TransactionIDs.EBMK_INVESTMENT_ACCOUNTS_TRANSACTION:
                return ctx.getResources().getString(R.string.investment_account_product_title);
            case TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_DOCUMENTS:
                return ctx.getResources().getString(R.string.etransfer_fulfill_money_request_more_information);
        }
        // Reached for any id not handled by a case, for example 10, 15, 22 or 3001. These have
        // icons in the other table but no label here, so they get
        // edit_favorite_operation_type_unknown.
        return ctx.getResources().getString(R.string.edit_favorite_operation_type_unknown);
    }

}

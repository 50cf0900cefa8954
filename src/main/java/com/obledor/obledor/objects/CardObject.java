/*
 * Holds one card's account number, name, product name, balances, currency and icon path as
 * strings, plus a numeric card type, and implements Parcelable so Android can pass it between
 * components. The public constructor, writeToParcel and the Parcel constructor handle the same
 * nine values, and the two parcel methods must keep one identical order. Each of the two static
 * methods reads a JSON asset through Utils.getContentFromAssets and copies chosen fields under new
 * keys into a "result" array. It wraps that array with a timestamp and msgId and returns the JSON
 * text, or null if the asset can't be read or its top-level keys are missing.
 */
package com.obledor.obledor.objects;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.obledor.obledor.Utils;
import com.obledor.obledor.communication.CommunicationModule;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardObject implements Parcelable {


    private String accoutName;
    private String mainAccountNumber;
    private String productName;
    private String totalBalance;
    private String availableBalance;
    private String currency;
    private String icon;
    private String averageBalance;
    /**
     * Numeric card type; parseDemoCards compares the same kind of value against
     * CommunicationModule.DEBIT_CARD and CREDIT_CARD to choose how a card is mapped.
     */
    private int cardType;

    /**
     * Argument order follows the parcel order, not the field declaration order: cardType comes
     * first and averageBalance before availableBalance. Positional calls must follow this list,
     * since all but the first are strings and a swap still compiles.
     */
    public CardObject(int cardType, String mainAccountNumber, String accoutName, String productName, String totalBalance, String averageBalance, String availableBalance, String currency, String icon) {
        this.cardType = cardType;
        this.mainAccountNumber = mainAccountNumber;
        this.accoutName = accoutName;
        this.productName = productName;
        this.totalBalance = totalBalance;
        this.averageBalance = averageBalance;
        this.availableBalance = availableBalance;
        this.currency = currency;
        this.icon = icon;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getMainAccountNumber() {
        return mainAccountNumber;
    }

    public String getAccoutName() {
        return accoutName;
    }

    public String getProductName() {
        return productName;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getIcon() {
        return icon;
    }

    public void setMainAccountNumber(String mainAccountNumber) {
        this.mainAccountNumber = mainAccountNumber;
    }

    public void setAccoutName(String accoutName) {
        this.accoutName = accoutName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAverageBalance() {
        return averageBalance;
    }

    public void setAverageBalance(String averageBalance) {
        this.averageBalance = averageBalance;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only an int and strings, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the int type first and then eight strings. The Parcel constructor reads them back
        // in exactly this order, so adding or moving a field means changing both places together;
        // otherwise every later value lands in the wrong member.
        dest.writeInt(this.cardType);
        dest.writeString(this.mainAccountNumber);
        dest.writeString(this.accoutName);
        dest.writeString(this.productName);
        dest.writeString(this.totalBalance);
        dest.writeString(this.averageBalance);
        dest.writeString(this.availableBalance);
        dest.writeString(this.currency);
        dest.writeString(this.icon);
    }

    /**
     * Mirrors writeToParcel step by step; a null string written there is read back as null.
     */
    protected CardObject(Parcel in) {
        this.cardType = in.readInt();
        this.mainAccountNumber = in.readString();
        this.accoutName = in.readString();
        this.productName = in.readString();
        this.totalBalance = in.readString();
        this.averageBalance = in.readString();
        this.availableBalance = in.readString();
        this.currency = in.readString();
        this.icon = in.readString();
    }

    /**
     * Required by the Parcelable contract under this exact name; Android uses it to rebuild single
     * instances and arrays when unparcelling.
     */
    public static final Creator<CardObject> CREATOR = new Creator<CardObject>() {
        @Override
        public CardObject createFromParcel(Parcel source) {
            return new CardObject(source);
        }

        @Override
        public CardObject[] newArray(int size) {
            return new CardObject[size];
        }
    };

    /**
     * Reads offline/currentCards.json and expects a Result object holding a Cards array. Each card
     * whose CardType equals DEBIT_CARD or CREDIT_CARD becomes one output object, and any other
     * type is dropped without a log entry. Returns text shaped like
     * {"timestamp":…,"msgId":…,"result":[…]}.
     */
    public static final String parseDemoCards(Context mContext){
        try {
            JSONObject json_response = new JSONObject(Utils.getContentFromAssets("offline/currentCards.json", mContext));
            JSONObject descriptionJSONObj = new JSONObject();
            // Milliseconds since the epoch at the moment of the call, so every call stamps a fresh
            // time.
            descriptionJSONObj.put("timestamp", new Date().getTime());
            descriptionJSONObj.put("msgId", "dfsggsfg");
            JSONArray arrayResult = new JSONArray();
            // Result and Cards are looked up again on every pass and for each element. A missing
            // key throws JSONException outside the per-card try, which ends the whole method with
            // null.
            for(int i=0; i<json_response.getJSONObject("Result").getJSONArray("Cards").length();i++){
                JSONObject cardObj = json_response.getJSONObject("Result").getJSONArray("Cards").getJSONObject(i);
                // An error inside this try affects only the current card: it is logged and
                // skipped. Because arrayResult.put comes last, a half-filled myObj is never added.
                try {

                    JSONObject myObj = new JSONObject();

                    if(cardObj.getInt("CardType") ==  CommunicationModule.DEBIT_CARD){
                        myObj.put("cardType", cardObj.getInt("CardType"));
                        myObj.put("mainAccountNumber", cardObj.getString("CardAccountNumber"));
                        // accountName is always empty for demo cards. productNumber takes
                        // CardNumber, while mainAccountNumber takes CardAccountNumber.
                        myObj.put("accountName", "");
                        myObj.put("productNumber", cardObj.getString("CardNumber"));
                        myObj.put("totalBalance", cardObj.getString("Balance"));
                        myObj.put("availableBalance", cardObj.getString("AvaibleBalance"));
                        myObj.put("availableBalanceCurrency", cardObj.getString("Currency"));
                        myObj.put("icon", "images/ic_card_credit_travel.png");
                        arrayResult.put(myObj);
                    }
                    else if(cardObj.getInt("CardType") ==  CommunicationModule.CREDIT_CARD){
                        myObj.put("cardType", cardObj.getInt("CardType"));
                        myObj.put("mainAccountNumber", cardObj.getString("CardAccountNumber"));
                        myObj.put("accountName", "");
                        myObj.put("productNumber", cardObj.getString("CardNumber"));
                        myObj.put("averageBalance", cardObj.getString("Balance"));
                        myObj.put("availableBalance", cardObj.getString("AvaibleBalance"));
                        myObj.put("availableBalanceCurrency", cardObj.getString("Currency"));
                        myObj.put("icon", "images/ic_card_credit_travel.png");
                        arrayResult.put(myObj);
                    }

                }catch (Exception e){
                    Log.e("AccountObject", e.getMessage());
                }
            }

            descriptionJSONObj.put("result", arrayResult);
            return descriptionJSONObj.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one transaction list from two asset files, one per entry in numberCards, read in
     * array order. The first card's transactions therefore come before the second's in result. If
     * either file can't be read or lacks Result.CardTransactions, the method returns null and
     * nothing from the other file is kept.
     */
    public static final String parseDemoCardsTransactions(Context mContext){
        String[] numberCards = {"4302874720589706", "4439489738948370"};
        try {
            JSONObject descriptionJSONObj = new JSONObject();
            descriptionJSONObj.put("timestamp", new Date().getTime());
            descriptionJSONObj.put("msgId", "saffsadf");
            JSONArray arrayResult = new JSONArray();

            // The bound 2 matches the length of numberCards; an entry added to the array is read
            // only if this bound changes with it.
            for (int i=0; i<2; i++) {
                String numberCard = numberCards[i];
                // The file name is the card number followed directly by
                // currentCardsTransactions.json, with no separator, under offline/.
                JSONObject json_response = new JSONObject(Utils.getContentFromAssets("offline/" + numberCard + "currentCardsTransactions.json", mContext));
                for (int ii = 0; ii < json_response.getJSONObject("Result").getJSONArray("CardTransactions").length(); ii++) {
                    JSONObject cardObj = json_response.getJSONObject("Result").getJSONArray("CardTransactions").getJSONObject(ii);
                    // A failing transaction is logged and skipped; the others from the same file
                    // still go into result.
                    try {
                        JSONObject myObj = new JSONObject();
                        myObj.put("productNumber", cardObj.getString("TransactionalCardNumber"));
                        myObj.put("date", cardObj.getString("TransactionDate"));
                        myObj.put("transactionTypeLabel", cardObj.getString("TransactionDescription"));
                        myObj.put("transactionValue", cardObj.getString("TransactionValue"));
                        myObj.put("currency", cardObj.getString("TransactionCurrency"));
                        // icon and map are fixed asset paths, the same for every transaction.
                        myObj.put("icon", "images/ic_op_payment_services.png");
                        myObj.put("map", "images/map.png");
                        arrayResult.put(myObj);


                    } catch (Exception e) {
                        Log.e("AccountObject", e.getMessage());
                    }
                }
            }
            descriptionJSONObj.put("result", arrayResult);
            return descriptionJSONObj.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}

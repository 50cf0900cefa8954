/*
 * Holds one bank product as a Parcelable and builds demo replies from offline asset files. The
 * constructor and setters fill eleven fields, and writeToParcel and the Parcel constructor carry
 * them in the same fixed order so instances can travel in intents. The two static parse methods
 * read JSON from assets through Utils and map each entry to a flat object with new key names. They
 * wrap the array in an object with a timestamp and msgId and return its string, or null on
 * failure.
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

public class AccountObject implements Parcelable {

    /**
     * Kind of product; it travels through the parcel as a Serializable value via writeValue and
     * readValue.
     */
    public enum AccountType {
        CurrentAccount,
        SavingAccount,
        CreditCard
    }

    private String number;
    private String description;
    private int percentage;
    private String currency;
    private String balance;
    /**
     * Boxed colors, but writeToParcel unboxes them with writeInt and the Parcel constructor
     * reboxes what readInt returns.
     */
    private Integer firstColor;
    private Integer secondColor;
    private AccountType accountType;
    private String expirationDate;
    private String lastTransactionValue;
    private String lastTransactionDescription;

    public AccountObject(String number, String description, int percentage, String currency, String balance, Integer firstColor, Integer secondColor, AccountType accountType, String expirationDate, String lastTransactionValue, String lastTransactionDescription) {
        this.number = number;
        this.description = description;
        this.percentage = percentage;
        this.currency = currency;
        this.balance = balance;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.accountType = accountType;
        this.expirationDate = expirationDate;
        this.lastTransactionValue = lastTransactionValue;
        this.lastTransactionDescription = lastTransactionDescription;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Integer getFirstColor() {
        return firstColor;
    }

    public void setFirstColor(Integer firstColor) {
        this.firstColor = firstColor;
    }

    public Integer getSecondColor() {
        return secondColor;
    }

    public void setSecondColor(Integer secondColor) {
        this.secondColor = secondColor;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getLastTransactionValue() {
        return lastTransactionValue;
    }

    public void setLastTransactionValue(String lastTransactionValue) {
        this.lastTransactionValue = lastTransactionValue;
    }

    public String getLastTransactionDescription() {
        return lastTransactionDescription;
    }

    public void setLastTransactionDescription(String lastTransactionDescription) {
        this.lastTransactionDescription = lastTransactionDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format; the Parcel constructor must read the same types in
        // the same order, or every later field is read from the wrong position.
        dest.writeString(number);
        dest.writeString(description);
        dest.writeInt(percentage);
        dest.writeString(currency);
        dest.writeString(balance);
        dest.writeInt(firstColor);
        dest.writeInt(secondColor);
        dest.writeValue(accountType);
        dest.writeString(expirationDate);
        dest.writeString(lastTransactionValue);
        dest.writeString(lastTransactionDescription);
    }

    protected AccountObject(Parcel in) {
        number = in.readString();
        description = in.readString();
        percentage = in.readInt();
        currency = in.readString();
        balance = in.readString();
        firstColor = in.readInt();
        secondColor = in.readInt();
        // readValue needs a class loader that can resolve the enum, so the one of AccountType is
        // passed.
        accountType = (AccountType) in.readValue(AccountType.class.getClassLoader());
        expirationDate = in.readString();
        lastTransactionValue = in.readString();
        lastTransactionDescription = in.readString();
    }

    public static final Creator<AccountObject> CREATOR = new Creator<AccountObject>() {
        @Override
        public AccountObject createFromParcel(Parcel in) {
            return new AccountObject(in);
        }

        @Override
        public AccountObject[] newArray(int size) {
            return new AccountObject[size];
        }
    };

    public static final String parseDemoMyProductsPosition(Context context) {
        JSONObject jsonObject;
        try {
            // Reads offline/currentAccounts.json from assets; a read or parse failure falls
            // through to the catch blocks and the method returns null.
            jsonObject = new JSONObject(Utils.getContentFromAssets("offline/currentAccounts.json", context));

            JSONObject wearableJsonObject = new JSONObject();

            // Milliseconds since the epoch at build time, followed by a fixed msgId string.
            wearableJsonObject.put("timestamp", new Date().getTime());
            wearableJsonObject.put("msgId", "hgsesdkp");

            JSONArray resultArray = new JSONArray();
            // Result.Accounts is looked up again on every pass; each account becomes one flat
            // entry, so three accounts yield three entries unless one fails.
            for (int i = 0; i < jsonObject.getJSONObject("Result").getJSONArray("Accounts").length(); i++) {
                JSONObject jObject = jsonObject.getJSONObject("Result").getJSONArray("Accounts").getJSONObject(i);
                try {
                    JSONObject objectJSON = new JSONObject();

                    // Every entry is tagged with CommunicationModule.CHECKING_ACCOUNT whatever the
                    // source, and the three keys after the balance are sent as empty strings.
                    objectJSON.put("type", CommunicationModule.CHECKING_ACCOUNT);
                    objectJSON.put("accountNumber", jObject.getString("DisplayAccountNumber"));
                    objectJSON.put("accountName", jObject.getString("AccountName"));
                    objectJSON.put("accountCurrency", jObject.getString("Currency"));
                    // The balance goes out as a number read with getDouble, unlike the string
                    // fields around it; a non-numeric value throws and drops the entry.
                    objectJSON.put("accountBalance", jObject.getDouble("AvailableBalance"));
                    objectJSON.put("expiration_date", "");
                    objectJSON.put("last_transaction_value", "");
                    objectJSON.put("last_transaction_description", "");

                    resultArray.put(objectJSON);
                } catch (Exception e) {
                    Log.e("AccountObject", e.getMessage());
                }
            }

            wearableJsonObject.put("result", resultArray);
            return wearableJsonObject.toString();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after one of the catches above.
        return null;
    }

    public static final String parseDemoMyAccountsTransactionsPosition(Context context) {
        JSONObject jsonObject;

        // Account numbers used as file name prefixes: the first gives
        // offline/1000000000000046currentAccountsTransactions.json.
        String[] accountsOfflineFileName = new String[]{"1000000000000046", "1000000000000059", "1000000000000062"};

        try {
            JSONObject wearableJsonObject = new JSONObject();

            wearableJsonObject.put("timestamp", new Date().getTime());
            wearableJsonObject.put("msgId", "ghfghfhf");

            JSONArray resultArray = new JSONArray();

            for (String anAccountsOfflineFileName : accountsOfflineFileName) {
                // This read is inside the outer try, so one missing or malformed file makes the
                // whole method return null instead of skipping just that account.
                jsonObject = new JSONObject(Utils.getContentFromAssets("offline/" + anAccountsOfflineFileName + "currentAccountsTransactions.json", context));

                // Transactions from all three files go into one flat result array in file order,
                // with no grouping by account beyond productNumber.
                for (int i = 0; i < jsonObject.getJSONObject("Result").getJSONArray("AccountTransactions").length(); i++) {
                    JSONObject jObject = jsonObject.getJSONObject("Result").getJSONArray("AccountTransactions").getJSONObject(i);
                    try {
                        JSONObject objectJSON = new JSONObject();

                        objectJSON.put("transactionId", jObject.getString("AccountTransactionId"));
                        objectJSON.put("productNumber", jObject.getString("TransactionalAccountNumber"));
                        objectJSON.put("date", jObject.getString("DateTime"));
                        objectJSON.put("transactionTypeLabel", jObject.getString("Description"));
                        objectJSON.put("transactionValue", jObject.getString("Value"));
                        objectJSON.put("availableBalance", jObject.getString("Balance"));
                        objectJSON.put("currency", jObject.getString("Currency"));
                        objectJSON.put("dateTransaction", jObject.getString("ValueDateTime"));
                        // Icon and map are the same fixed asset paths for every transaction.
                        objectJSON.put("icon", "images/ic_op_payment_services.png");
                        objectJSON.put("map", "images/map.png");

                        resultArray.put(objectJSON);
                    } catch (Exception e) {
                        Log.e("AccountObject", e.getMessage());
                    }
                }
            }
            wearableJsonObject.put("result", resultArray);
            return wearableJsonObject.toString();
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

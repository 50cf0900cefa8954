/*
 * Holds one operation's id, description, date, value, currency, account number and transaction id,
 * all as strings, and implements Parcelable so it can pass through Android Parcels. The
 * constructor, writeToParcel and the Parcel constructor share one seven-field order, which the two
 * parcel methods must keep identical. parseDemoOperations turns the offline operations asset into
 * a JSON string. Its result entries use keys named like this class's fields and are wrapped with a
 * timestamp.
 */
package com.obledor.obledor.objects;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.obledor.obledor.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OperationObject implements Parcelable {


    private String operationId;
    private String transactionDescription;
    private String operationDate;
    private String transactionValue;
    private String transactionCurrency;
    private String accountNumber;
    private String transactionId;

    /**
     * Arguments are stored as given, and no field is checked or converted, so nulls and
     * unformatted amounts pass straight through.
     */
    public OperationObject(String operationId, String transactionDescription, String operationDate, String transactionValue, String transactionCurrency, String accountNumber, String transactionId) {
        this.operationId = operationId;
        this.transactionDescription = transactionDescription;
        this.operationDate = operationDate;
        this.transactionValue = transactionValue;
        this.transactionCurrency = transactionCurrency;
        this.accountNumber = accountNumber;
        this.transactionId = transactionId;
    }


    public String getOperationId() {
        return operationId;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public String getTransactionValue() {
        return transactionValue;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public void setTransactionValue(String transactionValue) {
        this.transactionValue = transactionValue;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven strings in a fixed order. The Parcel constructor reads them in the same
        // order, and any mismatch shifts every later value into the wrong field.
        dest.writeString(this.operationId);
        dest.writeString(this.transactionDescription);
        dest.writeString(this.operationDate);
        dest.writeString(this.transactionValue);
        dest.writeString(this.transactionCurrency);
        dest.writeString(this.accountNumber);
        dest.writeString(this.transactionId);
    }

    /**
     * Mirror of writeToParcel; the two must be changed together.
     */
    protected OperationObject(Parcel in) {
        this.operationId = in.readString();
        this.transactionDescription = in.readString();
        this.operationDate = in.readString();
        this.transactionValue = in.readString();
        this.transactionCurrency = in.readString();
        this.accountNumber = in.readString();
        this.transactionId = in.readString();
    }

    /**
     * Required by Parcelable; it rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<OperationObject> CREATOR = new Creator<OperationObject>() {
        @Override
        public OperationObject createFromParcel(Parcel source) {
            return new OperationObject(source);
        }

        @Override
        public OperationObject[] newArray(int size) {
            return new OperationObject[size];
        }
    };

    /**
     * Reads offline/currentOperations.json and expects Result.OperationList. Each entry becomes an
     * object with seven keys named after this class's fields. Unlike the card parsers, the
     * envelope carries timestamp and result but no msgId. Returns null if the asset can't be read
     * or Result or OperationList is missing.
     */
    public static final String parseDemoOperations(Context mContext){
        try {
            JSONObject json_response = new JSONObject(Utils.getContentFromAssets("offline/currentOperations.json", mContext));
            JSONObject descriptionJSONObj = new JSONObject();
            // Milliseconds since the epoch at call time.
            descriptionJSONObj.put("timestamp", new Date().getTime());
            JSONArray arrayResult = new JSONArray();
            for(int i=0; i<json_response.getJSONObject("Result").getJSONArray("OperationList").length();i++){
                JSONObject cardObj = json_response.getJSONObject("Result").getJSONArray("OperationList").getJSONObject(i);
                // A missing key in one entry makes getString throw here, and that entry is logged
                // and left out. arrayResult.put runs only after all seven fields are set, so no
                // partial entry is added.
                try {
                    JSONObject myObj = new JSONObject();
                    myObj.put("operationId", cardObj.getString("OperationId"));
                    myObj.put("transactionDescription", cardObj.getString("TransactionDescription"));
                    // The output operationDate is taken from OperationStatusUpdateDate, as the
                    // text given in the file, with no reformatting.
                    myObj.put("operationDate", cardObj.getString("OperationStatusUpdateDate"));
                    myObj.put("transactionValue", cardObj.getString("TransactionValue"));
                    myObj.put("transactionCurrency", cardObj.getString("TransactionCurrency"));
                    myObj.put("accountNumber", cardObj.getString("AccountNumber"));
                    myObj.put("transactionId", cardObj.getString("TransactionId"));
                    arrayResult.put(myObj);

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
}

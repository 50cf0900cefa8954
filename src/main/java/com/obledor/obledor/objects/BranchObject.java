/*
 * Holds one bank branch as a Parcelable and turns the offline branch asset into a flat demo reply.
 * The seven String fields travel through writeToParcel and the Parcel constructor in the same
 * order. parseDemoBranches reads the asset through Utils.readFirstLineFromAssetsFile and maps each
 * Result.Branches entry to an object with the keys name, address, latitude, longitude,
 * phoneNumber, email and openningHoursDesc. It wraps those objects with a timestamp under "result"
 * and returns the JSON string, or null if reading or parsing the file fails.
 */
package com.obledor.obledor.objects;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.obledor.obledor.Utils;

import java.io.IOException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchObject implements Parcelable {
    private String name;
    private String address;
    private String latitude;
    private String longitude;
    private String contact;
    private String email;
    private String openningHoursDesc;

    /**
     * The phoneNumber argument is stored in contact, which getContact returns.
     */
    public BranchObject(String name, String address, String latitude, String longitude, String phoneNumber, String email, String openningHoursDesc) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.contact = phoneNumber;
        this.email = email;
        this.openningHoursDesc = openningHoursDesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOpenningHoursDesc() {
        return openningHoursDesc;
    }

    public void setOpenningHoursDesc(String openningHoursDesc) {
        this.openningHoursDesc = openningHoursDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format and must match the reads in the Parcel constructor one
        // for one.
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(contact);
        dest.writeString(email);
        dest.writeString(openningHoursDesc);
    }

    protected BranchObject(Parcel in) {
        name = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        contact = in.readString();
        email = in.readString();
        openningHoursDesc = in.readString();
    }

    public static final Creator<BranchObject> CREATOR = new Creator<BranchObject>() {
        @Override
        public BranchObject createFromParcel(Parcel in) {
            return new BranchObject(in);
        }

        @Override
        public BranchObject[] newArray(int size) {
            return new BranchObject[size];
        }
    };

    public static String parseDemoBranches(Context context) {
        JSONObject jsonObject;
        try {
            // Only what Utils.readFirstLineFromAssetsFile returns is parsed, so the whole JSON
            // document has to be in that returned text.
            jsonObject = new JSONObject(Utils.readFirstLineFromAssetsFile("offline/currentNearMe.json", context));
            JSONObject wearableJsonObject = new JSONObject();
            // Unlike the AccountObject replies, this wrapper gets no msgId, only a timestamp and
            // the result array.
            wearableJsonObject.put("timestamp", new Date().getTime());
            JSONArray resultArray = new JSONArray();
            for (int i = 0; i < jsonObject.getJSONObject("Result").getJSONArray("Branches").length(); i++) {
                JSONObject jObject = jsonObject.getJSONObject("Result").getJSONArray("Branches").getJSONObject(i);
                try {
                    JSONObject objectJSON = new JSONObject();

                    objectJSON.put("name", jObject.getString("Name"));
                    // address is taken from the nested Address object's Street value; other parts
                    // of the address are not copied.
                    objectJSON.put("address", jObject.getJSONObject("Address").getString("Street"));
                    // latitude, longitude and openningHoursDesc are always sent as empty strings.
                    objectJSON.put("latitude", "");
                    objectJSON.put("longitude", "");
                    // Both phoneNumber and email are filled from the same Contacts value, read as
                    // a string.
                    objectJSON.put("phoneNumber", jObject.getString("Contacts"));
                    objectJSON.put("email", jObject.getString("Contacts"));
                    objectJSON.put("openningHoursDesc", "");

                    resultArray.put(objectJSON);
                } catch (Exception e) {
                    Log.e("AccountObject", e.getMessage());
                }
            }
            wearableJsonObject.put("result", resultArray);
            return wearableJsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }
}

/*
 * Wraps a user info response string as a JSON object and exposes single string claims from it. The
 * constructor parses once, each getter then reads one fixed key through JSONUtils.jsonGetString,
 * and every getter returns null when parsing failed.
 */
package com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects;

import com.obledor.android.core.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    /**
     * Public and mutable; every getter re-checks it for null on each call, so reassigning it
     * changes all later results.
     */
    public JSONObject json;

    public UserInfo(String userInfoResponse) {
        try {
            json = new JSONObject(userInfoResponse);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
    }

    public String getUserName() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "name");
        return null;
    }

    public String getSUB() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "sub");
        return null;
    }

    public String getIDP() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "idp");
        return null;
    }

    public String getUserAlias() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "alias");
        return null;
    }

    public String getEmail() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "email");
        return null;
    }

    public String getAuthTime() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "auth_time");
        return null;
    }

    /**
     * JSON keys are matched exactly and case-sensitively, so this reads "client_Channel" and not
     * "client_channel".
     */
    public String getClientChannel() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "client_Channel");
        return null;
    }

    public String getClientUserType() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "client_UserType");
        return null;
    }

    public String getAuthType() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "auth_type");
        return null;
    }

    public String getAmr() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "amr");
        return null;
    }

    public String getContactId() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "contactId");
        return null;
    }

    public String getCorpId() {
        if (json != null)
            return JSONUtils.jsonGetString(json, "corpId");
        return null;
    }
}

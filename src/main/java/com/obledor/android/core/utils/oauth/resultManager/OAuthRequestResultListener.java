/*
 * Callback contract for an OAuth request's outcome: onError carries an error object, a message and
 * any AppAuth exception, onSuccess a result and data string.
 */
package com.obledor.android.core.utils.oauth.resultManager;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.io.Serializable;

import net.openid.appauth.AuthorizationException;

public interface OAuthRequestResultListener extends Serializable {
    void onError(ErrorObj errorObj, String message, AuthorizationException exception);

    void onSuccess(String result, String data);
}

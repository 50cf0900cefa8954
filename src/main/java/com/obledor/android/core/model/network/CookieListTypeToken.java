/*
 * Gson type token for the ArrayList of OkHttp cookies that the cookie jar persists.
 */
package com.obledor.android.core.model.network;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.Cookie;

public final class CookieListTypeToken extends TypeToken<ArrayList<Cookie>> {
}

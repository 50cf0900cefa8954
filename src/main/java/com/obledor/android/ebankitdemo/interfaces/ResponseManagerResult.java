/*
 * Generic callback pair: success carries the result typed as T, and failure carries a message
 * string and the ErrorObj.
 */
package com.obledor.android.ebankitdemo.interfaces;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * The outcome of a request that a workflow's controller makes for one of its pages.
 */
public interface ResponseManagerResult<T> {
    void onInterfaceResultSuccess(T result);

    void onInterfaceResultFailed(String message, ErrorObj error);
}

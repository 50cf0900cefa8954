/*
 * Result callback for a CoreDate request: onCoreDateSuccess receives the CoreDate, and
 * onCoreDateFailed receives a description and an ErrorObj. Implementations must be serializable.
 */
package com.obledor.android.ebankitdemo.interfaces;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;

import java.io.Serializable;

public interface CoreDateInterface extends Serializable {
    void onCoreDateSuccess(CoreDate coreDate);

    void onCoreDateFailed(String description,
                          ErrorObj errorObj);
}

/*
 * Result callback for a content group request: success receives a ResponseContentGroup, failure
 * receives a text description and an ErrorObj. Implementations must be serializable.
 */
package com.obledor.android.ebankitdemo.interfaces;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.io.Serializable;

public interface ContentGroupInterface extends Serializable {
    void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup);

    void onGetContentGroupFailed(String description,
                                 ErrorObj errorObj);
}

/*
 * Declares the two outcomes of loading content: a ResponseContent on success, or a message with an
 * ErrorObj on failure.
 */
package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

public interface ContentView extends BaseView {

    void onGetContentSuccess(ResponseContent response);

    void onGetContentFailed(String message, ErrorObj error);
}

/*
 * Declares the two outcomes of loading a content group: a ResponseContentGroup on success, or a
 * message with an ErrorObj on failure.
 */
package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

public interface ContentGroupView extends BaseView {

    void onGetContentGroupSuccess(ResponseContentGroup response);

    void onGetContentGroupFailed(String message, ErrorObj error);
}

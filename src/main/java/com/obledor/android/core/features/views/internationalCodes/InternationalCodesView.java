/*
 * Callbacks for the international-codes request: an error call with message and error object, or a
 * success call carrying the codes output.
 */
package com.obledor.android.core.features.views.internationalCodes;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.internationalCodes.InternationalCodesOutput;

public interface InternationalCodesView extends BaseView {
    void onGetInternationalCodesError(String message, ErrorObj error);

    void onGetInternationalCodesSuccess(InternationalCodesOutput response);
}

/*
 * Wraps a product document reply, keeping the result, itself a Document, and passing error,
 * status, extended properties and headers to BaseOutput.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;
import com.obledor.android.core.model.output.BaseOutput;

public class ProductGetDocumentOutput extends BaseOutput {
    private ResponseProductGetDocument.Document result;

    public ResponseProductGetDocument.Document getResult() {
        return result;
    }

    public ProductGetDocumentOutput(ResponseProductGetDocument response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // The whole result is stored, so the Document also still carries the extended properties
        // already handed to BaseOutput; it may be null.
        this.result = response.getResult();
    }
}

/*
 * Callback fired when a remittance document row is chosen, carrying its display labels.
 */
package com.obledor.android.ebankitdemo.components.addons.remittanceDocuments;

public interface RemittanceDocumentsAdapterInterface {
    void clickArrowRight(RemittanceDocumentsObject remittanceDocumentsObject, String document_name, String document_number_text);
}

/*
 * One callback carrying an index that the receiver resolves against its own list.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Hears the document opened in a list, by its position.
 */
public interface PdfDocumentInterface {
    void setDocument(int position);
}

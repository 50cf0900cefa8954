/*
 * An immutable Serializable holder set once by its constructor. The rows list is kept by
 * reference, so the caller's list and this object's are the same list, and edits to one show in
 * the other.
 */
package com.obledor.android.ebankitdemo.components.bottomMenu.objects;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Details to make a PDF of: its rows, the number of the account or operation they belong to and
 * its title.
 */
public class PDFAccountDetailsObject implements Serializable {

    private final ArrayList<ObjectDetailValue> elements;
    private final String operationNumber;
    private final String title;

    /**
     * The arguments come in this order: rows first, then the number, then the title.
     */
    public PDFAccountDetailsObject(ArrayList<ObjectDetailValue> elements, String operationNumber, String title) {
        this.elements = elements;
        this.operationNumber = operationNumber;
        this.title = title;
    }

    public ArrayList<ObjectDetailValue> getElements() {
        return elements;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getTitle() {
        return title;
    }
}

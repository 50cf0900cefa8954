/*
 * Carries the data for a PDF document request: a list of detail values, an operation number, a
 * title and a print id, on top of BaseInput's component tag and extended properties. The two
 * constructors differ only in whether OTP extra data is passed to the base. Getters and setters
 * expose the four fields, and toString prints them without the inherited ones.
 */
package com.obledor.android.core.model.input.pdf;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PDFDocumentDetailsInput extends BaseInput {

    /**
     * Holds the caller's list itself rather than a copy, so later changes made through that list
     * reference show up here. setElements replaces it the same way.
     */
    private ArrayList<ObjectDetailValue> elements;
    private String operationNumber;
    private String title;
    private String printId;

    @Override
    public String toString() {
        return "PDFDocumentDetailsInput{" +
                "elements=" + elements +
                ", operationNumber='" + operationNumber + '\'' +
                ", title='" + title + '\'' +
                ", printId='" + printId + '\'' +
                '}';
    }

    public PDFDocumentDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedPropertiesFromAuthentication,
                                   ArrayList<ObjectDetailValue> list, String operationNumber, String operationTitle,
                                   String printID) {
        super(componentTag, extendedPropertiesFromAuthentication);
        this.elements = list;
        this.operationNumber = operationNumber;
        // The operationTitle argument is stored as title, which getTitle and setTitle then use.
        this.title = operationTitle;
        this.printId = printID;
    }
    
    public PDFDocumentDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedPropertiesFromAuthentication,
                                   HashMap<String, String> otpExtraData, ArrayList<ObjectDetailValue> list,
                                   String operationNumber, String operationTitle, String printID) {
        // Same as the constructor above, except the OTP extra data map is forwarded to BaseInput.
        super(componentTag, extendedPropertiesFromAuthentication, otpExtraData);
        this.elements = list;
        this.operationNumber = operationNumber;
        this.title = operationTitle;
        this.printId = printID;
    }

    public ArrayList<ObjectDetailValue> getElements() {
        return elements;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getPrintId() {
        return printId;
    }

    public String getTitle() {
        return title;
    }

    public void setElements(ArrayList<ObjectDetailValue> elements) {
        this.elements = elements;
    }

    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

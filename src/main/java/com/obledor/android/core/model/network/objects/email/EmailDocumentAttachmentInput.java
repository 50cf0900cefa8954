/*
 * Request input for sending document elements by email. It adds a recipient, a print id, a title
 * and a list of ObjectDetailValue elements to the component tag and extended properties held by
 * BaseInput. Callers fill it through the constructor or setters and read it back through the
 * getters. No field is checked, so nulls pass straight through.
 */
package com.obledor.android.core.model.network.objects.email;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.List;

public class EmailDocumentAttachmentInput extends BaseInput {
    /**
     * Shared with the caller and with anyone holding the list returned by getElements; neither the
     * getter nor the setter makes a copy.
     */
    private List<ObjectDetailValue> elements;
    private String emailTo;
    private String printId;
    private String title;

    /**
     * componentTag and extendedProperties go to BaseInput. The rest are stored as passed, including
     * the elements list itself, so later changes to the caller's list show up here.
     */
    public EmailDocumentAttachmentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<ObjectDetailValue> elements, String emailTo, String printId, String title) {
        super(componentTag, extendedProperties);
        this.elements = elements;
        this.emailTo = emailTo;
        this.printId = printId;
        this.title = title;
    }

    public List<ObjectDetailValue> getElements() {
        return this.elements;
    }

    public String getEmailTo() {
        return this.emailTo;
    }

    public String getPrintId() {
        return this.printId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setElements(List<ObjectDetailValue> elements) {
        this.elements = elements;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only this class's four fields, not the BaseInput ones. Elements appear through
     * List.toString, which calls each element's toString.
     */
    @Override
    public String toString() {
        // The closing quote and brace are appended after title, so a title "Report" ends the text
        // as title='Report'}.
        Object obj = "'}";
        return "EmailDocumentAttachmentInput{elements=" + this.elements + ", emailTo='" + this.emailTo + '\'' + ", printId='" + this.printId + '\'' + ", title='" + this.title + obj;
    }
}

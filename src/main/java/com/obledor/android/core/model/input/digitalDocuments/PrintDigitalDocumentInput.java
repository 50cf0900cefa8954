/*
 * Names one digital document to be printed by its name, date and type, all kept as strings. Either
 * constructor hands componentTag and extended properties to BaseInput, plus the mapping in the
 * second, then stores the three document fields, which the getters return and the setters replace.
 * Nothing ties the three values together or checks them, so a request can hold a date or type that
 * does not match the name.
 */
package com.obledor.android.core.model.input.digitalDocuments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PrintDigitalDocumentInput extends BaseInput {

    private String digitalDocumentName;
    /**
     * The date stays a string in whatever format the caller supplies; no Date parsing happens
     * here.
     */
    private String digitalDocumentDate;
    private String digitalDocumentType;

    @Override
    public String toString() {
        // Prints the three document fields in declaration order and leaves out inherited values.
        return "PrintDigitalDocumentInput{" +
                "digitalDocumentName='" + this.digitalDocumentName + '\'' +
                ", digitalDocumentDate='" + this.digitalDocumentDate + '\'' +
                ", digitalDocumentType='" + this.digitalDocumentType + '\'' +
                '}';
    }

    public PrintDigitalDocumentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String digitalDocumentName, String digitalDocumentDate, String digitalDocumentType) {
        super(componentTag, extendedProperties);
        this.digitalDocumentName = digitalDocumentName;
        this.digitalDocumentDate = digitalDocumentDate;
        this.digitalDocumentType = digitalDocumentType;
    }

    public PrintDigitalDocumentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mappingExtendedPropertie, String digitalDocumentName, String digitalDocumentDate, String digitalDocumentType) {
        super(componentTag, extendedProperties, mappingExtendedPropertie);
        this.digitalDocumentName = digitalDocumentName;
        this.digitalDocumentDate = digitalDocumentDate;
        this.digitalDocumentType = digitalDocumentType;
    }

    public String getDigitalDocumentDate() {
        return digitalDocumentDate;
    }

    public String getDigitalDocumentName() {
        return digitalDocumentName;
    }

    public String getDigitalDocumentType() {
        return digitalDocumentType;
    }

    public void setDigitalDocumentDate(String digitalDocumentDate) {
        this.digitalDocumentDate = digitalDocumentDate;
    }

    public void setDigitalDocumentName(String digitalDocumentName) {
        this.digitalDocumentName = digitalDocumentName;
    }

    public void setDigitalDocumentType(String digitalDocumentType) {
        this.digitalDocumentType = digitalDocumentType;
    }
}

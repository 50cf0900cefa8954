/*
 * Carries a list of consent entries plus an optional attached document for a consent-management
 * call, built on BaseInput. The document may be given as a list of bytes, as a Base64 string, or
 * both, with a file name and content type beside it. The class does not convert between the two
 * forms or check that they match. One constructor takes every value, and setters replace any of
 * them later.
 */
package com.obledor.android.core.model.input.consents;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.consents.ConsentInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ManageConsentsInput extends BaseInput {

    /**
     * The caller's list is stored by reference. Later changes to that same list show up in this
     * input and in its toString output.
     */
    private List<ConsentInput> consents;
    private String fileName;
    /**
     * A List of Byte holds one boxed object per byte, so a large document takes far more memory
     * here than it would as a byte array.
     */
    private List<Byte> documentData;
    private String documentDataBase64String;
    private String contentType;

    /**
     * Watch the order of the document arguments: fileName, then documentData, then the Base64
     * string, then contentType. Three of these are Strings, so a swap still compiles.
     */
    public ManageConsentsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> addtionalFields, List<ConsentInput> consents, String fileName, List<Byte> documentData, String documentDataBase64String, String contentType) {
        super(componentTag, extendedProperties, addtionalFields);
        this.consents = consents;
        this.fileName = fileName;
        this.documentData = documentData;
        this.documentDataBase64String = documentDataBase64String;
        this.contentType = contentType;
    }

    public List<ConsentInput> getConsents() {
        return consents;
    }

    public String getContentType() {
        return contentType;
    }

    public List<Byte> getDocumentData() {
        return documentData;
    }

    public String getDocumentDataBase64String() {
        return documentDataBase64String;
    }

    public String getFileName() {
        return fileName;
    }

    public void setConsents(List<ConsentInput> consents) {
        this.consents = consents;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDocumentData(List<Byte> documentData) {
        this.documentData = documentData;
    }

    public void setDocumentDataBase64String(String documentDataBase64String) {
        this.documentDataBase64String = documentDataBase64String;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Prints the entire byte list and Base64 string, so the output grows with the size of the
     * attached document.
     */
    @Override
    public String toString() {
        return "ManageConsentsInput{" +
                "consents=" + consents +
                ", fileName='" + fileName + '\'' +
                ", documentData=" + documentData +
                ", documentDataBase64String='" + documentDataBase64String + '\'' +
                ", contentType='" + contentType + '\'' +
                '}';
    }
}

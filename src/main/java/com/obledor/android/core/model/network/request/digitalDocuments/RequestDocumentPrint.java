/*
 * Identifies one digital document to print by name, date, type and entity, each a String under its
 * own JSON key, along with the extended properties kept by RequestObject. The values are stored as
 * given and sent unchanged, and nothing here parses the date or checks the type.
 */
package com.obledor.android.core.model.network.request.digitalDocuments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDocumentPrint extends RequestObject
{
    @SerializedName("DigitalDocumentName")
    private String digitalDocumentName;
    @SerializedName("DigitalDocumentDate")
    private String digitalDocumentDate;
    @SerializedName("DigitalDocumentType")
    private String digitalDocumentType;
    /**
     * The same "Entity" key is used in RequestDigitalDocuments.
     */
    @SerializedName("Entity")
    private String entity;

    /**
     * All four document parameters are Strings, so a call with two of them swapped still compiles.
     * The order is name, date, type, then entity.
     */
    public RequestDocumentPrint(List<ExtendedPropertie> extendedProperties, String digitalDocumentName, String digitalDocumentDate, String digitalDocumentType, String entity)
    {
        super(extendedProperties);
        this.digitalDocumentName = digitalDocumentName;
        this.digitalDocumentDate = digitalDocumentDate;
        this.digitalDocumentType = digitalDocumentType;
        this.entity = entity;
    }

    public String getDigitalDocumentDate()
    {
        return digitalDocumentDate;
    }

    public String getDigitalDocumentName()
    {
        return digitalDocumentName;
    }

    public String getDigitalDocumentType()
    {
        return digitalDocumentType;
    }

    public String getEntity()
    {
        return entity;
    }

    public void setDigitalDocumentDate(String digitalDocumentDate)
    {
        this.digitalDocumentDate = digitalDocumentDate;
    }

    public void setDigitalDocumentName(String digitalDocumentName)
    {
        this.digitalDocumentName = digitalDocumentName;
    }

    public void setDigitalDocumentType(String digitalDocumentType)
    {
        this.digitalDocumentType = digitalDocumentType;
    }

    public void setEntity(String entity)
    {
        this.entity = entity;
    }

    /**
     * Lists the four fields in constructor order and leaves out the extended properties.
     */
    @Override
    public String toString()
    {
        return "RequestDocumentPrint{" +
                "digitalDocumentName='" + digitalDocumentName + '\'' +
                ", digitalDocumentDate='" + digitalDocumentDate + '\'' +
                ", digitalDocumentType='" + digitalDocumentType + '\'' +
                ", entity='" + entity + '\'' +
                '}';
    }

}

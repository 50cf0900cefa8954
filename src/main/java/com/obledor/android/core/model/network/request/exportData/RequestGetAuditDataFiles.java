/*
 * Builds a request for audit data files that either names an idExportDataFile or leaves it unset,
 * on top of RequestObject's extended properties. There is no setter, so the id chosen at
 * construction stays fixed.
 */
package com.obledor.android.core.model.network.request.exportData;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetAuditDataFiles extends RequestObject {

    @SerializedName("idExportDataFile")
    private Integer idExportDataFile;

    /**
     * Leaves idExportDataFile null. With Gson's default settings a null field is left out of the
     * JSON rather than written as null.
     */
    public RequestGetAuditDataFiles(List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
    }

    public RequestGetAuditDataFiles(List<ExtendedPropertie> extendedProperties, Integer idExportDataFile) {
        super(extendedProperties);
        this.idExportDataFile = idExportDataFile;
    }

    public Integer getIdExportDataFile() {
        return idExportDataFile;
    }

    @Override
    public String toString() {
        return "RequestGetAuditDataFiles{" +
                "idExportDataFile=" + idExportDataFile +
                '}';
    }
}

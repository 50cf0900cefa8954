/*
 * Identifies one export data file for an audit-file request. The id is set only by the constructor
 * and has no setter, so it stays fixed.
 */
package com.obledor.android.core.model.input.exportData;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class GetAuditDataFilesInput extends BaseInput {

	private Integer idExportDataFile;

	@Override
	public String toString() {
		return "GetAuditDataFilesInput{" +
				"idExportDataFile=" + idExportDataFile +
				'}';
	}

	/**
	 * There is no overload that takes headers, so only the tag and properties reach the base
	 * class.
	 */
	public GetAuditDataFilesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer idExportDataFile) {
		super(componentTag, extendedProperties);
		this.idExportDataFile = idExportDataFile;
	}

	public Integer getIdExportDataFile() {
		return idExportDataFile;
	}
}

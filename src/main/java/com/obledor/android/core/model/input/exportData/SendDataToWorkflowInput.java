/*
 * Wraps a list of audit data types for a workflow send, built on the transaction base input. It
 * also records how many entries the list held when the object was built.
 */
package com.obledor.android.core.model.input.exportData;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.exportData.AuditDataType;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SendDataToWorkflowInput extends BaseTransactionInput {

	/**
	 * Computed once from the list size. A list of three entries gives 3, and later changes to that
	 * same list do not update it.
	 */
	private int allDataTypesTotal = 0;
	private List<AuditDataType> auditDataTypeList;

	@Override
	public String toString() {
		return "SendDataToWorkflowInput{" +
				"auditDataTypeList=" + auditDataTypeList +
				", allDataTypesTotal=" + allDataTypesTotal +
				'}';
	}

	public SendDataToWorkflowInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, List<AuditDataType> auditDataTypeList) {
		// Headers are set through the setter after the two-argument base constructor has run.
		super(componentTag, extendedProperties);
		setCustomExtraHeaders(customExtraHeaders);
		this.auditDataTypeList = auditDataTypeList;
		// A null list throws NullPointerException here.
		this.allDataTypesTotal = auditDataTypeList.size();
	}

	public int getAllDataTypesTotal() {
		return allDataTypesTotal;
	}

	public List<AuditDataType> getAuditDataTypeList() {
		return auditDataTypeList;
	}
}

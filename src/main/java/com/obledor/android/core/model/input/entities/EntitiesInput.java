/*
 * Carries a transaction identifier on top of the base input's tag, properties and headers. The
 * only constructor always takes a headers map, and the id can be changed later through its setter.
 */
package com.obledor.android.core.model.input.entities;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class EntitiesInput extends BaseInput {

	private Integer transactionId;

	/**
	 * Prints only transactionId and none of the base fields, so a null id shows as
	 * transactionId=null.
	 */
	@Override
	public String toString() {
		return "EntitiesInput{" +
				"transactionId=" + transactionId +
				'}';
	}

	public EntitiesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders,
						 Integer transactionId){
		super(componentTag, extendedProperties, customExtraHeaders);
		this.transactionId = transactionId;
	}

	public Integer getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Integer transactionId) {
		this.transactionId = transactionId;
	}
}

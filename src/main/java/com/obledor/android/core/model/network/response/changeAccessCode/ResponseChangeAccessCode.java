/*
 * Models the reply to an access-code change request as Gson-mapped data. The parent ResponseObject
 * carries the error, messages, success flag, meta info and identity. The JSON "Result" object maps
 * to the inner ResponseChangeAccessCodeResult, whose "OperationResult" boolean reports the
 * outcome. Values come only from the constructor or setters and are read back through getters,
 * with no other logic.
 */
package com.obledor.android.core.model.network.response.changeAccessCode;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseChangeAccessCode extends ResponseObject
{
	/**
	 * Fixes the version of the serialized form; changing it makes Java deserialization of older
	 * serialized copies fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -3983622520016297486L;
	
	/**
	 * Gson fills this from the JSON key "Result"; it may be null when the key is absent, so check
	 * it before reading operationResult.
	 */
	@SerializedName("Result")
	private ResponseChangeAccessCodeResult result;
	
	public ResponseChangeAccessCode(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj outMetaObj,
			String identity, ResponseChangeAccessCodeResult result)
	{
		super(error, messages, success, outMetaObj, identity);
		this.result = result;
	}

	public ResponseChangeAccessCodeResult getResult()
	{
		return result;
	}

	public void setResult(ResponseChangeAccessCodeResult result)
	{
		this.result = result;
	}

	@Override
	public String toString()
	{
		// Prints only the result; the inherited error, messages and success fields are left out.
		return "ResponseChangeAccessCode{" +
				"result=" + result +
				'}';
	}
	
	/**
	 * This is a non-static inner class, so code outside an instance must create it as outer.new
	 * ResponseChangeAccessCodeResult(...).
	 */
	public class ResponseChangeAccessCodeResult extends ResponseResultObject
	{
		private static final long serialVersionUID = -5744135431788352365L;
		
		/**
		 * This is a boxed Boolean, so it is null when the key is missing, and unboxing it in a
		 * condition would then throw NullPointerException.
		 */
		@SerializedName("OperationResult")
		private Boolean operationResult;
		
		public ResponseChangeAccessCodeResult(List<ExtendedPropertie> extendedProperties, Boolean operationResult)
		{
			super(extendedProperties);
			this.operationResult = operationResult;
		}
		
		public Boolean getOperationResult()
		{
			return operationResult;
		}
		
		public void setOperationResult(Boolean operationResult)
		{
			this.operationResult = operationResult;
		}
		
		@Override
		public String toString()
		{
			return "ResponseChangeAccessCodeResult{" +
					"operationResult=" + operationResult +
					'}';
		}
	}
}

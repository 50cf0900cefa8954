/*
 * Models the reply that lists a user's aliases. The inherited ResponseObject part holds the error,
 * messages, meta info, request and session ids, progress, success flag and token. Gson maps the
 * JSON "Result" object to the inner ResponseAllUserAliasResult, which holds a main and an
 * alternative alias string. The outer object only stores and exposes that result, and every value
 * comes from the constructor or a setter.
 */
package com.obledor.android.core.model.network.response.changeOmnichannelCode;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAllUserAlias extends ResponseObject
{
	
	@SerializedName("Result")
	private ResponseAllUserAliasResult result;
	
	public ResponseAllUserAlias(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId,
	                            String sessionId, ProgressObj progress, Boolean success, String token,
	                            ResponseAllUserAliasResult result)
	{
		// Uses the eight-argument parent constructor, unlike the access-code and cheque responses,
		// which pass five values (error, messages, success, meta info, identity).
		super(error, messages, metaInfo, requestId, sessionId, progress, success, token);
		this.result = result;
	}
	
	public ResponseAllUserAliasResult getResult()
	{
		return result;
	}
	
	public void setResult(ResponseAllUserAliasResult result)
	{
		this.result = result;
	}
	
	@Override
	public String toString()
	{
		return "ResponseAllUserAlias{" +
				"result=" + result +
				'}';
	}
	
	/**
	 * This is a non-static inner class, so outside the outer class it is built as outer.new
	 * ResponseAllUserAliasResult(...).
	 */
	public class ResponseAllUserAliasResult extends ResponseResultObject
	{
		/**
		 * Either alias is null if the JSON lacks "MainAlias" or "AlternativeAlias"; nothing here
		 * substitutes a default.
		 */
		@SerializedName("MainAlias")
		private String mainAlias;
		
		@SerializedName("AlternativeAlias")
		private String alternativeAlias;
		
		public ResponseAllUserAliasResult(List<ExtendedPropertie> extendedProperties, String mainAlias,
		                                  String alternativeAlias)
		{
			super(extendedProperties);
			this.mainAlias = mainAlias;
			this.alternativeAlias = alternativeAlias;
		}
		
		public String getAlternativeAlias()
		{
			return alternativeAlias;
		}
		
		public String getMainAlias()
		{
			return mainAlias;
		}
		
		public void setAlternativeAlias(String alternativeAlias)
		{
			this.alternativeAlias = alternativeAlias;
		}
		
		public void setMainAlias(String mainAlias)
		{
			this.mainAlias = mainAlias;
		}
		
		@Override
		public String toString()
		{
			// Quotes each alias, so mainAlias "ab" with a null alternative prints
			// ResponseAllUserAliasResult{mainAlias='ab', alternativeAlias='null'}.
			return "ResponseAllUserAliasResult{" +
					"mainAlias='" + mainAlias + '\'' +
					", alternativeAlias='" + alternativeAlias + '\'' +
					'}';
		}
	}
}

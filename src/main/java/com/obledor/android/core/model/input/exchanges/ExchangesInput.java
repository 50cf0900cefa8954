/*
 * Holds four currency-quotation strings for an exchange request on top of the base input. Two
 * constructors differ only in whether a custom headers map is passed to the base class. Every
 * field is stored exactly as given, with no parsing or checks, and each can be replaced later by
 * its setter.
 */
package com.obledor.android.core.model.input.exchanges;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ExchangesInput extends BaseInput {

	private String currencyBase;
	/**
	 * Kept as a raw String, so nothing here checks or parses its date format.
	 */
	private String cotationDate;
	private String currencyCotation;
	private String cotationType;

	/**
	 * String fields are wrapped in single quotes, so a null base currency renders as
	 * currencyBase='null'. Base-class fields are left out.
	 */
	@Override
	public String toString() {
		return "ExchangesInput{" +
				"currencyBase='" + currencyBase + '\'' +
				", cotationDate='" + cotationDate + '\'' +
				", currencyCotation='" + currencyCotation + '\'' +
				", cotationType='" + cotationType + '\'' +
				'}';
	}

	/**
	 * Uses the two-argument base constructor, so no custom headers are supplied.
	 */
	public ExchangesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String currencyBase, String cotationDate, String currencyCotation, String cotationType) {
		super(componentTag, extendedProperties);
		this.currencyBase = currencyBase;
		this.cotationDate = cotationDate;
		this.currencyCotation = currencyCotation;
		this.cotationType = cotationType;
	}

	public ExchangesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String currencyBase, String cotationDate, String currencyCotation, String cotationType) {
		super(componentTag, extendedProperties, customExtraHeaders);
		this.currencyBase = currencyBase;
		this.cotationDate = cotationDate;
		this.currencyCotation = currencyCotation;
		this.cotationType = cotationType;
	}

	public String getCotationDate() {
		return cotationDate;
	}

	public String getCotationType() {
		return cotationType;
	}

	public String getCurrencyBase() {
		return currencyBase;
	}

	public String getCurrencyCotation() {
		return currencyCotation;
	}

	public void setCotationDate(String cotationDate) {
		this.cotationDate = cotationDate;
	}

	public void setCotationType(String cotationType) {
		this.cotationType = cotationType;
	}

	public void setCurrencyBase(String currencyBase) {
		this.currencyBase = currencyBase;
	}

	public void setCurrencyCotation(String currencyCotation) {
		this.currencyCotation = currencyCotation;
	}
}

/*
 * Holds a reply made of the shared ResponseObject envelope, which gets error, messages, success,
 * meta info and request id through the parent constructor, plus a "Result" payload held in the
 * inner ResponseCurrenciesResult. With Gson, each @SerializedName gives the JSON key that a field
 * is read from and written to. The payload carries a count, a default-currency string and a
 * Currency list, each stored as given, with no checks between them.
 */
package com.obledor.android.core.model.network.response.currencies;

import com.obledor.android.core.model.network.objects.currencies.Currency;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCurrencies extends ResponseObject {

    private static final long serialVersionUID = -4039614348485455777L;

    /**
     * Holds exactly what the constructor or setter received, so it may be null; check it before
     * reading the payload.
     */
    @SerializedName("Result")
    private ResponseCurrenciesResult result;

    public ResponseCurrencies(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponseCurrenciesResult result) {
        super(error, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public ResponseCurrenciesResult getResult() {
        return result;
    }

    public void setResult(ResponseCurrenciesResult result) {
        this.result = result;
    }


    /**
     * Non-static inner class, so every instance keeps a reference to an enclosing
     * ResponseCurrencies and is created in code as outer.new ResponseCurrenciesResult(...).
     */
    public class ResponseCurrenciesResult extends ResponseResultObject {

        private static final long serialVersionUID = 3612144261098973824L;

        /**
         * Stored apart from the list; nothing here checks that it equals currencies.size(), so a
         * value of 5 with three entries is kept as is.
         */
        @SerializedName("CurrencyCount")
        private Integer currencyCount;

        @SerializedName("DefaultCurrency")
        private String defaultCurrency;

        /**
         * The constructor overwrites this empty-list initializer with its argument, so after
         * construction the field holds the passed list, which may be null.
         */
        @SerializedName("Currencies")
        private List<Currency> currencies = new ArrayList<>();

        public ResponseCurrenciesResult(List<ExtendedPropertie> extendedPropertie, Integer currencyCount, String defaultCurrency, List<Currency> currencies) {
            super(extendedPropertie);
            this.currencyCount = currencyCount;
            this.defaultCurrency = defaultCurrency;
            this.currencies = currencies;
        }

        public List<Currency> getCurrencies() {
            return currencies;
        }

        public Integer getCurrencyCount() {
            return currencyCount;
        }

        public String getDefaultCurrency() {
            return defaultCurrency;
        }

        public void setCurrencies(List<Currency> currencies) {
            this.currencies = currencies;
        }

        public void setCurrencyCount(Integer currencyCount) {
            this.currencyCount = currencyCount;
        }

        public void setDefaultCurrency(String defaultCurrency) {
            this.defaultCurrency = defaultCurrency;
        }

        @Override
        public String toString() {
            return "ResponseCurrenciesResult{" +
                    "currencyCount=" + currencyCount +
                    ", defaultCurrency='" + defaultCurrency + '\'' +
                    ", currencies=" + currencies + '}';
        }
    }

    /**
     * Prints only the payload; the envelope fields handed to the parent constructor are not
     * included.
     */
    @Override
    public String toString() {
        return "ResponseCurrencies{" +
                "result=" + result +
                '}';
    }
}

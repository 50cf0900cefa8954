/*
 * Gson request body that asks for the options of one payment entity, identified by a payment type
 * code, an entity code and a product code under lower-case JSON keys. The caller's extended
 * properties go straight to RequestObject. All three values are boxed numbers or strings, so any
 * of them can be left null.
 */
package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Classe de serviço para obter as opções de uma entidade
 *
 */
public class RequestPaymentEntitiesOptions extends RequestObject {

    /**
     * This is an Integer rather than an int, so an absent value stays null instead of defaulting
     * to 0.
     */
    @SerializedName("paymentType")
    private Integer paymentType;

    @SerializedName("entity")
    private Integer entity;

    @SerializedName("productCode")
    private String productCode;

    /**
     * Construtor para criar um objeto a ser passado para a api
     *
     * @param extendedPropertiesList List<ExtendedPropertie> propriedades extendidas
     */
    public RequestPaymentEntitiesOptions(List<ExtendedPropertie> extendedPropertiesList, Integer paymentType, Integer entity, String productCode) {
        super(extendedPropertiesList);
        this.paymentType = paymentType;
        this.entity = entity;
        this.productCode = productCode;
    }

    public Integer getEntity() {
        return entity;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setEntity(Integer entity) {
        this.entity = entity;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public String toString() {
        // This text is only for logging; Gson builds the JSON from the annotated fields, not from
        // toString.
        return "RequestPaymentEntitiesOptions{" +
                "paymentType='" + paymentType + '\'' +
                ", entity=" + entity +
                ", productCode='" + productCode + '\'' +
                '}';
    }
}

/*
 * Gson request body that asks for the products of one payment entity, given its payment type and
 * entity codes, with the caller's extended properties passed up to RequestObject. Its JSON keys
 * "PaymentType" and "Entity" start with capitals, unlike the lower-case keys of the options
 * request, so the two bodies are not interchangeable.
 */
package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Classe de serviço para obter os produtos de uma entidade
 *
 */
public class RequestPaymentEntitiesProducts extends RequestObject {

    @SerializedName("PaymentType")
    private Integer paymentType;

    @SerializedName("Entity")
    private Integer entity;

    /**
     * Construtor para criar um objeto a ser passado para a api
     *
     * @param extendedPropertiesList List<ExtendedPropertie> propriedades extendidas
     */
    public RequestPaymentEntitiesProducts(List<ExtendedPropertie> extendedPropertiesList, Integer paymentType, Integer entity) {
        // Neither code is checked here, and a null is simply stored.
        super(extendedPropertiesList);
        this.paymentType = paymentType;
        this.entity = entity;
    }

    public Integer getEntity() {
        return entity;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setEntity(Integer entity) {
        this.entity = entity;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        return "RequestPaymentEntitiesProducts{" +
                "paymentType='" + paymentType + '\'' +
                ", entity=" + entity +
                '}';
    }
}

package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Classe de serviço para obter as entidades
 *
 */
public class RequestPaymentEntities extends RequestObject {

    /**
     * Sent under "serviceType". As a boxed Integer it can be null, and no check is made here.
     */
    @SerializedName("serviceType")
    private Integer serviceType;

    /**
     * Construtor para criar um objeto a ser passado para a api
     *
     * @param extendedPropertiesList List<ExtendedPropertie> propriedades extendidas
     */
    public RequestPaymentEntities(List<ExtendedPropertie> extendedPropertiesList, Integer serviceType) {
        // Extended properties go straight to RequestObject. This class only adds serviceType.
        super(extendedPropertiesList);
        this.serviceType = serviceType;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        return "RequestPaymentEntities{" +
                "serviceType=" + serviceType +
                '}';
    }
}

/*
 * Holds a list of entities with the base output's error, status, extended properties and headers.
 * It can be built from the separate pieces or from a ResponseEntities, whose result object
 * supplies both the extended properties and the entity list.
 */
package com.obledor.android.core.model.output.entities;

import com.obledor.android.core.model.network.objects.entities.Entity;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class EntitiesOutput extends BaseOutput {
    private List<Entity> entityList;

    public EntitiesOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Entity> entityList) {
        super(errorObj, status, extendedProperties, headers);
        this.entityList = entityList;
    }

    /**
     * Precondition: responseEntities and its getResult() must be non-null, since getResult() is
     * dereferenced twice with no check and a null there throws a NullPointerException before the
     * list is set.
     */
    public EntitiesOutput(ResponseEntities responseEntities) {
        // The extended properties are read from the result object rather than passed in, while
        // error, status and headers come from the response itself.
        super(responseEntities.getError(), responseEntities.getStatus(), responseEntities.getResult().getExtendedProperties(), responseEntities.getHeaders());
        this.entityList = responseEntities.getResult().getEntities();
    }

    public List<Entity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<Entity> entityList) {
        this.entityList = entityList;
    }

    @Override
    public String toString() {
        return "EntitiesOutput{" +
                "entityList=" + entityList +
                '}';
    }
}

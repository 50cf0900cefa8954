/*
 * Models a server response whose "Result" object holds a list of Entity items, alongside the
 * shared fields kept by ResponseObject. Gson fills fields by their @SerializedName keys, so the
 * list arrives from the JSON path Result.Entities and callers reach it through getResult() then
 * getEntities().
 */
package com.obledor.android.core.model.network.response.entities;

import com.obledor.android.core.model.network.objects.entities.Entity;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseEntities extends ResponseObject {

    /**
     * Gson matches the annotation value, not the Java name, so renaming this field is harmless but
     * changing "Result" stops it from being filled.
     */
    @SerializedName("Result")
    private ResponseEntitiesResult result;

    public ResponseEntities(ErrorObj error,
                            List<ApiMessages> apiMessages,
                            MetaInfoObj metainfo,
                            String requestKey,
                            String responseKey,
                            ProgressObj progress,
                            Boolean success,
                            String tokenCode,
                            ResponseEntitiesResult result) {

        // Hands the eight shared values to ResponseObject by position; several are Strings, so
        // swapping requestKey, responseKey or tokenCode would still compile.
        super(error, apiMessages, metainfo, requestKey, responseKey, progress, success,tokenCode);
        this.result = result;
    }

    public ResponseEntitiesResult getResult() {
        return result;
    }

    public void setResult(ResponseEntitiesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseEntities{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class: each instance keeps a reference to an enclosing ResponseEntities,
     * and outside code must create it as outer.new ResponseEntitiesResult(...).
     */
    public class ResponseEntitiesResult extends ResponseResultObject {
        @SerializedName("Entities")
        private List<Entity> entities;

        public ResponseEntitiesResult(List<ExtendedPropertie> extendedProperties, List<Entity> entities) {
            super(extendedProperties);
            // Keeps the caller's list object itself, so later changes to that list show through
            // getEntities().
            this.entities = entities;
        }

        public List<Entity> getEntities() {
            return entities;
        }

        public void setEntities(List<Entity> entities) {
            this.entities = entities;
        }

        @Override
        public String toString() {
            return "ResponseEntitiesResult{" +
                    "entities=" + entities +
                    '}';
        }
    }

}

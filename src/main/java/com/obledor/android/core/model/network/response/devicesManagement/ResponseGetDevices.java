/*
 * Holds a reply whose "Result" payload, the inner ResponseGetDevicesResult, wraps the
 * DeviceDetailInfo list read from the "ListDevices" key; the envelope fields go to ResponseObject.
 */
package com.obledor.android.core.model.network.response.devicesManagement;

import com.obledor.android.core.model.network.objects.devicesManagement.DeviceDetailInfo;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetDevices extends ResponseObject {

    @SerializedName("Result")
    private ResponseGetDevicesResult result;

    public ResponseGetDevices(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponseGetDevicesResult result) {
        super(error, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public ResponseGetDevicesResult getResult() {
        return result;
    }

    public void setResult(ResponseGetDevicesResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing ResponseGetDevices instance, as
     * in outer.new ResponseGetDevicesResult(...).
     */
    public class ResponseGetDevicesResult extends ResponseResultObject {


        /**
         * Has no initializer, so it stays null unless a list is passed to the constructor or
         * setter; iterate only after a null check.
         */
        @SerializedName("ListDevices")
        private List<DeviceDetailInfo> listDevices;

        public ResponseGetDevicesResult(List<ExtendedPropertie> extendedPropertie, List<DeviceDetailInfo> listDevices) {
            super(extendedPropertie);
            this.listDevices = listDevices;
        }

        public List<DeviceDetailInfo> getListDevices() {
            return listDevices;
        }

        public void setListDevices(List<DeviceDetailInfo> listDevices) {
            this.listDevices = listDevices;
        }

        @Override
        public String toString() {
            // Appends the list's own toString, so the text grows with each DeviceDetailInfo entry.
            return "ResponseGetDevicesResult{" +
                    "listDevices=" + listDevices + '}';
        }
    }

    /**
     * Prints only the payload; the envelope fields are not included.
     */
    @Override
    public String toString() {
        return "ResponseGetDevices{" +
                "result=" + result +
                '}';
    }
}

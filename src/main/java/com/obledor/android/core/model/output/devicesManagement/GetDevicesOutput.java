/*
 * Carries the list of device detail records along with the base output's error, status, extended
 * properties and headers. The list is stored by reference in the constructor, read through the
 * getter and may be replaced by the setter.
 */
package com.obledor.android.core.model.output.devicesManagement;

import com.obledor.android.core.model.network.objects.devicesManagement.DeviceDetailInfo;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetDevicesOutput extends BaseOutput {
    private List<DeviceDetailInfo> listDevices;

    /**
     * No null check on listDevices: a null list is stored and later returned, and toString prints
     * it as listDevices=null.
     */
    public GetDevicesOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<DeviceDetailInfo> listDevices) {
        super(errorObj, status, extendedProperties, headers);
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
        return "GetDevicesOutput{" +
                "listDevices=" + listDevices +
                '}';
    }
}

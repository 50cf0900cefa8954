/*
 * Holds a list of OtpType entries alongside the shared BaseOutput fields. It is built either with
 * all base values or from the list alone, and the list reference is stored and returned without
 * copying.
 */
package com.obledor.android.core.model.output.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetOtpInfoOutput extends BaseOutput {

    private List<OtpType> otpInfoList;

    @Override
    public String toString() {
        return "GetOtpInfoOutput{" +
                "otpInfoList=" + otpInfoList +
                '}';
    }

    public GetOtpInfoOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<OtpType> otpInfoList) {
        super(error, status, extendedProperties, headers);
        this.otpInfoList = otpInfoList;
    }

    /**
     * Sets only the list and leaves error, status, properties and headers to BaseOutput's
     * no-argument constructor.
     */
    public GetOtpInfoOutput(List<OtpType> otpInfoList) {
        this.otpInfoList = otpInfoList;
    }

    public List<OtpType> getOtpInfoList() {
        return otpInfoList;
    }

    public void setOtpInfoList(List<OtpType> otpInfoList) {
        this.otpInfoList = otpInfoList;
    }

}

/*
 * Maps the JSON reply of a delete-contact call onto Java objects through Gson's @SerializedName
 * keys. The outer class carries the common envelope fields, which it hands to its superclass, and
 * its "Result" key holds the nested result object with the outcome fields. Nothing here validates
 * or transforms data. Each getter returns the stored reference as it is, so a null means the key
 * was absent or never set.
 */
package com.obledor.android.addons.etransfers.response.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersDeleteContact extends ResponseObject {
  /**
   * Filled from the "Result" key and stays null until Gson sets it or setResult is called, so
   * callers must null-check it before reading any result field.
   */
  @SerializedName("Result")
  private EBMKInteracETransfersDeleteContactResult result;

  public EBMKInteracETransfersDeleteContact(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                                            String responseId, String requestId, ProgressObj progressObj, Boolean success, String securityKey) {
    super(errorObj, apiMessages, metaInfo, responseId, requestId, progressObj, success, securityKey);
  }

  public EBMKInteracETransfersDeleteContactResult getResult() {
    return result;
  }

  public void setResult(EBMKInteracETransfersDeleteContactResult result) {
    this.result = result;
  }

  /**
   * Non-static inner class, so code that builds one directly needs an enclosing instance, as in
   * outer.new EBMKInteracETransfersDeleteContactResult(props). Its success and message are
   * distinct from the success value the outer constructor passes to its superclass.
   */
  public class EBMKInteracETransfersDeleteContactResult extends ResponseResultObject {
    @SerializedName("OutParametersColletion")
    private List<OutParametersColletion> outParametersColletion;

    @SerializedName("FeeItem")
    private FeeItem feeItem;

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Message")
    private String message;

    @SerializedName("Items")
    private List<GenericItem> items;

    /**
     * Sets only the superclass properties. The explicit nulls match Java defaults, and feeItem,
     * success and message are likewise left null.
     */
    public EBMKInteracETransfersDeleteContactResult(List<ExtendedPropertie> extendedProperties) {
      super(extendedProperties);
      this.outParametersColletion = null;
      this.items = null;
    }

    public EBMKInteracETransfersDeleteContactResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {

      super(extendedProperties);
      this.outParametersColletion = outParametersColletion;
      this.feeItem = feeItem;
      this.success = success;
      this.message = message;
      this.items = items;
    }

    public List<OutParametersColletion> getOutParametersColletion() {
      return outParametersColletion;
    }

    public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
      this.outParametersColletion = outParametersColletion;
    }

    public FeeItem getFeeItem() {
      return feeItem;
    }

    public void setFeeItem(FeeItem feeItem) {
      this.feeItem = feeItem;
    }

    public Boolean getSuccess() {
      return success;
    }

    public void setSuccess(Boolean success) {
      this.success = success;
    }

    public String getMessage() {
      return message;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    /**
     * Returns the live list, not a copy, so edits made by the caller change this result.
     */
    public List<GenericItem> getItems() {
      return items;
    }

    public void setItems(List<GenericItem> items) {
      this.items = items;
    }

  }
}

/*
 * Maps the JSON reply of a contact call onto Java objects through Gson's @SerializedName keys.
 * Unlike the other contact responses, its constructor also takes a header map and forwards it to
 * the superclass. The nested "Result" object holds fee, status, message and generic item fields
 * but no contact data.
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

import java.util.HashMap;
import java.util.List;

public class EBMKInteracETransfersManageContact extends ResponseObject {
  @SerializedName("Result")
  private EBMKInteracETransfersManageContactResponse result;

  /**
   * Takes a ninth argument, a map from String keys to lists of String values, and passes it to the
   * superclass unchanged.
   */
  public EBMKInteracETransfersManageContact(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                                            String responseId, String requestId, ProgressObj progressObj, Boolean success, String securityKey, HashMap<String, List<String>> responseHeaders) {
    super(errorObj, apiMessages, metaInfo, responseId, requestId, progressObj, success, securityKey, responseHeaders);
  }

  public EBMKInteracETransfersManageContactResponse getResult() {
    return result;
  }

  public void setResult(EBMKInteracETransfersManageContactResponse result) {
    this.result = result;
  }

  /**
   * Non-static inner class, so building it directly needs an enclosing outer instance. It has only
   * the single-argument constructor, so its fields are filled by deserialization or by the
   * setters.
   */
  public class EBMKInteracETransfersManageContactResponse extends ResponseResultObject {
    /**
     * The = null initializers restate Java's default, and feeItem, success and message default to
     * null the same way.
     */
    @SerializedName("OutParametersColletion")
    private List<OutParametersColletion> outParametersColletion = null;

    @SerializedName("FeeItem")
    private FeeItem feeItem;

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Message")
    private String message;

    @SerializedName("Items")
    private List<GenericItem> items = null;

    /**
     * Passes only the extended properties up, so every result field starts null.
     */
    public EBMKInteracETransfersManageContactResponse(List<ExtendedPropertie> extendedProperties) {
      super(extendedProperties);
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
     * Returns the stored list, not a copy.
     */
    public List<GenericItem> getItems() {
      return items;
    }

    public void setItems(List<GenericItem> items) {
      this.items = items;
    }

  }
}

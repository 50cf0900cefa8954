/*
 * Maps the JSON reply for one contact's details onto Java objects through Gson's @SerializedName
 * keys. The outer class holds the common envelope passed to its superclass. Under "Result" it
 * holds a nested object whose "Item" is a single EtransferContact, alongside "ListGroups", fee,
 * status and generic item fields. Reading code goes through getResult() and then getItem(), and
 * either step can yield null when the key was missing, so both need checks.
 */
package com.obledor.android.addons.etransfers.response.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.ListGroup;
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

public class EBMKInteracETransfersDetailContact extends ResponseObject {
  @SerializedName("Result")
  private EBMKInteracETransfersDetailContactResponse result;

  public EBMKInteracETransfersDetailContact(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                                            String responseId, String requestId, ProgressObj progressObj, Boolean success, String securityKey) {
    super(errorObj, apiMessages, metaInfo, responseId, requestId, progressObj, success, securityKey);
  }

  public EBMKInteracETransfersDetailContactResponse getResult() {
    return result;
  }

  public void setResult(EBMKInteracETransfersDetailContactResponse result) {
    this.result = result;
  }

  /**
   * Non-static inner class, so constructing it outside deserialization needs an enclosing
   * EBMKInteracETransfersDetailContact instance. Unlike the list response, it carries one contact
   * in item rather than a collection.
   */
  public class EBMKInteracETransfersDetailContactResponse extends ResponseResultObject {
    /**
     * Single contact object taken from the "Item" key, as opposed to "Items", which maps to the
     * generic item list below. The two keys differ only by the trailing s.
     */
    @SerializedName("Item")
    private EtransferContact item;

    @SerializedName("ListGroups")
    private List<ListGroup> listGroups;

    @SerializedName("OutParametersColletion")
    private List<OutParametersColletion> outParametersColletion;

    @SerializedName("FeeItem")
    private FeeItem feeItem;

    /**
     * Result-level success flag, separate from the success argument the outer constructor forwards
     * to its superclass. Both are Boolean and may be null, so unboxing either into a boolean
     * without a check throws NullPointerException.
     */
    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Message")
    private String message;

    @SerializedName("Items")
    private List<GenericItem> items;

    /**
     * Leaves item, feeItem, success and message at their default null. The three explicit null
     * assignments only restate defaults.
     */
    public EBMKInteracETransfersDetailContactResponse(List<ExtendedPropertie> extendedProperties) {
      super(extendedProperties);
      this.listGroups = null;
      this.outParametersColletion = null;
      this.items = null;
    }

    /**
     * Assigns every argument directly, with no copying and no null checks, so the lists passed in
     * stay shared with the caller.
     */
    public EBMKInteracETransfersDetailContactResponse(List<ExtendedPropertie> extendedProperties, EtransferContact item, List<ListGroup> listGroups, List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {

      super(extendedProperties);
      this.item = item;
      this.listGroups = listGroups;
      this.outParametersColletion = outParametersColletion;
      this.feeItem = feeItem;
      this.success = success;
      this.message = message;
      this.items = items;
    }

    public EtransferContact getItem() {
      return item;
    }

    public void setItem(EtransferContact item) {
      this.item = item;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this response.
     */
    public List<ListGroup> getListGroups() {
      return listGroups;
    }

    public void setListGroups(List<ListGroup> listGroups) {
      this.listGroups = listGroups;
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

    public List<GenericItem> getItems() {
      return items;
    }

    public void setItems(List<GenericItem> items) {
      this.items = items;
    }

  }
}

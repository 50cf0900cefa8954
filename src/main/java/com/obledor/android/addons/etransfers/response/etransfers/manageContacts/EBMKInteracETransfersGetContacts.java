/*
 * Maps the JSON reply of a contact-listing call onto Java objects through Gson's @SerializedName
 * keys. The outer class holds the common envelope, which it forwards to its superclass. Under
 * "Result" it holds a nested object whose "Collection" is the list of EtransferContact entries,
 * with "Count" and "HasMorePages" as paging fields next to fee, status and generic item data.
 * Callers go through getResult() and then getCollection(), checking each for null, since absent
 * keys leave fields null.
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

public class EBMKInteracETransfersGetContacts extends ResponseObject {
  @SerializedName("Result")
  private EBMKInteracETransfersGetContactsResponse result;

  public EBMKInteracETransfersGetContacts(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                                          String responseId, String requestId, ProgressObj progressObj, Boolean success, String securityKey) {
    super(errorObj, apiMessages, metaInfo, responseId, requestId, progressObj, success, securityKey);
  }

  public EBMKInteracETransfersGetContactsResponse getResult() {
    return result;
  }

  public void setResult(EBMKInteracETransfersGetContactsResponse result) {
    this.result = result;
  }

  /**
   * Non-static inner class, so building one directly needs an enclosing
   * EBMKInteracETransfersGetContacts instance.
   */
  public class EBMKInteracETransfersGetContactsResponse extends ResponseResultObject {
    @SerializedName("Collection")
    private List<EtransferContact> collection;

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
     * Boxed, so a missing "Count" key leaves it null, and assigning that to an int throws
     * NullPointerException. Nothing here ties it to collection.size(); the two are set
     * independently.
     */
    @SerializedName("Count")
    private Integer count;

    /**
     * Boxed paging flag that is null when the key is absent, so test it with
     * Boolean.TRUE.equals(...) rather than by unboxing.
     */
    @SerializedName("HasMorePages")
    private Boolean hasMorePages;

    /**
     * Only the superclass gets data here; collection, count, hasMorePages and the remaining fields
     * all stay null.
     */
    public EBMKInteracETransfersGetContactsResponse(List<ExtendedPropertie> extendedProperties) {
      super(extendedProperties);
      this.collection = null;
      this.outParametersColletion = null;
      this.items = null;
    }

    /**
     * Parameter order differs from field order. Here count and hasMorePages follow collection, but
     * the fields are declared after items, so positional calls must follow this signature. Each
     * argument is stored as given, without copying.
     */
    public EBMKInteracETransfersGetContactsResponse(List<ExtendedPropertie> extendedProperties, List<EtransferContact> collection, Integer count, Boolean hasMorePages, List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {

      super(extendedProperties);
      this.collection = collection;
      this.count = count;
      this.hasMorePages = hasMorePages;
      this.outParametersColletion = outParametersColletion;
      this.feeItem = feeItem;
      this.success = success;
      this.message = message;
      this.items = items;
    }

    /**
     * Returns the stored list, not a copy. It is null when the reply had no "Collection" key, so
     * iterate only after a null check.
     */
    public List<EtransferContact> getCollection() {
      return this.collection;
    }

    public void setCollection(List<EtransferContact> collection) {
      this.collection = collection;
    }

    public Integer getCount() {
      return count;
    }

    public void setCount(Integer count) {
      this.count = count;
    }

    public Boolean getHasMorePages() {
      return hasMorePages;
    }

    public void setHasMorePages(Boolean hasMorePages) {
      this.hasMorePages = hasMorePages;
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
     * Generic item list, kept separate from the typed contacts in collection.
     */
    public List<GenericItem> getItems() {
      return items;
    }

    public void setItems(List<GenericItem> items) {
      this.items = items;
    }

  }
}

/*
 * Models a reply whose Result carries a paged list of CorpTaxItem entries: the inherited
 * ResponseObject part holds the common envelope (error, status messages, meta info, timing,
 * progress, client flag, provider), and GetListResults holds the list with its count and
 * more-pages flag plus out parameters, roles, a fee item, a success flag, a message and generic
 * items. Gson binds the fields by their annotated JSON names. The constructors only pass values
 * through, sending the envelope values to ResponseObject and the extended properties to
 * ResponseResultObject. Nothing is checked or derived, so any field may be null.
 */
package com.obledor.android.addons.crapayments.response;

import com.obledor.android.addons.crapayments.FeeItem;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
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

public class EBMKCRAPaymentsTypesResponse extends ResponseObject
{
    /**
     * Null when the JSON has no Result member, so callers should check it before reading any list
     * or flag inside.
     */
    @SerializedName("Result")
    private GetListResults result;

    /**
     * Passes the first eight arguments to ResponseObject in their declared order and keeps result;
     * serverDatetime and processingTime are neighbouring String parameters, so swapping them would
     * still compile.
     */
    public EBMKCRAPaymentsTypesResponse(ErrorObj error, List<ApiMessages> responseStatus,
                                      MetaInfoObj metaInfo, String serverDatetime, String processingTime,
                                      ProgressObj progress, Boolean notSupportedClient, String provider, GetListResults result)
    {
        super(error, responseStatus, metaInfo, serverDatetime, processingTime, progress, notSupportedClient, provider);
        this.result = result;
    }

    public GetListResults getResult()
    {
        return result;
    }

    public void setResult(GetListResults result)
    {
        this.result = result;
    }

    /**
     * An inner, non-static class, so Java code creating one needs an enclosing response, as in
     * response.new GetListResults(...); it is a separate type from the same-named classes in the
     * business-number responses.
     */
    public class GetListResults extends ResponseResultObject
    {

        @SerializedName("Collection")
        private List<CorpTaxItem> collection;
        /**
         * Count and HasMorePages are kept as sent; nothing here ties count to the size of
         * collection, so the two need not be equal.
         */
        @SerializedName("Count")
        private Integer count;
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        /**
         * The JSON key is OutParametersColletion exactly as written; a different spelling in the
         * annotation would stop this list from binding.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Boxed Boolean: null when absent, and unboxing it in a condition then throws
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        public GetListResults(List<ExtendedPropertie> extendedPropertiesList, List<CorpTaxItem> collection,  Integer count,
                              Boolean hasMorePages,  List<OutParametersCollection> outParametersColletion,
                              List<RoleItem> roles,  FeeItem feeItem,  Boolean success,  String message,  List<GenericItem> items)
        {
            super(extendedPropertiesList);
            this.collection = collection;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<CorpTaxItem> getCollection()
        {
            return collection;
        }

        public void setCollection(List<CorpTaxItem> collection)
        {
            this.collection = collection;
        }

        public Integer getCount()
        {
            return count;
        }

        public void setCount(Integer count)
        {
            this.count = count;
        }

        public Boolean getHasMorePages()
        {
            return hasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages)
        {
            this.hasMorePages = hasMorePages;
        }

        public List<OutParametersCollection> getOutParametersColletion()
        {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersCollection> outParametersColletion)
        {
            this.outParametersColletion = outParametersColletion;
        }

        public List<RoleItem> getRoles()
        {
            return roles;
        }

        public void setRoles(List<RoleItem> roles)
        {
            this.roles = roles;
        }

        public FeeItem getFeeItem()
        {
            return feeItem;
        }

        public void setFeeItem(FeeItem feeItem)
        {
            this.feeItem = feeItem;
        }

        public Boolean getSuccess()
        {
            return success;
        }

        public void setSuccess(Boolean success)
        {
            this.success = success;
        }

        public String getMessage()
        {
            return message;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }

        public List<GenericItem> getItems()
        {
            return items;
        }

        public void setItems(List<GenericItem> items)
        {
            this.items = items;
        }
    }
}

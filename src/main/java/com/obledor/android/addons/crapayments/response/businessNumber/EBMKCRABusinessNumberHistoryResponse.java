/*
 * Models a reply whose Result carries a paged list of CRAPaymentItem entries, together with its
 * count and more-pages flag, out parameters, roles, a list of fee items, a success flag, a message
 * and generic items. The common envelope goes to ResponseObject and the extended properties to
 * ResponseResultObject. Gson binds each field by its annotated JSON name. Fees here arrive as a
 * list under FeeCollection rather than the single FeeItem used in the other responses. Nothing is
 * validated, so any field may be null.
 */
package com.obledor.android.addons.crapayments.response.businessNumber;

import com.obledor.android.addons.crapayments.FeeItem;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
import com.obledor.android.addons.crapayments.response.CRAPaymentItem;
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

public class EBMKCRABusinessNumberHistoryResponse extends ResponseObject
{
    @SerializedName("Result")
    private GetListResults result;

    /**
     * Sends the eight envelope arguments to ResponseObject in declared order and keeps result;
     * neighbouring String parameters can be swapped without a compile error.
     */
    public EBMKCRABusinessNumberHistoryResponse(ErrorObj error, List<ApiMessages> responseStatus, MetaInfoObj metaInfo,
                                                String serverDatetime, String processingTime, ProgressObj progress,
                                                Boolean notSupportedClient, String provider, GetListResults result)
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
     * An inner class, so Java code needs an enclosing response to create one; it is unrelated to
     * the same-named classes elsewhere despite sharing most members.
     */
    public class GetListResults extends ResponseResultObject
    {
        /**
         * Null when Collection is absent and empty when an empty array is sent, so callers must
         * handle both before iterating.
         */
        @SerializedName("Collection")
        private List<CRAPaymentItem> collection;
        /**
         * Taken as sent: count is not derived from collection, and hasMorePages is the only sign
         * that further pages exist.
         */
        @SerializedName("Count")
        private Integer count;
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        /**
         * A list under FeeCollection; a JSON FeeItem member is ignored here, because Gson skips
         * members with no matching field.
         */
        @SerializedName("FeeCollection")
        private List<FeeItem> feeCollection;
        /**
         * Boxed, so null when Success is absent; check for null before unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        public GetListResults(List<ExtendedPropertie> extendedPropertiesList, List<CRAPaymentItem> collection,
                              Integer count, Boolean hasMorePages, List<OutParametersCollection> outParametersColletion,
                              List<RoleItem> roles, List<FeeItem> feeCollection, Boolean success, String message,
                              List<GenericItem> items)
        {
            super(extendedPropertiesList);
            this.collection = collection;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list reference, not a copy, so edits through it change this result.
         */
        public List<CRAPaymentItem> getCollection()
        {
            return collection;
        }

        public void setCollection(List<CRAPaymentItem> collection)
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

        public List<FeeItem> getFeeCollection()
        {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeItem> feeCollection)
        {
            this.feeCollection = feeCollection;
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

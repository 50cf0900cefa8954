/*
 * Models a reply whose Result carries status data only: out parameters, roles, a single fee item,
 * a success flag, a message and generic items. The constructor hands the envelope values to
 * ResponseObject and the extended properties to ResponseResultObject, while Gson fills fields by
 * their annotated JSON names. No field is validated or derived, so each may be null when its
 * member is absent.
 */
package com.obledor.android.addons.crapayments.response.businessNumber;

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

public class EBMKCRABusinessNumberDeleteResponse extends ResponseObject
{
    @SerializedName("Result")
    private GetListResults result;

    public EBMKCRABusinessNumberDeleteResponse(ErrorObj error, List<ApiMessages> responseStatus,
                                               MetaInfoObj metaInfo, String serverDatetime, String processingTime,
                                               ProgressObj progress, Boolean notSupportedClient, String provider, GetListResults result)
    {
        // Forwards the envelope values in declared order; several are Strings next to each other,
        // so misordered arguments still compile and end up in the wrong fields.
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
     * Has the same members as the add response's GetListResults but is a separate inner type, so a
     * value of one cannot stand in for the other, and Java code creating it needs an enclosing
     * response instance.
     */
    public class GetListResults extends ResponseResultObject
    {
        /**
         * Bound only under the exact key OutParametersColletion; changing the annotation's
         * spelling leaves this list null.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Boxed Boolean that stays null when Success is missing; unboxing it without a check
         * throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        public GetListResults(List<ExtendedPropertie> extendedPropertiesList,  List<OutParametersCollection> outParametersColletion,
                              List<RoleItem> roles,  FeeItem feeItem,  Boolean success,  String message,  List<GenericItem> items)
        {
            super(extendedPropertiesList);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Hands back the stored list itself, so changes to it show up in this result.
         */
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

        /**
         * Replaces the message without touching success; the two are kept consistent only by
         * whoever sets them.
         */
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

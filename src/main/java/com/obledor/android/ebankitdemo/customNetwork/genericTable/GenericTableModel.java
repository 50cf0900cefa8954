/*
 * Fetches one named generic table. getGenericTables wraps a GetGenericTableListener in the base
 * model callback, builds the MobileApiInterface from the NetworkService singleton, and runs
 * getGenericTable(tableType) through executeTask under the caller's component tag. On success the
 * listener also receives the requested table type, so one listener can tell apart replies for
 * several tables. The GenericTables enum maps constants to table keys.
 */
package com.obledor.android.ebankitdemo.customNetwork.genericTable;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.customNetwork.MobileApiInterface;

import retrofit2.Call;
import retrofit2.Response;

public class GenericTableModel extends BaseModel {

    public void getGenericTables(int componentTag, String tableType, final GetGenericTableListener genericTableListener) {

        // Copied into a final local so the anonymous callback can capture it and pass it back with
        // the result.
        final String type = tableType;

        BaseModelInterface callback = new BaseModelInterface<EBMKGetGenericTableItems>() {

            @Override
            public void onTaskSuccess(Call<EBMKGetGenericTableItems> call, Response<EBMKGetGenericTableItems> response) {
                // The type is the one captured when the request was made, not a value read from
                // the response.
                genericTableListener.onGetGenericTablesSuccess(componentTag, response.body(), type);
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj error) {
                genericTableListener.onGetGenericTablesFailed(componentTag, errorMessage, error);
            }
        };

        MobileApiInterface mobileApiInterface = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null);

        // The table key becomes the path segment: PAYROLL_SOURCE_DEDUCTION gives "RemittanceType",
        // so the request goes to private/ebmk/defaults/generic/table/items/RemittanceType.
        executeTask(componentTag, mobileApiInterface.getGenericTable(type), callback, EBMKGetGenericTableItems.class);
    }

    public enum GenericTables {
        /**
         * GenericTables : enumaration of generic tables names used on the platform
         */
        RECURRING_FREQUENCY_TABlE_ID("EBMKPaymentsFrequency"),
        RECURRING_RECURRENCE_TYPE_TABlE_ID("EBMKPaymentsRecurrenceType"),
        STOP_CHEQUES_REASONS_TABlE_ID("EBMKChequesStopReason"),
        STOP_AFT_REASONS_TABlE_ID("EBMKStopAFTReason"),
        AUTO_DEPOSIT_REGISTER_TYPE("EBMKAutodepositsRegisterType"),
        PAYROLL_SOURCE_DEDUCTION("RemittanceType"),
        TRANSFER_METHOD("EBMKInteracSearchTransferMethods");

        private String tableType;

        private GenericTables(String table) {
            this.tableType = table;
        }

        public String getTableType() {
            return tableType;
        }

        public void setTableType(String tableType) {
            this.tableType = tableType;
        }
    }


    public interface GetGenericTableListener {

        void onGetGenericTablesSuccess(int componentTag, EBMKGetGenericTableItems items, String tableType);

        /**
         * Unlike the success callback, failure receives no table type, only the tag, message and
         * error object.
         */
        void onGetGenericTablesFailed(int componentTag, String errorMessage, ErrorObj errorObj);
    }
}

/*
 * Turns the server's list of transaction configurations into one credential type for the model's
 * transactionId. It combines each matching item's credential fields with the matrix-card and SMS
 * access flags from ConfigData. onTaskSuccess walks the items in order, stops at the first match
 * that settles a type, then notifies the callback twice; failures go straight to the callback with
 * nothing computed. The ConfigData flags are read when the answer arrives, so their values at that
 * moment decide the result.
 */
package core;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback that resolves the credential type required by the model's transaction from the
 * transaction configuration response and notifies the model's listener.
 */

public final class TransactionConfigurationTaskHandler implements BaseModel.BaseModelInterface<ResponseAllTransactionConfiguration> {

    public final TransactionConfigurationModel model;

    public TransactionConfigurationTaskHandler(TransactionConfigurationModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        model.callback.onTransactionConfigurationFailed(tag, error);
    }

    /**
     * The listener is told twice, first with the resolved credential type id and then with the raw
     * response. An empty body, or no item matching the transaction, still counts as success with
     * UNKNOWN_AUTHENTICATION_TYPE.
     */
    @Override
    public void onTaskSuccess(Call<ResponseAllTransactionConfiguration> call, Response<ResponseAllTransactionConfiguration> m) {
        TransactionConfigurationModel.TransactionConfigurationCallback callback = model.callback;
        ResponseAllTransactionConfiguration response = m.body();
        // This default stands whenever no branch below assigns, including when the item list is
        // empty.
        CredentialType credentialType = CredentialType.UNKNOWN_AUTHENTICATION_TYPE;

        if (response != null) {
            List<TransactionConfigurationItem> items = response.getResult().getItems();

            // Only items whose contact transaction id equals the model's transactionId count. A
            // credential of "Ok", in any letter case, means no authentication is needed.
            for (TransactionConfigurationItem item : items) {
                // Items for other transactions are skipped: with transactionId 7 and items for
                // transactions 3 and 7, only the second is examined.
                if (model.transactionId == item.getContactTransactionID()) {
                    // A credential of "Ok" wins over any credential type the same item carries.
                    if (item.getCredential().equalsIgnoreCase("Ok")) {
                        credentialType = CredentialType.NOT_REQUIRED_AUTHENTICATION;
                        break;
                    }
                    // If neither matrix nor SMS access is enabled, the type stays unknown, but the
                    // search still stops here.
                    if (item.getCredentialType().equals("PositionsAndOTP")) {
                        // With both flags on this gives SMS_TOKEN_AND_MATRIX_CARD; with only the
                        // matrix flag, MATRIX_CARD; with only the SMS flag, OTP.
                        if (ConfigData.getAccessCodeTypeMatriz() && ConfigData.getAccessCodeTypeSms())
                            credentialType = CredentialType.SMS_TOKEN_AND_MATRIX_CARD;
                        else if (ConfigData.getAccessCodeTypeMatriz() && !ConfigData.getAccessCodeTypeSms())
                            credentialType = CredentialType.MATRIX_CARD;
                        else if (ConfigData.getAccessCodeTypeSms())
                            credentialType = CredentialType.OTP;
                        break;
                    } else if (item.getCredentialType().equals("Positions")) {
                        // without matrix card access the search goes on with the next item
                        if (ConfigData.getAccessCodeTypeMatriz()) {
                            credentialType = CredentialType.MATRIX_CARD;
                            break;
                        }
                    } else if (item.getCredentialType().equals("OTP")) {
                        // without SMS access the search goes on with the next item
                        if (ConfigData.getAccessCodeTypeSms()) {
                            // For two items of the same transaction, first "Positions" then "OTP",
                            // with matrix access off and SMS access on, the first is passed over
                            // and the second sets OTP.
                            credentialType = CredentialType.OTP;
                            break;
                        }
                    } else {
                        // Any other credential type ends the search. Every assignment above is
                        // followed by a break, so at this point the type is still unknown.
                        break;
                    }
                }
            }
        }

        // Both overloads of onTransactionConfigurationSuccess are called even for an empty body;
        // the credential type leaves here only as its getTypeId value.
        callback.onTransactionConfigurationSuccess(credentialType.getTypeId());
        model.callback.onTransactionConfigurationSuccess(m);
    }
}

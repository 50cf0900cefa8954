/*
 * Adapts NetworkService's callback so an implementation writes only serviceCall: the default
 * onApiInterface passes the BankingApi it receives straight on as a ServiceAPI.
 */
package core;

import com.obledor.android.core.model.network.NetworkService;

/**
 * A NetworkService callback that receives the built service as a ServiceAPI.
 */
public interface NetworkInterface extends NetworkService.ApiServiceCallback {

    void serviceCall(ServiceAPI serviceAPI);

    @Override
    default void onApiInterface(BankingApi service) {
        serviceCall(service);
    }
}

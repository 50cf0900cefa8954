/*
 * Relays the outcome of a corporate custom groups request to the callback held by its
 * CorporateGroupsRequest owner, with no checks of its own.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateCustomGroups;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards custom groups call results back to the owner callback listener.
 */
public final class CorporateCustomGroupsHandler implements BaseModel.BaseModelInterface<ResponseCorporateCustomGroups> {
	public final CorporateGroupsRequest owner;

	public CorporateCustomGroupsHandler(final CorporateGroupsRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.owner.callback.onGetCorporateCustomGroupsFailed(errorCode, error);
	}

	/**
	 * The whole Response is passed on without checking its body, so the listener has to handle a
	 * null body itself.
	 */
	@Override
	public void onTaskSuccess(final Call<ResponseCorporateCustomGroups> call, final Response<ResponseCorporateCustomGroups> response) {
		this.owner.callback.onGetCorporateCustomGroupsSuccess(response);
	}
}

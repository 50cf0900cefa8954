/*
 * Relays the result of a saving products image request to the listener of its SavingProductsModel
 * owner.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards saving products image callback result to product listener.
 */
public final class SavingProductsImageHandler implements BaseModel.BaseModelInterface<ResponseSavingProductsImage> {
	public final SavingProductsModel owner;

	public SavingProductsImageHandler(final SavingProductsModel owner) {
		this.owner = owner;
	}

	/**
	 * Failures reach onGetSavingProductsFailed with the code and error unchanged.
	 */
	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.owner.listener.onGetSavingProductsFailed(errorCode, error);
	}

	/**
	 * The image response is handed to onGetSavingProductsSuccess as a whole, without any check of
	 * its body.
	 */
	@Override
	public void onTaskSuccess(final Call<ResponseSavingProductsImage> call, final Response<ResponseSavingProductsImage> response) {
		this.owner.listener.onGetSavingProductsSuccess(response);
	}
}

/*
 * Requests the branch list over the network and reports the outcome through the BranchesCallback
 * given at construction. fetchBranches wraps the input's extended properties in an empty request
 * and merges the input's extra headers. Once the network service supplies its interface, it
 * creates the call and runs it under the input's component tag.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model responsible for getting Branches from network.
 */
public final class BranchesModel extends BaseModel {
	public final BranchesCallback callback;

	public BranchesModel(final BranchesCallback callback){
		this.callback = callback;
	}

	public void fetchBranches(final BaseInput entry){

		// Fully qualified because it names the top-level core.BranchesCallback class rather than
		// the nested interface of the same simple name; it receives this model as its owner.
		final BaseModelInterface<ResponseBranches> handler = new core.BranchesCallback(this);
		final RequestEmpty requestEmpty = new RequestEmpty(entry.getExtendedProperties());

		final HashMap <String, String> headers = mergeHeaders(null, entry.getCustomExtraHeaders());

		NetworkService.getInstance().createWithCallback(headers, true, networkServiceInterface -> {

			final Call<ResponseBranches> call = networkServiceInterface.getBranches(requestEmpty);
			executeTask(entry.getComponentTag(), call, handler);
		});
	}

	/**
	 * Callback contract for branches retrieval.
	 */
	public interface BranchesCallback{
		void onBranchesSuccess(Response<ResponseBranches> response);
		void onBranchesFailed(String errorCode, ErrorObj error);
	}
}

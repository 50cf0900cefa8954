/*
 * Matches the user's spoken words against a list of configured voice commands and turns the match
 * into a VoiceNavigationResult for the view. The work runs as a chain.
 * getVoiceNavigationResultObject stores the inputs and fetches current accounts. The accounts
 * callback stores them and fetches favourites. The favourites callback runs
 * voiceNavigationHandler, which reads all four list fields. The matched command's type, 0 to 4,
 * decides the result: types 1 and 2 search favourite names for spoken words, type 3 reads the
 * default account's balance, and type 4 carries a page id.
 */
package com.obledor.android.core.features.presenters.voiceNavigation;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.voiceNavigation.VoiceNavigationView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.VoiceNavigation.VoiceNavigationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.accounts.GenericAccount;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceCommand;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceNavigationResult;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.core.utils.LogUtils;

import core.CurrentAccountsModel;
import core.CustomerFavoritesModel;
import core.ResourcesHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class VoiceNavigationPresenter<T extends VoiceNavigationView> extends BasePresenter<T> implements CustomerFavoritesModel.FavoritesCallback, CurrentAccountsModel.CurrentAccountsCallback {

    private static final String TAG = "VoiceNavigationPresenter";
    /**
     * Set on each entry call. It keys both the loader checks and the BaseInput of both fetches.
     */
    private Integer componentTag;
    private ArrayList<String> userCommands;
    private ArrayList<VoiceCommand> voiceCommands;
    /**
     * Filled only by a successful favourites callback, just before the handler runs.
     */
    private ArrayList<Favourite> favourites;
    /**
     * Filled by the accounts callback before favourites are requested, so it is set by the time
     * the handler reads it.
     */
    private List<GenericAccount> customerProducts;

    public void getVoiceNavigationResultObject(VoiceNavigationInput voiceNavigationInput) {
        // A null input is reported with error code "5" before any loader or network call.
        if (voiceNavigationInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            String errMsgOrMoreInfo = ResourcesHelper.getContext().getString(R.string.error_invalid_presenter_input);
            getViewState().onVoiceNavigationServiceFailed(errMsgOrMoreInfo, errorObj);
            return;
        }
        componentTag = voiceNavigationInput.getComponentTag();
        // If either list is empty, the command is reported as invalid and nothing is fetched.
        if ((voiceNavigationInput.getUserCommands().isEmpty() || voiceNavigationInput.getVoiceCommands().isEmpty())) {
            getViewState().onVoiceNavigationInvalidCommand();
        } else {
            userCommands = voiceNavigationInput.getUserCommands();
            voiceCommands = voiceNavigationInput.getVoiceCommands();
            // Only accounts are requested here; favourites follow from the accounts success
            // callback.
            getCurrentAccounts();
        }
    }

    private void getCurrentAccounts() {
        CurrentAccountsModel customerProductsModel = new CurrentAccountsModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        customerProductsModel.getCurrentAccounts(new BaseInput(componentTag, null));
    }

    private void getFavorites() {
        CustomerFavoritesModel favoritesModel = new CustomerFavoritesModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        favoritesModel.getFavorites(true, new BaseInput(componentTag, null));
    }

    // The first voice command matching a user command decides; an unknown type yields no command
    private VoiceCommand selectedVoiceCommand() {
        // The outer loop runs over the user's words, so word order sets priority. With words
        // ["pay","balance"], where "pay" is in a type 1 command and "balance" in a type 3 command,
        // the type 1 command is chosen. contains compares whole list elements, not substrings.
        for (String userCommand : userCommands) {
            for (int i = 0; i < voiceCommands.size(); i++) {
                if (voiceCommands.get(i).getVoiceCommands().contains(userCommand)) {
                    switch (voiceCommands.get(i).getType()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            return voiceCommands.get(i);
                        default:
                            return null;
                    }
                }
            }
        }
        return null;
    }

    private void voiceNavigationHandler() {
        ArrayList<Favourite> selectedFavourites = new ArrayList<>();
        VoiceNavigationResult navigationResult;
        VoiceCommand selectedCommand = selectedVoiceCommand();
        if (selectedCommand != null) {
            switch (selectedCommand.getType()) {
                case 0:
                    navigationResult = new VoiceNavigationResult(null, null, null, 0, null);
                    getViewState().onVoiceNavigationSuccess(navigationResult);
                    break;
                case 1:
                    navigationResult = new VoiceNavigationResult(null, null, null, 1, null);
                    // Every word is tried as an integer. A word that does not parse is logged and
                    // leaves the previous value, so the last numeric word wins. With
                    // ["send","50","john"], the amount is 50.
                    int amount = 0;
                    for (String command : userCommands) {
                        try {
                            amount = Integer.parseInt(command);
                        } catch (NumberFormatException ex) {
                            LogUtils.e(TAG, ex.getMessage());
                        }
                        // A favourite matches when its lowercased name contains the spoken word.
                        // The word itself is not lowercased. A favourite matched by several words
                        // is added once per word.
                        for (Favourite favourite : favourites) {
                            if (favourite.getName().toLowerCase().contains(command)) {
                                selectedFavourites.add(favourite);
                            }
                        }
                    }
                    // Zero or a negative number leaves the amount unset.
                    if (amount > 0) {
                        navigationResult.setAmount(String.valueOf(amount));
                    }
                    // The list, which may be empty, is attached whenever the customer has any
                    // favourites. Unlike type 2, no match is required.
                    if (!favourites.isEmpty()) {
                        navigationResult.setFavourites(selectedFavourites);
                    }
                    getViewState().onVoiceNavigationSuccess(navigationResult);
                    break;
                case 2:
                    navigationResult = new VoiceNavigationResult(null, null, null, 2, null);
                    for (String command : userCommands) {
                        for (Favourite favourite : favourites) {
                            if (favourite.getName().toLowerCase().contains(command)) {
                                selectedFavourites.add(favourite);
                            }
                        }
                    }
                    // Type 2 needs at least one matching favourite; otherwise the view gets the
                    // invalid-favourite callback.
                    if (!selectedFavourites.isEmpty()) {
                        navigationResult.setFavourites(selectedFavourites);
                        getViewState().onVoiceNavigationSuccess(navigationResult);
                    } else {
                        getViewState().onVoiceNavigationInvalidFavourite();
                    }
                    break;
                case 3:
                    navigationResult = new VoiceNavigationResult(null, null, null, 3, null);
                    // Only accounts flagged as default are used. If several are flagged, the last
                    // one's balance and currency stay.
                    for (GenericAccount account : customerProducts) {
                        if (account.getDefault()) {
                            navigationResult.setAmount(account.getBalance());
                            navigationResult.setCurrency(account.getCurrency());
                        }
                    }
                    // A null amount means no default account was found, or the default account had
                    // a null balance.
                    if (navigationResult.getAmount() == null) {
                        getViewState().onVoiceNavigationNoMainAccount();
                    } else {
                        getViewState().onVoiceNavigationSuccess(navigationResult);
                    }
                    break;
                case 4:
                    navigationResult = new VoiceNavigationResult(null, null, null, 4, null);
                    // The page id comes from the matched command itself, not from any fetched
                    // data.
                    navigationResult.setPageId(selectedCommand.getPageID());
                    getViewState().onVoiceNavigationSuccess(navigationResult);
                    break;
                default:
                    getViewState().onVoiceNavigationInvalidCommand();
                    break;
            }
        } else {
            getViewState().onVoiceNavigationInvalidCommand();
        }
    }

    public void cleanCacheCurrentAccounts() {
        // This drops the cached response stored under the current-accounts path.
        NetworkService.cleanResponseFromCache("private/currentAccount/currentAccounts");
    }

    public void cleanCacheCustomerFavorites() {
        NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
    }

    @Override
    public void onFavoritesSuccess(Response<ResponseCustomerFavorites> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // If the result or its items are null, the chain stops with no view callback after the
        // loader is hidden.
        if (response != null && response.body().getResult() != null && response.body().getResult().getItems() != null) {
            favourites = response.body().getResult().getItems();
            voiceNavigationHandler();
        }
    }

    @Override
    public void onFavoritesFailed(String errMsgOrMoreInfo, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A favourites failure and an accounts failure reach the view through the same method.
        getViewState().onVoiceNavigationServiceFailed(errMsgOrMoreInfo, error);
    }

    @Override
    public void onGetCurrentAccountsSuccess(Response<ResponseGenericAccounts> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // If no accounts are returned, favourites are never requested and the view gets no result.
        if (response != null && response.body().getResult() != null && response.body().getResult().getGenericAccount() != null) {
            customerProducts = response.body().getResult().getGenericAccount();
            getFavorites();
        }
    }

    @Override
    public void onGetCurrentAccountsFailed(String errMsgOrMoreInfo, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onVoiceNavigationServiceFailed(errMsgOrMoreInfo, error);
    }
}

/*
 * Builds the quick actions offered to the user from customer favourites plus optional extra
 * actions. It keeps the user's selection in a data cache under "dataCacheQuickActionsList".
 * getQuickActions starts two asynchronous loads: the cached selection through
 * SelectedQuickActionsConsumer and the favourites through CustomerFavoritesModel. Each callback
 * sets its own flag, and validateQuickActions publishes both lists to the view only when both
 * flags are set. updateQuickAction adds or removes one action and writes the whole selection back
 * to the cache. The selection lives in a static field shared by every presenter instance.
 */
package com.obledor.android.core.features.presenters.quickActions;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.quickActions.QuickActionsView;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.google.gson.Gson;

import core.CustomerFavoritesModel;
import core.QuickActionListTypeToken;
import core.QuickActionsModel;
import core.QuickActionsResultConsumer;
import core.SelectedQuickActionsConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class QuickActionsPresenter<T extends QuickActionsView> extends BasePresenter<T> implements QuickActionsModel.QuickActionsModelCallback, CustomerFavoritesModel.FavoritesCallback {


    /**
     * Enforced only when adding a single action; setSelectedQuickActions stores a list of any
     * size.
     */
    private static final int quickActionsMax = 4;
    private final String TAG = "QuickActionsPresenter";
    /**
     * Static, so a selection loaded or changed by one presenter is seen by every other instance.
     */
    private static ArrayList<QuickAction> selectedQuickActions;
    private ArrayList<QuickAction> extraQuickActions = null;
    private QuickActionsModel quickActionsModel;
    private CustomerFavoritesModel favoritesModel;
    private ArrayList<QuickAction> allQuickActions;
    /**
     * Together with allQuickActionsGenerated, gates publishing. Neither flag is reset in this
     * class, so after the first complete round each later callback publishes immediately.
     */
    private boolean selectedQuickActionsReceived = false;
    private boolean allQuickActionsGenerated = false;
    private boolean makeValidateQuickActions = true;

    /**
     * Favourites come first in the list and extra actions after them. A favourite whose id is not
     * a decimal integer makes Integer.parseInt throw NumberFormatException.
     */
    private void generateAllQuickActions(ArrayList<Favourite> favorites) {

        allQuickActions = new ArrayList<>();

        if (favorites != null) {
            for (Favourite favorite : favorites) {
                QuickAction newQuickAction = new QuickAction(Integer.parseInt(favorite.getiD()), favorite.getName(), false, favorite);
                allQuickActions.add(newQuickAction);
            }
        }

        if (extraQuickActions != null) {
            for (QuickAction quickAction : extraQuickActions) {
                allQuickActions.add(quickAction);
            }
        }

        allQuickActionsGenerated = true;

        // Publishes only if the cached selection has already arrived; otherwise the selection
        // callback will publish later.
        validateQuickActions();
    }

    private void validateQuickActions() {
        ArrayList<QuickAction> removeSelectedQuickActions = new ArrayList<>();

        if (allQuickActionsGenerated && selectedQuickActionsReceived) {

            if (allQuickActions != null && selectedQuickActions != null) {
                // Matching is by id. For selected ids [3, 9] and available ids [3, 5], action 3 is
                // marked active and 9 is dropped from the in-memory selection.
                for (QuickAction selectedQuickAction : selectedQuickActions) {
                    boolean quickActionfound = false;
                    for (QuickAction quickAction : allQuickActions) {
                        if (selectedQuickAction.getQuickActionId().equals(quickAction.getQuickActionId())) {
                            quickAction.setQuickActionState(true);
                            quickActionfound = true;
                        }
                    }
                    if (!quickActionfound) {
                        removeSelectedQuickActions.add(selectedQuickAction);
                    }
                }
            }

            // Removal happens after the loops because removing from selectedQuickActions while
            // iterating over it would throw ConcurrentModificationException.
            if (removeSelectedQuickActions.size() > 0) {
                for (QuickAction quickAction :
                        removeSelectedQuickActions) {
                    selectedQuickActions.remove(quickAction);
                }
            }

            getViewState().onGetAllQuickActions(allQuickActions);
            getViewState().onGetSelectedQuickActions(selectedQuickActions);

        }
    }

    private void addQuickAction(QuickAction quickAction) {

        // Serialising with Gson acts as a check that the action can be stored. If it throws,
        // nothing in the selection changes.
        quickActionsModel = new QuickActionsModel(QuickActionsPresenter.this);
        try {
            new Gson().toJson(quickAction);
        } catch (Exception e) {
            getViewState().onUpdateQuickActionResult(false, "The QuickAction object must be serializable.");
            return;
        }

        // With no selection yet, the action starts a new list, which is cached like any other.
        if (selectedQuickActions == null) {
            selectedQuickActions = new ArrayList<>();
            selectedQuickActions.add(quickAction);
        } else if (selectedQuickActions.size() < quickActionsMax) {
            selectedQuickActions.add(quickAction);
        } else {
            getViewState().onUpdateQuickActionResult(false, "The maximum number of quick actions is: " + quickActionsMax);
            return;
        }

        DataCacheData.storeObjectAsync("dataCacheQuickActionsList", selectedQuickActions == null ? new ArrayList<QuickAction>() : selectedQuickActions)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new QuickActionsResultConsumer(quickActionsModel));

        // Success is reported right away, without waiting for the asynchronous store to finish.
        getViewState().onUpdateQuickActionResult(true, "Quick action add.");
    }

    private void removeQuickAction(QuickAction quickAction) {

        quickActionsModel = new QuickActionsModel(QuickActionsPresenter.this);
        try {
            new Gson().toJson(quickAction);
        } catch (Exception e) {
            getViewState().onUpdateQuickActionResult(false, "The QuickAction object must be serializable.");
            return;
        }

        // Removing needs a loaded, non-empty selection, which the getQuickActions methods provide.
        if (selectedQuickActions == null || selectedQuickActions.size() == 0) {
            getViewState().onUpdateQuickActionResult(false, "The are no quick actions stored or initialized to be removed. You must use getQuickActions(Context context, String customerNumber) before you can remove Quick Actions.");
            return;
        }

        QuickAction QuickActionToRemove = null;
        boolean quickActionfound = false;
        // Matching is by id, so the caller may pass a different instance than the stored one; only
        // the first match is removed.
        for (QuickAction storedQuickAction : selectedQuickActions) {
            if (storedQuickAction.getQuickActionId().equals(quickAction.getQuickActionId())) {
                QuickActionToRemove = storedQuickAction;
                quickActionfound = true;
                break;
            }
        }

        if (quickActionfound) {
            selectedQuickActions.remove(QuickActionToRemove);
            DataCacheData.storeObjectAsync("dataCacheQuickActionsList", selectedQuickActions == null ? new ArrayList<QuickAction>() : selectedQuickActions)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new QuickActionsResultConsumer(quickActionsModel));

            getViewState().onUpdateQuickActionResult(true, "Quick action removed.");
            return;
        }

        getViewState().onUpdateQuickActionResult(false, "Quick action not found. Nothing was removed.");
    }

    /**
     * Loads only the cached selection, not favourites. The view therefore gets lists only if an
     * earlier favourites load has already built allQuickActions.
     */
    public void getEnabledQuickActions(Integer componentTag) {
        makeValidateQuickActions = true;
        quickActionsModel = new QuickActionsModel(QuickActionsPresenter.this);
        favoritesModel = new CustomerFavoritesModel(QuickActionsPresenter.this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        DataCacheData.isCacheRead = false;
        // defaultIfEmpty turns a missing cache entry into an empty list, so the consumer still
        // receives a value. Reading runs on a computation thread and the result is delivered on
        // the main thread.
        DataCacheData.observeCallable(DataCacheData.loadObjectCallable("dataCacheQuickActionsList", new QuickActionListTypeToken().getType()))
                .defaultIfEmpty(new ArrayList<QuickAction>())
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelectedQuickActionsConsumer(quickActionsModel));
    }

    public void getQuickActions(Integer componentTag) {
        makeValidateQuickActions = true;
        quickActionsModel = new QuickActionsModel(QuickActionsPresenter.this);
        favoritesModel = new CustomerFavoritesModel(QuickActionsPresenter.this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        DataCacheData.isCacheRead = false;
        DataCacheData.observeCallable(DataCacheData.loadObjectCallable("dataCacheQuickActionsList", new QuickActionListTypeToken().getType()))
                .defaultIfEmpty(new ArrayList<QuickAction>())
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelectedQuickActionsConsumer(quickActionsModel));

        // The favourites load runs alongside the cache read; validateQuickActions waits for both,
        // whichever finishes first.
        BaseInput input = new BaseInput(componentTag, null);
        favoritesModel.loadFavorites(true, input);
    }

    public void getQuickActions(Integer componentTag,ArrayList<QuickAction> extraQuickActions) {
        makeValidateQuickActions = true;
        // The extras stay in the field, so a later call to the one-argument getQuickActions still
        // appends them.
        this.extraQuickActions = extraQuickActions;
        quickActionsModel = new QuickActionsModel(QuickActionsPresenter.this);
        favoritesModel = new CustomerFavoritesModel(QuickActionsPresenter.this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        DataCacheData.isCacheRead = false;
        DataCacheData.observeCallable(DataCacheData.loadObjectCallable("dataCacheQuickActionsList", new QuickActionListTypeToken().getType()))
                .defaultIfEmpty(new ArrayList<QuickAction>())
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelectedQuickActionsConsumer(quickActionsModel));

        BaseInput input = new BaseInput(componentTag, null);
        favoritesModel.loadFavorites(true, input);
    }

    /**
     * Replaces the whole stored list, storing an empty list for null. It does not change the
     * static in-memory selection.
     */
    public void setSelectedQuickActions(ArrayList<QuickAction> quickActionsList) {
        quickActionsModel = new QuickActionsModel(QuickActionsPresenter.this);
        try {
            new Gson().toJson(quickActionsList);
            DataCacheData.storeObjectAsync("dataCacheQuickActionsList", quickActionsList == null ? new ArrayList<QuickAction>() : quickActionsList)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new QuickActionsResultConsumer(quickActionsModel));
        } catch (Exception e) {
            getViewState().onSetQuickActionsListResult(false, "The QuickAction object must be serializable.");
        }
    }

    public void updateQuickAction(QuickAction quickAction) {

        // The action's own state chooses the operation: true adds it to the selection, false
        // removes it.
        if (quickAction.getQuickActionState()) {
            addQuickAction(quickAction);
        } else {
            removeQuickAction(quickAction);
        }
    }

    public void cleanCacheCustomerFavorites() {
        NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
    }

    @Override
    public void onFavoritesFailed(String message, ErrorObj errorObj) {
        // A favourites failure still builds the list from the extra actions alone, so the view
        // receives lists once the selection is known.
        generateAllQuickActions(null);
    }

    @Override
    public void onFavoritesSuccess(Response<ResponseCustomerFavorites> responseCustomerFavorites) {

        // With a null response, body or result nothing is generated, and the generated flag keeps
        // its earlier value.
        if (responseCustomerFavorites != null && responseCustomerFavorites.body() != null && responseCustomerFavorites.body().getResult() != null) {
            generateAllQuickActions(responseCustomerFavorites.body().getResult().getItems());
        }
    }

    public void onGetSelectedQuickActionsFailed() {
        // The view receives null rather than an empty list when the cached selection cannot be
        // read.
        getViewState().onGetSelectedQuickActions(null);
    }

    @Override
    public void onGetSelectedQuickActionsSuccess(ArrayList<QuickAction> selectedQuickActions) {

        // Overwrites the selection shared by all presenter instances.
        QuickActionsPresenter.selectedQuickActions = selectedQuickActions;
        selectedQuickActionsReceived = true;

        if (makeValidateQuickActions) {
            validateQuickActions();
        }
    }

    @Override
    public void onSetSelectedQuickActionsResult(boolean result) {
        // The store result is passed on with an empty message.
        getViewState().onSetQuickActionsListResult(result, "");
    }
}

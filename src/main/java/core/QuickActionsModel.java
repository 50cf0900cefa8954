/*
 * Holds no request logic; it keeps a listener for the two quick-action results, the selected list
 * read back and the boolean outcome of storing it.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;

import java.util.ArrayList;

/**
 * Holds the listener that hears the quick actions kept on the device: the ones read back
 * (SelectedQuickActionsConsumer) and the result of storing them (QuickActionsResultConsumer).
 */
public final class QuickActionsModel extends BaseModel {

    public final QuickActionsModelCallback quickActionsListener;
    public final QuickActionsModelCallback selectedQuickActionsListener;

    /**
     * Both fields receive the same object, so reading and storing quick actions always report to
     * one listener.
     */
    public QuickActionsModel(QuickActionsModelCallback listener) {
        this.quickActionsListener = listener;
        this.selectedQuickActionsListener = listener;
    }

    public interface QuickActionsModelCallback {
        void onGetSelectedQuickActionsSuccess(ArrayList<QuickAction> selectedQuickActions);

        void onSetSelectedQuickActionsResult(boolean result);
    }
}

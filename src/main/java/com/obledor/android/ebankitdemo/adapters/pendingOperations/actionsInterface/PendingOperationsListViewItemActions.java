/*
 * Implemented by the screen that owns the list. The row's adapter calls one of the two methods
 * with the Operation of the touched row.
 */
package com.obledor.android.ebankitdemo.adapters.pendingOperations.actionsInterface;

import com.obledor.android.core.model.network.objects.operations.Operation;

/**
 * Hears what the user does with a pending operation of a list: open it, or take the action at the
 * row's end.
 */
public interface PendingOperationsListViewItemActions {
    void itemSelected(Operation operation);

    void itemSelectedEndAction(Operation operation);
}

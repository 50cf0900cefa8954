/*
 * RxJava consumer that hands a Boolean completion result to the selected quick actions listener of
 * its QuickActionsModel.
 */
package core;

import io.reactivex.rxjava3.functions.Consumer;

public final class QuickActionsResultConsumer implements Consumer<Boolean> {

    public final QuickActionsModel model;

    public QuickActionsResultConsumer(QuickActionsModel model) {
        this.model = model;
    }

    @Override
    public void accept(Boolean isCompleted) {
        model.selectedQuickActionsListener.onSetSelectedQuickActionsResult(isCompleted);
    }
}

/*
 * An RxJava consumer that casts each emitted value to a raw ArrayList and hands it to
 * QuickActionsModel's quickActionsListener as the selected quick actions.
 */
package core;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class SelectedQuickActionsConsumer implements Consumer<Object> {
  public final QuickActionsModel model;

  public SelectedQuickActionsConsumer(QuickActionsModel model) {
    this.model = model;
  }

  @Override
  public void accept(Object o) {
    // An emission that is not an ArrayList throws ClassCastException here, before the listener is
    // called.
    ArrayList quickActions = (ArrayList) o;
    model.quickActionsListener.onGetSelectedQuickActionsSuccess(quickActions);
  }
}

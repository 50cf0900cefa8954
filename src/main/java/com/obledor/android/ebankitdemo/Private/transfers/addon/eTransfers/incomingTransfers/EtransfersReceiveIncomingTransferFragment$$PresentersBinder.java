/*
 * Tells Moxy which presenters the incoming-transfer fragment holds, including those declared by
 * BaseFragment. Each nested PresenterField pairs a field name with a presenter class. Its
 * providePresenter builds a new presenter, and its bind writes that presenter into the fragment's
 * field. getPresenterFields lists this fragment's two fields first, then appends the parent's.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import com.obledor.android.addons.etransfers.presenters.etransfers.incomingTransfers.EtransfersIncomingTransfersPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class EtransfersReceiveIncomingTransferFragment$$PresentersBinder extends PresenterBinder<EtransfersReceiveIncomingTransferFragment> {
  @Override
  public List<PresenterField<? super EtransfersReceiveIncomingTransferFragment>> getPresenterFields(
      ) {
    // The capacity of 2 covers only this class's own fields; the list grows when the parent's
    // fields are appended below.
    List<PresenterField<? super EtransfersReceiveIncomingTransferFragment>> presenters = new ArrayList<>(2);

    presenters.add(new ContentPresenterBinder());
    presenters.add(new IncomingTransfersPresenterBinder());
    // The parent binder's fields are appended, so presenters injected in BaseFragment are bound as
    // well.
    presenters.addAll(new com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  /**
   * {@link EtransfersReceiveIncomingTransferFragment#incomingTransfersPresenter}
   */
  public class IncomingTransfersPresenterBinder extends PresenterField<EtransfersReceiveIncomingTransferFragment> {
    public IncomingTransfersPresenterBinder() {
      super("incomingTransfersPresenter", null, EtransfersIncomingTransfersPresenter.class);
    }

    @Override
    public void bind(EtransfersReceiveIncomingTransferFragment target, MvpPresenter presenter) {
      // This assigns straight into the fragment field, so the field must stay non-private and must
      // be in the same package as this binder.
      target.incomingTransfersPresenter = (EtransfersIncomingTransfersPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(EtransfersReceiveIncomingTransferFragment target) {
      // A new presenter is built each time with nothing read from the target, so the presenter
      // holds no state taken from the fragment.
      return new EtransfersIncomingTransfersPresenter();
    }
  }

  /**
   * {@link EtransfersReceiveIncomingTransferFragment#contentPresenter}
   */
  public class ContentPresenterBinder extends PresenterField<EtransfersReceiveIncomingTransferFragment> {
    public ContentPresenterBinder() {
      super("contentPresenter", null, ContentPresenter.class);
    }

    @Override
    public void bind(EtransfersReceiveIncomingTransferFragment target, MvpPresenter presenter) {
      // Uses the raw ContentPresenter type, which matches the raw field declared on the fragment.
      target.contentPresenter = (ContentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(EtransfersReceiveIncomingTransferFragment target) {
      return new ContentPresenter<>();
    }
  }
}

/*
 * Tells the Moxy library which presenters SendMoneyStep1Fragment uses and how to create and attach
 * them. getPresenterFields returns one PresenterField for each presenter field of the fragment,
 * followed by the fields reported for BaseFragment, so inherited presenters are set up along with
 * the subclass's own. Each inner binder names its field, builds a fresh presenter in
 * providePresenter and, in bind, assigns the instance Moxy hands back to the matching fragment
 * field. These fragment fields must stay reachable from this package, since bind writes them
 * directly.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.sendMoney;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

public class SendMoneyStep1Fragment$$PresentersBinder extends moxy.PresenterBinder<SendMoneyStep1Fragment> {
  @Override
  public List<moxy.presenter.PresenterField<? super SendMoneyStep1Fragment>> getPresenterFields() {
    // A capacity of 5 covers the fragment's own binders; addAll below grows the list as needed for
    // the BaseFragment entries.
    List<moxy.presenter.PresenterField<? super SendMoneyStep1Fragment>> presenters = new ArrayList<>(5);
    presenters.add(new ContentPresenterBinder());
    presenters.add(new EbmkInteracETransfersGetTransferOptionsPresenterBinder());
    presenters.add(new ScheduleComponentPresenterBinder());
    presenters.add(new CorporateGroupsPresenterBinder());
    presenters.add(new ProductsPresenterBinder());
    // Base-class fields come last, so the list holds the five fragment presenters first and then
    // whatever BaseFragment$$PresentersBinder reports.
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  public class ContentPresenterBinder extends moxy.presenter.PresenterField<SendMoneyStep1Fragment> {
    public ContentPresenterBinder() {
      // The first argument is the tag Moxy uses to key this presenter and matches the field name;
      // null leaves the presenter id unset.
      super("contentPresenter", null, ContentPresenter.class);
    }

    @Override
    public void bind(SendMoneyStep1Fragment target, moxy.MvpPresenter presenter) {
      // The cast assumes Moxy passes back an instance of the class given to super; a presenter of
      // another type would throw ClassCastException here.
      target.contentPresenter = (ContentPresenter) presenter;
    }

    @Override
    public moxy.MvpPresenter<?> providePresenter(SendMoneyStep1Fragment target) {
      // Creates a new presenter with no arguments and does not read the target fragment, so every
      // presenter made here starts in the same state.
      return new ContentPresenter<>();
    }
  }

  public class EbmkInteracETransfersGetTransferOptionsPresenterBinder extends moxy.presenter.PresenterField<SendMoneyStep1Fragment> {
    public EbmkInteracETransfersGetTransferOptionsPresenterBinder() {
      // Follows the same pattern as ContentPresenterBinder, with the tag again equal to the field
      // name written in bind.
      super("ebmkInteracETransfersGetTransferOptionsPresenter", null, EBMKInteracETransfersGetTransferOptionsPresenter.class);
    }

    @Override
    public void bind(SendMoneyStep1Fragment target, moxy.MvpPresenter presenter) {
      target.ebmkInteracETransfersGetTransferOptionsPresenter = (EBMKInteracETransfersGetTransferOptionsPresenter) presenter;
    }

    @Override
    public moxy.MvpPresenter<?> providePresenter(SendMoneyStep1Fragment target) {
      return new EBMKInteracETransfersGetTransferOptionsPresenter();
    }
  }

  public class ScheduleComponentPresenterBinder extends moxy.presenter.PresenterField<SendMoneyStep1Fragment> {
    public ScheduleComponentPresenterBinder() {
      super("scheduleComponentPresenter", null, ScheduleComponentPresenter.class);
    }

    @Override
    public void bind(SendMoneyStep1Fragment target, moxy.MvpPresenter presenter) {
      target.scheduleComponentPresenter = (ScheduleComponentPresenter) presenter;
    }

    @Override
    public moxy.MvpPresenter<?> providePresenter(SendMoneyStep1Fragment target) {
      return new ScheduleComponentPresenter();
    }
  }

  public class CorporateGroupsPresenterBinder extends moxy.presenter.PresenterField<SendMoneyStep1Fragment> {
    public CorporateGroupsPresenterBinder() {
      super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
    }

    @Override
    public void bind(SendMoneyStep1Fragment target, moxy.MvpPresenter presenter) {
      target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
    }

    @Override
    public moxy.MvpPresenter<?> providePresenter(SendMoneyStep1Fragment target) {
      return new CorporateGroupsPresenter<>();
    }
  }

  public class ProductsPresenterBinder extends moxy.presenter.PresenterField<SendMoneyStep1Fragment> {
    public ProductsPresenterBinder() {
      super("productsPresenter", null, ProductsPresenter.class);
    }

    @Override
    public void bind(SendMoneyStep1Fragment target, moxy.MvpPresenter presenter) {
      target.productsPresenter = (ProductsPresenter) presenter;
    }

    @Override
    public moxy.MvpPresenter<?> providePresenter(SendMoneyStep1Fragment target) {
      return new ProductsPresenter<>();
    }
  }
}

/*
 * Tells Moxy which presenters CRAPaymentsManager holds and how to fill them. getPresenterFields
 * lists seven PresenterField entries, one per presenter field, then appends the entries from
 * BaseTransactionManagerFragment's binder so that presenters declared higher in the hierarchy are
 * bound too. Each nested binder pairs a tag string with a presenter class. providePresenter
 * creates a new presenter, and bind casts the presenter Moxy hands back into the matching field of
 * the target. The field names written by bind must stay in step with the fields declared on
 * CRAPaymentsManager.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import com.obledor.android.addons.crapayments.presenters.craPayments.CRAPaymentsPresenter;
import com.obledor.android.addons.crapayments.presenters.craPayments.CRAPaymentsUpdatePresenter;
import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditPresenter;
import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRAPaymentGstHst34FileAndPayPresenter;
import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRAPaymentGstHst34FileOnlyPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CRAPaymentsManager$$PresentersBinder extends PresenterBinder<CRAPaymentsManager> {

    @Override
    public List<PresenterField<? super CRAPaymentsManager>> getPresenterFields() {
        // The 7 is only the starting capacity for this class's own seven entries; the parent
        // entries added below grow the list past it, so the number affects allocation and not
        // which presenters are bound.
        List<PresenterField<? super CRAPaymentsManager>> presenters = new ArrayList<>(7);

        // Entries go in the order added, so this class's own presenters come before the inherited
        // ones appended afterwards.
        presenters.add(new GenericTablePresenterBinder());
        presenters.add(new CraPaymentsPresenterBinder());
        presenters.add(new CraPaymentsUpdatePresenterBinder());
        presenters.add(new EbmkcraPaymentGstHst34FileAndPayPresenterBinder());
        presenters.add(new EbmkcraPaymentGstHst34FileAndPayEditPresenterBinder());
        presenters.add(new CoreDatePresenterBinder());
        presenters.add(new EbmkcraPaymentGstHst34FileOnlyPresenterBinder());

        // Appending the parent binder's fields lets presenters declared on
        // BaseTransactionManagerFragment be created and bound for a CRAPaymentsManager as well;
        // without this line those inherited fields would be left unset.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }


    /**
     * Same three-part shape as every nested binder below: the constructor names the tag and class,
     * bind stores the presenter, and providePresenter makes a new one.
     */
    public class GenericTablePresenterBinder extends PresenterField<CRAPaymentsManager> {
        public GenericTablePresenterBinder() {
            // The tag string equals the name of the field that bind assigns, and the class passed
            // here must match the cast in bind.
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(CRAPaymentsManager target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of any other class arrives, which
            // is why the class given to super above has to agree with it.
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPaymentsManager target) {
            // The target argument is not used; each call returns a fresh presenter built with no
            // arguments.
            return new GenericTablePresenter();
        }
    }

    public class CraPaymentsPresenterBinder extends PresenterField<CRAPaymentsManager> {
        public CraPaymentsPresenterBinder() {
            super("craPaymentsPresenter", null, CRAPaymentsPresenter.class);
        }

        @Override
        public void bind(CRAPaymentsManager target, MvpPresenter presenter) {
            target.craPaymentsPresenter = (CRAPaymentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPaymentsManager target) {
            return new CRAPaymentsPresenter();
        }
    }

    /**
     * Binds the update presenter into its own field, separate from the craPaymentsPresenter bound
     * above.
     */
    public class CraPaymentsUpdatePresenterBinder extends PresenterField<CRAPaymentsManager> {
        public CraPaymentsUpdatePresenterBinder() {
            super("craPaymentsUpdatePresenter", null, CRAPaymentsUpdatePresenter.class);
        }

        @Override
        public void bind(CRAPaymentsManager target, MvpPresenter presenter) {
            target.craPaymentsUpdatePresenter = (CRAPaymentsUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPaymentsManager target) {
            return new CRAPaymentsUpdatePresenter();
        }
    }

    /**
     * The file-and-pay, file-and-pay edit and file-only binders below each fill a distinct field,
     * so all three presenters can exist on the same target at once.
     */
    public class EbmkcraPaymentGstHst34FileAndPayPresenterBinder extends PresenterField<CRAPaymentsManager> {
        public EbmkcraPaymentGstHst34FileAndPayPresenterBinder() {
            super("ebmkcraPaymentGstHst34FileAndPayPresenter", null, EBMKCRAPaymentGstHst34FileAndPayPresenter.class);
        }

        @Override
        public void bind(CRAPaymentsManager target, MvpPresenter presenter) {
            target.ebmkcraPaymentGstHst34FileAndPayPresenter = (EBMKCRAPaymentGstHst34FileAndPayPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPaymentsManager target) {
            return new EBMKCRAPaymentGstHst34FileAndPayPresenter();
        }
    }

    public class EbmkcraPaymentGstHst34FileAndPayEditPresenterBinder extends PresenterField<CRAPaymentsManager> {
        public EbmkcraPaymentGstHst34FileAndPayEditPresenterBinder() {
            super("ebmkcraPaymentGstHst34FileAndPayEditPresenter", null, EBMKCRAPaymentGstHst34FileAndPayEditPresenter.class);
        }

        @Override
        public void bind(CRAPaymentsManager target, MvpPresenter presenter) {
            target.ebmkcraPaymentGstHst34FileAndPayEditPresenter = (EBMKCRAPaymentGstHst34FileAndPayEditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPaymentsManager target) {
            return new EBMKCRAPaymentGstHst34FileAndPayEditPresenter();
        }
    }

    /**
     * Binds the CoreDatePresenter under the tag coreDatePresenter, which is also the field it
     * writes.
     */
    public class CoreDatePresenterBinder extends PresenterField<CRAPaymentsManager> {
        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        @Override
        public void bind(CRAPaymentsManager target, MvpPresenter presenter) {
            target.coreDatePresenter = (CoreDatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPaymentsManager target) {
            return new CoreDatePresenter();
        }
    }

    public class EbmkcraPaymentGstHst34FileOnlyPresenterBinder extends PresenterField<CRAPaymentsManager> {
        public EbmkcraPaymentGstHst34FileOnlyPresenterBinder() {
            super("ebmkcraPaymentGstHst34FileOnlyPresenter", null, EBMKCRAPaymentGstHst34FileOnlyPresenter.class);
        }

        @Override
        public void bind(CRAPaymentsManager target, MvpPresenter presenter) {
            target.ebmkcraPaymentGstHst34FileOnlyPresenter = (EBMKCRAPaymentGstHst34FileOnlyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPaymentsManager target) {
            return new EBMKCRAPaymentGstHst34FileOnlyPresenter();
        }
    }

}

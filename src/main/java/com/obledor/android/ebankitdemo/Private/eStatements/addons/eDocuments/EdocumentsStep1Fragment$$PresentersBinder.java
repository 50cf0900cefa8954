/*
 * Connects the eDocuments step-one fragment's eight @InjectPresenter fields to Moxy, and adds the
 * fields inherited from BaseFragment. getPresenterFields returns one PresenterField per field,
 * each keyed by the field's name. For each field, Moxy calls providePresenter to build a new
 * presenter when it needs one, then calls bind to store that presenter in the fragment field. The
 * fragment's presenter fields must therefore be package-visible and non-final, so these nested
 * classes can assign them directly.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eDocuments;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsPresenter;
import com.obledor.android.addons.estatements.presenters.EBMKEStatementsFilesExportPresenter;
import com.obledor.android.addons.estatements.presenters.EBMKEStatementsListPresenter;
import com.obledor.android.addons.estatements.presenters.EDocumentTypesListPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.entities.EntitiesPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.entities.EntitiesView;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

// Generated code from Moxy. Do not modify!
public class EdocumentsStep1Fragment$$PresentersBinder extends moxy.PresenterBinder<EdocumentsStep1Fragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super EdocumentsStep1Fragment>> getPresenterFields() {
        // The initial capacity of 8 matches the eight binders added just below; the inherited
        // fields appended afterwards simply grow the list.
        List<moxy.presenter.PresenterField<? super EdocumentsStep1Fragment>> presenters = new ArrayList<>(8);
        
        presenters.add(new ProductsPresenterBinder());
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new CorporateGroupsPresenterBinder());
        presenters.add(new EbmkeStatementsListPresenterBinder());
        presenters.add(new EDocumentTypesListPresenterBinder());
        presenters.add(new EbmkeStatementsFilesExportPresenterBinder());
        presenters.add(new EntitiesPresenterBinder());
        presenters.add(new EbmkInvestmentAccountsPresenterBinder());
        // Inherited presenter fields come after the fragment's own, so presenters that
        // BaseFragment declares are bound as well.
        presenters.addAll(new com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder().getPresenterFields());
        
        return presenters;
    }
    
    /**
     * Binds the products presenter; the second constructor argument is left null for every binder
     * in this file.
     */
    public class ProductsPresenterBinder extends moxy.presenter.PresenterField<EdocumentsStep1Fragment> {
        public ProductsPresenterBinder() {
            super(
                "productsPresenter", 
                null, 
                ProductsPresenter.class
            );
        }
        
        @Override
        public void bind(EdocumentsStep1Fragment target, MvpPresenter presenter) {
            
            // The cast holds because providePresenter for this binder always returns a
            // ProductsPresenter.
            target.productsPresenter = (ProductsPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(EdocumentsStep1Fragment target) {
            // The type argument is the fragment itself, while the content-group and entities
            // binders use their view interfaces instead; all are cast back to the raw field type
            // in bind.
            return new ProductsPresenter<EdocumentsStep1Fragment>();
        }
    }
    
    /**
     * Binds the presenter that loads the screen's content group, which supplies the top
     * disclaimer.
     */
    public class ContentGroupPresenterBinder extends moxy.presenter.PresenterField<EdocumentsStep1Fragment> {
        public ContentGroupPresenterBinder() {
            super(
                "contentGroupPresenter", 
                null, 
                ContentGroupPresenter.class
            );
        }
        
        @Override
        public void bind(EdocumentsStep1Fragment target, MvpPresenter presenter) {
            
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(EdocumentsStep1Fragment target) {
            return new ContentGroupPresenter<ContentGroupView>();
        }
    }
    
    /**
     * Binds the corporate-groups presenter, which the fragment uses for both the group list and
     * each group's accounts.
     */
    public class CorporateGroupsPresenterBinder extends moxy.presenter.PresenterField<EdocumentsStep1Fragment> {
        public CorporateGroupsPresenterBinder() {
            super(
                "corporateGroupsPresenter", 
                null, 
                CorporateGroupsPresenter.class
            );
        }
        
        @Override
        public void bind(EdocumentsStep1Fragment target, MvpPresenter presenter) {
            
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(EdocumentsStep1Fragment target) {
            return new CorporateGroupsPresenter<EdocumentsStep1Fragment>();
        }
    }
    
    /**
     * Binds the presenter that fetches the statements list shown in the recycler.
     */
    public class EbmkeStatementsListPresenterBinder extends moxy.presenter.PresenterField<EdocumentsStep1Fragment> {
        public EbmkeStatementsListPresenterBinder() {
            super(
                "ebmkeStatementsListPresenter", 
                null, 
                EBMKEStatementsListPresenter.class
            );
        }
        
        @Override
        public void bind(EdocumentsStep1Fragment target, MvpPresenter presenter) {
            
            target.ebmkeStatementsListPresenter = (EBMKEStatementsListPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(EdocumentsStep1Fragment target) {
            return new EBMKEStatementsListPresenter();
        }
    }
    
    /**
     * Binds the presenter that fetches the available document types.
     */
    public class EDocumentTypesListPresenterBinder extends moxy.presenter.PresenterField<EdocumentsStep1Fragment> {
        public EDocumentTypesListPresenterBinder() {
            super(
                "eDocumentTypesListPresenter", 
                null, 
                EDocumentTypesListPresenter.class
            );
        }
        
        @Override
        public void bind(EdocumentsStep1Fragment target, MvpPresenter presenter) {
            
            target.eDocumentTypesListPresenter = (EDocumentTypesListPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(EdocumentsStep1Fragment target) {
            return new EDocumentTypesListPresenter();
        }
    }
    
    /**
     * Binds the presenter that exports the selected statements as encoded files.
     */
    public class EbmkeStatementsFilesExportPresenterBinder extends moxy.presenter.PresenterField<EdocumentsStep1Fragment> {
        public EbmkeStatementsFilesExportPresenterBinder() {
            super(
                "ebmkeStatementsFilesExportPresenter", 
                null, 
                EBMKEStatementsFilesExportPresenter.class
            );
        }
        
        @Override
        public void bind(EdocumentsStep1Fragment target, MvpPresenter presenter) {
            
            target.ebmkeStatementsFilesExportPresenter = (EBMKEStatementsFilesExportPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(EdocumentsStep1Fragment target) {
            return new EBMKEStatementsFilesExportPresenter();
        }
    }
    
    /**
     * Binds the entities presenter, whose result feeds the corporate filter dialog.
     */
    public class EntitiesPresenterBinder extends moxy.presenter.PresenterField<EdocumentsStep1Fragment> {
        public EntitiesPresenterBinder() {
            super(
                "entitiesPresenter", 
                null, 
                EntitiesPresenter.class
            );
        }
        
        @Override
        public void bind(EdocumentsStep1Fragment target, MvpPresenter presenter) {
            
            target.entitiesPresenter = (EntitiesPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(EdocumentsStep1Fragment target) {
            return new EntitiesPresenter<EntitiesView>();
        }
    }
    
    /**
     * Binds the investment-accounts presenter, used only on the retail path after products load.
     */
    public class EbmkInvestmentAccountsPresenterBinder extends moxy.presenter.PresenterField<EdocumentsStep1Fragment> {
        public EbmkInvestmentAccountsPresenterBinder() {
            super(
                "ebmkInvestmentAccountsPresenter", 
                null, 
                EBMKInvestmentAccountsPresenter.class
            );
        }
        
        @Override
        public void bind(EdocumentsStep1Fragment target, MvpPresenter presenter) {
            
            target.ebmkInvestmentAccountsPresenter = (EBMKInvestmentAccountsPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(EdocumentsStep1Fragment target) {
            return new EBMKInvestmentAccountsPresenter();
        }
    }
}

/*
 * Serializable bundle of what EdocumentsFilterFragment needs: the result callback, dates, document
 * types, remembered selections, and either a flat account list or corporate groups with entities.
 * The first constructor serves the flat case and leaves isCorporateGroup false. The second serves
 * the corporate case and leaves accounts null, which makes the fragment build grouped pickers
 * instead. The fragment copies these references once in onCreate and clears the selection maps in
 * place, so the caller's maps change with it.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eDocuments;

import com.obledor.android.core.model.network.objects.entities.Entity;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EdocumentsFilterPageArgs implements Serializable {

    /**
     * Picker configuration
     */
    private List<String> accounts, documentTypes;
    /**
     * Starts empty so the flat-case constructor leaves a non-null list. The corporate constructor
     * replaces it with whatever is passed, including null.
     */
    private List<Entity> entityList = new ArrayList<>();
    private HashMap<String, Integer> accountsSelected, typeSelected;
    private String startDate, endDate;
    private boolean isCorporateGroup;
    /**
     * Maps a group name to its products. The fragment skips entries with a null key and matches
     * products to entities by entity id.
     */
    private HashMap<String, ArrayList<CustomerProduct>> groupsForCorporate = new HashMap<>();

    /**
     * Stored inside a Serializable object, which is why the interface extends Serializable.
     */
    private EdocumentsFilterFragment.EDocumentsDialogInterface eDocumentsDialogInterface;
    private Entity entitySelected;

    /**
     * Flat case: the accounts are plain account numbers. Entity and group fields keep their empty
     * defaults, and no entity is selected.
     */
    public EdocumentsFilterPageArgs(EdocumentsFilterFragment.EDocumentsDialogInterface interfaceMessage, List<String> accounts, List<String> documentTypes, String startDate, String endDate, HashMap<String, Integer> accountsSelected, HashMap<String, Integer> typeSelected) {
        this.eDocumentsDialogInterface = interfaceMessage;
        this.accounts = accounts;
        this.documentTypes = documentTypes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.accountsSelected = accountsSelected;
        this.typeSelected = typeSelected;
    }

    /**
     * Corporate case: accounts stay null, so the fragment's setupPicker takes the grouped branch.
     * A null entitySelect means all entities' accounts are offered.
     */
    public EdocumentsFilterPageArgs(EdocumentsFilterFragment.EDocumentsDialogInterface interfaceMessage, boolean isCorporateGroup, List<Entity> entityList
            , Entity entitySelect, HashMap<String, ArrayList<CustomerProduct>> groupsForCorporate, List<String> documentTypes, String startDate, String endDate
            , HashMap<String, Integer> accountsSelected, HashMap<String, Integer> typeSelected
    ) {

        this.eDocumentsDialogInterface = interfaceMessage;
        this.isCorporateGroup = isCorporateGroup;
        this.entityList=entityList;
        this.entitySelected=entitySelect;
        this.groupsForCorporate = groupsForCorporate;
        this.documentTypes = documentTypes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.accountsSelected = accountsSelected;
        this.typeSelected = typeSelected;
    }


    public EdocumentsFilterFragment.EDocumentsDialogInterface geteDocumentsDialogInterface() {
        return eDocumentsDialogInterface;
    }

    /**
     * Setters only replace references. Once the fragment's onCreate has copied them, a later
     * replacement does not reach the fragment, though changes inside a shared map do.
     */
    public void seteDocumentsDialogInterface(EdocumentsFilterFragment.EDocumentsDialogInterface eDocumentsDialogInterface) {
        this.eDocumentsDialogInterface = eDocumentsDialogInterface;
    }

    public List<String> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<String> accounts) {
        this.accounts = accounts;
    }

    public List<String> getDocumentTypes() {
        return documentTypes;
    }

    public void setDocumentTypes(List<String> documentTypes) {
        this.documentTypes = documentTypes;
    }

    public HashMap<String, Integer> getAccountsSelected() {
        return accountsSelected;
    }

    public void setAccountsSelected(HashMap<String, Integer> accountsSelected) {
        this.accountsSelected = accountsSelected;
    }

    public HashMap<String, Integer> getTypeSelected() {
        return typeSelected;
    }

    public void setTypeSelected(HashMap<String, Integer> typeSelected) {
        this.typeSelected = typeSelected;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isCorporateGroup() {
        return isCorporateGroup;
    }

    public void setCorporateGroup(boolean corporateGroup) {
        isCorporateGroup = corporateGroup;
    }

    public HashMap<String, ArrayList<CustomerProduct>> getGroupsForCorporate() {
        return groupsForCorporate;
    }

    public void setGroupsForCorporate(HashMap<String, ArrayList<CustomerProduct>> groupsForCorporate) {
        this.groupsForCorporate = groupsForCorporate;
    }

    public List<Entity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<Entity> entityList) {
        this.entityList = entityList;
    }
    public Entity getEntitySelected() {
        return entitySelected;
    }

    public void setEntitySelected(Entity entitySelected) {
        this.entitySelected = entitySelected;
    }

}

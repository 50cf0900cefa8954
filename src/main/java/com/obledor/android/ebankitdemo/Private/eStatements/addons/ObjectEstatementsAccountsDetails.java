/*
 * Serializable holder for one selection row: a product list, bottom disclaimer text, a checked
 * flag and a statement file list. Each constructor sets only one of the two lists, so the other
 * stays null until its setter is called; readers should null-check the list their constructor did
 * not fill.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

import com.obledor.android.addons.estatements.response.EStatementFile;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.io.Serializable;
import java.util.List;

/**
 * Because it implements Serializable, every field it holds, including the elements of both lists,
 * must also be serializable for the object to be written.
 */
public class ObjectEstatementsAccountsDetails implements Serializable {

    private List<CustomerProduct> objectDetailValue;
    private String umbracoBottomDisclaimer;
    /**
     * Selection state; setChecked lets it change after construction.
     */
    private boolean checked;
    private List<EStatementFile> eStatementFiles;

    public ObjectEstatementsAccountsDetails(List<CustomerProduct> objectDetailValue, String umbracoBottomDisclaimer, boolean checked) {
        this.objectDetailValue = objectDetailValue;
        this.umbracoBottomDisclaimer = umbracoBottomDisclaimer;
        this.checked = checked;
    }

    /**
     * Statement constructor: objectDetailValue stays null here.
     */
    public ObjectEstatementsAccountsDetails(String umbracoBottomDisclaimer, boolean checked, List<EStatementFile> eStatementFiles) {
        this.umbracoBottomDisclaimer = umbracoBottomDisclaimer;
        this.checked = checked;
        this.eStatementFiles = eStatementFiles;
    }

    public List<CustomerProduct> getObjectDetailValue() {
        return objectDetailValue;
    }

    public void setObjectDetailValue(List<CustomerProduct> objectDetailValue) {
        this.objectDetailValue = objectDetailValue;
    }

    public String getUmbracoBottomDisclaimer() {
        return umbracoBottomDisclaimer;
    }

    public void setUmbracoBottomDisclaimer(String umbracoBottomDisclaimer) {
        this.umbracoBottomDisclaimer = umbracoBottomDisclaimer;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<EStatementFile> geteStatementFiles() {
        return eStatementFiles;
    }

    public void seteStatementFiles(List<EStatementFile> eStatementFiles) {
        this.eStatementFiles = eStatementFiles;
    }
}

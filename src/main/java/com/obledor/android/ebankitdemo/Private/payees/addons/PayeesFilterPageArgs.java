/*
 * Holds the arguments of the payee category search dialog as one Serializable object. Serializing
 * it writes the listener and the category list too, so both must then be serializable.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons;

import com.obledor.android.addons.payees.Category;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow.PayeeCategorySearch;

import java.io.Serializable;
import java.util.List;

/**
 * Arguments of the payee category search dialog: the listener of the choice, the categories to
 * offer and the category already chosen (or null).
 */
public class PayeesFilterPageArgs implements Serializable {

    private PayeeCategorySearch.PayeesCategorySearchInterface payeesCategorySearchInterface;
    private List<Category> categoriesList;
    private String category;

    public PayeesFilterPageArgs(PayeeCategorySearch.PayeesCategorySearchInterface payeesCategorySearchInterface, List<Category> categoriesList, String category) {
        this.payeesCategorySearchInterface = payeesCategorySearchInterface;
        this.categoriesList = categoriesList;
        this.category = category;
    }

    public PayeeCategorySearch.PayeesCategorySearchInterface getPayeesCategorySearchInterface() {
        return payeesCategorySearchInterface;
    }

    /**
     * The list is returned as stored, not copied, so changes made through it reach whoever built
     * these arguments.
     */
    public List<Category> getCategoriesList() {
        return categoriesList;
    }

    public String getCategory() {
        return category;
    }
}

/*
 * Holds the settings for one navigable page: tag, target class, transaction ids, toolbar settings,
 * two access flags, authorized child tags, page data and an argument class. The single constructor
 * fills all of these, and paired getters and setters store and return the values without checks.
 * As with any Serializable class, every non-transient field type must itself be serializable for
 * an instance to be written out.
 */
package com.obledor.android.ebankitdemo.objects;

import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.io.Serializable;
import java.util.List;

public class NewApplicationPage implements Serializable {

    private ApplicationPageTag pageTag;
    /**
     * Raw Class reference; any class is accepted, and this type never creates an instance of it.
     */
    private Class fragmentClass;
    /**
     * Kept by reference from the constructor or setter, so later edits to the caller's array show
     * through getTransactionIds.
     */
    private int[] transactionIds;
    private boolean needAccount;
    private boolean adherentNotAllowed;
    private boolean allowBack;
    private ToolbarPageConfigs toolbarPageConfigs;
    /**
     * Null is allowed and stored unchanged; the getter returns the same list, so edits made
     * through it change this page.
     */
    private List<ApplicationPageTag> listAuthorizedChildTags;
    private PageData pageData;
    private Class pageArgsClass;
    private boolean needLoggedUser;

    /**
     * Takes nine values and assigns each to its field; the boolean fields that are not among the
     * parameters stay false.
     */
    public NewApplicationPage(ApplicationPageTag pageTag, Class fragmentClass, int[] transactionIds,
                              ToolbarPageConfigs toolbarPageConfigs, boolean needAccount, boolean adherentNotAllowed,
                              List<ApplicationPageTag> listAuthorizedChildTags, PageData pageData, Class pageArgsClass) {
        this.pageTag = pageTag;
        this.fragmentClass = fragmentClass;
        this.transactionIds = transactionIds;
        this.toolbarPageConfigs = toolbarPageConfigs;
        this.needAccount = needAccount;
        this.adherentNotAllowed = adherentNotAllowed;
        this.listAuthorizedChildTags = listAuthorizedChildTags;
        this.pageData = pageData;
        this.pageArgsClass = pageArgsClass;
    }

    public ApplicationPageTag getPageTag() {
        return pageTag;
    }

    public void setPageTag(ApplicationPageTag pageTag) {
        this.pageTag = pageTag;
    }

    public Class getFragmentClass() {
        return fragmentClass;
    }

    public void setFragmentClass(Class fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public int[] getTransactionIds() {
        return transactionIds;
    }

    public void setTransactionIds(int[] transactionIds) {
        this.transactionIds = transactionIds;
    }

    public boolean isNeedAccount() {
        return needAccount;
    }

    public void setNeedAccount(boolean needAccount) {
        this.needAccount = needAccount;
    }

    public boolean isAdherentNotAllowed() {
        return adherentNotAllowed;
    }

    public void setAdherentNotAllowed(boolean adherentNotAllowed) {
        this.adherentNotAllowed = adherentNotAllowed;
    }

    public ToolbarPageConfigs getToolbarPageConfigs() {
        return toolbarPageConfigs;
    }

    public void setToolbarPageConfigs(ToolbarPageConfigs toolbarPageConfigs) {
        this.toolbarPageConfigs = toolbarPageConfigs;
    }

    public List<ApplicationPageTag> getListAuthorizedChildTags() {
        return listAuthorizedChildTags;
    }

    public void setListAuthorizedChildTags(List<ApplicationPageTag> listAuthorizedChildTags) {
        this.listAuthorizedChildTags = listAuthorizedChildTags;
    }

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    public Class getPageArgsClass() {
        return pageArgsClass;
    }

    public void setPageArgsClass(Class pageArgsClass) {
        this.pageArgsClass = pageArgsClass;
    }
}

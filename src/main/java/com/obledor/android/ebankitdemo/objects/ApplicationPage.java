/*
 * Holds the settings for one navigable page: a tag, a class to show, transaction ids, toolbar
 * settings, two access flags, a list of child tags, page data and an argument class. Values go in
 * through one of two constructors and are read or replaced through plain getters and setters, with
 * no checks or derived values. canReuse starts true and changes only through the ten-argument
 * constructor or setCanReuse. Because the class is Serializable, every non-transient field type
 * must itself be serializable for an instance to be written out.
 */
package com.obledor.android.ebankitdemo.objects;

import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.io.Serializable;
import java.util.List;

public class ApplicationPage implements Serializable {

    private ApplicationPageTag pageTag;
    /**
     * Raw Class, so any class is accepted here; nothing in this type checks what it is or creates
     * an instance of it.
     */
    private Class fragmentClass;
    /**
     * Stored by reference in both constructors and the setter, so a caller that later changes the
     * array also changes what getTransactionIds returns.
     */
    private int[] transactionIds;
    private boolean needAccount;
    private boolean adherentNotAllowed;
    private ToolbarPageConfigs toolbarPageConfigs;
    /**
     * Held as given, including null; the getter returns the same list object, so changes made
     * through it alter this page.
     */
    private List<ApplicationPageTag> listAuthorizedChildTags;
    private PageData pageData;
    private Class pageArgsClass;
    /**
     * Defaults to true, so pages built with the nine-argument constructor keep that value; only
     * the ten-argument constructor or setCanReuse can make it false.
     */
    private boolean canReuse = true;

    public ApplicationPage(ApplicationPageTag pageTag, Class fragmentClass, int[] transactionIds,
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

    /**
     * Makes the same assignments as the nine-argument constructor plus canReuse, so a page can be
     * built with the flag already set, for example to false, instead of calling setCanReuse
     * afterwards.
     */
    public ApplicationPage(ApplicationPageTag pageTag, Class fragmentClass, int[] transactionIds,
                           ToolbarPageConfigs toolbarPageConfigs, boolean needAccount, boolean adherentNotAllowed,
                           List<ApplicationPageTag> listAuthorizedChildTags, PageData pageData, Class pageArgsClass, boolean canReuse) {
        this.pageTag = pageTag;
        this.fragmentClass = fragmentClass;
        this.transactionIds = transactionIds;
        this.toolbarPageConfigs = toolbarPageConfigs;
        this.needAccount = needAccount;
        this.adherentNotAllowed = adherentNotAllowed;
        this.listAuthorizedChildTags = listAuthorizedChildTags;
        this.pageData = pageData;
        this.pageArgsClass = pageArgsClass;
        this.canReuse = canReuse;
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

    public boolean isCanReuse() {
        return canReuse;
    }

    public void setCanReuse(boolean canReuse) {
        this.canReuse = canReuse;
    }
}

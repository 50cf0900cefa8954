/*
 * An immutable Serializable description of a statement document, filled in by one constructor and
 * read through getters. The dates are kept as strings in whatever format the caller uses. type
 * picks one of the ShortcutsShareFragment.PDFStatementsType values.
 */
package com.obledor.android.ebankitdemo.components.bottomMenu.objects;

import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsShareFragment;

import java.io.Serializable;

/**
 * An account's transactions to make a PDF of or export: the account, the dates shown (from and
 * to), the page of the list, the document's title and kind of statement.
 */
public class PDFAccountTransactionObject implements Serializable {

    private final String accountNumber;
    private final String startDate;
    private final String endDate;
    /**
     * pageIndex is a primitive and always has a value, while pageSize is boxed and may be null.
     */
    private final int pageIndex;
    private final Integer pageSize;
    private final String title;
    /**
     * An enum serializes by name, so this field keeps the object Serializable.
     */
    private final ShortcutsShareFragment.PDFStatementsType type;

    public PDFAccountTransactionObject(String accountNumber, String startDate, String endDate, int pageIndex, Integer pageSize,
                                       String title, ShortcutsShareFragment.PDFStatementsType type) {
        this.accountNumber = accountNumber;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.title = title;
        this.type = type;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getTitle() {
        return title;
    }

    public ShortcutsShareFragment.PDFStatementsType getType() {
        return type;
    }
}

/*
 * Carries paging parameters for a pending-operations request on top of the transaction fields held
 * by BaseTransactionInput. Each constructor hands its shared arguments to the matching superclass
 * constructor, then stores pageNumber and, where one is given, pageSize. Both paging values can be
 * replaced later through the setters. The whole class and the two constructors without a page size
 * are marked @Deprecated.
 */
package com.obledor.android.core.model.input.operation.pendingOperations;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class PendingOperationsInput extends BaseTransactionInput {

    /**
     * Boxed Integer, so null means no page number was given; nothing here checks its range or
     * sign.
     */
    private Integer pageNumber;
    /**
     * Stays null when one of the deprecated constructors without a page size is used, until
     * setPageSize is called.
     */
    private Integer pageSize;

    @Override
    public String toString() {
        // Only the two paging fields are printed, so inherited transaction fields never appear in
        // this text; a null field prints as "null".
        return "PendingOperationsInput{" +
                "pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                '}';
    }

    /**
     * Short deprecated form: pageSize is never set here and remains null.
     */
    @Deprecated
    public PendingOperationsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer pageNumber) {
        super(componentTag, extendedProperties);
        this.pageNumber = pageNumber;
    }

    public PendingOperationsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer pageNumber, Integer pageSize) {
        super(componentTag, extendedProperties);
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * Deprecated form of the full transaction constructor; as with the short form, pageSize is
     * left null.
     */
    @Deprecated
    public PendingOperationsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, String description, String notes, ScheduleInput scheduling, String sourceAccount, String destinationAccount, String destinationAmount, Date destinationDate, Integer pageNumber) {
        super(componentTag, extendedProperties, hFunctionality, description, notes, scheduling, sourceAccount, destinationAccount, destinationAmount, destinationDate);
        this.pageNumber = pageNumber;
    }

    /**
     * Passes all ten transaction arguments through unchanged and in the superclass order, then
     * sets both paging fields.
     */
    public PendingOperationsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, String description, String notes, ScheduleInput scheduling, String sourceAccount, String destinationAccount, String destinationAmount, Date destinationDate, Integer pageNumber, Integer pageSize) {
        super(componentTag, extendedProperties, hFunctionality, description, notes, scheduling, sourceAccount, destinationAccount, destinationAmount, destinationDate);
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}

/*
 * Builds the request data for executing bill payments, either from values passed in directly or by
 * unpacking a flat list of ContactDetailValue entries into PaymentItem objects. The
 * contact-details constructor calls newPayment, which scans the entries in up to 31 numbered
 * blocks. For each block it gathers that block's fields into local variables and hands them to
 * generatePayment to make one item. The currency code and total amount fields are not filled by
 * any constructor and only get values through their setters.
 */
package com.obledor.android.addons.payments.request;

import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.addons.payments.utils.ConvertUtils;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.List;

public class EBMKExecuteBillPaymentInput extends BaseTransactionInput {

    private List<PaymentItem> paymentItems;
    private String accountId;
    private Integer transactionId;
    private String customerId;
    private String currencyCode;
    private String totalAmount;
    /**
     * Compared with the payment-type value: "Recurring" makes newPayment read the schedule ids j+8
     * to j+12 of the block.
     */
    private final String TYPE_RECURRENT = "Recurring";
    /**
     * "Schedule" is the only type that gets a payment date, both when newPayment reads id j+7 and
     * when generatePayment copies the date.
     */
    private final String TYPE_SCHEDULE = "Schedule";



    public EBMKExecuteBillPaymentInput(Integer id,List<ExtendedPropertie> extendedProperties, List<PaymentItem> paymentItems, String accountId, Integer transactionId, String customerId) {
        super(id , extendedProperties);
        this.paymentItems = paymentItems;
        this.accountId = accountId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Leaves every field null, extended properties included, so everything must be filled through
     * setters.
     */
    public EBMKExecuteBillPaymentInput() {
        setExtendedProperties(null);
        this.paymentItems = null;
        this.accountId = null;
        this.transactionId = null;
        this.customerId = null;
    }


    /**
     * Only the payment items are filled; account id, customer id and the numeric transaction id
     * stay null until their setters are called.
     */
    public EBMKExecuteBillPaymentInput(List<ContactDetailValue> contactDetails){
        super();
        this.paymentItems = newPayment(contactDetails);
    }




    /**
     * Fields are matched by contact detail id, not by list position, so entries may come in any
     * order. The one exception is inside a block: the payment type entry must come before the
     * payment date and schedule entries, because those are read only once paymentType already
     * holds the matching value.
     */
    private List<PaymentItem> newPayment(List<ContactDetailValue> contactDetails){
        List<PaymentItem> itemlist = new ArrayList<>();
        //Generate payment items
        String payeeExternalId = "";
        String currencyCode = "";
        String payeeName = "";
        String payeeAccountNumber = "";
        Double amount = 0.0;
        String description = "";
        String paymentType = "";
        String paymentDate = "";
        // The first entry's label becomes the transaction id string; an empty list throws here,
        // outside the try, so the constructor fails.
        String transactionId = contactDetails.get(0).getLabelValue();
        String scheduleType = "";
        int scheduleFrequency = 0;
        String scheduleFrequencyDescription = "";
        String scheduleStartDate = "";
        String scheduleEndDate = "";
        // Worked example: with i = 2, j = 30. Ids 31 to 36 give external id, name, account number,
        // amount, description and type, 37 gives the date, and 38 to 42 give schedule type,
        // frequency, frequency description, start date and end date; ids 43 to 45 are not read.
        for (int i = 0; i <= 30; i++) {//Max 31 objects
            // Each payment item uses its own block of 15 contact detail ids
            int j = 15 * i;
            try {
                for (int k = 0; k < contactDetails.size(); k++) {
                    // The currency code comes from the fifth entry by position, whatever its id,
                    // and is shared by every item; with one to four entries this throws in every
                    // block and the result is empty.
                    currencyCode = contactDetails.get(4).getLabelValue();

                    if ((contactDetails.get(k).getContactDetailId() == j + 1)) {
                        payeeExternalId = contactDetails.get(k).getLabelValue();
                    }

                    if ((contactDetails.get(k).getContactDetailId() == j + 2)) {
                        payeeName = contactDetails.get(k).getLabelValue();
                    }

                    if ((contactDetails.get(k).getContactDetailId() == j + 3)) {
                        payeeAccountNumber = contactDetails.get(k).getLabelValue();
                    }

                    if ((contactDetails.get(k).getContactDetailId() == j + 4)) {
                        // A label that is not a number throws NumberFormatException, which the
                        // catch below turns into skipping this block's item.
                        amount = Double.parseDouble(contactDetails.get(k).getLabelValue());
                    }

                    if ((contactDetails.get(k).getContactDetailId() == j + 5)) {
                        description = contactDetails.get(k).getLabelValue();
                    }

                    if ((contactDetails.get(k).getContactDetailId() == j + 6)) {
                        paymentType = contactDetails.get(k).getLabelValue();
                    }

                    if (paymentType.equals(TYPE_SCHEDULE)) {
                        if ((contactDetails.get(k).getContactDetailId() == j + 7)) {
                            paymentDate = contactDetails.get(k).getLabelValue();
                        }
                    }

                    ScheduleDetail scheduleDetail = null;
                    if (paymentType.equals(TYPE_RECURRENT)) {
                        if ((contactDetails.get(k).getContactDetailId() == j + 8)) {
                            scheduleType = contactDetails.get(k).getLabelValue();
                        }

                        if ((contactDetails.get(k).getContactDetailId() == j + 9)) {
                            // A non-numeric frequency label likewise throws and drops the whole
                            // block.
                            scheduleFrequency = Integer.parseInt(contactDetails.get(k).getLabelValue());
                        }

                        if ((contactDetails.get(k).getContactDetailId() == j + 10)) {
                            scheduleFrequencyDescription = contactDetails.get(k).getLabelValue();
                        }

                        if ((contactDetails.get(k).getContactDetailId() == j + 11)) {
                            scheduleStartDate = contactDetails.get(k).getLabelValue();
                        }

                        if ((contactDetails.get(k).getContactDetailId() == j + 12)) {
                            scheduleEndDate = contactDetails.get(k).getLabelValue();
                        }

                        scheduleDetail = new ScheduleDetail();
                        scheduleDetail.setScheduleType(scheduleType);
                        scheduleDetail.setScheduleFrequency(scheduleFrequency);
                        scheduleDetail.setScheduleFrequencyDescription(scheduleFrequencyDescription);
                        scheduleDetail.setScheduleStartDate(scheduleStartDate);
                        scheduleDetail.setScheduleEndDate(scheduleEndDate);
                    }
                }

                // A block yields an item only when its type entry (j+6) was found with a value
                // that passes ConvertUtils.isNotEmpty; blocks with no matching ids add nothing.
                if(ConvertUtils.isNotEmpty(paymentType)) {
                    ScheduleDetail scheduleDetailScval = null;
                    // A schedule is attached only when a start date was read, which happens only
                    // for Recurring items; otherwise the item's schedule is null.
                    if(ConvertUtils.isNotEmpty(scheduleStartDate)){
                        scheduleDetailScval = new ScheduleDetail(scheduleStartDate, scheduleType, scheduleEndDate, scheduleFrequency, scheduleFrequencyDescription);
                    }

                    PaymentItem newItem = generatePayment(payeeExternalId, currencyCode, payeeName, payeeAccountNumber, amount, description, paymentType, paymentDate,
                            scheduleDetailScval , transactionId);
                    itemlist.add(newItem);
                    // Clearing the collected values after each item keeps one block's data out of
                    // the next. Amount becomes null rather than 0.0, so a later block without an
                    // amount id yields a null amount.
                    payeeExternalId = "";
                    payeeName = "";
                    payeeAccountNumber = "";
                    amount = null;
                    description = "";
                    paymentType = "";
                    paymentDate = "";
                    transactionId = "";
                    scheduleType = "";
                    scheduleFrequency = 0;
                    scheduleFrequencyDescription = "";
                    scheduleStartDate = "";
                    scheduleEndDate = "";
                }
            } catch (Exception ex) {
                // On any failure in a block, the collected values are cleared and the loop moves
                // on to the next block; currencyCode and transactionId keep their values.
                ex.getMessage();
                payeeExternalId = "";
                payeeName = "";
                payeeAccountNumber = "";
                amount = null;
                description = "";
                paymentType = "";
                paymentDate = "";
                scheduleType = "";
                scheduleFrequency = 0;
                scheduleFrequencyDescription = "";
                scheduleStartDate = "";
                scheduleEndDate = "";
            }
        }
        return itemlist;
    }


    /**
     * Copies the given values into a new PaymentItem; the payment date is set only for Schedule
     * payments. A null paymentType throws at the equals check, which is caught, so the item is
     * returned without its description and schedule.
     */
    public PaymentItem generatePayment(String payeeExternalId,
                                        String currencyCode,
                                        String payeeName,
                                        String payeeAccountNumber,
                                        Double amount,
                                        String description,
                                        String paymentType,
                                        String paymentDate,
                                        ScheduleDetail scheduleDetail,
                                        String transactionId) {

        PaymentItem newItem = new PaymentItem();
        try {
            newItem.setPayeeExternalId(payeeExternalId);
            newItem.setCurrencyCode(currencyCode);
            newItem.setPayeeName(payeeName);
            newItem.setPayeeAccountNumber(payeeAccountNumber);
            newItem.setAmount(amount);
            newItem.setPaymentType(paymentType);
            if (paymentType.equals(TYPE_SCHEDULE)) {
                newItem.setPaymentDate(paymentDate);
            }
            newItem.setDescription(description);

            newItem.setSchedule(scheduleDetail);
        } catch (Exception ex) {
            ex.getMessage();
        }


        return newItem;
    }

    /**
     * Not set by any constructor; it is separate from the per-item currency codes that newPayment
     * reads.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public List<PaymentItem> getPaymentItems() {
        return paymentItems;
    }

    public void setPaymentItems(List<PaymentItem> paymentItems) {
        this.paymentItems = paymentItems;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * This numeric id is separate from the string transaction id that newPayment puts on items,
     * and it is null after the contact-details constructor.
     */
    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Assigned only by its setter; it is not derived from the items' amounts.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}

/*
 * Builds the body of a money request: a request item holding an amount, a payor, a payee and
 * remittance documents, plus a customer id and a transaction id, alongside the transaction type
 * and extended properties held by the base input. One constructor takes these parts directly. The
 * other derives the item from a flat list of contact detail values, where each value carries a
 * transaction type id, a contact detail id and a label value. That constructor makes two passes
 * over the list: the first finds how many remittance documents there are and where their block of
 * ids starts, and the second maps each detail id to one field, with the meaning of most ids
 * depending on the transaction type.
 */
package com.obledor.android.addons.etransfers.request.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.request.etransfers.Payee;
import com.obledor.android.addons.etransfers.request.etransfers.Payor;
import com.obledor.android.addons.etransfers.request.etransfers.RemittanceDocument;
import com.obledor.android.addons.etransfers.request.etransfers.RequestMoneyItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.List;

public class EBMKInteracETransfersRequestMoneyInput extends BaseTransactionInput {
    /**
     * Transaction type ids compared with each contact detail's transaction id. They select which
     * id layout the contact-details constructor applies.
     */
    public static final int E_TRANSFER_REQUEST_MONEY_IMMEDIATE = 2000141;
    public static final int E_TRANSFER_REQUEST_MONEY_SCHEDULED = 2000143;
    public static final int E_TRANSFER_REQUEST_MONEY_RECURRING = 2000144;
    /**
     * Contact detail ids whose label value holds the number of remittance documents, one id per
     * transaction type. The label must parse as an int.
     */
    private final int ID_TOTAL_DOCS_IMMEDIATE = 73;
    private final int ID_TOTAL_DOCS_SCHEDULED = 74;
    private final int ID_TOTAL_DOCS_RECURRING = 78;
    /**
     * An instance field, not a constant. The contact-details constructor overwrites it with the id
     * of the first document field (38 immediate, 39 scheduled, 43 recurring), and it stays 0 when
     * no count detail is found.
     */
    private int INITIAL_ID_REMITTANCE_DOCUMENT = 0;
    /**
     * Only the five-argument constructor or the setters fill these three fields. The
     * contact-details constructor sets only item, leaving customerId null and transactionId 0.
     */
    private String customerId;
    private int transactionId;
    private RequestMoneyItem item;

    /**
     * Stores the arguments as given, with no checks on them.
     */
    public EBMKInteracETransfersRequestMoneyInput(Integer transactionTypeId, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, RequestMoneyItem item) {
        super(transactionTypeId, extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.item = item;
    }

    public EBMKInteracETransfersRequestMoneyInput() {

    }

    /**
     * No arguments are passed to the base class, so the transaction type and extended properties
     * keep whatever its no-argument constructor sets. A null list throws NullPointerException at
     * the first size() call.
     */
    public EBMKInteracETransfersRequestMoneyInput(List<ContactDetailValue> contactDetails) {

        // Built locally and stored in the field only at the end. This local shadows the field of
        // the same name.
        RequestMoneyItem item = new RequestMoneyItem();
        Payor payor = new Payor();
        Payee payee = new Payee();

        //para los remittanceDocument
        int totalRemitDocs = 0;
        // Stays empty when no document count above zero is found, and is still attached to the
        // item.
        List<RemittanceDocument> remittanceDocuments = new ArrayList<>();

        // Payor and payee are attached before they are filled, so the switch below writes into the
        // same objects the item already holds.
        item.setPayor(payor);
        item.setPayee(payee);

        //Recorrer la lista para hallar el total de documentos y el id inicial segun el tipo de transaccion
        for(int i = 0; i<contactDetails.size(); i++){
            // First pass: for a detail of the matching type whose id is that type's count id, read
            // the count and the first document id. If several details match, the last one in list
            // order wins. A non-numeric label makes Integer.parseInt throw NumberFormatException
            // out of the constructor.
            if(contactDetails.get(i).getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                if (contactDetails.get(i).getContactDetailId() == ID_TOTAL_DOCS_SCHEDULED){
                    totalRemitDocs = Integer.parseInt(contactDetails.get(i).getLabelValue());
                    INITIAL_ID_REMITTANCE_DOCUMENT = 39;
                }
            }else if (contactDetails.get(i).getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)){
                if (contactDetails.get(i).getContactDetailId() == ID_TOTAL_DOCS_RECURRING){
                    totalRemitDocs = Integer.parseInt(contactDetails.get(i).getLabelValue());
                    INITIAL_ID_REMITTANCE_DOCUMENT = 43;
                }
            }else {
                // Reached for the immediate type and for any transaction id other than scheduled
                // or recurring.
                if (contactDetails.get(i).getContactDetailId() == ID_TOTAL_DOCS_IMMEDIATE){
                    totalRemitDocs = Integer.parseInt(contactDetails.get(i).getLabelValue());
                    INITIAL_ID_REMITTANCE_DOCUMENT = 38;
                }
            }
        }

        // Example: a scheduled request with count 2 starts at 39, so f takes 39 and then 46, and
        // stops before 39 + 2*7 = 53. Each document owns seven consecutive ids.
        if(totalRemitDocs>0){
            for (int f = INITIAL_ID_REMITTANCE_DOCUMENT; f< INITIAL_ID_REMITTANCE_DOCUMENT + totalRemitDocs*7; f+=7){
                //Para declarar documento

                String documentTypeId = "";
                // A field missing from the list stays an empty string in the document rather than
                // null.
                String documentTypeIsoCode = "";
                String documentNumber= "";
                String issueDate= "";
                String amountToBePaid = "";
                String additionalDetails = "";

                // Scans the whole list for each document, matching on id only without checking the
                // transaction type; when an id appears twice, the later value wins. For the block
                // starting at 39 the ids are 39 type id, 40 description, 41 number, 42 issue date,
                // 43 amount and 45 additional details.
                for(int j = 0; j< contactDetails.size(); j++){
                    if (contactDetails.get(j).getContactDetailId() == f)//Document Type Id
                        documentTypeId = contactDetails.get(j).getLabelValue();//Se captura valor y se actualiza variable respectivamente
                    if (contactDetails.get(j).getContactDetailId() == f + 1)//Document Type Description
                        documentTypeIsoCode = contactDetails.get(j).getLabelValue();
                    if (contactDetails.get(j).getContactDetailId() == f + 2)//Document Number
                        documentNumber = contactDetails.get(j).getLabelValue();
                    if (contactDetails.get(j).getContactDetailId() == f + 3)//issueDate
                        issueDate = contactDetails.get(j).getLabelValue();
                    if (contactDetails.get(j).getContactDetailId() == f + 4)//Balance
                        amountToBePaid = contactDetails.get(j).getLabelValue();
                    // Offset f + 5 is never read, so the sixth id of each block is ignored.
                    if (contactDetails.get(j).getContactDetailId() == f + 6)//additionalDetails
                        additionalDetails = contactDetails.get(j).getLabelValue();
                }
                //Meter cada documento al arreglo del mismo nombre
                remittanceDocuments.add(generateRemittancedocument(documentTypeId, documentTypeIsoCode, documentNumber, issueDate, amountToBePaid,additionalDetails));

            }//fin for de documentos


        }


        //recorrer los encabezados i de 0 a n-1
        for (ContactDetailValue contactDetail : contactDetails){

            //Recorrer cada encabezado x de 0 a n-1

            switch (contactDetail.getContactDetailId()) {

                // Second pass, independent of the document pass: every detail, including those
                // already read as document fields, is matched here again by id. Ids 1, 9, 11, 12,
                // 13, 17, 108, 1000 and 100 to 105 mean the same field for every type. Ids 19 to
                // 41 shift with the type: the payor name sits at 20 for immediate, 21 for
                // scheduled and 25 for recurring, and each payee field sits nine ids after the
                // matching payor field.
                case 9:{

                    try {
                        // A label that fails to parse, or a null label, makes Double.parseDouble
                        // throw; the exception is caught, so the amount is simply left unset.
                        item.setAmount(Double.parseDouble(contactDetail.getLabelValue()));
                    }catch (Exception er){

                    }
                    break;
                }case 11:
                    item.setInvoiceNumber(contactDetail.getLabelValue());
                    break;
                case 12:
                    item.setPaymentDueDate(contactDetail.getLabelValue());
                    break;
                case 13:
                    item.setMessage(contactDetail.getLabelValue());
                    break;
                case 1:
                    item.setContactId(contactDetail.getLabelValue());
                    break;
                case 17:
                    item.setTransferType(contactDetail.getLabelValue());
                    break;
                case 108:
                    item.setEntityId(contactDetail.getLabelValue());
                    break;
                case 1000:
                    item.setAccountNumber(contactDetail.getLabelValue());
                    break;
                case 19:{
                    // The notification type id is read from id 19 for immediate, 20 for scheduled
                    // and 24 for recurring. Each case checks its own type, so the other types
                    // ignore that id.
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_IMMEDIATE))
                        item.setContactNotificationTypeId(contactDetail.getLabelValue());
                    break;
                }
                // Each break inside a type check skips the later checks, so one detail sets at
                // most one field.
                case 20:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_IMMEDIATE)){
                        payor.setName(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED))
                        item.setContactNotificationTypeId(contactDetail.getLabelValue());
                    break;
                }
                case 21:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payor.setName(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_IMMEDIATE))
                        payor.setAddress1(contactDetail.getLabelValue());
                    break;
                }
                case 22: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)) {
                        payor.setAddress1(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_IMMEDIATE)) {
                        payor.setAddress2(contactDetail.getLabelValue());
                    }
                    break;
                }
                case 23: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)) {
                        payor.setAddress2(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_IMMEDIATE)) {
                        payor.setCity(contactDetail.getLabelValue());
                    }
                    break;
                }
                case 24:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payor.setCity(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_IMMEDIATE)) {
                        payor.setProvince(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        item.setContactNotificationTypeId(contactDetail.getLabelValue());
                    }
                    break;
                }
                // Example for id 25: scheduled sets the payor province, recurring sets the payor
                // name, and any other type, immediate included, falls through to the payor postal
                // code. Cases 26, 27, 30 to 32 and 34 to 36 follow this pattern, while cases that
                // test for immediate explicitly do nothing for other types.
                case 25:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payor.setProvince(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payor.setName(contactDetail.getLabelValue());
                        break;
                    }
                    payor.setPostalCode(contactDetail.getLabelValue());
                    break;
                }
                case 26:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payor.setPostalCode(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payor.setAddress1(contactDetail.getLabelValue());
                        break;
                    }
                    payor.setCountry(contactDetail.getLabelValue());
                    break;
                }
                case 27:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payor.setCountry(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payor.setAddress2(contactDetail.getLabelValue());
                        break;
                    }
                    payor.setAddressTypeId(contactDetail.getLabelValue());
                    break;
                }
                // Id 28 sets nothing for immediate, whose payor block ends at 27. Likewise, id 29
                // sets nothing for scheduled, whose payor block ends at 28 and whose payee block
                // starts at 30.
                case 28:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payor.setAddressTypeId(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payor.setCity(contactDetail.getLabelValue());
                    }
                    break;
                }
                case 29: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payor.setProvince(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_IMMEDIATE)) {
                        payee.setName(contactDetail.getLabelValue());
                    }
                    break;
                }
                case 30: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)) {
                        payee.setName(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payor.setPostalCode(contactDetail.getLabelValue());
                        break;
                    }
                    payee.setAddress1(contactDetail.getLabelValue());
                    break;
                }
                case 31:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payee.setAddress1(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payor.setCountry(contactDetail.getLabelValue());
                        break;
                    }
                    payee.setAddress2(contactDetail.getLabelValue());
                    break;
                }
                case 32: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)) {
                        payee.setAddress2(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payor.setAddressTypeId(contactDetail.getLabelValue());
                        break;
                    }
                    payee.setCity(contactDetail.getLabelValue());
                    break;
                }
                case 33: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)) {
                        payee.setCity(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_IMMEDIATE)) {
                        payee.setProvince(contactDetail.getLabelValue());
                    }
                    break;
                }
                case 34:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payee.setProvince(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payee.setName(contactDetail.getLabelValue());
                        break;
                    }
                    payee.setPostalCode(contactDetail.getLabelValue());
                    break;
                }
                case 35:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payee.setPostalCode(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payee.setAddress1(contactDetail.getLabelValue());
                        break;
                    }
                    payee.setCountry(contactDetail.getLabelValue());
                    break;
                }
                case 36:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payee.setCountry(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payee.setAddress2(contactDetail.getLabelValue());
                        break;
                    }
                    payee.setAddressTypeId(contactDetail.getLabelValue());
                    break;
                }
                case 37:{
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_SCHEDULED)){
                        payee.setAddressTypeId(contactDetail.getLabelValue());
                        break;
                    }
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING)) {
                        payee.setCity(contactDetail.getLabelValue());
                    }
                    break;
                }
                // Ids 38 to 41 apply only to recurring, whose payee block runs from 34 to 41.
                case 38: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING))
                        payee.setProvince(contactDetail.getLabelValue());
                    break;
                }
                case 39: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING))
                        payee.setPostalCode(contactDetail.getLabelValue());
                    break;
                }
                case 40: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING))
                        payee.setCountry(contactDetail.getLabelValue());
                    break;
                }
                case 41: {
                    if (contactDetail.getTransactionId().equals(E_TRANSFER_REQUEST_MONEY_RECURRING))
                        payee.setAddressTypeId(contactDetail.getLabelValue());
                    break;
                }
                // These ids set the emails and the country and province ids of both parties,
                // whatever the transaction type.
                case 100:
                    payor.setEmail(contactDetail.getLabelValue());
                    break;
                case 101:
                    payee.setEmail(contactDetail.getLabelValue());
                    break;
                case 102:
                    payor.setCountryId(contactDetail.getLabelValue());
                    break;
                case 103:
                    payor.setProvinceId(contactDetail.getLabelValue());
                    break;
                case 104:
                    payee.setCountryId(contactDetail.getLabelValue());
                    break;
                case 105:
                    payee.setProvinceId(contactDetail.getLabelValue());
                    break;
            }
        }
        item.setRemittanceDocuments(remittanceDocuments);
        // Without this call the field would stay null, because every write above went to the
        // shadowing local.
        setItem(item);
    }

    //Método generador de documentos
    public RemittanceDocument generateRemittancedocument(String documentTypeId, String documentTypeIsoCode, String documentNumber, String issueDate,
                                                         String amountToBePaid, String additionalDetails) {
        // The documentTypeIsoCode argument is stored as the document type description. The
        // document is returned even if a setter throws, holding whatever was set before the
        // exception.
        RemittanceDocument doc = new RemittanceDocument();
        try{
            doc.setDocumentTypeId(documentTypeId);
            doc.setDocumentTypeDescription(documentTypeIsoCode);
            doc.setIssueDate(issueDate);
            doc.setDocumentNumber(documentNumber);
            doc.setAmountToBePaid(amountToBePaid);
            doc.setAdditionalDetails(additionalDetails);
        }catch (Exception e){
            e.getMessage();
        }
        return doc;
    }

    /**
     * Plain accessors. setItem is also the call the contact-details constructor uses to store the
     * item it builds.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public RequestMoneyItem getItem() {
        return item;
    }

    public void setItem(RequestMoneyItem item) {
        this.item = item;
    }
}

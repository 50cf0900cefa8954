/*
 * Builds the request body for an Interac e-Transfer send-money transaction, either from values
 * passed in directly or by decoding a flat list of ContactDetailValue entries keyed by numeric
 * detail id. The list constructor makes three passes over the same list. The first finds how many
 * remittance documents there are and which id they start at. The second reads each document as a
 * block of seven consecutive ids, and the third maps the other ids onto the contact, amount, payor
 * and payee fields of one Item. Which ids mean which payor and payee field depends on each entry's
 * own transaction id, which selects the immediate, scheduled or recurring layout.
 */
package com.obledor.android.addons.etransfers.request.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.request.etransfers.Item;
import com.obledor.android.addons.etransfers.request.etransfers.Payee;
import com.obledor.android.addons.etransfers.request.etransfers.Payor;
import com.obledor.android.addons.etransfers.request.etransfers.RemittanceDocument;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.List;

public class EBMKInteracETransfersSendMoneyInput extends BaseTransactionInput {

    /**
     * Transaction ids compared against each entry's getTransactionId(); an entry whose transaction
     * id matches neither constant is decoded with the immediate layout.
     */
    public static final int E_TRANSFER_SEND_MONEY_SCHEDULE = 2000127;
    public static final int E_TRANSFER_SEND_MONEY_RECURRING = 2000128;
    /**
     * Detail ids whose label holds the remittance document count, one per layout. Scheduled and
     * recurring sit 1 and 5 above immediate, the same shifts that the payor, payee and document
     * start ids use below.
     */
    private final int ID_TOTAL_DOCS_IMMEDIATE = 138;
    private final int ID_TOTAL_DOCS_SCHEDULED = 139;
    private final int ID_TOTAL_DOCS_RECURRING = 143;

    private Item item;
    private Integer transactionId;
    private String customerId;
    /**
     * Detail id of the first field of the first remittance document. The list constructor sets it
     * to 68, 69 or 73 together with the document count. Otherwise it stays 0, but it is then never
     * read, because the document pass needs a positive count.
     */
    private int INITIAL_ID_REMITTANCE_DOCUMENT = 0;

    public EBMKInteracETransfersSendMoneyInput() {
    }

    /**
     * Direct construction: the transaction type and extended properties go to
     * BaseTransactionInput, and the rest is stored as given.
     */
    public EBMKInteracETransfersSendMoneyInput(Integer idTransactionType,
                                               List<ExtendedPropertie> extendedProperties,
                                               Item item,
                                               Integer transactionId,
                                               String customerId) {
        super(idTransactionType, extendedProperties);
        this.item = item;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Decodes a flat list of detail entries into an Item. Each entry is matched by detail id and,
     * for layout-dependent ids, by its own transaction id, so the layout is chosen per entry, not
     * once for the list. An empty list gives an Item with an empty contact, payor and payee and no
     * documents. Only the no-argument super constructor runs, so transactionId and customerId stay
     * null.
     */
    public EBMKInteracETransfersSendMoneyInput(List<ContactDetailValue> contacts) {
        // Number of consecutive detail ids per remittance document, and also the stride from one
        // document to the next.
        int iteration = 7;

        Item item = new Item();
        item.setContactItem(new EtransferContact());
        Payor payor = new Payor();
        Payee payee = new Payee();
        List<RemittanceDocument> remittanceDocuments = new ArrayList<>();
        item.setPayor(payor);
        item.setPayee(payee);
        // Stays 0 when no count entry for the entry's layout is present, which skips the document
        // pass entirely.
        int totalDocs = 0;

        //Remittance documents
        for (int i = 0; i < contacts.size(); i++) {

            // Integer.equals against the boxed constant, so an entry with a null transaction id
            // throws NullPointerException here. If several count entries match, the last one in
            // the list sets both the count and the start id.
            if (contacts.get(i).getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                if (contacts.get(i).getContactDetailId() == ID_TOTAL_DOCS_RECURRING) {
                    // Integer.parseInt throws NumberFormatException on a non-numeric label;
                    // nothing catches it, so the whole constructor fails.
                    totalDocs = Integer.parseInt(contacts.get(i).getLabelValue());
                    INITIAL_ID_REMITTANCE_DOCUMENT = 73;
                }
            } else if (contacts.get(i).getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {//Scheduled
                if (contacts.get(i).getContactDetailId() == ID_TOTAL_DOCS_SCHEDULED) {
                    totalDocs = Integer.parseInt(contacts.get(i).getLabelValue());
                    INITIAL_ID_REMITTANCE_DOCUMENT = 69;
                }
            } else {
                if (contacts.get(i).getContactDetailId() == ID_TOTAL_DOCS_IMMEDIATE) {
                    totalDocs = Integer.parseInt(contacts.get(i).getLabelValue());
                    INITIAL_ID_REMITTANCE_DOCUMENT = 68;
                }

            }

        }

        // A zero or negative count builds no documents.
        if (totalDocs > 0) {
            int j = INITIAL_ID_REMITTANCE_DOCUMENT;
            // Walks blocks at start, start+7, and so on while below start + count*7. For example,
            // scheduled with count 2 starts at 69, reads block 69–75, then block 76–82, and stops
            // at 83.
            while (j < INITIAL_ID_REMITTANCE_DOCUMENT + (totalDocs * iteration)) {

                // Each field defaults to an empty string when no entry carries its id, so a
                // document is still added for every block even when the list holds none of its
                // values.
                String documentTypeId = "";
                String documentTypeDescription = "";
                String documentNumber = "";
                String issueDate = "";
                String amountToBePaid = "";
                String additionalDetails = "";

                // Scans the whole list once per block without checking the transaction id; if an
                // id appears more than once, the last entry wins.
                for (int i = 0; i < contacts.size(); i++) {
                    if (contacts.get(i).getContactDetailId() == j) {
                        documentTypeId = contacts.get(i).getLabelValue();
                    }
                    if (contacts.get(i).getContactDetailId() == j + 1) {
                        documentTypeDescription = contacts.get(i).getLabelValue();
                    }
                    if (contacts.get(i).getContactDetailId() == j + 2) {
                        documentNumber = contacts.get(i).getLabelValue();
                    }
                    if (contacts.get(i).getContactDetailId() == j + 3) {
                        issueDate = contacts.get(i).getLabelValue();
                    }
                    if (contacts.get(i).getContactDetailId() == j + 4) {
                        amountToBePaid = contacts.get(i).getLabelValue();
                    }
                    // Offset j+5 is never read, so each block is seven ids wide but fills only six
                    // fields.
                    if (contacts.get(i).getContactDetailId() == j + 6) {
                        additionalDetails = contacts.get(i).getLabelValue();
                    }

                }

                // Documents are appended in block order, so list position matches the order of the
                // blocks in the id range.
                remittanceDocuments.add(generateRemittancedocument(
                        documentTypeId,
                        documentTypeDescription,
                        documentNumber,
                        issueDate,
                        amountToBePaid,
                        additionalDetails));

                j = j + iteration;
            }

        }


        // Third pass: every entry is switched on its detail id, ids with no case are ignored, and
        // a later duplicate overwrites an earlier one. Ids 1 to 46, 1000 and 150 to 156 mean the
        // same in every layout.
        for (ContactDetailValue contact : contacts) {
            switch (contact.getContactDetailId()) {

                //Contactlist Id
                case 1:
                    item.setContactId(contact.getLabelValue());
                    break;

                //Contact method type
                case 2:
                    item.setContactMethodId(contact.getLabelValue());
                    break;

                case 8:
                    item.getContactItem().setContactName(contact.getLabelValue());
                    break;

                case 9:
                    item.getContactItem().setAccountNumber(contact.getLabelValue());
                    break;

                case 12:
                    item.getContactItem().setEmail(contact.getLabelValue());
                    break;

                case 14:
                    item.getContactItem().setPhoneNumber(contact.getLabelValue());
                    break;

                case 16:
                    item.getContactItem().setPreferredLanguageId(contact.getLabelValue());
                    break;

                case 24:
                    item.setTransferMethod(contact.getLabelValue());
                    break;


                // Parse failures, including a null label, are swallowed and leave the amount at
                // whatever the Item already holds.
                case 33:
                    try {
                        item.setAmount(Double.parseDouble(contact.getLabelValue()));
                    } catch (Exception e) {

                    }
                    break;

                case 36:
                    item.setMessage(contact.getLabelValue());
                    break;

                case 37:
                    item.getContactItem().setContactNotificationTypeId(contact.getLabelValue());
                    break;

                case 43:
                    // Boolean.parseBoolean yields true only for "true" in any letter case; any
                    // other text, or null, gives false.
                    item.getContactItem().setOneTimeContact(Boolean.parseBoolean(contact.getLabelValue()));
                    break;

                case 46:
                    item.getContactItem().setAnswerEncripted(contact.getLabelValue());
                    break;

                case 1000:
                    item.setAccountNumber(contact.getLabelValue());
                    break;

                //Payor
                case 50:
                    // The immediate layout uses ids 50–57 for payor name, address1, address2,
                    // city, province, postal code, country and address type, and 59–66 for the
                    // same payee fields. Scheduled shifts both ranges up by 1 (51–58, 60–67), and
                    // recurring shifts them up by 5 (55–62, 64–71). Each case therefore checks the
                    // transaction id to pick the field; id 50 is only the immediate payor name.
                    if (!contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE) && !contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setName(contact.getLabelValue());
                    }
                    break;

                case 51:
                    // Id 51 is the scheduled payor name and the immediate address1, and is unused
                    // for recurring.
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payor.setName(contact.getLabelValue());
                    } else if (!contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setAddress1(contact.getLabelValue());
                    }
                    break;

                case 52:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payor.setAddress1(contact.getLabelValue());
                    } else if (!contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setAddress2(contact.getLabelValue());
                    }
                    break;

                case 53:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payor.setAddress2(contact.getLabelValue());
                    } else if (!contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setCity(contact.getLabelValue());
                    }
                    break;

                case 54:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payor.setCity(contact.getLabelValue());
                    } else if (!contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setProvince(contact.getLabelValue());
                    }
                    break;

                case 55:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payor.setProvince(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        // First recurring payor id: recurring payor fields run from name at 55 to
                        // address type at 62.
                        payor.setName(contact.getLabelValue());
                    } else {
                        item.getPayor().setPostalCode(contact.getLabelValue());
                    }
                    break;

                case 56:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payor.setPostalCode(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setAddress1(contact.getLabelValue());
                    } else {
                        payor.setCountry(contact.getLabelValue());
                    }
                    break;

                case 57:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payor.setCountry(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setAddress2(contact.getLabelValue());
                    } else {
                        payor.setAddressTypeId(contact.getLabelValue());
                    }
                    // Id 58 has no immediate meaning; it falls in the gap between the immediate
                    // payor and payee ranges.
                    break;

                case 58:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payor.setAddressTypeId(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setCity(contact.getLabelValue());
                    }
                    break;
                // Id 59 is the recurring payor province and the immediate payee name, and is
                // unused for scheduled.
                case 59:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setProvince(contact.getLabelValue());
                    } else if (!contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payee.setName(contact.getLabelValue());
                    }

                    break;

                //Payee
                case 60:
                    // Id 60 starts the scheduled payee range, is the recurring payor postal code,
                    // and is the immediate payee address1.
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payee.setName(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setPostalCode(contact.getLabelValue());
                    } else {
                        payee.setAddress1(contact.getLabelValue());
                    }
                    break;

                case 61:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payee.setAddress1(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setCountry(contact.getLabelValue());
                    } else {
                        payee.setAddress2(contact.getLabelValue());
                    }
                    break;

                case 62:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payee.setAddress2(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payor.setAddressTypeId(contact.getLabelValue());
                    } else {
                        payee.setCity(contact.getLabelValue());
                    }
                    break;

                case 63:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payee.setCity(contact.getLabelValue());
                    } else if (!contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payee.setProvince(contact.getLabelValue());
                    }
                    break;

                case 64:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payee.setProvince(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payee.setName(contact.getLabelValue());
                    } else {
                        payee.setPostalCode(contact.getLabelValue());
                    }
                    break;

                case 65:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payee.setPostalCode(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payee.setAddress1(contact.getLabelValue());
                    } else {
                        payee.setCountry(contact.getLabelValue());
                    }
                    break;

                case 66:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payee.setCountry(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payee.setAddress2(contact.getLabelValue());
                    } else {
                        payee.setAddressTypeId(contact.getLabelValue());
                    }
                    break;

                case 67:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_SCHEDULE)) {
                        payee.setAddressTypeId(contact.getLabelValue());
                    } else if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payee.setCity(contact.getLabelValue());
                    }
                    break;

                // Ids 68–71 also fall inside the immediate and scheduled document blocks, which
                // start at 68 and 69. These cases act only for recurring, whose documents start at
                // 73, so no id is read both as a payee field and as a document field.
                case 68:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payee.setProvince(contact.getLabelValue());
                    }
                    break;
                case 69:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payee.setPostalCode(contact.getLabelValue());
                    }
                    break;
                case 70:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payee.setCountry(contact.getLabelValue());
                    }
                    break;
                case 71:
                    if (contact.getTransactionId().equals(EBMKInteracETransfersSendMoneyInput.E_TRANSFER_SEND_MONEY_RECURRING)) {
                        payee.setAddressTypeId(contact.getLabelValue());
                    }
                    break;
                // Ids 150–155 set payor and payee email, country id and province id, whatever the
                // layout.
                case 150:
                    payor.setEmail(contact.getLabelValue());
                    break;

                case 151:
                    payee.setEmail(contact.getLabelValue());
                    break;

                case 152:
                    payor.setCountryId(contact.getLabelValue());
                    break;

                case 153:
                    payor.setProvinceId(contact.getLabelValue());
                    break;

                case 154:
                    payee.setCountryId(contact.getLabelValue());
                    break;

                case 155:
                    payee.setProvinceId(contact.getLabelValue());
                    break;

                case 156:
                    // The contact item's question is set here, next to the encrypted answer set
                    // from id 46.
                    item.getContactItem().setQuestion(contact.getLabelValue());
                    break;

            }
        }

        // The document list is attached only after all three passes, and setItem replaces any Item
        // held before.
        item.setRemittanceDocuments(remittanceDocuments);
        setItem(item);
    }

    /**
     * Copies the six strings into a new RemittanceDocument. The list constructor calls it once per
     * block, passing empty strings for missing fields.
     */
    public RemittanceDocument generateRemittancedocument(String docType,
                                                         String docTypeDescription,
                                                         String docNumber,
                                                         String issueDate,
                                                         String amtPay,
                                                         String additionalDetails) {

        RemittanceDocument remittanceDocument = new RemittanceDocument();
        // Any exception thrown by the setters is caught and dropped, so a partly filled document
        // is still returned.
        try {
            remittanceDocument.setDocumentTypeId(docType);
            remittanceDocument.setDocumentTypeDescription(docTypeDescription);
            remittanceDocument.setIssueDate(issueDate);
            remittanceDocument.setDocumentNumber(docNumber);
            remittanceDocument.setAmountToBePaid(amtPay);
            remittanceDocument.setAdditionalDetails(additionalDetails);
        } catch (Exception e) {
            e.getMessage();
        }
        return remittanceDocument;

    }

    /**
     * Holds the Item built by the list constructor or passed to the five-argument constructor.
     */
    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * Stays null for an instance built from a detail list; only the five-argument constructor or
     * this class's setter assigns it.
     */
    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Like transactionId, only the five-argument constructor or the setter assigns it.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}

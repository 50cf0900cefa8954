/*
 * Parses one JSON array of out parameters into each add-on module's own out-parameter class and
 * runs that module's ConvertUtils over it. Two shared checks then hold every module to the same
 * result, so the modules must agree case by case. The last two cases read single response items
 * from JSON: one with a phone number beyond int range, and detail groups that go through a Java
 * serialization round trip of the kind a screen's extra gets. Each case builds its own lists, so
 * no state passes from one conversion to the next.
 */
package com.obledor.android.addons;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each add-on module's ConvertUtils over the out parameters a response carries, read as the
 * response's JSON is: the rows of the confirmation screen (visible and with a value, in order)
 * and the label values sent for the SMS or token text (visibility ignored, keyed by label id);
 * then add-on response items read from their JSON and passed between screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AddonConvertUtilsTest {

    /**
     * Each entry covers one case. Label 1 is visible with a value, so it becomes a row and an SMS
     * label. Label 2 is hidden, so it is no row but is still an SMS label. Label 3 is visible but
     * has an empty value, so it is neither. Label 4 is like label 1. The expected results are rows
     * Amount and Account, and labels 1, 2 and 4.
     */
    private static final String OUT_PARAMETERS = "["
            + "{\"LabelId\":1,\"TranslatedLabel\":\"Amount\",\"Value\":\"10.00\",\"IsVisible\":true},"
            + "{\"LabelId\":2,\"TranslatedLabel\":\"Reference\",\"Value\":\"R-7\",\"IsVisible\":false},"
            + "{\"LabelId\":3,\"TranslatedLabel\":\"Memo\",\"Value\":\"\",\"IsVisible\":true},"
            + "{\"LabelId\":4,\"TranslatedLabel\":\"Account\",\"Value\":\"0012345\",\"IsVisible\":true}]";

    /**
     * A class literal can't name List<T>, so the element type is supplied at run time through
     * TypeToken.getParameterized; every call parses the fixture afresh.
     */
    private static <T> List<T> parse(Class<T> type) {
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        return new Gson().fromJson(OUT_PARAMETERS, listType);
    }

    /**
     * Rows must be ObjectDetailValue instances, or the casts throw; the count of two proves that
     * both the hidden entry and the empty-valued entry were dropped, and their order follows the
     * fixture.
     */
    private static void assertConfirmRows(ArrayList<Object> rows) {
        assertEquals(2, rows.size());
        assertEquals("Amount", ((ObjectDetailValue) rows.get(0)).getText());
        assertEquals("10.00", ((ObjectDetailValue) rows.get(0)).getValue());
        assertEquals("Account", ((ObjectDetailValue) rows.get(1)).getText());
    }

    /**
     * HashMap equality ignores order but not key text, so each label id must come out as "1" and
     * not as, say, "1.0"; leaving out "3" shows that entries with empty values are dropped here
     * too, while hidden ones are kept.
     */
    private static void assertSmsLabels(HashMap<String, String> labels) {
        HashMap<String, String> expected = new HashMap<>();
        expected.put("1", "10.00");
        expected.put("2", "R-7");
        expected.put("4", "0012345");
        assertEquals(expected, labels);
    }

    /**
     * Each module pairs its own ConvertUtils with its own out-parameter class; the crapayments
     * class is spelled OutParametersCollection and sits outside a response package.
     */
    @Test
    public void eTransfersWiresTransfersAndCra() {
        assertConfirmRows(com.obledor.android.addons.etransfers.util.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.etransfers.response.OutParametersColletion.class)));
        assertSmsLabels(com.obledor.android.addons.etransfers.util.ConvertUtils.generateLabelsForSMS(parse(com.obledor.android.addons.etransfers.response.OutParametersColletion.class)));
        assertConfirmRows(com.obledor.android.addons.wires.util.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.wires.response.OutParametersColletion.class)));
        assertSmsLabels(com.obledor.android.addons.wires.util.ConvertUtils.generateLabelsForSMS(parse(com.obledor.android.addons.wires.response.OutParametersColletion.class)));
        assertConfirmRows(com.obledor.android.addons.transfers.util.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.transfers.response.OutParametersColletion.class)));
        assertSmsLabels(com.obledor.android.addons.transfers.util.ConvertUtils.generateLabelsForSMS(parse(com.obledor.android.addons.transfers.response.OutParametersColletion.class)));
        assertConfirmRows(com.obledor.android.addons.crapayments.util.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.crapayments.OutParametersCollection.class)));
        assertSmsLabels(com.obledor.android.addons.crapayments.util.ConvertUtils.generateLabelsForSMS(parse(com.obledor.android.addons.crapayments.OutParametersCollection.class)));
    }

    /**
     * Payments has two out-parameter classes and two utility packages: the Edit and SMSToken
     * variants take the response class, and the util package is checked for confirmation rows
     * only.
     */
    @Test
    public void paymentsBothOutParameterTypes() {
        assertConfirmRows(com.obledor.android.addons.payments.utils.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.payments.OutParametersColletion.class)));
        assertSmsLabels(com.obledor.android.addons.payments.utils.ConvertUtils.generateLabelsForSMS(parse(com.obledor.android.addons.payments.OutParametersColletion.class)));
        assertConfirmRows(com.obledor.android.addons.payments.utils.ConvertUtils.generateConfirmDetailsListEdit(parse(com.obledor.android.addons.payments.response.OutParametersColletion.class)));
        assertSmsLabels(com.obledor.android.addons.payments.utils.ConvertUtils.generateLabelsForSMSToken(parse(com.obledor.android.addons.payments.response.OutParametersColletion.class)));
        assertConfirmRows(com.obledor.android.addons.payments.util.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.payments.response.OutParametersColletion.class)));
    }

    /**
     * Cheques builds its SMS labels through the SMSToken variant; the other three modules use
     * generateLabelsForSMS.
     */
    @Test
    public void chequesAccountsEStatementsAndCustomerWithNumericLabelIds() {
        assertConfirmRows(com.obledor.android.addons.cheques.util.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.cheques.response.OutParametersColletion.class)));
        assertSmsLabels(com.obledor.android.addons.cheques.util.ConvertUtils.generateLabelsForSMSToken(parse(com.obledor.android.addons.cheques.response.OutParametersColletion.class)));
        assertConfirmRows(com.obledor.android.addons.accounts.utils.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.accounts.response.OutParametersColletion.class)));
        assertSmsLabels(com.obledor.android.addons.accounts.utils.ConvertUtils.generateLabelsForSMS(parse(com.obledor.android.addons.accounts.response.OutParametersColletion.class)));
        assertConfirmRows(com.obledor.android.addons.estatements.utils.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.estatements.response.OutParametersColletion.class)));
        assertSmsLabels(com.obledor.android.addons.estatements.utils.ConvertUtils.generateLabelsForSMS(parse(com.obledor.android.addons.estatements.response.OutParametersColletion.class)));
        assertConfirmRows(com.obledor.android.addons.customer.canadaPost.utils.ConvertUtils.generateConfirmDetailsList(parse(com.obledor.android.addons.customer.canadaPost.response.OutParametersColletion.class)));
        assertSmsLabels(com.obledor.android.addons.customer.canadaPost.utils.ConvertUtils.generateLabelsForSMS(parse(com.obledor.android.addons.customer.canadaPost.response.OutParametersColletion.class)));
    }

    /**
     * The second entry lacks IsVisible, and exactly one row is expected, so an absent flag must
     * count as hidden in both classes.
     */
    @Test
    public void anOutParameterThatDoesNotSayWhetherItIsVisibleIsNotShown() {
        String json = "[{\"LabelId\":1,\"TranslatedLabel\":\"Amount\",\"Value\":\"10.00\",\"IsVisible\":true},"
                + "{\"LabelId\":2,\"TranslatedLabel\":\"Reference\",\"Value\":\"R-7\"}]";
        List<com.obledor.android.addons.customer.canadaPost.response.OutParametersColletion> address = new Gson().fromJson(json,
                new TypeToken<List<com.obledor.android.addons.customer.canadaPost.response.OutParametersColletion>>() {}.getType());
        List<com.obledor.android.addons.payments.OutParametersColletion> payment = new Gson().fromJson(json,
                new TypeToken<List<com.obledor.android.addons.payments.OutParametersColletion>>() {}.getType());
        assertEquals(1, com.obledor.android.addons.customer.canadaPost.utils.ConvertUtils.generateConfirmDetailsList(address).size());
        assertEquals(1, com.obledor.android.addons.payments.utils.ConvertUtils.generateConfirmDetailsList(payment).size());
    }

    /**
     * 2155550123 is above Integer.MAX_VALUE (2147483647), so Gson can't read it into an int field;
     * the getter must return exactly these digits as text.
     */
    @Test
    public void anETransferWithATenDigitPhoneNumberIsRead() {
        com.obledor.android.addons.etransfers.response.etransfers.Collection transfer = new Gson().fromJson(
                "{\"TransactionId\":7,\"PhoneNumberInternationalCode\":1,\"PhoneNumber\":2155550123}",
                com.obledor.android.addons.etransfers.response.etransfers.Collection.class);
        assertEquals("2155550123", transfer.getPhoneNumber());
    }

    /**
     * The same JSON serves both ListGroup classes; the copy succeeds only if the group and each
     * detail item are Serializable, otherwise writeObject throws NotSerializableException.
     */
    @Test
    public void payeeAndWireDetailGroupsCanBePassedBetweenScreens() throws Exception {
        String json = "{\"GroupLabel\":\"Payee\",\"Order\":1,\"Visible\":true,"
                + "\"DetailItemList\":[{\"Label\":\"Name\",\"Value\":\"City Hydro\",\"Order\":1,\"Visible\":true}]}";
        com.obledor.android.addons.payees.ListGroup payee = copy(new Gson().fromJson(json, com.obledor.android.addons.payees.ListGroup.class));
        assertEquals("City Hydro", payee.getDetailItemList().get(0).getValue());
        com.obledor.android.addons.wires.response.ListGroup wire = copy(new Gson().fromJson(json, com.obledor.android.addons.wires.response.ListGroup.class));
        assertEquals("City Hydro", wire.getDetailItemList().get(0).getValue());
    }

    /** Writes the object as a screen's Serializable extra is written, and reads it back. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T object) throws Exception {
        // The output stream is closed before its bytes are taken, so everything written has been
        // flushed; the object read back is a new graph, and the unchecked cast holds because it
        // was written from the same type.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }
}

/*
 * Exercises the generic transaction step flow without a server. A Manager fragment in a bare
 * BaseActivity shows four steps in its child fragment manager: Form, confirmation, credentials and
 * conclusion. simulate does what the form does after a simulation: it sets the workflow object and
 * moves to the next page. answerConfiguration hands the presenter the credential type the
 * transaction requires, and that decides whether confirming opens the credentials step or executes
 * directly. Manager counts each execution and answers synchronously with success or a refusal, so
 * tests can assert right after a click.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The rules of a transaction's steps: the form, the confirmation of what it simulated, the
 * credentials when the transaction asks for them, and the conclusion.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionStepsTest {

    /**
     * Replaced in the recreate test, so step and the assertions there read the rebuilt screen.
     */
    private BaseActivity activity;
    /**
     * Also reassigned in the recreate test, because step reads its children.
     */
    private Manager manager;

    @Before
    public void setUp() {
        // setup runs the activity through create, start and resume, so fragments can be added at
        // once.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        manager = new Manager();
        // commitNow attaches the manager synchronously, and idle then runs the work it posted, so
        // its first step exists before any test.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager).commitNow();
        idle();
    }

    private static void idle() {
        // Runs all work queued on the main looper, so steps posted by the fragments exist before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaseFragment step() {
        // Only one step is a child at a time, so index 0 is the current step; the recreate test
        // checks that count.
        return (BaseFragment) manager.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * What step 1 does once the simulation answered: it hands the confirmation its result.
     */
    private void simulate() {
        // Transaction id 4 matches getTransactionId. The amount, currency, detail pair and title
        // are what the confirmation must show.
        manager.setTransactionWorkflowObject(TransactionWorkflowObject.buildTransactionWorkflowObject(4, "250.00", "CAD",
                new ArrayList<>(Arrays.asList(new ObjectDetailValue("To account", "Savings 200300500"))), null, "Transfer between my accounts", 0));
        // Moves from page 0 to page 1 of getPages, the confirmation.
        manager.nextPage();
        idle();
    }

    private void answerConfiguration(CredentialType credentialType) {
        // Passes the type id, the form in which the configuration result reaches the presenter.
        manager.getTransactionWorkflowPresenter().onTransactionConfigurationSuccess(credentialType.getTypeId());
    }

    @Test
    public void theConfirmationShowsTheSimulationAndAnUnauthenticatedTransactionGoesStraightToTheConclusion() {
        assertTrue(step() instanceof Form);
        simulate();
        // An exact class check, since Form is the only step subclassed here.
        assertEquals(BaseTransactionStep2Fragment.class, step().getClass());
        String confirmation = PhoneApp.screenText(activity);
        assertTrue(confirmation, confirmation.contains("Transfer between my accounts") && confirmation.contains("250.00 CAD")
                && confirmation.contains("Savings 200300500"));

        // back from the confirmation is the form again, with nothing executed
        assertTrue(manager.onBackPressed());
        // The back press is processed on the looper before the step is checked again.
        idle();
        assertTrue(step() instanceof Form);
        simulate();

        // With no authentication required, confirming must execute without credentials and skip
        // step 3.
        answerConfiguration(CredentialType.NOT_REQUIRED_AUTHENTICATION);
        PhoneApp.click(step().getView().findViewById(R.id.step_confirm_button));
        assertEquals(1, manager.executedWithoutCredentials);
        assertEquals(0, manager.executedWithCredentials);
        assertEquals(BaseTransactionStep4Fragment.class, step().getClass());
        // The presenter keeps the very object Manager answered with.
        assertSame(manager.output, manager.getTransactionWorkflowPresenter().getTransactionOutput());
        assertTrue(PhoneApp.screenText(activity).contains(activity.getString(R.string.transaction_step_done)));
    }

    @Test
    public void aTransactionThatAsksForCredentialsIsExecutedWithTheCodeGiven() {
        simulate();
        answerConfiguration(CredentialType.PASSWORD);
        PhoneApp.click(step().getView().findViewById(R.id.step_confirm_button));
        // A transaction that requires a password opens the credentials step instead of executing.
        assertEquals(BaseTransactionStep3Fragment.class, step().getClass());

        // without a code nothing is executed
        PhoneApp.click(step().getView().findViewById(R.id.step_credentials_confirm_button));
        assertEquals(0, manager.executedWithCredentials);

        // The code is typed into the credentials field of the current step.
        PhoneApp.type(activity, R.id.step_credentials_code_etv, PhoneApp.PASSWORD);
        PhoneApp.click(step().getView().findViewById(R.id.step_credentials_confirm_button));
        assertEquals(1, manager.executedWithCredentials);
        // The credential type reaches execution as the id's decimal string, and Manager joins it
        // to the code with a space.
        assertEquals(String.valueOf(CredentialType.PASSWORD.getTypeId()) + " " + PhoneApp.PASSWORD, manager.credentials);
        assertEquals(0, manager.executedWithoutCredentials);
        assertEquals(BaseTransactionStep4Fragment.class, step().getClass());
    }

    @Test
    public void aRefusedExecutionLeavesTheUserOnTheConfirmation() {
        // Set before anything executes, so every execution in this test is refused.
        manager.refuse = true;
        simulate();
        answerConfiguration(CredentialType.NOT_REQUIRED_AUTHENTICATION);
        PhoneApp.click(step().getView().findViewById(R.id.step_confirm_button));
        // After a refusal the confirmation stays the current step, and the message appears in a
        // dialog.
        assertEquals(BaseTransactionStep2Fragment.class, step().getClass());
        assertTrue(PhoneApp.dialogText().contains("Insufficient funds"));
    }

    /**
     * A recreated screen starts the steps again at the form, in the container the restored step
     * was in, so no step is left over outside the screen.
     */
    @Test
    public void aRecreatedScreenShowsTheFormAgainInPlaceOfTheStepItShowed() {
        // Has its own controller so the activity can be recreated; the one from setUp is not used
        // here.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        // The field is reassigned so simulate acts on the manager in this activity.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager = new Manager()).commitNow();
        simulate();
        // recreate destroys and rebuilds the activity, and the fragment manager restores Manager
        // and its step by class name, which is why both are public static classes.
        activity = controller.recreate().get();
        idle();
        // The restored manager is found by its container id, since it is a new instance.
        manager = (Manager) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Exactly one child means the restored confirmation was replaced, not kept beside the
        // form.
        assertEquals(1, manager.getChildFragmentManager().getFragments().size());
        assertTrue(step() instanceof Form);
    }

    /**
     * The form of the transaction.
     */
    public static class Form extends BaseTransactionStep1Fragment<BaseTransactionInput> {
        /**
         * Form only gives the base step a concrete type; these steps skip simulation and
         * scheduling, so both methods do nothing.
         */
        @Override
        public void fillWithData(BaseTransactionInput transactionInput) {
        }

        @Override
        public void formatSchedulingFragment(List<GenericItem> periodicities) {
        }
    }

    /**
     * A transaction that is carried out at once, or refused.
     */
    public static class Manager extends BaseTransactionManagerFragment {
        /**
         * One final instance, so the assertSame check can tell whether the presenter kept this
         * exact result.
         */
        final BaseTransactionOutput output = new BaseTransactionOutput(null);
        /**
         * Counts calls to the credentialed execution, so a test can prove a path ran or did not
         * run.
         */
        int executedWithCredentials;
        int executedWithoutCredentials;
        /**
         * The last credential type and code received, joined by a space.
         */
        String credentials;
        /**
         * When true, every execution answers with a failure instead of output.
         */
        boolean refuse;

        @Override
        public List<Class<? extends BaseFragment>> getPages() {
            // The list index is the step number the manager moves through: nextPage from the form
            // leads to the confirmation, and so on.
            return Arrays.asList(Form.class, BaseTransactionStep2Fragment.class, BaseTransactionStep3Fragment.class, BaseTransactionStep4Fragment.class);
        }

        @Override
        public boolean allowSchedule() {
            // False, so no scheduling is offered; this matches Form's empty
            // formatSchedulingFragment.
            return false;
        }

        /**
         * Calls back before returning, so results are visible as soon as the confirm click
         * returns.
         */
        private void answer(ResponseManagerResult<BaseTransactionOutput> result) {
            if (refuse) {
                // This message is what the refusal test looks for in the dialog.
                result.onInterfaceResultFailed("Insufficient funds", null);
            } else {
                result.onInterfaceResultSuccess(output);
            }
        }

        @Override
        public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> result) {
            executedWithCredentials++;
            credentials = credentialType + " " + tokenValue;
            answer(result);
        }

        @Override
        public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> result) {
            executedWithoutCredentials++;
            answer(result);
        }

        @Override
        public int getTransactionId() {
            // Matches the id that simulate puts in the workflow object.
            return 4;
        }

        @Override
        public String getTransactionTag() {
            return "ownAccountTransfer";
        }

        @Override
        public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
        }

        @Override
        public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> result) {
        }

        @Override
        public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> result) {
        }

        @Override
        public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date storeDate, ResponseManagerResult<BaseTransactionOutput> result) {
        }

        @Override
        public HashMap<String, String> getHashMapForSmsToken() {
            // Empty maps: no SMS token or authentication parameters are involved here.
            return new HashMap<>();
        }

        @Override
        public HashMap<String, String> getHashMapForTransactionAuthentication() {
            return new HashMap<>();
        }

        @Override
        public FloatingActionShortcutsManager getFloatingButtonOptions() {
            // No floating shortcuts are offered on these screens.
            return null;
        }
    }
}

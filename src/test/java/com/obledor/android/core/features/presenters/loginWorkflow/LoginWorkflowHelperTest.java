/*
 * Checks how LoginWorkflowHelper reads the credential groups that the alias lookup stored in
 * SessionInformation, and how it picks the next login screen from the pending tasks of the login
 * result. setUp stores two groups before every test: a password at level 1 followed by an OTP at
 * level 2, or a PIN alone at level 1. The helpers credential and input build the network and input
 * objects with only the fields the assertions depend on. The tests change session state between
 * assertions, so the order of the steps within each test matters.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowCredentialType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class LoginWorkflowHelperTest {

    /**
     * Type ids taken from CredentialType, so the test follows whatever ids the enum assigns.
     */
    private static final int PASSWORD = CredentialType.PASSWORD.getTypeId();
    private static final int PIN = CredentialType.PIN.getTypeId();
    private static final int OTP = CredentialType.OTP.getTypeId();

    @Before
    public void setUp() {
        // The database helper is opened first, since the session setters below may write through
        // it.
        SessionInformation.getSingleton().initDatabaseHelper();
        // Two ways in: password then an OTP, or a PIN alone.
        List<GroupCredential> groups = Arrays.asList(
                new GroupCredential(null, Arrays.asList(credential(PASSWORD, 1, 1), credential(OTP, 2, 1))),
                new GroupCredential(null, Collections.singletonList(credential(PIN, 1, 1))));
        // Only the groups argument is filled; the helper reads its levels from here.
        SessionInformation.getSingleton().setAliasAvailableCredentialsOutput(new AliasAvailableCredentialsOutput(null, null, null, null, groups));
    }

    private static CredentialDescription credential(int accessCodeTypeId, int level, int primary) {
        // The primary flag is narrowed to a byte because that is the type the constructor takes.
        return new CredentialDescription(null, accessCodeTypeId, null, null, null, null, (byte) primary, level, true, false);
    }

    /**
     * Builds a login input with one credential per type id given; with no ids, the credential list
     * is empty.
     */
    private static LoginAuthenticationInput input(String username, Integer... accessCodeTypeIds) {
        List<AuthCredential> credentials = new ArrayList<>();
        for (Integer id : accessCodeTypeIds) {
            // Each secret carries its type id, e.g. "secret" plus the PIN id, so the assertions at
            // the end can tell which credential's secret was returned.
            credentials.add(new AuthCredential("secret" + id, null, false, id));
        }
        return new LoginAuthenticationInput(username, credentials, null, false, false);
    }

    @Test
    public void credentialsArePlacedAtTheLevelTheAliasLookupGaveThem() {
        // The first level holds one entry per group, each with only the group's level-1
        // credentials: password from the first group, PIN from the second.
        List<LoginWorkflowCredentialType> firstLevel = LoginWorkflowHelper.getListCredentialsFirstLevel();
        assertEquals(2, firstLevel.size());
        assertEquals(Collections.singletonList(PASSWORD), firstLevel.get(0).getAccessCodeTypeIds());

        // The expected level is the highest one reached by the given credentials: none gives 0,
        // password gives 1, and OTP gives 2 even with a null user name, while a type found in no
        // group gives -1.
        assertEquals(0, LoginWorkflowHelper.getAuthenticationLevelForCustomLogin(input("ann")));
        assertEquals(1, LoginWorkflowHelper.getAuthenticationLevelForCustomLogin(input("ann", PASSWORD)));
        assertEquals(2, LoginWorkflowHelper.getAuthenticationLevelForCustomLogin(input(null, OTP)));
        assertEquals(-1, LoginWorkflowHelper.getAuthenticationLevelForCustomLogin(input("ann", CredentialType.MATRIX_CARD.getTypeId())));

        // After a password the OTP is asked, and it can't be skipped; a PIN needs nothing more.
        List<LoginWorkflowCredentialType> afterPassword = LoginWorkflowHelper.getListCredentialsSecondLevel(firstLevel.get(0));
        assertEquals(Collections.singletonList(OTP), afterPassword.get(0).getAccessCodeTypeIds());
        assertTrue(afterPassword.get(0).isMandatory());
        assertTrue(LoginWorkflowHelper.getListCredentialsSecondLevel(firstLevel.get(1)).isEmpty());

        // With PIN as the default type, the PIN's secret is expected when a PIN is given; when
        // none is given, the password's secret is expected, wherever the password sits in the
        // list.
        SessionInformation.getSingleton().setDefaultLoginCredentialType(CredentialType.PIN);
        assertEquals("secret" + PASSWORD, LoginWorkflowHelper.getPasswordForDefaultCredentialType(input("ann", OTP, PASSWORD).getAuthCredentials()));
        assertEquals("secret" + PIN, LoginWorkflowHelper.getPasswordForDefaultCredentialType(input("ann", PASSWORD, PIN).getAuthCredentials()));
    }

    @Test
    public void theNextScreenIsThePendingTaskThatFollowsTheCurrentOne() {
        // Activation and credential update are not pending, so security questions and consents are
        // the only steps between authentication and the choice of profile.
        SessionInformation.getSingleton().setLoginResult(new Gson().fromJson(
                "{\"PendingTasks\":{\"RequiresActivation\":false,\"RequiresCredentialUpdate\":false,"
                        + "\"RequiresSecurityQuestionsDefinition\":true,\"RequiresConsentsApproval\":true}}",
                ResponseLogin.ResponseLoginResult.class));
        // The list holds one profile, so the step after consents is the profile choice.
        SessionInformation.getSingleton().setUserProfiles(new ArrayList<>(Collections.singletonList(new Gson().fromJson("{\"Name\":\"Ann\"}", UserProfile.class))));

        assertEquals(LoginWorkflowScreenType.SECURITY_QUESTIONS, LoginWorkflowHelper.getNextStepOfAuthentication(LoginWorkflowScreenType.AUTHENTICATION));
        assertEquals(LoginWorkflowScreenType.CONSENTS, LoginWorkflowHelper.getNextStepOfAuthentication(LoginWorkflowScreenType.SECURITY_QUESTIONS));
        assertEquals(LoginWorkflowScreenType.SELECT_PROFILE, LoginWorkflowHelper.getNextStepOfAuthentication(LoginWorkflowScreenType.CONSENTS));
        // START comes before authentication and has no pending task after it, so the helper
        // answers ERROR.
        assertEquals(LoginWorkflowScreenType.ERROR, LoginWorkflowHelper.getNextStepOfAuthentication(LoginWorkflowScreenType.START));

        // With no profile to choose, the step after consents becomes the dashboard.
        SessionInformation.getSingleton().setUserProfiles(new ArrayList<>());
        assertEquals(LoginWorkflowScreenType.DASHBOARD, LoginWorkflowHelper.getNextStepOfAuthentication(LoginWorkflowScreenType.CONSENTS));
    }
}

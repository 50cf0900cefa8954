/*
 * Drives LoginWorkflowPresenter through a recording view and checks which screen each call asks
 * for next. The view keeps every output and every error in order, so the assertions can index them
 * by call. The session is set up first, with only consents pending and no profiles, then the same
 * presenter is run for two screens and once more after the login result is cleared. The assertions
 * read the view right after execute returns, so the results are expected to have reached the view
 * by then.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.loginWorkflow.LoginWorkflowInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthorizationException;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class LoginWorkflowPresenterTest {

    /**
     * Records each success output and each error; the loading callbacks are ignored.
     */
    static class View implements LoginWorkflowView {
        final List<LoginWorkflowOutput> outputs = new ArrayList<>();
        final List<ErrorObj> errors = new ArrayList<>();

        @Override
        public void onExecuteFailed(String message, ErrorObj error, AuthorizationException exception) {
            errors.add(error);
        }

        @Override
        public void onExecuteSuccess(LoginWorkflowOutput response) {
            outputs.add(response);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }
    }

    @Test
    public void eachScreenLeadsToThePendingTaskAfterIt() {
        SessionInformation.getSingleton().initDatabaseHelper();
        SessionInformation.getSingleton().setLoginResult(new Gson().fromJson(
                "{\"PendingTasks\":{\"RequiresConsentsApproval\":true}}", ResponseLogin.ResponseLoginResult.class));
        SessionInformation.getSingleton().setUserProfiles(new ArrayList<>());
        // The view is attached before execute is called, so the results of the calls reach it.
        LoginWorkflowPresenter<View> presenter = new LoginWorkflowPresenter<>();
        View view = new View();
        presenter.attachView(view);

        // Only consents are pending, so leaving the security questions leads to CONSENTS.
        presenter.execute(new LoginWorkflowInput(1, null, null, LoginWorkflowScreenType.SECURITY_QUESTIONS, null));
        presenter.execute(new LoginWorkflowInput(1, null, null, LoginWorkflowScreenType.CONSENTS, null));

        assertEquals(LoginWorkflowScreenType.CONSENTS, view.outputs.get(0).getScreenType());
        // With no profile to choose, the consents lead straight to the dashboard.
        assertEquals(LoginWorkflowScreenType.DASHBOARD, view.outputs.get(1).getScreenType());
        // The dashboard step carries no output object.
        assertNull(view.outputs.get(1).getOutput());

        // Without a login there is nothing pending to go on with.
        SessionInformation.getSingleton().setLoginResult(null);
        presenter.execute(new LoginWorkflowInput(1, null, null, LoginWorkflowScreenType.CONSENTS, null));
        // Without a login result the call fails through onExecuteFailed, and the code it reports
        // is expected to be "5".
        assertEquals("5", view.errors.get(0).getCode());
    }
}

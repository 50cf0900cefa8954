/*
 * Helpers with which tests run the phone app under Robolectric, from the launcher through sign-in
 * to later screens. startServer must run first: it clears the statics left by the previous test,
 * starts the backend, stores its addresses and a locale, and registers a fake browser. launch
 * builds the splash screen and returns the login screen, and signIn then plays the browser's part
 * over HTTP and hands the result back. The interaction helpers go through shown and touchable,
 * which wait until no spinner lies over the view and no server call is still pending. That waiting
 * is done by waitFor, which keeps running the main looper until its condition holds.
 */
package com.obledor.android.ebankitdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.loadingView.LoadingView;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.utils.SSLSocketUtils;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.obledor.android.ebankitdemo.utils.MobileSessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.utils.LocaleUtils;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Public.SplashScreenActivity;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the phone app under Robolectric as a user would, against the stand-in server of stubs/backend,
 * to which the app's endpoint setting points.
 */
public final class PhoneApp {

    /**
     * The user name and password that tests pass to signIn and logIn.
     */
    public static final String USER = "demo";
    public static final String PASSWORD = "Demo1234";

    private PhoneApp() {
    }

    /**
     * Starts the stand-in server and stores its address as the app's endpoint and sign-in server,
     * with a language, as the settings screen does (a stored endpoint is used with a stored locale).
     */
    public static void startServer() throws Exception {
        // Cleared before anything else, so the endpoint and locale below go into fresh state and
        // not into the session of the test before.
        resetStatics();
        BackendServer.start(0);
        // The endpoint is read from the server after it has started, not fixed in advance.
        ConfigData.setEndpoint(BackendServer.endpoint());
        ConfigData.setIdsEndpoint(BackendServer.identityUrl());
        LocaleUtils.setLocale(null, new LanguageRegionDefinition("en", "CA"));
        installBrowser();
    }

    /**
     * Robolectric gives each test a new application but keeps the classes' statics: the session
     * and the sign-in of the test before are dropped, as a new process would have none, and so is
     * the count of the calls it left out.
     */
    private static void resetStatics() throws Exception {
        // Each session holder keeps its instance in a private static field with its own name,
        // which is nulled through reflection.
        for (Class<?> holder : new Class<?>[] {SessionInformation.class, MobileSessionInformation.class}) {
            Field field = holder.getDeclaredField(holder == SessionInformation.class ? "sessionInformation" : "singleton");
            field.setAccessible(true);
            field.set(null, null);
        }
        AuthManager.resetInstance();
        SSLSocketUtils.resetInstance();
        NetworkService.cache = null;
        // FileProvider caches its path roots in a static map; clearing it makes them be built
        // again for this test's application.
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
        MobileApplicationClass.getInstance().setIsLoggedIn(false);
        // Left uncleared, calls counted by an earlier test would keep answered() false.
        pendingTasks().clear();
    }

    /**
     * A web browser on the device, which the sign-in opens (AppAuth looks for one); the test
     * plays its part.
     */
    private static void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "test.browser";
        // A signature is given because the browser's package info is read together with its
        // signatures.
        browser.signatures = new Signature[] {new Signature("00")};
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(browser);
        ComponentName page = new ComponentName("test.browser", "test.browser.Page");
        packages.addActivityIfNotPresent(page);
        // The filter matches what a browser query asks for: VIEW with BROWSABLE and DEFAULT, on
        // http and https.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(page, filter);
    }

    /**
     * Runs the main looper, on which the server's answers arrive, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is given 20 seconds, after which the failure reports what the dialogs
        // show.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs everything queued on the main looper, where answers are delivered, before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; dialogs show: " + dialogText());
            }
            try {
                // The short sleep lets background threads, such as network calls, make progress
                // between runs of the looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The activity that the given one starts, created and shown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        // Peeking leaves the intent in place; it is taken off the queue only on the next line.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The activity class comes from the intent's component, so the intent must name one
        // explicitly.
        Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so it is shown.
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /**
     * The screen of the given class that the app opens next (screens opened before it are passed
     * over), created and shown.
     */
    public static <T extends Activity> T opened(Activity from, Class<T> screen) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Drains started intents until one names the screen's class, discarding the others;
            // since this runs inside waitFor, intents started later are checked too.
            while (found[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /**
     * Starts the app from its launcher, with the link it is opened with (or none), and returns the
     * login screen it opens.
     */
    public static LoginActivity launch(Uri link) throws Exception {
        // With a null link the launch intent carries no data.
        Intent intent = new Intent(Intent.ACTION_MAIN).setData(link);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        LoginActivity login = next(splash);
        // The login screen is returned only once its first fragment is in place.
        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.login_frame_layout) != null);
        return login;
    }

    /**
     * The field has to be an EbkEditTextView; the cast fails otherwise.
     */
    public static void type(Activity activity, int fieldId, String text) {
        ((EbkEditTextView) touchable(shown(activity, fieldId))).setText(text);
    }

    public static void click(Activity activity, int viewId) {
        click(shown(activity, viewId));
    }

    /**
     * The view with the id once no loading spinner lies over it, looked up again when the one found
     * left the screen meanwhile (its page replaced under the spinner, as a code sent again replaces
     * the code's page).
     */
    private static View shown(Activity activity, int viewId) {
        // A missing view is returned as null, so touchable reports that it is not on the screen.
        View view = activity.findViewById(viewId);
        if (view != null) {
            waitFor(() -> !underLoading(view));
        }
        // A view that left its window while the spinner was up is looked up by id once more.
        return view == null || view.isAttachedToWindow() ? view : activity.findViewById(viewId);
    }

    /**
     * Taps the view as a user does: once no loading spinner lies over it, and only if it can be
     * touched.
     */
    public static void click(View view) {
        touchable(view).performClick();
        // Runs the work the tap posted, such as fragment changes, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the toolbar's icon (its only image button): the side menu's on a top page, back on others.
     */
    public static void tapToolbarIcon(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Taps every image button on the toolbar, relying on there being one.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
    }

    /**
     * Picks the date in the date picker with the id as a user does: a tap opens its calendar,
     * where the day is set and confirmed.
     */
    public static void pickDate(Activity activity, int pickerId, Date date) {
        pickDate(activity.findViewById(pickerId), date);
    }

    /**
     * Picks the date in the date picker (one in a dialog, too) as a user does.
     */
    public static void pickDate(View picker, Date date) {
        // The tap has to land on the picker's inner layout, which opens the calendar dialog.
        click(picker.findViewById(R.id.picker_main_layout));
        // The latest dialog is taken to be the calendar the tap opened.
        DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // Calendar.MONTH counts from zero, which is the form updateDate takes.
        calendar.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(calendar.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Picks the option at the position in the picker with the id as a user does: a tap opens its
     * list of options, where the option is tapped.
     */
    public static void choose(Activity activity, int pickerId, int position) {
        click(activity.findViewById(pickerId).findViewById(R.id.picker_main_layout));
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Scrolling to the position first lays its row out; the row is the child at the position
        // minus the first visible one, e.g. position 5 with row 3 first shown is child 2.
        options.setSelection(position);
        touchable(options).performItemClick(touchable(options.getChildAt(position - options.getFirstVisiblePosition())), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view, once no loading spinner lies over it and every answer is in (a frame on); fails
     * when it is not shown, takes no room or is disabled, as a user could not touch it then.
     */
    public static <T extends View> T touchable(T view) {
        if (view == null) {
            throw new AssertionError("the view to touch is not on the screen");
        }
        // Waits for both, because a page's spinner can be gone while its fields are still being
        // filled.
        waitFor(() -> !underLoading(view) && answered());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The checks run in order, shown then size then enabled, and only the first one that fails
        // is reported.
        String fault = !view.isShown() ? "is not shown" : view.getWidth() == 0 || view.getHeight() == 0 ? "takes no room"
                : !view.isEnabled() ? "is disabled" : null;
        if (fault != null) {
            // Names the view by its resource entry, or by its class when it has no id.
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError(name + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\" " : " ") + fault + ": a user can't touch it");
        }
        return view;
    }

    /**
     * Whether every call to the server has had its answer handled: a page hides its spinner when
     * it resumes, while the calls that fill its fields may still be out.
     */
    private static boolean answered() {
        synchronized (pendingTasks()) {
            // Answered means the map holds no entries.
            return pendingTasks().isEmpty();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Integer> pendingTasks() {
        try {
            // BaseModel's static map is read through reflection on every call, so it is always the
            // current one.
            Field field = BaseModel.class.getDeclaredField("pendingTasks");
            field.setAccessible(true);
            return (Map<Integer, Integer>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Whether a loading spinner lies over the view, taking the touches meant for it.
     */
    public static boolean underLoading(View view) {
        // Walks up through every ancestor and, at each level, checks all children of the parent;
        // any shown LoadingView there counts, wherever it lies among them.
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof LoadingView && parent.getChildAt(i).isShown()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the login screen and signs in: the bank's sign-in page (the browser) is played here,
     * with the user name and password, and its answer (the code, or the error) is handed back to
     * the app. The login goes on with the step the server asks for next.
     */
    public static void signIn(LoginActivity login, String user, String password) throws Exception {
        login.goToLoginFragment();
        // The login fragment's button may appear only after the fragment is committed.
        waitFor(() -> login.findViewById(R.id.login_button) != null);
        click(login, R.id.login_button);
        // The login button starts the activity that launches the sign-in and later receives its
        // result.
        Activity oAuthCallback = next(login);
        waitFor(() -> shadowOf(oAuthCallback).peekNextStartedActivityForResult() != null);
        // That activity starts the browser for a result, and the intent's extras carry the request
        // and the page to open.
        Intent browser = shadowOf(oAuthCallback).getNextStartedActivityForResult().intent;
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(browser.getStringExtra("authRequest"));
        Intent page = browser.getParcelableExtra("authIntent");
        // The sign-in page is requested directly over HTTP with the credentials added as query
        // parameters.
        HttpURLConnection signIn = (HttpURLConnection) new URL(page.getData().buildUpon()
                .appendQueryParameter("username", user).appendQueryParameter("password", password).build().toString()).openConnection();
        // Redirects are not followed, so the Location header, the redirect back to the app, can be
        // read.
        signIn.setInstanceFollowRedirects(false);
        Uri redirect = Uri.parse(signIn.getHeaderField("Location"));
        // An error parameter gives an exception intent; otherwise the response is built from the
        // original request and the redirect's parameters.
        Intent result = redirect.getQueryParameter("error") != null ? AuthorizationException.fromOAuthRedirect(redirect).toIntent()
                : new AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent();
        // Delivered as RESULT_OK even for an error, as the browser would return it.
        shadowOf(oAuthCallback).receiveResult(browser, Activity.RESULT_OK, result);
    }

    /**
     * Signs in a user who goes straight to the logged-in area, and returns it.
     */
    public static PrivateActivityWithNavigation logIn(LoginActivity login, String user, String password) throws Exception {
        signIn(login, user, password);
        // Any screens opened on the way to the logged-in area are passed over.
        return opened(login, PrivateActivityWithNavigation.class);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T waitForView(Activity activity, int viewId) {
        try {
            waitFor(() -> activity.findViewById(viewId) != null);
        } catch (AssertionError e) {
            // The timeout message is extended with the screen's texts, to show where the app
            // stopped.
            throw new AssertionError(e.getMessage() + "; the screen shows: " + screenText(activity), e);
        }
        return (T) activity.findViewById(viewId);
    }

    /**
     * The texts of the dialogs and alerts that are showing, one a line.
     */
    public static String dialogText() {
        StringBuilder text = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs can still list dialogs that were dismissed, so only those showing
            // are read.
            if (dialog.isShowing()) {
                addText(dialog.getWindow().getDecorView(), text);
            }
        }
        return text.toString();
    }

    /**
     * Taps the given button (DialogInterface.BUTTON_POSITIVE, ...) of the alert that shows.
     */
    public static void answerAlert(int button) {
        // The latest dialog is taken to be the alert that shows.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    /**
     * The texts that the screen shows, one a line.
     */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        addText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void addText(View view, StringBuilder text) {
        // A view that is not visible is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

/*
 * Runs MainActivity under Robolectric through its consent, ad, in-app update and contact flows,
 * checking dialogs, logs, stored preferences and started intents. Most tests start it with launch,
 * which runs the lifecycle and then drains the main looper, because the flows post their work
 * there. Log lines under the Ad-test, UserMessagingPlatform and PlayCore tags show what ran, and
 * appUpdateManager's methods inject update events.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import Q2.S_2;
import Q2.i_2;
import W1.j_2;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import c3.h;
import com.gcar.autodiag94.MainActivity;
import com.gcar.autodiag94.R;
import com.gcar.autodiag94.ui.contact.ContactFragment;
import com.google.android.material.snackbar.SnackbarContentLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static void idle() {
        // Runs every task queued on the main looper, so posted callbacks finish before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity launch() {
        // setup drives the activity through its lifecycle to resumed, and idle then runs whatever
        // that posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static SnackbarContentLayout snackbar(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Exactly two children are required: the activity's own content and, second, the snackbar,
        // whose first child is its content layout.
        assertEquals(2, content.getChildCount());
        return (SnackbarContentLayout) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
    }

    private static ContactFragment contact(MainActivity activity) {
        return (ContactFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void startRequestsNoAdUntilConsentFormIsAnswered() {
        MainActivity activity = launch();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertFalse(shadowOf(form).isCancelable());
        // A height of -1 is MATCH_PARENT, so the form fills the window's height.
        assertEquals(-1, form.getWindow().getAttributes().height);
        assertTrue(logs("UserMessagingPlatform").contains("Form event: UMP_messagePresented"));
        assertEquals(List.of(), logs("Ad-test"));
        assertNull(contact(activity).interstitialAd);
        ViewGroup frame = form.findViewById(android.R.id.content);
        ((Q2.n_2) frame.getChildAt(0)).button.performClick();
        // After the form's button is clicked, draining the looper should dismiss it, store
        // consent_status 3 and load one ad.
        idle();
        assertFalse(form.isShowing());
        assertEquals(3, activity.consentInformation.a.b.getInt("consent_status", 0));
        assertEquals(List.of("Ad loaded successfully"), logs("Ad-test"));
        assertNotNull(contact(activity).interstitialAd);
        // A later start shows no form and requests the ads at once.
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity later = launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertNotNull(contact(later).interstitialAd);
    }

    @Test
    public void consentHandlerWaitsForAnswerAndSurvivesSecondShow() {
        // The activity is only built, not set up, so no lifecycle code runs and the test wires
        // consentInformation itself.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.consentInformation = new S_2(activity);
        new ConsentHandler(activity, 0).b();
        activity.consentInformation.requestConsentInfoUpdate(() -> { });
        List<i_2> forms = new ArrayList<>();
        i_2.load(activity, forms::add);
        idle();
        // Loading the form alone must not request an ad.
        assertEquals(List.of(), logs("Ad-test"));
        ConsentHandler handler = new ConsentHandler(activity, 1);
        handler.x(forms.get(0));
        // Showing the same form twice must log the one-show error and still give exactly one ad
        // load.
        handler.x(forms.get(0));
        idle();
        assertTrue(logs("UserMessagingPlatform").contains("ConsentForm#show can only be invoked once."));
        assertEquals(List.of("Ad loaded successfully"), logs("Ad-test"));
    }

    @Test
    public void updateFlowStartsOncePerInfoWhenAvailable() {
        MainActivity activity = launch();
        // Launch alone starts no update flow; an available update then starts one with request
        // code 100.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        activity.appUpdateManager.markUpdateAvailable();
        h task = activity.appUpdateManager.getAppUpdateInfo();
        ConsentHandler handler = new ConsentHandler(activity, 2);
        task.addOnSuccessListener(handler);
        idle();
        IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(100, request.requestCode);
        // Passing the same info again must not start a second request, so the last request is
        // still the same object.
        handler.c(task.result);
        assertSame(request, shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void downloadedUpdateShowsOneIndefiniteSnackbar() {
        MainActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Status 2 adds no snackbar; status 11 adds exactly one, even when it is reported twice.
        activity.appUpdateManager.reportInstallStatus(2);
        idle();
        assertEquals(1, content.getChildCount());
        activity.appUpdateManager.reportInstallStatus(11);
        activity.appUpdateManager.reportInstallStatus(11);
        // Advancing a minute shows that the snackbar does not time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        SnackbarContentLayout bar = snackbar(activity);
        assertEquals("An update has just been downloaded.", bar.getMessageView().getText().toString());
        assertEquals("INSTALL", bar.getActionView().getText().toString());
        assertEquals(activity.getColor(android.R.color.holo_blue_bright),
                bar.getActionView().getCurrentTextColor());
    }

    @Test
    public void installCompletesThroughConnectionOrLogsError() {
        MainActivity activity = launch();
        activity.appUpdateManager.reportInstallStatus(11);
        idle();
        // Its action is expected to call completeUpdate for the app's package and remove the
        // snackbar.
        snackbar(activity).getActionView().performClick();
        idle();
        assertEquals(List.of("completeUpdate(com.gcar.autodiag94)"), activity.appUpdateManager.a.a.b);
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        // With that connection gone, ClickHandler kind 0 is expected to log an onError under
        // PlayCore instead of throwing.
        activity.appUpdateManager.a.a = null;
        new ClickHandler(activity, 0).onClick(null);
        assertTrue(logs("PlayCore").contains("AppUpdateService : onError(-9)"));
    }

    @Test
    public void interstitialCallbackLogsOnMainActivity() {
        MainActivity activity = launch();
        h2.a_2 ad = new h2.a_2("unit");
        new AdLoadCallback(activity, 0).d(ad);
        ad.c(activity);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        ad.c(activity);
        h2.a_2.a(activity, "", new AdLoadCallback(activity, 0));
        idle();
        // The log order follows the steps: load, show, dismiss, a second show that fails, then a
        // load with an empty unit id that fails.
        assertEquals(List.of("Ad loaded successfully", "Ad showed successfully", "Ad dismissed", "Ad failed to show", "Ad failed to load"),
                logs("Ad-test"));
    }

    @Test
    public void contactSendShowsKeptAdThenSendsEmail() {
        // Storing consent_status 3 before launch skips the form, so launch loads the ad straight
        // away.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).edit().putInt("consent_status", 3).commit();
        MainActivity activity = launch();
        ContactFragment fragment = contact(activity);
        View send = activity.findViewById(R.id.send);
        // With an ad kept, the first send shows the ad and starts nothing until the ad is
        // dismissed.
        send.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertEquals("support@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("App feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // A second send is expected to start an activity at once, with no ad in front.
        send.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // A failed load reported through AdLoadCallback kind 1 must clear the fragment's stored
        // ad.
        new AdLoadCallback(fragment, 1).b(new j_2(1, "error"));
        assertNull(fragment.interstitialAd);
    }
}

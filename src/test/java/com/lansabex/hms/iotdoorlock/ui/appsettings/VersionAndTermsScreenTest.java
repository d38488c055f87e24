/*
 * Drives the signed-in app through the app-version screen and the settings' terms list, then
 * checks the re-agreement screen after the backend publishes a newer required term. setUp builds a
 * fresh signed-in home, and tearDown stops it. agreement() reads the stored answer through the
 * API, so the checks do not rest on what the screens display.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings;

import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.await;
import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionReagreementFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionAndTermsScreenTest {

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        // This is set before sign-in, and the test later expects the version screen to show this
        // same "2.1.0".
        System.setProperty("doorlock.standin.appVersion", "2.1.0");
        h = new SignedInHome().signIn("terms12", "+15550001205");
        h.home();
    }

    @After
    public void tearDown() {
        // System properties last for the whole JVM, so clearing this one keeps the value out of
        // later tests.
        System.clearProperty("doorlock.standin.appVersion");
        h.stop();
    }

    /**
     * Blocks on the settings call and returns the agree flag of the first term in the list, which
     * is the term the test opens at row 0.
     */
    private String agreement() {
        return h.api.getSettings(h.auth, "ADR", h.memberId, "A", "en_US", "", SignedInHome.now(), "").blockingGet()
                .getTerms().getTerms().get(0).getAgreeYn();
    }

    @Test
    public void newerVersionIsOfferedAndTheAgreedTermsAreListedShownAndReagreed() {
        click(Ui.settings(h), R.id.app_version);
        AppVersionFragment version = await(h, AppVersionFragment.class);
        // The version row appears only after its data loads, so the tap must wait for it.
        SignedInHome.waitFor(() -> version.binding.itemLayout.getVisibility() == View.VISIBLE);
        assertEquals("2.1.0", String.valueOf(version.binding.detailView.getText()));
        SignedInHome.tap(version.binding.itemLayout);
        // getNextStartedActivity takes the intent that the tap launched; its data is the store
        // page.
        assertEquals("https://play.google.com/store/apps/details?id=com.lansabex.hms.iotdoorlock",
                String.valueOf(shadowOf(h.activity).getNextStartedActivity().getData()));

        h.activity.navController.navigateUp();
        // The terms list is filled from the loaded settings, so no rows exist until they are
        // non-null.
        SignedInHome.waitFor(() -> h.current() instanceof AppSettingsFragment && ((AppSettingsFragment) h.current()).settings != null);
        // Gives the RecyclerView time to bind its rows before row 0 is clicked.
        h.idle(200);
        RecyclerView terms = h.current().requireView().findViewById(R.id.rv_terms);
        Ui.clickRow(terms, 0);
        TermAndConditionDetailsFragment details = await(h, TermAndConditionDetailsFragment.class);
        assertEquals("Terms of service", String.valueOf(details.binding.footerText.getText()));
        assertEquals("Terms of service of the stand-in backend.", String.valueOf(details.binding.subtitleText.getText()));
        assertTrue(details.binding.agreeCheckBox.isChecked());
        // a required term cannot be withdrawn
        SignedInHome.tap(details.binding.agreeCheckBox);
        h.idle(300);
        assertTrue(Ui.latestDialogShows(h.activity.getString(R.string.agree_unckeck_not_available)));
        Ui.clickInLatestDialog(R.id.tv_positive_btn);     // the refusal answered, as a member does
        assertEquals("Y", agreement());

        // a newer version of the required term is published: home's next user-info load opens the
        // re-agreement screen, which offers only Agree; agreeing reaches the server
        h.backend.termVersion("T01", "2", "Y", "What changed");
        // Two steps up leave the details screen and the settings screen; home then loads the user
        // info that opens the re-agreement screen.
        h.activity.navController.navigateUp();
        h.activity.navController.navigateUp();
        TermAndConditionReagreementFragment reagreement = await(h, TermAndConditionReagreementFragment.class);
        assertEquals(View.GONE, reagreement.binding.actionButton.getVisibility());
        // The checks after this tap expect the term agreed and no pending version terms, so
        // leaving by this button counts as agreeing.
        SignedInHome.tap(reagreement.binding.backButton);
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        assertEquals("Y", agreement());
        assertTrue(h.api.getUserInfo(h.auth, h.memberId, SignedInHome.now(), "").blockingGet().getVersionTermsResultVOList().isEmpty());
    }
}

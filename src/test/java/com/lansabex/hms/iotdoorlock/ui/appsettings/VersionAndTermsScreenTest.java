package com.lansabex.hms.iotdoorlock.ui.appsettings;

import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.await;
import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.VersionTermsResultVO;
import com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment;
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
        System.setProperty("doorlock.standin.appVersion", "2.1.0");
        h = new SignedInHome().signIn("terms12", "+15550001205");
        h.home();
    }

    @After
    public void tearDown() {
        System.clearProperty("doorlock.standin.appVersion");
        h.stop();
    }

    private String agreement() {
        return h.api.getSettings(h.auth, "ADR", h.memberId, "A", "en_US", "", SignedInHome.now(), "").blockingGet()
                .getTerms().getTerms().get(0).getAgreeYn();
    }

    private TermAndConditionReagreementFragment openReagreement() {
        Bundle args = new Bundle();
        args.putParcelable("KEY_VERSION_TERMS_RESULT_DATA",
                new VersionTermsResultVO("US", "T01", "Terms of service", "Y", "2", "Changed terms", "Y", "What changed"));
        return (TermAndConditionReagreementFragment) h.open(R.id.termAndConditionReagreementFragment, args);
    }

    @Test
    public void newerVersionIsOfferedAndTheAgreedTermsAreListedShownAndReagreed() {
        click(Ui.settings(h), R.id.app_version);
        AppVersionFragment version = await(h, AppVersionFragment.class);
        SignedInHome.waitFor(() -> version.binding.itemLayout.getVisibility() == View.VISIBLE);
        assertEquals("2.1.0", String.valueOf(version.binding.detailView.getText()));
        version.binding.itemLayout.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.lansabex.hms.iotdoorlock",
                String.valueOf(shadowOf(h.activity).getNextStartedActivity().getData()));

        h.activity.navController.navigateUp();
        SignedInHome.waitFor(() -> h.current() instanceof AppSettingsFragment && ((AppSettingsFragment) h.current()).settings != null);
        h.idle(200);
        RecyclerView terms = h.current().requireView().findViewById(R.id.rv_terms);
        Ui.clickRow(terms, 0);
        TermAndConditionDetailsFragment details = await(h, TermAndConditionDetailsFragment.class);
        assertEquals("Terms of service", String.valueOf(details.binding.footerText.getText()));
        assertEquals("Terms of service of the stand-in backend.", String.valueOf(details.binding.subtitleText.getText()));
        assertTrue(details.binding.agreeCheckBox.isChecked());
        // a required term cannot be withdrawn
        details.binding.agreeCheckBox.setChecked(false);
        h.idle(300);
        assertTrue(Ui.latestDialogShows(h.activity.getString(R.string.agree_unckeck_not_available)));
        assertEquals("Y", agreement());

        // the re-agreement screen home opens for a changed term: declining and agreeing reach the server
        openReagreement().binding.actionButton.performClick();
        SignedInHome.waitFor(() -> h.current() instanceof TermAndConditionDetailsFragment);
        assertEquals("A", agreement());
        openReagreement().binding.backButton.performClick();
        SignedInHome.waitFor(() -> h.current() instanceof TermAndConditionDetailsFragment);
        assertEquals("Y", agreement());
    }
}

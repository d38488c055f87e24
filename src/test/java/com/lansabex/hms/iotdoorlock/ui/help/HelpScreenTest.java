/*
 * Drives the help section of the signed-in home through its screens. The first test goes from a
 * help category to an FAQ, then from the FAQ into an inquiry about a model with a gallery photo,
 * and on through the inquiry list and detail to deleting it. After each step it checks what the
 * backend holds through h.api. The second test creates an inquiry and its answer straight through
 * the API and the backend, then checks the help summary, the answer, the read mark and the dial
 * intent. Every test gets a new SignedInHome from setUp, which tearDown stops.
 */
package com.lansabex.hms.iotdoorlock.ui.help;

import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.help.CreateInquiryRequest;
import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;
import com.lansabex.hms.iotdoorlock.ui.appsettings.PhoneGallery;
import com.lansabex.hms.iotdoorlock.ui.appsettings.Ui;
import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment;
import com.lansabex.hms.iotdoorlock.ui.help.createinquire.CreateInquireFragment;
import com.lansabex.hms.iotdoorlock.ui.help.createinquire.SelectDeviceModelFragment;
import com.lansabex.hms.iotdoorlock.ui.help.faqdetails.FaqDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment;
import com.lansabex.hms.iotdoorlock.ui.help.inquirydetail.InquiryDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.help.inquirylist.InquiryListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {

    /**
     * The signed-in session each test works through; setUp assigns a new one before every test.
     */
    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("help12", "+15550001207");
        // Registers the model the backend offers; after tapping the first model row, the first
        // test asserts that this id is stored on the inquiry.
        h.backend.model("A30.0011", "P1");
        // Puts pictures in the phone's gallery: the gallery screen later waits for two items and
        // picks the second, whose file is PhoneGallery.picture.
        PhoneGallery.install();
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void faqIsFoundByCategoryAndAnInquiryAboutAModelWithAPhotoIsCreatedListedAndDeleted() throws Exception {
        HelpCategoryFragment help = (HelpCategoryFragment) h.drawer(R.id.nav_help);
        // The category list must hold two rows before the second one, row 1, is tapped; that
        // category's FAQ list then holds one entry.
        SignedInHome.waitFor(() -> help.adapter.getItemCount() == 2);
        SignedInHome.tapRow(help.binding.list, 1);
        FaqListFragment faqs = await(h, FaqListFragment.class);
        // The adapter is null until the FAQs load, so the null check comes before the count.
        SignedInHome.waitFor(() -> faqs.binding.recyclerView.getAdapter() != null && faqs.binding.recyclerView.getAdapter().getItemCount() == 1);
        SignedInHome.tapRow(faqs.binding.recyclerView, 0);
        FaqDetailFragment faq = await(h, FaqDetailFragment.class);
        // getText returns a CharSequence, so String.valueOf turns it into a String that can equal
        // the expected one.
        assertEquals("Which doors does it fit?", String.valueOf(faq.binding.faqQuestionText.getText()));

        // still need help: an inquiry about a model on sale
        SignedInHome.tap(faq.binding.stillNeedHelpButton);
        SelectDeviceModelFragment choose = await(h, SelectDeviceModelFragment.class);
        // The model list is tapped only once modelAdapter is set; a tap before that would find no
        // row to select.
        SignedInHome.waitFor(() -> choose.modelAdapter != null);
        SignedInHome.tapRow(choose.binding.secondaryList, 0);
        // Waits only for the inquiry form, so the attach action found next belongs to that form's
        // toolbar.
        await(h, CreateInquireFragment.class);
        // with a photo of the door from the phone's gallery
        SignedInHome.tap(h.activity.toolbar2.findViewById(R.id.action_attach));
        GalleryViewFragment gallery = await(h, GalleryViewFragment.class);
        SignedInHome.waitFor(() -> gallery.adapter != null && gallery.adapter.getItemCount() == 2);
        SignedInHome.tapRow(gallery.binding.itemsRecyclerView, 1);
        // After a picture is picked the gallery's action button shows, and tapping it returns the
        // choice to the inquiry form.
        assertEquals(View.VISIBLE, gallery.binding.actionButton.getVisibility());
        SignedInHome.tap(gallery.binding.actionButton);
        // Awaits the form again after the gallery closes; its viewModel must now hold exactly the
        // one chosen file.
        CreateInquireFragment create = await(h, CreateInquireFragment.class);
        assertEquals(Collections.singletonList(PhoneGallery.picture), create.viewModel.selectedFiles.getValue());
        create.binding.codeInput.setText("It does not fit my door.");
        SignedInHome.tap(create.binding.actionButton);

        InquiryListFragment inquiries = await(h, InquiryListFragment.class);
        SignedInHome.waitFor(() -> inquiries.adapter.getItemCount() == 1);
        // Reads the inquiry back through the API with the same locale and paging strings used
        // throughout; it is the only one, so index 0 is the new inquiry.
        Inquiry sent = h.api.getInquiries(h.auth, h.memberId, "en_US", "1", "20", SignedInHome.now(), "").blockingGet().getInquiryList().get(0);
        assertEquals("C02", sent.getCtgrCd());
        assertEquals("A30.0011", sent.getModelId());
        // the photo went up to the upload url the inquiry names
        try (Response photo = new OkHttpClient().newCall(new Request.Builder().url(create.selectedImageUrls.get(0)).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(Paths.get(PhoneGallery.picture)), photo.body().bytes());
        }
        SignedInHome.tapRow(inquiries.binding.listView, 0);
        InquiryDetailFragment detail = await(h, InquiryDetailFragment.class);
        assertEquals("It does not fit my door.", String.valueOf(detail.binding.queryText.getText()));
        // An inquiry with no answer yet shows the in-progress status.
        assertEquals(h.activity.getString(R.string.txt_in_progress), String.valueOf(detail.binding.inquiryStatusText.getText()));

        // an unanswered inquiry can be deleted
        SignedInHome.tap(detail.binding.stillNeedHelpButton);
        SignedInHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_btn));
        // back through the emptied list to help
        await(h, HelpCategoryFragment.class);
        // The deletion must reach the backend, not only the screen: the member's list comes back
        // empty.
        assertTrue(h.api.getInquiries(h.auth, h.memberId, "en_US", "1", "20", SignedInHome.now(), "").blockingGet().getInquiryList().isEmpty());
    }

    @Test
    public void answeredInquiryIsShownAndMarkedReadAndTheCustomerCenterIsCalledFromHelp() {
        // Creates the inquiry directly through the API, with no files and empty optional fields,
        // so no screen is involved; the call must report success.
        assertTrue(h.api.createInquiry(h.auth, new CreateInquiryRequest("", h.memberId, "C01", "", "", "How do I reset it?", new ArrayList<>(), SignedInHome.now()))
                .blockingGet().getResult());
        // The query sequence number of the only inquiry is what backend.reply needs to attach an
        // answer to it.
        int seq = h.api.getInquiries(h.auth, h.memberId, "en_US", "1", "20", SignedInHome.now(), "").blockingGet().getInquiryList().get(0).getQuerySeq();
        h.backend.reply(seq, "Hold the reset key for five seconds.");

        HelpCategoryFragment help = (HelpCategoryFragment) h.drawer(R.id.nav_help);
        // The summary container shows once the help screen has loaded the member's inquiries; it
        // then carries the complete title and, in emptyText, the count 1.
        SignedInHome.waitFor(() -> help.binding.container.getVisibility() == View.VISIBLE);
        assertEquals(h.activity.getString(R.string.txt_complete), String.valueOf(help.binding.titleText.getText()));
        assertEquals("1", String.valueOf(help.binding.emptyText.getText()));
        SignedInHome.tap(help.binding.container);
        InquiryListFragment inquiries = await(h, InquiryListFragment.class);
        SignedInHome.tapRow(inquiries.binding.listView, 0);
        InquiryDetailFragment detail = await(h, InquiryDetailFragment.class);
        assertEquals("Hold the reset key for five seconds.", String.valueOf(detail.binding.queryAnswerText.getText()));
        // Opening an answered inquiry marks it read: the backend's confirm date goes from empty to
        // set, which may happen after the screen appears, so the test waits.
        SignedInHome.waitFor(() -> !TextUtils.isEmpty(h.api.getInquiries(h.auth, h.memberId, "en_US", "1", "20", SignedInHome.now(), "")
                .blockingGet().getInquiryList().get(0).getCnfrDt()));

        // The toolbar's up button goes back one screen per tap: detail to list, then list to help.
        SignedInHome.tap(SignedInHome.toolbarButton(h.activity.toolbar2));     // up to the inquiries, and up to help
        await(h, InquiryListFragment.class);
        SignedInHome.tap(SignedInHome.toolbarButton(h.activity.toolbar2));
        HelpCategoryFragment again = await(h, HelpCategoryFragment.class);
        // The call menu item is used only after customerCenterPhone has loaded; before that there
        // would be no number to dial.
        SignedInHome.waitFor(() -> again.customerCenterPhone != null);
        h.overflowItem(R.id.action_help_call);
        // The activity start may come later, so peek waits without taking it;
        // getNextStartedActivity then takes it.
        SignedInHome.waitFor(() -> shadowOf(h.activity).peekNextStartedActivity() != null);
        Intent dial = shadowOf(h.activity).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+10000000000", String.valueOf(dial.getData()));
    }
}

/*
 * Exercises IntroPagerAdapter as a pager would. It should report four pages and inflate each into
 * the container with its own title and sub-text string. Each page's view also serves as its page
 * object, and destroyItem should take it out of the container again.
 */
package app.onboarding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App start, intro screens: the introduction pager shows its four pages, each with its own title
 * and text, and takes a page out of the pager again when it is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroPagerAdapterTest {

    /**
     * The layouts are inflated through a context wrapped in R.style.AppTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void showsTheFourIntroPagesInOrder() {
        IntroPagerAdapter adapter = new IntroPagerAdapter(LayoutInflater.from(context));
        // A plain FrameLayout serves as the pager, so its child count shows how many pages are
        // attached.
        FrameLayout pager = new FrameLayout(context);
        int[] titles = {R.string.intro_title_text1, R.string.intro_title_text2, R.string.intro_title_text3, R.string.intro_title_text4};
        int[] texts = {R.string.intro_sub_text1, R.string.intro_sub_text2, R.string.intro_sub_text3, R.string.intro_sub_text4};

        assertEquals(4, adapter.getCount());
        View first = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // The object returned for a page is its inflated View, which is kept so page 0 can be
            // destroyed later.
            View page = (View) adapter.instantiateItem(pager, i);
            if (i == 0) first = page;
            // The page view and its object are the same instance, so it must match itself.
            assertTrue(adapter.isViewFromObject(page, page));
            assertEquals(context.getString(titles[i]), ((TextView) page.findViewById(R.id.title_text)).getText().toString());
            assertEquals(context.getString(texts[i]), ((TextView) page.findViewById(R.id.sub_text)).getText().toString());
        }
        // Each instantiateItem call added its page to the container.
        assertEquals(4, pager.getChildCount());

        // Destroying page 0 leaves the other three attached.
        adapter.destroyItem(pager, 0, first);
        assertEquals(3, pager.getChildCount());
    }
}

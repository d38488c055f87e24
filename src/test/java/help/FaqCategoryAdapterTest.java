package help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Help: the FAQ categories of the help screen are listed by name, and tapping a row tells the
 * screen which category (position) was chosen, so it opens that category's FAQ list. No list yet
 * means no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqCategoryAdapterTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void listsCategoriesByNameAndReportsTheTappedRow() {
        int[] clicked = {-1};
        View[] clickedView = {null};
        FaqCategoryAdapter adapter = new FaqCategoryAdapter(context, (view, position) -> {
            clicked[0] = position;
            clickedView[0] = view;
        });
        assertEquals(0, adapter.getItemCount());

        adapter.setCategories(Arrays.asList(
                new FaqCategory("FAQ", "F01", "Installation", 0),
                new FaqCategory("FAQ", "F02", "App usage", 0)));
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(context);
        CategoryViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("App usage", ((TextView) second.itemView.findViewById(R.id.categoryTextView)).getText().toString());

        second.itemView.performClick();
        assertEquals(1, clicked[0]);
        assertSame(second.itemView, clickedView[0]);
    }
}

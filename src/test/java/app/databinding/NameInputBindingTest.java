package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lansabex.hms.iotdoorlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.doorlock.name.DoorlockNameViewModel;

/**
 * The rename screen's binding, inflated as DoorlockNameChangeFragment does: its views are mapped from
 * the layout, and a name changed in the ViewModel's LiveData reaches the field and the save button
 * once the main looper runs, its root being in a window.
 */
@RunWith(RobolectricTestRunner.class)
public class NameInputBindingTest {

    @Test
    public void inflatedBindingMapsItsViewsAndRebindsAChangedName() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DoorlockNameChangeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_doorlock_name, null, false);
        assertTrue(binding instanceof NameInputBinding);
        assertSame(binding.getRoot(), ((NameInputBinding) binding).rootLayout2);
        assertNotNull(binding.nameInput);
        assertNotNull(binding.nameInputLayout);
        assertNotNull(binding.scrollView);
        assertNotNull(binding.saveButton);

        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        DoorlockNameViewModel viewModel = new DoorlockNameViewModel(null, null, null, null);
        viewModel.nameText = "Front";
        viewModel.nameLiveData.setValue("Front");
        // as on the screen, the root is in a window: a detached root's rebinds wait until it is attached
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(binding.getRoot());
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Front", binding.nameInput.getText().toString());
        assertFalse(binding.saveButton.isEnabled());

        viewModel.nameLiveData.setValue("Back");
        assertEquals("Front", binding.nameInput.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Back", binding.nameInput.getText().toString());
        assertTrue(binding.saveButton.isEnabled());
    }
}

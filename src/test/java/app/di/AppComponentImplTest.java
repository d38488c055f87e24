package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewmodel.ViewModelFactory;

/**
 * The component the application builds serves every screen: each ViewModel class in its map comes out of the
 * ViewModelFactory as that class, and the home screen's activity and fragment get their members.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentImplTest {

    @Test
    public void everyViewModelAndTheHomeScreensAreServed() {
        AppComponentImpl component = (AppComponentImpl) AppComponentImpl.create().application(RuntimeEnvironment.getApplication()).build();
        ViewModelFactory factory = component.createViewModelFactory();
        for (Class<? extends ViewModel> type : component.viewModelProviders().keySet()) {
            assertTrue(type.getName(), type.isInstance(factory.create(type)));
        }
        HomeActivity activity = new HomeActivity();
        component.createActivityInjector().inject(activity);
        assertNotNull(activity.apiService);
        assertNotNull(activity.userSession);
        assertNotNull(activity.preferenceStore);
        HomeFragment fragment = new HomeFragment();
        component.createFragmentInjector().inject(fragment);
        assertNotNull(fragment.viewModelFactory);
    }
}

/*
 * Returns argument-free NavDirections for the action_nextStep navigation action, built as a new
 * object on each call.
 */
package app.tempkey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.hms.iotdoorlock.R;

public class NextStepActions {
    public static NavDirections toNextStep() {
        return new ActionOnlyNavDirections(R.id.action_nextStep);
    }
}

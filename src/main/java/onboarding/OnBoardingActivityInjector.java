package onboarding;

import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.doorlock2.AppUtils;

public final class OnBoardingActivityInjector {
	/**
	 * Stores the given AppUtils in the activity's userSession field, replacing any earlier value.
	 */
	public static void injectUserSession(
			OnBoardingActivity instance,
			AppUtils userSession) {
		instance.userSession = userSession;
	}
}

/*
 * Callbacks reporting a screen-lock check's outcome, with cancel and locked flags.
 */
package app.screenlock;

public interface ScreenLockListener
{
  void onVerified(boolean cancel);

  void onFailed(boolean locked);

}

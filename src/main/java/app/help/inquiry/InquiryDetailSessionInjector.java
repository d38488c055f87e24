/*
 * Sets the session field after construction, because the ViewModel's constructor takes no session.
 */
package app.help.inquiry;

import app.doorlock2.AppUtils;

public final class InquiryDetailSessionInjector {

  public static void injectSession(InquiryDetailViewModel instance, AppUtils session) {
    instance.session = session;
  }
}

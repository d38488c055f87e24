/*
 * Sets the session field of an InquiryListViewModel, which that class's constructor leaves unset.
 */
package app.help.inquiry2;

import app.doorlock2.AppUtils;

public final class InquiryListViewModelInjector {
  public static void injectSession(InquiryListViewModel instance, AppUtils session) {
    instance.session = session;
  }
}

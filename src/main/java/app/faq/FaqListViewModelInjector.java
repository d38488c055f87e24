package app.faq;

import app.doorlock2.AppUtils;

public final class FaqListViewModelInjector {

  /**
   * Sets session after construction; FaqListViewModel_Factory.get() calls this.
   */
  public static void injectSession(FaqListViewModel instance, AppUtils session) {
    instance.session = session;
  }
}

package app.faq;

import app.doorlock2.AppUtils;

public final class FaqListViewModelInjector {

  /**
   * Sets loadingView after construction; FaqListViewModel_Factory.get() calls this.
   */
  public static void injectLoadingView(FaqListViewModel instance, AppUtils loadingView) {
    instance.loadingView = loadingView;
  }
}

/*
 * Sets the repository field after construction; the view model's load methods depend on it.
 */
package help;

import app.doorlock2.AppUtils;

public final class HelpCategoryViewModelInjector {
    public static void injectRepository(HelpCategoryViewModel instance, AppUtils repository) {
        instance.repository = repository;
    }
}

package app.faq.detail;

import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqModel;

import ui.base.BaseViewModel;

/**
 * Holds the FAQ the detail screen shows and the category it was opened from (the screen's
 * arguments); the category is handed on when the user writes an inquiry from there.
 */
public class FaqDetailViewModel extends BaseViewModel {

    public FaqCategory category;
    public FaqModel faq;

    public FaqDetailViewModel() {
    }
}

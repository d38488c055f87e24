package app.document;

import ui.base.BaseViewModel;

/**
 * View model of the PDF viewer screen (manual/PdfViewFragment). The screen loads the manual's URL
 * into its WebView itself; the view model carries only what BaseViewModel provides.
 */
public class PdfViewModel extends BaseViewModel {
}

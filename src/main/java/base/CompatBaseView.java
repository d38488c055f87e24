/*
 * Subclasses BaseView without adding or overriding anything.
 */
package base;

import view.BaseView;

public class CompatBaseView extends BaseView {
}

/*
 * Subclasses BaseLayout without adding or overriding anything.
 */
package base;

import layout.BaseLayout;

public class CompatBaseLayout extends BaseLayout {
}

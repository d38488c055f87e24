/*
 * Pairs a WifiNetworkInfo with a selected flag that can change after construction. It does not
 * override equals or hashCode, so two items compare by identity.
 */
package selection;

import wifi.WifiNetworkInfo;

public class SelectableItem {

    public WifiNetworkInfo value;
    public boolean selected;


    public SelectableItem(WifiNetworkInfo value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    public WifiNetworkInfo getValue() {
        return value;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

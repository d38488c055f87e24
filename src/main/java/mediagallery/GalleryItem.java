/*
 * Holds one gallery image path together with a selected flag that can change after construction.
 */
package mediagallery;

import java.util.Objects;

public final class GalleryItem {

    public final String name;
    public boolean selected;


    public GalleryItem(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Equality and the hash both include the selected flag as well as the name. Toggling selection
     * therefore changes an item's hash, and an item changed while inside a hash-based set or map
     * can no longer be found there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || GalleryItem.class != o.getClass()) return false;
        GalleryItem that = (GalleryItem) o;
        return isSelected() == that.isSelected() && getName().equals(that.getName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isSelected(), getName());
    }

}

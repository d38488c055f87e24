/*
 * Binds a gallery layout whose recycler view and done button have no binding expressions. The
 * constructor maps three views, passes the button and recycler view to the base class and keeps
 * the root. invalidateAll and executeBindings only set and clear the dirty word, since nothing
 * observable is registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import mediagallery.GalleryViewModel;

public class GalleryBinding extends BaseButtonListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.rvGallery, 1);
        sViewsWithIds.put(R.id.done_section_btn, 2);
    }

    public GalleryBinding(DataBindingComponent _bindingComponent, View _root) {
        // 3 slots: 0 is the root, found by tag, and 1 and 2 come from the id table.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public GalleryBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // 0 observable fields, so onFieldChange below never has anything to report.
        super(_bindingComponent, _root, 0, (Button) _bindings[2], (RecyclerView) _bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object Mutableobject, int fieldId) {
        return false;
    }

    // The layout binds nothing from the item, so setting it has no effect.
    @Override
    public void setItem(GalleryViewModel item) {}

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, which keeps hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}

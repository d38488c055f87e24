/*
 * Binds an intro pager screen, made of a ViewPager, previous and next image buttons and an
 * indicator text inside a CoordinatorLayout root, without binding any variable. setPagerState
 * ignores its argument, and executeBindings only clears the dirty flags. The class exists to
 * locate these views for its base class and to report a pending pass until the first one runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.doorlock.IxvaFenViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class IntroBinding2 extends PagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.containerSlide, 1);
        sViewsWithIds.put(R.id.intro_btn_pre, 2);
        sViewsWithIds.put(R.id.txtIxvaFenIndicator, 3);
        sViewsWithIds.put(R.id.intro_btn_next, 4);
    }
    // views
    public final CoordinatorLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public IntroBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size: the root at slot 0 and the four id-only views at slots 1
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[1], (ImageButton) bindings[4]
                , (ImageButton) bindings[2], (TextView) bindings[3]
        );
        // initialize components
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set only here, and read only through hasPendingBindings, until executeBindings
            // zeroes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPagerState(IxvaFenViewModel pagerState) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

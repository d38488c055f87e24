/*
 * Binds a layout of a TabLayout and a ViewPager under a LinearLayout root, with no model and no
 * observed fields. The dirty flags serve only hasPendingBindings: invalidateAll sets bit 2 and
 * requests a rebind, and the next executeBindings sets them back to zero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.login.viewmodel.AccountViewModel;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.hms.iotdoorlock.R;

/**
 * Tab and pager binding with no bound expressions, so executeBindings() only clears the dirty flags.
 */
public class TabPagerBinding2 extends TabPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public TabPagerBinding2(DataBindingComponent objects, View view) {
        // mapBindings fills 3 slots: 0 is the root, 1 the tab layout and 2 the view pager,
        // matching sViewsWithIds.
        this(objects, view, ViewDataBinding.mapBindings(objects, view, 3, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding2(DataBindingComponent objects, View view, Object[] objs) {
        super(objects, view, 0, (TabLayout) objs[1], (ViewPager) objs[2]);
        // -1 marks every bit, but the invalidateAll call at the end of the constructor replaces it
        // with 2 right away.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean zOk;
            if (this.dirtyFlags != 0L) {
                zOk = true;
            } else {
                zOk = false;
            }
            return zOk;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used. setModel sets none, so the next executeBindings() just clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // The 0 passed to super registers no observed slots, so no change ever needs handling.
        return false;
    }

    @Override
    public void setModel(AccountViewModel accountViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}

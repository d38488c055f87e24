/*
 * Binding for a layout made of a root LinearLayout, an included app bar and a navigation view.
 * INCLUDES tells mapBindings to map the included app_bar_onboarding layout into slot 1 as a
 * BaseToolbarBinding, with the root in slot 0 and the navigation view in slot 2. The included
 * binding is local field 0, so its changes mark this binding dirty. Pending checks, invalidation
 * and execution each pass down to it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.lansabex.hms.iotdoorlock.R;

public class OnboardingBinding extends NavDrawerBindingBase {

    /**
     * Three slots, matching the count passed to mapBindings. Include index 0 refers to the root
     * view, and its included child lands in slot 1.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"app_bar_onboarding"}
                , new int[] {1}, new int[] {R.layout.app_bar_onboarding});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.onboarding_nav_view, 2);
    }
    public long dirtyFlags = -1L;
    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseToolbarBinding) bindings[1]
                , (NavigationView) bindings[2]
        );
        // Registers the app bar as a contained binding of this one. The local field count of 1
        // passed above reserves field 0 for it, and onFieldChange handles that field.
        setContainedBinding(this.appBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty state in the included app bar counts as pending here, even when this binding's own
        // flags are clear.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onAppBarChanged(BaseToolbarBinding AppBar, int fieldId) {
        if (fieldId == 0)  {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }
    public final LinearLayout rootLayout;
}

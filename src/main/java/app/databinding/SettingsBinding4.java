/*
 * Builds a door-lock settings screen from five included child layouts plus an action button, and
 * keeps all of them in step with one DoorlockSettingViewModel. setSetupState and setClickHandler
 * raise dirty bits. executeBindings then pushes the model into every child binding, wraps the
 * click handler for the button, and runs the children's pending bindings in the same pass. Each
 * child is also registered as an observable field, so a change reported by any of them marks this
 * binding dirty. Full-refresh and pending-state queries are forwarded to all five children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.doorlock.DoorlockSettingViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class SettingsBinding4 extends SetupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots: the root at 0, the inner layout at 1, the button at 2 and the five included
        // layouts at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view at slot 1. Names, slots and layout ids pair up by
        // position, so adding an include needs a matching entry in all three arrays.
        sIncludes.setIncludes(1, new String[] { "front_doorlock_settings", "basic_settings"
                , "optional_settings", "linked_services_layout", "firmware_settings" }
        , new int[] { 3, 4, 5, 6, 7 }
        , new int[] { R.layout.front_doorlock_settings, R.layout.basic_settings
        , R.layout.optional_settings, R.layout.linked_services_layout
        , R.layout.firmware_settings });
        // No id-only views; every view outside the includes is found through its tag.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout innerLayout;

    /**
     * Created at first use in executeBindings and reused afterwards, so the button keeps one
     * listener object.
     */
    public ClickListenerImpl mClickListener;

    // OnClickListener
    public static class ClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        /**
         * A null handler yields null, so the button's listener is removed instead of being
         * wrapped.
         */
        public ClickListenerImpl setListener(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public SettingsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SettingsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one per child binding, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
                , (SettingsBinding2) bindings[4], (Button) bindings[2]
                , (ProgressBinding) bindings[7], (InfoCardBinding) bindings[3], (RecyclerGuidelineBinding) bindings[6]
                , (SettingsBinding) bindings[5]
        );
        // initialize components
        setContainedBinding(this.headerView);
        this.actionButton.setTag(null);
        // Each included binding is registered as contained in this one, so the changes it reports
        // come back through onFieldChange and its rebinds are run as part of this binding's pass.
        setContainedBinding(this.contentView);
        setContainedBinding(this.cardView);
        setContainedBinding(this.footerView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        setContainedBinding(this.progressView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies inside both masks tested in executeBindings (0xa0 and 0xc0), so the button
            // listener and the model are both applied again. The children are invalidated as well
            // because they keep their own flags.
            mDirtyFlags = 0x80L;
        }
        cardView.invalidateAll();
        headerView.invalidateAll();
        progressView.invalidateAll();
        footerView.invalidateAll();
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any one of its children has changes not yet applied.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (cardView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot from 0 to 4 casts to one child binding type and sets its own bit, from 0x1 up
        // to 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeProgressView((SettingsBinding) object, fieldId);
            case 1:
                return onChangeCardView((InfoCardBinding) object, fieldId);
            case 2:
                return onChangeFooterView((RecyclerGuidelineBinding) object, fieldId);
            case 3:
                return onChangeContentView((ProgressBinding) object, fieldId);
            case 4:
                return onChangeHeaderView((SettingsBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(SettingsBinding ProgressView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardView(InfoCardBinding CardView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterView(RecyclerGuidelineBinding FooterView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentView(ProgressBinding ContentView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderView(SettingsBinding2 HeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSetupState(DoorlockSettingViewModel setupState) {
        // One model feeds all five children, under bit 0x40.
        this.setupState = setupState;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // Stored in clickListener, which executeBindings reads back as clickHandler.
        this.clickListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandlerJavaLangObjectNullClickListener = null;
        ClickListenerImpl androidViewViewOnClickListenerMClickListener = null;
        DoorlockSettingViewModel setupState = this.setupState;
        View.OnClickListener clickHandler = this.clickListener;
        // Runs on a new handler or a full refresh; a null handler leaves the result null, so the
        // button's listener is cleared below.
        if ((dirtyFlags & 0xa0L) != 0) {

            if (clickHandler != null) {
                // the wrapper is created once and reused for every listener change
                clickHandlerJavaLangObjectNullClickListener = clickHandler;
                ClickListenerImpl mclickListener = mClickListener;
                if (mClickListener == null) {
                    mclickListener = new ClickListenerImpl();
                    this.mClickListener = mclickListener;
                }
                androidViewViewOnClickListenerMClickListener = mclickListener.setListener(clickHandlerJavaLangObjectNullClickListener);
            }
        }

        // The child-change bits 0x1 to 0x10 are in neither mask, so a change inside a child
        // re-runs only the forwarding at the end of this method.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.cardView.setViewModel(setupState);
            this.headerView.setViewModel(setupState);
            this.contentView.setViewModel(setupState);
            this.footerView.setItem(setupState);
            this.progressView.setSettingsViewModel(setupState);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerMClickListener);
        }
        // Runs each child's pending bindings now, within this pass, so a model set above reaches
        // the child views without waiting for a later pass.
        ViewDataBinding.executeBindingsOn(this.cardView);
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.progressView);
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.contentView);
    }

}

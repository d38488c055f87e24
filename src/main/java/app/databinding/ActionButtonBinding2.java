/*
 * Binds a door-lock-keys view model and a click listener onto an action card with an icon, a
 * title, a subtitle and a button. Setters and observable callbacks only OR bits into mDirtyFlags
 * and schedule a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the model's isEmpty, isLoading and errorMessage, and updates only the views whose inputs
 * changed. The icon and title show when isEmpty is true, the button shows only when isEmpty and
 * isLoading are both true, and the subtitle carries the error message.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.doorlock.keys.DoorLockKeysViewModel;

public class ActionButtonBinding2 extends ActionCardBinding  {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public OnClickListenerImpl clickListenerImpl;

    /**
     * Maps four slots (0 to 3) from the array of root views and passes them to the second
     * constructor.
     */
    public ActionButtonBinding2(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the count of observed fields, matching local ids 0 to 2 handled in
     * onFieldChange. Each slot is cast to the view type the parent constructor expects.
     */
    public ActionButtonBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 3
            , (Button) bindings[3]
            , (ImageView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The views' tags are cleared once their slots are mapped.
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with the invalidate-all bit so the first executeBindings applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. 0x20 lies inside every mask executeBindings tests (0x2f,
        // 0x2b, 0x2a, 0x2c, 0x30), so one pass refreshes all views.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits left by a setter whose rebind has not run
        // yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        // Local ids match the updateRegistration and updateLiveDataRegistration slots in
        // executeBindings. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemErrorMessage((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setItem(DoorLockKeysViewModel Item) {
        // The reference is stored before the flag so the next executeBindings reads the new item.
        // 0x8 falls in the 0x2f, 0x2b, 0x2a and 0x2c masks, so every item-derived view is
        // recomputed.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // 0x10 meets only the 0x30 mask, so only the button's listener is reapplied.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    private boolean onChangeItemIsLoading(ObservableBoolean ItemIsLoading, int fieldId) {
        // Only field id 0 sets the bit. Returning true tells the base class this binding is dirty
        // and needs a rebind; returning false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as isLoading. 0x2 drives icon, title and button visibility.
     */
    private boolean onChangeItemIsEmpty(ObservableBoolean ItemIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 meets only the 0x2f and 0x2c masks, so only the subtitle text is refreshed.
     */
    private boolean onChangeItemErrorMessage(MutableLiveData<java.lang.String> ItemErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives mid-bind
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoorLockKeysViewModel item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int actionButtonVisibility = 0;
        boolean isEmpty;
        int iconVisibility;
        java.lang.String errorMessage;

        // Example: setItem alone leaves 0x8. It passes 0x2f, 0x2b and 0x2a, so isEmpty is read,
        // and the icon and title are set visible if the list is empty and gone otherwise.
        if ((dirtyFlags & 0x2fL) != 0) {
            long emptyDirty = dirtyFlags & 0x2bL;
            if (emptyDirty != 0) {
                // read item.isEmpty
                ObservableBoolean itemIsEmpty = item != null ? item.isEmpty : null;
                // Re-registers slot 1 on the current item's isEmpty so that later flips reach
                // onFieldChange with local id 1.
                updateRegistration(1, itemIsEmpty);
                // read item.isEmpty.get()
                isEmpty = (itemIsEmpty != null) ? itemIsEmpty.get() : false;
                if (emptyDirty != 0) {
                    // 0x80 marks the empty case, which is the only case in which isLoading is read
                    // below.
                    if (isEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    dirtyFlags |= isEmpty ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x2aL) != 0 && !isEmpty) {
                    iconVisibility = View.GONE;
                } else {
                    iconVisibility = View.VISIBLE;
                }
            } else {
                isEmpty = false;
                iconVisibility = 0;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read item.errorMessage
                LiveData itemErrorMessage = item != null ? item.errorMessage : null;
                updateLiveDataRegistration(2, itemErrorMessage);
                // read item.errorMessage.getValue()
                errorMessage = (itemErrorMessage != null) ? (java.lang.String) itemErrorMessage.getValue() : null;
            } else {
                errorMessage = null;
            }
        } else {
            errorMessage = null;
            isEmpty = false;
            iconVisibility = 0;
        }
        OnClickListenerImpl clickListenerValue;
        // A null listener skips the wrapper and clears the button's listener. Otherwise one
        // OnClickListenerImpl is reused and repointed.
        if ((dirtyFlags & 0x30L) != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                clickListenerImpl = listenerImpl;
            }
            clickListenerValue = listenerImpl.setValue(clickListener);
        } else {
            clickListenerValue = null;
        }
        // Example: only isLoading changes (0x1) while isEmpty is true. 0x1 passes 0x2b, so isEmpty
        // is re-read, 0x80 is set, and the button visibility follows isLoading. If isEmpty is
        // false, the button is gone and isLoading is not read.
        long loadingDirty = 0x80L & dirtyFlags;
        int loadingVisibility;
        if (loadingDirty != 0) {
            // read item.isLoading
            ObservableBoolean itemIsLoading = item != null ? item.isLoading : null;
            updateRegistration(0, itemIsLoading);
            // read item.isLoading.get()
            boolean isLoading = (itemIsLoading != null) ? itemIsLoading.get() : false;
            if (loadingDirty != 0) {
                dirtyFlags |= isLoading ? 0x800L : 0x400L;
            }
            loadingVisibility = !isLoading ? View.GONE : View.VISIBLE;
        } else {
            loadingVisibility = 0;
        }
        long actionButtonDirty = dirtyFlags & 0x2bL;
        if (actionButtonDirty != 0) {
            actionButtonVisibility = isEmpty ? loadingVisibility : View.GONE;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.actionButton.setOnClickListener(clickListenerValue);
        }
        if (actionButtonDirty != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.titleView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, errorMessage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener so the caller can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to whichever listener setValue last stored.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isLoading
        flag 1 (0x2L): item.isEmpty
        flag 2 (0x4L): item.errorMessage
        flag 3 (0x8L): item
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): invalidate all
        higher flags: branches taken on the observed values
    flag mapping end*/
}

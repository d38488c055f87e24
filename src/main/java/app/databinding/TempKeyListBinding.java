/*
 * Binds the temporary-key list screen to a TempKeyListViewModel, observing two LiveData values and
 * an included no-key layout. Each change source owns one dirty bit: 0x1 the include, 0x2 keyCount,
 * 0x4 inviteKeys, 0x8 a new view model and 0x10 full invalidation. onFieldChange routes callbacks
 * to a handler that sets its bit. executeBindings then reads and clears the bits under the lock,
 * recomputes the title and visibilities only for dirty masks, and finally runs the include's own
 * pass.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.tempkey2.TempKeyListViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;

import java.util.ArrayList;

public class TempKeyListBinding extends RecyclerGroupBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The no-key layout is included under the root (index 0), and its binding lands in slot 4
        // of the nine-slot array. That slot is the ButtonPanelBinding passed third to the
        // superclass.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"fragment_temp_key_no_key"}, new int[] {4}, new int[] {R.layout.fragment_temp_key_no_key});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
        sViewsWithIds.put(R.id.tv_expire_msg, 7);
        sViewsWithIds.put(R.id.rv_temp_key_list, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TempKeyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public TempKeyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the included binding, 1 is keyCount and 2 is
        // inviteKeys. These match the ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (ButtonPanelBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding to this one as its container. It must come after super, which
        // assigns includedToolbar.
        this.setContainedBinding(includedToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // emptyGroup (slot 2) and titleText (slot 1) are the views that executeBindings writes, so
        // their tags are reset along with the root's.
        this.emptyGroup.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can hold pending work even when this binding's own flags are clear, so both
        // are checked.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside both masks 0x1a and 0x1c, so a full invalidation recomputes the
            // title and both visibilities. The include is invalidated too, so it rebinds in the
            // same pass.
            mDirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Each handler returns true only for fieldId 0, after setting its bit. Any other field id
        // or local field yields false.
        switch(localFieldId) {
            case 0 :
                return onChangeKeyNoKeyState((ButtonPanelBinding) variable, fieldId);
            case 1 :
                return onChangeKeyCount((MutableLiveData<Integer>) variable, fieldId);
            case 2 :
                return onChangeKeyListData((MutableLiveData<ArrayList<InviteKeyVO>>) variable, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner, so its LiveData bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TempKeyListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in both masks, so swapping view models rereads keyCount and inviteKeys and
            // moves the LiveData registrations to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Sets 0x1, but neither 0x1a nor 0x1c contains that bit. Such a change alone recomputes
     * nothing here, and only the include's own pass runs.
     */
    public final boolean onChangeKeyNoKeyState(ButtonPanelBinding KeyNoKeyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new inviteKeys value sets 0x4, which only the visibility mask 0x1c contains, so the title
     * is not recomputed.
     */
    public final boolean onChangeKeyListData(MutableLiveData<ArrayList<InviteKeyVO>> KeyListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new keyCount value sets 0x2, which only mask 0x1a contains, so just the title text is
     * recomputed.
     */
    public final boolean onChangeKeyCount(MutableLiveData<Integer> KeyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits that the next pass will see instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TempKeyListViewModel viewModel = mViewModel;
        boolean viewModelKeyListDataNullOrEmpty = true;
        int emptyGroupVisibility = 0;
        boolean viewModelKeyListDataNull = false;
        boolean viewModelKeyListDataGetIsEmpty = false;
        int noKeyVisibility = 0;
        String titleTextString = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> viewModelKeyCount = null;
                if (viewModel != null) {
                    // read viewModel.keyCount
                    viewModelKeyCount = viewModel.keyCount;
                }
                // Points the observation for local field 1 at the keyCount of the current view
                // model, or at nothing when the view model is null.
                updateLiveDataRegistration(1, viewModelKeyCount);

                Integer viewModelKeyCountGetValue = null;
                if (viewModelKeyCount != null) {
                    // read viewModel.keyCount.getValue()
                    viewModelKeyCountGetValue = viewModelKeyCount.getValue();
                }
                // A null view model or value passes null as the format argument, so the text is
                // still set rather than skipped.
                titleTextString = titleText.getResources().getString(R.string.available_keys_format, viewModelKeyCountGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<ArrayList<InviteKeyVO>> viewModelKeyListData = null;
                if (viewModel != null) {
                    // read viewModel.inviteKeys
                    viewModelKeyListData = viewModel.inviteKeys;
                }
                updateLiveDataRegistration(2, viewModelKeyListData);

                ArrayList<InviteKeyVO> viewModelKeyListDataGetValue = null;
                if (viewModelKeyListData != null) {
                    // read viewModel.inviteKeys.getValue()
                    viewModelKeyListDataGetValue = viewModelKeyListData.getValue();
                }

                // Worked cases: a null list gives noKeyVisibility 8 (GONE) and emptyGroup GONE. An
                // empty list gives 0 (VISIBLE) and GONE. A list of three keys gives 8 and VISIBLE.
                viewModelKeyListDataNull = viewModelKeyListDataGetValue == null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelKeyListDataNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (viewModelKeyListDataGetValue != null) {
                    viewModelKeyListDataGetIsEmpty = viewModelKeyListDataGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelKeyListDataGetIsEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // the no-key layout is shown only for an existing, empty list
                noKeyVisibility = (viewModelKeyListDataGetIsEmpty) ? (0x00000000) : (0x00000008);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!viewModelKeyListDataNull) {
                // A non-null list takes its isEmpty result. A null list keeps the default true, so
                // the group treats it as empty.
                viewModelKeyListDataNullOrEmpty = viewModelKeyListDataGetIsEmpty;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelKeyListDataNullOrEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the list group is hidden while the list is missing or empty
            if (viewModelKeyListDataNullOrEmpty) {
                emptyGroupVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            this.includedToolbar.getRoot().setVisibility(noKeyVisibility);
            this.emptyGroup.setVisibility(emptyGroupVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
        // Runs the include's pending bindings after this binding's own work, on every pass
        // regardless of flags.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}

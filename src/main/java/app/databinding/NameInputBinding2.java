/*
 * Binds a name field in both directions to the keyName LiveData of a TempKeyAddViewModel and
 * drives a save button from it. Text typed into nameInput is written back through
 * nameChangedListener. The LiveData, observed in slot 0, raises bit 0x1 when it changes, and
 * executeBindings then rewrites the field and works out again whether saving is allowed. A click
 * on the save button reaches onClick and asks the model to move on. The text watcher and the click
 * listener are attached only on a full refresh, which the constructor triggers through
 * invalidateAll.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.tempkey.TempKeyAddViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

public class NameInputBinding2 extends EditProfileBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_step_count, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.nameInputLayout, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor with this binding as its callback and id 1; its clicks arrive
     * at onClick, which ignores the id.
     */
    public final View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into profileData.keyName
            String nameInnerAndroidDatabindingAdapterTextViewBindingAdapterGetTextAtTextBindingIdProfileDataKeyName = null;
            nameInnerAndroidDatabindingAdapterTextViewBindingAdapterGetTextAtTextBindingIdProfileDataKeyName = TextViewBindingAdapter.getTextString(nameInput);
            // profileData != null
            boolean profileDataJavaLangObjectNull = false;
            // profileData.keyName != null
            boolean profileDataKeyNameJavaLangObjectNull2 = false;
            // profileData
            TempKeyAddViewModel profileData = NameInputBinding2.this.profileData;
            // profileData.keyName
            MutableLiveData<java.lang.String> profileDataKeyName = null;
            // profileData != null
            profileDataJavaLangObjectNull = (profileData) != (null);
            // profileData.keyName != null
            profileDataKeyNameJavaLangObjectNull2 = (profileDataJavaLangObjectNull) ? (profileData.keyName) != (null) : false;


            if (profileDataKeyNameJavaLangObjectNull2) {

                // profileData.keyName
                profileDataKeyName = profileData.keyName;

                // Setting the value notifies the observer registered in executeBindings, which
                // schedules a pass. TextViewBindingAdapter.setText then finds the same text
                // already in the field and leaves it alone, so an edit does not loop back into the
                // watcher.
                profileDataKeyName.setValue(nameInnerAndroidDatabindingAdapterTextViewBindingAdapterGetTextAtTextBindingIdProfileDataKeyName);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public NameInputBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0, three tagged views at 1 to 3, and six id-only views at 4 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NameInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the keyName LiveData registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
                , (Button) bindings[2], (ConstraintLayout) bindings[1], (TextInputEditText) bindings[3]
                , (Guideline) bindings[8], (Guideline) bindings[9], (TextInputLayout) bindings[6]
                , (NestedScrollView) bindings[5], (TextView) bindings[7], (View) bindings[4]
        );
        // initialize components
        this.saveButton.setTag(null);
        this.formLayout.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a keyName change, 0x2 a new model and 0x4 a full refresh; only 0x4
            // also re-attaches the listeners.
            mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds keyName, so the cast matches what executeBindings
                // registers there.
                return onChangeNameText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameText(MutableLiveData<java.lang.String> NameText, int fieldId) {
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

    @Override
    public void setEditProfile(TempKeyAddViewModel editProfile) {
        // The model goes into profileData, the same field that the text listener and onClick read
        // at the time they run.
        this.profileData = editProfile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> profileDataKeyName = null;
        boolean saveButtonEnabledIsEmptyBooleanFalseBooleanTrue = false;
        java.lang.String profileDataKeyNameD = null;
        TempKeyAddViewModel profileData = this.profileData;

        if ((dirtyFlags & 0x7L) != 0) {

            if (profileData != null) {
                profileDataKeyName = profileData.keyName;
            }
            // Moves the observation to the current keyName, or drops it when the model is absent
            // or has none.
            updateLiveDataRegistration(0, profileDataKeyName);

            if (profileDataKeyName != null) {
                profileDataKeyNameD = profileDataKeyName.getValue();
            }

            // the save button is enabled unless the entered name is empty
            if (profileDataKeyNameD != null) {
                saveButtonEnabledIsEmptyBooleanFalseBooleanTrue = profileDataKeyNameD.isEmpty();
            }
            // Example: "" gives isEmpty true, which flips to false, so the button is disabled;
            // "abc" flips to true and enables it; a null value or no model leaves false, which
            // flips to true, so the button is enabled.
            saveButtonEnabledIsEmptyBooleanFalseBooleanTrue ^= true;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.saveButton.setEnabled(saveButtonEnabledIsEmptyBooleanFalseBooleanTrue);
            TextViewBindingAdapter.setText(this.nameInput, profileDataKeyNameD);
        }
        // Listeners are set only on a full refresh, so passes caused by typing do not re-install
        // the text watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameChangedListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg0, View viewArg1) {
        // Reads the model at click time, so whichever model was set last is used; with no model
        // the click does nothing.
        TempKeyAddViewModel profileData = this.profileData;
        // profileData != null
        boolean profileDataJavaLangObjectNull = false;


        profileDataJavaLangObjectNull = (profileData) != (null);
        if (profileDataJavaLangObjectNull) {


            profileData.navigateNext();
        }
    }

}

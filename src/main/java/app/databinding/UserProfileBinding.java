/*
 * Concrete binding for a shared user's profile screen backed by UserDeleteViewModel, with two-way
 * text fields. executeBindings reads the model's member name, member id, device id and nearHome
 * string, plus three state flags. From these it derives header visibility, a home icon, a location
 * message and that message's colour, and writes all of them to the views. Three
 * InverseBindingListeners copy edited text from dateView, noteView and linkView back into the
 * model's fields, and they are attached as text watchers only on a full invalidation. Dirty bit 1
 * marks a new view model and bit 2 a full invalidation; higher bits, set during a pass, choose
 * which branches run.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.shareduser.UserDeleteViewModel;

public class UserProfileBinding extends DeviceInfoBinding2 {

    /**
     * Null because no included layouts need their own nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll. executeBindings captures and clears
     * both, then adds higher bits locally.
     */
    public long mDirtyFlags;
    /**
     * Root ConstraintLayout taken from slot 0.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Writes the result of TextViewBindingAdapter.getTextString for dateView into viewModel.shareMemberName. It does nothing
     * while no view model is set.
     */
    public InverseBindingListener mobileTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires only after executeBindings has attached the text watcher on a full
            // invalidation, so edits made before that first pass are not copied.
            String text = TextViewBindingAdapter.getTextString(UserProfileBinding.this.dateView);
            UserDeleteViewModel viewModel = UserProfileBinding.this.viewModel;
            boolean z = (viewModel != null ? 1 : 0) != 0;
            if (z) {
                viewModel.shareMemberName = text;
            }
        }
    };
    /**
     * Writes the result of TextViewBindingAdapter.getTextString for noteView into viewModel.shareMemberId. It does nothing
     * while no view model is set.
     */
    public InverseBindingListener memberIdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UserProfileBinding.this.noteView);
            UserDeleteViewModel viewModel = UserProfileBinding.this.viewModel;
            boolean z = (viewModel != null ? 1 : 0) != 0;
            if (z) {
                viewModel.shareMemberId = text;
            }
        }
    };
    /**
     * Writes the result of TextViewBindingAdapter.getTextString for linkView into viewModel.deviceId. It does nothing while no
     * view model is set.
     */
    public InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UserProfileBinding.this.linkView);
            UserDeleteViewModel viewModel = UserProfileBinding.this.viewModel;
            boolean z = (viewModel != null ? 1 : 0) != 0;
            if (z) {
                viewModel.deviceId = text;
            }
        }
    };

    static {
        INCLUDES = null;
        SparseIntArray sparsearray = new SparseIntArray();
        VIEWS_WITH_IDS = sparsearray;
        // Mapped ids take slots 10 to 24. Slots 1 to 9 are the bound views that mapBindings finds
        // from binding tags, and the constructor clears the tags of exactly those views and the
        // root.
        sparsearray.put(R.id.btn_delete_user, 10);
        sparsearray.put(R.id.iv_edit_name, 11);
        sparsearray.put(R.id.captureImageView, 12);
        sparsearray.put(R.id.tv_me, 13);
        sparsearray.put(R.id.profileCardView, 14);
        sparsearray.put(R.id.userImage, 15);
        sparsearray.put(R.id.openGalleryProfile, 16);
        sparsearray.put(R.id.space6, 17);
        sparsearray.put(R.id.space11, 18);
        sparsearray.put(R.id.tv_user_name_label, 19);
        sparsearray.put(R.id.tv_phone_label, 20);
        sparsearray.put(R.id.tv_location_label, 21);
        sparsearray.put(R.id.guideline16, 22);
        sparsearray.put(R.id.guideline17, 23);
        sparsearray.put(R.id.otherUserDataGroup, 24);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-five slots: the root, nine tagged views and fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS_WITH_IDS));
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[10], (ImageView) bindings[12], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[3], (Guideline) bindings[22], (Guideline) bindings[23], (ImageView) bindings[8], (ImageView) bindings[11], (TextView) bindings[9], (TextView) bindings[2], (ImageView) bindings[16], (Group) bindings[24], (TextView) bindings[6], (FrameLayout) bindings[14], (Space) bindings[18], (Space) bindings[17], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[20], (TextView) bindings[19], (ImageView) bindings[15], (TextView) bindings[4], (TextView) bindings[1]);
        // Every bit starts set. invalidateAll then replaces this with 2 and schedules the first
        // pass.
        this.mDirtyFlags = -1;
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.logoView.setTag(null);
        this.nameView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.emailView.setTag(null);
        this.dateView.setTag(null);
        this.noteView.setTag(null);
        this.linkView.setTag(null);
        // Associates the root view with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including bits left by a setViewModel that has
            // not yet been bound.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass re-read the model and also attach the three text watchers.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        // No fields are observed, so only setViewModel and invalidateAll trigger rebinds.
        return false;
    }

    @Override
    public void setViewModel(UserDeleteViewModel viewModel) {
        // viewModel is declared in DeviceInfoBinding2. The listeners and executeBindings read it
        // from there.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone makes the next pass refresh every text and icon but does not re-attach
            // the watchers.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers with property id 48 before it requests the rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are captured and cleared under the lock, so a change made while this pass
            // runs schedules a fresh one.
            this.mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same model.
        UserDeleteViewModel viewModel = this.viewModel;
        String shareMemberName;
        String deviceId;
        String emailText;
        int nameTextColor;
        String shareMemberId;
        boolean isNearHome;
        boolean isLocationAgreed;
        int headerLayoutVisibility;
        // Entered when bit 1 or 2 is set. With neither, the pass writes nothing to the views.
        if ((dirtyFlags & 3) != 0) {
            String nearHome;
            boolean isNearHomeUnset;
            if (viewModel != null) {
                shareMemberName = viewModel.shareMemberName;
                nearHome = viewModel.nearHome;
                shareMemberId = viewModel.shareMemberId;
                deviceId = viewModel.deviceId;
                isNearHome = viewModel.isNearHome();
                isNearHomeUnset = viewModel.isNearHomeUnset();
                isLocationAgreed = viewModel.isLocationAgreed();
            } else {
                // With no model, every value falls back to null or false. The result is an empty
                // email text, a visible header, the off icon and the do-not-allow message.
                isLocationAgreed = false;
                shareMemberName = null;
                nearHome = null;
                shareMemberId = null;
                deviceId = null;
                isNearHome = false;
                isNearHomeUnset = false;
            }
            if ((dirtyFlags & 128) != 0) {
                // Picks one bit of each pair from isNearHome: 8 or 4 under bit 128, 32 or 16 under
                // bit 2048, and 512 or 256 always within this block.
                dirtyFlags |= isNearHome ? 8 : 4;
            }
            if ((dirtyFlags & 2048) != 0) {
                dirtyFlags |= isNearHome ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isNearHome ? 512 : 256;
            }
            if ((dirtyFlags & 3) != 0) {
                // Records isNearHomeUnset as 8192 when true and 4096 when false.
                dirtyFlags |= isNearHomeUnset ? 8192 : 4096;
            }
            if ((dirtyFlags & 3) != 0) {
                // Location consent decides the later branches. Agreement sets 128 and 2048, which
                // enable the home icon and the near-home text below; refusal sets 64 and 1024
                // instead.
                if (isLocationAgreed) {
                    dirtyFlags = dirtyFlags | 128 | 2048;
                } else {
                    dirtyFlags = dirtyFlags | 64 | 1024;
                }
            }
            // A null nearHome stays null instead of throwing, and a value such as "ab" is shown as
            // "AB". toUpperCase without a locale uses the default locale.
            emailText = nearHome != null ? nearHome.toUpperCase() : null;
            // Resolves the colour through the view's context: purplish_blue when near home and
            // color_black_60 otherwise. This applies even when location is not agreed, because
            // nothing below overrides it.
            nameTextColor = ViewDataBinding.getColorFromResource(this.nameView, isNearHome ? R.color.purplish_blue : R.color.color_black_60);
            // The header is hidden while the near-home state is unset.
            headerLayoutVisibility = isNearHomeUnset ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach the views, since the views are written only when bit 1 or
            // 2 is set.
            headerLayoutVisibility = 0;
            shareMemberId = null;
            nameTextColor = 0;
            shareMemberName = null;
            emailText = null;
            isNearHome = false;
            deviceId = null;
            isLocationAgreed = false;
        }
        Drawable logoDrawable;
        // Set only when location was agreed in this pass: ic_home_on if near home, otherwise
        // ic_home_off.
        if ((128 & dirtyFlags) != 0) {
            Context context = this.logoView.getContext();
            logoDrawable = isNearHome ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_home_on)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_home_off);
        } else {
            logoDrawable = null;
        }
        // Under the same condition, chooses between the near-home and not-at-home strings from
        // nameView's resources.
        String locationText = (2048 & dirtyFlags) != 0
                ? this.nameView.getResources()
                .getString(isNearHome ? R.string.txt_user_near_home : R.string.txt_user_not_at_home) : null;
        // Uses the same test as the first block, so this is nonzero exactly when the values were
        // read in this pass.
        long changedFlags = 3 & dirtyFlags;
        if (changedFlags != 0) {
            // Without location consent the off icon and the do-not-allow text always win, whatever
            // isNearHome says. For example, isNearHome true with agreement false still shows
            // ic_home_off.
            if (!isLocationAgreed) {
                logoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoView.getContext(), R.drawable.ic_home_off);
            }
            if (!isLocationAgreed) {
                locationText = this.nameView.getResources().getString(R.string.shared_user_list_do_not_allow_loc_text);
            }
        } else {
            // Nothing is written in this case, so these nulls never reach the views.
            logoDrawable = null;
            locationText = null;
        }
        if (changedFlags != 0) {
            // All eight writes happen in one block, so a single pass updates every view from the
            // same snapshot of the model.
            this.headerLayout.setVisibility(headerLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.logoView, logoDrawable);
            TextViewBindingAdapter.setText(this.nameView, locationText);
            this.nameView.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.emailView, emailText);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops these writes from re-triggering the inverse listeners attached below.
            TextViewBindingAdapter.setText(this.dateView, shareMemberName);
            TextViewBindingAdapter.setText(this.noteView, shareMemberId);
            TextViewBindingAdapter.setText(this.linkView, deviceId);
        }
        // Text change listeners are attached only after invalidateAll()
        if ((dirtyFlags & 2) != 0) {
            // Only the after-change listener is supplied, so only finished edits are copied back.
            // setTextWatcher removes the watcher it added earlier, so repeated full invalidations
            // do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.dateView, null, null, null, this.mobileTextListener);
            TextViewBindingAdapter.setTextWatcher(this.noteView, null, null, null, this.memberIdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.linkView, null, null, null, this.codeTextListener);
        }
    }
}

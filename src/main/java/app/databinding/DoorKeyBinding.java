/*
 * Binds a door-key settings layout of 21 views under a root ConstraintLayout by mapping each view
 * id to a slot in the bindings array and handing the views to the superclass constructor. No
 * view-model data reaches the views: setViewModel ignores its argument, onFieldChange reports no
 * change, and executeBindings only clears the pending flag. The dirtyFlags field is the only
 * state; invalidateAll sets it and executeBindings resets it, both under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.uwb.UwbDeviceViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class DoorKeyBinding extends SettingsToggleBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Maps each layout view id to its index in the bindings array; index 0 is kept for the
		// root layout, so the mapped indices run from 1 to 21.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.startGuideLine, 1);
		sViewsWithIds.put(R.id.endGuideLine, 2);
		sViewsWithIds.put(R.id.switch_layout, 3);
		sViewsWithIds.put(R.id.tv_door_open, 4);
		sViewsWithIds.put(R.id.uwb_pause_description, 5);
		sViewsWithIds.put(R.id.switch_door_open, 6);
		sViewsWithIds.put(R.id.key_status_layout, 7);
		sViewsWithIds.put(R.id.divider10, 8);
		sViewsWithIds.put(R.id.key_status_arrow, 9);
		sViewsWithIds.put(R.id.key_reg_qty, 10);
		sViewsWithIds.put(R.id.key_status_title, 11);
		sViewsWithIds.put(R.id.key_status_desc, 12);
		sViewsWithIds.put(R.id.divider11, 13);
		sViewsWithIds.put(R.id.delete_digital_key_btn, 14);
		sViewsWithIds.put(R.id.show_digital_key_service, 15);
		sViewsWithIds.put(R.id.test_btn, 16);
		sViewsWithIds.put(R.id.divider, 17);
		sViewsWithIds.put(R.id.ota_test_btn, 18);
		sViewsWithIds.put(R.id.ota_test_btn_2, 19);
		sViewsWithIds.put(R.id.test_delete_btn, 20);
		sViewsWithIds.put(R.id.ota_test_view, 21);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 so hasPendingBindings is true before the first bind; the invalidateAll call in
	 * the constructor then replaces it with the single bit 0x2.
	 */
	public long dirtyFlags = -1;

	public DoorKeyBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// The array size 22 covers root index 0 plus the 21 mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}

	public DoorKeyBinding(final DataBindingComponent bindingComponent, final View root,
	                      final Object[] bindings) {
		// The 0 declares no observed fields. The casts pick views by index, and the argument order
		// follows the superclass parameters rather than the index order: bindings[14], the
		// delete_digital_key_btn Button, is passed first.
		super(bindingComponent, root, 0
				, (Button) bindings[14]
				, (View) bindings[17]
				, (View) bindings[8]
				, (View) bindings[13]
				, (Guideline) bindings[2]
				, (TextView) bindings[10]
				, (ImageView) bindings[9]
				, (TextView) bindings[12]
				, (ConstraintLayout) bindings[7]
				, (TextView) bindings[11]
				, (Button) bindings[18]
				, (Button) bindings[19]
				, (View) bindings[21]
				, (Button) bindings[15]
				, (Guideline) bindings[1]
				, (Switch) bindings[6]
				, (ConstraintLayout) bindings[3]
				, (Button) bindings[16]
				, (Button) bindings[20]
				, (TextView) bindings[4]
				, (TextView) bindings[5]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets 0x2 and schedules the first bind, which does no more than clear that bit.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any non-zero value, including the initial -1, counts as pending.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(@Nullable final UwbDeviceViewModel ViewModel) {
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is written to the views; clearing the flags is all that marks the bind as
			// done.
			this.dirtyFlags = 0;
		}
	}
}

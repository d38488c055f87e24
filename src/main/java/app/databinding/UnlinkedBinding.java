/*
 * Binds an unlinked-device message layout (an image, two text views and a next button under a root
 * ConstraintLayout) and passes those views to the superclass. No data is bound, and
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.uwb.UwbDeviceViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class UnlinkedBinding extends MessageBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Indices 1 to 4 come from these ids and index 0 is the root, which gives the 5 slots
		// requested in mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.unlinkedIV, 1);
		sViewsWithIds.put(R.id.unlinkedTV, 2);
		sViewsWithIds.put(R.id.unlinkedDescTV, 3);
		sViewsWithIds.put(R.id.next_btn, 4);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1;

	public UnlinkedBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public UnlinkedBinding(final DataBindingComponent bindingComponent, final View root,
	                       final Object[] bindings) {
		// Passed in superclass order, not index order: the button at 4 comes first, then the texts
		// at 3 and 2 around the image at 1.
		super(bindingComponent, root, 0
				, (Button) bindings[4]
				, (TextView) bindings[3]
				, (ImageView) bindings[1]
				, (TextView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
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
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the one bit used here; the next executeBindings clears it without touching any
			// view.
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
			this.dirtyFlags = 0;
		}
	}
}

/*
 * Binds an installation-video layout with two guidelines, two text views and a WebView under a
 * root ConstraintLayout. No data is bound: setViewModel ignores its argument, onFieldChange
 * returns false, and executeBindings only clears dirtyFlags. So its work is to find the views by
 * id and pass them to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.doorlock.IxvaFenViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class InstallVideoBinding extends WebContentBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Indices 1 to 5 come from these ids; index 0 is the root, which makes 6 slots in
		// mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideline24, 1);
		sViewsWithIds.put(R.id.guideline25, 2);
		sViewsWithIds.put(R.id.txtIxvaFenLbl, 3);
		sViewsWithIds.put(R.id.video_viewer, 4);
		sViewsWithIds.put(R.id.txtInstallVideoText, 5);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * -1 keeps hasPendingBindings true until the first bind clears it.
	 */
	public long dirtyFlags = -1;

	public InstallVideoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public InstallVideoBinding(final DataBindingComponent bindingComponent, final View root,
	                           final Object[] bindings) {
		// Arguments follow the superclass order, not the index order: the WebView at index 4 is
		// passed last, after the text at index 5.
		super(bindingComponent, root, 0
				, (Guideline) bindings[1]
				, (Guideline) bindings[2]
				, (TextView) bindings[3]
				, (TextView) bindings[5]
				, (WebView) bindings[4]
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
			// 0x2 is the only bit used here, and executeBindings simply zeroes it.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(@Nullable final IxvaFenViewModel ViewModel) {
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// No view is updated; clearing the flags ends the bind.
			this.dirtyFlags = 0;
		}
	}
}

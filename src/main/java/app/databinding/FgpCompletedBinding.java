/*
 * Binds a fingerprint-completed form: an input field two-way bound to the view model's pinNameData
 * LiveData, and a submit button whose enabled state and click listener follow that value and the
 * supplied listener. Setters and LiveData changes each OR a bit into dirtyFlags and request a
 * rebind. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose bits are set. Text typed into the field flows back through nameTextCallback into
 * pinNameData, which fires onFieldChange slot 0 and another bind pass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.doorlock.keys.FgpRegisterViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

public class FgpCompletedBinding extends InputFormBinding2 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Only views with an id are listed. Indices 1 to 3 (form layout, text field and submit
		// button) are absent, so mapBindings finds those views by their tags instead.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nestedScrollView, 4);
		sViewsWithIds.put(R.id.completedIcon, 5);
		sViewsWithIds.put(R.id.fgpCompletedTitle, 6);
		sViewsWithIds.put(R.id.fgpCompletedDesc, 7);
		sViewsWithIds.put(R.id.nameInputLayout, 8);
		sViewsWithIds.put(R.id.whoFgpText, 9);
		sViewsWithIds.put(R.id.whosFgpList, 10);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Reused across binds so that rebinding the click listener does not create a new wrapper each
	 * time.
	 */
	public ClickListenerWrapper cachedClickListener;
	/**
	 * Attached to inputEditText on the full bind. It reads the field's current text and stores it
	 * in pinNameData, and does nothing while the view model or its LiveData is null.
	 */
	public InverseBindingListener nameTextCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Writes the edited text back into viewModel.name
			String inverseNameText = TextViewBindingAdapter.getTextString(inputEditText);
			FgpRegisterViewModel viewModel = FgpCompletedBinding.this.viewModel;
			if ((viewModel != null)) {

				MutableLiveData<String> viewModelName = viewModel.pinNameData;
				// viewModel.name != null
				boolean viewModelNameJavaLangObjectNull = false;
				viewModelNameJavaLangObjectNull = (viewModelName) != (null);
				if (viewModelNameJavaLangObjectNull) {

					viewModelName.setValue(inverseNameText);
				}
			}
		}
	};
	/**
	 * Bits: 0x1 pinNameData value changed, 0x2 click listener set, 0x4 view model set, 0x8 full
	 * invalidation. The initial -1 marks everything pending until the first bind.
	 */
	public long dirtyFlags = -1;

	public FgpCompletedBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	public FgpCompletedBinding(final DataBindingComponent bindingComponent, final View root,
	                           final Object[] bindings) {
		// The 1 declares one observed field slot, the one that onFieldChange handles as
		// localFieldId 0.
		super(bindingComponent, root, 1
				, (ImageView) bindings[5]
				, (ConstraintLayout) bindings[1]
				, (TextView) bindings[7]
				, (TextView) bindings[6]
				, (Button) bindings[3]
				, (TextInputEditText) bindings[2]
				, (TextInputLayout) bindings[8]
				, (NestedScrollView) bindings[4]
				, (TextView) bindings[9]
				, (RecyclerView) bindings[10]
		);
		// Clears the tags on the views that mapBindings located by tag (indices 1 to 3).
		super.rootLayout.setTag(null);
		this.submitButton.setTag(null);
		// Index 0 is the outermost layout, held in this class's own field, which is separate from
		// the superclass field super.rootLayout used above.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.inputEditText.setTag(null);
		setRootTag(root);
		// Sets 0x8 so the first executeBindings also attaches the text watcher, which is only
		// attached on a full bind.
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
			// Replaces the flags rather than ORing into them. The single bit 0x8 matches all three
			// masks in executeBindings (0xa, 0xd, 0x8), so every view is refreshed.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public void setClickListener(@Nullable final View.OnClickListener ClickListener) {
		this.clickListener = ClickListener;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		// Notifies observers of property id 30 before scheduling the rebind.
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable final FgpRegisterViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
		case 0:
			// Slot 0 is the pinNameData registration made in executeBindings, and the unchecked
			// cast relies on that.
			return onChangeNameText((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeNameText(final MutableLiveData<String> NameText, final int fieldId) {
		// Only fieldId 0 marks the value dirty; any other id is reported as unhandled.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copies and clears the flags in one locked step, so a change that arrives during the
			// bind sets fresh bits for a later pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelNameFormIsEmptyJavaLangObjectNull = false;
		View.OnClickListener clickListener = FgpCompletedBinding.this.clickListener;
		String viewModelNameGetValue = null;
		ClickListenerWrapper cachedClickListener = null;
		boolean viewModelNameFormIsEmpty = false;
		FgpRegisterViewModel viewModel = FgpCompletedBinding.this.viewModel;
		LiveData<String> viewModelName = null;

		// 0xa is the listener bit 0x2 or the full-bind bit 0x8. For example, setClickListener sets
		// 0x2, and 0x2 & 0xa = 0x2, so the wrapper is refreshed; 0x2 & 0xd = 0, so the name block
		// is skipped.
		if ((dirtyFlags & 0xaL) != 0) {
			if ((clickListener) != (null)) {
				{
					ClickListenerWrapper clickListenerWrapper = this.cachedClickListener;
					if (clickListenerWrapper == null) {
						clickListenerWrapper = new ClickListenerWrapper();
						this.cachedClickListener = clickListenerWrapper;
					}
					// A null clickListener never reaches this call; the local stays null and the
					// button is given no listener.
					cachedClickListener = clickListenerWrapper.wrap(clickListener);
				}
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			if ((viewModel) != (null)) {
				// read viewModel.name
				viewModelName = viewModel.pinNameData;
			}
			// Runs even without a view model, passing null in that case, so slot 0 follows
			// whichever pinNameData is current.
			updateLiveDataRegistration(0, viewModelName);
			if (viewModelName != null) {
				// read viewModel.name.getValue()
				viewModelNameGetValue = viewModelName.getValue();
			}

			// A null value leaves viewModelNameFormIsEmpty false, so a null name enables the
			// button while "" disables it.
			if ((viewModelNameGetValue) != (null)) {

				viewModelNameFormIsEmpty = (viewModelNameGetValue).isEmpty();
			}
			// the button is enabled unless the name is empty
			viewModelNameFormIsEmptyJavaLangObjectNull = !viewModelNameFormIsEmpty;
		}
		if ((dirtyFlags & 0xdL) != 0) {
			this.submitButton.setEnabled(viewModelNameFormIsEmptyJavaLangObjectNull);
			TextViewBindingAdapter.setText(this.inputEditText, viewModelNameGetValue);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.submitButton.setOnClickListener(cachedClickListener);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// The watcher goes on only on a full bind (0x8) because nameTextCallback never
			// changes; later binds only set the text.
			TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter
					.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged)
					null, (TextViewBindingAdapter.AfterTextChanged) null,
					nameTextCallback);
		}
	}

	/**
	 * Forwards clicks to the listener last given to wrap. wrap returns the wrapper itself only for
	 * a non-null listener, so an attached wrapper holds one.
	 */
	public static class ClickListenerWrapper implements android.view.View.OnClickListener {
		public View.OnClickListener value;

		public ClickListenerWrapper wrap(View.OnClickListener value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View view) {
			this.value.onClick(view);
		}
	}
}

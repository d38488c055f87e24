/*
 * Binds a permission-notice screen: a title, a continue button and a scroll view listing eight
 * permission rows, each with an icon, title, message, text layout and divider. No data is bound:
 * setViewModel ignores its argument, onFieldChange returns false, and executeBindings only clears
 * dirtyFlags. Its work is finding the 56 views by id and passing them to the superclass in the
 * order that class expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.SplashViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class PermissionNoticeBinding extends SettingsBinding5 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Each row takes six consecutive indices (layout, icon, text layout, title, message,
		// divider), so row 1 uses 8 to 13. Row 8 sits at 32 to 37, ahead of the optional heading
		// at 38 and rows 5 to 7 at 39 to 56.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.left_guideline, 1);
		sViewsWithIds.put(R.id.right_guideline, 2);
		sViewsWithIds.put(R.id.permission_notice_title, 3);
		sViewsWithIds.put(R.id.continue_button, 4);
		sViewsWithIds.put(R.id.permission_notice_scrollview, 5);
		sViewsWithIds.put(R.id.layout_all, 6);
		sViewsWithIds.put(R.id.permission_notice_need_access_msg, 7);
		sViewsWithIds.put(R.id.layout_1, 8);
		sViewsWithIds.put(R.id.icon_1, 9);
		sViewsWithIds.put(R.id.text_layout_1, 10);
		sViewsWithIds.put(R.id.permission_1, 11);
		sViewsWithIds.put(R.id.permission_msg_1, 12);
		sViewsWithIds.put(R.id.divider_1, 13);
		sViewsWithIds.put(R.id.layout_2, 14);
		sViewsWithIds.put(R.id.icon_2, 15);
		sViewsWithIds.put(R.id.text_layout_2, 16);
		sViewsWithIds.put(R.id.permission_2, 17);
		sViewsWithIds.put(R.id.permission_msg_2, 18);
		sViewsWithIds.put(R.id.divider_2, 19);
		sViewsWithIds.put(R.id.layout_3, 20);
		sViewsWithIds.put(R.id.icon_3, 21);
		sViewsWithIds.put(R.id.text_layout_3, 22);
		sViewsWithIds.put(R.id.permission_3, 23);
		sViewsWithIds.put(R.id.permission_msg_3, 24);
		sViewsWithIds.put(R.id.divider_3, 25);
		sViewsWithIds.put(R.id.layout_4, 26);
		sViewsWithIds.put(R.id.icon_4, 27);
		sViewsWithIds.put(R.id.text_layout_4, 28);
		sViewsWithIds.put(R.id.permission_4, 29);
		sViewsWithIds.put(R.id.permission_msg_4, 30);
		sViewsWithIds.put(R.id.divider_4, 31);
		sViewsWithIds.put(R.id.layout_8, 32);
		sViewsWithIds.put(R.id.icon_8, 33);
		sViewsWithIds.put(R.id.text_layout_8, 34);
		sViewsWithIds.put(R.id.permission_8, 35);
		sViewsWithIds.put(R.id.permission_msg_8, 36);
		sViewsWithIds.put(R.id.divider_8, 37);
		sViewsWithIds.put(R.id.permission_notice_optional, 38);
		sViewsWithIds.put(R.id.layout_5, 39);
		sViewsWithIds.put(R.id.icon_5, 40);
		sViewsWithIds.put(R.id.text_layout_5, 41);
		sViewsWithIds.put(R.id.permission_5, 42);
		sViewsWithIds.put(R.id.permission_msg_5, 43);
		sViewsWithIds.put(R.id.divider_5, 44);
		sViewsWithIds.put(R.id.layout_6, 45);
		sViewsWithIds.put(R.id.icon_6, 46);
		sViewsWithIds.put(R.id.text_layout_6, 47);
		sViewsWithIds.put(R.id.permission_6, 48);
		sViewsWithIds.put(R.id.permission_msg_6, 49);
		sViewsWithIds.put(R.id.divider_6, 50);
		sViewsWithIds.put(R.id.layout_7, 51);
		sViewsWithIds.put(R.id.icon_7, 52);
		sViewsWithIds.put(R.id.text_layout_7, 53);
		sViewsWithIds.put(R.id.permission_7, 54);
		sViewsWithIds.put(R.id.permission_msg_7, 55);
		sViewsWithIds.put(R.id.divider_7, 56);
	}

	@NonNull
	public final ConstraintLayout rootLayout7;
	/**
	 * -1 keeps hasPendingBindings true until the first executeBindings clears it.
	 */
	public long dirtyFlags = -1;

	public PermissionNoticeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// 57 slots: index 0 for the root plus the 56 mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
	}

	public PermissionNoticeBinding(final DataBindingComponent bindingComponent, final View root,
	                               final Object[] bindings) {
		// Views are grouped by kind, with rows ordered 1 to 8 inside each group. The icons, for
		// example, go as bindings 9, 15, 21, 27, 40, 46, 52, 33, so icon_8 comes last even though
		// its index is lower than icon_5's. Moving a row means updating its index in every group.
		super(bindingComponent, root, 0
				, (Button) bindings[4]
				, (View) bindings[13]
				, (View) bindings[19]
				, (View) bindings[25]
				, (View) bindings[31]
				, (View) bindings[44]
				, (View) bindings[50]
				, (View) bindings[56]
				, (View) bindings[37]
				, (ImageView) bindings[9]
				, (ImageView) bindings[15]
				, (ImageView) bindings[21]
				, (ImageView) bindings[27]
				, (ImageView) bindings[40]
				, (ImageView) bindings[46]
				, (ImageView) bindings[52]
				, (ImageView) bindings[33]
				, (ConstraintLayout) bindings[8]
				, (ConstraintLayout) bindings[14]
				, (ConstraintLayout) bindings[20]
				, (ConstraintLayout) bindings[26]
				, (ConstraintLayout) bindings[39]
				, (ConstraintLayout) bindings[45]
				, (ConstraintLayout) bindings[51]
				, (ConstraintLayout) bindings[32]
				, (ConstraintLayout) bindings[6]
				, (Guideline) bindings[1]
				, (TextView) bindings[11]
				, (TextView) bindings[17]
				, (TextView) bindings[23]
				, (TextView) bindings[29]
				, (TextView) bindings[42]
				, (TextView) bindings[48]
				, (TextView) bindings[54]
				, (TextView) bindings[35]
				, (TextView) bindings[12]
				, (TextView) bindings[18]
				, (TextView) bindings[24]
				, (TextView) bindings[30]
				, (TextView) bindings[43]
				, (TextView) bindings[49]
				, (TextView) bindings[55]
				, (TextView) bindings[36]
				, (TextView) bindings[7]
				, (TextView) bindings[38]
				, (ScrollView) bindings[5]
				, (TextView) bindings[3]
				, (Guideline) bindings[2]
				, (ConstraintLayout) bindings[10]
				, (ConstraintLayout) bindings[16]
				, (ConstraintLayout) bindings[22]
				, (ConstraintLayout) bindings[28]
				, (ConstraintLayout) bindings[41]
				, (ConstraintLayout) bindings[47]
				, (ConstraintLayout) bindings[53]
				, (ConstraintLayout) bindings[34]);
		// Index 0 is the outermost layout, kept here apart from the superclass fields.
		this.rootLayout7 = (ConstraintLayout) bindings[0];
		this.rootLayout7.setTag(null);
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
			// 0x2 is the only bit this binding sets, and executeBindings zeroes it.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(@Nullable final SplashViewModel ViewModel) {
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// No view is written; clearing the flags completes the bind.
			this.dirtyFlags = 0;
		}
	}
}

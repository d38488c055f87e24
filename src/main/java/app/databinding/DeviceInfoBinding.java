/*
 * Holds the view references and two bindable variables, a click listener and an
 * InviteDetailViewModel, for a detail layout. The constructor forwards the binding component, root
 * and field count to ViewDataBinding. It keeps only the root layout, the action button and six of
 * the ten text views; the guidelines, images and inner layout are received but not stored.
 * Subclasses implement the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.invite.InviteDetailViewModel;

public abstract class DeviceInfoBinding extends ViewDataBinding {

	/**
	 * textView3 to textView6 are filled from the fifth, sixth, ninth and tenth text view
	 * arguments, so a field's number does not match the argument it came from.
	 */
	public DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, Guideline guideline2, ConstraintLayout rootLayout, ConstraintLayout layoutSDSDetail, ImageView imageImg, ImageView imageDissatisfactionReportTooltip, Button actionButton, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.actionButton = actionButton;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView5;
		this.textView4 = textView6;
		this.textView5 = textView9;
		this.textView6 = textView10;
	}

	public abstract void setClickListener(View.OnClickListener _clickListener);

	public abstract void setDeviceInfo(InviteDetailViewModel _deviceInfo);

	public final ConstraintLayout rootLayout;

	public final Button actionButton;

	public final TextView textView1;

	public final TextView textView2;

	public final TextView textView3;

	public final TextView textView4;

	public final TextView textView5;

	public final TextView textView6;

	public View.OnClickListener clickListener;

	public InviteDetailViewModel deviceInfo;
}

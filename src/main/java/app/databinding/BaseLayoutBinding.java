/*
 * Holds a button and two text views as public final fields for subclasses and callers; the binding
 * component, root view and local field count go to ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final Button mButton;
    public final TextView mLabel;
    public final TextView mCaption;

    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button mButton, TextView mLabel, Guideline mTitleArea, Guideline mBody1, TextView mBody1Result
        , TextView mBody2, TextView mBody2Result, TextView mCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = mButton;
        this.mLabel = mLabel;
        this.mCaption = mCaption;
    }

}

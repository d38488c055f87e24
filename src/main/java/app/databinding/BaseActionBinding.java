/*
 * Base binding for an action layout with one button plus text, image and container views. Only the
 * button is kept as a field. Subclasses supply the click listener and the ActionViewModel through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActionBinding extends ViewDataBinding {
    // variables
    @Nullable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.Button actionButton;

    /**
     * The text, image and container arguments line up with the layout's views by position, but
     * only actionButton is stored.
     */
    public BaseActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.TextView mDesc4
        , android.widget.TextView mDesc3
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView6
        , android.widget.ImageView imageView7
        , android.widget.TextView mDesc1
        , android.widget.TextView mDesc2
        , android.widget.TextView mTitle1
        , android.widget.TextView mTitle2
        , android.widget.TextView mTitle3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable app.changephone.ActionViewModel ViewModel);
}

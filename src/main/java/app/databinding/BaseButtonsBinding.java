/*
 * Base binding for a two-button panel with text and image views and a FingerPrintDetailViewModel
 * slot. The constructor keeps both buttons, the three texts and both images as final fields; the
 * two guidelines are not kept. How setViewModel applies the model is up to each subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonsBinding extends ViewDataBinding {
    // variables
    @Nullable
    public app.doorlock.keys.FingerPrintDetailViewModel mViewModel;
    @NonNull
    public final android.widget.Button negativeButton;
    @NonNull
    public final android.widget.Button positiveButton;
    @NonNull
    public final android.widget.TextView tex1;
    @NonNull
    public final android.widget.ImageView texImage;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView tex2;
    @NonNull
    public final android.widget.TextView tex3;

    /**
     * The guidelines sit between the stored views in the parameter list, so a subclass's casts
     * must follow this exact order or views land in the wrong fields.
     */
    public BaseButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button negativeButton
        , android.widget.Button positiveButton
        , android.widget.TextView tex1
        , androidx.constraintlayout.widget.Guideline viewGuidelineStart2
        , android.widget.ImageView texImage
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.Guideline viewGuidelineEnd2
        , android.widget.TextView tex2
        , android.widget.TextView tex3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tex1 = tex1;
        this.texImage = texImage;
        this.imageView = imageView;
        this.tex2 = tex2;
        this.tex3 = tex3;
    }
    public abstract void setViewModel(@Nullable app.doorlock.keys.FingerPrintDetailViewModel ViewModel);
}

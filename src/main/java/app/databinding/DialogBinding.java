/*
 * Abstract binding for a screen-lock dialog layout that exposes eight option item views, a name
 * field, an action text, a content container and a label. A subclass binds a
 * SetScreenLockViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.screenlock.SetScreenLockViewModel;

public abstract class DialogBinding extends ViewDataBinding {
    public final View itemView1;
    public final View itemView2;
    public final View itemView3;
    public final View itemView4;
    public final EditText nameEdit;
    public final TextView actionText;
    public final View itemView5;
    public final View itemView6;
    public final View itemView7;
    public final View itemView8;
    public final LinearLayout contentLayout;
    public final TextView labelText;

    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View itemPasscode, View itemPattern, View itemFingerprint
        , View itemFdo, Guideline firstGuideline, Guideline secondGuideline
        , EditText nameEdit, RelativeLayout passcodeItem, RelativeLayout faceItem
        , RelativeLayout fidoItem, RelativeLayout fingerprintItem
        , TextView actionText, View itemThumbs
        , View itemIris, View itemVoice, View itemFace
        , LinearLayout toSignin, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are renamed from the parameters: itemView1 to itemView4 hold itemPasscode,
        // itemPattern, itemFingerprint and itemFdo, and itemView5 to itemView8 hold itemThumbs,
        // itemIris, itemVoice and itemFace, in that order.
        this.itemView1 = itemPasscode;
        this.itemView2 = itemPattern;
        this.itemView3 = itemFingerprint;
        this.itemView4 = itemFdo;
        this.nameEdit = nameEdit;
        this.actionText = actionText;
        this.itemView5 = itemThumbs;
        this.itemView6 = itemIris;
        this.itemView7 = itemVoice;
        this.itemView8 = itemFace;
        // contentLayout refers to the LinearLayout passed as toSignin.
        this.contentLayout = toSignin;
        this.labelText = labelText;
    }
    public abstract void setViewModel(SetScreenLockViewModel SetScreenLockViewModel);

}

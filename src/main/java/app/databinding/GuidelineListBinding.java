/*
 * Abstract binding whose constructor only initializes the base binding; it keeps no view
 * references of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidelineListBinding extends ViewDataBinding {
    public GuidelineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline1
        , RecyclerView recyclerView
        , Guideline guideline2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

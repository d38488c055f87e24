/*
 * Base binding for a list layout that keeps its RecyclerView as itemList and leaves applying a
 * NoticeViewModel to subclasses. The two guidelines are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    /**
     * The arguments follow the order guideline, guideline2, itemList.
     */
    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.recyclerview.widget.RecyclerView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }
    public abstract void setViewModel(@Nullable app.notice.NoticeViewModel ViewModel);
}

/*
 * Binds a history screen whose group is shown only while the model's historyList LiveData holds a
 * non-empty list, and which includes a header layout as the toolbar binding. Setters and change
 * callbacks only OR bits into dirtyFlags under the object lock and then request a rebind.
 * executeBindings takes and clears those bits, re-registers the LiveData, computes the group's
 * visibility and then runs the toolbar's own bindings. Bit 1 marks a list change, 2 a toolbar
 * change, 4 a new model and 8 a full invalidation.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.history.InOutHistoryViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;

import java.util.ArrayList;

public class HistoryListBinding extends ListBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // 静态初始化 includes 并指定相应布局文件
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // 将 fragment_history_no 布局作为第 2 个绑定包含进根布局
        sIncludes.setIncludes(0, new String[] { "fragment_history_no" }, new int[] { 2 }, new int[] { R.layout.fragment_history_no });
        // Maps the remaining views with ids to array slots 3 to 6, which the three-argument
        // constructor casts to TextView, ImageView and two RecyclerViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.iv_expandcollapse, 4);
        sViewsWithIds.put(R.id.rv_calendar, 5);
        sViewsWithIds.put(R.id.rv_history_list, 6);
    }

    public HistoryListBinding(DataBindingComponent objects, View view) {
        // The mapped array has 7 slots: 0 and 1 hold the root and the group, 2 the included
        // toolbar binding, and 3 to 6 the views in sViewsWithIds.
        this(objects, view, ViewDataBinding.mapBindings(objects, view, 7, sIncludes, sViewsWithIds));
    }

    public HistoryListBinding(DataBindingComponent objects, View view, Object[] objs) {
        // The 2 passed to super is the number of observed slots, which matches the two
        // localFieldId cases in onFieldChange.
        super(objects, view, 2, (ConstraintLayout) objs[0], (Group) objs[1], (HeaderBinding) objs[2], (ImageView) objs[4], (RecyclerView) objs[5], (RecyclerView) objs[6], (TextView) objs[3]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        // invalidateAll runs last because it also calls toolbar.invalidateAll, which needs the
        // toolbar already stored.
        this.invalidateAll();
    }

    /**
     * 自身或内嵌的 toolbar 绑定尚有未处理的变更时返回 true。
     * - 输入：无。
     * - 输出：是否有待处理的变更。
     */
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. toolbar.hasPendingBindings() is checked after the
        // lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 将 dirtyFlags 设为 8，使内嵌的 toolbar 绑定全部失效，随后请求重新绑定。
     * - 输入：无。
     * - 输出：无。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in the 0xd mask of executeBindings(), so the first pass sets group visibility even
            // before a model is set.
            this.dirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    /**
     * 被观察的物件发生变化时，依 localFieldId 分派至相应的处理函式。
     * - 输入：
     *     - localFieldId、observable、fieldId：资料绑定识别码及观察物件。
     * - 输出：是否需要重新绑定。
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            // Id 1 is the toolbar binding and id 0 the historyList LiveData, the same slot 0
            // passed to updateLiveDataRegistration in executeBindings().
            case 1: {
                return this.onChangeCalendarState((HeaderBinding) observable, fieldId);
            }
            case 0: {
                return this.onChangeHistoryList((MutableLiveData<ArrayList<InOutHistoryResultVO>>) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner kVar) {
        super.setLifecycleOwner(kVar);
        // Forwarding the owner lets the included toolbar observe its own LiveData under the same
        // lifecycle as this binding.
        this.toolbar.setLifecycleOwner(kVar);
    }

    /**
     * 设定页面模式物件并请求重新绑定。
     * - 输入：
     *     - inOutHistoryViewModel：页面模式物件。
     */
    @Override
    public void setModel(InOutHistoryViewModel inOutHistoryViewModel) {
        this.mModel = inOutHistoryViewModel;
        synchronized (this) {
            // Bit 4 is inside the 0xd mask, so the next pass reads historyList from the new model
            // and registers it in slot 0.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * 内嵌的 toolbar 绑定发生变化时设定 dirtyFlags。
     * - 输入：
     *     - calendarState：内嵌的绑定物件。
     *     - fieldId：资料绑定识别码。
     */
    public final boolean onChangeCalendarState(HeaderBinding calendarState, int fieldId) {
        // Only fieldId 0 sets bit 2, which lies outside the 0xd mask, so a toolbar change never
        // alters the group's visibility here.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * historyList 发生变化时设定 dirtyFlags。
     * - 输入：
     *     - historyList：被观察的清单资料。
     *     - fieldId：资料绑定识别码。
     */
    public final boolean onChangeHistoryList(MutableLiveData<ArrayList<InOutHistoryResultVO>> historyList, int fieldId) {
        // Bit 1 is inside the 0xd mask, so a new list value recomputes the group's visibility. Any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int visibility = 0;
        boolean historyListIsNull;
        boolean historyListIsEmpty;
        boolean hideGroup = true;
        ArrayList<InOutHistoryResultVO> historyList = null;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are copied and zeroed under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass.
            this.dirtyFlags = 0L;
        }
        InOutHistoryViewModel inOutHistoryViewModel = this.mModel;
        long outIndex = 0xdL & j;
        if (outIndex != 0L) {
            LiveData historyListLiveData = null;
            if (null != inOutHistoryViewModel) {
                historyListLiveData = inOutHistoryViewModel.historyList;
            }
            // Registering on every masked pass keeps the observer on the current model's LiveData
            // after setModel swaps models.
            this.updateLiveDataRegistration(0, historyListLiveData);
            if (null != historyListLiveData) {
                historyList = (ArrayList<InOutHistoryResultVO>) historyListLiveData.getValue();
            }
            historyListIsNull = historyList == null;
            if (outIndex != 0L) {
                if (historyListIsNull) {
                    j |= 0x20L;
                } else {
                    j |= 0x10L;
                }
            }
        } else {
            historyListIsNull = false;
        }
        // isEmpty is called only when bit 0x10 has just marked the list as non-null, so a null
        // list never reaches it.
        historyListIsEmpty = (0x10L & j) != 0L && historyList != null ? historyList.isEmpty() : false;
        long outIsEmpty = 0xdL & j;
        if (outIsEmpty != 0L) {
            // 清单为 null 或为空时隐藏 group
            if (!historyListIsNull) {
                // Traces: a null list leaves hideGroup true, giving GONE. An empty list copies
                // true. A one-item list copies false, so visibility stays 0, which is
                // View.VISIBLE.
                hideGroup = historyListIsEmpty;
            }
            if (outIsEmpty != 0L) {
                if (hideGroup) {
                    j |= 0x80L;
                } else {
                    j |= 0x40L;
                }
            }
            if (hideGroup) {
                // GONE also removes the group from the layout.
                visibility = View.GONE;
            }
        }
        // The group is written only on passes that carry bit 1, 4 or 8. A pass with only bit 2
        // leaves the group's visibility unchanged.
        if ((0xdL & j) != 0L) {
            this.group.setVisibility(visibility);
        }
        // The toolbar's bindings run on every pass, after this binding's own work, whatever bits
        // were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}

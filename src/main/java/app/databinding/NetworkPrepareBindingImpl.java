/*
 * Concrete NetworkPrepareBinding that maps a 27-slot view array into the parent's fields and binds
 * one thing: the click listener, wrapped in a reusable ClickListenerImpl and set on the title text
 * and the action button. setClickListener marks bit 0x1, invalidateAll marks 0x4, and
 * executeBindings acts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.doorlock.AppInfoViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class NetworkPrepareBindingImpl extends NetworkPrepareBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 0, 1 and 2 (root, title text, action button) are not in this map; the constructor clears
   * their tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.networkPrepareScreenTitle, 3);
    sViewsWithIds.put(R.id.settingIcon, 4);
    sViewsWithIds.put(R.id.beforeConnectTv, 5);
    sViewsWithIds.put(R.id.checkOne, 6);
    sViewsWithIds.put(R.id.locationOnTv, 7);
    sViewsWithIds.put(R.id.switch_loc, 8);
    sViewsWithIds.put(R.id.checkTwo, 9);
    sViewsWithIds.put(R.id.wifiOnTv, 10);
    sViewsWithIds.put(R.id.switch_wifi, 11);
    sViewsWithIds.put(R.id.checkThree, 12);
    sViewsWithIds.put(R.id.mobiledataOnTv, 13);
    sViewsWithIds.put(R.id.divider, 14);
    sViewsWithIds.put(R.id.wifiIcon, 15);
    sViewsWithIds.put(R.id.checkWiFiPwd, 16);
    sViewsWithIds.put(R.id.check1, 17);
    sViewsWithIds.put(R.id.availableNetworkTv1, 18);
    sViewsWithIds.put(R.id.check2, 19);
    sViewsWithIds.put(R.id.availableNetworkTv2, 20);
    sViewsWithIds.put(R.id.check3, 21);
    sViewsWithIds.put(R.id.availableNetworkTv3, 22);
    sViewsWithIds.put(R.id.divider2, 23);
    sViewsWithIds.put(R.id.nearDoorIcon, 24);
    sViewsWithIds.put(R.id.moveWiFiRoute, 25);
    sViewsWithIds.put(R.id.properWiFiSignalTv, 26);
  }
  // views
  public final ConstraintLayout rootLayout;
  // listeners
  public ClickListenerImpl clickListener6;

  public NetworkPrepareBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 27 slots: 0 to 2 plus the ids mapped to 3 through 26.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public NetworkPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order: titleText comes from slot 1, actionButton
    // from slot 2, and descriptionText from slot 13, the mobiledataOnTv view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[23]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[26]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Switch) bindings[8]
        , (android.widget.Switch) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[10]
        );
    this.titleText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; together with the listener bit 0x1 it forms the 0x5 mask
        // that executeBindings tests.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered as an observable field, so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Marks the listener bit so the next pass re-installs the wrapper on both views.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setViewModel(AppInfoViewModel ViewModel) {
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a setClickListener call during the pass schedules
    // another one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    NetworkPrepareBindingImpl.ClickListenerImpl clickListenerImpl = null;
    // Example: after setClickListener(l) the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
    // wrapper is built; with a null listener clickListenerImpl stays null.
    if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
        // the listener wrapper is created once and reused
        clickListenerImpl = ((clickListener6 == null) ? (clickListener6 = new NetworkPrepareBindingImpl.ClickListenerImpl()) : clickListener6).setListener(clickListener);
    }
    // Both views get the same wrapper, or null when no listener is set.
    if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setOnClickListener(clickListenerImpl);
            this.actionButton.setOnClickListener(clickListenerImpl);
    }
  }
  // Listener Stub Implementations
  public static class ClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the wrapped listener; onClick forwards to whatever this field holds at click time.
         */
        public android.view.View.OnClickListener value;
        public ClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means the caller installs no wrapper at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Since clickListener6 is reused, setListener changes the target of a wrapper that may
            // already be installed on both views.
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Abstract binding for a fingerprint list screen that holds the RecyclerView of entries, an
 * included ActionCardBinding and an available-count text, plus the DoorLockKeysViewModel that
 * implementations read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.doorlock.keys.DoorLockKeysViewModel;

public abstract class FingerprintBinding extends ViewDataBinding {
  public final RecyclerView fingerprintList;

  public final ActionCardBinding fingerprintNoInclude;

  public final TextView availableFingerprintsText;

  /**
   * Assigned by the implementation's setViewModel and read at the start of each binding pass.
   */
  public DoorLockKeysViewModel viewModel;

  /**
   * The divider and both guidelines are accepted but not stored.
   */
  public FingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline endGuideline, RecyclerView fingerprintList,
      ActionCardBinding fingerprintNoInclude, Guideline startGuideline,
      TextView availableFingerprintsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprintList = fingerprintList;
    this.fingerprintNoInclude = fingerprintNoInclude;
    this.availableFingerprintsText = availableFingerprintsText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(DoorLockKeysViewModel viewModel);
}

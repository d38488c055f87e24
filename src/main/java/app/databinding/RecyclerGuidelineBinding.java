/*
 * Abstract base for a settings layout that keeps only its RecyclerView, out of the five views it
 * is given. Subclasses take the doorlock settings view model through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.doorlock.DoorlockSettingViewModel;

public abstract class RecyclerGuidelineBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline16, Guideline guideline17, RecyclerView recyclerView, Space spaceMiddle,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable DoorlockSettingViewModel item);
}

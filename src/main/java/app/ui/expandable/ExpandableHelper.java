package app.ui.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * Holds the expanded flag and expanded component id for one ExpandableWidget, and saves and restores
 * both through a Bundle.
 */
public final class ExpandableHelper {

  public final View view;

  public boolean expanded = false;
  public int expandedComponentId = 0;

  /**
   * Every ExpandableWidget passed here must also be a View, or this cast throws ClassCastException.
   */
  public ExpandableHelper(ExpandableWidget expandableView) {
    view = (View) expandableView;
  }

  /**
   * Does nothing unless the view's direct parent is a CoordinatorLayout.
   */
  public final void updateDependents() {
    ViewParent parent = view.getParent();

    if (parent instanceof CoordinatorLayout) {
      CoordinatorLayout parentCl = (CoordinatorLayout) parent;
      parentCl.dispatchDependentViewsChanged(view);
    }
  }

  public int getExpandedComponentId() {
    return expandedComponentId;
  }

  public boolean isExpanded() {
    return expanded;
  }

  /**
   * Missing keys restore as collapsed with id 0. Dependents are refreshed only when the restored
   * state is expanded.
   */
  public void onRestoreInstanceState(Bundle state) {
    expanded = state.getBoolean("expanded", false);
    expandedComponentId = state.getInt("expandedComponentIdHint", 0);

    if (expanded) {
      updateDependents();
    }
  }

  /**
   * Keys must match the ones read in onRestoreInstanceState.
   */
  public Bundle onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentId);
    return bundle;
  }

  public void setExpandedComponentId(int expandedComponentId) {
    this.expandedComponentId = expandedComponentId;
  }
}

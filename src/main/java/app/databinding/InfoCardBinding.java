/*
 * Holds view references for a layout bound to DoorlockSettingViewModel, with abstract setters for
 * the model and a click listener that a concrete subclass implements. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores eleven of the
 * thirteen passed views under names of their own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.doorlock.DoorlockSettingViewModel;

public abstract class InfoCardBinding extends ViewDataBinding {

  public final TextView titleText;
  public final ImageView iconView;
  public final TextView summaryText;
  public final TextView detailText;
  public final ImageView arrowIcon;
  public final TextView statusText;
  public final TextView badgeText;
  public final LinearLayout actionRow;
  public final TextView actionText;
  public final TextView hintText;
  public final TextView footerText;

  public DoorlockSettingViewModel viewModel;

  public View.OnClickListener clickListener;

  /**
   * Field names come from the role, not the parameter: actionRow is the LinearLayout content and
   * iconView is the ImageView btnBack. Arguments bind by position and many neighbours are
   * TextViews, so the subclass must keep this exact order or fields silently point at other views.
   */
  public InfoCardBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final LinearLayout toolbar,
      final TextView title,
      final ImageView btnBack,
      final TextView txvLogin,
      final TextView btnCreateAccount,
      final ImageView arrowIcon,
      final TextView tvHomeState,
      final TextView txvSelectedCount,
      final ImageView trailingIcon,
      final LinearLayout content,
      final TextView passwordHint,
      final TextView txvSelectBtn,
      final TextView txvRemoveBtn
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.iconView = btnBack;
    this.summaryText = txvLogin;
    this.detailText = btnCreateAccount;
    this.arrowIcon = arrowIcon;
    this.statusText = tvHomeState;
    this.badgeText = txvSelectedCount;
    this.actionRow = content;
    this.actionText = passwordHint;
    this.hintText = txvSelectBtn;
    this.footerText = txvRemoveBtn;
  }

  public abstract void setViewModel(@Nullable
      DoorlockSettingViewModel viewModel);

  public abstract void setClickHandler(@Nullable
      View.OnClickListener clickListener);
}

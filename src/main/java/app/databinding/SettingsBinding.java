/*
 * Abstract binding for a door-lock settings screen. It exposes the section containers, value
 * labels and owner and reset texts as public final fields, each assigned once in the constructor.
 * It also holds a fragment and a settings view model, which the two abstract setters are declared
 * to take.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.settings.doorlock.DoorlockSettingViewModel;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;

public abstract class SettingsBinding extends ViewDataBinding {
   /**
    * Not assigned anywhere in this class; setFragment is declared for an implementation to supply
    * it.
    */
   public DoorlockSettingsFragment mFragment;
   /**
    * Not assigned here either; setSettingsViewModel is the declared way to set it.
    */
   public DoorlockSettingViewModel mSettingsViewModel;
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout autoLockSection;
   public final ConstraintLayout soundSection;
   public final ConstraintLayout languageSection;
   public final TextView autoLockValue;
   public final TextView soundValue;
   public final ConstraintLayout logoutSection;
   public final TextView logoutText;
   public final TextView ownerNameText;
   public final ConstraintLayout ownerSection;
   public final ConstraintLayout resetSection;
   public final TextView resetDoorLock;
   public final ConstraintLayout securitySection;

   /**
    * Views arrive in one fixed order, so a subclass must pass its views in exactly this sequence.
    * Each of the thirteen final fields is assigned from the argument of the same name, and the
    * remaining views are only passed through this call.
    */
   public SettingsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView autoLockArrow, TextView autoLockTitle, TextView autoLockDescription, ConstraintLayout autoLockSection, ConstraintLayout soundSection, ConstraintLayout languageSection, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider, View sixthDivider, View seventhDivider, View eighthDivider, TextView autoLockLabel, TextView soundLabel, TextView languageLabel, TextView autoLockValue, Switch detectDoorBreakToggle, Guideline startGuideline, Guideline endGuideline, TextView detectDoorBreakTitle, Switch soundToggle, TextView soundTitle, TextView soundValue, Switch alertToggle, ImageView logoutArrow, TextView logoutTitle, ConstraintLayout logoutSection, TextView logoutText, TextView ownerEmail, TextView ownerNameText, TextView ownerLabelText, ConstraintLayout ownerSection, ImageView ownerImage, Space ownerSpace, TextView ownerHeadingText, TextView permissionSectionTitle, ConstraintLayout resetSection, TextView resetTitle, Switch securityToggle, TextView securitySectionTitle, ImageView securityImage, TextView securityInfoText, TextView resetDoorLock, ConstraintLayout securitySection, TextView securityValue) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.autoLockSection = autoLockSection;
      this.soundSection = soundSection;
      this.languageSection = languageSection;
      this.autoLockValue = autoLockValue;
      this.soundValue = soundValue;
      this.logoutSection = logoutSection;
      this.logoutText = logoutText;
      this.ownerNameText = ownerNameText;
      this.ownerSection = ownerSection;
      this.resetSection = resetSection;
      this.resetDoorLock = resetDoorLock;
      this.securitySection = securitySection;
   }

   /**
    * An implementation supplies the DoorlockSettingsFragment this layout works with.
    */
   public abstract void setFragment(DoorlockSettingsFragment fragment);

   /**
    * An implementation supplies the DoorlockSettingViewModel; this class itself never reads it.
    */
   public abstract void setSettingsViewModel(DoorlockSettingViewModel viewModel);
}

/*
 * Turns an Android layout resource id plus its inflated root view, or views, into the matching
 * ViewDataBinding subclass from app.databinding. A static SparseIntArray first maps each known
 * R.layout id to a small local number from 1 to 149. The single-view getDataBinder then picks one
 * of three group methods by that number's block of fifty, and each group's switch checks the root
 * view's tag string before it constructs the binding. A separate View[] overload handles only the
 * three layouts whose bindings take a view array. An unknown id yields null, a null tag throws
 * RuntimeException, and a wrong tag throws IllegalArgumentException.
 */
package com.lansabex.hms.iotdoorlock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ChangePasswordBinding;
import app.databinding.ClickableFormBinding;
import app.databinding.ConnectingBinding;
import app.databinding.DeviceModelsBinding;
import app.databinding.DoorKeyBinding;
import app.databinding.DoorLockItemBinding;
import app.databinding.EmptyStateBindingBase;
import app.databinding.FaqDetailBindingImpl;
import app.databinding.NameInputBinding;
import app.databinding.NameInputBinding4;
import app.databinding.OnBoardingBinding;
import app.databinding.SettingsBinding4;
import app.databinding.SmartDoorlockInfoBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.UnlinkedBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.AccountPasswordBinding;
import app.databinding.AccountPasswordBinding2;
import app.databinding.ActionButtonBinding;
import app.databinding.ActionButtonBinding2;
import app.databinding.AddDeviceBinding;
import app.databinding.AddDoorlockBindingImpl;
import app.databinding.AutoLockSettingsBindingImpl;
import app.databinding.ConnectGuideBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.DateHeaderBinding;
import app.databinding.DayDateBinding;
import app.databinding.DeleteDeviceBinding;
import app.databinding.DeviceListBinding;
import app.databinding.DeviceListBinding2;
import app.databinding.DeviceListBinding3;
import app.databinding.DeviceListBinding4;
import app.databinding.DeviceTypeBindingImpl;
import app.databinding.DoorAddCompletedBinding;
import app.databinding.DoorlockItemBinding;
import app.databinding.DoorlockLocationBinding;
import app.databinding.DoorlockSettingsBinding;
import app.databinding.DoorlockSettingsBinding2;
import app.databinding.DrawerHomeBinding;
import app.databinding.EnterInviteCodeBinding;
import app.databinding.FaqBinding2;
import app.databinding.FaqBindingImpl;
import app.databinding.FgpCompletedBinding;
import app.databinding.FgpItemBinding;
import app.databinding.FindIdBinding;
import app.databinding.FindPasswordBinding;
import app.databinding.FingerprintBindingImpl;
import app.databinding.FirmwareUpdateBinding;
import app.databinding.FirmwareUpdateBinding2;
import app.databinding.FirmwareUpdateBinding3;
import app.databinding.GalleryBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.HistoryListBinding;
import app.databinding.HomeDoorLockBinding;
import app.databinding.HomeDoorLockBinding2;
import app.databinding.HomeDrawerBindingImpl;
import app.databinding.HomePagerBinding;
import app.databinding.ImageButtonsBinding2;
import app.databinding.InquireTextBinding;
import app.databinding.InquiryListBinding;
import app.databinding.InquiryListBinding2;
import app.databinding.InstallVideoBinding;
import app.databinding.IntroBinding;
import app.databinding.IntroBinding2;
import app.databinding.IntroBinding3;
import app.databinding.InvitationBinding;
import app.databinding.InvitationDetailBinding;
import app.databinding.InviteCodeBinding;
import app.databinding.InviteKeyDetailBinding;
import app.databinding.KeyRegistrationBinding;
import app.databinding.LinkedServicesBinding;
import app.databinding.LinkedServicesBinding2;
import app.databinding.LocationEditBinding;
import app.databinding.LockFailureBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginBinding2;
import app.databinding.MemberItemBinding;
import app.databinding.MemberItemBinding2;
import app.databinding.MessageItemBinding;
import app.databinding.NameInputBinding2;
import app.databinding.NameInputBinding3;
import app.databinding.NetworkGuideBinding;
import app.databinding.NetworkListBinding;
import app.databinding.NetworkPrepareBindingImpl;
import app.databinding.NicknameBinding;
import app.databinding.NoDeviceContainerBinding;
import app.databinding.NoKeyBinding;
import app.databinding.NoNetworkBindingImpl;
import app.databinding.NoNoticeBinding;
import app.databinding.NoNoticeBinding2;
import app.databinding.NoResultBinding;
import app.databinding.NoticeListBinding;
import app.databinding.NotificationDoorAccessBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.NotificationListBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingCardBinding;
import app.databinding.OtpAuthBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PasscodeBinding;
import app.databinding.PasscodeBinding2;
import app.databinding.PasscodeBinding3;
import app.databinding.PasscodeBinding4;
import app.databinding.PasscodeInputBinding;
import app.databinding.PdfViewerBinding;
import app.databinding.PendingInvitationBinding;
import app.databinding.PermissionNoticeBinding;
import app.databinding.PinItemBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfilePicBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.RegistrationStepBinding;
import app.databinding.RepeatDaysBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.RfCardListBinding;
import app.databinding.ScheduleItemBinding;
import app.databinding.ScreenLockSettingsBinding;
import app.databinding.ScreenRootBinding;
import app.databinding.ScreenSettingsBinding;
import app.databinding.SecurityModeBinding;
import app.databinding.ServiceInfoBinding;
import app.databinding.SetPasscodeBinding;
import app.databinding.SettingsBinding6;
import app.databinding.SharedUserListItemBinding;
import app.databinding.SharedUserNameBinding;
import app.databinding.SignalStrengthBinding;
import app.databinding.StatusIconBinding;
import app.databinding.SuccessMessageBinding;
import app.databinding.TempKeyListBinding;
import app.databinding.TempKeyScheduleBinding;
import app.databinding.TempKeyShareBinding;
import app.databinding.TermsAgreementBinding;
import app.databinding.TermsBinding;
import app.databinding.TermsConditionBinding;
import app.databinding.ToolbarBinding;
import app.databinding.UnregisterDoorLockBinding;
import app.databinding.UserIdResultBinding;
import app.databinding.UserProfileBinding;
import app.databinding.VerifyPhoneBinding;
import app.databinding.VolumeControlBinding;
import app.databinding.VolumeSettingsBinding;
import app.databinding.WelcomeTermsBinding;
import app.databinding.WifiSetupBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings. It
 * keeps no instance fields, so each lookup depends only on its arguments and on the static
 * layoutIds table, which is filled once when the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local layout numbers used by the binder switches below.
    public static final SparseIntArray layoutIds = new SparseIntArray(149);

    static {
        // Each put pairs an R.layout resource id with its local number, and the numbers follow the
        // layout names in the alphabetical order listed here. Every switch case below relies on
        // the same pairing, so renumbering an entry means changing its case label too. A layout
        // added without a put here is never bound by this mapper, because getDataBinder gets 0 for
        // it and returns null.
        layoutIds.put(R.layout.activity_home, 1);
        layoutIds.put(R.layout.activity_onboarding, 2);
        layoutIds.put(R.layout.app_bar_home, 3);
        layoutIds.put(R.layout.app_bar_onboarding, 4);
        // Local number 5 falls in the first group because (5 - 1) / 50 is 0, so
        // bindFirstLayoutGroup handles basic_settings.
        layoutIds.put(R.layout.basic_settings, 5);
        layoutIds.put(R.layout.dialog_fingerprint, 6);
        layoutIds.put(R.layout.dialog_screenlock, 7);
        layoutIds.put(R.layout.edt_bg_selector, 8);
        layoutIds.put(R.layout.firmware_settings, 9);
        layoutIds.put(R.layout.fragment_account_info, 10);
        // A full trace for this entry: R.layout.fragment_add_device_by_code maps to 11, and (11 -
        // 1) / 50 = 0 selects bindFirstLayoutGroup. There, case 11 compares the tag with
        // "layout/fragment_add_device_by_code_0" and returns an EnterInviteCodeBinding on a match.
        layoutIds.put(R.layout.fragment_add_device_by_code, 11);
        layoutIds.put(R.layout.fragment_app_settings, 12);
        layoutIds.put(R.layout.fragment_app_version, 13);
        layoutIds.put(R.layout.fragment_auto_lock_control, 14);
        layoutIds.put(R.layout.fragment_change_doorlock_name, 15);
        layoutIds.put(R.layout.fragment_change_home_key, 16);
        layoutIds.put(R.layout.fragment_change_password, 17);
        layoutIds.put(R.layout.fragment_change_phone_number, 18);
        layoutIds.put(R.layout.fragment_check_install, 19);
        layoutIds.put(R.layout.fragment_connect_to_device, 20);
        layoutIds.put(R.layout.fragment_connect_to_device_guide, 21);
        layoutIds.put(R.layout.fragment_connect_to_doorlock_wifi, 22);
        layoutIds.put(R.layout.fragment_connect_to_network, 23);
        layoutIds.put(R.layout.fragment_create_doorlock_name, 24);
        layoutIds.put(R.layout.fragment_create_inquire, 25);
        layoutIds.put(R.layout.fragment_create_invitation_info, 26);
        layoutIds.put(R.layout.fragment_create_invite_code_detail, 27);
        layoutIds.put(R.layout.fragment_delete_device, 28);
        layoutIds.put(R.layout.fragment_device_list, 29);
        layoutIds.put(R.layout.fragment_doorlock_add_completed, 30);
        layoutIds.put(R.layout.fragment_doorlock_add_lost_network, 31);
        layoutIds.put(R.layout.fragment_doorlock_add_network_prepare, 32);
        layoutIds.put(R.layout.fragment_doorlock_add_progress, 33);
        layoutIds.put(R.layout.fragment_doorlock_settings, 34);
        layoutIds.put(R.layout.fragment_faq_detail, 35);
        layoutIds.put(R.layout.fragment_faq_list, 36);
        layoutIds.put(R.layout.fragment_favourite_device_list, 37);
        layoutIds.put(R.layout.fragment_find_id, 38);
        layoutIds.put(R.layout.fragment_find_id_password, 39);
        layoutIds.put(R.layout.fragment_find_id_sucess, 40);
        layoutIds.put(R.layout.fragment_find_password, 41);
        layoutIds.put(R.layout.fragment_fingerprint, 42);
        layoutIds.put(R.layout.fragment_fingerprint_detail, 43);
        layoutIds.put(R.layout.fragment_fingerprint_edit_info, 44);
        layoutIds.put(R.layout.fragment_fingerprint_list, 45);
        // Number 46 is one of only three layouts, with 80 and 148, that also appear in the View[]
        // overload. Their binding classes are built from a view array, so the single-view path
        // wraps the root in a one-element array.
        layoutIds.put(R.layout.fragment_fingerprint_no, 46);
        layoutIds.put(R.layout.fragment_fingerprint_register, 47);
        layoutIds.put(R.layout.fragment_fingerprint_register_success, 48);
        layoutIds.put(R.layout.fragment_firmware_detail, 49);
        // 50 is the last number of the first block: (50 - 1) / 50 is 0. The next entry, 51, gives
        // (51 - 1) / 50 = 1 and moves to bindSecondLayoutGroup.
        layoutIds.put(R.layout.fragment_gallery_view, 50);
        layoutIds.put(R.layout.fragment_help, 51);
        layoutIds.put(R.layout.fragment_history_list, 52);
        layoutIds.put(R.layout.fragment_history_no, 53);
        layoutIds.put(R.layout.fragment_home, 54);
        layoutIds.put(R.layout.fragment_home_add_device, 55);
        layoutIds.put(R.layout.fragment_home_door_management, 56);
        // The name here must match the tag literal in case 57 exactly as spelled. A renamed layout
        // needs both this put and that tag string updated to the new spelling, or the lookup or
        // the tag check will fail.
        layoutIds.put(R.layout.fragment_home_door_staus, 57);
        layoutIds.put(R.layout.fragment_inquiry_detail, 58);
        layoutIds.put(R.layout.fragment_inquiry_list, 59);
        layoutIds.put(R.layout.fragment_install_guide, 60);
        layoutIds.put(R.layout.fragment_install_guide_slide, 61);
        layoutIds.put(R.layout.fragment_introduce, 62);
        layoutIds.put(R.layout.fragment_invite_user_name, 63);
        layoutIds.put(R.layout.fragment_linked_services, 64);
        layoutIds.put(R.layout.fragment_location_setting, 65);
        layoutIds.put(R.layout.fragment_manual, 66);
        layoutIds.put(R.layout.fragment_network_control, 67);
        layoutIds.put(R.layout.fragment_network_list, 68);
        layoutIds.put(R.layout.fragment_notice_list, 69);
        layoutIds.put(R.layout.fragment_notification_list, 70);
        layoutIds.put(R.layout.fragment_notification_settings, 71);
        layoutIds.put(R.layout.fragment_pending_invitation_detail, 72);
        layoutIds.put(R.layout.fragment_pending_invitation_list, 73);
        layoutIds.put(R.layout.fragment_permission_notice, 74);
        layoutIds.put(R.layout.fragment_profile_setup, 75);
        layoutIds.put(R.layout.fragment_reset_password, 76);
        layoutIds.put(R.layout.fragment_rfcard_detail, 77);
        layoutIds.put(R.layout.fragment_rfcard_edit_info, 78);
        layoutIds.put(R.layout.fragment_rfcard_list, 79);
        // Second array-based layout. For a single-view request, (80 - 1) / 50 = 1 sends it to
        // bindSecondLayoutGroup, which wraps the view. A View[] request reaches the case for 80 in
        // the array overload directly, with no grouping step.
        layoutIds.put(R.layout.fragment_rfcard_no, 80);
        layoutIds.put(R.layout.fragment_screen_lock_fail, 81);
        layoutIds.put(R.layout.fragment_screen_lock_setting, 82);
        layoutIds.put(R.layout.fragment_sdk_setting, 83);
        layoutIds.put(R.layout.fragment_security_mode_control, 84);
        layoutIds.put(R.layout.fragment_select_device_model, 85);
        layoutIds.put(R.layout.fragment_select_model, 86);
        layoutIds.put(R.layout.fragment_service_not_linked, 87);
        layoutIds.put(R.layout.fragment_set_screen_lock, 88);
        // Trace: fragment_set_voice_passcode maps to 89, and (89 - 1) / 50 = 1 sends it to
        // bindSecondLayoutGroup. That method returns a SetPasscodeBinding when the tag is
        // "layout/fragment_set_voice_passcode_0".
        layoutIds.put(R.layout.fragment_set_voice_passcode, 89);
        layoutIds.put(R.layout.fragment_settings_location_map, 90);
        layoutIds.put(R.layout.fragment_shared_user_list, 91);
        layoutIds.put(R.layout.fragment_signin, 92);
        layoutIds.put(R.layout.fragment_signin_contact, 93);
        layoutIds.put(R.layout.fragment_signup, 94);
        layoutIds.put(R.layout.fragment_signup_complete, 95);
        layoutIds.put(R.layout.fragment_splash, 96);
        layoutIds.put(R.layout.fragment_temp_key_create_detail, 97);
        layoutIds.put(R.layout.fragment_temp_key_create_info, 98);
        layoutIds.put(R.layout.fragment_temp_key_create_name, 99);
        // 100 closes the second block: (100 - 1) / 50 = 1. The next entry, 101, gives (101 - 1) /
        // 50 = 2 and is handled by bindThirdLayoutGroup.
        layoutIds.put(R.layout.fragment_temp_key_create_pwd, 100);
        layoutIds.put(R.layout.fragment_temp_key_detail, 101);
        layoutIds.put(R.layout.fragment_temp_key_list, 102);
        layoutIds.put(R.layout.fragment_temp_key_no_key, 103);
        layoutIds.put(R.layout.fragment_tempkey_calender, 104);
        layoutIds.put(R.layout.fragment_termandcondition, 105);
        layoutIds.put(R.layout.fragment_termandcondition_reagreement, 106);
        layoutIds.put(R.layout.fragment_termsdetails, 107);
        layoutIds.put(R.layout.fragment_unregister_dl_confirm, 108);
        layoutIds.put(R.layout.fragment_unregister_doorlock, 109);
        layoutIds.put(R.layout.fragment_user_name, 110);
        layoutIds.put(R.layout.fragment_user_profile, 111);
        // (112 - 1) / 50 = 2, so fragment_uwb_key_list is bound in bindThirdLayoutGroup, where
        // case 112 constructs DeviceListBinding3.
        layoutIds.put(R.layout.fragment_uwb_key_list, 112);
        layoutIds.put(R.layout.fragment_uwb_management, 113);
        layoutIds.put(R.layout.fragment_uwb_reg_start, 114);
        layoutIds.put(R.layout.fragment_uwb_service_info, 115);
        layoutIds.put(R.layout.fragment_uwb_term, 116);
        layoutIds.put(R.layout.fragment_verify_number, 117);
        layoutIds.put(R.layout.fragment_verify_password, 118);
        layoutIds.put(R.layout.fragment_verify_phone_number, 119);
        layoutIds.put(R.layout.fragment_view_profile_pic, 120);
        layoutIds.put(R.layout.fragment_volume_control, 121);
        layoutIds.put(R.layout.front_doorlock_settings, 122);
        // After 123 the numbering skips 124, and later 128, 132, 137 and 141 as well. Those values
        // are never stored, so no lookup can produce them, and the third group has no case for
        // them. Putting a new layout under one of them needs both a put here and a matching case.
        layoutIds.put(R.layout.intro_page1, 123);
        layoutIds.put(R.layout.item_history_list, 125);
        layoutIds.put(R.layout.item_history_list_calendar, 126);
        layoutIds.put(R.layout.item_history_list_date, 127);
        // The jump from 127 to 129 leaves 128 unused. bindThirdLayoutGroup likewise goes from case
        // 127 straight to case 129.
        layoutIds.put(R.layout.item_history_list_lost_network, 129);
        layoutIds.put(R.layout.item_history_list_no_history, 130);
        layoutIds.put(R.layout.item_history_list_security_mode, 131);
        // 132 is skipped between 131 and 133, again matched by the case labels in
        // bindThirdLayoutGroup.
        layoutIds.put(R.layout.item_notification_list, 133);
        layoutIds.put(R.layout.item_notification_list_date, 134);
        layoutIds.put(R.layout.item_rf_card_list, 135);
        layoutIds.put(R.layout.item_temp_key, 136);
        // 137 is skipped between 136 and 138, so item_temp_key and layout_network_disconnected sit
        // two numbers apart.
        layoutIds.put(R.layout.layout_network_disconnected, 138);
        layoutIds.put(R.layout.layout_row_temp_key_days, 139);
        layoutIds.put(R.layout.linked_services_layout, 140);
        // 141 is skipped between 140 and 142. From here to the end the numbers run without gaps up
        // to 149.
        layoutIds.put(R.layout.no_device_layout, 142);
        layoutIds.put(R.layout.no_manual_layout, 143);
        layoutIds.put(R.layout.no_notice_layout, 144);
        layoutIds.put(R.layout.no_notification_layout, 145);
        layoutIds.put(R.layout.optional_settings, 146);
        layoutIds.put(R.layout.pdf_view_fragment, 147);
        // 148 is the third array-based layout. It sits in the third block, since (148 - 1) / 50 =
        // 2.
        layoutIds.put(R.layout.progressbar_layout, 148);
        // 149 is the highest number stored, so 2 is the largest group index getDataBinder can
        // compute from this table. A number above 150 would give 3, which has no case and ends in
        // null. With 144 entries, the table stays within the capacity of 149 it was created with.
        layoutIds.put(R.layout.screen_setting_fragment, 149);
    }

    /**
     * Returns the other mappers the data binding runtime should also consult. Here that is one
     * instance of the androidx baseAdapters mapper, and each call builds a fresh list and a fresh
     * instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-view entry point. It translates layoutId through layoutIds, reads the root's tag, and
     * forwards to one of three group methods chosen by the local number's block of fifty. For
     * example, fragment_rfcard_no maps to 80, and (80 - 1) / 50 = 1, so bindSecondLayoutGroup
     * receives 80 and the tag. It returns a StatusIconBinding when the tag is
     * "layout/fragment_rfcard_no_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, and every stored number is at
        // least 1. So 0 here means the layout id is not one this mapper knows.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag is only checked for known layouts, so an unknown layout returns null even when
        // its view has no tag.
        if(localizedLayoutId > 0) {
            // The root view's tag carries the string each group method compares against, so it is
            // read once here and passed along as an Object.
            final Object tag = view.getTag();
            // A missing tag throws a plain RuntimeException, not the IllegalArgumentException the
            // group methods use for a tag that is present but wrong, so the two failures differ by
            // exception type.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50, one binder method per group.
            switch((localizedLayoutId-1)/50) {
                // Numbers 1 to 50 give (n - 1) / 50 = 0. Subtracting 1 first keeps 50 in this
                // group; without it, 50 / 50 = 1 would push it into the next one.
                case 0: {
                    return bindFirstLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Numbers 51 to 100 land here: for instance (51 - 1) / 50 = 1 and (100 - 1) / 50 =
                // 1.
                case 1: {
                    return bindSecondLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Numbers 101 to 150 land here, which covers every stored number from 101 to 149.
                // The group method returns null for values in that range that have no case.
                case 2: {
                    return bindThirdLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout id is unknown, or when the computed group index has no case. The
        // caller gets null rather than an exception.
        return null;
    }

    /**
     * Array entry point for layouts whose binding takes several root views. Only local numbers 46,
     * 80 and 148 have cases, so any other known layout falls through to null here, even though the
     * single-view method would bind it. Only the first view's tag decides the match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before the lookup, so even a known layout gives null.
        // This check also keeps views[0] below within range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method: 0 means an unknown layout id, and the method then
        // returns null without touching the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; tags on the other views in the array are not compared by
            // this method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Switches on the local number directly instead of by group, since only three cases
            // exist. The constructed binding receives the whole array as passed in.
            switch(localizedLayoutId) {
                // fragment_fingerprint_no uses the same tag check as case 46 in
                // bindFirstLayoutGroup. Here, though, ActionButtonBinding2 gets the caller's array
                // rather than a wrapped single view.
                case 46: {
                    if("layout/fragment_fingerprint_no_0".equals(tag)) {
                        return new ActionButtonBinding2(bindingComponent, views);
                    }
                    // A tag that is present but differs from the expected string, for example one
                    // naming another layout, raises IllegalArgumentException with the received tag
                    // in the message. The text is built by string concatenation, so a non-String
                    // tag shows its toString value.
                    throw new IllegalArgumentException("The tag for fragment_fingerprint_no is invalid. Received: " + tag);
                }
                // fragment_rfcard_no, number 80: the array counterpart of case 80 in
                // bindSecondLayoutGroup, sharing the same expected tag.
                case 80: {
                    if("layout/fragment_rfcard_no_0".equals(tag)) {
                        return new StatusIconBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rfcard_no is invalid. Received: " + tag);
                }
                // progressbar_layout, number 148: the array counterpart of case 148 in
                // bindThirdLayoutGroup, sharing the same expected tag.
                case 148: {
                    if("layout/progressbar_layout_0".equals(tag)) {
                        return new ProgressOverlayBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached for an unknown layout id, or for any known layout other than 46, 80 and 148.
        return null;
    }

    /**
     * Builds bindings for local numbers 1 to 50. Each case compares the tag with the exact string
     * "layout/<name>_0" for its layout, then either constructs that layout's binding class or
     * throws IllegalArgumentException, so no case returns null. A null tag passed in by a direct
     * caller fails the equals check and ends in IllegalArgumentException, not in the
     * RuntimeException that getDataBinder throws.
     */
    public final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {{
            // Case labels are the local numbers stored in layoutIds, not resource ids, so a caller
            // must translate the resource id through layoutIds before calling.
            switch(localizedLayoutId) {
                case 1: {
                    // The string literal is the receiver of equals, so a null or non-String tag
                    // just fails the comparison instead of causing a NullPointerException.
                    if("layout/activity_home_0".equals(tag)) {
                        return new DrawerHomeBinding(bindingComponent, view);
                    }
                    // Every case in the three group methods follows this pattern: one matching tag
                    // constructs the binding, and any other tag throws. So a case never falls
                    // through to the next label.
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case 2: {
                    if("layout/activity_onboarding_0".equals(tag)) {
                        return new OnboardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                case 3: {
                    if("layout/app_bar_home_0".equals(tag)) {
                        return new ToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
                }
                case 4: {
                    if("layout/app_bar_onboarding_0".equals(tag)) {
                        return new OnBoardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_onboarding is invalid. Received: " + tag);
                }
                case 5: {
                    if("layout/basic_settings_0".equals(tag)) {
                        return new DoorlockSettingsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for basic_settings is invalid. Received: " + tag);
                }
                case 6: {
                    if("layout/dialog_fingerprint_0".equals(tag)) {
                        return new PasscodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fingerprint is invalid. Received: " + tag);
                }
                case 7: {
                    if("layout/dialog_screenlock_0".equals(tag)) {
                        return new PasscodeBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_screenlock is invalid. Received: " + tag);
                }
                // Here edt_bg_selector, number 8, yields HomeDrawerBindingImpl. Binding class
                // names do not follow the layout names in this mapper, so find a layout's class by
                // its case, not by its name.
                case 8: {
                    if("layout/edt_bg_selector_0".equals(tag)) {
                        return new HomeDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edt_bg_selector is invalid. Received: " + tag);
                }
                case 9: {
                    if("layout/firmware_settings_0".equals(tag)) {
                        return new FirmwareUpdateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for firmware_settings is invalid. Received: " + tag);
                }
                case 10: {
                    if("layout/fragment_account_info_0".equals(tag)) {
                        return new AccountInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
                }
                case 11: {
                    if("layout/fragment_add_device_by_code_0".equals(tag)) {
                        return new EnterInviteCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_device_by_code is invalid. Received: " + tag);
                }
                case 12: {
                    if("layout/fragment_app_settings_0".equals(tag)) {
                        return new SettingsBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
                }
                case 13: {
                    if("layout/fragment_app_version_0".equals(tag)) {
                        return new FirmwareUpdateBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_version is invalid. Received: " + tag);
                }
                case 14: {
                    if("layout/fragment_auto_lock_control_0".equals(tag)) {
                        return new AutoLockSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auto_lock_control is invalid. Received: " + tag);
                }
                case 15: {
                    if("layout/fragment_change_doorlock_name_0".equals(tag)) {
                        return new NameInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_doorlock_name is invalid. Received: " + tag);
                }
                case 16: {
                    if("layout/fragment_change_home_key_0".equals(tag)) {
                        return new PasscodeInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_home_key is invalid. Received: " + tag);
                }
                case 17: {
                    if("layout/fragment_change_password_0".equals(tag)) {
                        return new AccountPasswordBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                }
                case 18: {
                    if("layout/fragment_change_phone_number_0".equals(tag)) {
                        return new OtpAuthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_phone_number is invalid. Received: " + tag);
                }
                case 19: {
                    if("layout/fragment_check_install_0".equals(tag)) {
                        return new DeviceTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_check_install is invalid. Received: " + tag);
                }
                case 20: {
                    if("layout/fragment_connect_to_device_0".equals(tag)) {
                        return new RegistrationStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connect_to_device is invalid. Received: " + tag);
                }
                case 21: {
                    if("layout/fragment_connect_to_device_guide_0".equals(tag)) {
                        return new ConnectGuideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connect_to_device_guide is invalid. Received: " + tag);
                }
                case 22: {
                    if("layout/fragment_connect_to_doorlock_wifi_0".equals(tag)) {
                        return new AddDoorlockBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connect_to_doorlock_wifi is invalid. Received: " + tag);
                }
                case 23: {
                    if("layout/fragment_connect_to_network_0".equals(tag)) {
                        return new WifiSetupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connect_to_network is invalid. Received: " + tag);
                }
                case 24: {
                    if("layout/fragment_create_doorlock_name_0".equals(tag)) {
                        return new DoorlockLocationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_doorlock_name is invalid. Received: " + tag);
                }
                case 25: {
                    if("layout/fragment_create_inquire_0".equals(tag)) {
                        return new InquireTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_inquire is invalid. Received: " + tag);
                }
                case 26: {
                    if("layout/fragment_create_invitation_info_0".equals(tag)) {
                        return new InviteCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_invitation_info is invalid. Received: " + tag);
                }
                case 27: {
                    if("layout/fragment_create_invite_code_detail_0".equals(tag)) {
                        return new InvitationDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_invite_code_detail is invalid. Received: " + tag);
                }
                case 28: {
                    if("layout/fragment_delete_device_0".equals(tag)) {
                        return new DeleteDeviceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_device is invalid. Received: " + tag);
                }
                case 29: {
                    if("layout/fragment_device_list_0".equals(tag)) {
                        return new NoDeviceContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
                }
                case 30: {
                    if("layout/fragment_doorlock_add_completed_0".equals(tag)) {
                        return new DoorAddCompletedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_doorlock_add_completed is invalid. Received: " + tag);
                }
                case 31: {
                    if("layout/fragment_doorlock_add_lost_network_0".equals(tag)) {
                        return new NetworkGuideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_doorlock_add_lost_network is invalid. Received: " + tag);
                }
                case 32: {
                    if("layout/fragment_doorlock_add_network_prepare_0".equals(tag)) {
                        return new NetworkPrepareBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_doorlock_add_network_prepare is invalid. Received: " + tag);
                }
                case 33: {
                    if("layout/fragment_doorlock_add_progress_0".equals(tag)) {
                        return new ConnectingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_doorlock_add_progress is invalid. Received: " + tag);
                }
                case 34: {
                    if("layout/fragment_doorlock_settings_0".equals(tag)) {
                        return new SettingsBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_doorlock_settings is invalid. Received: " + tag);
                }
                case 35: {
                    if("layout/fragment_faq_detail_0".equals(tag)) {
                        return new FaqBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
                }
                case 36: {
                    if("layout/fragment_faq_list_0".equals(tag)) {
                        return new FaqBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
                }
                case 37: {
                    if("layout/fragment_favourite_device_list_0".equals(tag)) {
                        return new DeviceListBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favourite_device_list is invalid. Received: " + tag);
                }
                case 38: {
                    // Only the exact tag counts: a view tagged
                    // "layout/fragment_find_id_password_0" fails this comparison even though it
                    // begins with the same text, and it belongs to case 39.
                    if("layout/fragment_find_id_0".equals(tag)) {
                        return new FindIdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_find_id is invalid. Received: " + tag);
                }
                case 39: {
                    if("layout/fragment_find_id_password_0".equals(tag)) {
                        return new TabPagerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_find_id_password is invalid. Received: " + tag);
                }
                case 40: {
                    // The tag must match the layout's name exactly, including this spelling;
                    // equals compares case-sensitively and character by character.
                    if("layout/fragment_find_id_sucess_0".equals(tag)) {
                        return new UserIdResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_find_id_sucess is invalid. Received: " + tag);
                }
                case 41: {
                    if("layout/fragment_find_password_0".equals(tag)) {
                        return new FindPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_find_password is invalid. Received: " + tag);
                }
                case 42: {
                    if("layout/fragment_fingerprint_0".equals(tag)) {
                        return new ActionButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
                }
                case 43: {
                    if("layout/fragment_fingerprint_detail_0".equals(tag)) {
                        return new DoorLockItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint_detail is invalid. Received: " + tag);
                }
                case 44: {
                    if("layout/fragment_fingerprint_edit_info_0".equals(tag)) {
                        return new SharedUserNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint_edit_info is invalid. Received: " + tag);
                }
                case 45: {
                    if("layout/fragment_fingerprint_list_0".equals(tag)) {
                        return new FingerprintBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint_list is invalid. Received: " + tag);
                }
                case 46: {
                    if("layout/fragment_fingerprint_no_0".equals(tag)) {
                        // Number 46 also has a case in the View[] overload. This path wraps the
                        // single root in new View[]{view}, so ActionButtonBinding2 is built from
                        // an array on either entry point.
                        return new ActionButtonBinding2(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint_no is invalid. Received: " + tag);
                }
                case 47: {
                    if("layout/fragment_fingerprint_register_0".equals(tag)) {
                        return new FgpItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint_register is invalid. Received: " + tag);
                }
                case 48: {
                    if("layout/fragment_fingerprint_register_success_0".equals(tag)) {
                        return new FgpCompletedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint_register_success is invalid. Received: " + tag);
                }
                case 49: {
                    if("layout/fragment_firmware_detail_0".equals(tag)) {
                        return new FirmwareUpdateBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_firmware_detail is invalid. Received: " + tag);
                }
                // Highest number this group handles. getDataBinder sends 51 and above to
                // bindSecondLayoutGroup.
                case 50: {
                    if("layout/fragment_gallery_view_0".equals(tag)) {
                        return new GalleryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gallery_view is invalid. Received: " + tag);
                }
            }
        }
        // Only reached by a direct call with a number outside 1 to 50, since every number in that
        // range has a case and each case either returns or throws.
        return null;
    }

    /**
     * Builds bindings for local numbers 51 to 100, using the same rule of comparing the tag and
     * then constructing as bindFirstLayoutGroup. Every number in that range has a case, so null
     * comes back only for numbers outside it.
     */
    public final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {{
            switch(localizedLayoutId) {
                // First case of this block: getDataBinder sends 51 here because (51 - 1) / 50 = 1.
                case 51: {
                    if("layout/fragment_help_0".equals(tag)) {
                        return new InquiryListBinding2(bindingComponent, view);
                    }
                    // The message names the layout by its resource name and appends the received
                    // tag. Together they show which layout's view was passed when it was paired
                    // with the wrong layout id.
                    throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
                }
                case 52: {
                    if("layout/fragment_history_list_0".equals(tag)) {
                        return new HistoryListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
                }
                case 53: {
                    if("layout/fragment_history_no_0".equals(tag)) {
                        return new NoResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history_no is invalid. Received: " + tag);
                }
                case 54: {
                    if("layout/fragment_home_0".equals(tag)) {
                        // fragment_home, number 54, yields HomePagerBinding, and only when the
                        // root's tag ends in "_0". Any other suffix for the same layout throws.
                        return new HomePagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case 55: {
                    if("layout/fragment_home_add_device_0".equals(tag)) {
                        return new AddDeviceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_add_device is invalid. Received: " + tag);
                }
                case 56: {
                    if("layout/fragment_home_door_management_0".equals(tag)) {
                        return new HomeDoorLockBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_door_management is invalid. Received: " + tag);
                }
                case 57: {
                    if("layout/fragment_home_door_staus_0".equals(tag)) {
                        return new HomeDoorLockBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_door_staus is invalid. Received: " + tag);
                }
                case 58: {
                    if("layout/fragment_inquiry_detail_0".equals(tag)) {
                        return new FaqDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inquiry_detail is invalid. Received: " + tag);
                }
                case 59: {
                    if("layout/fragment_inquiry_list_0".equals(tag)) {
                        return new InquiryListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inquiry_list is invalid. Received: " + tag);
                }
                case 60: {
                    if("layout/fragment_install_guide_0".equals(tag)) {
                        return new IntroBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_install_guide is invalid. Received: " + tag);
                }
                case 61: {
                    if("layout/fragment_install_guide_slide_0".equals(tag)) {
                        return new InstallVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_install_guide_slide is invalid. Received: " + tag);
                }
                case 62: {
                    if("layout/fragment_introduce_0".equals(tag)) {
                        return new IntroBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
                }
                case 63: {
                    if("layout/fragment_invite_user_name_0".equals(tag)) {
                        return new NameInputBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invite_user_name is invalid. Received: " + tag);
                }
                case 64: {
                    if("layout/fragment_linked_services_0".equals(tag)) {
                        return new LinkedServicesBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_linked_services is invalid. Received: " + tag);
                }
                case 65: {
                    if("layout/fragment_location_setting_0".equals(tag)) {
                        return new LocationEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_setting is invalid. Received: " + tag);
                }
                case 66: {
                    if("layout/fragment_manual_0".equals(tag)) {
                        return new DeviceListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_manual is invalid. Received: " + tag);
                }
                case 67: {
                    if("layout/fragment_network_control_0".equals(tag)) {
                        return new SignalStrengthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_network_control is invalid. Received: " + tag);
                }
                case 68: {
                    if("layout/fragment_network_list_0".equals(tag)) {
                        return new NetworkListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_network_list is invalid. Received: " + tag);
                }
                case 69: {
                    if("layout/fragment_notice_list_0".equals(tag)) {
                        return new NoticeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
                }
                case 70: {
                    if("layout/fragment_notification_list_0".equals(tag)) {
                        return new NotificationListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
                }
                case 71: {
                    if("layout/fragment_notification_settings_0".equals(tag)) {
                        return new NotificationDoorAccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
                }
                case 72: {
                    if("layout/fragment_pending_invitation_detail_0".equals(tag)) {
                        return new PendingInvitationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pending_invitation_detail is invalid. Received: " + tag);
                }
                case 73: {
                    if("layout/fragment_pending_invitation_list_0".equals(tag)) {
                        return new InvitationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pending_invitation_list is invalid. Received: " + tag);
                }
                case 74: {
                    if("layout/fragment_permission_notice_0".equals(tag)) {
                        return new PermissionNoticeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_permission_notice is invalid. Received: " + tag);
                }
                case 75: {
                    if("layout/fragment_profile_setup_0".equals(tag)) {
                        return new ProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_setup is invalid. Received: " + tag);
                }
                case 76: {
                    if("layout/fragment_reset_password_0".equals(tag)) {
                        return new ResetPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
                }
                case 77: {
                    if("layout/fragment_rfcard_detail_0".equals(tag)) {
                        return new PinItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rfcard_detail is invalid. Received: " + tag);
                }
                case 78: {
                    if("layout/fragment_rfcard_edit_info_0".equals(tag)) {
                        return new NameInputBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rfcard_edit_info is invalid. Received: " + tag);
                }
                case 79: {
                    if("layout/fragment_rfcard_list_0".equals(tag)) {
                        return new RfCardListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rfcard_list is invalid. Received: " + tag);
                }
                case 80: {
                    if("layout/fragment_rfcard_no_0".equals(tag)) {
                        // Number 80 wraps the single root in a one-element array. This matches the
                        // View[] overload, which passes the caller's array to StatusIconBinding.
                        return new StatusIconBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for fragment_rfcard_no is invalid. Received: " + tag);
                }
                case 81: {
                    if("layout/fragment_screen_lock_fail_0".equals(tag)) {
                        return new LockFailureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_screen_lock_fail is invalid. Received: " + tag);
                }
                case 82: {
                    if("layout/fragment_screen_lock_setting_0".equals(tag)) {
                        return new ScreenLockSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_screen_lock_setting is invalid. Received: " + tag);
                }
                case 83: {
                    if("layout/fragment_sdk_setting_0".equals(tag)) {
                        return new VolumeSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sdk_setting is invalid. Received: " + tag);
                }
                case 84: {
                    if("layout/fragment_security_mode_control_0".equals(tag)) {
                        return new SecurityModeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_security_mode_control is invalid. Received: " + tag);
                }
                case 85: {
                    if("layout/fragment_select_device_model_0".equals(tag)) {
                        return new DeviceListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_device_model is invalid. Received: " + tag);
                }
                case 86: {
                    if("layout/fragment_select_model_0".equals(tag)) {
                        return new DeviceModelsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_model is invalid. Received: " + tag);
                }
                case 87: {
                    if("layout/fragment_service_not_linked_0".equals(tag)) {
                        return new UnlinkedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_service_not_linked is invalid. Received: " + tag);
                }
                case 88: {
                    if("layout/fragment_set_screen_lock_0".equals(tag)) {
                        return new PasscodeBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set_screen_lock is invalid. Received: " + tag);
                }
                case 89: {
                    if("layout/fragment_set_voice_passcode_0".equals(tag)) {
                        return new SetPasscodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set_voice_passcode is invalid. Received: " + tag);
                }
                case 90: {
                    if("layout/fragment_settings_location_map_0".equals(tag)) {
                        return new ImageButtonsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_location_map is invalid. Received: " + tag);
                }
                case 91: {
                    if("layout/fragment_shared_user_list_0".equals(tag)) {
                        return new SharedUserListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shared_user_list is invalid. Received: " + tag);
                }
                case 92: {
                    if("layout/fragment_signin_0".equals(tag)) {
                        return new LoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
                }
                case 93: {
                    if("layout/fragment_signin_contact_0".equals(tag)) {
                        return new ContactInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_signin_contact is invalid. Received: " + tag);
                }
                case 94: {
                    if("layout/fragment_signup_0".equals(tag)) {
                        return new ChangePasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
                }
                case 95: {
                    if("layout/fragment_signup_complete_0".equals(tag)) {
                        return new SuccessMessageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_signup_complete is invalid. Received: " + tag);
                }
                case 96: {
                    if("layout/fragment_splash_0".equals(tag)) {
                        return new SmartDoorlockInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case 97: {
                    if("layout/fragment_temp_key_create_detail_0".equals(tag)) {
                        return new TempKeyShareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_temp_key_create_detail is invalid. Received: " + tag);
                }
                case 98: {
                    if("layout/fragment_temp_key_create_info_0".equals(tag)) {
                        return new OnboardingCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_temp_key_create_info is invalid. Received: " + tag);
                }
                case 99: {
                    if("layout/fragment_temp_key_create_name_0".equals(tag)) {
                        return new NameInputBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_temp_key_create_name is invalid. Received: " + tag);
                }
                // Last case of this block; getDataBinder sends 101 and higher to
                // bindThirdLayoutGroup.
                case 100: {
                    if("layout/fragment_temp_key_create_pwd_0".equals(tag)) {
                        return new PasscodeBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_temp_key_create_pwd is invalid. Received: " + tag);
                }
            }
        }
        // Only reached by a direct call with a number outside 51 to 100.
        return null;
    }

    /**
     * Builds bindings for local numbers 101 to 149. Unlike the first two groups, its labels skip
     * 124, 128, 132, 137 and 141, matching the numbers left out of layoutIds. A direct call with
     * one of those numbers, or with 150, returns null.
     */
    public final ViewDataBinding bindThirdLayoutGroup(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {{
            switch(localizedLayoutId) {
                // (101 - 1) / 50 = 2 sends the lowest number of this block here.
                case 101: {
                    if("layout/fragment_temp_key_detail_0".equals(tag)) {
                        return new InviteKeyDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_temp_key_detail is invalid. Received: " + tag);
                }
                case 102: {
                    if("layout/fragment_temp_key_list_0".equals(tag)) {
                        return new TempKeyListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_temp_key_list is invalid. Received: " + tag);
                }
                case 103: {
                    if("layout/fragment_temp_key_no_key_0".equals(tag)) {
                        return new NoKeyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_temp_key_no_key is invalid. Received: " + tag);
                }
                case 104: {
                    if("layout/fragment_tempkey_calender_0".equals(tag)) {
                        return new TempKeyScheduleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tempkey_calender is invalid. Received: " + tag);
                }
                case 105: {
                    // Exact matching keeps similar layouts apart. A view tagged
                    // "layout/fragment_termandcondition_reagreement_0" fails here and throws,
                    // because that tag belongs to case 106.
                    if("layout/fragment_termandcondition_0".equals(tag)) {
                        return new TermsAgreementBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_termandcondition is invalid. Received: " + tag);
                }
                case 106: {
                    if("layout/fragment_termandcondition_reagreement_0".equals(tag)) {
                        return new TermsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_termandcondition_reagreement is invalid. Received: " + tag);
                }
                case 107: {
                    if("layout/fragment_termsdetails_0".equals(tag)) {
                        return new TermsConditionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_termsdetails is invalid. Received: " + tag);
                }
                case 108: {
                    if("layout/fragment_unregister_dl_confirm_0".equals(tag)) {
                        return new UnregisterDoorLockBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_unregister_dl_confirm is invalid. Received: " + tag);
                }
                case 109: {
                    if("layout/fragment_unregister_doorlock_0".equals(tag)) {
                        return new LoginBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_unregister_doorlock is invalid. Received: " + tag);
                }
                case 110: {
                    if("layout/fragment_user_name_0".equals(tag)) {
                        return new NicknameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_name is invalid. Received: " + tag);
                }
                case 111: {
                    if("layout/fragment_user_profile_0".equals(tag)) {
                        return new UserProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
                }
                case 112: {
                    if("layout/fragment_uwb_key_list_0".equals(tag)) {
                        return new DeviceListBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_uwb_key_list is invalid. Received: " + tag);
                }
                case 113: {
                    if("layout/fragment_uwb_management_0".equals(tag)) {
                        return new DoorKeyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_uwb_management is invalid. Received: " + tag);
                }
                case 114: {
                    if("layout/fragment_uwb_reg_start_0".equals(tag)) {
                        return new KeyRegistrationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_uwb_reg_start is invalid. Received: " + tag);
                }
                case 115: {
                    if("layout/fragment_uwb_service_info_0".equals(tag)) {
                        return new ServiceInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_uwb_service_info is invalid. Received: " + tag);
                }
                case 116: {
                    if("layout/fragment_uwb_term_0".equals(tag)) {
                        return new WelcomeTermsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_uwb_term is invalid. Received: " + tag);
                }
                case 117: {
                    if("layout/fragment_verify_number_0".equals(tag)) {
                        return new OtpVerifyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_number is invalid. Received: " + tag);
                }
                case 118: {
                    if("layout/fragment_verify_password_0".equals(tag)) {
                        return new AccountPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_password is invalid. Received: " + tag);
                }
                case 119: {
                    if("layout/fragment_verify_phone_number_0".equals(tag)) {
                        return new VerifyPhoneBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_phone_number is invalid. Received: " + tag);
                }
                case 120: {
                    if("layout/fragment_view_profile_pic_0".equals(tag)) {
                        return new ProfilePicBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_view_profile_pic is invalid. Received: " + tag);
                }
                case 121: {
                    if("layout/fragment_volume_control_0".equals(tag)) {
                        return new VolumeControlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_volume_control is invalid. Received: " + tag);
                }
                case 122: {
                    if("layout/front_doorlock_settings_0".equals(tag)) {
                        return new DoorlockItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for front_doorlock_settings is invalid. Received: " + tag);
                }
                // Case 123 is followed directly by case 125; 124 is never put in layoutIds, so no
                // case is needed for it.
                case 123: {
                    if("layout/intro_page1_0".equals(tag)) {
                        return new IntroBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for intro_page1 is invalid. Received: " + tag);
                }
                // item_history_list, number 125. The item cases that follow also skip 128 and 132,
                // matching layoutIds.
                case 125: {
                    if("layout/item_history_list_0".equals(tag)) {
                        return new HistoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_list is invalid. Received: " + tag);
                }
                case 126: {
                    if("layout/item_history_list_calendar_0".equals(tag)) {
                        return new DayDateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_list_calendar is invalid. Received: " + tag);
                }
                case 127: {
                    // Again only the full tag matches: "layout/item_history_list_0" would fail
                    // here, since it belongs to case 125.
                    if("layout/item_history_list_date_0".equals(tag)) {
                        return new DateHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_list_date is invalid. Received: " + tag);
                }
                case 129: {
                    if("layout/item_history_list_lost_network_0".equals(tag)) {
                        return new NotificationItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_list_lost_network is invalid. Received: " + tag);
                }
                case 130: {
                    if("layout/item_history_list_no_history_0".equals(tag)) {
                        return new ScreenRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_list_no_history is invalid. Received: " + tag);
                }
                case 131: {
                    if("layout/item_history_list_security_mode_0".equals(tag)) {
                        return new ScheduleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_list_security_mode is invalid. Received: " + tag);
                }
                case 133: {
                    if("layout/item_notification_list_0".equals(tag)) {
                        return new MessageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
                }
                case 134: {
                    if("layout/item_notification_list_date_0".equals(tag)) {
                        return new NotificationItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_list_date is invalid. Received: " + tag);
                }
                case 135: {
                    if("layout/item_rf_card_list_0".equals(tag)) {
                        return new MemberItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rf_card_list is invalid. Received: " + tag);
                }
                case 136: {
                    if("layout/item_temp_key_0".equals(tag)) {
                        return new MemberItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_temp_key is invalid. Received: " + tag);
                }
                case 138: {
                    if("layout/layout_network_disconnected_0".equals(tag)) {
                        return new NoNetworkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_network_disconnected is invalid. Received: " + tag);
                }
                case 139: {
                    if("layout/layout_row_temp_key_days_0".equals(tag)) {
                        return new RepeatDaysBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_row_temp_key_days is invalid. Received: " + tag);
                }
                case 140: {
                    if("layout/linked_services_layout_0".equals(tag)) {
                        return new LinkedServicesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for linked_services_layout is invalid. Received: " + tag);
                }
                case 142: {
                    if("layout/no_device_layout_0".equals(tag)) {
                        return new ClickableFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for no_device_layout is invalid. Received: " + tag);
                }
                case 143: {
                    if("layout/no_manual_layout_0".equals(tag)) {
                        return new NoNoticeBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for no_manual_layout is invalid. Received: " + tag);
                }
                case 144: {
                    if("layout/no_notice_layout_0".equals(tag)) {
                        return new NoNoticeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for no_notice_layout is invalid. Received: " + tag);
                }
                case 145: {
                    if("layout/no_notification_layout_0".equals(tag)) {
                        return new EmptyStateBindingBase(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for no_notification_layout is invalid. Received: " + tag);
                }
                case 146: {
                    if("layout/optional_settings_0".equals(tag)) {
                        return new DoorlockSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for optional_settings is invalid. Received: " + tag);
                }
                case 147: {
                    if("layout/pdf_view_fragment_0".equals(tag)) {
                        return new PdfViewerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pdf_view_fragment is invalid. Received: " + tag);
                }
                case 148: {
                    if("layout/progressbar_layout_0".equals(tag)) {
                        // Like 46 and 80, progressbar_layout wraps the single root in an array for
                        // ProgressOverlayBinding. The View[] overload builds the same class from
                        // the caller's array.
                        return new ProgressOverlayBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
                }
                case 149: {
                    // 149 is the largest stored number, and (149 - 1) / 50 = 2 keeps it in this
                    // group.
                    if("layout/screen_setting_fragment_0".equals(tag)) {
                        return new ScreenSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_setting_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached for 124, 128, 132, 137, 141, 150 or any other number without a case.
        // getDataBinder never passes these, because layoutIds holds none of them.
        return null;
    }

}

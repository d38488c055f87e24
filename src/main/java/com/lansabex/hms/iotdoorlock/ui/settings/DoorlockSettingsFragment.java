/*
 * Builds the settings screen for a single lock from its argument and fills each row from the lock
 * status, where the "set…" code of each setting decides whether the row is hidden, shown disabled
 * or shown enabled. Switch toggles go to the view model, and a rejected change flips the switch
 * back without sending it again. The digital-key flow runs from the linked-services response to
 * connectUwb, then to onUwbConnectResponse, which fills the key fields that the SDK callbacks,
 * dialogs and navigation read later. Module firmware runs as a chain: onUpdateClick, a status
 * check, download, startOta, then onFinishSuccess, whose countdown or broadcast reports completion
 * through requestOtaMode and retries through onOtaResponse.
 */
package com.lansabex.hms.iotdoorlock.ui.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockStatusResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.UWBConnectResponse;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.ConnectVO;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.LinkedServicesResponse;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.OauthClientVO;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment;
import com.lansabex.hms.iotdoorlock.utils.HCEService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.databinding.SetupBinding;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.DigitalKeySupport;
import app.doorlock2.SnackbarHelper;
import app.doorlock2.AppUtils;
import app.doorlock2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.settings.doorlock.DoorlockSettingViewModel;

import app.devicesettings.ShareUserAdapter;
import app.devicesettings.LinkedServiceAdapter;

import listener.ItemClickListener;

import app.lock.core.main.ui.settings.common.SettingsStrings;
import e.d.a.a.o.d0.b0.dk;

import com.google.common.io.BaseEncoding;

import log.Logger;

/**
 * Settings screen for one door lock. The lock comes from the "doorlock_object" argument. The
 * screen shows status-driven setting rows, linked services, shared users and firmware updates, and
 * it handles digital-key SDK issues. mainHandler, otaMode, instanceId, productType and firmwareVersion
 * are inherited from OtaBaseFragment, sendSdkRequest from UWBFragment.
 */
public class DoorlockSettingsFragment extends UWBFragment implements View.OnClickListener {

   // Which SDK key problem was declined by the user: 1 IMEI mismatch, 2 invalid key, 3 key left on the server
   public int sdkIssueType;

   /**
    * Inflated in onCreateView. Every later UI change goes through its nested views (contentView,
    * progressView, cardView, footerView), so nothing here may run before onCreateView.
    */
   public SetupBinding binding;
   /**
    * The root of binding. Rows and switches are looked up against it, and most snackbars anchor to
    * it.
    */
   public View rootView;

   public DoorlockSettingViewModel viewModel;
   /**
    * Used in onCreateView to build viewModel, so it has to be set before the view is created.
    */
   public ViewModelProvider.Factory viewModelFactory;

   /**
    * Assigned in bindSwitches. The update…Ui methods call setChecked on these, so refreshAllUi
    * runs bindSwitches before any of them.
    */
   public Switch magicNumberSwitch;
   public Switch doubleAccessSwitch;
   public Switch openDoorInsideSwitch;
   public Switch voiceGuidanceSwitch;
   /**
    * Holds the overflow label, for example "+2" when six users are shared. It is only touched when
    * the list has more than four users.
    */
   public TextView sharedUserCount;
   public RecyclerView sharedUsersList;
   public ShareUserAdapter sharedUserAdapter;
   public ImageView doorlockImage;
   public View autoLockLayout;
   public View volumeLayout;

   /**
    * Set in onLinkedServicesResponse when the account has SDK access and the phone supports the
    * digital key. While true, the synthetic "uwb" entry is at index 0 of the linked-service list,
    * and onLinkedServiceClick rebuilds it when the server sent no list.
    */
   public boolean showDigitalKey;
   /**
    * The fields from here to imei are copied from the last successful onUwbConnectResponse and
    * stay null until it arrives. The "Y"/"N" flags are compared case-insensitively after
    * null-to-empty, so null counts as neither.
    */
   public String uwbAgreeYn;
   public String pinRegisterYn;
   /**
    * Parsed with a default of 0. At 8 or more, and with no key registered from this phone, a new
    * digital key is refused in onLinkedServiceClick.
    */
   public int pinInfoCount;
   public ArrayList<PinInfo> pinInfos;
   public String instanceUid;
   public String imei;
   /**
    * Set once the invalid-key dialog has been shown. openDeleteDoorlock then no longer asks the
    * delete screen to remove the key.
    */
   public boolean invalidKeyNotified;
   /**
    * Counts repeated CPL reports after failures. onOtaResponse stops retrying at 10, and the count
    * is reset when startOta begins.
    */
   public int completeRetryCount;
   /**
    * Either "uwb" or "fira", taken from the update button tag. It selects which of the two
    * firmware URLs is sent.
    */
   public String selectedFwType;
   /**
    * Cleared on each connect response and set in onAdfKeyStatus. When true, it replaces navigation
    * in onUwbStatusResponse with a delete prompt and suppresses the server-only delete prompt.
    */
   public boolean needAdfDelete;
   /**
    * The instanceUid encrypted and encoded to 32 characters in onUpdateClick; the module OTA is
    * configured with it.
    */
   public String encodedInstanceUid;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   public final void initLinkedServices() {
      binding.footerView.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
      // LiveData hands its latest value to a new observer, so a response that arrived before this
      // call is still shown.
      viewModel.linkedServicesResult.observe(getViewLifecycleOwner(), this::onLinkedServicesResponse);
   }

   /**
    * Looks up the views and builds a new adapter on every call. A null or empty list leaves the
    * RecyclerView without an adapter. With four users or fewer the count label keeps its layout
    * visibility, and each user above four adds one to the "+N" text.
    */
   public final void showSharedUsers(List<ShareUserVO> shareUserVOList) {
      sharedUserCount = rootView.findViewById(R.id.sharedUserCount);
      sharedUsersList = rootView.findViewById(R.id.sharedUsersList);
      sharedUserAdapter = new ShareUserAdapter(requireActivity(), this::onSharedUserItemClick, 0, viewModel.retrofit.retrofit, viewModel.session);
      if (shareUserVOList != null && shareUserVOList.size() > 0) {
         shareUserVOList = CommonUtil.sortShareUsers(shareUserVOList, false);
         sharedUserAdapter.setShareUsers(shareUserVOList);
         sharedUsersList.setAdapter(sharedUserAdapter);
         int totalCount = shareUserVOList.size();
         if (totalCount > 4) {
            String countText = "+" + (totalCount - 4);
            sharedUserCount.setVisibility(View.VISIBLE);
            sharedUserCount.setText(countText);
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorlock_settings, container, false);
      // Scoped to this fragment, so the view model survives configuration changes but not
      // navigating away.
      this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(DoorlockSettingViewModel.class);
      this.binding.setSetupState(this.viewModel);
      this.rootView = this.binding.getRoot();
      doorlockImage = this.rootView.findViewById(R.id.imgDoorlock);
      return rootView;
   }

   @Override
   public void onRegistrationResult(int recvMessage, int successStatus) {
      // Only message 8899 is handled here; it is the server-side key delete sent by
      // onServerDeleteChoice and onServerDeleteConfirmed. A non-zero status means failure, and
      // success shows nothing.
      switch (recvMessage) {
         case 8899:
            if (successStatus != 0) {
               SnackbarHelper.showSnackbarText(rootView, getString(R.string.error_occurred));
            }
            break;
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Code 8484 resumes the firmware download that onDoorlockStatusResponse could not send while
      // permissions were missing. It sends the same arguments, so selectedFwType must still hold
      // the type chosen in onUpdateClick.
      switch (requestCode) {
         case 8484: {
            // The request is sent only if every entry is granted; an interrupted request (empty
            // results) grants nothing.
            boolean permissionResult = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
               if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                  permissionResult = false;
               }
            }
            if (permissionResult) {
               this.viewModel.requestDownloadUrl(this.viewModel.retrofit, this.viewModel.disposables, this.viewModel.session, this.viewModel, this.viewModel.getDeviceId(), "REQ", this.selectedFwType, "1.0", selectedFwType.equals("uwb") ? this.viewModel.doorlock.getFwUwbModuleUrl() : this.viewModel.doorlock.getFwFiraAppletUrl());
            }
         }
      }
   }

   @Override
   public void reportError(int code) {
      super.reportError(code);
      SnackbarHelper.showSnackbarText(rootView, getString(R.string.error_occurred));
      // A failure during the request step ends the OTA as "FIN" and asks the server for the
      // pairing state again. A failure in any other step only shows the snackbar.
      if (otaMode.equals("REQ")) {
         otaMode = "FIN";
         mainHandler.post(this::refreshDeviceState);
      }
   }

   @Override
   public void onDeviceKeyReady(String deviceUid) {
      // The uid has to be stored first, because requestSdkStatus reads it back from prefs when it
      // runs 500 ms later.
      this.viewModel.prefs.putString("key_skms_device_uid", deviceUid);
      new Handler(Looper.getMainLooper()).postDelayed(this::requestSdkStatus, 500L);
   }

   @Override
   public void onSdkStateChanged(int recvMessage, int successStatus) {
      super.onSdkStateChanged(recvMessage, successStatus);

      // Both messages clear the SDK-processing flag. Message 9 reloads the lock only on success,
      // while 99 reloads it whatever the status.
      switch (recvMessage) {
         case 9:
            viewModel.session.setSdkProcessing(false);
            if (successStatus != 0) {
               SnackbarHelper.showSnackbarText(rootView, getString(R.string.error_occurred));
               break;
            }
            SnackbarHelper.showSnackbarText(rootView, getString(R.string.completed_text));
            loadDoorlock();
            break;
         case 99:
            viewModel.session.setSdkProcessing(false);
            if (successStatus != 0) {
               SnackbarHelper.showSnackbarText(rootView, getString(R.string.error_occurred));
            } else {
               SnackbarHelper.showSnackbarText(rootView, getString(R.string.completed_text));
            }
            loadDoorlock();
            break;
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      Logger.withTag("DoorlockSettings").debug("onResume called");
      // Runs on every resume, so the toolbar colours and title are restored after returning from a
      // child screen.
      setStatusBarColor(R.color.device_setting_screen_toolbar_bg);
      setToolbarBackground(R.color.device_setting_screen_toolbar_bg);
      setHomeTitleResource(R.string.device_setting_screen_title);
   }

   @Override
   public void onAdfKeyStatus(int sdkVersion, int errorCode) {
      // Ignored until onUwbConnectResponse has set uwbConnected. onViewCreated clears it, so
      // callbacks arriving before a fresh connect do nothing.
      if (!this.viewModel.uwbConnected.get()) {
         return;
      }
      String lastIssueMemberId = viewModel.session.getPrefs().getString("last_uwb_key_issue_member_id", "");
      // An old-format key must be deleted when the SDK version is not 1 and the member who last
      // issued a key on this phone is known but is not the signed-in member. For example, version
      // 0 with a different stored member sets needAdfDelete.
      if (sdkVersion != 1 && !lastIssueMemberId.equals("") && !lastIssueMemberId.equals(viewModel.session.getMemberId())
              && (!lastIssueMemberId.equals("") || sdkVersion != 0)) {
         needAdfDelete = true;
      }
      // At most one dialog is shown, in this priority: first an IMEI mismatch on a registered key,
      // then a registered key that the SDK reports as invalid (version not 0), then a key that
      // exists only on the server. Declining a dialog records its case in sdkIssueType for the
      // next linked-service click.
      if (CommonUtil.nullToEmpty(this.pinRegisterYn).equalsIgnoreCase("Y") && !CommonUtil.nullToEmpty(this.imei).equals(viewModel.session.getAndroidId())) {
         showHtmlAlertDialog(requireContext(), "", getString(R.string.sdk_imei_not_matched), getString(R.string.delete), getString(R.string.cancel), this::onImeiDeleteChoice, true);
      } else if (CommonUtil.nullToEmpty(this.pinRegisterYn).equalsIgnoreCase("Y") && sdkVersion != 0) {
         showAlertDialog(requireContext(), "", getString(R.string.sdk_not_valid_del_ddl_key), getString(R.string.delete), getString(R.string.cancel), this::onInvalidKeyDeleteChoice);
         invalidKeyNotified = true;
      } else if (!needAdfDelete && CommonUtil.nullToEmpty(this.pinRegisterYn).equalsIgnoreCase("N") && sdkVersion == 0 && !CommonUtil.nullToEmpty(instanceUid).equals("")) {
         showAlertDialog(requireContext(), "", getString(R.string.delete_sdk_from_server_msg), getString(R.string.delete), getString(R.string.cancel), this::onServerDeleteChoice);
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      // Paired with the unregister in onStop. Because the receiver is not exported, only broadcasts
      // from this app reach it.
      requireContext().registerReceiver(sdkReceiver, new IntentFilter("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE"), Context.RECEIVER_NOT_EXPORTED);
      Logger.withTag("DoorlockSettings").debug("uwbRegBR registerReceiver");
   }

   /**
    * Created in onFinishSuccess and stays null until then. onStop's unregister is wrapped in a
    * catch, so a null or never-registered receiver does not stop the fragment.
    */
   public BroadcastReceiver otaReceiver;

   @Override
   public void onFinishSuccess() {
      super.onFinishSuccess();
      // "CPL" is the step that onFinish, the receiver and retryOtaComplete report. onOtaResponse
      // pops to home when the server accepts it.
      otaMode = "CPL";
      long countTimer = 5 * 1000L;
      // The wait before reporting completion is 5 s for UWB and 150 s for "fira", which the timer
      // shows as progress from 0 to 5 or 0 to 150.
      if (productType.equals("fira")) {
         countTimer = 150 * 1000L;
      }
      long finalCountTimer = countTimer;
      // The timer is created inside the posted runnable, so it is built on mainHandler's thread,
      // which is the thread that receives its ticks.
      mainHandler.post(() -> startCountdown(finalCountTimer));
      this.otaReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            if (intent != null) {
               String msg = intent.getStringExtra("messageCode");
               String displayText = CommonUtil.nullToEmpty(msg);
               // A missing or empty messageCode is ignored. Any other code ends the countdown and
               // reports the step itself.
               if (!displayText.equals("")) {
                  dismissProgress();
                  // Clears every pending callback on the shared mainHandler before reporting the step,
                  // so posted countdown work does not run after the result arrives.
                  if (getDelayHandler(DoorlockSettingsFragment.this) != null) {
                     getPostHandler(DoorlockSettingsFragment.this).removeCallbacksAndMessages(null);
                  }
                  getViewModel(DoorlockSettingsFragment.this).requestOtaMode(getViewModel(DoorlockSettingsFragment.this).retrofit,
                          getViewModel(DoorlockSettingsFragment.this).disposables,
                          getUserSession(DoorlockSettingsFragment.this),
                          getRequestSessionId(DoorlockSettingsFragment.this),
                          getStepStateId(DoorlockSettingsFragment.this),
                          getFirmwareTypeName(DoorlockSettingsFragment.this),
                          getFirmwareTagName(DoorlockSettingsFragment.this));

                  // Success returns to nav_home and keeps it on the stack.
                  if (displayText.equals("904_SUCC_UWB")) {
                     SnackbarHelper.showSnackbarText(getRootView(DoorlockSettingsFragment.this), getString(R.string.completed_text));
                     NavHostFragment.findNavController(DoorlockSettingsFragment.this).popBackStack(R.id.nav_home, false);
                  } else if (displayText.equals("904_SUCC_UWB")) {
                     SnackbarHelper.showSnackbarText(getRootView(DoorlockSettingsFragment.this), getString(R.string.completed_text));
                  }
               }
            }
         }
      };
      // The action includes the package name, and together with RECEIVER_NOT_EXPORTED this limits
      // the receiver to this app's own broadcasts.
      requireActivity().registerReceiver(this.otaReceiver, new IntentFilter(requireContext().getPackageName() + ".UWBFwOtaBroadcast"), Context.RECEIVER_NOT_EXPORTED);
   }

   @Override
   public void onStop() {
      super.onStop();
      // Each receiver is unregistered in its own try, so a failure on the first one (for example,
      // never registered) still lets the second one be removed.
      try {
         requireContext().unregisterReceiver(sdkReceiver);
      } catch (Exception e) {
      }
      try {
         requireContext().unregisterReceiver(otaReceiver);
      } catch (Exception e) {
      }
      Logger.withTag("DoorlockSettings").debug("uwbRegBR unregisterReceiver");
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // Switch listeners send changes only while statusFlag is true, so clearing it keeps the
      // setChecked calls in refreshAllUi from sending updates.
      viewModel.statusFlag.set(false);
      viewModel.uwbConnected.set(false);
      Logger.withTag("DoorlockSettings").debug("onViewCreated called");
      this.binding.setClickHandler(this);
      this.binding.cardView.setClickHandler(this);
      this.binding.headerView.setFragment(this);
      this.binding.progressView.setFragment(this);
      this.binding.contentView.setClickListener(this);

      // Must come before initScreen, because refreshAllUi reads doorlock and doorlockStatus, which
      // loadDoorlock sets.
      loadDoorlock();
      initScreen();
   }

   /**
    * Reads the lock again from the fragment arguments, not from the server, each time it is
    * called, including after SDK operations, and clears sdkIssueType. Any exception is printed,
    * and afterwards a missing lock or empty device id sends the user back.
    */
   public final void loadDoorlock() {
      try {
         sdkIssueType = 0;
         this.viewModel.doorlock = (DoorlockVO) getArguments().getParcelable("doorlock_object");
         this.viewModel.doorlockStatus = this.viewModel.doorlock.getDoorlockStatusVO();
         this.viewModel.updateSsidName();
         this.viewModel.loadDeviceInfo();
         this.viewModel.updateAccessMethods();
         // A resource id of 0 means the model has no bundled image, so the layout's image stays.
         if (viewModel.session.getDeviceImageRes(this.viewModel.doorlock.getModelId()) != 0) {
            RequestManager requestManager = Glide.with(requireActivity());
            DoorlockSettingViewModel model = this.viewModel;
            requestManager.load(model.session.getDeviceImageRes(model.doorlock.getModelId())).override(280, 280).fitCenter().into(doorlockImage);
         }
         // NFC needs both an HCE-capable model and the phone's host-card-emulation feature.
         this.viewModel.nfcSupported = viewModel.session.isHceModel(this.viewModel.doorlock.getModelId()) && checkNfcSupport(requireContext());
      } catch (Exception ignore) {
         ignore.printStackTrace();
      }
      DoorlockVO doorlock = this.viewModel.doorlock;
      if (doorlock == null || CommonUtil.nullToEmpty(doorlock.getDeviceId()).equals("")) {
         NavHostFragment.findNavController(this).navigateUp();
      }
   }

   /**
    * Exceptions are logged so the screen still shows. The location row is hidden when
    * AppConfig.SHOW_LOCATION is false.
    */
   public final void initScreen() {
      try {
         // These requests are answered through LiveData that refreshAllUi observes next. A value
         // that arrives first is still delivered when the observer attaches.
         this.viewModel.loadLinkedServices();
         this.viewModel.loadSharedUsers();
         refreshAllUi();
         if (!AppConfig.SHOW_LOCATION) {
            rootView.findViewById(R.id.locationLayout).setVisibility(View.GONE);
         }
      } catch (Exception e) {
         Logger.withTag("DoorlockSettings").exception(e);
      }
   }

   /**
    * Re-renders every row from doorlockStatus and registers observers, so each call adds another
    * set of observers. bindSwitches has to run before the magic-number, two-way, mode and voice
    * methods, which call setChecked.
    */
   public final void refreshAllUi() {
      String fwUpdateTimeText = "";
      updateAutoLockUi();
      updateVolumeUi();
      bindSwitches();
      updateDummyModeUi();
      updateMagicNumberUi();
      updateTwoWayAuthUi();
      updateModeUi();
      updateVoiceGuidanceUi();
      // The update row's click always lands in onUpdateClick, which chooses between a whole-lock
      // and a module update.
      binding.contentView.contentFrame.setOnClickListener(this::onUpdateClick);

      try {
         // An empty update date shows the "no update" subtitle. Otherwise the server date is
         // converted with session.toLocalDateTime and inserted into the update text.
         if (!CommonUtil.nullToEmpty(this.viewModel.doorlock.getFwUpdtDt()).equals("")) {
            DoorlockSettingViewModel model = this.viewModel;
            fwUpdateTimeText = model.session.toLocalDateTime(model.doorlock.getFwUpdtDt());
         }
         binding.contentView.subtitleText.setText(fwUpdateTimeText.isEmpty() ? getString(R.string.device_setting_sw_no_update_text) : getString(R.string.device_setting_sw_update_text, fwUpdateTimeText));
         boolean hasFwUpdate = false;
         // Only a case-insensitive "Y" counts as a pending whole-lock upgrade. It shows the icon,
         // title and message together, while any other value hides all three.
         if (this.viewModel.doorlock.getUgrdPossYn() != null && this.viewModel.doorlock.getUgrdPossYn().equalsIgnoreCase("Y"))
            hasFwUpdate = true;
         binding.contentView.messageText.setText(hasFwUpdate ? getString(R.string.firmware_update_available_msg) : getString(R.string.no_updates));
         binding.contentView.iconImage.setVisibility(hasFwUpdate ? View.VISIBLE : View.GONE);
         binding.contentView.titleText.setVisibility(hasFwUpdate ? View.VISIBLE : View.GONE);
         binding.contentView.messageText.setVisibility(hasFwUpdate ? View.VISIBLE : View.GONE);
      } catch (Exception e) {
         e.printStackTrace();
      }

      if (viewModel.doorlockStatus != null) {
         // The percentage and icon both come from the same battery value through ViewUtils, so
         // they always agree.
         viewModel.titleText = ViewUtils.getBatteryPercent(viewModel.doorlockStatus.getBattery()) + "%";
         binding.cardView.iconView.setImageResource(ViewUtils.getBatteryIconRes(viewModel.doorlockStatus.getBattery()));
      }

      binding.cardView.actionRow.setOnClickListener(this::openNameChange);

      initLinkedServices();

      viewModel.updateSettingResult.observe(getViewLifecycleOwner(), this::onUpdateSettingResponse);
      viewModel.signedIn.observe(getViewLifecycleOwner(), this::reloadSelf);
      viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
      viewModel.sharedUserListResult.observe(getViewLifecycleOwner(), this::onSharedUserList);
      viewModel.firmwareUpdateResult.observe(getViewLifecycleOwner(), this::onUpgradeResponse);

      observeViewModel();
   }

   /**
    * With a whole-lock upgrade available, confirming calls updateFirmware. Otherwise the button
    * tag set in onUwbConnectResponse chooses a "uwb" or "fira" module update, and a missing or
    * other tag shows the "no updates" dialog. Any exception is printed and nothing else happens.
    */
   public final void onUpdateClick(View v) {
      // Firmware Update
      try {
         if (viewModel.doorlock.getUgrdPossYn() != null && viewModel.doorlock.getUgrdPossYn().equalsIgnoreCase("Y")) {
            showAlertDialog(requireActivity(), getString(R.string.update), getString(R.string.update_firmware_msg), getString(R.string.update), getString(R.string.cancel), this::onUpdateConfirmed);
         } else {
            String fwType = CommonUtil.toTrimmedString(v.getTag(R.id.door_setting_update_btn_tag));
            boolean uwbUpdate = fwType.equals("uwb");
            boolean firaUpdate = fwType.equals("fira");
            if (uwbUpdate || firaUpdate) {
               selectedFwType = fwType;
               try {
                  BaseEncoding cryptoProvider = BaseEncoding.base16();
                  // Guava's lowercase base16 decode throws on uppercase or odd-length input. That
                  // error is logged, no dialog appears, and encodedInstanceUid keeps its old
                  // value.
                  byte[] encryption = cryptoProvider.lowerCase().decode(instanceUid);
                  String result = HCEService.bytesToHex(encryption);
                  // Only a 32-character result is accepted; anything else ends the update without
                  // a dialog.
                  if (result.length() == 32) {
                     encodedInstanceUid = result;
                     showHtmlAlertDialog(requireActivity(),
                             "[".concat(viewModel.doorlock.getDeviceNm()).concat("] ").concat(getString(R.string.doorlock_firmware_guide)),
                             getString(R.string.uwb_firmware_upgrade_inform),
                             getString(R.string.update), getString(R.string.cancel),
                             this::onFirmwareUpdateConfirmed,
                             true);
                  }
               } catch (Exception e) {
                  Logger.withTag("DoorlockSettings").error(e.getMessage());
               }
               // Registered on every module-update click, so repeated clicks add more observers to
               // the same results.
               viewModel.doorLockStatusResult.observe(getViewLifecycleOwner(), this::onDoorlockStatusResponse);
               viewModel.otaResult.observe(getViewLifecycleOwner(), this::onOtaResponse);
            } else {
               showAlertDialog(requireActivity(), getString(R.string.update), getString(R.string.no_updates), getString(R.string.ok), "", DoorlockSettingsFragment::ignoreResult);
            }

         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * A no-op callback for dialogs whose answer does not matter.
    */
   public static void ignoreResult(boolean isOk) {
   }

   /**
    * Only the positive button starts the whole-lock update, and its answer comes back in
    * onUpgradeResponse.
    */
   private void onUpdateConfirmed(boolean result) {
      if (result) {
         viewModel.updateFirmware();
      }
   }

   /**
    * Before starting the module OTA, the current lock state is fetched. The answer reaches
    * onDoorlockStatusResponse, which onUpdateClick registered.
    */
   private void onFirmwareUpdateConfirmed(boolean result) {
      if (result) {
         this.viewModel.getDoorLockStatus(this.viewModel.retrofit, this.viewModel.disposables, this.viewModel.session, this.viewModel.getDeviceId(), DigitalKeySupport.getSkmsDeviceUid(this.viewModel.prefs));
      }
   }

   // Starts the OTA only when the door is unlocked
   private void onDoorlockStatusResponse(GetDoorLockStatusResponse response) {
      if (response != null) {
         if (response.getResult()) {
            if (!response.getDoorlockStatusVO().getLocked()) {
               initState();
               // The download is requested here only when both configure and requestPermissions
               // return true. When permissions are missing, onRequestPermissionsResult sends the
               // same request for code 8484.
               if (configure(this.viewModel.doorlock.getDeviceId(), encodedInstanceUid, "REQ", selectedFwType, "1.0",
                       selectedFwType.equals("uwb") ? this.viewModel.doorlock.getFwUwbModuleUrl() : this.viewModel.doorlock.getFwFiraAppletUrl())
                       && requestPermissions()) {
                  DoorlockSettingViewModel model = this.viewModel;
                  model.requestDownloadUrl(model.retrofit, model.disposables, this.viewModel.session, model, model.doorlock.getDeviceId(), "REQ", selectedFwType, "1.0",
                          selectedFwType.equals("uwb") ? this.viewModel.doorlock.getFwUwbModuleUrl() : this.viewModel.doorlock.getFwFiraAppletUrl());
               }
            } else {
               // A locked door stops the OTA and asks the user to try again.
               showAlertDialog(requireContext(), "", getString(R.string.uwb_ota_retry_msg), getString(R.string.confirm), null, null);
            }
         } else {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
         }
      }
   }

   /**
    * Counts the retry before sending it, so onOtaResponse sees the new total. Failures at counts 0
    * through 9 each schedule one more attempt, and the tenth retry's failure shows the error.
    */
   private void retryOtaComplete() {
      completeRetryCount++;
      DoorlockSettingViewModel model = this.viewModel;
      model.requestOtaMode(model.retrofit, model.disposables, this.viewModel.session, instanceId, otaMode, productType, firmwareVersion);
   }

   /**
    * On success, "REQ" starts flashing the downloaded firmware (only on API 26 or higher; below
    * that nothing happens) and "CPL" returns to nav_home. A failed "CPL" is retried after 1 s
    * until 10 retries, and any other failure shows the server error.
    */
   private void onOtaResponse(GeneralResponse response) {
      if (response != null) {
         if (response.getResult()) {
            if (otaMode.equals("REQ")) {
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                  completeRetryCount = 0;
                  startOta(viewModel.firmwarePath);
               }
            } else if (otaMode.equals("CPL")) {
               NavHostFragment.findNavController(DoorlockSettingsFragment.this).popBackStack(R.id.nav_home, false);
            }
         } else if (otaMode.equals("CPL") && completeRetryCount < 10) {
            new Handler(Looper.getMainLooper()).postDelayed(this::retryOtaComplete, 1000L);
         } else {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
         }
      }
   }

   /**
    * Asks the server again for the UWB/BLE pairing using the stored device uid, after an OTA
    * request step fails.
    */
   private void refreshDeviceState() {
      DoorlockSettingViewModel model = this.viewModel;
      model.requestUwbBlePairing(model.retrofit, model.disposables, this.viewModel.session, this.instanceId, DigitalKeySupport.getSkmsDeviceUid(model.prefs), false);
   }

   private void startCountdown(long time) {
      // Ticks every second, and the total equals the duration, so the shown progress runs from 0
      // up to the full count.
      UwbFwCountdownTimer countdownTimer = new UwbFwCountdownTimer(this, time, 1000L, time);
      countdownTimer.start();
   }

   /**
    * The product and device ids that the fingerprint and temporary-key screens both need.
    */
   public final Bundle buildDeviceArgs() {
      Bundle args = new Bundle();
      args.putString("productId", viewModel.doorlock.getProductId());
      args.putString("deviceId", viewModel.doorlock.getDeviceId());
      return args;
   }

   /**
    * OnCheckedChangeListener also fires on programmatic setChecked, so the handlers check
    * statusFlag and the ignore tag before sending anything.
    */
   public final void bindSwitches() {
      magicNumberSwitch = rootView.findViewById(R.id.magicNumberSwitch);
      magicNumberSwitch.setOnCheckedChangeListener(this::onMagicNumberChanged);
      doubleAccessSwitch = rootView.findViewById(R.id.doubleAccessAuthenticationSwitch);
      doubleAccessSwitch.setOnCheckedChangeListener(this::onDoubleAccessChanged);
      openDoorInsideSwitch = rootView.findViewById(R.id.openDoorInsideSwitch);
      openDoorInsideSwitch.setOnCheckedChangeListener(this::onOpenDoorInsideChanged);


      voiceGuidanceSwitch = rootView.findViewById(R.id.voiceSettingGuidanceSwitch);
      voiceGuidanceSwitch.setOnCheckedChangeListener(this::onVoiceGuidanceChanged);
   }

   /**
    * For the voice-guidance code, 0 and 1 hide logoutSection, 2 shows it enabled and syncs the
    * switch, and any other value leaves the row untouched.
    */
   public final void updateVoiceGuidanceUi() {
      if (viewModel.doorlockStatus == null) return;
      int mode = viewModel.doorlockStatus.getSetVoiceGuidance();
      switch (mode) {
         case 0:
         case 1:
            this.binding.progressView.logoutSection.setVisibility(View.GONE);
            break;
         case 2:
            this.binding.progressView.logoutSection.setVisibility(View.VISIBLE);
            this.binding.progressView.logoutSection.setEnabled(true);
            voiceGuidanceSwitch.setChecked(viewModel.doorlockStatus.getVoiceGuidance());
      }
   }

   /**
    * Only the text is set here, to on or off. A null status leaves summaryText as it was.
    */
   public final void updateDummyModeUi() {
      if (this.viewModel.doorlockStatus != null) {
         this.viewModel.summaryText = getString((this.viewModel.doorlockStatus.getDummyMode()) ? R.string.on : R.string.off);
      }
   }

   public final void openLocationSetting(View v) {
      try {
         // When location is off, the user is offered the system location settings instead.
         if (viewModel.session.isLocationEnabled()) {
            Bundle args = new Bundle();
            args.putParcelable("doorlock_object", this.viewModel.doorlock);
            args.putParcelable("DEVICE_INFO", viewModel.deviceInfo);
            Navigation.findNavController(v).navigate(R.id.locationSettingFragment, args);
         } else {
            showAlertDialog(requireActivity(), "", getString(R.string.need_to_allow_gps_msg), getString(R.string.go_to_setting), getString(R.string.cancel), this::onLocationSettingsChoice);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void openAutoLockControl(View v) {
      try {
         Bundle args = new Bundle();
         args.putParcelable(dk.aN(), this.viewModel.doorlock);
         Navigation.findNavController(v).navigate(R.id.autoLockControlFragment, args);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void openVolumeControl(View v) {
      try {
         Bundle args = new Bundle();
         args.putParcelable(SettingsStrings.doorlockKey(), this.viewModel.doorlock);
         Navigation.findNavController(v).navigate(R.id.volumeControlFragment, args);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Has no try block, so doorlockStatus must be non-null when the network row is clicked.
    */
   public final void openNetworkControl() {
      Bundle args = new Bundle();
      args.putInt("door_wifi_strength", viewModel.doorlockStatus.getWifiStrength());
      args.putBoolean("door_wifi_connected", viewModel.doorlockStatus.getWifiConnected());
      args.putString("DOORLOCK_CONNECTED_SSID", this.viewModel.ssidName);
      args.putString("DOORLOCK_NAME", this.viewModel.doorlock.getDeviceNm());
      args.putString("selected_model_id", this.viewModel.doorlock.getModelId());
      NavHostFragment.findNavController(this).navigate(R.id.action_doorlockSettingsFragment_to_networkControlFragment, args);
   }

   public final void openSecurityMode(View v) {
      try {
         Bundle args = new Bundle();
         args.putParcelable("doorlock_object", this.viewModel.doorlock);
         Navigation.findNavController(v).navigate(R.id.securityModeControlFragment, args);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void openNameChange(View v) {
      try {
         Bundle args = new Bundle();
         args.putParcelable("doorlock_object", this.viewModel.doorlock);
         args.putParcelable("DEVICE_INFO", viewModel.deviceInfo);
         Navigation.findNavController(v).navigate(R.id.doorlockNameChangeFragment, args);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Code 0 hides the row and code 1 shows it disabled. Codes 2 through 5 show it enabled, and 3,
    * 4 and 5 each replace the description (2 keeps the layout text). For example, code 4 shows the
    * double_access_desc_4 text. For 0 and any unknown code the method returns before the switch is
    * synced.
    */
   public final void updateTwoWayAuthUi() {
      if (this.viewModel.doorlockStatus != null) {
         int mode = this.viewModel.doorlockStatus.getSetUse2wayAuth();
         switch (mode) {
            case 0:
               this.binding.progressView.soundSection.setVisibility(View.GONE);
               return;
            case 1:
               this.binding.progressView.soundSection.setVisibility(View.VISIBLE);
               this.binding.progressView.soundSection.setEnabled(false);
               break;
            case 2:
            case 3:
            case 4:
            case 5:
               if (mode == 3) {
                  this.binding.progressView.autoLockValue.setText(getString(R.string.double_access_desc_tag));
               } else if (mode == 4) {
                  this.binding.progressView.autoLockValue.setText(getString(R.string.double_access_desc_4));
               } else if (mode == 5) {
                  this.binding.progressView.autoLockValue.setText(getString(R.string.double_access_desc_5));
               }
               this.binding.progressView.soundSection.setVisibility(View.VISIBLE);
               this.binding.progressView.soundSection.setEnabled(true);
               break;
            default:
               return;
         }
         this.doubleAccessSwitch.setChecked(this.viewModel.doorlockStatus.getUse2wayAuth());
      }
   }

   /**
    * Code 0 hides the row. Code 1 falls through into case 2, so it is shown but disabled (mode ==
    * 2 is false) with the switch synced. Code 2 is enabled and synced but its visibility is left
    * as is, and other codes change nothing.
    */
   public final void updateMagicNumberUi() {
      if (this.viewModel.doorlockStatus != null) {
         int mode = this.viewModel.doorlockStatus.getSetUseMagicNumber();
         switch (mode) {
            case 0:
               this.binding.progressView.autoLockSection.setVisibility(View.GONE);
               break;
            case 1:
               this.binding.progressView.autoLockSection.setVisibility(View.VISIBLE);
            case 2:
               this.binding.progressView.autoLockSection.setEnabled(mode == 2);
               this.magicNumberSwitch.setChecked(this.viewModel.doorlockStatus.getUseMagicNumber());
         }
      }
   }

   /**
    * Any non-zero code shows the row. The switch is on only when the current mode is 2, which
    * matches updateDoorMode sending 2 for on and 0 for off.
    */
   public final void updateModeUi() {
      if (this.viewModel.doorlockStatus != null) {
         this.binding.progressView.languageSection.setVisibility(View.GONE);
         int setMode = this.viewModel.doorlockStatus.getSetMode();
         int mode2 = this.viewModel.doorlockStatus.getMode();
         switch (setMode) {
            case 0:
               this.binding.progressView.languageSection.setVisibility(View.GONE);
               break;
            default:
               this.binding.progressView.languageSection.setVisibility(View.VISIBLE);
               this.openDoorInsideSwitch.setChecked(mode2 == 2);
               break;

         }
      }
   }

   /**
    * The row is shown only for a sound code above 1. Level 0 or below reads as mute, 1 through 3
    * as a phase, and a level above 3 leaves settingText unchanged.
    */
   public final void updateVolumeUi() {
      this.volumeLayout = rootView.findViewById(R.id.volumeLayout);
      TextView volumeValue = rootView.findViewById(R.id.volumeDoorlock);
      if (this.viewModel.doorlock.getDoorlockStatusVO() == null) return;
      int setSoundLevel = this.viewModel.doorlock.getDoorlockStatusVO().getSetSoundLevel();
      int volumeLevel = this.viewModel.doorlock.getDoorlockStatusVO().getSoundLevel();
      if (setSoundLevel > 1) {
         this.volumeLayout.setVisibility(View.VISIBLE);
         if (volumeLevel > 0) {
            switch (volumeLevel) {
               case 1:
                  viewModel.settingText = getString(R.string.phase_1);
                  break;
               case 2:
                  viewModel.settingText = getString(R.string.phase_2);
                  break;
               case 3:
                  viewModel.settingText = getString(R.string.phase_3);
                  break;
            }
         } else {
            viewModel.settingText = getString(R.string.mute);
         }
         if (setSoundLevel > 1) {
            volumeValue.setEnabled(true);
         } else {
            volumeValue.setEnabled(false);
         }
      } else {
         this.volumeLayout.setVisibility(View.GONE);
      }
   }

   /**
    * The row is shown only for an auto-relock code above 1. Time 0 reads as off, under 60 as
    * seconds, and otherwise whole minutes by integer division, so 90 gives 1. ownerNameText is
    * enabled only when setAutoReLockNum is 5 or 10.
    */
   public final void updateAutoLockUi() {
      this.autoLockLayout = rootView.findViewById(R.id.autoLockLayout);
      if (this.viewModel.doorlock.getDoorlockStatusVO() != null) {
         int setAutoReLock = this.viewModel.doorlock.getDoorlockStatusVO().getSetAutoReLock();
         if (setAutoReLock > 1) {
            this.autoLockLayout.setVisibility(View.VISIBLE);
            int sec = this.viewModel.doorlock.getDoorlockStatusVO().getAutoReLockTime();
            int num = this.viewModel.doorlock.getDoorlockStatusVO().getSetAutoReLockNum();
            if (sec == 0) {
               viewModel.detailText = getString(R.string.auto_lock_off);
            } else if (sec < 60) {
               viewModel.detailText = getString(R.string.sec_text, sec);
            } else {
               viewModel.detailText = getString(R.string.min_text, (sec / 60));
            }
            if (setAutoReLock == 1 || !(num == 5 || num == 10)) {
               this.binding.progressView.ownerNameText.setEnabled(false);
            } else {
               this.binding.progressView.ownerNameText.setEnabled(true);
            }
         } else {
            this.autoLockLayout.setVisibility(View.GONE);
         }
      }
   }

   public final void observeViewModel() {
      this.viewModel.uwbConnectResult.observe(getViewLifecycleOwner(), this::onUwbConnectResponse);
      this.viewModel.deleteResult.observe(getViewLifecycleOwner(), this::onDeleteSdkResponse);
      // For accounts with SDK access, uwbMode 1 and 2 pick the method text, and any other mode
      // leaves extraText as it was.
      if (this.viewModel.sdkAccess) {
         switch (viewModel.doorlockStatus.getUwbMode()) {
            case 1:
               viewModel.extraText = getString(R.string.sdk_method_2);
               break;
            case 2:
               this.viewModel.extraText = getString(R.string.sdk_method_1);
         }
      }
   }

   public final void openSharedUsers(View v) {
      try {
         Bundle args = new Bundle();
         args.putString("KEY_DEVICE_ID", this.viewModel.doorlock.getDeviceId());
         // popUpTo keeps this fragment (inclusive false), so going back from the list lands here
         // again.
         NavOptions navOption = new NavOptions.Builder().setPopUpTo(R.id.doorlockSettingsFragment, false).build();
         Navigation.findNavController(v).navigate(R.id.sharedUserListFragment, args, navOption);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void openRfCardList() {
      Bundle args = new Bundle();
      args.putString("deviceId", viewModel.getDeviceId());
      // The model type is added only once device info has loaded, and the target screen gets just
      // the device id otherwise.
      if (viewModel.deviceInfo != null)
         args.putString("selected_model_type", viewModel.deviceInfo.getDeviceVO().getModelId());
      NavHostFragment.findNavController(this).navigate(R.id.action_doorlockSettingsFragment_to_rfCardListFragment, args);
   }

   public final void openFingerprintList() {
      Bundle args = buildDeviceArgs();
      if (viewModel.deviceInfo != null) {
         args.putString("selected_model_type", viewModel.deviceInfo.getDeviceVO().getModelId());
         args.putInt("SET_REG_FINGERPRINT", viewModel.doorlockStatus.getSetRegFingerprint());
      }
      NavHostFragment.findNavController(this).navigate(R.id.action_doorlockSettingsFragment_to_fingerprintListFragment, args);
   }

   public final void openTempKeyList() {
      NavHostFragment.findNavController(this).navigate(R.id.tempKeyListFragment, buildDeviceArgs());
   }

   public final void openHomeKeyVerify() {
      Bundle args = new Bundle();
      args.putString("deviceId", viewModel.doorlock.getDeviceId());
      NavHostFragment.findNavController(this).navigate(R.id.action_doorlockSettingsFragment_to_verifyHomeKeyFragment, args);
   }

   public final void openSdkSetting(View v) {
      try {
         Bundle args = new Bundle();
         args.putParcelable("doorlock_object", this.viewModel.doorlock);
         Navigation.findNavController(v).navigate(R.id.sdkSettingFragment, args);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void openDeleteDoorlock() {
      try {
         Bundle args = new Bundle();
         args.putString(dk.aAA(), viewModel.getDeviceId());
         // Passes on whether the user came from the device list, defaulting to false when the
         // argument is absent.
         boolean fromDeviceList = getArguments().getBoolean("KEY_FROM_DEVICE_LIST", false);
         args.putBoolean("KEY_FROM_DEVICE_LIST", fromDeviceList);
         // The delete screen is asked to remove the digital key only when the invalid-key dialog
         // has not been shown, the phone supports the digital key and a key is registered. Only
         // then does it get instanceUid.
         boolean needDeleteSdk = !invalidKeyNotified && DigitalKeySupport.isDigitalKeySupported(requireContext()) && CommonUtil.nullToEmpty(pinRegisterYn).equalsIgnoreCase("Y");
         args.putBoolean("needDeleteUWBKey", needDeleteSdk);

         if (needDeleteSdk) {
            args.putString("doorlockInstanceUid", instanceUid);
         }
         NavHostFragment.findNavController(this).navigate(R.id.deleteDoorlockFragment, args);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }


   @Override
   public void onClick(View v) {
      // Dispatches by view id, and clicks from any id not listed are ignored.
      switch (v.getId()) {
         case R.id.homeKeyChange:
            openHomeKeyVerify();
            break;
         case R.id.rfCardChange:
            openRfCardList();
            break;

         case R.id.fingerPrintManage:
            openFingerprintList();
            break;


         case R.id.tempKeyManage:
            openTempKeyList();
            break;


         case R.id.autoLockLayout:
            openAutoLockControl(v);
            break;
         case R.id.volumeLayout:
            openVolumeControl(v);
            break;
         case R.id.locationLayout:
            Logger.withTag("DoorlockSettings").debug("locationLayout called");
            openLocationSetting(v);
            break;

         case R.id.networkLayout:
            Logger.withTag("DoorlockSettings").debug("networkLayout called");
            openNetworkControl();
            break;
         case R.id.securityModeLayout:
            openSecurityMode(v);
            break;

         case R.id.sdkLayout:
            openSdkSetting(v);
            break;
         case R.id.sharedUserLayout:
            Logger.withTag("DoorlockSettings").debug("sharedUserLayout called");
            openSharedUsers(v);
            break;

         case R.id.deleteDeviceBtn:
            openDeleteDoorlock();
            break;

      }
   }

   /**
    * Builds a new adapter on each successful response. When the digital key applies, its synthetic
    * "uwb" entry is inserted at index 0 of the server list, or forms a one-entry list when the
    * server sent none. A null list with no digital key leaves the adapter empty.
    */
   private void onLinkedServicesResponse(LinkedServicesResponse response) {
      if (response != null) {
         if (response.getResult()) {
            LinkedServiceAdapter mAdapter = new LinkedServiceAdapter(requireActivity(), itemClickListener);
            binding.footerView.recyclerView.setAdapter(mAdapter);

            OauthClientVO clientVO = null;
            showDigitalKey = viewModel.sdkAccess && DigitalKeySupport.isDigitalKeySupported(requireContext());
            if (viewModel.sdkAccess) {
               if (DigitalKeySupport.isDigitalKeySupported(requireContext())) {
                  clientVO = new OauthClientVO("uwb", "",
                          getString(R.string.linked_service_digital_key), "", "", "", "", "", "", "");
               }
               // The connect request goes out for every SDK-access account, even when the phone
               // lacks digital-key support, and its answer lands in onUwbConnectResponse.
               viewModel.connectUwb(viewModel.retrofit, viewModel.disposables, this.viewModel.session, viewModel.getDeviceId());
            }

            ArrayList<OauthClientVO> oauthClientVOList = null;
            if (response.getOauthClientVOList() != null) {
               oauthClientVOList = response.getOauthClientVOList();
               if (showDigitalKey) {
                  oauthClientVOList.add(0, clientVO);
               }
            } else if (showDigitalKey) {
               oauthClientVOList = new ArrayList<>();
               oauthClientVOList.add(clientVO);
            } else {
               return;
            }
            mAdapter.setLinkedServices(oauthClientVOList);
         }
      }
   }

   /**
    * Handed to each LinkedServiceAdapter, so clicks reach onLinkedServiceClick with the clicked
    * index.
    */
   public ItemClickListener itemClickListener = this::onLinkedServiceClick;

   /**
    * Any click on a shared user opens the full list; the index is unused.
    */
   private void onSharedUserItemClick(View view, int index) {
      openSharedUsers(view);
   }

   private void onLinkedServiceClick(View view, int index) {
      // -99 is a special index that only shows the SDK information dialog.
      if (index == -99) {
         showAlertDialog(requireContext(), getString(R.string.sdk_inform_title), getString(R.string.sdk_inform_message), getString(R.string.confirm), null, null);
         return;
      }
      if (viewModel.linkedServicesResult == null) return;
      try {
         // Re-reads the latest linked-services response. The clicked index is looked up in its
         // client list, so the list must match the adapter's order, and an out-of-range index is
         // caught and printed.
         ArrayList<OauthClientVO> oauthClientVOList = viewModel.linkedServicesResult.getValue().getOauthClientVOList();
         ArrayList<ConnectVO> connectVOList = viewModel.linkedServicesResult.getValue().getConnectVOList();
         if (oauthClientVOList == null && showDigitalKey) {
            oauthClientVOList = new ArrayList<>();
            oauthClientVOList.add(new OauthClientVO("uwb", "",
                    getString(R.string.linked_service_digital_key), "", "", "", "", "", "", ""));
         }
         if (connectVOList == null) {
            connectVOList = new ArrayList<>();
         }
         OauthClientVO oauthVO = oauthClientVOList.get(index);
         if (oauthVO != null) {
            // A client already connected (matching client id, case-insensitive) opens its
            // linked-service screen with both records, and the search stops at the first match.
            for (ConnectVO vo : connectVOList) {
               if (oauthVO.getClientId().equalsIgnoreCase(vo.getClientId())) {
                  try {
                     Bundle bundle = new Bundle();
                     bundle.putParcelable("KEY_OAUTHVO", oauthVO);
                     bundle.putParcelable("KEY_CONNECTVO", vo);
                     NavHostFragment.findNavController(this).navigate(R.id.linkedServicesFragment, bundle);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  return;
               }
            }
            try {
               Bundle bundle = new Bundle();
               if (oauthVO.getClientId().equals("uwb")) {
                  // For example, with 8 keys already issued and none from this phone, the limit
                  // dialog appears. Its second button opens the key list through openUwbKeyList.
                  if (pinInfoCount >= 8 && !CommonUtil.nullToEmpty(pinRegisterYn).equalsIgnoreCase("Y")) {
                     showAlertDialog(requireContext(), getString(R.string.default_notification), getString(R.string.no_more_uwb_key_msg), getString(R.string.ok), getString(R.string.show_reg_status), this::openUwbKeyList);
                     return;
                  }
                  // A problem the user declined earlier replays its dialog instead of continuing.
                  // These "Confirmed" handlers do nothing on cancel, so the recorded case stays.
                  if (sdkIssueType != 0) {
                     if (sdkIssueType == 1) {
                        showHtmlAlertDialog(requireContext(), "", getString(R.string.sdk_imei_not_matched), getString(R.string.delete), getString(R.string.cancel), this::onImeiDeleteConfirmed, true);
                     } else if (sdkIssueType == 2) {
                        showAlertDialog(requireContext(), "", getString(R.string.sdk_not_valid_del_ddl_key), getString(R.string.delete), getString(R.string.cancel), this::onInvalidKeyDeleteConfirmed);
                        invalidKeyNotified = true;
                     } else if (sdkIssueType == 3) {
                        showAlertDialog(requireContext(), "", getString(R.string.delete_sdk_from_server_msg), getString(R.string.delete), getString(R.string.cancel), this::onServerDeleteConfirmed);
                     }
                     return;
                  }
                  // Both sources end in onUwbStatusResponse. Without a stored service id, common
                  // settings are loaded first; otherwise a success is posted directly, and
                  // postValue delivers it on the main thread.
                  viewModel.uwbStatus.observe(getViewLifecycleOwner(), r -> onUwbStatusResponse(bundle, r));
                  viewModel.commonSettingsResult.observe(getViewLifecycleOwner(), r -> onUwbStatusResponse(bundle, r));   // loadCommonSettings(true) answers here
                  if (viewModel.prefs.getString("key_sp_service_id", "").equals("")) {
                     viewModel.loadCommonSettings(true);
                  } else {
                     viewModel.uwbStatus.postValue(new GeneralResponse(true, "", ""));
                  }
               } else {
                  // Services not yet connected open the connect screen for that client.
                  bundle.putParcelable("KEY_OAUTHVO", oauthVO);
                  NavHostFragment.findNavController(this).navigate(R.id.noLinkedServicesFragment, bundle);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * A successful key delete reloads the lock from the arguments, which also clears sdkIssueType.
    */
   private void onDeleteSdkResponse(GeneralResponse response) {
      if (response != null) {
         if (response.getResult()) {
            SnackbarHelper.showSnackbarText(getView(), getString(R.string.deleted_sdk));
            loadDoorlock();
         } else {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
         }

      }
   }

   /**
    * Stores the key state and sets uwbConnected, which lets onAdfKeyStatus act. On supported
    * phones it caches this member's PIN, starts the SDK check, and may offer a module firmware
    * update. On other phones it only checks for an IMEI mismatch.
    */
   private void onUwbConnectResponse(UWBConnectResponse response) {
      if (response != null) {
         if (response.getResult()) {
            uwbAgreeYn = response.getUwbAgreeYn();
            pinRegisterYn = response.getPinRegisterYn();
            pinInfoCount = CommonUtil.toIntOrDefault(response.getPinInfoCnt(), 0);
            pinInfos = response.getPinInfos();
            instanceUid = response.getInstanceUid();
            imei = response.getImei();
            boolean upgradePossible = false;
            needAdfDelete = false;
            viewModel.uwbConnected.set(true);
            if (DigitalKeySupport.isDigitalKeySupported(requireContext())) {
               for (PinInfo pinInfo : pinInfos) {
                  String memberId = CommonUtil.nullToEmpty(pinInfo.getPinMemberId());
                  if (memberId.equals(viewModel.session.getMemberId())) {
                     // The PIN is stored per device under "key_uwb_pin" followed by the device id,
                     // only for PIN entries that belong to the signed-in member.
                     viewModel.session.getPrefs().putString("key_uwb_pin".concat(viewModel.getDeviceId()), pinInfo.getPin());
                  }
               }
               // Without a service id, common settings are loaded and onUidRequestResponse sends
               // the SDK request later. Otherwise request 7898 goes out when no device uid is
               // stored yet, and 6898 with service id, uid and instance when one is.
               if (this.viewModel.prefs.getString("key_sp_service_id", "").equals("")) {
                  viewModel.deviceUidRequestResult.observe(getViewLifecycleOwner(), r -> onUidRequestResponse(r));
                  viewModel.loadCommonSettings(false);
               } else {
                  if (DigitalKeySupport.getSkmsDeviceUid(this.viewModel.prefs).equals("")) {
                     sendSdkRequest(7898, "", "", "");
                  } else {
                     sendSdkRequest(6898, this.viewModel.prefs.getString("key_sp_service_id", ""), DigitalKeySupport.getSkmsDeviceUid(this.viewModel.prefs), this.instanceUid);
                  }
               }
               if (viewModel.doorlock.getUgrdPossYn() != null && viewModel.doorlock.getUgrdPossYn().equalsIgnoreCase("Y")) {
                  upgradePossible = true;
               }

               // The module update row is offered only when no whole-lock upgrade is pending, a
               // key is registered and instanceUid is present. When both updates are flagged, UWB
               // wins over the FIRA applet.
               if (!upgradePossible && CommonUtil.nullToEmpty(pinRegisterYn).equalsIgnoreCase("Y") && !CommonUtil.nullToEmpty(instanceUid).equalsIgnoreCase("")) {
                  boolean uwbUpdate = CommonUtil.nullToEmpty(viewModel.doorlock.getFwUwbModuleUpdateYn()).equalsIgnoreCase("Y");
                  boolean firaUpdate = CommonUtil.nullToEmpty(viewModel.doorlock.getFwFiraAppletUpdateYn()).equalsIgnoreCase("Y");
                  if (!(uwbUpdate || firaUpdate)) {
                     return;
                  }
                  String fwType = uwbUpdate ? "uwb" : "fira";
                  // onUpdateClick reads this tag to know which module to update.
                  this.binding.contentView.contentFrame.setTag(R.id.door_setting_update_btn_tag, fwType);
                  binding.contentView.messageText.post(() -> {
                     binding.contentView.messageText.setText(
                             getString(R.string.firmware_update_available_msg)
                                     +  (uwbUpdate ? "(" + "UWB" + ")" : "(" + "FIRA Applet" + ")")
                     );
                  });
                  binding.contentView.iconImage.post(() -> {
                     binding.contentView.iconImage.setVisibility(View.VISIBLE);
                  });
                  binding.contentView.titleText.post(() -> {
                     binding.contentView.titleText.setVisibility(View.VISIBLE);
                  });
                  binding.contentView.messageText.post(() -> {
                     binding.contentView.messageText.setVisibility(View.VISIBLE);
                  });

               }

            } else {
               if (CommonUtil.nullToEmpty(pinRegisterYn).equalsIgnoreCase("Y") && !CommonUtil.nullToEmpty(imei).equals(viewModel.session.getAndroidId())) {
                  showHtmlAlertDialog(requireContext(), "", getString(R.string.sdk_imei_not_matched), getString(R.string.delete), getString(R.string.cancel), this::onImeiMismatchDeleteConfirmed, true);
               }
            }
         } else {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
         }
      }
   }

   /**
    * Only a successful "REQ_DEVICE_UID" answer acts. It then sends the same 7898 or 6898 request
    * that onUwbConnectResponse would have sent.
    */
   private void onUidRequestResponse(GeneralResponse response) {
      if (response.getResult()) {
         String message = CommonUtil.nullToEmpty(response.getMessage());
         if (message.equals("REQ_DEVICE_UID")) {
            if (DigitalKeySupport.getSkmsDeviceUid(this.viewModel.prefs).equals("")) {
               sendSdkRequest(7898, "", "", "");
            } else {
               sendSdkRequest(6898, this.viewModel.prefs.getString("key_sp_service_id", ""), DigitalKeySupport.getSkmsDeviceUid(this.viewModel.prefs), this.instanceUid);
            }
         }
      }
   }

   /**
    * Chooses the screen: terms by default, registration start once the terms are agreed, and
    * management when a key is issued, which overrides the other two. For example, agree "Y" with
    * pin "N" opens registration start. A pending ADF delete shows its prompt instead of
    * navigating.
    */
   private void onUwbStatusResponse(Bundle bundle, GeneralResponse response) {
      if (response != null) {
         if (response.getResult()) {
            int target = R.id.uWBTermFragment;
            boolean agreeTerm = CommonUtil.nullToEmpty(this.uwbAgreeYn).equalsIgnoreCase("Y") ? true : false;
            if (agreeTerm) {
               target = R.id.uWBRegStartFragment;
            }
            boolean issuedKey = CommonUtil.nullToEmpty(pinRegisterYn).equalsIgnoreCase("Y") ? true : false;
            if (issuedKey) {
               target = R.id.uWBManagementFragment;
               bundle.putString("uwbInstanceUid", instanceUid);
            }
            if (needAdfDelete) {
               showAlertDialog(
                       requireContext(),
                       "", getString(R.string.need_adf_delete_msg),
                       getString(R.string.confirm),
                       getString(R.string.cancel),
                       this::onAdfDeleteConfirmed);
               return;
            }
            bundle.putBoolean("agreeTerm", agreeTerm);
            bundle.putBoolean("issuedKey", issuedKey);
            bundle.putInt("uwbKeyQty", pinInfoCount);
            bundle.putString("deviceId", viewModel.doorlock.getDeviceId());
            bundle.putString("deviceNm", viewModel.doorlock.getDeviceNm());
            // getAccessMethod must be non-null here, because toString is called on it directly.
            bundle.putString("accessMethod", viewModel.doorlock.getDoorlockStatusVO().getAccessMethod().toString());
            bundle.putString("productId", viewModel.doorlock.getProductId());
            NavHostFragment.findNavController(DoorlockSettingsFragment.this).navigate(target, bundle);
         }
      }
   }

   /**
    * The "Choice" handlers answer the dialogs from onAdfKeyStatus and record a decline in
    * sdkIssueType. The "Confirmed" ones answer the replayed dialogs and record nothing.
    */
   private void onServerDeleteChoice(boolean select) {
      if (select) {
         // Marks the SDK as busy before the delete request. onSdkStateChanged clears the flag for
         // messages 9 and 99.
         viewModel.session.setSdkProcessing(true);
         sendSdkRequest(8899, this.viewModel.prefs.getString("key_sp_service_id", ""), DigitalKeySupport.getSkmsDeviceUid(this.viewModel.prefs), this.instanceUid);
      } else {
         sdkIssueType = 3;
      }
   }

   private void onServerDeleteConfirmed(boolean select) {
      if (select) {
         viewModel.session.setSdkProcessing(true);
         sendSdkRequest(8899, this.viewModel.prefs.getString("key_sp_service_id", ""), DigitalKeySupport.getSkmsDeviceUid(this.viewModel.prefs), this.instanceUid);
      }
   }

   private void onSharedUserList(GetSharedUserListResponse response) {
      // A successful response with a null list leaves the shared-user area as it was.
      if (response.getResult()) {
         if (response.getSharedUserVOList() != null) {
            showSharedUsers(response.getSharedUserVOList());
         }
      } else {
         showErrorDialog(response.getMessage(), response.getErrorMessage());
      }
   }

   /**
    * A success hides the update prompt. Either way the value is reset to null afterwards so the
    * result is not delivered again, and the null check skips that reset emission.
    */
   private void onUpgradeResponse(GeneralResponse response) {
      if (response != null) {
         if (response.getResult()) {
            SnackbarHelper.showSnackbarText(rootView, getString(R.string.doorlock_upgrade_req_success));
            binding.contentView.iconImage.setVisibility(View.GONE);
            binding.contentView.titleText.setVisibility(View.GONE);
            binding.contentView.messageText.setVisibility(View.GONE);
         } else {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
         }

         viewModel.firmwareUpdateResult.setValue(null);
      }
   }

   /**
    * Cleared after handling so the same error is not shown again to a later observer.
    */
   private void onError(Throwable error) {
      if (error != null) {
         handleError(error);
         viewModel.errorEvent.setValue(null);
      }
   }

   /**
    * Resets signedIn first so the true value is not delivered again. It then opens a fresh copy of
    * this screen with the same arguments and removes the current one (popUpTo inclusive).
    */
   private void reloadSelf(Boolean reload) {
      if (reload) {
         viewModel.signedIn.setValue(false);
         NavHostFragment.findNavController(this).navigate(R.id.doorlockSettingsFragment, this.getArguments(), new NavOptions.Builder().setPopUpTo(R.id.doorlockSettingsFragment, true).build());
      }
   }

   /**
    * Runs after the error dialog closes. M0027 redraws the two-way row and B0400 the mode row from
    * the stored status, and other codes change nothing.
    */
   private void onUpdateErrorDialog(UpdateDoorLockSettingResponse response, boolean result) {
      if (response.getMessage().equalsIgnoreCase("M0027")) {
         updateTwoWayAuthUi();
      } else if (response.getMessage().equalsIgnoreCase("B0400")) {
         updateModeUi();
      }
   }

   /**
    * Unlike the other switches there is no ignore-tag check, and onUpdateSettingResponse does not
    * flip this switch back on failure.
    */
   private void onVoiceGuidanceChanged(CompoundButton buttonView, boolean isChecked) {
      if (this.viewModel.statusFlag.get()) {
         updateVoiceGuidance(isChecked);
      }
   }

   private void onUpdateSettingResponse(UpdateDoorLockSettingResponse response) {
      try {
         // Acts only when settingUpdated is true and clears it at once, so a replayed response is
         // ignored.
         if (response != null && this.viewModel.settingUpdated) {
            this.viewModel.settingUpdated = false;
            if (response.getResult()) {
               // Value type 0 carries a boolean for the magic-number, two-way and voice keys, and
               // type 1 carries an int for "Mode". Unknown keys leave the stored status unchanged.
               if (response.getUpdateValueType() == 0) {
                  switch (response.getKey()) {
                     case "MagicNumber":
                        this.viewModel.doorlockStatus.setUseMagicNumber(response.getValueBool());
                        break;
                     case "TwoWayMode":
                        this.viewModel.doorlockStatus.setUse2wayAuth(response.getValueBool());
                        break;
                     case "VoiceGuidance":
                        this.viewModel.doorlockStatus.setVoiceGuidance(response.getValueBool());
                  }
               } else if (response.getUpdateValueType() == 1) {
                  switch (response.getKey()) {
                     case "Mode":
                        this.viewModel.doorlockStatus.setMode(response.getValueInt());
                        break;
                  }
               }

            } else {
               // The server text is followed by its code in brackets; for example, "Failed" with
               // message "M0027" gives "Failed(M0027)", and an empty code adds nothing.
               String errorMessage = CommonUtil.nullToEmpty(response.getErrorMessage()) +
                       (CommonUtil.nullToEmpty(response.getMessage()).equals("") ? "" : "(" + response.getMessage() + ")");
               showAlertDialog(requireActivity(), "", errorMessage, getString(R.string.ok), "", result -> onUpdateErrorDialog(response, result));
               // Revert the switch without sending the change again
               switch (response.getKey()) {
                  case "MagicNumber":
                     // The tag is set before the flip, so the change listener clears the tag
                     // instead of sending the reverted value.
                     magicNumberSwitch.setTag(R.id.ignore_switch_event, true);
                     magicNumberSwitch.setChecked(!magicNumberSwitch.isChecked());
                     break;
                  case "TwoWayMode":
                     doubleAccessSwitch.setTag(R.id.ignore_switch_event, true);
                     doubleAccessSwitch.setChecked(!doubleAccessSwitch.isChecked());
                     break;
                  case "Mode":
                     openDoorInsideSwitch.setTag(R.id.ignore_switch_event, true);
                     openDoorInsideSwitch.setChecked(!openDoorInsideSwitch.isChecked());
                     break;

               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void updateVoiceGuidance(boolean value) {
      viewModel.updateDoorLockSetting("VoiceGuidance", value);
   }

   /**
    * true sends mode 2 and false sends 0, which is the pair updateModeUi reads back.
    */
   public final void updateDoorMode(boolean isMode1) {
      viewModel.updateDoorLockSettingInt("Mode", isMode1 ? 2 : 0);
   }

   public final void updateTwoWayMode(boolean value) {
      viewModel.updateDoorLockSetting("TwoWayMode", value);
   }

   private void onOpenDoorInsideChanged(CompoundButton buttonView, boolean isChecked) {
      // The ignore tag is consumed by a single event: it is reset to false, and that change is not
      // sent.
      if (!CommonUtil.toBoolean(openDoorInsideSwitch.getTag(R.id.ignore_switch_event), false)) {
         if (this.viewModel.statusFlag.get()) {
            updateDoorMode(isChecked);
         }
      } else {
         openDoorInsideSwitch.setTag(R.id.ignore_switch_event, false);
      }
   }

   private void onDoubleAccessChanged(CompoundButton buttonView, boolean isChecked) {
      if (!CommonUtil.toBoolean(doubleAccessSwitch.getTag(R.id.ignore_switch_event), false)) {
         if (this.viewModel.statusFlag.get()) {
            updateTwoWayMode(isChecked);
         }
      } else {
         doubleAccessSwitch.setTag(R.id.ignore_switch_event, false);
      }
   }

   private void onMagicNumberChanged(CompoundButton buttonView, boolean isChecked) {
      if (!CommonUtil.toBoolean(magicNumberSwitch.getTag(R.id.ignore_switch_event), false)) {
         if (this.viewModel.statusFlag.get()) {
            updateMagicNumber(isChecked);
         }
      } else {
         magicNumberSwitch.setTag(R.id.ignore_switch_event, false);
      }
   }

   public final void updateMagicNumber(boolean value) {
      viewModel.updateDoorLockSetting("MagicNumber", value);
   }

   /**
    * Deletes this member's key for the device on the server, and onDeleteSdkResponse handles the
    * answer.
    */
   private void onImeiMismatchDeleteConfirmed(boolean result) {
      if (result) {
         viewModel.deleteSdk(viewModel.retrofit, viewModel.disposables, this.viewModel.session, viewModel.getDeviceId(), this.viewModel.session.getMemberId());
      }
   }

   private void onInvalidKeyDeleteChoice(boolean result) {
      if (result) {
         viewModel.deleteSdk(viewModel.retrofit, viewModel.disposables, this.viewModel.session, viewModel.getDeviceId(), viewModel.session.getMemberId());
      } else {
         sdkIssueType = 2;
      }
   }

   /**
    * Deletes the old key through the SDK for the member who last issued it (request 7899), without
    * an instance uid.
    */
   private void onAdfDeleteConfirmed(boolean result) {
      if (result) {
         viewModel.session.setSdkProcessing(true);
         sendSdkRequestWithUser(7899, this.viewModel.prefs.getString("key_sp_service_id", ""), DigitalKeySupport.getSkmsDeviceUid(this.viewModel.prefs), "", viewModel.session.getPrefs().getString("last_uwb_key_issue_member_id", ""));
      }
   }

   private void onInvalidKeyDeleteConfirmed(boolean result) {
      if (result) {
         viewModel.deleteSdk(viewModel.retrofit, viewModel.disposables, this.viewModel.session, viewModel.getDeviceId(), viewModel.session.getMemberId());
      }
   }

   private void onImeiDeleteChoice(boolean result) {
      if (result) {
         viewModel.deleteSdk(viewModel.retrofit, viewModel.disposables, this.viewModel.session, viewModel.getDeviceId(), this.viewModel.session.getMemberId());
      } else {
         sdkIssueType = 1;
      }
   }

   /**
    * Acts on the second button (false), the one labelled to show the registration status.
    */
   private void openUwbKeyList(boolean result) {
      if (!result) {
         Bundle args = new Bundle();
         args.putString("deviceId", viewModel.doorlock.getDeviceId());
         NavHostFragment.findNavController(DoorlockSettingsFragment.this).navigate(R.id.uWBKeyListFragment, args);
      }
   }

   private void onImeiDeleteConfirmed(boolean result) {
      if (result) {
         viewModel.deleteSdk(viewModel.retrofit, viewModel.disposables, this.viewModel.session, viewModel.getDeviceId(), this.viewModel.session.getMemberId());
      }
   }

   private void onLocationSettingsChoice(boolean goToSettings) {
      if (goToSettings) {
         Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
         startActivity(intent);
      }
   }

   /**
    * Reads the service id and device uid from prefs when it runs, so it sees the uid that
    * onDeviceKeyReady stored.
    */
   private void requestSdkStatus() {
      sendSdkRequest(6898, viewModel.prefs.getString("key_sp_service_id", ""), DigitalKeySupport.getSkmsDeviceUid(viewModel.prefs), instanceUid);
   }

   /**
    * Reports host card emulation support, and any exception from the package manager gives false.
    */
   public boolean checkNfcSupport(Context context) {
      try {
         return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
      } catch (Exception e) {
         Logger.withTag("DoorlockSettings").debug(e.getMessage());
      }
      return false;
   }

   // Accessors used by the OTA broadcast receiver and the countdown timer
   public static Handler getDelayHandler(DoorlockSettingsFragment fragment) {
      return fragment.mainHandler;
   }

   public static Handler getPostHandler(DoorlockSettingsFragment fragment) {
      return fragment.mainHandler;
   }

   /**
    * These read the fields when called, so the timer reports the OTA step and instance as they are
    * at that moment. The …Id and …Name variants return the same fields.
    */
   public static String getRequestSession(DoorlockSettingsFragment fragment) {
      return fragment.instanceId;
   }

   public static String getStepState(DoorlockSettingsFragment fragment) {
      return fragment.otaMode;
   }

   public static String getFirmwareType(DoorlockSettingsFragment fragment) {
      return fragment.productType;
   }

   public static String getFirmwareTag(DoorlockSettingsFragment fragment) {
      return fragment.firmwareVersion;
   }

   public static DoorlockSettingViewModel getViewModel(DoorlockSettingsFragment fragment) {
      return fragment.viewModel;
   }

   public static AppUtils getUserSession(DoorlockSettingsFragment fragment) {
      return fragment.viewModel.session;
   }

   public static String getRequestSessionId(DoorlockSettingsFragment fragment) {
      return fragment.instanceId;
   }

   public static String getStepStateId(DoorlockSettingsFragment fragment) {
      return fragment.otaMode;
   }

   public static String getFirmwareTypeName(DoorlockSettingsFragment fragment) {
      return fragment.productType;
   }

   public static String getFirmwareTagName(DoorlockSettingsFragment fragment) {
      return fragment.firmwareVersion;
   }

   public static View getRootView(DoorlockSettingsFragment fragment) {
      return fragment.rootView;
   }

   /**
    * Returns the same session as getUserSession.
    */
   public static AppUtils getUserSessionRef(DoorlockSettingsFragment fragment) {
      return fragment.viewModel.session;
   }

}

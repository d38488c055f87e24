/*
 * Shows the profile details of one user, either the app's own member or a shared user, picked by
 * the boolean "KEY_IS_APP_USER" argument. onCreate gets the view model, onCreateView inflates the
 * binding and starts a spinner drawable, and onViewCreated copies the arguments into view model
 * fields before wiring click handlers and LiveData observers. Those fields (isMemberOverride plus
 * member or shareUser) are state shared with every later handler and with onResume, so
 * loadArguments has to run before them. Clicks open the name change, gallery or picture viewer
 * screens with argument bundles, and deletion goes from a confirm dialog to the view model and
 * back through an observed result.
 */
package com.lansabex.hms.iotdoorlock.ui.shareduser.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.request.RequestOptions;

import app.databinding.DeviceInfoBinding2;
import app.doorlock2.SnackbarHelper;
import app.shareduser.UserDeleteViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import com.bumptech.glide.Glide;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * 사용자 프로파일 상세정보 화면
 */
public class UserProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * View 사용자 이름 변경 버튼
     */
    public ImageView editNameIcon;

    /**
     * View 사용자 삭제 버튼
     */
    public Button deleteButton;

    /**
     * 사용자 프로파일 화면 ViewModel
     */
    public UserDeleteViewModel viewModel;

    /**
     * ViewModel Factory
     */
    public ViewModelProvider.Factory viewModelFactory;

    public DeviceInfoBinding2 binding;
    public View rootView;
    /***
     * 프로필 사진 로딩시 보이는 진행바
     */
    public CircularProgressDrawable loadingDrawable;

    /***
     * 프로필 사진 url
     */
    public String selectedImageUri;

    /***
     * Override Method
     * ViewModel 생성
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory field is handed to ViewModelProvider here, so it has to hold a factory
        // before onCreate runs; the view model is scoped to this fragment.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UserDeleteViewModel.class);
    }

    /***
     * Override Method
     * onCreateView
     * 현재 사용자 프로파일화면에 대한 View 초기화
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        //프로파일 로딩 화면
        loadingDrawable = new CircularProgressDrawable(getActivity());
        // Started now so it is already animating when Glide shows it as the placeholder: a 5 pixel
        // stroke around a 30 pixel radius.
        loadingDrawable.setStrokeWidth(5.0f);
        loadingDrawable.setCenterRadius(30.f);
        loadingDrawable.start();
        return rootView;
    }

    /***
     * Override Method
     * onViewCreated
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A failure while setting the title or options menu is only printed, so the arguments are
        // still loaded and the listeners still bound.
        try {
            // 헤더 타이틀 변경
            setHomeTitleResource(R.string.profile_screen_title);
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 이전 화면으로부터 전달받은 사용자의 정보를 수신
        loadArguments();
        bindListeners();
    }

    /***
     * View 데이터 바인딩
     */
    public final void loadArguments() {
        try {
            if (getArguments() != null) {
                // A missing key defaults to false, which selects the shared-user branch below.
                viewModel.isMemberOverride = getArguments().getBoolean("KEY_IS_APP_USER", false);
                if (viewModel.isMemberOverride) {
                    //사용자 정보 수신하기
                    viewModel.member = getArguments().getParcelable("KEY_APP_USER");

                    //공유자 상세 정보 등록
                    viewModel.deviceId = viewModel.member.getMemberNm();
                    // shareMemberName ends up holding the formatted mobile number, not a name.
                    viewModel.shareMemberName = viewModel.userSession.formatPhoneNumber(viewModel.member.getMobileNum());
                    // Keeps the first character of the member name, e.g. "Kim" gives "K"; an empty
                    // name makes substring throw, which the outer catch swallows before the image
                    // is set up.
                    viewModel.nearHome = viewModel.member.getMemberNm().substring(0, 1);

                    // 사용자 프로파일 사진 등록
                    selectedImageUri = viewModel.prefs.getString("KEY_PREF_PROFILE_PIC_URL", "");

                    //사용자 프로파일 이미지가 있을 경우, 선택된 이미지 처리
                    if (!TextUtils.isEmpty(selectedImageUri)) {
                        // Caches with DiskCacheStrategy.ALL, shows the spinning drawable while
                        // loading and crops the result to a circle in statusIcon.
                        Glide.with(getActivity())
                                .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .load(selectedImageUri)
                                .placeholder(loadingDrawable)
                                .apply(RequestOptions.circleCropTransform())
                                .into(binding.statusIcon);

                    } else {
                        // else default view.
                        String name = !TextUtils.isEmpty(viewModel.deviceId) ? viewModel.deviceId : "?";
                        // With no picture URL, a round text drawable shows the upper-cased first
                        // letter of deviceId ("kim" gives "K", empty gives "?"), and its colour
                        // comes from the member id.
                        TextDrawable drawable = TextDrawable.builder().beginConfig()
                                .withBorder(0).endConfig()
                                .buildRound(String.valueOf(name.charAt(0)).toUpperCase(), viewModel.userSession.getColorForKey(viewModel.member.getMemberId())); //이름의 첫글자만 표시, backgound color 결정

                        binding.statusIcon.setImageDrawable(drawable);

                    }
                } else {
                    // Shared-user branch: every shown field is read from the shared user
                    // parcelable instead of the member.
                    viewModel.shareUser = getArguments().getParcelable("KEY_SHARED_USER");
                    //공유자 상세 정보 등록
                    viewModel.nearHome = viewModel.shareUser.getInitialNm();
                    viewModel.deviceId = viewModel.shareUser.getShareMemberNm();
                    // shareMemberId is filled from the profile name getter, not from
                    // getShareMemberId.
                    viewModel.shareMemberId = viewModel.shareUser.getShareMemberProfileNm();
                    viewModel.shareMemberName = viewModel.userSession.formatPhoneNumber(viewModel.shareUser.getMobileNum());
                    // 사용자 프로파일 사진 등록
                    selectedImageUri = viewModel.userSession.getProfilePicUrlFromMap(viewModel.shareUser.getShareMemberId());

                    // Unlike the member branch, the whole upper-cased name is passed on, and
                    // loadProfileImage decides between picture and initial.
                    String name = !TextUtils.isEmpty(viewModel.deviceId) ? viewModel.deviceId : "?";
                    //사용자 프로파일 사진 처리
                    viewModel.userSession.loadProfileImage(viewModel.shareUser.getShareMemberId(),
                            binding.statusIcon, name.toUpperCase());
                }
            }
        } catch (Exception e) {
            // Any exception here, such as a missing parcelable, leaves the view model fields only
            // partly filled.
            e.printStackTrace();
        }
    }

    /***
     * View Listeners 등록
     */
    public final void bindListeners() {
        // For the app member the details group is hidden and timeView shown instead.
        if (viewModel.isMemberOverride) {
            binding.detailsGroup.setVisibility(View.GONE);
            binding.timeView.setVisibility(View.VISIBLE);
        }

        // These two views are looked up on rootView with findViewById rather than through the
        // binding.
        editNameIcon = rootView.findViewById(R.id.iv_edit_name);
        editNameIcon.setOnClickListener(this::onEditNameClick);

        deleteButton = rootView.findViewById(R.id.btn_delete_user);
        deleteButton.setOnClickListener(this::onDeleteClick);
        binding.editIcon.setOnClickListener(this::onSelectImageClick);
        binding.statusIcon.setOnClickListener(this::onProfilePicClick);
        binding.emailView.setOnClickListener(this::onInitialPicClick);

        //사용자 삭제 통신 결과수신
        viewModel.userDeleteResult.observe(getViewLifecycleOwner(), this::onDeleteResponse);
        //사용자 프로파일 변경
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onReloadRequested);
        //사용자 삭제 통신 에러 결과수신
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onErrorReceived);

    }

    /***
     * 사용자 프로파일에 대한 수정사항이 존재할 경우, 최신 UI업데이트
     * @param aBoolean
     */
    private void onReloadRequested(Boolean aBoolean) {
        // The flag is reset first because LiveData replays its latest value to new observers, and
        // the rebuilt screen would otherwise navigate again at once; the navigation pops this
        // entry inclusively and reopens it with the same arguments.
        if (aBoolean) {
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(this).navigate(R.id.userProfileFragment, getArguments(),
                    new NavOptions.Builder().setPopUpTo(R.id.userProfileFragment, true).build());
        }
    }

    /***
     * Error 발생한 경우 처리
     * @param throwable
     */
    private void onErrorReceived(Throwable throwable) {
        // Null is the cleared state, so after handling, setting null keeps the same error from
        // being shown again when an observer reattaches.
        if (throwable != null) {
            handleError(throwable);
            viewModel.errorEvent.setValue(null);
        }
    }

    /***
     * 삭제 버튼 클릭 이벤트 핸들러
     * @param view
     */
    private void onDeleteClick(View view) {
        showDeleteDialog();
    }

    /***
     * 사용자 삭제 요청시 AlertDialog 노출
     */
    public final void showDeleteDialog() {
        // Title is empty; onDeleteConfirmed is passed as the callback and acts only when it gets
        // true.
        showAlertDialog(getActivity(), "",
                getString(R.string.delete_alert_msg),
                getString(R.string.delete),
                getString(R.string.cancel),
                this::onDeleteConfirmed);
    }

    /***
     * 사용자 삭제시 이에 대한 결과 수신
     * @param aBoolean
     */
    private void onDeleteConfirmed(boolean aBoolean) {
        if (aBoolean) {
            viewModel.deleteUser();
        }
    }

    /***
     * 사용자 정보 삭제에 대한 결과 처리
     * @param response
     */
    private void onDeleteResponse(GeneralResponse response) {
        if (response != null) {
            // On success the snackbar names the shared user and the screen goes back; otherwise a
            // dialog shows both the message and the error message from the response.
            if (response.getResult()) {
                SnackbarHelper.showSnackbarText(rootView, getString(R.string.user_has_been_deleted,
                        viewModel.shareUser.getShareMemberNm()));
                //back
                NavHostFragment.findNavController(this).navigateUp();
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    /***
     * 사용자 프로파일 수정 화면으로 이동
     * @param view
     */
    public final void onEditNameClick(View view) {
        try {
            Bundle args = new Bundle();
            // Uses the same keys loadArguments reads, so the name change screen receives the user
            // in the form this screen accepts.
            if (viewModel.isMemberOverride) {
                args.putBoolean("KEY_IS_APP_USER", true);
                args.putParcelable("KEY_APP_USER", viewModel.member);
            } else {
                args.putParcelable("KEY_SHARED_USER", viewModel.shareUser);
            }
            Navigation.findNavController(view).navigate(R.id.userNameChangeFragment, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 갤러리 이미지 선택화면으로 이동
     * @param view
     */
    private void onSelectImageClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_BUNDLE_SOURCE", "KEY_BUNDLE_PROFILE");
        // Navigation is resolved from the parent fragment, not this one; the source key tags the
        // request as coming from the profile.
        NavHostFragment.findNavController(getParentFragment()).navigate(R.id.galleryViewFragment, bundle);
    }

    /***
     * 사용자 프로파일 사진 크게보기
     * @param view
     */
    private void onProfilePicClick(View view) {
        Bundle bundle = new Bundle();
        String name = !TextUtils.isEmpty(viewModel.deviceId) ? viewModel.deviceId : "?";

        // The shared-user initial falls back to "?" when deviceId is empty, while the member
        // branch takes the member name's first character directly and throws on an empty name.
        if (!viewModel.isMemberOverride) {
            bundle.putString("KEY_SELECTED_IMAGE_URI", selectedImageUri);
            bundle.putString("INITIAL_NAME", String.valueOf(name.charAt(0)).toUpperCase());
            bundle.putInt("KEY_USER_PROFILE_COLOR", viewModel.userSession.getColorForKey(viewModel.shareUser.getShareMemberId()));
        } else {
            bundle.putString("KEY_SELECTED_IMAGE_URI", selectedImageUri);
            bundle.putString("INITIAL_NAME", String.valueOf(viewModel.member.getMemberNm().charAt(0)).toUpperCase());
            bundle.putInt("KEY_USER_PROFILE_COLOR", viewModel.userSession.getColorForKey(viewModel.member.getMemberId()));
        }
        // Both branches open the viewer with the save button flag set to false.
        bundle.putBoolean("KEY_SHOW_SAVE_BUTTON", false);
        bundle.putString("KEY_BUNDLE_SOURCE", "KEY_BUNDLE_PROFILE");
        NavHostFragment.findNavController(getParentFragment()).navigate(R.id.viewProfilePicFragment, bundle);

    }

    /***
     * 사용자 프로파일 기본 아이콘
     * @param view
     */
    private void onInitialPicClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_BUNDLE_SOURCE", "KEY_BUNDLE_PROFILE");
        // An empty URI together with the nearHome initial makes the viewer show the initial; no
        // colour key is put here.
        bundle.putString("KEY_SELECTED_IMAGE_URI", "");
        bundle.putBoolean("KEY_SHOW_SAVE_BUTTON", false);
        bundle.putString("INITIAL_NAME", viewModel.nearHome.toUpperCase());
        NavHostFragment.findNavController(getParentFragment()).navigate(R.id.viewProfilePicFragment, bundle);

    }

    /***
     * Override Method
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /***
     * Override Method
     * 사진 이미지 상태 갱신
     */
    @Override
    public void onResume() {
        super.onResume();
        // Run on every resume so the picture views are set again after coming back from the
        // gallery or the picture viewer.
        updatePictureVisibility();
    }

    /***
     * View 클릭 이벤트 핸들러
     * @param view
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * 사진 이미지에 대한 상태처리
     */
    public final void updatePictureVisibility() {
        // For a shared user the edit icon is hidden; in both branches backIcon is hidden when the
        // user has no picture URL, and this method never makes it visible again.
        if (!viewModel.isMemberOverride) {
            binding.editIcon.setVisibility(View.GONE);
            binding.avatarView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(viewModel.shareUser.getSharePictureUrl())) {
                binding.backIcon.setVisibility(View.GONE);
            }
        } else {
            if (TextUtils.isEmpty(viewModel.member.getPictureUrl())) {
                binding.backIcon.setVisibility(View.GONE);
            }
            binding.editIcon.setVisibility(View.VISIBLE);
            binding.avatarView.setVisibility(View.VISIBLE);
        }

    }
}

/*
 * Runs the notice list screen. onCreate gets the view model, and onCreateView inflates the layout
 * through data binding. onViewCreated finds the empty-state layout, builds the RecyclerView and
 * subscribes to the view model's LiveData. Each onResume asks for the menu tree, the notices and
 * the user info. The results return through the observers, which fill the adapter, show or hide
 * the empty-state layout, hand the menu and user info to the hosting HomeActivity, report errors,
 * or reload this destination once signedIn turns true.
 */
package com.lansabex.hms.iotdoorlock.ui.notice;

import app.notice.NoticeAdapter;
import app.notice.NoticeViewModel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BaseListBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GetMenuTreeResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetNoticesListResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import ui.base.BaseActivity;

import dagger.android.support.AndroidSupportInjection;

public class NoticeFragment extends BaseFragment implements View.OnClickListener {

    public BaseListBinding binding;
    public View rootView;
    public NoticeAdapter adapter;
    public ConstraintLayout noNoticeLayout;
    public NoticeViewModel viewModel;


    /**
     * Read in onCreate to build the view model, so it must be set by then; onAttach runs injection
     * before onCreate.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Clearing the event after handling stops the same Throwable from being reported again when a
     * new observer attaches, for example after the view is recreated, since LiveData hands its
     * last value to new observers.
     */
    private void showError(Throwable error) {
        if (error != null) {
            handleError(error);
            viewModel.errorEvent.setValue(null);
        }
    }

    /**
     * A null or unsuccessful tree is ignored. The cast requires the host activity to be a
     * HomeActivity.
     */
    private void handleMenuTree(GetMenuTreeResponse tree) {
        if (tree != null && tree.getResult())
            ((HomeActivity) getActivity()).onMenuLoaded(tree, false);
    }

    private void handleUserInfoLoaded(Boolean loaded) {
        if (loaded)
            ((HomeActivity) getActivity()).onUserInfoLoaded(viewModel.userInfo);
    }

    /**
     * Runs 100 ms after view creation through the Handler posted in onViewCreated.
     */
    private void setupToolbar() {
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.notice_title);
    }

    /**
     * A successful response with a non-null list replaces the cached list and refreshes the
     * adapter. A failed response shows a dialog and keeps the previous list. A null response
     * changes nothing here but still re-checks the empty state below.
     */
    private void handleNoticeList(GetNoticesListResponse list) {

        if (list != null) {
            if (list.getResult()) {

                if (list.getNoticeList() != null) {
                    viewModel.noticeList = list.getNoticeList();
                    adapter.setNotices(viewModel.noticeList, viewModel.settings);
                }

            } else
                showErrorDialog(list.getMessage(), list.getErrorMessage());
        }


        // The check reads the cached viewModel.noticeList, not the response, so a failure after an
        // earlier success keeps the old notices on screen. A null list or a size of 0 shows the
        // empty layout; a list of 3 hides it.
        if (viewModel.noticeList == null || viewModel.noticeList.size() == 0)
            noNoticeLayout.setVisibility(View.VISIBLE);
        else
            noNoticeLayout.setVisibility(View.GONE);

    }

    /**
     * Resetting signedIn to false first keeps this observer from triggering the same navigation
     * again. Popping up to nav_notice inclusively replaces this screen with a fresh copy carrying
     * the same arguments instead of stacking a second one.
     */
    private void handleNoticeNavigation(Boolean signedIn) {
        if (signedIn) {
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(this).navigate(
                    R.id.nav_notice, getArguments(), new NavOptions.Builder()
                            .setPopUpTo(R.id.nav_notice, true)
                            .build()
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its cached list outlive view recreation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NoticeViewModel.class);

    }

    /**
     * Needs binding from onCreateView and viewModel from onCreate. Observers are tied to the view
     * lifecycle, so they are removed when the view is destroyed.
     */
    public final void initList() {

        //Setup RecyclerView
        adapter = new NoticeAdapter();
        adapter.setViewModel(viewModel);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This manager replaces the one set just above, so it is the one the list actually uses.
        LinearLayoutManager listManager = new LinearLayoutManager(getActivity());
        listManager.setSmoothScrollbarEnabled(true);
        binding.itemList.setLayoutManager(listManager);
        binding.itemList.setAdapter(adapter);

        viewModel.noticesLiveData.observe(getViewLifecycleOwner(), this::handleNoticeList);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::handleNoticeNavigation);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::showError);
        viewModel.menuTreeResult.observe(getViewLifecycleOwner(), this::handleMenuTree);
        viewModel.userInfoLoaded.observe(getViewLifecycleOwner(), this::handleUserInfoLoaded);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice_list, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onResume() {
        // The cast requires the host activity to be a BaseActivity.
        super.onResume();
        ((BaseActivity) getActivity()).showMenuIcon();
        // All three requests are sent on every resume, so returning to the screen refreshes the
        // menu, the notices and the user info; results arrive through the observers registered in
        // initList.
        viewModel.getMenuTree(
                viewModel.retrofit,
                viewModel.disposables,
                viewModel.settings,
                viewModel.prefs
        );
        viewModel.requestNotices();
        viewModel.getUserInfo(
                viewModel.retrofit,
                viewModel.disposables,
                viewModel.settings,
                viewModel.prefs,
                false
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The Handler posts to the current thread's looper, so the toolbar setup runs on the
            // main thread 100 ms later; any exception while posting is only printed.
            new Handler().postDelayed(this::setupToolbar, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initViews();
    }


    @Override
    public void onClick(View v) {
    }

    public final void initViews() {
        // handleNoticeList reads noNoticeLayout, so it is looked up before initList registers the
        // observers; rootView must already exist from onCreateView.
        noNoticeLayout = rootView.findViewById(R.id.noNoticeLayout);

        initList();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the factory is ready before onCreate.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}

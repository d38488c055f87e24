/*
 * Shows a two-tab screen whose pages are fragments for one door lock, with the starting page taken
 * from an intent extra. initViews adds the tabs and sizes the pager adapter from the tab count. It
 * then reads five identifiers and the start position from the intent, and the adapter hands those
 * identifiers to each fragment as arguments. Selecting a tab moves the pager and hides the soft
 * keyboard, while page changes move the tab indicator back, keeping the two in step.
 */
package com.lansabex.hms.iotdoorlock.invite;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.inputmethod.InputMethodManager;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.common.util.ExceptionLogger;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.CustomTabLayout;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.settings.StringKeys;
import com.lansabex.hms.iotdoorlock.wrapper.NoSwipeViewPager;

public class VisitorInviteActivity extends BaseActivity {
	private final String logTag = getClass().getCanonicalName();
	private String homeId;
	private String doorlockId;
	private String roomId;
    private String inviteName;
    private String inviteCode;

	private CustomTabLayout tabLayout;
	private NoSwipeViewPager viewPager;
	private TabPagerAdapter pagerAdapter;
	/**
	 * Fetched again on each tab selection that finds a focused view with a window token.
	 */
	private InputMethodManager inputMethodManager;

	private void initViews(){
		tabLayout = (CustomTabLayout) findViewById(R.id.activity_visitor_invite_tablayout);

		// Both tabs must exist before the adapter is built, because its page count comes from
		// getTabCount(), which is 2 here.
		tabLayout.addTab(tabLayout.newTab().setText(R.string.text_new_invitation));
		tabLayout.addTab(tabLayout.newTab().setText(R.string.text_invite_list));

		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

		viewPager = (NoSwipeViewPager) findViewById(R.id.activity_visitor_invite_viewpager);
		viewPager.setAdapter(pagerAdapter);
		// Keeps the tab indicator following the pager, including page changes made in code such as
		// the setCurrentItem call below.
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

		try {
			if(getIntent() != null){
				homeId = StringUtils2.asString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable()));
				doorlockId = StringUtils2.asString((Object) getIntent().getStringExtra(StringKeys.doorlockIdKey()));
				roomId = StringUtils2.asString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy()));
			    inviteName = StringUtils2.asString((Object) getIntent().getStringExtra(StringKeys.inviteNameKey()));
			    inviteCode = StringUtils2.asString((Object) getIntent().getStringExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported()));
                // The start page comes from an extra; for example, 1 opens the second tab. If
                // anything in this block throws, the exception is logged and the pager stays on
                // page 0.
                int position = StringUtils2.asInt(getIntent().getExtras().get(OpReordererWifiStatusCheckActivity$7.setAppendStaticsAccess$000()));
                viewPager.setCurrentItem(position);
			}
		}
		catch (Exception e){
			ExceptionLogger.log(e, logTag);
		}
	}

	private void bindTabListener(){
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());
				// The keyboard is hidden only when a focused view has a window token, because
				// hideSoftInputFromWindow takes that token.
				if(getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
					inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Pools$SimplePoolSystemUtils.delegateAccess$200());
					inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				}
			}
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_visitor_invite);
		// Unlike in UserInviteActivity, this unstable-network dialog is given no click handler.
		DialogFactory.getInstance().builder().setMessage(getString(R.string.internet_unstable_message)).attach(VisitorInviteActivity.this);
		initViews();
		bindTabListener();
	}

	/**
	 * Serves two fixed fragment instances by position and gives each one the activity's
	 * identifiers as arguments.
	 */
	private class TabPagerAdapter extends FragmentPagerAdapter {
		private final int tabCount;
		Fragment firstFragment;
        Fragment secondFragment;
		/**
		 * Both fragments are created once here, so getItem returns the same instance for a given
		 * position on every call; position 0 holds VisitorListFragment and position 1 holds
		 * FamilyListFragment.
		 */
		private TabPagerAdapter(FragmentManager fm, int tabCount) {
			super(fm);
			this.tabCount = tabCount;

			firstFragment = new VisitorListFragment();
            secondFragment = new FamilyListFragment();
		}

		@Override
		public int getCount() {
			// Equals the tab count passed in, so pages and tabs stay one-to-one.
			return tabCount;
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment;
			switch (position){
				case 0:
					fragment = firstFragment;
					break;
				case 1:
					fragment = secondFragment;
					break;
				// Positions past 1 return null; with a count of 2 the pager only asks for 0 and 1.
				default:
					return null;
			}

			// A new bundle is built on every call from the values the activity fields hold when
			// getItem runs, and it is set as the fragment's arguments.
			Bundle bundle = new Bundle();
			bundle.putString(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), homeId);
			bundle.putString(StringKeys.doorlockIdKey(), doorlockId);
			bundle.putString(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), roomId);
			bundle.putString(StringKeys.inviteNameKey(), inviteName);
			bundle.putString(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), inviteCode);
			fragment.setArguments(bundle);
			return fragment;
		}
	}
}

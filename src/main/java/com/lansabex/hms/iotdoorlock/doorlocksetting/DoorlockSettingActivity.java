/*
 * Shows device settings as two tabs, info and device password, each backed by a fragment in a
 * pager. setupTabsAndPager reads five string extras from the launching intent, adds the tabs,
 * builds the adapter from the tab count and links page changes to the tab row. A boolean extra,
 * false by default, opens the password page directly. SettingsPagerAdapter hands the same five
 * values to each fragment as arguments, and setupTabListener moves the pager when a tab is picked,
 * so tab and page stay in step both ways.
 */
package com.lansabex.hms.iotdoorlock.doorlocksetting;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.CustomTabLayout;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.settings.ExtraKeys;
import com.lansabex.hms.iotdoorlock.wrapper.NoSwipeViewPager;

public class DoorlockSettingActivity extends BaseActivity {

    /**
     * These three are static, so they are shared by all instances and hold whatever the most
     * recently set up instance read; mode and token are per instance.
     */
    public static String extraTitle;
    public static String extraSubtitle;
    public static String extraDeviceId;
    private String extraMode;
    private String extraToken;

    private static final String TAG = DoorlockSettingActivity.class.getCanonicalName();

    private CustomTabLayout tabLayout;
    private SettingsPagerAdapter pagerAdapter;
    private NoSwipeViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_setting);
        DialogFactory.getInstance().newBuilder()
                .setTitle(getString(R.string.title_devicesetting))
                .apply(this);

        // setupTabsAndPager must run first, because setupTabListener uses the tabLayout and
        // viewPager it assigns.
        setupTabsAndPager();
        setupTabListener();
    }

    private void setupTabsAndPager() {
        
        // Any exception while reading extras is logged by its message only and setup continues;
        // fields not yet reached keep whatever value they had.
        try {
            if(getIntent() != null) {
                // Each value is read under the key returned by the named method and passed through
                // StringUtils2.valueOf. getItem reuses the same keys when it builds fragment
                // arguments.
                extraTitle = StringUtils2.valueOf((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable()));
                extraSubtitle = StringUtils2.valueOf((Object) getIntent().getStringExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported()));
                extraDeviceId = StringUtils2.valueOf((Object) getIntent().getStringExtra(ExtraKeys.deviceIdKey()));
                extraMode = StringUtils2.valueOf((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy()));
                extraToken = StringUtils2.valueOf((Object) getIntent().getStringExtra(ExtraKeys.tokenKey()));
            }
        } catch (Exception e) {
        	Logger2.error(TAG, e.getMessage());
        }
        
        tabLayout = (CustomTabLayout) findViewById(R.id.activity_home_setting_tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.title_info));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.title_device_password));

        // The tab count is taken after both tabs are added, so the adapter reports 2 pages.
        pagerAdapter = new SettingsPagerAdapter(
                getSupportFragmentManager(),
                tabLayout.getTabCount());
        viewPager = (NoSwipeViewPager) findViewById(R.id.activity_home_setting_view_pager);
        viewPager.setAdapter(pagerAdapter);
        // Page changes select the matching tab; the other direction, tab to page, is wired in
        // setupTabListener.
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        Intent intent = getIntent();
        // A missing extra gives false, which leaves page 0 (info) showing; true opens page 1, the
        // password tab.
        boolean result = intent.getBooleanExtra(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.retainGetNonCriticalExtensionOIDs(), false);
        if (result) {
            viewPager.setCurrentItem(1);
        }
    }

    
    /**
     * Class : SettingsPagerAdapter
     * Description : 화면에 보여지는 Fragment 구성을 위한 adapter
     *
     */
    private class SettingsPagerAdapter extends FragmentPagerAdapter {
        private final int pageCount;
        /**
         * Both fragments are created once per adapter and returned again on every getItem call for
         * their position.
         */
        private final InfoFragment infoFragment;
        private final PasswordFragment passwordFragment;

        private SettingsPagerAdapter(FragmentManager fragmentManager, int pageCount) {
            super(fragmentManager);
            this.pageCount = pageCount;
            this.infoFragment = new InfoFragment();
            this.passwordFragment = new PasswordFragment();
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            

            Fragment fragment;
            // Position 0 maps to the info fragment and 1 to the password fragment; any other
            // position returns null before arguments are built.
            switch (position) {
                case 0:
                    fragment = infoFragment;
                    break;
                case 1:
                    fragment = passwordFragment;
                    break;
                default:
                    return null;
            }

            // A new Bundle is built on each call and set as the fragment's arguments, carrying the
            // current field values.
            Bundle bundle = new Bundle();
            bundle.putString(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), extraTitle);
            bundle.putString(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), extraSubtitle);
            bundle.putString(ExtraKeys.deviceIdKey(), extraDeviceId);
            bundle.putString(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), extraMode);
            bundle.putString(ExtraKeys.tokenKey(), extraToken);

            fragment.setArguments(bundle);

            return fragment;
        }
    }

    private void setupTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab shows the page at the same index; unselect and reselect need no
                // action.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}

/*
 * Shows a three-page swipeable registration guide with three indicator images and a close button
 * that finishes the activity. onCreate sets the layout before calling initViews, because initViews
 * looks up its views in that layout. The pages come from a fixed list of DoorLockRegGuideFragment
 * instances handed to a pager adapter. A page-change listener highlights the indicator whose index
 * matches the pager's current item.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable guide for registering a door lock, with page indicators.
 */
public class DoorLockRegGuideActivity extends BaseActivity {
	private ViewPager viewPager;
	private List<ImageView> indicators;
	
	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(new GuideFragmentAdapter(getSupportFragmentManager(), createFragments()));
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				// Indicators change only when the scroll enters the settling state, using the
				// pager's current item at that moment. The selected and scrolled callbacks do
				// nothing.
				if (ViewPager.SCROLL_STATE_SETTLING == state) {
					selectIndicator(viewPager.getCurrentItem());
				}
			}
		});
		
		// Each list index must equal its page index, because selectIndicator compares the two
		// directly.
		indicators = new ArrayList<ImageView>();
		indicators.add(0, (ImageView) findViewById(R.id.iv_indicator1));
		indicators.add(1, (ImageView) findViewById(R.id.iv_indicator2));
		indicators.add(2, (ImageView) findViewById(R.id.iv_indicator3));
		
		((ImageView) findViewById(R.id.ib_close)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * Builds pages 0 to 2 up front, and the adapter returns these same instances by position.
	 */
	private List<Fragment> createFragments() {
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(DoorLockRegGuideFragment.newInstance(0));
		fragments.add(DoorLockRegGuideFragment.newInstance(1));
		fragments.add(DoorLockRegGuideFragment.newInstance(2));
		return fragments;
	}
	
	/**
	 * Lights the indicator at idx and dims every other one. An idx outside 0 to size-1 leaves all
	 * of them dimmed.
	 */
	public void selectIndicator(int idx) {
		for (int i = 0; i < indicators.size(); i++)
			if (idx == i)
				indicators.get(i).setImageResource(R.drawable.ic_mobile_slideon);
			else
				indicators.get(i).setImageResource(R.drawable.ic_mobile_slideoff);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_door_lock_guide);
		initViews();
	}
	
	/**
	 * Serves fragments from the prebuilt list, so the page count and the valid positions both come
	 * from that list's size.
	 */
	private class GuideFragmentAdapter extends FragmentPagerAdapter {
		private final List<Fragment> fragments;
		
		private GuideFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}
		
		@Override
		public int getCount() {
			return fragments.size();
		}
		
		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}
}

/*
 * Shows a two-page swipeable guide for door lock keys, with two indicator images and a close
 * button that finishes the activity. onCreate gathers the indicators before attaching the pager
 * listener, so the list exists before any page event reaches updateIndicator. Each page is a
 * GuidePageFragment that carries its index in its arguments bundle and, when its view is built,
 * reveals one of two sections of a shared layout. Selecting a page passes its index to
 * updateIndicator, which lights that indicator and dims the other.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-page guide for door lock keys, with page indicators.
 */

public class DoorlockKeyGuideActivity extends BaseActivity {
	private ViewPager viewPager;
	
	private ArrayList<ImageView> indicators;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doorlock_key_guide);
		
		indicators = new ArrayList<ImageView>();
		indicators.add((ImageView) findViewById(R.id.iv_indicator1));
		indicators.add((ImageView) findViewById(R.id.iv_indicator2));
		
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager(), createFragments()));
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int dir) { }
			@Override
			public void onPageScrolled(int idx, float offset, int offsetPx) { }
			@Override
			public void onPageSelected(int idx) {
				updateIndicator(idx);
			}
		});
		
		findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
	
	protected class GuidePagerAdapter extends FragmentPagerAdapter {
		private final List<Fragment> fragments;
		
		public GuidePagerAdapter(FragmentManager fm, List<Fragment> frags) {
			super(fm);
			fragments = frags;
		}
		
		@Override
		public int getCount() {
			return fragments.size();
		}
		
		@Override
		public Fragment getItem(int idx) {
			return fragments.get(idx);
		}
	}
	
	public static class GuidePageFragment extends Fragment {
		private int position;
		
		/**
		 * Stores the position in the arguments bundle rather than only in a field, so the value is
		 * available again when the fragment is rebuilt from its arguments.
		 */
		public static final GuidePageFragment newInstance(int position) {
			GuidePageFragment fragment = new GuidePageFragment();
			Bundle args = new Bundle();
			args.putInt(ResetPasswordStrings.getPositionKey(), position);
			fragment.setArguments(args);
			return fragment;
		}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			
			// Reads the position back under the same key that newInstance used.
			position = getArguments().getInt(ResetPasswordStrings.getPositionKey());
			View layout = inflater.inflate(R.layout.fragment_door_lock_guide, container, false);
			
			// Position 0 reveals the first section of the shared layout, and any other value, such
			// as 1, reveals the second.
			if (position == 0)
				layout.findViewById(R.id.ll_guide_fragment1).setVisibility(View.VISIBLE);
			else
				layout.findViewById(R.id.ll_guide_fragment2).setVisibility(View.VISIBLE);
			
			return layout;
		}
	}
	
	private List<Fragment> createFragments() {
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(GuidePageFragment.newInstance(0));
		fragments.add(GuidePageFragment.newInstance(1));
		
		return fragments;
	}
	
	/**
	 * Works only with two indicators: idx 0 lights the first and dims index 1, while idx 1 lights
	 * the second and dims index 0.
	 */
	private void updateIndicator(int idx) {
		indicators.get(idx).setImageResource(R.drawable.ic_mobile_slideon);
		
		if (0 == idx)
			indicators.get(1).setImageResource(R.drawable.ic_mobile_slideoff);
		else
			indicators.get(0).setImageResource(R.drawable.ic_mobile_slideoff);
	}
}

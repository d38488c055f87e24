/*
 * Supplies a pager with pageCount fragments and their tab titles, creating a new fragment each
 * time getItem is called.
 */
package app.belteren;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment;

public class FindIdPwPagerAdapter extends FragmentStatePagerAdapter {
    public int pageCount;
    public String[] titles;

    public FindIdPwPagerAdapter(FragmentManager fm, int pageCount, String[] titles) {
        super(fm, 1);
        this.pageCount = pageCount;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int i) {
        // Only index 0 yields the ID page; every other index, including any beyond 1, yields a
        // password page.
        switch (i) {
            case 0:
                return new FindIdFragment();
            default:
                return new FindPasswordFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least pageCount entries; a shorter array throws on the positions it
        // lacks.
        return titles[position];
    }
}

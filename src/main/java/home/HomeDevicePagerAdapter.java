/*
 * Pager adapter for the home screen that shows one status page per door lock, or a single
 * add-device page when the list is empty. setData stores the list and calls notifyDataSetChanged,
 * which makes the pager call getItemPosition for each live page. A status page is given the lock
 * at its stored position and keeps its place. Any other page is dropped and rebuilt through
 * getItem.
 */
package home;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment;

import java.util.List;

import log.Logger;

public class HomeDevicePagerAdapter extends FragmentStatePagerAdapter {
    public List<DoorlockVO> doorlocks;

    public HomeDevicePagerAdapter(FragmentManager fm, int behavior){
        super(fm,behavior);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages and an empty list gives one page, the add-device page; for
        // example, 0 locks gives 1 page and 3 locks give 3.
        if (doorlocks != null) {
            if (doorlocks.size() == 0) {
                return 1;
            }
            return doorlocks.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        Logger.tag("HomeDevicePagerAdapter").debug("getItemPosition called");
        try {
            if (object != null && object instanceof HomeDoorStatusFragment) {
                HomeDoorStatusFragment fragment = (HomeDoorStatusFragment) object;
                // The position comes from the arguments set in getItem. If the list has shrunk
                // below it, the get throws, the catch logs it, and the page falls through to
                // POSITION_NONE.
                int pagerPosition = fragment.getArguments().getInt("PAGER_POSITION");
                fragment.setDoorlockData(doorlocks.get(pagerPosition));
                // The base implementation returns POSITION_UNCHANGED, so the existing fragment is
                // kept and only refreshed with the new data.
                return super.getItemPosition(object);
            }
        } catch (Exception ex) {
            Logger.tag("HomeDevicePagerAdapter").error(ex.getMessage());
        }
        // The add-device page, and any page that failed above, is removed and recreated. For
        // example, adding the first lock replaces the add page with a status page.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.tag("HomeDevicePagerAdapter").debug("instantiateItem called");
        return super.instantiateItem(container, position); // create fragment
    }

    /**
     * Left empty, so fragment state saved by the base class is not restored and pages are created
     * afresh through getItem.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Fragment getItem(int position) {

        Logger.tag("HomeDevicePagerAdapter").debug("getItem called");
        Fragment fragment = null;
        // Needs doorlocks to be non-null. The pager only calls this when getCount is above zero,
        // which requires setData to have run.
        if (doorlocks.size() == 0) {
            Logger.tag("HomeDevicePagerAdapter").debug("HomeDevicePagerAdapter Start Add device fragment: %d ", doorlocks.size());
            fragment = HomeAddDeviceFragment.newInstance();
        } else {
            Logger.tag("HomeDevicePagerAdapter").debug("HomeDevicePagerAdapter Start Status Fragment: %d", doorlocks.size());
            fragment = HomeDoorStatusFragment.newInstance();
            Bundle args = new Bundle();
            args.putInt("PAGER_POSITION", position);
            // The lock is passed here as an argument and is later pushed again through
            // setDoorlockData in getItemPosition.
            args.putParcelable("DOOR_LOCK_DATA", doorlocks.get(position));
            fragment.setArguments(args);
        }
        return fragment;
    }

    public void setData(List<DoorlockVO> doorLocks){
        Logger.tag("HomeDevicePagerAdapter").info("setData called doorlock list size %d", doorLocks.size());
        this.doorlocks = doorLocks;
        // The list is kept by reference, so changes the caller makes to it show up at the next
        // refresh.
        notifyDataSetChanged();
    }

}

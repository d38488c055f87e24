/*
 * Supplies the pages of a guide pager, one IxvaFenSlideFragment for each GuideContentsResultVO.
 * Each fragment gets its position, its guide data and the model name in a Bundle.
 */
package app.ixvafen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lansabex.hms.iotdoorlock.network.models.doorlock.GuideContentsResultVO;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment;

import java.util.List;

import log.Logger;

public class IxvaFenAdapter extends FragmentStatePagerAdapter {
    public List<GuideContentsResultVO> guideContents;
    public String modelName;
    public IxvaFenAdapter(@NonNull FragmentManager fm, List<GuideContentsResultVO> guideContents, String modelName) {
        super(fm, 1);
        this.guideContents = guideContents;
        this.modelName = modelName;
    }


    @Override
    public int getCount() {
        // A null list gives zero pages.
        return guideContents != null ? guideContents.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment frag;
        try {
            // An empty list, or any exception while building the arguments such as a position past
            // the end, yields a slide fragment with no arguments instead of a failure.
            if (guideContents.size() == 0) {
                Logger.tag("IxvaFenAdapter").debug("IxvaFenAdapter item size: %d ", guideContents.size());
                frag = IxvaFenSlideFragment.newInstance();
            } else {
                Logger.tag("IxvaFenAdapter").debug("IxvaFenAdapter item size: %d", guideContents.size());
                frag = IxvaFenSlideFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_PAGER_INSTALL_GUIDE_POSITION", position);
                bundle.putParcelable("KEY_DOOR_INSTALL_GUIDE_DATA", guideContents.get(position));
                bundle.putString("DOORLOCK_MODEL_NAME", modelName);
                frag.setArguments(bundle);
            }
        }
        catch (Exception e){
            frag = IxvaFenSlideFragment.newInstance();
        }
        return frag;
    }
}

/*
 * Supplies the four pages of the onboarding pager. Every page inflates the same layout and then
 * fills its image, title and subtitle from the resource set chosen by position. The page is added
 * to the container in instantiateItem and removed in destroyItem, and the view itself serves as
 * the page key.
 */
package app.onboarding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lansabex.hms.iotdoorlock.R;

public class IntroPagerAdapter extends PagerAdapter {
    public LayoutInflater layoutInflater;

    public IntroPagerAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in instantiateItem(). Any other position would keep the layout's
        // default image and texts.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem() returns the page view itself, so identity comparison is enough here.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added explicitly below; with true, inflate
        // would return the container instead of the page view.
        View view = layoutInflater.inflate(R.layout.intro_page1, container, false);

        ImageView img = (ImageView) view.findViewById(R.id.intro_img);
        TextView titleText = (TextView) view.findViewById(R.id.title_text);
        TextView subText = (TextView) view.findViewById(R.id.sub_text);

        // Position 0 maps to the first image and text set, 1 to the second, and so on; each
        // resource name carries the position plus one.
        switch (position) {
            case 0:
                img.setImageResource(R.drawable.ic_img_onboarding_01);
                titleText.setText(R.string.intro_title_text1);
                subText.setText(R.string.intro_sub_text1);
                break;
            case 1:
                img.setImageResource(R.drawable.ic_img_onboarding_02);
                titleText.setText(R.string.intro_title_text2);
                subText.setText(R.string.intro_sub_text2);
                break;
            case 2:
                img.setImageResource(R.drawable.ic_img_onboarding_03);
                titleText.setText(R.string.intro_title_text3);
                subText.setText(R.string.intro_sub_text3);
                break;
            case 3:
                img.setImageResource(R.drawable.ic_img_onboarding_04);
                titleText.setText(R.string.intro_title_text4);
                subText.setText(R.string.intro_sub_text4);
                break;
        }

        // The pager expects instantiateItem to attach the page itself. The returned view is the
        // key that isViewFromObject matches and that destroyItem receives back.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem() added, so the cast holds.
        container.removeView((View) object);
    }
}

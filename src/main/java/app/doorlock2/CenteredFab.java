/*
 * A floating action button that, after the base class measures it, resets its padding to 5 pixels
 * on each side and sets centre-crop scaling for its image on every measure pass.
 */
package app.doorlock2;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CenteredFab extends FloatingActionButton {
    public CenteredFab(Context context) {
        super(context);
        init();
    }
    @Override
    public void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        setPadding(5, 5, 5, 5);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
    public final void init() {

    }
}

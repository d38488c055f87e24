/*
 * Holds a context and an intent fixed at construction. Each click on the view it is set on starts
 * that intent from that context.
 */
package lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * Starts the Play services resolution intent when the error view's button is clicked.
 */
public final class IntentClickListener implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public IntentClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        // startActivity throws ActivityNotFoundException when no activity matches the intent. The
        // exception is logged under the tag "LifecycleDelegate", and the click then does nothing
        // more.
        try {
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException e) {
            Log.e("LifecycleDelegate", "Failed to start resolution intent", e);
        }
    }
}

/*
 * RecyclerView row holder that looks up the user image view once at creation, so binding code can
 * set it without repeated findViewById calls.
 */
package app.doorlock.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public ImageView userImage;

        public UserViewHolder(View itemView) {
            super(itemView);
            userImage = (ImageView)itemView.findViewById(R.id.userImage);
            ImageView homeIcon = (ImageView)itemView.findViewById(R.id.userImageHomeIcon);
        }

    }

/*
 * Shows one text view whose contents follow the gallery view model's text LiveData, using the
 * gallery layout.
 */
package com.lansabex.hms.iotdoorlock.ui.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.R;

import gallery.GalleryViewModel;

public class ContactFragment extends Fragment {

    public GalleryViewModel galleryViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Default provider scoped to this fragment, so the view model is kept across configuration
        // changes.
        galleryViewModel =
                new ViewModelProvider(this).get(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);

        // Observing with the view's lifecycle owner stops updates once the view is destroyed, even
        // if the fragment itself remains.
        galleryViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });

        return root;
    }


}

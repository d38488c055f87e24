package com.lansabex.hms.iotdoorlock.ui.doorlockadd;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.doorlock.main.core.databinding.FragmentCreateDoorlockNameBinding;
import app.doorlock.main.core.ui.doorlock.name.DoorlockNameViewModel;
import app.doorlock.main.core.ui.widget.InputTextWatcher;
import app.doorlock.main.core.util.AppFlags;
import app.doorlock.main.core.util.PermissionChecker;
import app.doorlock.main.core.util.PreferenceKeys;

import d.g.b.c_2;
import d.i.n.jh;
import d.o.l_2;
import d.o.y;
import d.s.u;

import e.d.a.a.o.d0.b0.ff;

import j.k0.d.fh$c$b;

import java.util.concurrent.atomic.AtomicBoolean;

import o.a.a;

/**
 * Screen for entering a doorlock name; it forwards the typed name and an image title to the next
 * destination.
 */
public class CreateDoorlockNameFragment extends BaseFragment implements View.OnClickListener, InputTextWatcher.Listener {
    public FragmentCreateDoorlockNameBinding binding;
    public y.b viewModelFactory;
    public InputTextWatcher textWatcher;

    public DoorlockNameViewModel viewModel;

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // viewModelFactory must be assigned before this runs.
        viewModel = new y(this, viewModelFactory).a(DoorlockNameViewModel.class);
        // This flag is cleared here and again just before navigateWithName leaves the screen.
        viewModel.preferences.putBoolean(PreferenceKeys.KEY_CREATE_NAME, false);
    }


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setViewModel reads viewModel, so the view model must already exist when this runs.
        binding = (FragmentCreateDoorlockNameBinding) d.l.g_2.a(inflater, 0x7f0d0051, container, false);
        binding.a((l_2) this);
        binding.setViewModel(viewModel);
        textWatcher=new InputTextWatcher(binding.nameEditText, this);

        binding.nameEditText.addTextChangedListener(textWatcher);
        return binding.i();
    }



    @Override
    public void onInputChanged(CharSequence s) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so whitespace-only input counts as zero; "  ab " gives 2. The other
        // updateInputState callers pass the untrimmed length.
        int length=s.toString().trim().length();
        viewModel.updateInputState(length, a(0x7f13014f));

    }

    @Override
    public void onInputCleared(CharSequence id) {

    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);

        a.c_2 logger = a.a(ff.aAOnActivityDestroyed());
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(requestCode);
        logger.a(jh.bAFA(), objArr);
        // The request code is logged before this check, but a result with no Intent is dropped
        // even when it reports RESULT_OK.
        if (data == null) {
            return;
        }
        e.c.a.a.f.l_2.a(data);
        // Only the image picker result (request 1001) is handled here
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            viewModel.imageSelected.a(true);
            viewModel.updateInputState(binding.nameEditText.getText().length(), "");
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        binding.setClickListener((View.OnClickListener) this);
        loadAttachImageUrl();
        // Short-circuit: the permission check runs only in edit mode.
        if (AppFlags.isEditMode && checkPermission()) {
            viewModel.imageSelected.a(true);
        }
        bindViews();
    }

    /**
     * Returns true only if the checker calls back with true before check returns; with no k() it
     * stays false. AtomicBoolean lets the lambda write to a captured local.
     */
    public final boolean checkPermission() {
        AtomicBoolean granted = new AtomicBoolean(false);
        if (k() != null) {
            new PermissionChecker(k(), this).check(granted::set);
        }
        return granted.get();
    }

    public final void loadAttachImageUrl() {
        // With no p() bundle, attachImageUrl keeps its previous value.
        if (p() != null) {
            viewModel.attachImageUrl = p().getString(fh$c$b.aAGetAtthImageUrl());
        }
    }
    public final void bindViews(){
        prepareState();
        TextView textView = (TextView)binding.titleText;
        Object[] objArr = new Object[1];
        // The first argument is used only when images are unrestricted, there is no custom image
        // and the device is below API 28.
        objArr[0] = (!AppFlags.isImageRestricted && !viewModel.hasCustomImage() && Build.VERSION.SDK_INT < 28)
                ? ff.aAFAA() : ff.aAOnNestedScrollAccepted();
        textView.setText(a(0x7f1302f2, objArr));
        if (AppFlags.isEditMode) {
            viewModel.loadEditData();
        }
        viewModel.updateInputState(binding.nameEditText.getText().length(), a(0x7f13014f));
        // Read before imageTitle is overwritten below, so a stored title can still win over the
        // default.
        String name = viewModel.getImageTitle();
        viewModel.imageTitle = a(0x7f1302fb);
        // Fall back to the default title when no image title is stored
        if (AppFlags.isEditMode && viewModel.imageSelected.f()) {
            viewModel.imageTitle = (name != null && !name.isEmpty()) ? name : a(0x7f1302fb);
        } else {
            viewModel.imageTitle = (name != null && !name.isEmpty()) ? name : a(0x7f1302fb);
            // Outside edit mode with a selected image, any previous name is discarded.
            viewModel.doorlockName = "";
        }
        if (!AppFlags.isEditMode) {
            TextView textView2 = binding.subtitleText;
            textView2.setText(a(0x7f130101));
            LinearLayout linearLayout = binding.noticeLayout;
            linearLayout.setVisibility(View.GONE);
            binding.noticeView.setVisibility(View.GONE);
        }
        NameViewHelper.setUp(binding.imageView);
    }

    public final void prepareState() {
        setToolbarType(0);
        setToolbarIcon(0x7f080179);
    }

    public final void navigateToNext(View v) {
        if (p() == null) {
            return;
        }
        // This writes into the existing p() bundle rather than a copy.
        Bundle p = p();
        p.putString(fh$c$b.aAQ(), viewModel.imageTitle);
        p.putString(jh.aADJ(), viewModel.doorlockName);
        u.a(v).a(0x7f0a0225, p);
    }

    public final void navigateWithName(View v) {
        try {
            Bundle p = new Bundle();
            p.putString(jh.aADJ(), viewModel.doorlockName);
            viewModel.preferences.putBoolean(PreferenceKeys.KEY_CREATE_NAME, false);
            u.a(v).a(0x7f0a0060, p);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    @Override
    public void e(Bundle outState) {
        super.e(outState);
    }
    @Override
    public void e0() {
        super.e0();
       k().getWindow().setSoftInputMode(37);
        // Whatever is in the field is saved each time this runs.
        viewModel.saveName(binding.nameEditText.getText().toString());
    }
    @Override
    public void f0() {

        super.f0();
        k().getWindow().setSoftInputMode(16);

        try {
            binding.nameEditText.requestFocus();
            viewModel.keyboardHelper.showKeyboard(k(), binding.nameEditText);
            // Keyboard is requested again after 100 ms, and the cursor is moved to the end of the
            // text.
            binding.nameEditText.postDelayed(() -> {
                viewModel.keyboardHelper.showKeyboard(k(), binding.nameEditText);
                try {
                    binding.nameEditText.setSelection(binding.nameEditText.getText().length());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, 100);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        viewModel.updateInputState(binding.nameEditText.getText().length(),"");
        // Reacts only when the root's bottom edge moves.
        binding.rootLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (oldBottom != bottom) {
                c_2 constraintSet=new c_2();
                constraintSet.c(binding.rootLayout);
                int id=binding.bottomSpace.getId();
                // Layout shrank (keyboard shown): reserve space and scroll the input into view
                if(oldBottom>bottom){
                  constraintSet.a(id, E().getDimensionPixelSize(0x7f070161));
                  int h2=binding.bottomSpace.getHeight();
                  int h1=binding.inputLayout.getHeight();
                  int h3=binding.noticeView.getHeight();
                  // Heights are read before the new constraint is applied, so h2 is the spacer's
                  // old height; with 40, 120 and 60 px this scrolls 260 px.
                  binding.scrollView.scrollBy(0, h2 * 2 + h1 + h3);
                }else{
                    // Layout grew back: the spacer collapses to zero.
                    constraintSet.a(id, 0);
                }
                constraintSet.a(binding.rootLayout);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        switch (v.getId()) {
            case 0x7f0a03e0:
              navigateToNext(v);
                break;
            case 0x7f0a0385:
                navigateWithName(v);
                break;
        }
    }


}

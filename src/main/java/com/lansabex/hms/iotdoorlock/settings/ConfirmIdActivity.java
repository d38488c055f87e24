/*
 * Shows the account IDs passed in the launching intent as a single-choice list, then forwards the
 * chosen ID to either the password reset screen or the login screen. onCreate inflates the layout,
 * builds the adapter over the ID array and wires two click listeners that read the selection
 * through the adapter. The adapter tracks one radio button per bound row so that checking one row
 * can uncheck the others. Both paths put the ID under the same extra key the array arrived under,
 * then finish this screen.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.login.LoginActivity;

import java.util.ArrayList;

/**
 * 아이디 확인 화면 Activity 클래스
 */
public class ConfirmIdActivity extends BaseActivity {

    private AlphaTextView alphaTextView;
    private BtnTextView loginButton;
    private IdListAdapter idAdapter;

    private void initViews() {
        // Read with the same extra key that FindIdActivity uses when it starts this screen.
        String[] idList = getIntent().getStringArrayExtra(OpReordererWifiStatusCheckActivity$7.getExecutorReadLine());

        ListView listView = (ListView) findViewById(0x7f090151);

        idAdapter = new IdListAdapter(idList);
        listView.setAdapter(idAdapter);

        alphaTextView = (AlphaTextView) findViewById(0x7f09015c);
        loginButton = (BtnTextView) findViewById(0x7f09004a);
    }

    private void setListeners() {
        alphaTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedPosition starts at 0, so this forwards the first ID even if no radio
                // button was tapped.
                Intent intent = new Intent(ConfirmIdActivity.this, ResetPasswordActivity.class);
                intent.putExtra(OpReordererWifiStatusCheckActivity$7.getExecutorReadLine(),
                        (String) idAdapter.getItem(idAdapter.getSelectedPosition()));
                startActivity(intent);

                finish();
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same forwarding as the reset path but to the login screen; finish removes this
                // list from the back stack.
                Intent intent = new Intent(ConfirmIdActivity.this, LoginActivity.class);
                intent.putExtra(OpReordererWifiStatusCheckActivity$7.getExecutorReadLine(),
                        (String) idAdapter.getItem(idAdapter.getSelectedPosition()));
                startActivity(intent);

                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the lookups in initViews find their views.
        setContentView(0x7f0b00a1);

        DialogFactory.getInstance().newBuilder().setTitle(getString(0x7f0d00f6)).attach(this);

        // initViews must precede setListeners, which dereferences alphaTextView, loginButton and
        // idAdapter.
        initViews();

        setListeners();
    }

    /*
     * 아이디 목록 Adapter 클래스
     */
    private class IdListAdapter extends BaseAdapter {

        private final String[] ids;
        /**
         * Indexed by list position; each slot holds the radio button currently bound to that row,
         * or null when none is bound.
         */
        private final ArrayList<RadioButton> radioButtons;
        private int selectedPosition; // 선택 포지션

        private IdListAdapter(String[] ids) {
            this.ids = ids;
            radioButtons = new ArrayList<>();
        }

        private int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Rows without a bound button are skipped; getView sets their state from selectedPosition
         * when they are shown again.
         */
        private void uncheckOthers(int position) {
            // 다른 체크들 해제
            int size = radioButtons.size();
            for (int i = 0; i < size; i++) {
                if (position != i) {
                    RadioButton radioButton = radioButtons.get(i);
                    if (radioButton != null) {
                        radioButton.setChecked(false);
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return ids.length;
        }

        @Override
        public Object getItem(int position) {
            return ids[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = getLayoutInflater().inflate(0x7f0b0070, parent, false);
            }

            ((TextView) convertView.findViewById(0x7f090150)).setText(ids[position]);
            final RadioButton radioButton = (RadioButton) convertView.findViewById(0x7f090152);

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Others are unchecked before this button is checked, so only one visible
                    // button stays checked; the login button is enabled from this handler.
                    boolean checked = true;
                    uncheckOthers(position);
                    radioButton.setChecked(checked);

                    selectedPosition = position;
                    loginButton.setEnabledWithAlpha(checked);
                }
            });

            // 선택된 포지션만 체크
            if (position == selectedPosition) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }

            // A recycled button is moved from its old index to index position.
            int oldIndex = radioButtons.indexOf(radioButton);
            // Example: a view bound to row 0 is recycled for row 7; indexOf returns 0, slot 0 is
            // cleared, the list is padded with nulls to size 8 and slot 7 takes the button, so a
            // later uncheckOthers(0) cannot uncheck row 7.
            if (oldIndex >= 0) {
                radioButtons.set(oldIndex, null);
            }
            while (radioButtons.size() <= position) {
                radioButtons.add(null);
            }
            radioButtons.set(position, radioButton);
            return convertView;
        }
    }
}

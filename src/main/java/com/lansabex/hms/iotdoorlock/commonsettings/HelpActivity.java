/*
 * Shows the help screen: onCreate inflates the layout, then showDialog shows a titled dialog and
 * calls initViews, which looks up three menu rows and an underlined link and makes the activity
 * their click listener. onClick tells the clicked view apart by comparing it with the stored
 * fields. It opens one of three activities for the rows, or, for any other view, a URL that
 * getHelpUrl picks from the app language.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.util.concurrent.ContextHolder;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaRelativeLayout;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;

public class HelpActivity extends BaseActivity implements View.OnClickListener{
    TextView linkText;
    private RelativeLayout userManualLayout, qnaLayout, customerCenterLayout;

    private void showDialog() {
        DialogFactory.getInstance().newBuilder()
                .setTitle(getString(R.string.doorlock_info))
                .show(this);

        // Views are wired only here, so the row fields stay null until showDialog has run.
        initViews();

    }

    private void initViews() {
        // Each menu item layout contains a title view with the same id
        int titleId = R.id.help_item_title;
        userManualLayout = ((AlphaRelativeLayout) findViewById(R.id.hms_settings_help_user_manual));
        ((TextView) userManualLayout.findViewById(titleId)).setText(R.string.settings_help_user_manual);
        userManualLayout.setOnClickListener(this);


        qnaLayout = ((AlphaRelativeLayout) findViewById(R.id.hms_settings_help_qna));
        ((TextView) qnaLayout.findViewById(titleId)).setText(R.string.qna);
        qnaLayout.setOnClickListener(this);

        customerCenterLayout = ((AlphaRelativeLayout) findViewById(R.id.hms_settings_customer_center));
        ((TextView) customerCenterLayout.findViewById(titleId)).setText(R.string.hms_settings_customer_service);
        customerCenterLayout.setOnClickListener(this);

        linkText = ((TextView) findViewById(R.id.link));
        // OR-ing the flag keeps the paint flags already set and only adds underlining.
        linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        linkText.setOnClickListener(this);
    }

    public String getHelpUrl() {
        SettingApp app = (SettingApp) getApplicationContext();
        String language = SettingApp.getLanguage();
        // Matching is by substring of the lower-cased language, and this check runs before the
        // Korean one, so a language containing both resource strings gets the country URL.
        if (language.toLowerCase().contains(getString(R.string.settings_help_country))) {
            return SettingsStringCache.getCountryHelpUrl();
        } else if (language.toLowerCase().contains(getString(R.string.settings_help_kr))) {
            return SettingsStringCache.getKoreanHelpUrl();
        }

        return SettingsStringCache.getDefaultHelpUrl();

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if(view.equals(userManualLayout)){
            intent = new Intent(this, UserManualActivity.class);
        } else if(view.equals(qnaLayout)){
            intent = new Intent(this, QNAActivity.class);
        } else if(view.equals(customerCenterLayout)){
            intent = new Intent(this, CustomerCenterActivity.class);
        } else {
            // Among the views given this listener, only linkText reaches this branch.
            String url = getHelpUrl();

            intent = new Intent(ContextHolder.getIntentAction(), Uri.parse(url));
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede showDialog, since initViews finds the rows and link in this layout and
        // would get null before it is set.
        setContentView(R.layout.hms_settings_help_layout);
        showDialog();
    }
}

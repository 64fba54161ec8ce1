/*
 * Shows the welcome layout; its start button opens the login screen.
 */
package com.bradetec.piecloud.activity;

import android.content.Intent;
import android.os.Bundle;

import com.bradetec.piecloud.R;

/** The first-run welcome page; its button leads to the login. */
public class NewShowActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_new_show);
        getTitleBar2().setTitleText(R.string.new_show_title);
        findViewById(R.id.btnStart).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing here means back from the login screen does not return to the welcome page.
            finish();
        });
    }
}

package com.bradetec.piecloud.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bradetec.piecloud.R;

/** The plainest form of a screen the app only starts: its title, and the extras it was given. */
public abstract class PlainScreenActivity extends BaseActivity {

    protected abstract int titleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_plain_screen);
        getTitleBar2().setTitleText(titleRes());
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.tvExtras)).setText(text);
    }
}

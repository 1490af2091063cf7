package com.dalbenex.agent.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.widget.AppTitleBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * One agreement, chosen by the int extra "type": 1 the service agreement and 2 the privacy policy
 * (from sign-in), 3 the withdrawal agreement (from both withdraw screens). Each is the plain asset
 * agreement_<type>.txt, whose first line is the title and the rest the text.
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        AppTitleBar titleBar = findViewById(R.id.title_bar);
        TextView tvContent = findViewById(R.id.tv_content);

        String text = readAsset("agreement_" + getIntent().getIntExtra("type", 1) + ".txt");
        int firstLineEnd = text.indexOf('\n');
        titleBar.setTitle(text.substring(0, firstLineEnd).trim());
        tvContent.setText(text.substring(firstLineEnd + 1).trim());
    }

    private String readAsset(String name) {
        try (InputStream in = getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The assets ship with the app, so this means a broken build.
            throw new IllegalStateException("missing asset " + name, e);
        }
    }
}

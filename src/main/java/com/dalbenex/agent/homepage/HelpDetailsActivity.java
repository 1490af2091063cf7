/*
 * Turns a Wi-Fi network name and password typed by the user into a QR code that a phone can scan
 * to join that network. ButterKnife binds the views once the layout is set. The commit button's
 * handler checks both fields, builds the Wi-Fi payload, renders it with QRCodeUtil and then
 * reveals the image view that holds the code.
 */
package com.dalbenex.agent.homepage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.utils.QRCodeUtil;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;

public class HelpDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_wifi_account)
    EditText tvWifiAccount;
    @BindView(R.id.tv_wifi_pwd)
    EditText tvWifiPwd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_details);
        // Binding must come after setContentView, because the bindings look views up in the
        // inflated layout; until this line runs, every bound field is null.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String wifiAccount = tvWifiAccount.getText().toString();
        String wifiPwd = tvWifiPwd.getText().toString();
        // Each empty field shows a toast and returns before any payload is built, so the QR image
        // keeps whatever it showed before.
        if (TextUtils.isEmpty(wifiAccount)) {
            ToastUtil.showShort("请输入WiFi账号");
            return;
        }
        if (TextUtils.isEmpty(wifiPwd)) {
            ToastUtil.showShort("请输入WiFi密码");
            return;
        }

        // Security type is always WPA. For example, account "Home" with password "abc12345" gives
        // "WIFI:T:WPA;S:Home;P:abc12345;".
        String wifi = "WIFI:T:WPA;S:" + escapeWifi(wifiAccount) + ";P:" + escapeWifi(wifiPwd) + ";";
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(wifi, 480, 480);
        ivErweima.setImageBitmap(qrCodeBitmap);
        // The image view becomes visible only after a bitmap has been set, so the view is never
        // shown empty.
        ivErweima.setVisibility(View.VISIBLE);

    }

    // Prefixes the characters that are special in the Wi-Fi payload with a backslash.
    private static String escapeWifi(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '\\' || c == ';' || c == ',' || c == ':' || c == '"') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}

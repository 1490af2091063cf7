/*
 * Shows a centered card with a QR code built from payUrl and an SN label built from code, and can
 * save the card as a JPEG. initView draws the QR bitmap and label once from the arguments set by
 * newInstance. The save click renders llRoot onto a white bitmap and writes it to the external
 * storage root under a timestamp name. It then asks the media scanner to index the file, toasts
 * and vibrates. Any exception in that sequence ends in a failure toast instead.
 */
package com.dalbenex.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.utils.Dp2Px;
import com.dalbenex.agent.utils.QRCodeUtil;
import com.dalbenex.agent.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CollectCodeDialog extends DialogFragment {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_sn_code)
    TextView tvSnCode;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private Activity mActivity;
    private Dialog dialog;
    private String payUrl;
    private String code;
    /**
     * QR bitmap made once in initView and shown in ivPhoto.
     */
    private Bitmap mBitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        final View view = inflater.inflate(R.layout.dialog_collect_code, null);
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        initView();
        return view;
    }

    public static CollectCodeDialog newInstance(String payUrl, String code) {
        Bundle args = new Bundle();
        CollectCodeDialog fragment = new CollectCodeDialog();
        args.putString("payUrl", payUrl);
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        payUrl = getArguments().getString("payUrl");
        code = getArguments().getString("code");

        // Always 480 by 480 pixels, whatever the screen density; the ImageView handles any
        // scaling.
        mBitmap = QRCodeUtil.createQRCodeBitmap(payUrl, 480, 480);
        ivPhoto.setImageBitmap(mBitmap);
        // The label is the literal prefix SN: followed by the code; a null code would appear as
        // the text null.
        tvSnCode.setText("SN:" + code);
    }

    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams wlp = window.getAttributes();
        // The fixed width of 266dp is converted to pixels; at a density of 2 that is 532 pixels.
        wlp.width = (int) Dp2Px.dp2Px(266.0F);
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //view生成bitmap, view必须不为null并且已经绘制
    public Bitmap viewConversionBitmap(View v) {
        // Uses the view's current size; a width or height of zero makes createBitmap throw, which
        // is why the view must already be drawn.
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE); /** 如果不设置canvas画布为白色，则生成透明 */

        // Re-lays out the view at the origin with its current size so it draws from the canvas's
        // top-left corner.
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }

    private void saveScreenShot(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        // The pattern gives a 14-digit name to the second, so two saves within the same second
        // target the same file, and the stream overwrites it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String screen_name = simpleDateFormat.format(date);
        File file = new File(path, screen_name + ".JPEG");
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            // JPEG at quality 90; JPEG has no alpha, which is another reason the canvas was filled
            // white.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.close();

            // The scan broadcast makes the new file visible to gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            mActivity.sendBroadcast(intent);
            ToastUtil.showShort("保存相册成功");
            Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        } catch (Exception e) {
            ToastUtil.showShort("保存相册失败，可尝试系统截屏保存");
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        saveScreenShot(viewConversionBitmap(llRoot));
    }
}

/*
 * Captures a handwritten signature, uploads it as a Base64 image and posts the returned URL as a
 * SignBitmapEvent on the default EventBus, then closes. When type is "kdb", the signature and the
 * current date (twice) go into an inflated layout that is never attached to a window. layoutView
 * sizes that layout to 600 by 847 dp, loadBitmapFromView draws it into a bitmap, and that
 * composite is uploaded with argument 20. Any other type uploads the bare signature with argument
 * 30. The date is captured once in onCreate, so it is the time the screen opened, not the time of
 * confirming.
 */
package com.dalbenex.agent.homepage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.event.SignBitmapEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.ActivityUtil;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.Dp2Px;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

 public class PenActivity extends AppCompatActivity {
     /**
      * The pad's bitmap is read only when OK is pressed, so it holds whatever strokes are on the
      * pad at that moment.
      */
     SignaturePad mSignaturePad;
     private Bitmap signBitmap;
     /**
      * Read from the "type" extra. Only the exact string "kdb" selects the composite path. Null or
      * any other value takes the plain upload, because "kdb".equals(type) does not throw on null.
      */
     private String type;
     private View viewProtocol2;
     /**
      * Set once in onCreate and written into both date fields of the composite, so a signature
      * confirmed minutes later still shows the opening time.
      */
     private String currentTime;
     private Bitmap bitmapProtocol2;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_pen);
         ActivityUtil.getInstance().addActivity(this);
         type = getIntent().getStringExtra("type");
         currentTime = DateTimeUtil.format(new Date());
         ImmersionBar.with(this)
                 .statusBarDarkFont(false)
                 .navigationBarDarkIcon(false)
                 .navigationBarColor(R.color.white)
                 .statusBarDarkFont(false, 0.2f)
                 .init();
         mSignaturePad = findViewById(R.id.signature_pad);
         mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
             @Override
             public void onStartSigning() {

             }

             @Override
             public void onSigned() {

             }

             @Override
             public void onClear() {

             }
         });
         Button buttonBack = findViewById(R.id.buttonBack);
         buttonBack.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 finish();
             }
         });
         Button buttonClear = findViewById(R.id.buttonClear);
         buttonClear.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Clears the pad so that the next OK press reads a fresh bitmap.
                 mSignaturePad.clearView();
             }
         });

         Button buttonOk = findViewById(R.id.buttonOk);
         buttonOk.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 signBitmap = mSignaturePad.getSignatureBitmap();
                 if ("kdb".equals(type)) {
                     //协议2
                     //展示进度弹窗
                     ViewLoading.showProgress(PenActivity.this, "上传中...");
                     // The cast drops any fractional pixel that the dp conversion produces.
                     int widthPx = (int) Dp2Px.dp2Px(600);
                     int heightPx = (int) Dp2Px.dp2Px(847);
                     // Inflated with a null root and never attached, so no window layout pass ever
                     // sizes it. That is why layoutView must run before the view is drawn.
                     viewProtocol2 = LayoutInflater.from(PenActivity.this).inflate(R.layout.view_protocol_2, null, false);
                     ImageView iv_user_sign = viewProtocol2.findViewById(R.id.iv_user_sign);
                     TextView tv_date_1 = viewProtocol2.findViewById(R.id.tv_date_1);
                     TextView tv_date_2 = viewProtocol2.findViewById(R.id.tv_date_2);
                     tv_date_1.setText(currentTime);
                     tv_date_2.setText(currentTime);
                     // The signature image is set before layout so that measuring accounts for it.
                     iv_user_sign.setImageBitmap(signBitmap);
                     // The order matters: fill the fields, then measure and lay out, then draw.
                     // Skipping layout leaves width and height at 0, and Bitmap.createBitmap
                     // rejects zero dimensions with IllegalArgumentException.
                     layoutView(viewProtocol2, widthPx, heightPx);
                     bitmapProtocol2 = loadBitmapFromView(viewProtocol2);
                     String base64 = Base64BitmapUtil.bitmapToBase64(bitmapProtocol2, 20);
                     // Both branches upload under "store". On success they post only the server
                     // URL, not the bitmap, to EventBus subscribers, then finish.
                     new HomePageModelImpl().requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
                         @Override
                         public void onSuccessful(ImageBean result) {
                             EventBus.getDefault().post(new SignBitmapEvent(result.getData().getUrl()));
                             finish();
                         }

                         @Override
                         public void onFailed(String code, String failed) {

                         }
                     });
                 } else {
                     //展示进度弹窗
                     ViewLoading.showProgress(PenActivity.this, "上传中...");
                     // Plain path: the raw pad bitmap is encoded with argument 30, with no date or
                     // layout added.
                     String base64 = Base64BitmapUtil.bitmapToBase64(signBitmap, 30);
                     new HomePageModelImpl().requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
                         @Override
                         public void onSuccessful(ImageBean result) {
                             EventBus.getDefault().post(new SignBitmapEvent(result.getData().getUrl()));
                             finish();
                         }

                         @Override
                         public void onFailed(String code, String failed) {

                         }
                     });
                 }
             }
         });
     }

     // 加载布局为图片
     private Bitmap loadBitmapFromView(View view) {
         // Uses the bounds left by layoutView, so calling this on a view that was never laid out
         // gives a 0 by 0 size.
         int w = view.getWidth();
         int h = view.getHeight();
         Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
         Canvas c = new Canvas(bmp);
         // Re-applies the same bounds before drawing onto the canvas, which is backed by the new
         // ARGB_8888 bitmap.
         view.layout(0, 0, w, h);
         view.draw(c);
         return bmp;
     }

     // 布局 view
     private void layoutView(View v, int width, int height) {
         // A provisional layout. The final bounds are replaced below using the measured size.
         v.layout(0, 0, width, height);
         // The width is EXACTLY, so the measured width equals the requested width. The height is
         // AT_MOST, so the view may come out shorter than the cap. For example, with an 847 dp
         // cap, content that needs only 700 dp yields a 700 dp tall bitmap.
         int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                 View.MeasureSpec.EXACTLY);
         int measuredHeight = View.MeasureSpec.makeMeasureSpec(height,
                 View.MeasureSpec.AT_MOST);
         v.measure(measuredWidth, measuredHeight);
         int mw = v.getMeasuredWidth();
         int mh = v.getMeasuredHeight();
         // The final bounds come from measurement, and loadBitmapFromView reads exactly these as
         // the bitmap size.
         v.layout(0, 0, mw, mh);
     }
}

/*
 * Shows one image full screen in a zoomable PinchImageView and closes when it is tapped. The image
 * is chosen from the "type" and "img" intent extras. Type "2" loads the img string through Glide.
 * Codes "1" to "12" otherwise map to bundled drawables, and any unmatched code falls back to
 * ic_no_data. The view must be bound before initData uses it, which is why bind comes first.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.utils.PinchImageView;

 public class PreviewPicturesActivity extends BaseActivity {
     @BindView(R.id.iv_preview_pictures)
     PinchImageView iv_preview_pictures;
     /**
      * Both values come from the intent. img is only used when type is "2".
      */
     private String type, img;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_preview_pictures);
         // Must run before initData, because initData loads into iv_preview_pictures.
         ButterKnife.bind(this);
         initView();
         initData();
         initEvent();
     }

     private void initView() {
         Intent intent = getIntent();
         type = intent.getStringExtra("type");
         img = intent.getStringExtra("img");
     }

     private void initData() {
         // Checked before the switch, so type "2" always loads the caller-supplied img string.
         if ("2".equals(type)) {
             Glide.with(this).load(img).into(iv_preview_pictures);
         } else {
             // This local shadows the img field and holds a resource id. It stays ic_no_data when
             // no case matches, for example for "13".
             int img = R.mipmap.ic_no_data;
             switch (type) {
                 case "1":
                     img = R.drawable.iv_shop_front_photo;
                     break;
                 case "2":
                     img = R.drawable.iv_store_photos;
                     break;
                 case "3":
                     img = R.drawable.iv_photo_store_cashier;
                     break;
                 case "4":
                     img = R.drawable.iv_business_license;
                     break;
                 case "5":
                     img = R.drawable.iv_bank_card_number;
                     break;
                 case "6":
                     img = R.drawable.iv_reverse_side_bank_card;
                     break;
                 case "7":
                     img = R.drawable.iv_account_opening_permit;
                     break;
                 case "8":
                     img = R.drawable.iv_front_legal_person_id_card;
                     break;
                 case "9":
                     img = R.drawable.iv_reverse_side_corporate_id_card;
                     break;
                 case "10":
                     img = R.drawable.iv_hand_held_id_card;
                     break;
                 case "11":
                     img = R.drawable.iv_change_application_form;
                     break;
                 case "12":
                     img = R.mipmap.ic_shouquanshu;
                     break;
             }
             // Glide is given the resource id chosen above.
             Glide.with(this).load(img).into(iv_preview_pictures);
         }
     }

     private void initEvent() {
         // A tap on the image closes the preview.
         iv_preview_pictures.setOnClickListener(view -> finish());
     }
 }

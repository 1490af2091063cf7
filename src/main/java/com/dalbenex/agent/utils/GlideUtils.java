package com.dalbenex.agent.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalbenex.agent.R;

/**
 * Loads an image (URL or local path) into a view, with a plain placeholder while it loads and
 * when it fails.
 */
public class GlideUtils {

    public static void loadImage(Context context, ImageView imageView, String path) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.shape_image_placeholder)
                        .error(R.drawable.shape_image_placeholder))
                .into(imageView);
    }
}

package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.widget.ImageView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PreviewPicturesActivityTest extends ServerTestCase {

    @Test
    public void aPictureIsShownFromItsUrlAndATapCloses() throws InterruptedException {
        // A url of its own, so that no picture Glide cached for an earlier test stands in for it.
        String url = server().baseUrl() + "uploads/sample.png?preview";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewPicturesActivity.class)
                .putExtra("type", "2").putExtra("img", url);
        PreviewPicturesActivity activity = Robolectric.buildActivity(PreviewPicturesActivity.class, intent).setup().get();
        ImageView picture = activity.findViewById(R.id.iv_preview_pictures);
        // Glide fetches and decodes on its own threads, then sets the picture on the main one.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(picture.getDrawable());
        assertTrue(server().log().contains("GET uploads/sample.png -> 200"));
        picture.performClick();
        assertTrue(activity.isFinishing());
    }
}

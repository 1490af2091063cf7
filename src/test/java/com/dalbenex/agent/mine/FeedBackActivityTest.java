/*
 * Signs in, opens the feedback screen and commits twice. An empty text brings the prompt toast. A
 * text brings the thanks toast, finishes the screen and stores an opinion on the server.
 */
package com.dalbenex.agent.mine;

import android.widget.EditText;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Feedback, from the mine tab's "意见反馈": an empty text is refused, a text is stored with its agent.
 */
public class FeedBackActivityTest extends ServerTestCase {

    @Test
    public void sendsTheFeedback() {
        signIn();
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edit_content)).setText("希望增加按周查询业绩");
        screen.findViewById(R.id.tv_commit).performClick();

        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The first entry of the server's opinions array must carry the text and agent id 1, the
        // signed-in agent.
        JsonObject opinion = server().state().getAsJsonArray("opinions").get(0).getAsJsonObject();
        assertEquals("希望增加按周查询业绩", opinion.get("content").getAsString());
        assertEquals(1, opinion.get("agent_id").getAsInt());
    }
}

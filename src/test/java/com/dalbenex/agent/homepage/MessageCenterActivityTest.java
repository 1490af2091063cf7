package com.dalbenex.agent.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The message center (home page's message tile): pages of 50, newest first, the unread mark, and
 * the end of the paging at the first empty page.
 */
public class MessageCenterActivityTest extends ServerTestCase {

    @Test
    public void pagesMessagesUntilAnEmptyPage() throws Exception {
        signIn();
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);

        assertEquals(50, list.getAdapter().getItemCount());
        View newest = Screens.row(list, 0);
        assertEquals(server().state().getAsJsonArray("messages").get(0).getAsJsonObject().get("content").getAsString(),
                Screens.text(newest, R.id.tv_content));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.tv_new).getVisibility());
        assertEquals(View.GONE, Screens.row(list, 1).findViewById(R.id.tv_new).getVisibility());

        // A page that fails (the server's fault) is asked for again by the next load-more.
        JsonElement messages = server().state().remove("messages");
        activity.onLoadMore(refresh);
        assertEquals(50, list.getAdapter().getItemCount());
        server().state().add("messages", messages);

        // The seed holds 60: page 2 brings the last 10, page 3 is empty and ends the paging.
        activity.onLoadMore(refresh);
        assertEquals(60, list.getAdapter().getItemCount());
        assertFalse(noMoreData(refresh));
        activity.onLoadMore(refresh);
        assertEquals(60, list.getAdapter().getItemCount());
        assertTrue(noMoreData(refresh));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_data).getVisibility());
    }

    private static boolean noMoreData(SmartRefreshLayout refresh) throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        field.setAccessible(true);
        return field.getBoolean(refresh);
    }
}

/*
 * Covers the sub-agent details screen, opened with the extras an agent-list row sends while signed
 * in as the top agent. The limit switches are checked against the values the server stores, with
 * main-thread replies held back so they arrive after the choice sheet has closed. The rank, award
 * and rule screens are each started from the intent the details screen fires. Saved values are
 * checked by building the same intent again, so the screen reloads from the server.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ch.ielse.view.SwitchView;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sub-agent's details as an agent-list row opens them (name, mobile, agent_id), signed in as the
 * top agent: the four limits, the line above and below, the code-card awards and the settlement
 * rules.
 */
public class AgentDetailsActivityTest extends ServerTestCase {

    /**
     * Signs in before building the screen, because the details load as it starts; the mobile is
     * "1380000000" plus the id, so id "3" gives 13800000003, which makes an 11-digit number only
     * for single-digit ids.
     */
    private AgentDetailsActivity open(String id, String name) {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentDetailsActivity.class)
                .putExtra("name", name).putExtra("mobile", "1380000000" + id).putExtra("agent_id", id);
        return Robolectric.buildActivity(AgentDetailsActivity.class, intent).setup().get();
    }

    /**
     * Reads the flag from the server's own agent row rather than from the screen, so the
     * assertions check what was actually sent.
     */
    private int limit(int agent, String key) {
        return Rows.find(server().state().getAsJsonArray("agents"), "id", agent).get(key).getAsInt();
    }

    /** Taps the switch and then the sheet's choice; the reply comes after the sheet has closed, as on a device. */
    private static void toggle(AgentDetailsActivity screen, int switchId, int choiceId) {
        // The tap opens a bottom sheet whose choices use the picture-sheet ids: album means this
        // agent only, camera its whole line, cancel nothing.
        screen.findViewById(switchId).performClick();
        ShadowDialog.getLatestDialog().findViewById(choiceId).performClick();
        // Idling for 100 ms lets the reply, which the test delays by 50 ms, run after the sheet's
        // click has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void limitSwitchesFollowTheServer() {
        AgentDetailsActivity screen = open("3", "王强");
        // Each main-thread callback is posted 50 ms later on the main looper, which is why toggle
        // must idle past that delay before the switch is read.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler ->
                Schedulers.from(command -> new Handler(Looper.getMainLooper()).postDelayed(command, 50)));
        SwitchView withdraw = screen.findViewById(R.id.switchview_withdraw);
        SwitchView login = screen.findViewById(R.id.switchview_login);
        SwitchView income = screen.findViewById(R.id.switchview_income);
        // The seed starts agent 3 with withdrawals limited and logins open.
        assertTrue(withdraw.isOpened());
        assertEquals("服务商提现：已限制", Screens.text(screen, R.id.tv_withdraw));
        assertFalse(login.isOpened());

        // "仅该服务商" sends agent_line 0: agent 3 only; "及其全部下级" 1: its line (agent 7) too.
        toggle(screen, R.id.switchview_login, R.id.tv_select_pictrue_album);
        assertTrue(login.isOpened());
        assertEquals("服务商登录：已限制", Screens.text(screen, R.id.tv_login));
        // Agent 7 stays at 0, which shows the album choice limited agent 3 alone.
        assertEquals(1, limit(3, "login_limit"));
        assertEquals(0, limit(7, "login_limit"));
        toggle(screen, R.id.switchview_income, R.id.tv_select_pictrue_camera);
        assertTrue(income.isOpened());
        // The camera choice reaches agent 7 as well, since it lies in agent 3's line.
        assertEquals(1, limit(7, "income_limit"));
        toggle(screen, R.id.switchview_withdraw, R.id.tv_select_pictrue_album);
        assertFalse(withdraw.isOpened());
        assertEquals("服务商提现：未限制", Screens.text(screen, R.id.tv_withdraw));
        assertEquals(0, limit(3, "withdraw_limit"));

        // Cancel, and a refused change, leave the switch as the server has it.
        toggle(screen, R.id.switchview_withdraw, R.id.tv_select_pictrue_cancel);
        // After cancel nothing is sent and the switch keeps its state.
        assertFalse(withdraw.isOpened());
        // With agent 3 gone from the server, the next change is refused; the switch and its label
        // must stay at the server's last value.
        server().state().getAsJsonArray("agents").remove(Rows.find(server().state().getAsJsonArray("agents"), "id", 3));
        toggle(screen, R.id.switchview_withdraw, R.id.tv_select_pictrue_album);
        assertEquals("服务商不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isOpened());
        assertEquals("服务商提现：未限制", Screens.text(screen, R.id.tv_withdraw));
    }

    @Test
    public void ranksAwardsAndRules() {
        AgentDetailsActivity screen = open("4", "刘洋");
        // The parents list holds two rows: the first is 李娜 with her mobile in full-width brackets,
        // the second is labelled depth 1.
        Screens.tap(screen.findViewById(R.id.tv_look_parents));
        LookRankActivity parents = Robolectric.buildActivity(LookRankActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("上级服务商", Screens.text(parents, R.id.tv_AppTitle));
        RecyclerView rows = parents.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("李娜（13800000002）", Screens.text(Screens.row(rows, 0), R.id.tv_name));
        assertEquals("1级", Screens.text(Screens.row(rows, 1), R.id.tv_depth));
        Screens.tap(screen.findViewById(R.id.tv_look_childs));
        LookRankActivity childs = Robolectric.buildActivity(LookRankActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("杨帆（13800000006）", Screens.text(Screens.row(childs.findViewById(R.id.recyclerView), 0), R.id.tv_name));

        // tv_setting2 opens the code-card awards and tv_setting the settlement rules; both are
        // read from the same details screen.
        Screens.tap(screen.findViewById(R.id.tv_setting2));
        Intent toAwards = shadowOf(screen).getNextStartedActivity();
        CodeCardAwardActivity awards = Robolectric.buildActivity(CodeCardAwardActivity.class, toAwards).setup().get();
        // The label shows the reference value, 60, beside the field that holds the agent's current
        // 50.
        assertEquals("大奖励(参考60)", Screens.text(awards, R.id.tv_big_award_name));
        assertEquals("50", Screens.text(awards, R.id.edit_big_award_value));
        ((EditText) awards.findViewById(R.id.edit_big_award_value)).setText("55.5");
        Screens.tap(awards.findViewById(R.id.tv_commit));
        // A successful save shows a toast and closes the screen.
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(awards.isFinishing());
        // Rebuilding from the same intent reloads from the server, so 55.5 proves the save, and
        // the untouched small award stays at 20.
        awards = Robolectric.buildActivity(CodeCardAwardActivity.class, toAwards).setup().get();
        assertEquals("55.5", Screens.text(awards, R.id.edit_big_award_value));
        assertEquals("20", Screens.text(awards, R.id.edit_small_award_value));

        Screens.tap(screen.findViewById(R.id.tv_setting));
        Intent toRules = shadowOf(screen).getNextStartedActivity();
        SettlementRulesActivity rules = Robolectric.buildActivity(SettlementRulesActivity.class, toRules).setup().get();
        assertEquals("0.50", Screens.text(rules, R.id.edit_debit_card_value));
        assertEquals("标准费率(参考0.45)", Screens.text(rules, R.id.tv_debit_card_name));
        ((EditText) rules.findViewById(R.id.edit_debit_card_value)).setText("0.52");
        Screens.tap(rules.findViewById(R.id.tv_commit));
        assertTrue(rules.isFinishing());
        // Reopening shows 0.52, read back from the server, not left over from the edit.
        rules = Robolectric.buildActivity(SettlementRulesActivity.class, toRules).setup().get();
        assertEquals("0.52", Screens.text(rules, R.id.edit_debit_card_value));
        // The awards (rule types 9 and 10) are not among the rules the screen sends.
        assertEquals("55.5", Rows.find(Rows.find(server().state().getAsJsonArray("agents"), "id", 4)
                .getAsJsonArray("rate_list"), "rule_type", 9).get("rate").getAsString());
    }
}

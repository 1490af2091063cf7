/*
 * Exercises the two withdrawal screens against the fake server. WithdrawActivity has two balances
 * and a type picker, and WithdrawNewActivity has one balance and a filtered amount field. Each
 * test signs in first. commit() taps submit and returns the latest toast, so each validation
 * message is checked in the order the screen raises it. agent() and lastWithdrawal() read the
 * server state after a submit to confirm what was stored.
 */
package com.dalbenex.agent.homepage;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.mine.UserAgreementActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawActivityTest extends ServerTestCase {

    @Before
    public void signInFirst() {
        signIn();
    }


    /**
     * Agent 1's row in the server state, whose balances are kept in cents: 856800 is shown as
     * 8568.00 and 120000 as 1200.00.
     */
    private static JsonObject agent() {
        return server().agent(1);
    }

    /**
     * The newest withdrawal is the last element of the array. An empty array would make the index
     * -1, so this is only read after a successful submit.
     */
    private static JsonObject lastWithdrawal() {
        JsonArray withdrawals = server().state().getAsJsonArray("withdrawals");
        return withdrawals.get(withdrawals.size() - 1).getAsJsonObject();
    }

    /** Taps submit and answers the toast it shows. */
    private static String commit(Activity activity) {
        // Robolectric keeps the latest toast, so a tap that shows none would return the previous
        // message.
        Screens.tap(activity.findViewById(R.id.tv_commit));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachBalanceIsWithdrawnOnlyPastItsRulesAndTheWithdrawalIsListed() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        assertEquals("8568.00", Screens.text(activity, R.id.tv_withdraw_money_1));
        assertEquals("1200.00", Screens.text(activity, R.id.tv_withdraw_money_2));

        // The checks stop at the first missing item: type, then amount, then the agreement box.
        assertEquals("请选择提现类型", commit(activity));
        Screens.tap(activity.findViewById(R.id.ll_withdraw_type));
        Screens.pick(ShadowDialog.getLatestDialog(), 0);
        assertEquals("分润", Screens.text(activity, R.id.tv_name));
        assertEquals("请输入提现金额", commit(activity));
        ((EditText) activity.findViewById(R.id.edit_money)).setText("100.5");
        assertEquals("请同意提现协议", commit(activity));
        ((CheckBox) activity.findViewById(R.id.cb_remember)).setChecked(true);
        assertEquals("提现申请已提交", commit(activity));
        // 100.5 yuan becomes 10050 cents, taken off the 856800-cent profit balance. The screen
        // then starts the withdrawal list, whose first row shows the amount as 100.50元.
        assertEquals(856800 - 10050, agent().get("can_withdrawal_money").getAsLong());
        assertEquals("10050", lastWithdrawal().get("money").getAsString());
        Intent list = shadowOf(activity).getNextStartedActivity();
        WithdrawListActivity listed = Robolectric.buildActivity(WithdrawListActivity.class, list).setup().get();
        TextView first = Screens.row(listed.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_money);
        assertEquals("100.50元", first.getText().toString());

        // More than the balance is refused by the server, with its message.
        ((EditText) activity.findViewById(R.id.edit_money)).setText("9000");
        // The server refuses 9000 yuan against the remaining 8467.50, and its message arrives as
        // the toast.
        assertEquals("可提现余额不足", commit(activity));

        // Picker value 1 selects the other balance: 50 yuan takes fx_can_withdrawal_money from
        // 120000 to 115000 cents, and the record's type is fx.
        Screens.tap(activity.findViewById(R.id.ll_withdraw_type));
        Screens.pick(ShadowDialog.getLatestDialog(), 1);
        ((EditText) activity.findViewById(R.id.edit_money)).setText("50");
        assertEquals("提现申请已提交", commit(activity));
        assertEquals(120000 - 5000, agent().get("fx_can_withdrawal_money").getAsLong());
        assertEquals("fx", lastWithdrawal().get("type").getAsString());

        // The agreement link starts UserAgreementActivity with type 3, which that screen titles as
        // the withdrawal agreement.
        Screens.tap(activity.findViewById(R.id.tv_withdraw_agree));
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(3, agreement.getIntExtra("type", 0));
        Activity shown = Robolectric.buildActivity(UserAgreementActivity.class, agreement).setup().get();
        assertEquals("提现协议", Screens.text(shown, R.id.tv_AppTitle));
    }

    @Test
    public void theOneBalanceIsWithdrawnInWholeCentsOfAnAmountTheFieldKeepsValid() {
        // The amount field keeps at most two decimals and one point. It turns a leading point into
        // "0.", refuses digits after a lone 0, and ends up empty for text such as 1.2.3.
        WithdrawNewActivity activity = Robolectric.buildActivity(WithdrawNewActivity.class).setup().get();
        assertEquals("8568.00", Screens.text(activity, R.id.tv_withdraw_money_1));
        EditText money = activity.findViewById(R.id.edit_money);
        money.setText("12.3");
        money.append("4");
        money.append("5");
        assertEquals("12.34", money.getText().toString());
        money.setText("");
        money.append(".");
        assertEquals("0.", money.getText().toString());
        money.setText("0");
        money.append("5");
        assertEquals("0", money.getText().toString());
        money.setText("1.2.3");
        assertEquals("", money.getText().toString());

        assertEquals("请输入提现金额", commit(activity));
        // 0.29 * 100 in double arithmetic is just under 29, so the stored 29 shows that the amount
        // reaches the server as whole cents without dropping to 28.
        money.setText("0.29");
        assertEquals("请同意提现协议", commit(activity));
        ((CheckBox) activity.findViewById(R.id.cb_remember)).setChecked(true);
        assertEquals("提现申请已提交", commit(activity));
        assertEquals("29", lastWithdrawal().get("money").getAsString());
        assertEquals(WithdrawListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Lets the agent withdraw from one of two balances. It shows both withdrawable amounts, lets the
 * user pick the balance type in a bottom picker, checks the entered amount and the agreement box,
 * converts the amount from yuan to cents and posts it through the home-page model. Balances are
 * loaded from the mine model on create and again on every resume; each arrives as a cent string
 * and is shown divided by 100. The picker writes the chosen label into tvName, and the commit
 * handler reads that same label back to choose between the two withdrawal requests, so the labels
 * in options1Items and the string checked in onViewClicked must stay identical. A successful
 * withdrawal and the title bar's right action both open WithdrawListActivity.
 */
package com.dalbenex.agent.homepage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.mine.UserAgreementActivity;
import com.dalbenex.agent.mine.model.MineModelImpl;
import com.dalbenex.agent.utils.CashierInputFilter;
import com.dalbenex.agent.utils.FastClickUtils;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.ArrayList;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_withdraw_money_1)
    TextView tvWithdrawMoney1;
    @BindView(R.id.tv_withdraw_money_2)
    TextView tvWithdrawMoney2;
    @BindView(R.id.ll_withdraw_type)
    LinearLayout llWithdrawType;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.tv_withdraw_agree)
    TextView tvWithdrawAgree;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Created in initView, so withdraw1 and withdraw2 depend on initView having run; onCreate does
     * this before any click can arrive.
     */
    private IHomePageModel homePageModel;

    /**
     * Labels offered by the picker: index 0 is 分润 and index 1 is 返现. The picker's selected index
     * is used directly as a position in this list.
     */
    private ArrayList<String> options1Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        // initView must run before requestUserInfo and before any click, because it creates
        // homePageModel and installs the amount filter.
        initView();
        requestUserInfo();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        InputFilter[] filters = {new CashierInputFilter()};
        editMoney.setFilters(filters);

        options1Items = new ArrayList<>();
        options1Items.add("分润");
        options1Items.add("返现");

        titleBar.setRightClickListener(() -> showActivity(WithdrawListActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the balances are reloaded each time the screen comes
        // back to the front, for example after returning from the withdrawal list.
        requestUserInfo();
    }

    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccessful(UserInfoBean bean) {
                // Both balances arrive as cent strings, and dividing by 100 gives yuan. For
                // example, "12345" becomes 123.45 before two-decimal formatting.
                String cardMoney = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getCan_withdrawal_money()) / 100);
                // The second balance comes from the Fx field, which carries the same suffix as the
                // request that withdraw2 sends for the non-分润 type.
                String cardMoney2 = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getFx_can_withdrawal_money()) / 100);

                tvWithdrawMoney1.setText(cardMoney);
                tvWithdrawMoney2.setText(cardMoney2);
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Builds a fresh one-column picker on each call, fills it from options1Items and shows it as a
     * dialog docked full width at the bottom of the screen.
     */
    private void showPickerView() {
        // 条件选择器
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvName.setText(options1Items.get(options1));
            }
        })
                .setTitleText("选择提现类型")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2)) // 设置选中项文字颜色
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2)
                .isDialog(true)
                .build();

        optionsPickerView.setPicker(options1Items);//添加数据源

        // The dialog exists because isDialog(true) was set above. The null checks skip the
        // restyling if either the dialog or its window is absent.
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {
            // The container fills the width with zero side margins and sits at the bottom, so the
            // picker spans the screen from edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                // Clearing the decor padding and setting MATCH_PARENT width with bottom gravity on
                // the window attributes removes the default dialog inset around the picker.
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置提示框的位置
            }
        }
        optionsPickerView.show();
    }

    /**
     * Sends the 分润 withdrawal. money is the cent string built in onViewClicked, for example "29"
     * for 0.29 yuan. On success the server message is toasted and the withdrawal list is opened.
     */
    public void withdraw1(String money) {
        ViewLoading.showProgress(mActivity);
        homePageModel.requestAgentWithdrawalAdd(money, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                showActivity(WithdrawListActivity.class);
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Same flow as withdraw1, but it goes through requestAgentWithdrawalAddFx and is used for
     * every type other than 分润.
     */
    public void withdraw2(String money) {
        ViewLoading.showProgress(mActivity);
        homePageModel.requestAgentWithdrawalAddFx(money, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                showActivity(WithdrawListActivity.class);
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * One handler serves the type row, the commit button and the agreement link.
     */
    @OnClick({R.id.ll_withdraw_type, R.id.tv_commit, R.id.tv_withdraw_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_withdraw_type:
                showPickerView();
                break;
            case R.id.tv_commit:
                // tvName holds the picker's last choice. If it is still empty, no type has been
                // picked yet.
                String type = tvName.getText().toString();
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.showShort("请选择提现类型");
                    return;
                }
                String money = editMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showShort("请输入提现金额");
                    return;
                }
                if (!cbRemember.isChecked()) {
                    ToastUtil.showShort("请同意提现协议");
                    return;
                }
                // This check sits after the three validation checks, so their toasts still appear
                // even when FastClickUtils reports a fast click.
                if (FastClickUtils.isFastClick())
                    return;

                // 元转换为分，四舍五入避免浮点误差
                long cents = Math.round(Double.parseDouble(money) * 100);
                // Example: "0.29" * 100 is 28.999999999999996 as a double, which Math.round turns
                // into 29, so the request carries "29".
                money = String.valueOf(cents);
                // Any type other than exactly 分润 goes to withdraw2, so the picker labels and this
                // literal must match.
                if ("分润".equals(type)) {
                    withdraw1(money);
                } else {
                    withdraw2(money);
                }
                break;
            case R.id.tv_withdraw_agree:
                Intent intent = new Intent(mActivity, UserAgreementActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
        }
    }
}

/*
 * Shows one income record's details. The record comes from a sticky IncomeDataEvent, and the
 * intent's "type" extra picks which of three layouts to show. For "new_share" and "share",
 * amounts, pay method and income type are filled in from the record. Any other type shows the
 * return layout and asks HomePageModelImpl for the order's return-cash breakdown by order number;
 * on success, the list is filled and the name is replaced.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.IncomeListBean;
import com.dalbenex.agent.bean.ReturncashListBean;
import com.dalbenex.agent.event.IncomeDataEvent;
import com.dalbenex.agent.homepage.adapter.IncomeShareListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收益明细详细内容
 */
public class IncomeDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jihuo_money)
    TextView tvJihuoMoney;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_income_money)
    TextView tvIncomeMoney;
    @BindView(R.id.tv_relation_type)
    TextView tvRelationType;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ll_share_new)
    LinearLayout llShareNew;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private IncomeShareListAdapter listAdapter;
    private List<ReturncashListBean.DataBean.ShareMoneyDetailBean> beanList;
    /**
     * Only "new_share" and "share" are matched; null or any other value falls through to the
     * return-cash branch.
     */
    private String type;
    private IncomeDataEvent dataEvent;
    private IncomeListBean.DataBean.ItemListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_income_details);
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {
        type = getIntent().getStringExtra("type");

        // The sticky event is consumed here and removed, so a later launch without a fresh post
        // finds no record. If no event was posted, dataBean stays null and no view is filled.
        dataEvent = EventBus.getDefault().getStickyEvent(IncomeDataEvent.class);
        if (dataEvent != null) {
            EventBus.getDefault().removeStickyEvent(dataEvent);

            dataBean = dataEvent.getDataBean();
        }
        if (dataBean != null) {
            tvName.setText(dataBean.getStore_name());

            // This branch is the only one that shows llShareNew, and the only one that fills the
            // income-type label.
            if ("new_share".equals(type)) {
                llShareNew.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                llReturn.setVisibility(View.GONE);

                //处理金额，以元为单位
                String orderMoney = NumberFormatUtils.formatTwoDecimal(
                        Double.parseDouble(dataBean.getOrder_fee())/100);
                // Order fee is divided by 100 before formatting, so "12345" becomes 123.45. A null
                // or non-numeric string makes parseDouble throw.
                tvOrderMoney.setText(orderMoney + "元");

                //pay_category_id 0=>现金，1=>微信，2=>支付宝，3=>云闪付，5=>NFC，6=>刷卡
                if (dataBean.getPay_category_id() == 0) {
                    tvPayType.setText("现金支付");
                } else if (dataBean.getPay_category_id() == 1) {
                    tvPayType.setText("微信");
                } else if (dataBean.getPay_category_id() == 2) {
                    tvPayType.setText("支付宝");
                } else if (dataBean.getPay_category_id() == 3) {
                    tvPayType.setText("云闪付");
                } else if (dataBean.getPay_category_id() == 5) {
                    tvPayType.setText("NFC");
                } else if (dataBean.getPay_category_id() == 6) {
                    tvPayType.setText("刷卡");
                }

                //处理金额，以元为单位
                String money = NumberFormatUtils.formatTwoDecimal(
                        Double.parseDouble(dataBean.getMoney())/100);
                // The income amount here comes from getMoney() divided by 100, unlike the "share"
                // branch, which uses a different field and divisor.
                tvIncomeMoney.setText(money + "元");

                // Relation types 1 and 9 both show the same label; any unlisted value clears the
                // label instead of keeping old text.
                if (dataBean.getRelation_type() == 1) {
                    tvRelationType.setText("交易分润");
                } else if (dataBean.getRelation_type() == 2) {
                    tvRelationType.setText("提现奖励");
                } else if (dataBean.getRelation_type() == 3) {
                    tvRelationType.setText("激活返现");
                } else if (dataBean.getRelation_type() == 4) {
                    tvRelationType.setText("挂靠奖励");
                } else if (dataBean.getRelation_type() == 9) {
                    tvRelationType.setText("交易分润");
                } else {
                    tvRelationType.setText("");
                }

            } else if ("share".equals(type)) {
                // llShareNew is not touched here, so it keeps whatever visibility the layout gives
                // it.
                llShare.setVisibility(View.VISIBLE);
                llReturn.setVisibility(View.GONE);

                //处理金额，以元为单位
                String orderMoney = NumberFormatUtils.formatTwoDecimal(
                        Double.parseDouble(dataBean.getOrder_fee())/100);
                tvOrderMoney.setText(orderMoney + "元");

                //pay_category_id 0=>现金，1=>微信，2=>支付宝，3=>云闪付，5=>NFC，6=>刷卡
                if (dataBean.getPay_category_id() == 0) {
                    tvPayType.setText("现金支付");
                } else if (dataBean.getPay_category_id() == 1) {
                    tvPayType.setText("微信");
                } else if (dataBean.getPay_category_id() == 2) {
                    tvPayType.setText("支付宝");
                } else if (dataBean.getPay_category_id() == 3) {
                    tvPayType.setText("云闪付");
                } else if (dataBean.getPay_category_id() == 5) {
                    tvPayType.setText("NFC");
                } else if (dataBean.getPay_category_id() == 6) {
                    tvPayType.setText("刷卡");
                }

                //处理金额，以元为单位
                String money = NumberFormatUtils.formatTwoDecimal(
                        Double.parseDouble(dataBean.getShare_money())/100000000);
                // share_money is divided by 100000000, not 100, so "250000000" becomes 2.5 before
                // formatting.
                tvIncomeMoney.setText(money + "元");

            } else {
                llShare.setVisibility(View.GONE);
                llReturn.setVisibility(View.VISIBLE);

                //处理金额，以元为单位
                String orderMoney = NumberFormatUtils.formatTwoDecimal(
                        Double.parseDouble(dataBean.getOrder_fee())/100);
                tvJihuoMoney.setText(orderMoney + "元");

                // The adapter holds this same list instance, so the success callback can append to
                // it and call notifyDataSetChanged without rebuilding the adapter.
                beanList = new ArrayList<>();
                listAdapter = new IncomeShareListAdapter(beanList);
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                recyclerView.setAdapter(listAdapter);

                HomePageModelImpl model = new HomePageModelImpl();
                // The record's order number is the key for the return-cash request.
                model.requestReturncashOrder(dataBean.getOrder_no(), new DataCallBack<ReturncashListBean>() {
                    @Override
                    public void onSuccessful(ReturncashListBean data) {
                        beanList.addAll(data.getData().getShare_money_detail());
                        listAdapter.notifyDataSetChanged();

                        // On success, the merchant name from the response replaces the store name
                        // set earlier.
                        tvName.setText(data.getData().getMerchant_name());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                    }
                });
            }
        }
    }


}

/*
 * Home dashboard. It shows today's order fee total and store count, three merchant-activity
 * counts, a marquee announcement and a grid of navigation shortcuts. initView creates the model
 * and fires the first requests. onResume and the lazy-load path refresh the statistics and the
 * income "is new" flag; the lazy-load path is setUserVisibleHint plus onActivityCreated, both
 * funnelled through tryLoadData. Callbacks write directly into bound views. The cached
 * incomeNewBean decides between the old and new income and withdraw screens, and the user-info
 * JSON saved through SPManager is read back when withdraw is tapped. Every failure callback is
 * empty, so errors leave the previous values on screen.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.DailyStatisticsBean;
import com.dalbenex.agent.bean.IncomeNewBean;
import com.dalbenex.agent.bean.IndexMessageBean;
import com.dalbenex.agent.bean.StoreActiveBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.mine.model.MineModelImpl;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.widget.CommonDialog;
import com.dalbenex.agent.widget.CommonNoTitleDialog;
import com.dalbenex.agent.widget.MarqueeTextView;

public class HomePageFragment extends BaseFragment {

    @BindView(R.id.tv_marquee)
    MarqueeTextView tvMarquee;
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;
    @BindView(R.id.tv_high_quality_sum)
    TextView tvHighQualitySum;
    @BindView(R.id.tv_silence_sum)
    TextView tvSilenceSum;
    @BindView(R.id.tv_new_sum)
    TextView tvNewSum;
    @BindView(R.id.ll_add_agent)
    LinearLayout llAddAgent;
    @BindView(R.id.ll_add_merchant)
    LinearLayout llAddMerchant;
    @BindView(R.id.tv_order_fee_sum)
    TextView tvOrderFeeSum;
    @BindView(R.id.tv_store_sum)
    TextView tvStoreSum;
    @BindView(R.id.tv_withdraw)
    LinearLayout tvWithdraw;

    /**
     * Created in initView, which runs from onCreateView. Every request method except
     * requestUserInfo dereferences it, so those methods need the view to have been created first.
     */
    private IHomePageModel homePageModel;
    // 控件初始化完毕
    private boolean isViewCreated;
    // 标记fragment显示与否，或者说是处于前台与后台
    private boolean isVisibleToUser;
    /**
     * Both builders are held in fields so that the button lambdas dismiss the same dialog instance
     * they were built on.
     */
    private CommonDialog.Builder dialogTitleBuild;
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Null until requestMoneyDetailIsNew succeeds; while null, the click handler falls back to the
     * old income and withdraw screens.
     */
    private IncomeNewBean incomeNewBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        // The message and user-info requests run only here, not in onResume, so the announcement
        // dialog can appear at most once per view creation.
        requestData();
        requestMessage();
        requestStoreFilterCount();
        requestUserInfo();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Statistics, store counts and the income flag are refreshed every time the fragment
        // resumes.
        requestData();
        requestStoreFilterCount();
        requestMoneyDetailIsNew();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onCreateView, so the bound views and homePageModel exist by
        // now.
        isViewCreated = true;
        tryLoadData();
    }

    // 懒加载
    public void tryLoadData() {
        // Loads only when both flags hold, so whichever of setUserVisibleHint and
        // onActivityCreated comes last triggers it. These requests can run again alongside
        // onResume.
        if (isViewCreated && isVisibleToUser) {
            requestData();
            requestStoreFilterCount();
            requestMoneyDetailIsNew();
        }
    }

    public void requestUserInfo() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean) {
                // Stores the whole bean as JSON; the withdraw click parses it back to check for a
                // bank card.
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(bean));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }


    public void requestMessage() {
        homePageModel.requestIndexMessage(1, new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean bean) {
                // Returns early when isDestroy reports true, so no view or dialog is touched after
                // the fragment is gone.
                if (isDestroy())
                    return;
                // Only the first item is shown. A null or empty list hides the marquee bar.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    tvMarquee.setText(bean.getData().getItemList().get(0).getContent());
                    tvMarquee.setMarqueeEnable(true);
                    llMarquee.setVisibility(View.VISIBLE);
                    // is_new equal to 1 opens a dialog that cannot be cancelled by touching
                    // outside it. Only the positive button reports the message as seen. "Cancel"
                    // leaves it new, so it pops up again the next time requestMessage runs.
                    if (bean.getData().getItemList().get(0).getIs_new() == 1) {
                        dialogTitleBuild = new CommonDialog.Builder(mActivity);
                        dialogTitleBuild.setTitle("新消息通知");
                        dialogTitleBuild.setMessage(bean.getData().getItemList().get(0).getContent());
                        dialogTitleBuild.setPositiveButton("我知道了", v -> {
                            // The lambda captures the bean and reports the first item's
                            // message_no, the same item whose content is displayed.
                            requestSaveNewStatus(bean.getData().getItemList().get(0).getMessage_no());
                            dialogTitleBuild.dismiss();
                        });
                        dialogTitleBuild.setNegativeButton("取消", v -> {
                            dialogTitleBuild.dismiss();
                        });
                        dialogTitleBuild.setCancelable(false);
                        dialogTitleBuild.show();
                    }
                } else {
                    llMarquee.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }


    public void requestSaveNewStatus(String messageNo) {
        // Both outcomes are ignored; the dialog has already been dismissed by the caller either
        // way.
        homePageModel.requestSaveNewStatus(messageNo, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }

            @Override
            public void onSuccessful(BaseResponseBean bean) {

            }
        });
    }


    public void requestData() {
        // Statistics are requested for today's date as returned by DateTimeUtil.
        homePageModel.requestDailyStatistics(DateTimeUtil.getToDayDate(), new DataCallBack<DailyStatisticsBean>() {

            @Override
            public void onSuccessful(DailyStatisticsBean bean) {
                // order_fee_sum arrives as a string. It is parsed, divided by 100 and then
                // formatted; for example, "12345" becomes 123.45 before formatTwoDecimal runs.
                String formatTwoDecimal = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getOrder_fee_sum()) / 100d);
                tvOrderFeeSum.setText(formatTwoDecimal);
                tvStoreSum.setText(bean.getData().getStore_sum());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }


    public void requestStoreFilterCount() {
        homePageModel.requestStoreFilterCount(new DataCallBack<StoreActiveBean>() {
            @Override
            public void onSuccessful(StoreActiveBean bean) {
                // Each count is placed into its own tile, and tapping a tile opens the matching
                // ActiveListActivity list.
                tvHighQualitySum.setText(bean.getData().getHigh_quality_store_count());
                tvNewSum.setText(bean.getData().getNew_store_count());
                tvSilenceSum.setText(bean.getData().getSilence_store_count());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }

    public void requestMoneyDetailIsNew() {
        homePageModel.requestMoneyDetailIsNew(new DataCallBack<IncomeNewBean>() {

            @Override
            public void onSuccessful(IncomeNewBean bean) {
                // This only caches the bean and updates no view. The cached value is read when the
                // income or withdraw entry is tapped.
                incomeNewBean = bean;
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * One handler serves every tile. Most of these ids are clickable only and are not bound as
     * fields.
     */
    @OnClick({R.id.ll_high_quality_sum, R.id.ll_silence_sum, R.id.ll_new_sum, R.id.ll_today_money, R.id.ll_today_number,
            R.id.ll_add_agent, R.id.ll_add_merchant, R.id.tv_withdraw, R.id.ll_event_1, R.id.ll_event_2, R.id.ll_event_3,
            R.id.ll_event_4, R.id.ll_event_5, R.id.ll_event_6, R.id.ll_event_7, R.id.ll_event_8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_event_1:
                //代理商列表
                skipToActivity(AgentListActivity.class);
                break;
            case R.id.ll_event_2:
                // 商户列表
                skipToActivity(MerchantListActivity.class);
                break;
            case R.id.ll_event_3:
                //机具列表
                skipToActivity(MachinesActivity.class);
                break;
            case R.id.ll_event_4:
                //收入统计
                if (incomeNewBean == null || incomeNewBean.getData().getIs_new() != 1) {
                    skipToActivity(IncomeActivity.class);
                } else {
                    skipToActivity(IncomeNewActivity.class);
                }
                break;
            case R.id.ll_event_5:
                //交易查询
                skipToActivity(TransactionQueryActivity.class);
                break;
            case R.id.ll_event_6:
                //帮助中心
                skipToActivity(HelpCenterActivity.class);
                break;
            case R.id.ll_event_7:
                //消息中心
                skipToActivity(MessageCenterActivity.class);
                break;
            case R.id.ll_event_8:
                //结算信息
                skipToActivity(SettlementInfoActivity.class);
                break;
            case R.id.ll_high_quality_sum:
                //高质量商户
                Intent intent0 = new Intent(mActivity, ActiveListActivity.class);
                intent0.putExtra("type", "high_quality");
                mActivity.startActivity(intent0);
                break;
            case R.id.ll_silence_sum:
                //沉默商户
                Intent intent1 = new Intent(mActivity, ActiveListActivity.class);
                intent1.putExtra("type", "silence");
                mActivity.startActivity(intent1);
                break;
            case R.id.ll_new_sum:
                //新增商户
                Intent intent2 = new Intent(mActivity, ActiveListActivity.class);
                intent2.putExtra("type", "new");
                mActivity.startActivity(intent2);
                break;
            case R.id.ll_add_agent:
                //添加代理商
                skipToActivity(AddAgentActivity.class);
                break;
            case R.id.ll_add_merchant:
                //商户进件
                skipToActivity(MerchantIncomingTypeActivity.class);
                break;
            case R.id.tv_withdraw:
                //返现提现
                String userInfoJson = SPManager.getInstance().getUserInfoJson();
                Gson gson = new Gson();
                UserInfoBean userInfoBean = gson.fromJson(userInfoJson, UserInfoBean.class);
                if (userInfoBean == null) {
                    requestUserInfo();
                    break;
                }
                if (TextUtils.isEmpty(userInfoBean.getData().getCard_no())) {
                    dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                    dialogBuild.setMessage("请前往“结算信息”页面绑定银行卡后进行操作？");
                    // The dialog is dismissed before navigating, so it is not left open behind the
                    // settlement screen.
                    dialogBuild.setPositiveButton("立即前往", v -> {
                        dialogBuild.dismiss();
                        skipToActivity(SettlementInfoActivity.class);
                    });
                    dialogBuild.setNegativeButton("取消", v -> {
                        dialogBuild.dismiss();
                    });
                    dialogBuild.setCancelable(false);
                    dialogBuild.show();
                } else {
                    // Same rule as the income entry: only is_new equal to 1 opens
                    // WithdrawNewActivity.
                    if (incomeNewBean == null || incomeNewBean.getData().getIs_new() != 1) {
                        skipToActivity(WithdrawActivity.class);
                    } else {
                        skipToActivity(WithdrawNewActivity.class);
                    }
                }
                break;
            case R.id.ll_today_money:
                //交易查询
                skipToActivity(TransactionQueryActivity.class);
                break;
            case R.id.ll_today_number:
                //商户列表
                skipToActivity(MerchantListActivity.class);
                break;
        }

    }
}

/*
 * Fetches the MCC list once in start() and shows it through ListPickDialog. The tapped row's
 * position indexes straight back into the response list, so the listener gets the entry's name and
 * number without parsing the shown text.
 */
package com.dalbenex.agent.dialog;

import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.MerchantIndustryNumberBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the merchant industry number (MCC) from Store/getMcc; the name and the number go to the
 * listener.
 */
public class MerchantIndustryNumberDialog extends ListPickDialog {

    public interface OnCallBackListener {
        void onCallBack(String industryNumberName, String mccCd);
    }

    private OnCallBackListener onCallBackListener;

    /**
     * mcc_type is kept with the dialog; Store/getMcc lists every number whatever it is.
     */
    public static MerchantIndustryNumberDialog newInstance(String mcc_type) {
        // The mcc_type value is only stored as the dialog argument; start() does not read it.
        return withArgument(new MerchantIndustryNumberDialog(), "mcc_type", mcc_type);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void start() {
        homePageModel.requestGetMcc(new DataCallBack<MerchantIndustryNumberBean>() {
            @Override
            public void onSuccessful(MerchantIndustryNumberBean bean) {
                List<MerchantIndustryNumberBean.DataBean> industries = bean.getData();
                List<String> shown = new ArrayList<>();
                for (MerchantIndustryNumberBean.DataBean industry : industries) {
                    // Each row reads as name plus number in full-width parentheses, for example
                    // "餐饮（5812）"; the rows are built in response order so positions match.
                    shown.add(industry.getName() + "（" + industry.getMcc_cd() + "）");
                }
                showList("选择商户行业编号", shown, position -> {
                    // The listener must be set before the user taps; it is called without a null
                    // check.
                    onCallBackListener.onCallBack(industries.get(position).getName(), industries.get(position).getMcc_cd());
                    dismiss();
                });
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }
}

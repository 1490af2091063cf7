/*
 * Shows a bottom-anchored dialog for handing devices to either a service provider or a store, in
 * one of two modes. Its arguments set the target kind (giveType), the device category (type) and a
 * list of already chosen device numbers. In checkType 1 the chosen list is sent as is. In
 * checkType 2 a min/max code range is sent instead, and two text watchers keep the count label
 * equal to max − min + 1. The id picked in ChooseAgentDialog is kept in agent_id or store_no, and
 * HomePageModelImpl is called with it. On success the dialog runs OnCallBackListener and dismisses
 * itself.
 */
package com.dalbenex.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.ServiceProviderBean;
import com.dalbenex.agent.bean.StoreListBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.FastClickUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiveAgentDialog extends DialogFragment {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_prefix)
    EditText tvPrefix;
    @BindView(R.id.edit_min_coding)
    EditText editMinCoding;
    @BindView(R.id.edit_max_coding)
    EditText editMaxCoding;
    @BindView(R.id.tv_current_num)
    TextView tvCurrentNum;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.ll_select_agent)
    LinearLayout llSelectAgent;
    @BindView(R.id.ll_prefix)
    LinearLayout llPrefix;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.view_check)
    View viewCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_continue_name)
    TextView tvContinueName;
    @BindView(R.id.view_continue)
    View viewContinue;
    @BindView(R.id.ll_continue)
    LinearLayout llContinue;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    /**
     * Taken from getDialog() in initWindow and used only there to set up the window.
     */
    private Dialog dialog;
    private Activity mActivity;
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * 1：选中划拨
     * 2：连号划拨
     */
    private int checkType = 1;
    /**
     * Latest text of the two range fields. The watchers update these, and the consecutive-mode
     * click reads them again, so the count can always be recomputed from both ends.
     */
    private String max_no;
    private String min_no;
    /**
     * Device category from the arguments. It picks the prefix shown and is passed to every
     * request.
     */
    private String type;
    /**
     * "1" sends to a service provider (agent_id and the agent requests). Any other value sends to
     * a store (store_no and the store requests).
     */
    private String giveType;
    private List<ServiceProviderBean.DataBean.ItemListBean> agentList;
    private List<StoreListBean.DataBean.ItemListBean> storeList;
    /**
     * Optional. It is run only after a successful submit, just before dismiss.
     */
    private OnCallBackListener onCallBackListener;
    /**
     * Never null after initView, because a missing argument is replaced by an empty list. Mode 1
     * sends this list, and its size is the count shown in that mode.
     */
    private List<String> device_no_list;
    /**
     * Only one of these two is filled, depending on giveType, when the user picks an entry in
     * ChooseAgentDialog.
     */
    private String agent_id;
    private String store_no;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the dialog's content is set, so the window
        // is set up before the view is inflated and returned.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_give_agent, null);
        // Binding must come before initView, because initView writes to the bound views.
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        initView();
        return view;
    }

    /**
     * The list is cast to Serializable to fit in the Bundle, so the caller's list must be a
     * serializable implementation such as ArrayList. Null is allowed and becomes an empty list in
     * initView.
     */
    public static GiveAgentDialog newInstance(String type, String giveType, List<String> deviceNoList) {
        Bundle args = new Bundle();
        GiveAgentDialog fragment = new GiveAgentDialog();
        args.putString("type", type);
        args.putString("giveType", giveType);
        args.putSerializable("device_no_list", (Serializable) deviceNoList);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        // getArguments() is non-null only when the fragment was built through newInstance.
        type = getArguments().getString("type");
        giveType = getArguments().getString("giveType");
        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        // With a list, the count label starts at its size. Without one, the label keeps its layout
        // text.
        if (device_no_list != null) {
            tvCurrentNum.setText(device_no_list.size() + "");
        } else {
            device_no_list = new ArrayList<>();
        }
        // giveType is dereferenced directly here and in the click handler, so newInstance must be
        // given a non-null value.
        if (giveType.equals("1")) {
            tvSelectName.setText("选择服务商");
            tvCheckName.setText("选中划拨");
            tvContinueName.setText("连号划拨");
        } else {
            tvSelectName.setText("选择门店");
            tvCheckName.setText("选中分配");
            tvContinueName.setText("连号分配");
        }

        // Only "1" (prefix "WN") and "4" (prefix "W") show an editable prefix. "3", "6" and "8"
        // hide and clear it. Any other type leaves the layout's default. The prefix text is sent
        // with every request.
        if ("1".equals(type)) {
            tvPrefix.setText("WN");
            llPrefix.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            llPrefix.setVisibility(View.GONE);
            tvPrefix.setText("");
        } else if ("4".equals(type)) {
            llPrefix.setVisibility(View.VISIBLE);
            tvPrefix.setText("W");
        } else if ("6".equals(type)) {
            llPrefix.setVisibility(View.GONE);
            tvPrefix.setText("");
        } else if ("8".equals(type)) {
            llPrefix.setVisibility(View.GONE);
            tvPrefix.setText("");
        }

        // Recomputes the range count on each edit of the lower bound. For example, min 100 and max
        // 105 give 105 − 100 = 5, so the label shows 6.
        editMinCoding.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                min_no = cs.toString();
                // Both ends must be non-empty before parsing. Until then the label keeps its
                // previous value.
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    long num = Long.parseLong(max_no) - Long.parseLong(min_no);
                    // When max < min the difference is negative and the label is left unchanged
                    // rather than showing a count of zero or less.
                    if (num >= 0) {
                        tvCurrentNum.setText(num + 1 + "");
                    }

                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        // Mirrors the lower-bound watcher for edits to the upper bound. Between them, either field
        // changing refreshes the same count.
        editMaxCoding.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                max_no = cs.toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    long num = Long.parseLong(max_no) - Long.parseLong(min_no);
                    if (num >= 0) {
                        tvCurrentNum.setText(num + 1 + "");
                    }

                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        // Range inputs start hidden, to match the initial checkType 1.
        llCode.setVisibility(View.GONE);
    }

    /**
     * Makes the dialog full width, content height and pinned to the bottom, with no title, and
     * lets a touch outside or back cancel it.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // 去掉Dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置Dialog的宽高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // 设置动画
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        // A ColorDrawable made without a color is transparent, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Handles the four clickable views. In both modes, submit checks that a name was picked, then
     * checks what that mode sends, shows progress and only then calls the matching request.
     */
    @OnClick({R.id.ll_select_agent, R.id.tv_commit, R.id.ll_check, R.id.ll_continue})
    public void onViewClicked(View view) {
        // A click that FastClickUtils.isFastClick flags is dropped before any branch runs.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_select_agent:
                //选择服务商或门店
                ChooseAgentDialog chooseAgentDialog = ChooseAgentDialog.newInstance(type, giveType);
                chooseAgentDialog.show(getFragmentManager(), "dialog");
                // The lambda parameter agent_id shadows the field, so this.agent_id is needed to
                // store it. The id goes into the field that giveType selects, and the other field
                // is left as it was.
                chooseAgentDialog.setOnCallBackListener((agent_id, name) -> {
                    if (giveType.equals("1")) {
                        //服务商
                        this.agent_id = agent_id;
                        tvAgentName.setText(name);
                    } else {
                        //门店
                        this.store_no = agent_id;
                        tvAgentName.setText(name);
                    }
                });

                break;
            case R.id.tv_commit:
                //提交
                if (checkType == 1) {
                    // Whether a target was picked is judged by the displayed name, not by agent_id
                    // or store_no.
                    String agentName = tvAgentName.getText().toString();
                    String prefix = tvPrefix.getText().toString();

                    if (TextUtils.isEmpty(agentName)) {
                        if (giveType.equals("1")) {
                            ToastUtil.showShort("请选择服务商");
                        } else {
                            ToastUtil.showShort("请选择门店");
                        }

                        return;
                    }
                    // Mode 1 needs at least one chosen device. An empty list stops here with a
                    // toast.
                    if (device_no_list.size() == 0) {
                        ToastUtil.showShort("请选择要划拨的机具");
                        return;
                    }
                    // Progress is shown before the request starts. The success callback shows the
                    // server message, notifies the listener and closes the dialog.
                    ViewLoading.showProgress(mActivity);
                    if (giveType.equals("1")) {
                        new HomePageModelImpl().requestSelectTransferAgent(agent_id, type, prefix, device_no_list, new DataCallBack<BaseResponseBean>() {
                            @Override
                            public void onSuccessful(BaseResponseBean data) {
                                ToastUtil.showShort(data.getMsg());
                                if (onCallBackListener != null) {
                                    onCallBackListener.onCallBack();
                                }
                                dismiss();
                            }

                            @Override
                            public void onFailed(String code, String msg) {

                            }
                        });
                    } else {
                        new HomePageModelImpl().requesSelectTransferStore(store_no, type, prefix, device_no_list, new DataCallBack<BaseResponseBean>() {
                            @Override
                            public void onSuccessful(BaseResponseBean data) {
                                ToastUtil.showShort(data.getMsg());
                                if (onCallBackListener != null) {
                                    onCallBackListener.onCallBack();
                                }
                                dismiss();
                            }

                            @Override
                            public void onFailed(String code, String msg) {

                            }
                        });
                    }

                }
                // Mode 2 checks only that both range fields are non-empty. It does not compare
                // them, and the raw strings are sent as typed.
                if (checkType == 2) {
                    String agentName = tvAgentName.getText().toString();
                    String prefix = tvPrefix.getText().toString();
                    String minCode = editMinCoding.getText().toString();
                    String maxCode = editMaxCoding.getText().toString();
                    if (TextUtils.isEmpty(agentName)) {
                        if (giveType.equals("1")) {
                            ToastUtil.showShort("请选择服务商");
                        } else {
                            ToastUtil.showShort("请选择门店");
                        }
                        return;
                    }
                    if (TextUtils.isEmpty(minCode)) {
                        ToastUtil.showShort("请输入最小编码");
                        return;
                    }
                    if (TextUtils.isEmpty(maxCode)) {
                        ToastUtil.showShort("请输入最大编码");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    if (giveType.equals("1")) {
                        new HomePageModelImpl().requestTransferAgent(agent_id, type, prefix, minCode,
                                maxCode, new DataCallBack<BaseResponseBean>() {
                                    @Override
                                    public void onSuccessful(BaseResponseBean data) {
                                        ToastUtil.showShort(data.getMsg());
                                        if (onCallBackListener != null) {
                                            onCallBackListener.onCallBack();
                                        }
                                        dismiss();
                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {

                                    }
                                });
                    } else {
                        new HomePageModelImpl().requesTransferStore(store_no, type, prefix, minCode,
                                maxCode, new DataCallBack<BaseResponseBean>() {
                                    @Override
                                    public void onSuccessful(BaseResponseBean data) {
                                        ToastUtil.showShort(data.getMsg());
                                        if (onCallBackListener != null) {
                                            onCallBackListener.onCallBack();
                                        }
                                        dismiss();
                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {

                                    }
                                });
                    }

                }
                break;
            // Going back to selected mode hides the range inputs and resets the count to the
            // chosen list's size, undoing any range count.
            case R.id.ll_check:
                //选中
                checkType = 1;
                viewCheck.setVisibility(View.VISIBLE);
                viewContinue.setVisibility(View.INVISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                llCode.setVisibility(View.GONE);
                tvCurrentNum.setText(device_no_list.size() + "");
                break;
            case R.id.ll_continue:
                //连号
                checkType = 2;
                viewCheck.setVisibility(View.INVISIBLE);
                viewContinue.setVisibility(View.VISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                llCode.setVisibility(View.VISIBLE);
                // Reads the fields again instead of trusting min_no and max_no, then recomputes
                // the count. Either field empty shows 0. For example, min 10 and max 7 give −3, so
                // the label keeps its previous value.
                max_no = editMaxCoding.getText().toString();
                min_no = editMinCoding.getText().toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    long sum = Long.parseLong(max_no) - Long.parseLong(min_no);
                    if (sum >= 0) {
                        tvCurrentNum.setText(sum + 1 + "");
                    }
                } else {
                    tvCurrentNum.setText("0");
                }

                break;
        }
    }

    /**
     * Callback with no data. The caller learns only that a submit succeeded.
     */
    public interface OnCallBackListener {
        void onCallBack();
    }
}

/*
 * Shows how many terminals are ticked and the type's number prefix, then sends one of two
 * take-back requests. newInstance packs the type and the ticked ids into the fragment arguments,
 * and onCreateView reads them back after ButterKnife has bound the views. On commit, the filled
 * code fields choose between the range request and the ticked-list request. Both requests share
 * one callback, which shows the server's message, tells the listener and dismisses the sheet.
 */
package com.dalbenex.agent.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Bottom sheet that takes terminals back from a sub-agent: by a number range when one is entered,
 * otherwise the terminals ticked in the list. On success the caller is told and the sheet closes.
 */
public class CancelGiveAgentDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tv_current_num)
    TextView tvCurrentNum;
    @BindView(R.id.ll_prefix)
    LinearLayout llPrefix;
    @BindView(R.id.tv_prefix)
    EditText tvPrefix;
    @BindView(R.id.edit_min_coding)
    EditText editMinCoding;
    @BindView(R.id.edit_max_coding)
    EditText editMaxCoding;

    private String type;
    private List<String> device_no_list;
    private OnCallBackListener onCallBackListener;

    /**
     * type is the terminal type; deviceNoList the ids of the ticked terminals (may be empty).
     */
    public static CancelGiveAgentDialog newInstance(String type, List<String> deviceNoList) {
        Bundle args = new Bundle();
        CancelGiveAgentDialog fragment = new CancelGiveAgentDialog();
        args.putString("type", type);
        // The cast needs the caller's list to be a Serializable implementation such as ArrayList;
        // any other List fails here with a ClassCastException.
        args.putSerializable("device_no_list", (Serializable) deviceNoList);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getTheme() {
        return R.style.Dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel_give_agent, container, false);
        ButterKnife.bind(this, view);
        type = getArguments().getString("type");
        // Unchecked cast of the list stored by newInstance; it is the same list type the caller
        // passed in.
        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        // Appending "" turns the count into text, so setText does not read the int as a resource
        // id; for example three ticked ids show "3".
        tvCurrentNum.setText(device_no_list.size() + "");
        // The number prefix of the type, as the give dialog sets it: scan boxes "WN", cloud
        // speakers "W", the others none.
        String prefix = "1".equals(type) ? "WN" : "4".equals(type) ? "W" : "";
        tvPrefix.setText(prefix);
        // Types without a prefix hide the whole prefix row, but the field still holds "", and that
        // empty text is what commit sends.
        llPrefix.setVisibility(prefix.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // The prefix is read back from the editable field, so a prefix the user changed is the one
        // sent with either request.
        String prefix = tvPrefix.getText().toString();
        String minCode = editMinCoding.getText().toString();
        String maxCode = editMaxCoding.getText().toString();
        // Shared by both requests; onFailed does nothing, so on failure the sheet stays open with
        // its input intact.
        DataCallBack<BaseResponseBean> callBack = new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                // The listener is optional; without one the sheet still closes after success.
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack();
                }
                dismiss();
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        };
        // Range mode starts as soon as either code field has text, and it then needs both, so min
        // "100" with max "" only shows the missing-max toast and sends nothing.
        if (!TextUtils.isEmpty(minCode) || !TextUtils.isEmpty(maxCode)) {
            if (TextUtils.isEmpty(minCode)) {
                ToastUtil.showShort("请输入最小编码");
                return;
            }
            if (TextUtils.isEmpty(maxCode)) {
                ToastUtil.showShort("请输入最大编码");
                return;
            }
            ViewLoading.showProgress(getActivity());
            new HomePageModelImpl().requestCancelTransferAgent(minCode, maxCode, prefix, type, callBack);
        } else if (device_no_list.isEmpty()) {
            ToastUtil.showShort("请选择要撤回的机具或输入号段");
        } else {
            ViewLoading.showProgress(getActivity());
            // The ids ticked in the list are sent with the same prefix and type as the range
            // request.
            new HomePageModelImpl().requestSelectCancelTransferAgent(device_no_list, prefix, type, callBack);
        }
    }

    public interface OnCallBackListener {
        void onCallBack();
    }
}

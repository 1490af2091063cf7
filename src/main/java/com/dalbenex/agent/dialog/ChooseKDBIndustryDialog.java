/*
 * Shows a bottom-anchored picker of industry entries and reports the chosen entry's title and id
 * to a listener. requestData fetches grouped data once and appends every group's children to
 * allBeanList. refreshData rebuilds the displayed beanList from allBeanList using the current
 * keyword. Typing, the keyboard search action, the search button and the clear view all end in
 * refreshData. The fragment must be created through newInstance, because initView reads mcc_type
 * from the arguments bundle without a null check on that bundle.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.KDBAllIndustryListBean;
import com.dalbenex.agent.bean.KDBIndustryListBean;
import com.dalbenex.agent.homepage.adapter.ChooseKDBIndustryListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseKDBIndustryDialog extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Optional; when it is null, tapping a row only dismisses the dialog.
     */
    private OnCallBackListener onCallBackListener;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private Activity mActivity;
    private Dialog dialog;
    private String mcc_type;
    /**
     * Filtered rows shown on screen; this same instance is handed to the adapter, so it is only
     * cleared and refilled, never reassigned, or the adapter would keep showing the old list.
     */
    private List<KDBIndustryListBean> beanList;
    /**
     * Full flattened list from the response; it is the source every filter pass reads from.
     */
    private List<KDBIndustryListBean> allBeanList;
    private ChooseKDBIndustryListAdapter listAdapter;
    /**
     * Trimmed text of the search field, kept current by the TextWatcher; empty means no filter.
     */
    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation because requestWindowFeature has to be applied before the dialog's
        // content is set.
        initWindow();
        final View view = inflater.inflate(R.layout.dialog_choose_kdb_industry, null);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        initView();
        // Comes after initView because the success callback calls refreshData, which needs
        // beanList and listAdapter to exist.
        requestData();
        return view;
    }

    /**
     * Arguments are kept by the fragment framework, so mcc_type is still available if the fragment
     * is recreated.
     */
    public static ChooseKDBIndustryDialog newInstance(String mcc_type) {
        Bundle args = new Bundle();
        ChooseKDBIndustryDialog fragment = new ChooseKDBIndustryDialog();
        args.putString("mcc_type", mcc_type);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mcc_type = getArguments().getString("mcc_type");
        beanList = new ArrayList<>();
        allBeanList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new ChooseKDBIndustryListAdapter(beanList);
        recyclerView.setAdapter(listAdapter);

        // The position indexes the filtered beanList, so the reported title and id belong to the
        // row actually tapped.
        listAdapter.setOnCallBackListener(position -> {
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(beanList.get(position).getTitle(), beanList.get(position).getId());
            }
            dismiss();
        });

        // The IME search action is consumed even when the keyword is empty, and every text change
        // has already filtered, so this pass only repeats the current result.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than s; trimming makes input of only spaces count
                // as empty, which hides the clear view and shows the full list.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }
                refreshData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Each success appends to allBeanList, with groups flattened in order; for example, groups
     * holding 3 and 2 children give 5 entries.
     */
    public void requestData() {
        final HomePageModelImpl homePageModel = new HomePageModelImpl();
        homePageModel.requestKDBIndustryType(new DataCallBack<KDBAllIndustryListBean>() {

            @Override
            public void onSuccessful(KDBAllIndustryListBean data) {
                for (KDBAllIndustryListBean.DataBean dataBean : data.getData()) {
                    allBeanList.addAll(dataBean.getChildren());
                }
                // Fills the shown list through the filter, so a keyword typed before the response
                // arrives still applies.
                refreshData();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Makes the window full width with wrap-content height at the screen bottom; zero decor
     * padding lets the width reach both edges, and the empty ColorDrawable leaves only the
     * layout's own background visible.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        // getAttributes returns the same object as wlp, so this animation is applied by the
        // setAttributes call below.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @OnClick({R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                // Clearing the text already fires onTextChanged, which resets keyword and
                // refreshes; the next two lines repeat that directly.
                editSearch.setText("");
                keyword = "";
                refreshData();
                break;
            case R.id.tv_search:
                // An empty keyword shows a short prompt toast instead of filtering.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                } else {
                    refreshData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Matches when the keyword is a case-sensitive substring of code plus title; for example, code
     * 5812 and title Food give 5812Food, which matches the keyword 12Fo even though it spans both
     * fields.
     */
    public void refreshData() {
        beanList.clear();
        if (!TextUtils.isEmpty(keyword)) {
            for (KDBIndustryListBean bean : allBeanList) {
                String name = bean.getCode() + bean.getTitle();
                if (name.contains(keyword) || keyword.equals(bean.getCode()) || keyword.equals(bean.getTitle())) {
                    beanList.add(bean);
                }
            }
        } else {
            beanList.addAll(allBeanList);
        }
        // The whole content is replaced, so the adapter is told the full data set changed.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives the title and id of the tapped row just before the dialog dismisses.
     */
    public interface OnCallBackListener {
        void onCallBack(String title, String id);
    }
}

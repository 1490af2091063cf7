/*
 * Shows a bottom sheet for picking either a service provider or a store, then reports the chosen
 * row's id and name to a listener and closes itself. The giveType argument fixes the mode once:
 * "1" means the agent list, any other value the store list, and every later handler branches on it
 * the same way. Each mode keeps a full list, filled once by a network request, and a displayed
 * list that its adapter renders. Typing, the keyboard search action and the search button all
 * rebuild the displayed list from the full one using the shared keyword field, and clearing the
 * text restores it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.ServiceProviderBean;
import com.dalbenex.agent.bean.StoreListBean;
import com.dalbenex.agent.homepage.adapter.ChooseAgentListAdapter;
import com.dalbenex.agent.homepage.adapter.ChooseStoreListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.DisplayUtil;
import com.dalbenex.agent.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseAgentDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerView_agent)
    RecyclerView recyclerViewAgent;
    @BindView(R.id.recyclerView_store)
    RecyclerView recyclerViewStore;
    /**
     * Set in onCreateView and used only as the context for the two layout managers.
     */
    private Activity mActivity;
    /**
     * Taken from getDialog() in initWindow, so it is only valid once the fragment's dialog exists.
     */
    private Dialog dialog;

    private ChooseAgentListAdapter agentListAdapter;
    private ChooseStoreListAdapter storeListAdapter;
    /**
     * Every agent the server returned. It is only appended to in onSuccessful and never filtered,
     * so it is the source that each search and reset copies from.
     */
    private List<ServiceProviderBean.DataBean.ItemListBean> allAgentList = new ArrayList<>();
    /**
     * Agent rows on screen, handed to the adapter at construction. The code only clears and
     * refills this list in place and then calls notifyDataSetChanged; it never reassigns it.
     */
    private List<ServiceProviderBean.DataBean.ItemListBean> agentList = new ArrayList<>();
    /**
     * Store counterpart of allAgentList: it is filled once by requestStoreIndex and never
     * filtered.
     */
    private List<StoreListBean.DataBean.ItemListBean> allStoreList = new ArrayList<>();
    /**
     * Store rows on screen. Like agentList, it is refilled in place for the store adapter.
     */
    private List<StoreListBean.DataBean.ItemListBean> storeList = new ArrayList<>();
    /**
     * giveType equal to "1" selects agent mode; any other value selects store mode.
     */
    private String type, giveType;
    /**
     * Trimmed search text, kept current by the text watcher. It starts empty, so the search button
     * shows its prompt until something is typed.
     */
    private String keyword = "";

    /**
     * Both strings go into the fragment arguments so they are still there when the fragment is
     * recreated; initView reads them back.
     */
    public static ChooseAgentDialog newInstance(String type, String giveType) {
        Bundle args = new Bundle();
        ChooseAgentDialog fragment = new ChooseAgentDialog();
        args.putString("type", type);
        args.putString("giveType", giveType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives the id and name of the tapped row. It is called after the dialog has been
     * dismissed.
     */
    public interface OnCallBackListener {
        void onCallBack(String id, String name);
    }

    private OnCallBackListener onCallBackListener;

    /**
     * Must be set before any row can be tapped, because both row handlers call it directly.
     */
    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before any view exists, so the no-title feature is requested before content is
        // placed in the dialog window.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_choose_agent, null);
        // Fills the @BindView fields and wires onViewClicked; initView depends on these fields, so
        // binding must happen first.
        ButterKnife.bind(this, view);
        mActivity = getActivity();

        initView();

        return view;
    }

    private void initView() {
        // Arguments exist only when the dialog was built through newInstance.
        type = getArguments().getString("type");
        giveType = getArguments().getString("giveType");
        if (giveType.equals("1")) {
            tvTitle.setText("选择服务商");
            recyclerViewAgent.setVisibility(View.VISIBLE);
            recyclerViewStore.setVisibility(View.GONE);
            agentListAdapter = new ChooseAgentListAdapter(agentList);
            recyclerViewAgent.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerViewAgent.setAdapter(agentListAdapter);
            // Dismisses first and then passes the tapped row's id and name on.
            agentListAdapter.setOnCallBackListener((id, name) -> {
                dismiss();
                onCallBackListener.onCallBack(id, name);

            });
            // Starts only after the adapter is attached, so the success callback has an adapter to
            // notify.
            requestTransferAgentIndex();
        } else {
            tvTitle.setText("选择门店");
            recyclerViewAgent.setVisibility(View.GONE);
            recyclerViewStore.setVisibility(View.VISIBLE);
            storeListAdapter = new ChooseStoreListAdapter(storeList);
            recyclerViewStore.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerViewStore.setAdapter(storeListAdapter);
            storeListAdapter.setOnCallBackListener((id, name) -> {
                dismiss();
                onCallBackListener.onCallBack(id, name);
            });
            requestStoreIndex();
        }

        // Returns true for the keyboard search action even when the keyword is empty, which
        // consumes the key; any other action returns false and keeps its default handling.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        if (giveType.equals("1")) {
                            agentList.clear();
                            for (ServiceProviderBean.DataBean.ItemListBean itemListBean : allAgentList) {
                                // Matching is a case-sensitive substring test on "name(mobile)".
                                // For example, name "Li" and mobile "138" give "Li(138)", which
                                // the keyword "i(1" matches.
                                String s = itemListBean.getName() + "(" + itemListBean.getMobile() + ")";
                                if (s.contains(keyword) || s.equals(keyword)) {
                                    agentList.add(itemListBean);
                                }
                            }
                            agentListAdapter.notifyDataSetChanged();
                        } else {
                            storeList.clear();
                            for (StoreListBean.DataBean.ItemListBean itemListBean : allStoreList) {
                                String s = itemListBean.getName() + "(" + itemListBean.getContact_mobile() + ")";
                                if (s.contains(keyword) || s.equals(keyword)) {
                                    storeList.add(itemListBean);
                                }
                            }
                            storeListAdapter.notifyDataSetChanged();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field itself, which holds the same text as charSequence. After
                // trimming, a keyword of only spaces counts as empty.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                    // An empty keyword shows every loaded item again.
                    if (giveType.equals("1")) {
                        agentList.clear();
                        agentList.addAll(allAgentList);
                        agentListAdapter.notifyDataSetChanged();
                    } else {
                        storeList.clear();
                        storeList.addAll(allStoreList);
                        storeListAdapter.notifyDataSetChanged();
                    }
                }

                // Filters on every keystroke, so the keyboard action and the search button only
                // repeat this same filter.
                if (!TextUtils.isEmpty(keyword)) {
                    if (giveType.equals("1")) {
                        agentList.clear();
                        for (ServiceProviderBean.DataBean.ItemListBean itemListBean : allAgentList) {
                            String s = itemListBean.getName() + "(" + itemListBean.getMobile() + ")";
                            if (s.contains(keyword) || s.equals(keyword)) {
                                agentList.add(itemListBean);
                            }
                        }
                        agentListAdapter.notifyDataSetChanged();
                    } else {
                        storeList.clear();
                        for (StoreListBean.DataBean.ItemListBean itemListBean : allStoreList) {
                            String s = itemListBean.getName() + "(" + itemListBean.getContact_mobile() + ")";
                            if (s.contains(keyword) || s.equals(keyword)) {
                                storeList.add(itemListBean);
                            }
                        }
                        storeListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Turns the dialog into a full-width bottom sheet whose height is 70% of the screen.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();//DialogFragment得到window
        // Removes the decor padding so that MATCH_PARENT reaches both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        // Truncates toward zero; for example, a 1920 px screen gives (int)(1920 × 0.7) = 1344 px.
        lp.height = (int) (DisplayUtil.getScreenHeight() * 0.7);
        lp.gravity = Gravity.BOTTOM; //位置
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 转单 服务商账号页数据
     */
    public void requestTransferAgentIndex() {
        // Uses a new model for each call. The result is appended to the lists, so a single call
        // from initView leaves them holding one copy of the data.
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        homePageModel.requestTransferAgentIndex(new DataCallBack<ServiceProviderBean>() {
            @Override
            public void onSuccessful(ServiceProviderBean bean) {
                // Fills the full list first and then copies it into the displayed one, so both
                // start out identical.
                allAgentList.addAll(bean.getData().getItemList());
                agentList.addAll(allAgentList);
                agentListAdapter.notifyDataSetChanged();
            }

            // On failure nothing is shown, and the lists and the screen stay empty.
            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Store counterpart of requestTransferAgentIndex, called from initView in store mode.
     */
    public void requestStoreIndex() {
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        homePageModel.requestStoreIndex(new DataCallBack<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean bean) {
                // Same order as in agent mode: the full list is filled, then copied into the
                // displayed list.
                allStoreList.addAll(bean.getData().getItemList());
                storeList.addAll(allStoreList);
                storeListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }


    /**
     * Handles the cancel view, which clears the search, and the search text, which runs the
     * filter.
     */
    @OnClick({R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                // Setting empty text fires onTextChanged with an empty keyword, which already
                // restores the full list and hides this view; the lines below then do the same
                // reset directly.
                editSearch.setText("");
                keyword = "";
                if (giveType.equals("1")) {
                    agentList.clear();
                    agentList.addAll(allAgentList);
                    agentListAdapter.notifyDataSetChanged();
                } else {
                    storeList.clear();
                    storeList.addAll(allStoreList);
                    storeListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_search:
                // With no keyword, the user gets a short prompt and the displayed list is left
                // unchanged.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                } else {
                    if (giveType.equals("1")) {
                        agentList.clear();
                        for (ServiceProviderBean.DataBean.ItemListBean itemListBean : allAgentList) {
                            String s = itemListBean.getName() + "(" + itemListBean.getMobile() + ")";
                            if (s.contains(keyword) || s.equals(keyword)) {
                                agentList.add(itemListBean);
                            }
                        }
                        agentListAdapter.notifyDataSetChanged();
                    } else {
                        storeList.clear();
                        for (StoreListBean.DataBean.ItemListBean itemListBean : allStoreList) {
                            String s = itemListBean.getName() + "(" + itemListBean.getContact_mobile() + ")";
                            if (s.contains(keyword) || s.equals(keyword)) {
                                storeList.add(itemListBean);
                            }
                        }
                        storeListAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

}

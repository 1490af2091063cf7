/*
 * Runs a three-step picker in one screen: the user picks a bank name, then an area, then a branch.
 * All three steps share one RecyclerView, and the screen moves forward by swapping its adapter and
 * switching which search row is visible. Picking an area sends bankName and bankArea to
 * homePageModel. The branch list comes back in beanList, and a copy of it is shown. Picking a
 * branch posts a ChooseBankEvent on the default EventBus and finishes the activity. Each step has
 * its own search row, which rebuilds that step's list by substring match against the unfiltered
 * source: bankArray, bankAreaArray or beanList.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BankGetBankBean;
import com.dalbenex.agent.event.ChooseBankEvent;
import com.dalbenex.agent.homepage.adapter.ChooseBankAresListAdapter;
import com.dalbenex.agent.homepage.adapter.ChooseBankBranchListAdapter;
import com.dalbenex.agent.homepage.adapter.ChooseBankCityListAdapter;
import com.dalbenex.agent.homepage.adapter.ChooseBankListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description：选择银行的三个步骤界面
 */

public class ChooseBankActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * editSearch, viewCancel and tvSearch make up the search row for the branch step. Their
     * keyword is kept in keyword, and the filtered results go into bankBranchList.
     */
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * llSearch is set visible only in the success callback of requestBankGetBranchKDB, so the
     * branch search row appears only once there is branch data to filter.
     */
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * editSearch1, viewCancel1 and tvSearch1 make up the search row for the bank-name step. They
     * filter bankList using keyword1.
     */
    @BindView(R.id.edit_search1)
    EditText editSearch1;
    @BindView(R.id.view_cancel1)
    View viewCancel1;
    @BindView(R.id.tv_search1)
    TextView tvSearch1;
    /**
     * llSearch1 is hidden as soon as a bank name is picked, which takes the bank search row off
     * screen for the rest of the flow.
     */
    @BindView(R.id.ll_search1)
    LinearLayout llSearch1;
    /**
     * editSearch2, viewCancel2 and tvSearch2 make up the search row for the area step. They filter
     * bankAreaList using keyword2.
     */
    @BindView(R.id.edit_search2)
    EditText editSearch2;
    @BindView(R.id.view_cancel2)
    View viewCancel2;
    @BindView(R.id.tv_search2)
    TextView tvSearch2;
    /**
     * llSearch2 is shown when a bank name is picked and hidden again when the branch list arrives,
     * so it is visible only during step two.
     */
    @BindView(R.id.ll_search2)
    LinearLayout llSearch2;
    /**
     * One list view serves all three steps. Its adapter is replaced with setAdapter at each step
     * change instead of using separate views.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Each adapter is built over one of the list fields below. Searches change those same list
     * objects in place and then call notifyDataSetChanged on the matching adapter, so the lists
     * must not be reassigned after initView builds the adapters.
     */
    private ChooseBankListAdapter listAdapter;
    private ChooseBankAresListAdapter listAresAdapter;
    private ChooseBankCityListAdapter listCityAdapter;
    private ChooseBankBranchListAdapter listBranchAdapter;
    /**
     * bankList is the working list for step one. It starts as a full copy of bankArray and is
     * cleared and refilled by searches, while bankArray itself stays unchanged.
     */
    private List<String> bankList = new ArrayList<>();
    /**
     * bankAreaList is the working list for step two. It is copied from bankAreaArray and filtered
     * in place in the same way as bankList.
     */
    private List<String> bankAreaList = new ArrayList<>();
    private List<String> bankCityList = new ArrayList<>();
    /**
     * bankBranchList is the branch list on display. It is filled from beanList when the request
     * succeeds, narrowed by branch searches and restored from beanList by the cancel view.
     */
    private List<BankGetBankBean.DataBean> bankBranchList = new ArrayList<>();
    /**
     * bankName is set in step one and bankArea in step two, and both are sent as the request
     * parameters. bankName is also the first value put into the ChooseBankEvent in step three.
     */
    private String bankName, bankArea, bankCity;
    /**
     * The three keywords mirror the trimmed text of their search boxes and are updated on every
     * text change. An empty keyword means no search is run: the IME action does nothing and the
     * search button shows a toast.
     */
    private String keyword1 = "";
    private String keyword2 = "";
    private String keyword = "";
    /**
     * homePageModel is created in initView and used only by requestBankGetBranchKDB.
     */
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the @BindView
        // ids in the inflated content view.
        setContentView(R.layout.activity_choose_bank);
        ButterKnife.bind(this);
        // initView must run after binding, because it attaches adapters and listeners to the bound
        // views.
        initView();
    }

    public void initView() {
        // The model is created here and not at field declaration, so it exists before any area
        // click can call requestBankGetBranchKDB.
        homePageModel = new HomePageModelImpl();
        // bankList is replaced with a fresh list before its adapter is built. bankArray is already
        // filled at this point, because Java runs every field initializer before the constructor
        // returns, whatever its textual position.
        bankList = new ArrayList<>();
        bankList.addAll(Arrays.asList(bankArray));
        // The step-one adapter is given bankList. Searches later clear and refill this same list
        // object.
        listAdapter = new ChooseBankListAdapter(bankList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The bank-name adapter is attached first, so step one is what the user sees when the
        // screen opens.
        recyclerView.setAdapter(listAdapter);

        bankAreaList = new ArrayList<>();
        // bankAreaList gets a full copy of bankAreaArray now, although it is only shown after a
        // bank is picked. The area list is therefore ready as soon as the adapter is swapped.
        bankAreaList.addAll(Arrays.asList(bankAreaArray));
        listAresAdapter = new ChooseBankAresListAdapter(bankAreaList);
        listCityAdapter = new ChooseBankCityListAdapter(bankCityList);
        // bankBranchList is still empty here. It is filled only when the branch request succeeds.
        listBranchAdapter = new ChooseBankBranchListAdapter(bankBranchList);
        // Step one: the picked name is stored for the request. The area search row replaces the
        // bank search row, and the list switches to the area adapter. Any keyword typed into
        // editSearch1 stays in keyword1 but no longer matters.
        listAdapter.setOnCallBackListener((bankName) -> {
            this.bankName = bankName;
            // The title shows the step-two heading from here on.
            tvTitle.setText("第二步：选择城市");
            llSearch1.setVisibility(View.GONE);
            llSearch2.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(listAresAdapter);
        });
        // Step two: storing bankArea before calling requestBankGetBranchKDB matters, because the
        // request reads both bankName and bankArea from the fields.
        listAresAdapter.setOnCallBackListener((bankArea) -> {
            this.bankArea = bankArea;
            requestBankGetBranchKDB();
        });
        // Step three: the event carries bankName from step one together with the branch and number
        // from the branch adapter; bankArea is not included. finish() closes the picker right
        // after posting, so the result reaches the caller only through EventBus subscribers.
        listBranchAdapter.setOnCallBackListener((bankBranch, bankNumber) -> {
            EventBus.getDefault().post(new ChooseBankEvent(this.bankName, bankBranch, bankNumber));
            finish();
        });
        // Pressing the keyboard's search action in the branch box runs the same filter as the
        // tvSearch button, but with no toast when the keyword is empty.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is handled. Returning true consumes it even when the
                // keyword is empty; any other action returns false so the default handling still
                // applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        // The list is rebuilt from beanList, the full server response, and not
                        // from the current filtered list. Successive searches therefore do not
                        // narrow each other: searching "A" and then "B" shows the branches
                        // containing "B".
                        bankBranchList.clear();
                        for (BankGetBankBean.DataBean dataBean : beanList) {
                            // A branch is kept when its name contains the keyword anywhere. For
                            // example, with keyword "X" and branch names "aXb", "X" and "c", the
                            // first two are kept in their original order.
                            if (dataBean.getBranchName().contains(keyword) || dataBean.getBranchName().equals(keyword)) {
                                bankBranchList.add(dataBean);
                            }
                        }
                        // The adapter is refreshed only after the whole list is rebuilt, so it
                        // never draws a half-filled list.
                        listBranchAdapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });
        // The watcher only records the keyword and toggles the cancel view. Typing never filters
        // by itself; filtering waits for the search action or the button.
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read back from editSearch instead of from s, and trimmed, so input
                // made only of spaces counts as empty and hides the cancel view.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    // The cancel view is hidden whenever the box is empty, including after
                    // view_cancel clears it.
                    viewCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This is the bank-name version of the search action. It filters bankList from the full
        // bankArray in the same way the branch search uses beanList.
        editSearch1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword1)) {
                        bankList.clear();
                        // Iterating over the untouched bankArray, not bankList, means each search
                        // starts from every bank name.
                        for (String s : Arrays.asList(bankArray)) {
                            if (s.contains(keyword1) || s.equals(keyword1)) {
                                bankList.add(s);
                            }
                        }
                        // notifyDataSetChanged is needed because bankList was changed in place
                        // behind listAdapter.
                        listAdapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });
        // This watcher keeps keyword1 in step with editSearch1 and shows viewCancel1 only while
        // there is non-blank text.
        editSearch1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keyword1 is trimmed like the other keywords, so a box holding only spaces leaves
                // it empty and blocks the search.
                keyword1 = editSearch1.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword1)) {
                    viewCancel1.setVisibility(View.VISIBLE);
                } else {
                    viewCancel1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This is the area version of the search action. It rebuilds bankAreaList from
        // bankAreaArray by substring match.
        editSearch2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword2)) {
                        bankAreaList.clear();
                        // Starting from bankAreaArray each time means a new keyword is never
                        // limited by the results of the previous area search.
                        for (String s : Arrays.asList(bankAreaArray)) {
                            if (s.contains(keyword2) || s.equals(keyword2)) {
                                bankAreaList.add(s);
                            }
                        }
                        listAresAdapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });
        // This watcher keeps keyword2 in step with editSearch2 and toggles viewCancel2.
        editSearch2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keyword2 is read from the box on every change, so it always matches the current
                // trimmed text and not an earlier value.
                keyword2 = editSearch2.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword2)) {
                    viewCancel2.setVisibility(View.VISIBLE);
                } else {
                    viewCancel2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * beanList holds the full branch list from the last successful response and is the source for
     * every branch search and reset. It is declared here, between methods, but is still
     * initialised before onCreate, so it is an empty list until the first response.
     */
    private List<BankGetBankBean.DataBean> beanList = new ArrayList<>();

    /**
     * 请求开户行列表
     */
    public void requestBankGetBranchKDB() {
        // The progress indicator is shown before the call starts. Neither callback in this method
        // touches it.
        ViewLoading.showProgress(mActivity);
        // bankName and bankArea must both be set by the time this runs; steps one and two set them
        // in that order.
        homePageModel.requestBankGetBranchKDB(bankName, bankArea, new DataCallBack<BankGetBankBean>() {
            @Override
            public void onSuccessful(BankGetBankBean bankGetBankBean) {
                // beanList is replaced by the response data, and its entries are then appended to
                // bankBranchList. That list is still empty on the first success, because
                // everything that fills it before then copies from the empty beanList.
                beanList = bankGetBankBean.getData();
                bankBranchList.addAll(beanList);
                // The adapter swap, the search-row switch and the title change happen only on
                // success, so the step-three screen appears only once branch data exists.
                recyclerView.setAdapter(listBranchAdapter);
                llSearch2.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                tvTitle.setText("第三步：选择开户行");
            }

            // On failure no view changes, so the screen stays at step two with the area list shown
            // and another area can be tapped to retry.
            @Override
            public void onFailed(String errCode, String errorMessage) {

            }
        });
    }

    /**
     * A single handler serves all six search buttons and cancel views. It branches on the clicked
     * view's id.
     */
    @OnClick({R.id.tv_search, R.id.view_cancel, R.id.tv_search1, R.id.view_cancel1, R.id.tv_search2, R.id.view_cancel2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search2:
                // An empty keyword shows a short toast and returns early, so the area list keeps
                // whatever it currently shows.
                if (TextUtils.isEmpty(keyword2)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                // Same rebuild as the area IME action: clear, copy the entries of bankAreaArray
                // that contain keyword2, then refresh.
                bankAreaList.clear();
                for (String s : Arrays.asList(bankAreaArray)) {
                    if (s.contains(keyword2) || s.equals(keyword2)) {
                        bankAreaList.add(s);
                    }
                }
                listAresAdapter.notifyDataSetChanged();
                break;
            case R.id.view_cancel2:
                // setText("") also fires the TextWatcher, which sets keyword2 to empty and hides
                // viewCancel2. The explicit reset below then just makes sure keyword2 is empty
                // before the list is restored.
                editSearch2.setText("");
                keyword2 = "";
                bankAreaList.clear();
                // The cancel view restores the full area list, undoing any filter.
                bankAreaList.addAll(Arrays.asList(bankAreaArray));
                listAresAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_search1:
                // The bank-name search shows the same toast for empty input and leaves bankList
                // untouched.
                if (TextUtils.isEmpty(keyword1)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                // bankList is rebuilt from bankArray, keeping every name that contains keyword1,
                // in array order.
                bankList.clear();
                for (String s : Arrays.asList(bankArray)) {
                    if (s.contains(keyword1) || s.equals(keyword1)) {
                        bankList.add(s);
                    }
                }
                listAdapter.notifyDataSetChanged();
                break;
            case R.id.view_cancel1:
                // Clearing the box fires the watcher, which hides viewCancel1.
                editSearch1.setText("");
                keyword1 = "";
                bankList.clear();
                // All of bankArray is copied back, so the unfiltered step-one list reappears.
                bankList.addAll(Arrays.asList(bankArray));
                listAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_search:
                // The branch search button does nothing but show a toast when the branch keyword
                // is empty.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                // The branch list is rebuilt from beanList, the unfiltered server data, using the
                // same containment test as the IME search.
                bankBranchList.clear();
                for (BankGetBankBean.DataBean dataBean : beanList) {
                    if (dataBean.getBranchName().contains(keyword) || dataBean.getBranchName().equals(keyword)) {
                        bankBranchList.add(dataBean);
                    }
                }
                listBranchAdapter.notifyDataSetChanged();
                break;
            case R.id.view_cancel:
                // As with the other rows, clearing the text through setText also updates keyword
                // and hides viewCancel through the watcher.
                editSearch.setText("");
                keyword = "";
                bankBranchList.clear();
                // The cancel view restores every branch from the last response, not the list as it
                // was before the most recent search.
                bankBranchList.addAll(beanList);
                listBranchAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * bankArray is the fixed source list for step one. It is never modified; bankList holds the
     * copy that is shown and filtered, and the cancel view restores from this array.
     */
    private String[] bankArray = {"( \u6fb3\u95e8\u5730\u533a ) \u4e2d\u56fd\u5de5\u5546\u94f6\u884c",
            "( \u9999\u6e2f\u5730\u533a ) \u4e2d\u56fd\u5de5\u5546\u94f6\u884c",
            "\u5b89\u5fbd\u7701\u519c\u6751\u5546\u4e1a\u94f6\u884c", "\u978d\u5c71\u94f6\u884c",
            "\u5965\u5730\u5229\u4e2d\u592e\u5408\u4f5c\u94f6\u884c", "\u6fb3\u95e8\u6e05\u7b97\u884c",
            "\u6fb3\u65b0\u94f6\u884c", "\u5305\u5546\u94f6\u884c", "\u5b9d\u9e21\u5e02\u519c\u6751\u4fe1\u7528\u793e",
            "\u4fdd\u5b9a\u94f6\u884c", "\u5317\u4eac\u6751\u9547\u94f6\u884c", "\u5317\u4eac\u94f6\u884c",
            "\u672c\u6eaa\u5e02\u5546\u4e1a\u94f6\u884c", "\u6bd4\u5229\u65f6\u8054\u5408\u94f6\u884c",
            "\u6e24\u6d77\u94f6\u884c", "\u6ca7\u5dde\u94f6\u884c", "\u957f\u5b89\u94f6\u884c",
            "\u957f\u57ce\u534e\u897f\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\u957f\u6c99\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8", "\u957f\u6cbb\u94f6\u884c",
            "\u5e38\u5fb7\u5e02\u519c\u6751\u5546\u4e1a\u94f6\u884c",
            "\u5e38\u5dde\u5e02\u519c\u6751\u4fe1\u7528\u793e", "\u671d\u9633\u94f6\u884c",
            "\u6210\u90fd\u519c\u5546\u94f6\u884c", "\u6210\u90fd\u94f6\u884c", "\u627f\u5fb7\u94f6\u884c",
            "\u57ce\u5e02\u6751\u9547\u94f6\u884c", "\u57ce\u5e02\u5546\u4e1a\u94f6\u884c",
            "\u57ce\u5e02\u4fe1\u7528\u793e", "\u6751\u9547\u94f6\u884c", "\u5927\u534e\u94f6\u884c",
            "\u5927\u8fde\u94f6\u884c", "\u5927\u540c\u94f6\u884c", "\u5927\u65b0\u94f6\u884c",
            "\u5927\u4f17\u94f6\u884c", "\u4e39\u4e1c\u94f6\u884c", "\u5fb7\u56fd\u5546\u4e1a\u94f6\u884c",
            "\u5fb7\u610f\u5fd7\u94f6\u884c", "\u5fb7\u5dde\u94f6\u884c", "\u4e1c\u65b9\u6c47\u7406\u94f6\u884c",
            "\u4e1c\u4eac\u4e09\u83f1\u94f6\u884c", "\u4e1c\u4e9a\u94f6\u884c", "\u4e1c\u8425\u94f6\u884c",
            "\u9102\u5c14\u591a\u65af\u94f6\u884c", "\u6cd5\u56fd\u5916\u8d38\u94f6\u884c",
            "\u6cd5\u56fd\u5174\u4e1a\u94f6\u884c", "\u4e30\u4e1a\u94f6\u884c", "\u798f\u5efa\u6d77\u5ce1\u94f6\u884c",
            "\u798f\u5efa\u519c\u6751\u4fe1\u7528\u793e\u519c\u5546\u94f6\u884c", "\u629a\u987a\u94f6\u884c",
            "\u961c\u65b0\u94f6\u884c", "\u5bcc\u90a6\u534e\u4e00\u94f6\u884c", "\u5bcc\u6ec7\u94f6\u884c",
            "\u7518\u8083\u519c\u6751\u4fe1\u7528\u793e", "\u7518\u8083\u94f6\u884c", "\u8d63\u5dde\u94f6\u884c",
            "\u5de5\u5546\u94f6\u884c", "\u5e7f\u4e1c\u53d1\u5c55\u94f6\u884c", "\u5e7f\u4e1c\u534e\u5174\u94f6\u884c",
            "\u5e7f\u4e1c\u5357\u7ca4\u94f6\u884c",
            "\u5e7f\u897f\u5317\u90e8\u6e7e\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\u5e7f\u5dde\u94f6\u884c", "\u8d35\u9633\u94f6\u884c", "\u8d35\u5dde\u7701\u519c\u6751\u4fe1\u7528\u793e",
            "\u8d35\u5dde\u7701\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e", "\u8d35\u5dde\u94f6\u884c",
            "\u6842\u6797\u94f6\u884c", "\u56fd\u5bb6\u5f00\u53d1\u94f6\u884c",
            "\u56fd\u6cf0\u541b\u5b89\u8bc1\u5238\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\u54c8\u5c14\u6ee8\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\u54c8\u5bc6\u5e02\u5546\u4e1a\u94f6\u884c",
            "\u6d77\u53e3\u8054\u5408\u519c\u6751\u5546\u4e1a\u94f6\u884c",
            "\u6d77\u5357\u7701\u519c\u6751\u4fe1\u7528\u793e", "\u6d77\u5357\u94f6\u884c", "\u90af\u90f8\u94f6\u884c",
            "\u97e9\u56fd\u4ea7\u4e1a\u94f6\u884c", "\u97e9\u56fd\u4f01\u4e1a\u94f6\u884c", "\u97e9\u4e9a\u94f6\u884c",
            "\u6c49\u53e3\u94f6\u884c", "\u676d\u5dde\u8054\u5408\u519c\u6751\u5546\u4e1a\u94f6\u884c",
            "\u676d\u5dde\u94f6\u884c", "\u6cb3\u5317\u7701\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e",
            "\u6cb3\u5317\u94f6\u884c", "\u8377\u5170\u5408\u4f5c\u94f6\u884c", "\u8377\u5170\u5546\u4e1a\u94f6\u884c",
            "\u6052\u4e30\u94f6\u884c", "\u6052\u751f\u94f6\u884c", "\u8861\u6c34\u94f6\u884c",
            "\u6e56\u5317\u94f6\u884c", "\u6e56\u5357\u7701\u519c\u6751\u5546\u4e1a\u94f6\u884c",
            "\u6e56\u5dde\u94f6\u884c", "\u846b\u82a6\u5c9b\u94f6\u884c", "\u82b1\u65d7\u94f6\u884c",
            "\u534e\u7f8e\u94f6\u884c", "\u534e\u4fa8\u94f6\u884c", "\u534e\u878d\u6e58\u6c5f\u94f6\u884c",
            "\u534e\u5546\u94f6\u884c", "\u534e\u590f\u94f6\u884c", "\u5fbd\u5546\u94f6\u884c",
            "\u5409\u6797\u94f6\u884c", "\u96c6\u53cb\u94f6\u884c", "\u6d4e\u5b81\u94f6\u884c",
            "\u5609\u5174\u94f6\u884c", "\u5efa\u4e1c\u94f6\u884c", "\u6c5f\u82cf\u957f\u6c5f\u5546\u4e1a\u94f6\u884c",
            "\u6c5f\u82cf\u94f6\u884c", "\u6c5f\u897f\u94f6\u884c", "\u4ea4\u901a\u94f6\u884c",
            "\u7126\u4f5c\u4e2d\u65c5\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8", "\u91d1\u534e\u94f6\u884c",
            "\u9526\u5dde\u94f6\u884c", "\u664b\u57ce\u94f6\u884c", "\u664b\u5546\u94f6\u884c",
            "\u664b\u4e2d\u94f6\u884c", "\u4e5d\u6c5f\u94f6\u884c", "\u5e93\u5c14\u52d2\u94f6\u884c",
            "\u6606\u4ed1\u94f6\u884c", "\u83b1\u5546\u94f6\u884c", "\u5170\u5dde\u94f6\u884c",
            "\u5eca\u574a\u94f6\u884c", "\u4e50\u5c71\u5e02\u5546\u4e1a\u94f6\u884c",
            "\u8fbd\u5b81\u7701\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e", "\u8fbd\u9633\u94f6\u884c",
            "\u5ed6\u521b\u5174\u94f6\u884c", "\u4e34\u5546\u94f6\u884c", "\u9f99\u6c5f\u94f6\u884c",
            "\u6cf8\u5dde\u5e02\u5546\u4e1a\u94f6\u884c", "\u6d1b\u9633\u94f6\u884c", "\u9a6c\u6765\u4e9a\u94f6\u884c",
            "\u7f8e\u56fd\u94f6\u884c", "\u8499\u7279\u5229\u5c14\u94f6\u884c",
            "\u7ef5\u9633\u5e02\u5546\u4e1a\u94f6\u884c", "\u6469\u6839\u5927\u901a\u94f6\u884c",
            "\u6469\u6839\u58eb\u4e39\u5229\u56fd\u9645\u94f6\u884c",
            "\u5185\u8499\u53e4\u519c\u6751\u5546\u4e1a\u94f6\u884c", "\u5185\u8499\u53e4\u94f6\u884c",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e",
            "\u5357\u5145\u5e02\u5546\u4e1a\u94f6\u884c", "\u5357\u4eac\u94f6\u884c",
            "\u5357\u5eb7\u8d63\u5546\u6751\u9547\u94f6\u884c", "\u5357\u6d0b\u5546\u4e1a\u94f6\u884c",
            "\u5b81\u6ce2\u4e1c\u6d77\u94f6\u884c", "\u5b81\u6ce2\u901a\u5546\u94f6\u884c", "\u5b81\u6ce2\u94f6\u884c",
            "\u5b81\u590f\u9ec4\u6cb3\u519c\u6751\u5546\u4e1a\u94f6\u884c",
            "\u5b81\u590f\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\u519c\u6751\u5408\u4f5c\u4fe1\u7528\u793e", "\u519c\u6751\u5408\u4f5c\u94f6\u884c",
            "\u519c\u6751\u5546\u4e1a\u94f6\u884c", "\u519c\u6751\u4fe1\u7528\u5408\u4f5c\u793e",
            "\u519c\u6751\u4fe1\u7528\u793e", "\u6500\u679d\u82b1\u5e02\u5546\u4e1a\u94f6\u884c",
            "\u5e73\u5b89\u94f6\u884c", "\u5e73\u9876\u5c71\u94f6\u884c", "\u9f50\u9c81\u94f6\u884c",
            "\u9f50\u5546\u94f6\u884c", "\u79e6\u7687\u5c9b\u94f6\u884c", "\u9752\u5c9b\u94f6\u884c",
            "\u9752\u6d77\u6d77\u4e1c\u5e73\u5b89\u519c\u6751\u5546\u4e1a\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\u9752\u6d77\u7701\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e", "\u9752\u6d77\u94f6\u884c",
            "\u66f2\u9756\u5e02\u5546\u4e1a\u94f6\u884c", "\u6cc9\u5dde\u94f6\u884c", "\u65e5\u7167\u94f6\u884c",
            "\u745e\u58eb\u4fe1\u8d37\u7b2c\u4e00\u6ce2\u58eb\u987f\u94f6\u884c", "\u745e\u7a57\u94f6\u884c",
            "\u4e09\u4e95\u4f4f\u53cb\u94f6\u884c",
            "\u5c71\u4e1c\u4e34\u6c82\u5170\u5c71\u519c\u6751\u5546\u4e1a\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\u5c71\u53e3\u94f6\u884c", "\u9655\u897f\u7701\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e",
            "\u4e0a\u6d77\u2014\u5df4\u9ece\u56fd\u9645\u94f6\u884c",
            "\u4e0a\u6d77\u519c\u6751\u5546\u4e1a\u94f6\u884c", "\u4e0a\u6d77\u6d66\u4e1c\u53d1\u5c55\u94f6\u884c",
            "\u4e0a\u6d77\u5546\u4e1a\u94f6\u884c", "\u4e0a\u6d77\u94f6\u884c", "\u4e0a\u9976\u94f6\u884c",
            "\u7ecd\u5174\u94f6\u884c", "\u6df1\u5733\u519c\u6751\u5546\u4e1a\u94f6\u884c", "\u76db\u4eac\u94f6\u884c",
            "\u77f3\u5634\u5c71\u94f6\u884c", "\u9996\u90fd\u94f6\u884c",
            "\u56db\u5ddd\u7701\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e", "\u82cf\u5dde\u94f6\u884c",
            "\u53f0\u5dde\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8", "\u6cf0\u5b89\u94f6\u884c",
            "\u6cf0\u534e\u519c\u6c11\u94f6\u884c", "\u5510\u5c71\u94f6\u884c",
            "\u5929\u6d25\u6ee8\u6d77\u519c\u6751\u5546\u4e1a\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\u5929\u6d25\u94f6\u884c", "\u94c1\u5cad\u94f6\u884c", "\u5a01\u6d77\u5e02\u5546\u4e1a\u94f6\u884c",
            "\u6f4d\u574a\u94f6\u884c", "\u6e29\u5dde\u94f6\u884c", "\u4e4c\u6d77\u94f6\u884c",
            "\u4e4c\u9c81\u6728\u9f50\u94f6\u884c", "\u6b66\u6c49\u519c\u6751\u5546\u4e1a\u94f6\u884c",
            "\u897f\u5b89\u94f6\u884c", "\u897f\u85cf\u94f6\u884c", "\u53a6\u95e8\u56fd\u9645\u94f6\u884c",
            "\u53a6\u95e8\u94f6\u884c", "\u9999\u6e2f\u4e0a\u6d77\u6c47\u4e30\u94f6\u884c",
            "\u9999\u6e2f\u661f\u5c55\u9280\u884c", "\u6e58\u4e61\u5e02\u6751\u9547\u94f6\u884c",
            "\u65b0\u97e9\u94f6\u884c", "\u65b0\u7586\u6c47\u548c\u94f6\u884c",
            "\u65b0\u7586\u7ef4\u543e\u5c14\u81ea\u6cbb\u533a\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e",
            "\u65b0\u7586\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8", "\u5174\u4e1a\u94f6\u884c",
            "\u90a2\u53f0\u94f6\u884c", "\u96c5\u5b89\u5e02\u5546\u4e1a\u94f6\u884c", "\u70df\u53f0\u94f6\u884c",
            "\u9633\u6cc9\u5e02\u5546\u4e1a\u94f6\u884c",
            "\u6d0b\u53bf\u519c\u6751\u4fe1\u7528\u5408\u4f5c\u8054\u793e",
            "\u5b9c\u5bbe\u5e02\u5546\u4e1a\u94f6\u884c",
            "\u610f\u5927\u5229\u8054\u5408\u5723\u4fdd\u7f57\u94f6\u884c", "\u8425\u53e3\u6cbf\u6d77\u94f6\u884c",
            "\u8425\u53e3\u94f6\u884c", "\u53cb\u5229\u94f6\u884c", "\u7389\u6eaa\u5e02\u5546\u4e1a\u94f6\u884c",
            "\u88d5\u4fe1\u94f6\u884c", "\u4e91\u5357\u7701\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e",
            "\u67a3\u5e84\u94f6\u884c", "\u6e23\u6253\u94f6\u884c", "\u5f20\u5bb6\u53e3\u94f6\u884c",
            "\u62db\u5546\u94f6\u884c", "\u6d59\u6c5f\u7a20\u5dde\u5546\u4e1a\u94f6\u884c",
            "\u6d59\u6c5f\u6c11\u6cf0\u5546\u4e1a\u94f6\u884c",
            "\u6d59\u6c5f\u7701\u519c\u6751\u4fe1\u7528\u793e\u8054\u5408\u793e",
            "\u6d59\u6c5f\u6cf0\u9686\u5546\u4e1a\u94f6\u884c", "\u6d59\u5546\u94f6\u884c", "\u90d1\u5dde\u94f6\u884c",
            "\u652f\u4ed8\u4e1a\u52a1\u6536\u8d39\u4e13\u6237", "\u4e2d\u56fd\u5de5\u5546\u94f6\u884c",
            "\u4e2d\u56fd\u5149\u5927\u94f6\u884c", "\u4e2d\u56fd\u5efa\u8bbe\u94f6\u884c",
            "\u4e2d\u56fd\u8fdb\u51fa\u53e3\u94f6\u884c", "\u4e2d\u56fd\u6c11\u751f\u94f6\u884c",
            "\u4e2d\u56fd\u519c\u4e1a\u53d1\u5c55\u94f6\u884c", "\u4e2d\u56fd\u519c\u4e1a\u94f6\u884c",
            "\u4e2d\u56fd\u519c\u4e1a\u94f6\u884c\u666f\u5fb7\u9547\u65b0\u65f6\u4ee3\u5206\u7406\u5904",
            "\u4e2d\u56fd\u519c\u4e1a\u94f6\u884c\u65e0\u9521\u57ce\u4e2d\u652f\u884c", "\u4e2d\u56fd\u94f6\u8054",
            "\u4e2d\u56fd\u94f6\u884c", "\u4e2d\u56fd\u94f6\u884c\u95f4\u5916\u6c47\u4ea4\u6613\u4e2d\u5fc3",
            "\u4e2d\u56fd\u90ae\u653f\u50a8\u84c4\u94f6\u884c", "\u4e2d\u4fe1\u94f6\u884c",
            "\u4e2d\u592e\u56fd\u503a\u767b\u8bb0\u7ed3\u7b97\u6709\u9650\u8d23\u4efb\u516c\u53f8",
            "\u4e2d\u539f\u94f6\u884c", "\u4f17\u90a6\u94f6\u884c",
            "\u91cd\u5e86\u5bcc\u6c11\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\u91cd\u5e86\u519c\u6751\u5546\u4e1a\u94f6\u884c",
            "\u91cd\u5e86\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8"};
    /**
     * bankAreaArray is the fixed source list for step two, copied into bankAreaList. The chosen
     * entry is sent unchanged as the bankArea request parameter.
     */
    private String[] bankAreaArray = {"\u5357\u5e73", "\u54c8\u5c14\u6ee8", "\u5e38\u5fb7", "\u767d\u5c71",
            "\u510b\u5dde", "\u6012\u6c5f\u5088\u50f3\u65cf\u81ea\u6cbb\u5dde", "\u5e73\u9876\u5c71", "\u53f0\u5dde",
            "\u5b89\u5e86", "\u6cf0\u5b89", "\u5410\u9c81\u756a", "\u6b66\u5a01", "\u5b89\u9633", "\u5fb7\u5dde",
            "\u666f\u5fb7\u9547", "\u804a\u57ce", "\u5e73\u51c9", "\u6dee\u5317", "\u5854\u57ce\u5730\u533a",
            "\u8d63\u5dde", "\u957f\u6cbb", "\u90d1\u5dde", "\u660c\u5409\u56de\u65cf\u81ea\u6cbb\u5dde",
            "\u77f3\u5bb6\u5e84", "\u6e29\u5dde", "\u4e0a\u6d77", "\u6e5b\u6c5f", "\u7261\u4e39\u6c5f", "\u8d64\u5cf0",
            "\u9521\u6797\u90ed\u52d2\u76df", "\u8fd0\u57ce", "\u5b9c\u660c", "\u77f3\u5634\u5c71", "\u6e2d\u5357",
            "\u9a6c\u978d\u5c71", "\u5927\u5174\u5b89\u5cad\u5730\u533a", "\u6dee\u5357", "\u626c\u5dde",
            "\u6c5f\u95e8", "\u9632\u57ce\u6e2f", "\u9e70\u6f6d\u5e02", "\u6797\u829d", "\u5e93\u5c14\u52d2\u5e02",
            "\u83b1\u829c", "\u4e2d\u5c71", "\u8944\u6a0a", "\u5357\u5b81", "\u4e09\u4e9a", "\u5e38\u5dde",
            "\u978d\u5c71", "\u8fea\u5e86", "\u8fbd\u9633", "\u4e34\u6c7e", "\u592a\u539f", "\u5357\u9633",
            "\u9ec4\u5357\u85cf\u65cf\u81ea\u6cbb\u5dde", "\u6714\u5dde", "\u963f\u52d2\u6cf0\u5730\u533a",
            "\u90b5\u9633", "\u5357\u660c", "\u91d1\u534e", "\u5434\u5fe0", "\u90a3\u66f2", "\u6e58\u6f6d",
            "\u5f20\u6396", "\u6a1f\u6728\u53e3\u5cb8\u9547", "\u9102\u5c14\u591a\u65af", "\u9647\u5357",
            "\u9ed4\u4e1c\u5357\u82d7\u65cf\u4f97\u65cf\u81ea\u6cbb\u5dde", "\u68a7\u5dde", "\u76ca\u9633",
            "\u6c55\u5934", "\u547c\u548c\u6d69\u7279", "\u4e07\u5dde", "\u5409\u9996\u5e02", "\u4e3d\u6c5f",
            "\u9633\u6c5f", "\u664b\u57ce", "\u829c\u6e56", "\u9e70\u6f6d", "\u9ec4\u5c71", "\u798f\u5dde",
            "\u62c9\u8428", "\u9ed1\u6cb3", "\u9a7b\u9a6c\u5e97", "\u94c1\u5cad", "\u5415\u6881", "\u6d4e\u6e90",
            "\u6f4d\u574a", "\u65b0\u4f59", "\u51c9\u5c71\u5f5d\u65cf\u81ea\u6cbb\u5dde", "\u5305\u5934",
            "\u5b5d\u611f", "\u76d0\u57ce", "\u5e7f\u5b89", "\u5f90\u5dde", "\u5e7f\u5dde", "\u8386\u7530",
            "\u6842\u6797", "\u767d\u57ce", "\u56db\u5e73", "\u65e0\u9521",
            "\u6d77\u5317\u85cf\u65cf\u81ea\u6cbb\u5dde", "\u6765\u5bbe", "\u840d\u4e61", "\u5317\u6d77",
            "\u53bf\u7ea7", "\u4e4c\u6d77", "\u5357\u4eac", "\u6587\u5c71\u58ee\u65cf\u82d7\u65cf\u81ea\u6cbb\u5dde",
            "\u897f\u5b81", "\u6210\u90fd", "\u4f5b\u5c71", "\u8861\u6c34", "\u963f\u52d2\u6cf0\u5e02",
            "\u5f20\u5bb6\u53e3", "\u4e0a\u9976", "\u9102\u5dde", "\u5d07\u5de6", "\u4e2d\u5c71\u5e02", "\u957f\u6625",
            "\u660c\u90fd", "\u970d\u5dde\u5e02", "\u4f0a\u7281\u54c8\u8428\u514b\u81ea\u6cbb\u5dde", "\u5de2\u6e56",
            "\u8d44\u9633", "\u4fe1\u9633", "\u53cc\u9e2d\u5c71", "\u6000\u5316", "\u4e50\u5c71", "\u6ee8\u5dde",
            "\u846b\u82a6\u5c9b", "\u901a\u8fbd", "\u6cb3\u6c60", "\u56fa\u539f", "\u8346\u5dde", "\u5b89\u987a",
            "\u868c\u57e0", "\u94dc\u4ec1", "\u5510\u5c71", "\u5ffb\u5dde", "\u4e34\u6ca7",
            "\u9ed4\u5357\u5e03\u4f9d\u65cf\u82d7\u65cf\u81ea\u6cbb\u5dde", "\u91cd\u5e86", "\u5927\u540c",
            "\u677e\u539f", "\u5185\u6c5f", "\u4f0a\u6625", "\u5f00\u5c01", "\u8d35\u6e2f", "\u8fde\u4e91\u6e2f",
            "\u4e03\u53f0\u6cb3", "\u9e64\u58c1", "\u6dee\u5b89", "\u6d1b\u9633", "\u6e05\u8fdc", "\u70df\u53f0",
            "\u5e7f\u5143", "\u90f4\u5dde", "\u676d\u5dde", "\u4f73\u6728\u65af", "\u9ed4\u6c5f", "\u6f33\u5dde",
            "\u516d\u76d8\u6c34", "\u5341\u5830", "\u6dc4\u535a", "\u54b8\u5b81", "\u666e\u6d31", "\u60e0\u5dde",
            "\u4e4c\u5170\u5bdf\u5e03", "\u8087\u5e86", "\u6c49\u4e2d", "\u94a6\u5dde", "\u5c71\u5357", "\u9e64\u5c97",
            "\u5929\u6c34", "\u4fdd\u5c71", "\u8862\u5dde", "\u4e34\u6c82", "\u76d8\u9526", "\u5b9c\u5bbe",
            "\u6cb3\u6e90", "\u9526\u5dde", "\u6f6e\u5dde", "\u4e34\u590f\u56de\u65cf\u81ea\u6cbb\u5dde",
            "\u514b\u5b5c\u52d2\u82cf\u67ef\u5c14\u514b\u5b5c\u81ea\u6cbb\u5dde", "\u901a\u5316", "\u516d\u5b89",
            "\u767d\u94f6", "\u5927\u5e86", "\u8d3a\u5dde", "\u6d4e\u5b81", "\u6fee\u9633", "\u5170\u5dde",
            "\u963f\u91cc\u5730\u533a", "\u5409\u6797", "\u5e86\u9633", "\u5b9c\u6625", "\u9675\u6c34",
            "\u547c\u4f26\u8d1d\u5c14", "\u6bd5\u8282\u5e02", "\u662d\u901a", "\u5a04\u5e95", "\u6daa\u9675",
            "\u4e1c\u839e", "\u96c5\u5b89", "\u54c8\u5bc6", "\u5927\u8fde", "\u5bbf\u8fc1", "\u90a2\u53f0",
            "\u6c88\u9633", "\u5317\u4eac", "\u6cc9\u5dde", "\u6cf8\u5dde", "\u8944\u9633", "\u8302\u540d",
            "\u9752\u5c9b", "\u7389\u6797", "\u6c38\u5dde", "\u5fb7\u9633", "\u8bb8\u660c", "\u73e0\u6d77",
            "\u8425\u53e3", "\u4eb3\u5dde", "\u629a\u987a", "\u5b9d\u9e21", "\u672c\u6eaa", "\u6df1\u5733",
            "\u77f3\u6cb3\u5b50", "\u4e39\u4e1c", "\u548c\u7530\u5730\u533a", "\u627f\u5fb7", "\u6986\u6797",
            "\u5927\u7406\u767d\u65cf\u81ea\u6cbb\u5dde", "\u6d4e\u5357", "\u91d1\u660c", "\u682a\u6d32",
            "\u6ca7\u5dde", "\u6d77\u5357", "\u4e1c\u8425", "\u767e\u8272",
            "\u5fb7\u5b8f\u50a3\u65cf\u666f\u9887\u65cf\u81ea\u6cbb\u5dde", "\u5df4\u5f66\u6dd6\u5c14", "\u961c\u9633",
            "\u4e91\u6d6e", "\u97f6\u5173", "\u5ef6\u8fb9\u671d\u9c9c\u65cf\u81ea\u6cbb\u5dde", "\u666e\u6d31",
            "\u510b\u5dde\u5e02", "\u9152\u6cc9", "\u695a\u96c4\u5f5d\u65cf\u81ea\u6cbb\u5dde", "\u5eca\u574a",
            "\u5ef6\u5b89", "\u9ec4\u77f3", "\u5409\u6797", "\u961c\u65b0", "\u7709\u5c71", "\u63ed\u9633",
            "\u957f\u6c99", "\u7ef5\u9633", "\u957f\u987a\u53bf", "\u5ba3\u57ce", "\u67a3\u5e84", "\u4ed9\u6843",
            "\u5546\u4e18", "\u9ec4\u5188", "\u8fbe\u5dde\u5e02", "\u8d35\u9633", "\u83cf\u6cfd",
            "\u679c\u6d1b\u85cf\u65cf\u81ea\u6cbb\u5dde", "\u6e56\u5dde", "\u79e6\u7687\u5c9b", "\u4e09\u95e8\u5ce1",
            "\u7389\u6eaa", "\u5df4\u4e2d", "\u4e5d\u6c5f", "\u6f2f\u6cb3",
            "\u6d77\u5357\u85cf\u65cf\u81ea\u6cbb\u5dde", "\u5546\u6d1b", "\u4e09\u660e", "\u9f99\u5ca9",
            "\u5b9a\u897f", "\u6606\u660e", "\u5357\u5145",
            "\u6d77\u897f\u8499\u53e4\u65cf\u85cf\u65cf\u81ea\u6cbb\u5dde", "\u6bd5\u8282", "\u94f6\u5ddd",
            "\u6d77\u4e1c\u5e02", "\u4e3d\u6c34", "\u5cb3\u9633", "\u7126\u4f5c",
            "\u7518\u5357\u85cf\u65cf\u81ea\u6cbb\u5dde", "\u5854\u57ce", "\u8346\u95e8", "\u5468\u53e3",
            "\u968f\u5dde", "\u5a01\u6d77", "\u897f\u53cc\u7248\u7eb3\u50a3\u65cf\u81ea\u6cbb\u5dde", "\u9e21\u897f",
            "\u7518\u5b5c\u85cf\u65cf\u81ea\u6cbb\u5dde", "\u6f5c\u6c5f", "\u9f50\u9f50\u54c8\u5c14",
            "\u671d\u9633\u5e02", "\u5609\u5174", "\u66f2\u9756", "\u963f\u514b\u82cf\u5730\u533a",
            "\u4e4c\u9c81\u6728\u9f50", "\u81ea\u8d21", "\u6c55\u5c3e", "\u514b\u62c9\u739b\u4f9d", "\u65e5\u7167",
            "\u5408\u80a5", "\u5df4\u97f3\u90ed\u695e\u8499\u53e4\u81ea\u6cbb\u5dde", "\u6d77\u53e3", "\u9547\u6c5f",
            "\u5174\u5b89\u76df", "\u6069\u65bd\u5dde", "\u5609\u5cea\u5173", "\u821f\u5c71", "\u9042\u5b81",
            "\u4fdd\u5b9a", "\u5f20\u5bb6\u754c", "\u5609\u5cea\u5173\u5e02", "\u6c60\u5dde", "\u8fbd\u6e90",
            "\u4e2d\u536b", "\u6b66\u6c49", "\u82cf\u5dde", "\u5409\u5b89",
            "\u535a\u5c14\u5854\u62c9\u8499\u53e4\u81ea\u6cbb\u5dde", "\u5bbf\u5dde", "\u664b\u4e2d", "\u7ee5\u5316",
            "\u6e58\u897f\u571f\u5bb6\u65cf\u82d7\u65cf\u81ea\u6cbb\u5dde", "\u5927\u7406\u5e02", "\u897f\u5b89",
            "\u9633\u6cc9", "\u94dc\u5ddd", "\u7ecd\u5174", "\u6885\u5dde", "\u743c\u6d77", "\u54b8\u9633",
            "\u629a\u5dde", "\u5580\u4ec0", "\u8fea\u5e86\u5dde", "\u963f\u575d", "\u5929\u6d25", "\u9075\u4e49",
            "\u53a6\u95e8", "\u5b89\u5eb7", "\u6500\u679d\u82b1",
            "\u7ea2\u6cb3\u54c8\u5c3c\u65cf\u5f5d\u65cf\u81ea\u6cbb\u5dde", "\u90af\u90f8", "\u6ec1\u5dde",
            "\u5b81\u6ce2", "\u67f3\u5dde", "\u9ed4\u897f\u5357\u5e03\u4f9d\u65cf\u82d7\u65cf\u81ea\u6cbb\u5dde",
            "\u7389\u6811\u85cf\u65cf\u81ea\u6cbb\u5dde", "\u5357\u901a", "\u963f\u62c9\u5584\u76df",
            "\u65e5\u5580\u5219", "\u94dc\u9675", "\u6cf0\u5dde", "\u65b0\u4e61", "\u5b81\u5fb7", "\u8861\u9633"};

}

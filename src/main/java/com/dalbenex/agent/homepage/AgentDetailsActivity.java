/*
 * Shows one agent's details and lets the user restrict or unrestrict that agent's withdraw, login,
 * income and invite actions through four switches. On load, the agent id, name and mobile come
 * from the launching intent, and the current limits are fetched to set each switch and label.
 * Flipping a switch opens a bottom sheet with two choices that send the same limit with flag "0"
 * or "1". Closing the sheet in any way reverts the switch, and a later successful response
 * re-applies the new state. The four settings share one dialog field and the agent id.
 */
package com.dalbenex.agent.homepage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.AgentShowBean;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;

public class AgentDetailsActivity extends BaseActivity {

	@BindView(R.id.title_bar)
	AppTitleBar titleBar;
	@BindView(R.id.tv_name)
	TextView    tvName;
	@BindView(R.id.tv_setting)
	TextView    tvSetting;
	@BindView(R.id.tv_look_parents)
	TextView    tvLookParents;
	@BindView(R.id.tv_look_childs)
	TextView    tvLookChilds;
	@BindView(R.id.tv_setting2)
	TextView    tvSetting2;
	@BindView(R.id.tv_withdraw)
	TextView    tvWithdraw;
	@BindView(R.id.switchview_withdraw)
	SwitchView switchviewWithdraw;
	@BindView(R.id.tv_login)
	TextView   tvLogin;
	@BindView(R.id.switchview_login)
	SwitchView switchviewLogin;
	@BindView(R.id.tv_income)
	TextView   tvIncome;
	@BindView(R.id.switchview_income)
	SwitchView switchviewIncome;
	@BindView(R.id.tv_invite)
	TextView   tvInvite;
	@BindView(R.id.switchview_invite)
	SwitchView  switchviewInvite;
	/**
	 * name, mobile and agent_id are read from the intent in initView; agent_id is sent with every
	 * request and every launched screen.
	 */
	private String           name;
	private String           mobile;
	private String           agent_id;
	private IHomePageModel   homePageModel = new HomePageModelImpl();
	/**
	 * Replaced on each switch toggle, so it always refers to the sheet opened most recently.
	 */
	private BottomSheetDialog selectPicDialog;
	/**
	 * Wraps the restriction controls; it is shown only when the stored user's id is 1.
	 */
	@BindView(R.id.ll_agent_set)
	LinearLayout              llAgentSet;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agent_details);
		ButterKnife.bind(this);
		initView();
		initData();

	}

	/**
	 * Must run after ButterKnife.bind, because it writes to the bound views and attaches their
	 * listeners.
	 */
	public void initView() {
		name = getIntent().getStringExtra("name");
		mobile = getIntent().getStringExtra("mobile");
		agent_id = getIntent().getStringExtra("agent_id");
		// Missing extras print as "null", since Java string concatenation turns a null reference
		// into that word; for example, name "A" and mobile "123" give "A（123）".
		tvName.setText(name + "（" + mobile + "）");

		// Each switch sends its type name and the limit it was flipped to, "1" for on and "0" for
		// off, to the same dialog method; the network request waits for a choice in that dialog.
		switchviewWithdraw.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
			@Override
			public void toggleToOn(SwitchView view) {
				showPictureSelectorDialog("Withdraw", "1");

			}

			@Override
			public void toggleToOff(SwitchView view) {
				showPictureSelectorDialog("Withdraw", "0");

			}
		});

		switchviewLogin.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
			@Override
			public void toggleToOn(SwitchView view) {
				showPictureSelectorDialog("Login", "1");
			}

			@Override
			public void toggleToOff(SwitchView view) {
				showPictureSelectorDialog("Login", "0");

			}
		});

		switchviewIncome.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
			@Override
			public void toggleToOn(SwitchView view) {
				showPictureSelectorDialog("Income", "1");

			}

			@Override
			public void toggleToOff(SwitchView view) {
				showPictureSelectorDialog("Income", "0");

			}
		});

		switchviewInvite.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
			@Override
			public void toggleToOn(SwitchView view) {
				showPictureSelectorDialog("Invite", "1");
			}

			@Override
			public void toggleToOff(SwitchView view) {
				showPictureSelectorDialog("Invite", "0");

			}
		});

		// Rebuilds the logged-in user from the JSON kept in shared preferences; if Gson yields
		// null, the block leaves the panel's visibility as the layout sets it.
		UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
		if (userInfoBean != null) {
			if (userInfoBean.getData().getId() == 1) {
				llAgentSet.setVisibility(View.VISIBLE);
			} else {
				llAgentSet.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Loads the agent's current limits once, when the screen is created, and sets each switch to
	 * match them.
	 */
	public void initData() {
		homePageModel.requestAgentShow(agent_id, new DataCallBack<AgentShowBean>() {
			@Override public void onSuccessful(AgentShowBean resultBean) {

				// Each limit is handled as 0 for off and 1 for on; any other value leaves that
				// switch and label as the layout set them.
				if (resultBean.getData().getWithdraw_limit() == 0) {
					switchviewWithdraw.setOpened(false);
					tvWithdraw.setText("服务商提现：未限制");
					tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
				} else if (resultBean.getData().getWithdraw_limit() == 1) {
					switchviewWithdraw.setOpened(true);
					tvWithdraw.setText("服务商提现：已限制");
					tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				}

				if (resultBean.getData().getLogin_limit() == 0) {
					switchviewLogin.setOpened(false);
					tvLogin.setText("服务商登录：未限制");
					tvLogin.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
				} else if (resultBean.getData().getLogin_limit() == 1) {
					switchviewLogin.setOpened(true);
					tvLogin.setText("服务商登录：已限制");
					tvLogin.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				}

				if (resultBean.getData().getIncome_limit() == 0) {
					tvIncome.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
					switchviewIncome.setOpened(false);
					tvIncome.setText("服务商进件：未限制");
				} else if (resultBean.getData().getIncome_limit() == 1) {
					switchviewIncome.setOpened(true);
					tvIncome.setText("服务商进件：已限制");
					tvIncome.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				}

				if (resultBean.getData().getInvite_limit() == 0) {
					tvInvite.setText("服务商邀请：未限制");
					tvInvite.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
					switchviewInvite.setOpened(false);
				} else if (resultBean.getData().getInvite_limit() == 1) {
					switchviewInvite.setOpened(true);
					tvInvite.setText("服务商邀请：已限制");
					tvInvite.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				}

			}

			// On failure nothing is shown and every switch keeps its layout state.
			@Override public void onFailed(String code, String msg) {

			}
		});

	}

	/**
	 * limit decides the new state: "1" shows the restricted label in the theme color, and any
	 * other value shows the unrestricted label. flag is passed to the model unchanged.
	 */
	public void requestChangeAgentWithdrawLimit(String limit, String flag) {
		homePageModel.requestChangeAgentWithdrawLimit(agent_id, limit, flag, new DataCallBack<BaseResponseBean>() {
			@Override public void onSuccessful(BaseResponseBean resultBean) {
				ToastUtil.showShort("设置成功");
				// Runs after the dialog has already reverted the switch, so on success this sets
				// the switch to the state the user chose.
				if ("1".equals(limit)) {
					switchviewWithdraw.setOpened(true);
					tvWithdraw.setText("服务商提现：已限制");
					tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				} else {
					switchviewWithdraw.setOpened(false);
					tvWithdraw.setText("服务商提现：未限制");
					tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
				}

			}

			// With an empty failure handler, the switch stays reverted to its earlier state and no
			// message is shown.
			@Override public void onFailed(String code, String msg) {
			}
		});
	}

	/**
	 * Same flow as the withdraw request, but for the login switch and label.
	 */
	public void requestChangeAgentLoginLimit(String limit, String flag) {
		homePageModel.requestChangeAgentLoginLimit(agent_id, limit, flag, new DataCallBack<BaseResponseBean>() {
			@Override public void onSuccessful(BaseResponseBean resultBean) {
				ToastUtil.showShort("设置成功");
				if ("1".equals(limit)) {
					switchviewLogin.setOpened(true);
					tvLogin.setText("服务商登录：已限制");
					tvLogin.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				} else {
					switchviewLogin.setOpened(false);
					tvLogin.setText("服务商登录：未限制");
					tvLogin.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
				}

			}

			@Override public void onFailed(String code, String msg) {
			}
		});
	}

	/**
	 * Same flow as the withdraw request, but for the income switch and label.
	 */
	public void requestChangeAgentIncomeLimit(String limit, String flag) {
		homePageModel.requestChangeAgentIncomeLimit(agent_id, limit, flag, new DataCallBack<BaseResponseBean>() {
			@Override public void onSuccessful(BaseResponseBean resultBean) {
				ToastUtil.showShort("设置成功");

				if ("1".equals(limit)) {
					switchviewIncome.setOpened(true);
					tvIncome.setText("服务商进件：已限制");
					tvIncome.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				} else {
					switchviewIncome.setOpened(false);
					tvIncome.setText("服务商进件：未限制");
					tvIncome.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
				}
			}

			@Override public void onFailed(String code, String msg) {
			}
		});
	}

	/**
	 * Same flow as the withdraw request, but for the invite switch and label.
	 */
	public void requestChangeAgentInviteLimit(String limit, String flag) {
		homePageModel.requestChangeAgentInviteLimit(agent_id, limit, flag, new DataCallBack<BaseResponseBean>() {
			@Override public void onSuccessful(BaseResponseBean resultBean) {
				ToastUtil.showShort("设置成功");
				if ("1".equals(limit)) {
					switchviewInvite.setOpened(true);
					tvInvite.setText("服务商邀请：已限制");
					tvInvite.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				} else {
					switchviewInvite.setOpened(false);
					tvInvite.setText("服务商邀请：未限制");
					tvInvite.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
				}

			}

			@Override public void onFailed(String code, String msg) {

			}
		});
	}

	/**
	 * Each target screen gets the agent id. The two ranking views open the same activity and
	 * differ only in the "type" extra.
	 */
	@OnClick({R.id.tv_setting, R.id.tv_setting2, R.id.tv_look_parents, R.id.tv_look_childs}) public void onViewClicked(
			View view) {
		switch (view.getId()) {
			case R.id.tv_setting://结算规则设置
				Intent intent1 = new Intent(mActivity, SettlementRulesActivity.class);
				intent1.putExtra("agent_id", agent_id);
				startActivity(intent1);
				break;
			case R.id.tv_setting2:
				Intent intent2 = new Intent(mActivity, CodeCardAwardActivity.class);
				intent2.putExtra("agent_id", agent_id);
				startActivity(intent2);
				break;
			case R.id.tv_look_parents://查看上级经纪人
				Intent intent3 = new Intent(mActivity, LookRankActivity.class);
				intent3.putExtra("agent_id", agent_id);
				intent3.putExtra("type", "parents");
				startActivity(intent3);
				break;
			case R.id.tv_look_childs://查看下级经纪人
				Intent intent4 = new Intent(mActivity, LookRankActivity.class);
				intent4.putExtra("agent_id", agent_id);
				intent4.putExtra("type", "childs");
				startActivity(intent4);
				break;
		}
	}

	/**
	 * type is one of "Withdraw", "Login", "Income" or "Invite". limit is the state the switch was
	 * just flipped to. Both are captured by the listeners below.
	 */
	private void showPictureSelectorDialog(String type, String limit) {
		selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
		selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
		selectPicDialog.setCancelable(true);
		selectPicDialog.setCanceledOnTouchOutside(true);
		// Cancel, an outside touch, back, and the cancel() call in each handler all end in
		// dismissal, so this revert runs on every close path, including after a choice.
		selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override public void onDismiss(DialogInterface dialog) {
				cancelPictureDialog(type, limit);

			}
		});
		View      pic_dialog      = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_limit, null);
		TextView albumText       = (TextView)pic_dialog.findViewById(R.id.tv_select_pictrue_album);
		TextView cameraText      = (TextView)pic_dialog.findViewById(R.id.tv_select_pictrue_camera);
		TextView cancelPictureTv = (TextView)pic_dialog.findViewById(R.id.tv_select_pictrue_cancel);
		// The album option sends flag "0" and the camera option sends flag "1". Both send the same
		// limit.
		albumText.setOnClickListener(view -> {
			handlerPhotoAlbumClick(type, limit);
		});
		cameraText.setOnClickListener(view -> {
			handlerCameraClick(type, limit);
		});
		cancelPictureTv.setOnClickListener(view -> {
			cancelPictureDialog(type, limit);
		});
		selectPicDialog.setContentView(pic_dialog);
		selectPicDialog.show();
	}

	/**
	 * Starts the request and then closes the sheet. The request is asynchronous, so the revert
	 * from the dismiss listener normally happens before onSuccessful sets the final state.
	 */
	private void handlerCameraClick(String type, String limit) {
		if ("Withdraw".equals(type)) {
			requestChangeAgentWithdrawLimit(limit, "1");
		} else if ("Login".equals(type)) {
			requestChangeAgentLoginLimit(limit, "1");
		} else if ("Income".equals(type)) {
			requestChangeAgentIncomeLimit(limit, "1");
		} else if ("Invite".equals(type)) {
			requestChangeAgentInviteLimit(limit, "1");
		}

		// cancel() also fires the dismiss listener, which reverts the switch until the response
		// arrives.
		if (selectPicDialog != null) {
			selectPicDialog.cancel();
		}
	}

	/**
	 * Mirrors handlerCameraClick but sends flag "0". It also starts the request first and closes
	 * the sheet second.
	 */
	private void handlerPhotoAlbumClick(String type, String limit) {

		if ("Withdraw".equals(type)) {
			requestChangeAgentWithdrawLimit(limit, "0");
		} else if ("Login".equals(type)) {
			requestChangeAgentLoginLimit(limit, "0");
		} else if ("Income".equals(type)) {
			requestChangeAgentIncomeLimit(limit, "0");
		} else if ("Invite".equals(type)) {
			requestChangeAgentInviteLimit(limit, "0");
		}

		if (selectPicDialog != null) {
			selectPicDialog.cancel();
		}
	}

	// Puts the switch and its label back to the state before the toggle
	private void cancelPictureDialog(String type, String limit) {

		// For limit "1", the switch was turned on, so it is set back to off with the unrestricted
		// label; for "0" the reverse happens. An unknown type changes nothing.
		if ("Withdraw".equals(type)) {
			if ("1".equals(limit)) {
				switchviewWithdraw.setOpened(false);
				tvWithdraw.setText("服务商提现：未限制");
				tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
			} else {
				switchviewWithdraw.setOpened(true);
				tvWithdraw.setText("服务商提现：已限制");
				tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
			}
		} else if ("Login".equals(type)) {
			if ("1".equals(limit)) {
				switchviewLogin.setOpened(false);
				tvLogin.setText("服务商登录：未限制");
				tvLogin.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
			} else {
				switchviewLogin.setOpened(true);
				tvLogin.setText("服务商登录：已限制");
				tvLogin.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
			}
		} else if ("Income".equals(type)) {
			if ("1".equals(limit)) {
				switchviewIncome.setOpened(false);
				tvIncome.setText("服务商进件：未限制");
				tvIncome.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
			} else {
				switchviewIncome.setOpened(true);
				tvIncome.setText("服务商进件：已限制");
				tvIncome.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
			}
		} else if ("Invite".equals(type)) {
			if ("1".equals(limit)) {
				switchviewInvite.setOpened(false);
				tvInvite.setText("服务商邀请：未限制");
				tvInvite.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
			} else {
				switchviewInvite.setOpened(true);
				tvInvite.setText("服务商邀请：已限制");
				tvInvite.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
			}
		}

		// This method can run twice for one close, once from the button and once from the dismiss
		// listener. Both passes set the same state, so the repeat has no visible effect.
		if (selectPicDialog != null) {
			selectPicDialog.cancel();
		}
	}

}

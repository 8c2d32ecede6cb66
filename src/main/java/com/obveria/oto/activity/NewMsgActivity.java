/*
 * Lists the user's messages fetched from the server, filtered by a read-state value, and lets the
 * user open them or clear them all at once. onCreate builds the list and adapter, reads the
 * optional state from the Intent, registers the item click, starts the request and broadcasts
 * "NEW_BACK". Results arrive in NetworkHandler, which appends them to listMsg, the same list
 * object the adapter displays.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.NewMsgAdapter;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.NewMsgEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 * 
 */
public class NewMsgActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	private TextView msg_list_no_Textview;
	private ListView listview;
	private ProgressBar msg_list_progress;
	/**
	 * Backing list shared with the adapter; every change to it is followed by a notify call so the
	 * ListView redraws.
	 */
	private List<NewMsgEntity> listMsg;
	private NewMsgAdapter adapter;
	private Context context = NewMsgActivity.this;
	/**
	 * Created together with the activity, so getData can pass it as soon as onCreate calls it.
	 */
	private NetworkHandler hand = new NetworkHandler();// 消息列表请求回调
	public static final String MSG_STATIC = "MSG_STATIC";
	/** 未读表示 */
	public static final String NO_READ = "0";
	/** 以读表示 */
	public static final String IS_READ = "1";

	/**
	 * Read state sent with the request; it defaults to NO_READ and is replaced by the MSG_STATIC
	 * extra when present.
	 */
	private String readStatic = NO_READ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_list);
		initView();
		initInfo();
		InitLis();
		// getData has to follow initInfo so that readStatic already holds the extra.
		getData();
		// 发送 NEW_BACK 广播
		Intent mIntent = new Intent("NEW_BACK");
		context.sendBroadcast(mIntent);
	}

	// 初始化控件
	private void initView() {
		msg_list_no_Textview = (TextView) findViewById(R.id.msg_list_no_Textview);
		msg_list_progress = (ProgressBar) findViewById(R.id.msg_list_progress);
		listview = (ListView) findViewById(R.id.msg_listview);

		listMsg = new ArrayList<NewMsgEntity>();
		adapter = new NewMsgAdapter(context,0, listMsg);
		listview.setAdapter(adapter);
	}

	// 设置初始化器
	private void initInfo() {
		setHeadName(R.string.message_list);
		setHeadTextClick(R.string.clear_string, this);
		bindExit();
		String msgStatic = getIntent().getStringExtra(MSG_STATIC);
		if (null != msgStatic)
			readStatic = msgStatic;
	}

	// 设置监听器
	private void InitLis() {
		listview.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(context, FindDetailActivity.class);
		// position indexes listMsg directly; the message's com_id is passed as the "id" extra.
		intent.putExtra("id", listMsg.get(position).getCom_id());
		startActivity(intent);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.window_head_right_textview:
			showProgressDialog(R.string.please_wait);
			// Clears all messages on the server; the local list is emptied only in the success
			// callback, and the dialog is closed in onResponesefinish.
			AppAction.getInstance().clearMessage(context,
					new HttpResponseHandler() {
						@Override
						public void onResponeseSucess(int code,
								BaseJsonEntity baseJson) {
							ToastUtil.Show(context, baseJson.getMessage());
							listMsg.clear();
							adapter.notifyDataSetInvalidated();
							adapter.notifyDataSetChanged();
						}

						@Override
						public void onResponeseFail(Throwable reason,
								String e) {
							ToastUtil.Show(context, e);
							super.onResponeseFail(reason, e);
						}

						@Override
						public void onResponesefinish() {
							dismissProgressDialog();
							super.onResponesefinish();
						};
					});

			break;

		default:
			break;
		}

	}

	private void getData() {
		AppAction.getInstance().getMsgList(context, readStatic, hand);
	}

	private class NetworkHandler extends HttpResponseHandler {
		@Override
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			// Parses the obj payload into NewMsgEntity items; a null or empty result shows the
			// no-message text and leaves listMsg unchanged.
			List<NewMsgEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(), NewMsgEntity.class);
			if (null == list || list.size() == 0) {
				msg_list_no_Textview.setVisibility(View.VISIBLE);
			} else {
				listMsg.addAll(list);
			}
			// Notifies the adapter in both branches, so the list redraws whether or not rows were
			// added.
			adapter.notifyDataSetChanged();
		}

		@Override
		public void onResponeseFail(Throwable reason, String e) {
			ToastUtil.Show(context, e);
			super.onResponeseFail(reason, e);
		}

		@Override
		public void onResponesefinish() {
			super.onResponesefinish();
			// Hides the loading spinner once the request has ended.
			msg_list_progress.setVisibility(View.GONE);
		};
	}
}

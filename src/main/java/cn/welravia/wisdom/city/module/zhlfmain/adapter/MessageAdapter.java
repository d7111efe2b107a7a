package cn.welravia.wisdom.city.module.zhlfmain.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;

import java.util.List;
import java.util.Map;

/**
 * 消息中心列表：每条显示类型与内容；点开时标为已读（afterRead 由页面刷新列表），有链接的在浏览器页打开
 */
public abstract class MessageAdapter extends BaseAdapter {

	private final Context context;
	private final List<Map<String, String>> data;

	public MessageAdapter(Context context, List<Map<String, String>> data) {
		this.context = context;
		this.data = data;
	}

	/** 一条消息标为已读之后 */
	protected abstract void afterRead();

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
		}
		final Map<String, String> item = data.get(position);
		((TextView) convertView.findViewById(R.id.tv_message_type)).setText(item.get("messageType"));
		((TextView) convertView.findViewById(R.id.tv_message_content)).setText(item.get("messageContent"));
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				read(item);
			}
		});
		return convertView;
	}

	private void read(Map<String, String> item) {
		RequestParamsMap params = new RequestParamsMap();
		params.put("msgId", item.get("msgId"));
		new BaseVolleyBo(context).sendRequests(ServiceUrlConfig.URL_MESSAGE_CENTER_NORMAL_READ, params,
				new BaseRequestListener(context, false) {
					@Override
					protected void onSuccess(String response) {
						afterRead();
					}

					@Override
					protected void onError(String error) {
					}
				});
		String link = item.get("viewLink");
		if (!TextUtils.isEmpty(link)) {
			context.startActivity(new Intent(context, BrowserActivity.class).putExtra("url", link));
		}
	}
}

/*
 * Demo activity that shows device details, starts statistics collection through FFcsStat, and
 * records each visit through FFcsStatService. onResume inserts a record with the activity class
 * name and start time and keeps the returned id. onPause then updates that same record with an end
 * time, so each resume/pause pair yields one timed row. initData1 builds a 500-entry JSON payload,
 * Base64-encodes it and posts it as a single "param" value.
 */
package cn.welravia.xm.stat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.xm.stat.http.FFcsHttpTask;
import cn.welravia.xm.stat.http.FFcsRequest;
import cn.welravia.xm.stat.service.FFcsStatPo;
import cn.welravia.xm.stat.service.FFcsStatService;
import cn.welravia.xm.stat.utils.AppUtils;
import cn.welravia.xm.stat.utils.FFcsStat;
import cn.welravia.xm.stat.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends Activity {
	
	private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
	
	private TextView text;
	
	private FFcsStatService mService;
	
	/**
	 * The id of the record that onResume opened, which onPause closes.
	 */
	private long ffcsId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		text = (TextView) findViewById(R.id.text);
		Button mButton = (Button) findViewById(R.id.testBtn);
		mButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				initData();
			}
		});
		
		// Created in onCreate, which always runs before onResume, so the service is ready before
		// the first record is added.
		mService = new FFcsStatService(this);
		
		text.setText(test());
		initData4();
		
	}
	
	private void initData() {
	}
	
	private String initData1() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "addTime");
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("appKey", "123456");
		List<Map<String, Object>> itemList = new ArrayList<Map<String, Object>>();
		// Produces 500 items, each named with its index, e.g. the first has className "类名0".
		for (int x = 0; x < 500; x++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("className", "类名" + x);
			item.put("startTime", System.currentTimeMillis());
			// A second clock read is taken here, so endTime can be slightly more than 10000 ms
			// after startTime.
			item.put("endTime", System.currentTimeMillis() + 10000);
			itemList.add(item);
		}
		data.put("itemList", itemList);
		map.put("data", data);
		
		String result = JsonUtil.forJson(map);
		System.out.println("result:" + result);
		
		// The JSON is Base64-encoded before sending, and only the encoded string travels in the
		// request.
		String base64Code = JsonUtil.toBase64Str(result);
		System.out.println("base64Code:" + base64Code);
		FFcsRequest request = new FFcsRequest("http://m.stat-demo.example/app/api/todo.json");
		request.addParam("param", base64Code, false);
		new FFcsHttpTask(request).execute();
		return result;
	}
	
	private void initData4() {
		FFcsStat.startWithConfig(this);
	}
	
	private String test() {
		String host = AppUtils.getHost(this);
		String imei = AppUtils.getIMEI(this);
		String versionName = AppUtils.getVersionName(this);
		String versionCode = AppUtils.getVersionCode(this);
		String ip = AppUtils.getLocalHostIp();
		String mac = AppUtils.getLocalMac(this);
		// Builds one line such as "host:…; imei:…; versionName:…" from the six values read above.
		return "host:" + host + "; " + "imei:" + imei + "; " + "versionName:" + versionName + "; "
				+ "versionCode:" + versionCode + "; " + "ip:" + ip + "; " + "mac:" + mac;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Returning true consumes the settings item without any further action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		FFcsStatPo po = new FFcsStatPo();
		po.setActivityName(MainActivity.this.getClass().getName());
		po.setStartTime(System.currentTimeMillis());
		// Keeps the insert id so onPause can update this exact record instead of adding a new one.
		ffcsId = mService.addFFcsStat(po);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		FFcsStatPo po = new FFcsStatPo();
		// The record is matched by the id from onResume, converted to a string; only the end time
		// is set here.
		po.setStatId(String.valueOf(ffcsId));
		po.setEndTime(System.currentTimeMillis());
		mService.updateFFcsStat(po);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}

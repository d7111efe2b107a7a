/*
 * Sends stored screen-time rows to the server in batches. upload must be called on a thread with a
 * Looper, since it builds a plain Handler there; it runs submitData after 500 ms and then every
 * USE_TIME_UPLOAD, rescheduling before each submit. submitData packs one batch into a Base64 JSON
 * "addTime" message and deletes the sent rows only after a non-empty reply.
 */
package cn.welravia.xm.stat.service;

import android.content.Context;
import android.os.Handler;

import cn.welravia.xm.stat.conf.Constant;
import cn.welravia.xm.stat.http.FFcsHttpTask;
import cn.welravia.xm.stat.http.FFcsRequest;
import cn.welravia.xm.stat.utils.AppUtils;
import cn.welravia.xm.stat.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BehaviorUpload {

    private Context mContext;
    private Runnable mRunable;
    private Handler handler;
    private FFcsStatService ffcsStatService;
    /**
     * Last row id from the latest submitData; copied into uploadedId before the async send, so a
     * later run changing it cannot alter which rows this reply deletes.
     */
    private int maxId;

    public BehaviorUpload(Context context) {
        mContext = context;
        ffcsStatService = new FFcsStatService(mContext);
    }

    public void upload() {
        handler = new Handler();
        mRunable = new Runnable() {

            @Override
            public void run() {
                handler.postDelayed(mRunable, Constant.USE_TIME_UPLOAD); // 每隔10分钟执行
                submitData();
            }
        };
        handler.postDelayed(mRunable, 500); // 延时500毫秒后执行
    }

    public void submitData() {

        // Rows come ordered by id, at most PAGE_SIZE of them: with ids 1 to 250 stored, the first
        // run sends ids 1 to 100 and later runs take the rest.
        List<FFcsStatPo> list = ffcsStatService.queryFFcsStats();

        // An empty table sends nothing.
        if (list == null || list.size() <= 0) {

        } else {
            JSONObject json = new JSONObject();
            try {
                json.put("method", Constant.FFCS_ADD_TIME);
                JSONObject data = new JSONObject();
                data.put("appKey", AppUtils.getAppKey(mContext));
                JSONObject item = null;
                JSONArray items = new JSONArray();
                for (FFcsStatPo po : list) {
                    item = new JSONObject();
                    item.put("className", po.getActivityName());
                    item.put("startTime", po.getStartTime());
                    item.put("endTime", po.getEndTime());
                    // Ends as the last row's id; rows up to it are deleted once the server has
                    // answered the upload.
                    maxId = Integer.valueOf(po.getStatId());
                    items.put(item);
                }
                data.put("itemList", items);
                json.put("data", data);
            } catch (Exception e) {
            }
            // The upload runs asynchronously; a failed or unsent one (no stat URL) answers "" and
            // keeps the rows for the next run.
            FFcsRequest request = new FFcsRequest(Constant.SERVER_APP_STAT_URL);
            request.addParam("param", JsonUtil.toBase64Str(json.toString()));
            final int uploadedId = maxId;
            new FFcsHttpTask(request) {
                @Override
                protected void onPostExecute(String result) {
                    if (!"".equals(result)) {
                        ffcsStatService.deleteFFcsStat(uploadedId);
                    }
                }
            }.execute();
        }
    }
}

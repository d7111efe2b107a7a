package cn.welravia.m2.gps.online;

import android.app.Service;
import android.os.Handler;
import android.support.annotation.NonNull;

import cn.welravia.common_base.data.response.BaseResponse;
import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_base.util.AppHelper;
import cn.welravia.common_base.util.ServiceUtil;
import cn.welravia.common_business.data.db.DegreeTable;
import cn.welravia.common_business.net.bo.UploadBo;
import cn.welravia.common_business.widgets.online.Degree;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.modeladapter.ModelAdapterManager;
import cn.welravia.m2.gps.R;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.util.List;

/**
 * 轨迹采集上传：宿主Service每次getLocation由Degree取一个点存入DegreeTable，定时把存下的点带上logId上传，
 * 上传成功后删除。logId由OnlineDelegate取得后写入。
 */
public class GpsInfoDelegate {
    public String logId;//登录日志id
    private Service service;
    private Handler handler = new Handler();
    private Runnable runnable; //定时上传轨迹
    private final long uploadDelay = 306000;//上传间隔
    private final long firstUploadDelay = 2000;//第一次上传 2s
    private DegreeTable degreeTable;
    private UploadBo uploadBo;
    private String imsi;
    private String lastLon;//上次上传的最后一个点
    private String lastDime;
    private String lastTime;

    public GpsInfoDelegate(@NonNull Service service) {
        this.service = service;
    }

    public void onCreate() {
        try {
            imsi = ModelAdapterManager.getInstance().getIMSI(service);
        } catch (Exception e) {
            imsi = "";
        }
        degreeTable = new DegreeTable(service);
        uploadBo = new UploadBo(service);
        runnable = new Runnable() {
            public void run() {
                uploadLatLng();
                handler.postDelayed(this, uploadDelay);
            }
        };
        handler.postDelayed(runnable, firstUploadDelay);
    }

    public void onStartCommand() {
        ServiceUtil.startForeground(service, R.drawable.common_keep_icon, 10000, "采集轨迹", AppHelper.getAppName(Utils.getApp()), "正在获取您的位置");
    }

    /**
     * 获取一次当前位置
     */
    public void getLocation() {
        Degree.getInstance().getLocation(service);
    }

    private void uploadLatLng() {
        boolean isAltitude = AppContextUtil.getBoolean(service, "spIsAltitude");
        final List<List<String>> list = degreeTable.query(true, isAltitude);
        if (list.isEmpty() || list.get(0).isEmpty()) {
            return;
        }
        HttpTaskCallBack callBack = new HttpTaskCallBack() {
            @Override
            public void onResult(String result) {
                BaseResponse response = new Gson().fromJson(result, BaseResponse.class);
                if (response != null && "0".equals(response.getStatus())) {
                    int last = list.get(0).size() - 1;
                    lastLon = list.get(0).get(last);
                    lastDime = list.get(1).get(last);
                    lastTime = list.get(2).get(last);
                    degreeTable.delete(list.get(2));
                }
            }

            @Override
            public void onFail(HttpException e) {
            }
        };
        boolean isV4 = AppContextUtil.getBoolean(service, "spIsV4");
        String userId = AppContextUtil.getValue(service, "userId");
        if (isAltitude) {
            uploadBo.uploadDataAndAltitude(isV4, callBack, imsi, userId, list.get(0), list.get(1), list.get(6), list.get(2),
                    list.get(3), list.get(4), list.get(5), lastLon, lastDime, lastTime, logId);
        } else {
            uploadBo.uploadData(isV4, callBack, imsi, userId, list.get(0), list.get(1), list.get(2),
                    list.get(3), list.get(4), list.get(5), lastLon, lastDime, lastTime, logId);
        }
    }

    public void onDestroy() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        service.stopForeground(true);
    }
}

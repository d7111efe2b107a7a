/*
 * Runs a background Android service that regularly uploads stored location points and, for the two
 * package names checked throughout, keeps location requests going. onCreate holds a partial wake
 * lock and schedules a runnable that calls uploadLatLng after 2 seconds and then repeatedly. Each
 * cycle reads rows from DegreeTable, sends at most 50 through UploadBo, and on a success status
 * deletes the sent rows by their time values. The static last-point fields are shared between the
 * upload callbacks, the next upload and getYDSB. For the two packages, setYDLocation ties audio
 * playback to location requests through handler1.
 */
package cn.welravia.m2.gps.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;

import cn.welravia.common_base.data.response.BaseResponse;
import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_base.util.AppHelper;
import cn.welravia.common_base.util.Log;
import cn.welravia.common_base.util.ServiceUtil;
import cn.welravia.common_business.data.db.DegreeTable;
import cn.welravia.common_business.net.bo.UploadBo;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.PolygonUtils;
import cn.welravia.common_config.modeladapter.ModelAdapterManager;
import cn.welravia.common_config.v6.Constant;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.m2.gps.R;
import cn.welravia.common_business.widgets.online.Degree;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint's NewApi check is suppressed for the whole class, so calls above the minimum API level are
 * not flagged at build time.
 */
@SuppressLint("NewApi")
public class GpsInfoService extends Service
{
    /**
     * Re-read from AppContextUtil on every timer run, so a change to the stored user takes effect
     * at the next upload.
     */
    private String userId;

    private Location mLocation;

    /**
     * These are static, so they outlive a single service instance in the process. They are set
     * from the last element of the latest batch the server accepted and are sent with each upload.
     * getYDSB uses them as the predecessor of the first point in a batch.
     */
    public static String lastTime;
    public static String lastlon;
    public static String lastdime;

    private double lat = 0.0;
    private double lng = 0.0;

    private DegreeTable degreeTable;
    private UploadBo bo;

    /**
     * Empty string when the IMSI lookup throws; it is still passed to every upload.
     */
    private String imsi;

    /**
     * Refreshed from AppContextUtil at the start of every upload cycle.
     */
    private String logId;

    private Map<String, String> params = new HashMap<String, String>();

    /**
     * Holds the lists returned by DegreeTable.query, one per column: index 0 longitude, 1 latitude
     * and 2 time. When more lists are returned, 3 to 5 are grid flag, mileage and shichang.
     */
    private List<List<String>> list = new ArrayList<List<String>>();

    /**
     * Every row queried in the current cycle. These lists are cleared and refilled on each
     * uploadLatLng call.
     */
    private List<String> longiList = new ArrayList<String>();
    private List<String> latiList = new ArrayList<String>();
    private List<String> timeList = new ArrayList<String>();

    List<String> isInGridList = new ArrayList<String>();
    List<String> mileageList = new ArrayList<String>();
    List<String> shichangList = new ArrayList<String>();
    private Handler handler = new Handler();
    private Runnable runnable;

    /**
     * The batch actually sent, at most the first 50 rows. The success callbacks read these lists
     * to record the last point and to choose the rows to delete. getYDSB also iterates over them.
     */
    List<String> tempLongiList = new ArrayList<String>();
    List<String> tempLatiList = new ArrayList<String>();
    List<String> tempTimeList = new ArrayList<String>();
    List<String> tempIsInGridList = new ArrayList<String>();
    List<String> tempMileageList = new ArrayList<String>();
    List<String> tempShichangList = new ArrayList<String>();
    /**
     * Null whenever no lock is held; acquireWakeLock and releaseWakeLock keep that rule.
     */
    PowerManager.WakeLock wakeLock=null;

    /**
     * Created lazily by setYDLocation(0). It is set back to null after release in setYDLocation(1)
     * and in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent arg0)
    {
        // Binding is not supported, so clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        XLogUtils.print("XGPSLog","onCreate:"+GpsInfoService.class.getName());

        // The lock is taken before any timer is posted, so the CPU stays awake for the delayed
        // uploads while the screen is off.
        acquireWakeLock();

        try
        {
            imsi = ModelAdapterManager.getInstance().getIMSI(this);
        }
        catch (Exception e)
        {
            imsi = "";
        }

        degreeTable = new DegreeTable(this);
        bo = new UploadBo(this);

        // Defaults to 1 when nothing is stored. A stored non-numeric value makes Integer.valueOf
        // throw NumberFormatException, which is not caught here.
        int key_collect_cycle = 1;
        if (!TextUtils.isEmpty(AppContextUtil.getValue(this, "key_collect_cycle"))) {
            key_collect_cycle = Integer.valueOf(AppContextUtil.getValue(this, "key_collect_cycle"));
        }

        // For packages other than the two listed, collection is started through Degree with
        // the cycle. The two listed packages instead start it through setYDLocation below.
        if(!"cn.welravia.wisdom.sqxxh.yd".equals(getPackageName())&&!"cn.welravia.wisdom.sqxxh.wz".equals(getPackageName())){
            Degree.getInstance().saveData(this,key_collect_cycle);
        }

        // 定时从数据库取出经纬度上传
        runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // Read before uploadLatLng so the upload uses the user currently stored.
                userId = AppContextUtil.getValue(GpsInfoService.this, "userId");

                // The next run is posted only after the upload call returns, so runs never
                // overlap. The interval is 126000 ms (126 s) for the two listed packages and
                // 306000 ms (306 s) for all others.
                uploadLatLng();
                if("cn.welravia.wisdom.sqxxh.yd".equals(getPackageName())||"cn.welravia.wisdom.sqxxh.wz".equals(getPackageName())){
                    handler.postDelayed(this, 126000);
                }else{
                    handler.postDelayed(this, 306000);
                }


            }
        };

        // The first upload runs 2 seconds after creation; later runs follow the intervals inside
        // the runnable.
        handler.postDelayed(runnable, 2000);

        if("cn.welravia.wisdom.sqxxh.yd".equals(getPackageName())||"cn.welravia.wisdom.sqxxh.wz".equals(getPackageName())) {
            // Starts the looping playback and the first one-shot location request for the two
            // listed packages.
            setYDLocation(0);
        }
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);
        // Only logs; the foreground work happens in onStartCommand.
        cn.welravia.common_base.util.Log.e("GpsInfoService onStart");

    }

    /**
     * 上传经纬度
     */
    private void uploadLatLng()
    {
        // The global IS_LOCATE flag is set to true on every cycle, even when there is nothing to
        // upload.
        Constant.IS_LOCATE = true;
        // Every list is cleared first, so each cycle reflects only what the table holds now and
        // rows from earlier cycles cannot be sent twice.
        longiList.clear();
        latiList.clear();
        timeList.clear();
        isInGridList.clear();
        mileageList.clear();
        shichangList.clear();
        list.clear();

        logId = AppContextUtil.getValue(this, "logId");

        // 从数据库中查询相应的经纬度
        boolean isYunDu = false;
        if("cn.welravia.wisdom.sqxxh.yd".equals(getPackageName())||"cn.welravia.wisdom.sqxxh.wz".equals(getPackageName())){
            isYunDu = true;
        }
        // The first argument is true only for the two listed packages.
        list = degreeTable.query(isYunDu,false);

        if (list.size() > 0)
        {
            longiList.addAll(list.get(0));
            latiList.addAll(list.get(1));
            timeList.addAll(list.get(2));
            // Columns 3 to 5 are read only when more than three lists come back. In that case the
            // code takes six lists as given.
            if ( list.size()> 3){
                isInGridList.addAll(list.get(3));
                mileageList.addAll(list.get(4));
                shichangList.addAll(list.get(5));
            }
        }
        StringBuffer printDataStringBuffer = new StringBuffer();

        // Builds one log entry per queried row. Longitude and latitude use the same label.
        for (int i = 0; i <longiList.size();i ++){
            printDataStringBuffer.append("经纬度：" + longiList.get(i)+"\n");

            if (latiList.size()>=i-1){
                printDataStringBuffer.append("经纬度：" + latiList.get(i)+"\n");
            }
            if (timeList.size()>=i-1){
                printDataStringBuffer.append("时间："  + timeList.get(i)+"\n");
            }

        }
        XLogUtils.print("XGPSLog", printDataStringBuffer.toString());

        XLogUtils.print("XGPSLog","经纬度数量：" + timeList);

        // When the table is empty, nothing is sent and the temp lists keep the previous batch.
        if (longiList.size() > 0)
        {
            tempLatiList.clear();
            tempLongiList.clear();
            tempTimeList.clear();
            tempIsInGridList.clear();
            tempMileageList.clear();
            tempShichangList.clear();

            // Example: with 120 stored rows, this cycle sends rows 0 to 49 and deletes them on
            // success. The next cycles then send 50 rows and then 20 rows.
            if( longiList.size() > 50)
            { // 每次最多上传50条
                tempLatiList.addAll(latiList.subList(0,50));
                tempLongiList.addAll(longiList.subList(0,50));
                tempTimeList.addAll(timeList.subList(0,50));

                // The three extra columns are copied only for the two listed packages, which
                // matches the upload variant that sends them.
                if("cn.welravia.wisdom.sqxxh.yd".equals(getApplication().getPackageName())||"cn.welravia.wisdom.sqxxh.wz".equals(getApplication().getPackageName())) {
                    tempIsInGridList.addAll(isInGridList.subList(0,50));
                    tempMileageList.addAll(mileageList.subList(0,50));
                    tempShichangList.addAll(shichangList.subList(0,50));
                }

            }
            else
            {
                tempLongiList.addAll(longiList);
                tempLatiList.addAll(latiList);
                tempTimeList.addAll(timeList);
                if ("cn.welravia.wisdom.sqxxh.yd".equals(getApplication().getPackageName())||"cn.welravia.wisdom.sqxxh.wz".equals(getApplication().getPackageName())) {
                    tempIsInGridList.addAll(isInGridList);
                    tempMileageList.addAll(mileageList);
                    tempShichangList.addAll(shichangList);
                }
            }

            // Other packages send the basic columns plus the last point and logId. The two listed
            // packages use the branch below, which also sends the grid flag, mileage and shichang
            // lists.
            if (!"cn.welravia.wisdom.sqxxh.yd".equals(getApplication().getPackageName())&&!"cn.welravia.wisdom.sqxxh.wz".equals(getApplication().getPackageName())){
                bo.uploadData(new HttpTaskCallBack()
                {
                    // Nothing is deleted on failure, so the same rows are picked up again next
                    // cycle.
                    @Override
                    public void onFail(HttpException e)
                    {
                        // 上传失败
                    }

                    @Override
                    public void onResult(String result)
                    {
                        try{
                            // The response is parsed with Gson into BaseResponse. A malformed body
                            // or a null status throws, and the catch below handles it.
                            Type type = new TypeToken<BaseResponse>() {
                            }.getType();
                            BaseResponse baseResponse = new Gson().fromJson(result,type);

                            // Status "1" logs the server's description and status "2" is ignored.
                            // Any other status value, for example "0", counts as success and falls
                            // through to the delete.
                            if(baseResponse.getStatus().equals(String.valueOf(1))) {//返回失败
                                Log.e("GPS自动上传数据交互失败,原因:" +baseResponse.getDesc());
                            } else if(baseResponse.getStatus().equals(String.valueOf(2))){//返回异常

                            } else {//删除数据
                                // 记录最后一个经纬度
                                if (longiList.size() > 0)
                                {
                                    // The last element of the sent batch becomes the static last
                                    // point. That point goes out with the next upload and is the
                                    // starting reference for getYDSB.
                                    lastlon = tempLongiList.get(tempLongiList.size() - 1);
                                }
                                if (latiList.size() > 0)
                                {
                                    lastdime = tempLatiList.get(tempLatiList.size() - 1);
                                }

                                if (timeList.size() > 0)
                                {
                                    lastTime = tempTimeList.get(tempTimeList.size() - 1);
                                }

                                // Only the sent rows (at most the first 50) are deleted, by their
                                // time values; the rest stay for the next cycle.
                                degreeTable.delete(tempTimeList);
                            }
                        } catch (Exception e){
                            // On a parse error nothing is deleted, so the batch is retried on a
                            // later cycle.
                            e.printStackTrace();
                            Log.e("GPS自动上传数据解析异常！");
                        }

                    }

                }, imsi, userId, tempLongiList, tempLatiList, tempTimeList,lastlon,lastdime,lastTime,logId);
            }else{
                StringBuffer mStringBuffer = new StringBuffer();

                // Each sent row is logged with all six columns. The extra temp lists must be at
                // least as long as tempLongiList, or get throws IndexOutOfBoundsException.
                for (int k = 0; k<tempLongiList.size();k++){
                    mStringBuffer.append("时间：" + tempTimeList.get(k));
                    mStringBuffer.append("经度：" + tempLongiList.get(k));
                    mStringBuffer.append("纬度：" + tempLatiList.get(k));
                    mStringBuffer.append("是否格内：" + tempIsInGridList.get(k));
                    mStringBuffer.append("mileageList:" + tempMileageList.get(k) + " ");
                    mStringBuffer.append("shichangList:" + tempShichangList.get(k) + " ");
                    mStringBuffer.append("\n");
                }

                XLogUtils.print("XGPSLog",mStringBuffer.toString());
                XLogUtils.print("XGPSLog","写入成功:"+GpsInfoService.class.getName());

                // This call carries the three extra lists before the last-point values and logId.
                bo.uploadData(new HttpTaskCallBack()
                {
                    @Override
                    public void onFail(HttpException e)
                    {
                        // 上传失败
                    }

                    @Override
                    public void onResult(String result)
                    {
                        try{
                            Type type = new TypeToken<BaseResponse>() {
                            }.getType();
                            BaseResponse baseResponse = new Gson().fromJson(result,type);
                            // The same status rule applies: "1" is a failure, "2" is ignored and
                            // anything else deletes the sent rows.
                            if(baseResponse.getStatus().equals(String.valueOf(1))) {//返回失败
                                Log.e("GPS自动上传数据交互失败,原因:" +baseResponse.getDesc());
                            } else if(baseResponse.getStatus().equals(String.valueOf(2))){//返回异常

                            } else {
                                // 记录最后一个经纬度
                                if (longiList.size() > 0)
                                {
                                    lastlon = tempLongiList.get(tempLongiList.size() - 1);
                                }
                                if (latiList.size() > 0)
                                {
                                    lastdime = tempLatiList.get(tempLatiList.size() - 1);
                                }

                                if (timeList.size() > 0)
                                {
                                    lastTime = tempTimeList.get(tempTimeList.size() - 1);
                                }

                                // Deletes by the sent rows' time values, so rows beyond the first
                                // 50 stay for the next cycle.
                                degreeTable.delete(tempTimeList);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                            Log.e("GPS自动上传数据解析异常！");
                        }

                    }

                }, imsi, userId, tempLongiList, tempLatiList, tempTimeList,tempIsInGridList,tempMileageList,tempShichangList,lastlon,lastdime,lastTime,logId);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears longitude and latitude so that getYDSB later treats the first point as having no
        // predecessor. lastTime is kept.
        lastdime = "";
        lastlon = "";
        if (handler != null && runnable != null)
        {
            // Stops the upload chain; without this the runnable would keep reposting itself after
            // destruction.
            handler.removeCallbacks(runnable);
        }
        // Releases the wake lock so the CPU can sleep once the service is gone.
        releaseWakeLock();
        if (mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Drops any location request still queued on handler1.
        handler1.removeCallbacksAndMessages(null);
        // Passing true also removes the foreground notification.
        stopForeground(true);
        XLogUtils.print("XGPSLog","gps 上传服务销毁");
    }

    private void acquireWakeLock()
    {
        // Only one lock is created and acquired; later calls do nothing while it is held.
        if (null == wakeLock)
        {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // The partial lock keeps the CPU running with the screen off. ON_AFTER_RELEASE affects
            // the screen timeout when the lock is released.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock)
            {
                wakeLock.acquire();
            }
        }
    }

    //释放设备电源锁
    private void releaseWakeLock()
    {
        if (null != wakeLock)
        {
            // The field is reset to null so a later acquireWakeLock can create a fresh lock.
            wakeLock.release();
            wakeLock = null;
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command calls gpsStartForeground before returning the default start mode.
        gpsStartForeground();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each message triggers a single location request through Degree. The message content is
     * ignored.
     */
    Handler handler1 = new Handler() {
        // The handler is built with the no-argument constructor while the service instance is
        // constructed. It therefore runs on the main thread's looper.
        @Override
        public void handleMessage(Message msg) {
            // 获取一次当前位置
            Degree.getInstance().getLocation(GpsInfoService.this);
        }
    };


    /**
     * Every call first enters the foreground and queues one location request. Argument 0 creates
     * the player if needed and starts it, 1 stops and frees it and leaves the foreground, and 2
     * pauses it if it is playing. Any other value only does the first two steps.
     */
    public void setYDLocation(int param){
        gpsStartForeground();
        handler1.sendEmptyMessage(0);
        switch (param)
        {
            case 0:
                //播放无声音乐
                if (mediaPlayer == null)
                {
                    mediaPlayer = MediaPlayer.create(GpsInfoService.this, R.raw.keeps_alive_music);
                }
                mediaPlayer.start();
                break;
            case 1:
                //停止播放音乐
                if (mediaPlayer != null)
                {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // The notification is removed, but the upload timer keeps running.
                stopForeground(true);
                break;
            case 2:
                //暂停播放音乐
                if (mediaPlayer != null)
                {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
                break;
        }
        // While a player exists, each completed playback queues one more location request and
        // restarts playback. Location requests therefore repeat at the length of the audio.
        // Argument 1 sets the player to null, so no listener is attached after stopping.
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    handler1.sendEmptyMessage(0);
                    mediaPlayer.start();
                }
            });
        }
    }

    private void gpsStartForeground() {
        // onStartCommand and setYDLocation both call this helper with the same icon, number and
        // texts.
        ServiceUtil.startForeground(GpsInfoService.this, R.drawable.common_keep_icon, 10000, "采集轨迹", AppHelper.getAppName(Utils.getApp()), "正在获取您的位置");
    }

    /**
     * For each point in the temp batch, works out whether it lies inside the grid polygon, and the
     * distance and seconds elapsed since the previous point. Results go into a local list of maps
     * and are also appended to isInGridList, mileageList and shichangList. A point that throws
     * gets "E" but no mileage or shichang entry, so those two lists can end up shorter than
     * isInGridList.
     */
    public void getYDSB() {
        try {
            PolygonUtils polygonUtils = PolygonUtils.getInstance();
            List<Map<String,String>> resultList = new ArrayList<Map<String,String>>();
            for (int i = 0; i < tempTimeList.size(); i++) {
                Map<String,String> resultMap = new HashMap<String,String>();
                String longitude = tempLongiList.get(i);//经度
                String latitude = tempLatiList.get(i);//纬度
                String shijian = tempTimeList.get(i);//时间

                try {
                    // Longitude is passed first, then latitude. A non-numeric string makes
                    // Double.valueOf throw, and the inner catch marks the point "E".
                    boolean isInGridPolygon = polygonUtils.insidePolygon(Double.valueOf(longitude),Double.valueOf(latitude));
                    if(isInGridPolygon){
                        resultMap.put("isInGrid","Y");
                        isInGridList.add("Y");

                        double mileage = 0;
                        String shichang = "0";


                        // The first point has no predecessor in the batch, so it is compared with
                        // the static last point from the previous accepted upload.
                        if(0 == i) {
                            //第一个点只能与本地记录的上一个点比较，没有上一个点则距离和时长为0
                            if(TextUtils.isEmpty(lastlon) || TextUtils.isEmpty(lastdime)) {
                                resultMap.put("mileage",String.valueOf(0));
                                resultMap.put("shichang",String.valueOf("0"));

                                mileageList.add(String.valueOf(0));
                                shichangList.add(String.valueOf("0"));

                                resultList.add(resultMap);
                                continue;
                            }

                            // Distance and time count only when the previous point was also inside
                            // the grid; otherwise both are 0.
                            boolean isIn1 = polygonUtils.insidePolygon(Double.valueOf(lastlon),Double.valueOf(lastdime));
                            if (isIn1){

                                mileage = polygonUtils.getDistance(Double.valueOf(lastlon),Double.valueOf(lastdime),Double.valueOf(longitude),Double.valueOf(latitude));

                                if (!TextUtils.isEmpty(shijian) && !TextUtils.isEmpty(lastTime)) {
                                    SimpleDateFormat sd = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
                                    Date d1 = sd.parse(shijian);
                                    Date d2 = sd.parse(lastTime);
                                    // Elapsed seconds are the millisecond difference divided by
                                    // 1000. Example: lastTime 10:00:00 and shijian 10:02:06 give
                                    // 126000 / 1000 = 126.
                                    shichang = String.valueOf((d1.getTime() - d2.getTime()) / 1000);
                                }

                            }else{
                                resultMap.put("mileage",String.valueOf(0));
                                resultMap.put("shichang",String.valueOf("0"));

                                mileageList.add(String.valueOf(0));
                                shichangList.add(String.valueOf("0"));

                                resultList.add(resultMap);
                                continue;
                            }

                        } else if (polygonUtils.insidePolygon(Double.valueOf(tempLongiList.get(i-1)),Double.valueOf(tempLatiList.get(i-1)))){//判断前一个点是否在格内
                            //前一个点在格内,按本地前一个点计算
                            mileage = polygonUtils.getDistance(Double.valueOf(tempLongiList.get(i-1)),Double.valueOf(tempLatiList.get(i-1)),Double.valueOf(longitude),Double.valueOf(latitude));

                            if (!TextUtils.isEmpty(shijian) && !TextUtils.isEmpty(tempTimeList.get(i-1))) {// 计算两个GPS之间的时长
                                SimpleDateFormat sd = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
                                Date d1 = sd.parse(shijian);
                                Date d2 = sd.parse(tempTimeList.get(i-1));
                                shichang = String.valueOf((d1.getTime() - d2.getTime()) / 1000);
                            }

                        } else {//前一个点在格外,均为0
                            resultMap.put("mileage",String.valueOf(0));
                            resultMap.put("shichang",String.valueOf("0"));

                            mileageList.add(String.valueOf(0));
                            shichangList.add(String.valueOf("0"));

                            resultList.add(resultMap);
                            continue;
                        }

                        // Gaps over 300 seconds reset both values. Example: a 310 s gap gives
                        // mileage 0 and shichang "0", so long pauses add no distance.
                        if(Long.valueOf(shichang)>300){
                            shichang = "0";
                            mileage = 0;
                        }
                        resultMap.put("mileage",String.valueOf(mileage));
                        if (!TextUtils.isEmpty(shichang) && "NaN".equals(shichang)) {
                            shichang = "0";
                        }
                        resultMap.put("shichang",String.valueOf(shichang));

                        mileageList.add(String.valueOf(mileage));
                        shichangList.add(String.valueOf(shichang));

                    } else {
                        // Points outside the polygon get "N" with zero mileage and zero shichang.
                        resultMap.put("isInGrid","N");
                        resultMap.put("mileage",String.valueOf(0));
                        resultMap.put("shichang",String.valueOf("0"));

                        isInGridList.add("N");
                        mileageList.add(String.valueOf(0));
                        shichangList.add(String.valueOf("0"));

                    }
                } catch (Exception e) {
                    // 计算失败时标记为E
                    XLogUtils.print("XGPSLog","该账户未配置描画网格轮廓");
                    // Per the log text, an exception here means no grid outline is configured for
                    // the account. Only the flag is stored, and the map is still added to the
                    // result list.
                    resultMap.put("isInGrid","E");
                    isInGridList.add("E");
                }
                resultList.add(resultMap);
            }

        } catch (Exception e) {
            // Catches anything thrown outside the per-point handling; the stack trace is printed
            // and the method returns.
            e.printStackTrace();
        }
    }
}

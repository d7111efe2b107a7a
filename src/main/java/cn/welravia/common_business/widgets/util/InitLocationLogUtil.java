/*
 * Prunes the location-log directory. It creates the directory if absent, deletes each entry whose
 * name parses as a yyyyMM month older than six months before now, and removes a leftover ffcsLog
 * file. Any exception quietly aborts the remaining steps.
 */
package cn.welravia.common_business.widgets.util;

import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_config.Constant;

import java.io.File;
import java.util.Calendar;

/**
 *日志文件的处理
 *
 */
public class InitLocationLogUtil {
    /**
     * 初始化定位日志
     */
    public static void initLocationLogFile(){
            try {
                File files = new File(Constant.FFCS_LOCATION_LOG);
                if (!files.exists()) {
                    files.mkdirs();
                }
                for(File file:files.listFiles()){
                    long time = DateUtils.getDateToTime(file.getName(), "yyyyMM");
                    if (time != 0){
                        // 名称无法解析为日期的文件不删除
                        if (time<getBefor6MonthTime()){
                            deleteDir(file);
                        }
                    }
                }
                //删除定位日志目录下的 ffcsLog
                File oldLog = new File(Constant.FFCS_LOCATION_LOG + "ffcsLog");
                if (oldLog.exists()) {
                    oldLog.delete();
                }
            }catch (Exception e){
                return ;
            }
    }

    /**
     * 获取6个月之前的时间
     */
    public static long getBefor6MonthTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        return calendar.getTimeInMillis();
    }

    /**
     * 删除对应的文件
     */
    private static boolean deleteDir(File fileUrl) {
        // Deletes children depth-first because File.delete fails on a non-empty directory. The
        // first child that fails stops the walk and returns false, so the remaining entries stay.
        if (fileUrl.isDirectory()) {
            String[] children = fileUrl.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(fileUrl, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return fileUrl.delete();
    }
}

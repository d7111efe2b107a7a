package cn.welravia.common_business.data.bean.param;

//选择时段页面参数
public class ParamPickTime {
    public String timeFormat; //格式
    /**
     * Start, end and initial times are held as longs.
     */
    public long startTime; //开始时间
    public long endTime;   //结束时间
    public long initTime;    //初始化时间
    public int textSize;      //字体大小
    public boolean isDialog;   //是否使用dialog弹出
}

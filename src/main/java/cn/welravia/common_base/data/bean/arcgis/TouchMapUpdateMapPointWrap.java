/*
 * Pairs a TouchMapUpdateMapPoint with a jsbridge CallBackFunction so both travel as one object.
 * Each field has only a plain getter and setter.
 */
package cn.welravia.common_base.data.bean.arcgis;

import cn.welravia.web.jsbridge.CallBackFunction;

public class TouchMapUpdateMapPointWrap {
    private TouchMapUpdateMapPoint touchMapUpdateMapPoint;
    /**
     * Null until setCallBackFunction is called; the getter returns whatever was last set,
     * including null.
     */
    private CallBackFunction callBackFunction;

    public TouchMapUpdateMapPoint getTouchMapUpdateMapPoint() {
        return touchMapUpdateMapPoint;
    }

    public void setTouchMapUpdateMapPoint(TouchMapUpdateMapPoint touchMapUpdateMapPoint) {
        this.touchMapUpdateMapPoint = touchMapUpdateMapPoint;
    }

    public CallBackFunction getCallBackFunction() {
        return callBackFunction;
    }

    public void setCallBackFunction(CallBackFunction callBackFunction) {
        this.callBackFunction = callBackFunction;
    }
}

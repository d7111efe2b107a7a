/*
 * Holds a printer's dock version, dock state and serial-port state as ready-to-show strings. The
 * constructor and setters store values unchanged. The two state getters never return null or
 * empty: for a null or empty stored value they return a fixed fallback text instead.
 */
package cn.welravia.wisdom.city.print.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class ConnectStatus implements Serializable {
    public String dockVersion;//打印机版本号
    public String dockState;//背夹状态
    public String connectionState;//串口状态
    public ConnectStatus(String dockVersion, String dockState, String connectionState) {
        this.dockVersion = dockVersion;
        this.dockState = dockState;
        this.connectionState = connectionState;
    }

    public String getDockVersion() {
        return dockVersion;
    }

    public void setDockVersion(String dockVersion) {
        this.dockVersion = dockVersion;
    }

    public String getDockState() {
        return StringUtils.isEmpty(dockState)?"背夹状态：未知":dockState;
    }

    public void setDockState(String dockState) {
        this.dockState = dockState;
    }

    public String getConnectionState() {
        return StringUtils.isEmpty(connectionState)?"串口状态：未连接":connectionState;
    }

    public void setConnectionState(String connectionState) {
        this.connectionState = connectionState;
    }

}

/*
 * Serializable holder of one flag saying whether the back key is intercepted (true) or not. The
 * flag is set in the constructor and can be changed later, and the class carries no result string.
 */
package cn.welravia.jsbridge.entity;

import java.io.Serializable;

public class SetBackResult implements Serializable {

    /**
     * 是否拦截返回键
     * true：拦截
     * false：不拦截
     * */
    private boolean isListenerBack;
    
    public SetBackResult(boolean isListenListener) {
    	this.isListenerBack = isListenListener;
    }

    public boolean isListenerBack() {
        return isListenerBack;
    }
    
    public void setListenerBack(boolean listenerBack) {
        isListenerBack = listenerBack;
    }
}

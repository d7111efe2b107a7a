/*
 * Carries a result string through the base class, plus a pop handle action string that stays null
 * until its setter is called.
 */
package cn.welravia.jsbridge.entity;

public class HandleActionResult extends BaseJSHandlerResult {

    private String popHandleAction;
    
    public HandleActionResult(String result) {
        super(result);
    }
    
    public String getPopHandleAction() {
        return popHandleAction;
    }
    
    public void setPopHandleAction(String popHandleAction) {
        this.popHandleAction = popHandleAction;
    }
    
}

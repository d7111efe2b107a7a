package cn.welravia.common_business.ui.permission;

/**
 * Function:权限请求回调接口
 *
 */

public interface LoopPermissionCallback {

  /**
   * 权限被全部赋予
   */
  void onGranted();
}

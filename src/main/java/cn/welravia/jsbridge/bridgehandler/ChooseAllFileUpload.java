/*
 * Registers the chooseAllFileUpload bridge call. When the page invokes it, a two-entry list dialog
 * asks whether to attach an image or a file. The choice is routed to ImageAndFileUploadUtils,
 * which receives the fragment, the page's callback function and the raw data string, so the reply
 * to the page comes from that utility rather than from this class.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_base.data.bean.WidgetItem;
import cn.welravia.common_business.widgets.dialog.CustomListDialog_v6;
import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.utils.ImageAndFileUploadUtils;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择附件类型（图片或文件）后上传
 */
public class ChooseAllFileUpload implements IBridgeHanlder {

    /**
     * Holds the most recently shown choice dialog so the selection listener can dismiss it; each
     * bridge call replaces it with a new dialog.
     */
    private CustomListDialog_v6 selectAllFileDialog;

    public ChooseAllFileUpload() {
    }

    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(BaseJSHandler.chooseAllFileUpload, new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // The dispatcher is optional and is told about the call before the dialog opens;
                // with a null dispatcher only the dialog appears.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(BaseJSHandler.chooseAllFileUpload, function, data, jsBridgeManager);
                }
                showAllFileUploadDialog(fragment, data, function);
            }
        });
    }

    @Override
    public void bridgeBindData(String data){

    }

    @Override
    public void bridgeBindView(View v){

    }

    @Override
    public void bridgeBindViews(View... v){

    }

    @Override
    public void onRecycle(){

    }

    /**
     * 弹出类型选择框，按所选类型打开图片或文件选择
     */
    private void showAllFileUploadDialog(final Fragment fragment, final String data, final CallBackFunction function){
        // Entries are added image first, then file, which sets their order in the dialog.
        List<WidgetItem> items = new ArrayList<>();
        WidgetItem itemImage = new WidgetItem();
        itemImage.setText("图片");
        itemImage.setValue("image");
        items.add(itemImage);
        WidgetItem itemFile = new WidgetItem();
        itemFile.setText("文件");
        itemFile.setValue("file");
        items.add(itemFile);
        selectAllFileDialog = new CustomListDialog_v6(fragment.getActivity(), "请选择上传附件类型", items, new CustomListDialog_v6.OnListItemSelect() {
            @Override
            public void onSelect(WidgetItem item) {
                // Matching uses the item value, not the displayed label: value "file" opens file
                // selection, "image" opens multi-image selection with false as the last flag, and
                // any other value only closes the dialog.
                if("file".equals(item.getValue())) {
                    ImageAndFileUploadUtils.fileSelect(fragment,  function, data);
                }else if("image".equals(item.getValue())){
                    ImageAndFileUploadUtils.multiImageSelector(fragment,  function, data,false);
                }

                selectAllFileDialog.dismiss();
            }
        });
        selectAllFileDialog.show();
    }
}

/*
 * Stand-in for the ArcGIS map module's point editor (a separate program, not in these sources):
 * opens under its ARouter path and shows what it was handed; with isEdit it shows a confirm
 * button that returns the point as the editor's "result" (EditArcgisPointResult as JSON). No map
 * is drawn, so the point returned is the one handed in.
 */
package cn.welravia.module_arcgis_tianditu.ui.arcgis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.welravia.common_business.data.bean.EditArcgisPointResult;
import cn.welravia.common_config.aroute.module_arcgis_tianditu;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import standin.StandInScreen;

@Route(path = module_arcgis_tianditu.EDIT_ARCGIS_ACTIVITY)
public class EditArcgisActivity extends StandInScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isEdit", false)) {
            Button confirm = new Button(this);
            confirm.setText("确定");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditArcgisPointResult point = new EditArcgisPointResult(getIntent().getDoubleExtra("lon", 0),
                            getIntent().getDoubleExtra("lat", 0));
                    setResult(RESULT_OK, new Intent().putExtra("result", new Gson().toJson(point)));
                    finish();
                }
            });
            screen.addView(confirm);
        }
    }
}

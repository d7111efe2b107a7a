/*
 * Runs the feedback form: the user picks a question category from a wheel picker, types feedback
 * while a live counter shows its length, and may attach up to 9 images. initData gives the
 * presenter the activity context, which it needs before any submission. On submit, empty text
 * raises an alert. Otherwise the chosen category id, the text and the uploaded image ids go to
 * FeedBackPresenter.requestFeedBackSave. The presenter reports back through onFeedBack and, on
 * success, onFinish, which closes the screen.
 */
package cn.welravia.common_business.ui.feedback;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welravia.common_base.data.bean.QuestionType;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.base.v6.BaseBusinessCompatActivity;
import cn.welravia.common_business.widgets.view.CommExpandImageShow;
import cn.welravia.common_business.widgets.view.ExpandImageStyleUpload;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.CommonTitleView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseBusinessCompatActivity<FeedBackView, FeedBackPresenter> implements FeedBackView, View.OnClickListener {
    private CommonTitleView titleView;
    private EditText feedbackEdit;
    private TextView feedbackCount;
    private CommExpandImageShow uploadImg;
    private Button submit;
    private OptionsPickerView optionsPickerView;
    private TextView tvType;
    /**
     * Categories built in initOptionPicker; the picker's row index is used directly as an index
     * into this list.
     */
    private List<QuestionType> typeList = new ArrayList<>();
    /**
     * Id of the chosen category, sent as the request's type parameter; initOptionPicker sets it to
     * the first entry's id (1), and the picker callback changes it.
     */
    private int typeIndex = 1;

    @Override
    protected int getMainContentViewId() {
        return R.layout.v0_activity_feedback;
    }

    @Override
    protected void initComponents() {
        this.titleView = (CommonTitleView) this.findViewById(R.id.titleView);
        this.feedbackEdit = findViewById(R.id.feedbackEdit);
        this.feedbackCount = findViewById(R.id.feedbackCount);
        this.uploadImg = findViewById(R.id.uploadImg);
        this.submit = findViewById(R.id.submit);
        this.tvType = findViewById(R.id.tvType);
        this.titleView.setTitleText("问题反馈");
        this.submit.setOnClickListener(this);
        this.tvType.setOnClickListener(this);
        // Module name and a cap of 9 images for the upload widget; ids of its uploaded images are
        // read back in uploadProbBack.
        this.uploadImg.setModule("common");
        this.uploadImg.setCount(9);
        // Builds optionsPickerView, which a tap on tvType opens.
        this.initOptionPicker();
        addTextListener();
    }

    @Override
    protected void initData() {
        // The presenter keeps this context for its loading dialog, stored user values and request
        // observer, so this must run before requestFeedBackSave.
        getPresenter().initPresenter(this.mContext);
    }

    private void initOptionPicker() {
        this.typeList.add(new QuestionType(1, "功能优化"));
        this.typeList.add(new QuestionType(2, "界面优化"));
        this.typeList.add(new QuestionType(3, "设计缺陷"));
        // Shows the first category and selects its id, matching setSelectOptions(0) below.
        this.tvType.setText(this.typeList.get(0).type);
        this.typeIndex = this.typeList.get(0).id;
        List<String> options1Items = new ArrayList<>();
        for (QuestionType item : typeList) {
            options1Items.add(item.type);
        }
        // options1 is the chosen row, e.g. row 1 shows "界面优化" and sets typeIndex to 2.
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvType.setText(typeList.get(options1).type);
                typeIndex = typeList.get(options1).id;
            }
        })
                .setDecorView((RelativeLayout) findViewById(R.id.rlRoot))
                .setTitleText("选择分类")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSelectOptions(0)
                .build();
        // Labels are in the same order as typeList, so a row index maps to its QuestionType.
        optionsPickerView.setPicker(options1Items);//添加数据源
    }

    private void addTextListener() {
        this.feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 1000, e.g. 25 characters give "25/1000".
                StringBuffer sb = new StringBuffer();
                sb.append(editable.length());
                sb.append("/1000");
                feedbackCount.setText(sb.toString());
            }
        });
        this.feedbackEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard only when the field loses focus.
                if (!hasFocus) {
                    // 隐藏虚拟键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    /**
     * Collects the ids of images the widget holds; with none, an empty list is sent, and nothing
     * is sent if no presenter is attached.
     */
    private void uploadProbBack() {
        List<String> fileids = new ArrayList<>();
        if (uploadImg.getImas() != null) {
            for (ExpandImageStyleUpload.UploadImage image : uploadImg.getImas()) {
                fileids.add(image.id);
            }
        }
        if (getPresenter() != null) {
            getPresenter().requestFeedBackSave(this.typeIndex, this.feedbackEdit.getText().toString(), fileids);
        }
    }

    @Override
    public void onFeedBack(String message) {
        // The presenter passes the success or failure text shown here.
        TipsToast.makeTips(mContext, message);
    }

    @Override
    public void onFinish() {
        // Called by the presenter only after a successful submission.
        this.finish();
    }



    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.submit) {
            // Blank feedback shows an alert and sends nothing; only non-empty text reaches
            // uploadProbBack.
            if (StringUtil.isEmptyOrNull(feedbackEdit.getText().toString())) {
                AlertDialogUtils.showAlertDialog(mContext, "请填写反馈内容。", null);
            } else {
                uploadProbBack();
            }
        } else if (viewId == R.id.tvType) {
            // Opens the category picker; its callback updates tvType and typeIndex.
            optionsPickerView.show();
        }
    }

    @Override
    public void onLoadFailure(String message) {

    }

    @Override
    public void onLoadSuccess() {

    }
}

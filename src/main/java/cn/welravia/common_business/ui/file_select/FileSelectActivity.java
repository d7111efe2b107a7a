/*
 * Lets the user pick document files and returns their absolute paths to the calling screen. A
 * background thread queries the device media store for documents, builds one map per file, and
 * posts the list to mHandler, which fills the shared dataList shown by the adapter. Taps toggle
 * files in selectList, which holds the same map objects as dataList, and refreshCheck re-marks the
 * IS_CHECK flags. The title's right button checks the count limit and each file against the
 * fileSize byte limit, then joins the paths into the "files" extra with RESULT_OK. Tapping a
 * directory row instead lists that folder through getChildren2dataList.
 */
package cn.welravia.common_business.ui.file_select;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.CommonTitleView;

import java.io.File;
import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 文件选择控件
 *
 * 传入参数： String fileType  选择文件类型，多个类型以逗号隔开  例如".pdf,.doc"
 *          String fileSize  单个文件大小上限，单位 字节
 *          int count 选择文件个数   不传默认不限制
 */
public class FileSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private CommonTitleView titleView;
    private static final String IS_CHECK = "isCheck";
    private static final String SRC = "src";
    private static final String NAME = "name";
    private static final String IS_BAK = "isBak";
    private static final String FILE = "file";
    /**
     * Top of external storage; getChildren2dataList adds no ".." row when listing this folder.
     */
    private static final File rootPath = Environment.getExternalStorageDirectory().getAbsoluteFile();
    /**
     * Rows for the adapter; each map has SRC (icon), NAME and FILE, and may have size, time,
     * IS_CHECK and IS_BAK (only on the ".." row).
     */
    private List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
    ListView lv;
    FileSelectAdapter adapter;
    /**
     * Extensions taken from the "fileType" extra, used both for the media query and for filtering
     * folder listings.
     */
    String[] fileType;
    /**
     * Per-file byte limit as passed in; parsed only when the selection is confirmed.
     */
    String fileSize;
    /**
     * Selected rows, stored as the same map instances held in dataList.
     */
    List<Map<String, Object>> selectList = new ArrayList<Map<String, Object>>();
    TextView tv_clear, tv_count;
    /**
     * Maximum number of files; -1, the default when the extra is missing, means no limit.
     */
    int count = -1;

    @Override
    protected int getMainContentViewId() {
        return R.layout.v0_activity_file_select;
    }

    @Override
    protected void initComponents() {

        String type = getIntent().getStringExtra("fileType");
        // Split on commas without trimming, e.g. ".pdf,.doc" gives {".pdf", ".doc"}; a missing or
        // empty extra gives an empty array.
        fileType = TextUtils.isEmpty(type) ? new String[0] : type.split(",");
        lv = (ListView) findViewById(R.id.file_list);
        // Dismissed by mHandler once the background query posts its rows.
        AlertDialogUtils.showLoadingDialog(mContext,"正在加载...",false);
        adapter = new FileSelectAdapter(mContext, dataList);
        fileSize = this.getIntent().getStringExtra("fileSize");

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        // The media-store query and file checks run off the main thread; results reach the UI only
        // through mHandler.
        new Thread(){
            @Override
            public void run(){
                List<FileBean> filesbyType = getFilesByType();
                List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
                for (FileBean p:filesbyType){
                    Map<String, Object> item = new HashMap<String, Object>();
                    // Icon chosen from the file name; these rows get no IS_CHECK until the user
                    // taps them.
                    item.put(SRC,getFileImage(p.path));
                    item.put(NAME, p.title);
                    item.put("size", p.size);
                    item.put("time", p.time);
                    item.put(FILE, new File(p.path));
                    items.add(item);
                }
                // Message what 0 carries the built row list to mHandler.
                mHandler.obtainMessage(0, items).sendToTarget();
            }
        }.start();
        count = getIntent().getIntExtra("count",-1);
        this.titleView = (CommonTitleView) this.findViewById(R.id.titleView);
        this.tv_clear = (TextView)this.findViewById(R.id.file_clear);
        this.tv_count = (TextView)findViewById(R.id.file_number);
        this.titleView.setTitleText("请选择文件");
        this.titleView.setRightButtonVisibility(View.VISIBLE);
        this.titleView.setRightButtonImage(R.drawable.v6_hc_btn_shangb);
        this.titleView.setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects only a selection larger than the limit, e.g. count 2 with 3 selected;
                // exactly count files pass.
                if (count!=-1&&count<selectList.size()){
                    TipsToast.makeErrorTips(mContext,"最多选择"+count+"个文件");
                    return;
                }
                String s="";
                for (int i=0;i<selectList.size();i++){
                    Map<String, Object> stringObjectMap = selectList.get(i);
                    File file = (File) stringObjectMap.get(FILE);
                // The limit is compared in bytes with File.length(), e.g. a limit of "1048576"
                // rejects a 2 MB file, and then no result is returned at all.
                double doublefileSize = Double.parseDouble(fileSize);
                if (file.length()>doublefileSize){
                        TipsToast.makeSmileTips(mContext,"文件"+file.getName()+"过大，请重新选择!");
                        return;
                    }
                    // Each path is followed by the separator, so the string always ends with one
                    // extra separator.
                    s+=file.getAbsolutePath()+"ffcs@;";
                }
                if (s.length()>0){
                    // Drops the trailing 6-character separator, e.g. two files give path1,
                    // separator, path2 with nothing after.
                    s = s.substring(0,s.length()-6);
                }
                // Reuses the launching intent, so its original extras go back alongside "files".
                Intent intent = getIntent();
                intent.putExtra("files",s);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        this.tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the selection and clears every row's flag; refreshCheck then finds
                // nothing to mark and redraws the list.
                selectList.clear();
                for (int i=0;i<dataList.size();i++){
                    dataList.get(i).put(IS_CHECK,false);
                }
                refreshCheck();
            }
        });


    }

    /**
     * Sets IS_CHECK to true on each row whose absolute path matches a selected file; it never sets
     * false, so callers clear flags beforehand.
     */
    public void refreshCheck(){
        for (int i=0;i<selectList.size();i++){
            File file = (File) selectList.get(i).get(FILE);
            for (int j=0;j<dataList.size();j++){
                File file1 = (File) dataList.get(j).get(FILE);
                if (file.getAbsolutePath().equals(file1.getAbsolutePath())){
                    dataList.get(j).put(IS_CHECK,true);

                }
                }
            }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }
    /**
     * Created as a field on the main thread, so handleMessage runs there; it appends the posted
     * rows and closes the loading dialog, redrawing even when no list came.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.obj != null) {
                dataList.addAll((List<Map<String, Object>>) msg.obj);
            }
            adapter.notifyDataSetChanged();
            AlertDialogUtils.dismissAlert(mContext);
        }
    };
    List<File> files = new ArrayList<>();

    /**
     * Replaces the contents of dataList with the children of parentDir, then sorts them; the
     * adapter is refreshed later by refreshCheck in onItemClick.
     */
    private void getChildren2dataList(File parentDir) {
        File files[] = parentDir.listFiles();
        if (dataList == null) {
            dataList = new ArrayList<Map<String, Object>>();
        } else {
            dataList.clear();
        }

        // 不是根目录,增加返回上一目录项目
        if (!rootPath.equals(parentDir)) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put(SRC, R.drawable.v0_folder);
            item.put(NAME, "..");
            item.put(FILE, parentDir.getParentFile());
            item.put(IS_BAK, true);
            item.put(IS_CHECK,false);
            dataList.add(item);
        }

        // 无子项目
        if (files == null) {
            return;
        }

        for (File file : files) {
            boolean isShowFile=false;
            // Extension match ignores case and skips empty entries; with no types given, only
            // folders are listed.
            for (String fT:fileType){
                if (!TextUtils.isEmpty(fT)){
                    if ( file.getName().toLowerCase().endsWith(fT.toLowerCase())) {
                        isShowFile = true;
                    }
                }
            }

            // Folders are always kept so the user can move through them, whatever fileType holds.
            if(file.isDirectory()||isShowFile){
                Map<String, Object> item = new HashMap<String, Object>();
                item.put(SRC, file.isDirectory() ? R.drawable.v0_folder :R.drawable.v0_file);
                item.put(NAME, file.getName());
                item.put(FILE, file);

                dataList.add(item);
            }
        }
        Collections.sort(dataList, new Comparator<Map<String, Object>>() {

            @Override
            public int compare(Map<String, Object> lhs,
                               Map<String, Object> rhs) {
                // 文件夹优先原则
                Object isBak = lhs.get(IS_BAK);
                // The ".." row comes first, then folders before files, then names in the default
                // locale's collation order.
                if (isBak == null) {
                    if (rhs.get(IS_BAK) != null) {
                        return 1;
                    } else {
                        File lhsFile = (File) lhs.get(FILE);
                        File rhsFile = (File) rhs.get(FILE);
                        if (lhsFile.isDirectory() && rhsFile.isFile()) {
                            return -1;
                        } else if (lhsFile.isFile() && rhsFile.isDirectory()) {
                            return 1;
                        } else {
                            Collator sCollator = Collator
                                    .getInstance(Locale.getDefault());
                            return sCollator.compare((String) lhs.get(NAME),
                                    (String) rhs.get(NAME));
                        }
                    }
                }
                // Reached only when lhs is the ".." row, which always sorts before rhs.
                return -1;
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        // dataList 中FILE项一定存在
        File file = (File) dataList.get(i).get(FILE);

        // A folder row, including "..", replaces the list with that folder's contents instead of
        // toggling a selection.
        if (file.isDirectory()) {
            getChildren2dataList(file);
        } else {

            File file1 = (File) dataList.get(i).get(FILE);
            // Index in selectList of the tapped file, matched by absolute path; -1 if not
            // selected.
            int isCurrentSelect = -1;
            for (int j=0;j<selectList.size();j++){

                File file2 = (File) selectList.get(j).get(FILE);
                if (file2.getAbsolutePath().equals(file1.getAbsolutePath())){
                    isCurrentSelect = j;
                }
            }
            if (isCurrentSelect!=-1){
                // Deselects: removes the entry and clears this row's flag, since refreshCheck only
                // sets flags to true.
                selectList.remove(isCurrentSelect);
                dataList.get(i).put(IS_CHECK,false);
            }else{
                // Blocks adding once the limit is reached, e.g. count 3 with 3 selected rejects a
                // fourth file.
                if (count!=-1&&count<=selectList.size()){
                    TipsToast.makeErrorTips(mContext,"最多选择"+count+"个文件");
                    return;
                }
                dataList.get(i).put(IS_CHECK,true);
                // Adds the row map itself, so selectList and dataList share the entry.
                selectList.add(dataList.get(i));
            }
            tv_count.setText("已选中"+selectList.size()+"个文件");
        }
        // Re-marks selected rows and redraws the list after either branch.
        refreshCheck();
    }

    /**
     * Result of the media query for one file; size and time hold already-formatted text for
     * display.
     */
    public class FileBean {
        public String title;
        public String path;
        public int iconId;
        public String size;
        public String time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public FileBean(String path) {
            this.path = path;
        }
    }

    //    // 列表集合
    public List<FileBean> getFilesByType( ) {
        // Runs the query built by getWhereStr on the external files collection and keeps rows that
        // getFileType marks as 1 and whose file still exists.
        List<FileBean> tFileList = new ArrayList<FileBean>();
        Cursor c = null;
        try {
            ContentResolver cr = getContentResolver();
            //选取的 字段
            String[] pro = { FileColumns._ID, FileColumns.DATA,
                    FileColumns.DATE_MODIFIED, FileColumns.TITLE ,MediaStore.Files.FileColumns.SIZE};
            // The selection comes from getWhereStr, so it follows the "fileType" extra.
            String selection = getWhereStr();

            c = cr.query(MediaStore.Files.getContentUri("external"), pro,
                    selection, null, null);

            // A null cursor yields an empty list.
            if (c == null)
                return tFileList;
            int dataValue = c.getColumnIndex(FileColumns.DATA);

            while (c.moveToNext()) {
                String strFile = c.getString(dataValue);
                // Only type 1 is kept (office documents, pdf and mp4), so a query for ".zip" or
                // ".rar" still yields no rows.
                if (getFileType(strFile) == 1) {
                    File file = new File(strFile);
                    // Index entries whose file is gone from disk are skipped.
                    if (file.exists()) {
                        FileBean fileBean = new FileBean(strFile);
                        // Size is read as an int and formatted by FileUtil with two-decimal
                        // DecimalFormat.
                        int size = c.getInt(c.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                        DecimalFormat df = new DecimalFormat(".00");
                        fileBean.setSize(FileUtil.getFileSize(size,df));
                        // Date uses the file's own last-modified time rather than the indexed
                        // column.
                        fileBean.setTime(DateUtils.getDate(new File(strFile).lastModified(),"yyyy年MM月dd日"));
                        fileBean.setTitle(c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.TITLE)));
                        tFileList.add(fileBean);
                    }
                }
            }

            return tFileList;
        } catch (Exception e) {
            // On an exception, the rows gathered so far are still returned after the cursor is
            // closed.
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return tFileList;
    }

    /**
     * 通过文件名获取文件类型 1：文档 , 2：应用程序, 3：压缩文件 ，other 别的格式
     */
    public static int getFileType(String strFileName) {
        // Matching ignores case, e.g. "Report.PDF" gives 1, "app.apk" gives 2, "a.tar.gz" gives 3,
        // and anything else gives -1.
        String strEnd = strFileName.toLowerCase();
        if (strEnd.endsWith(".doc") || strEnd.endsWith(".docx")
                || strEnd.endsWith(".xls") || strEnd.endsWith(".xlsx")
                || strEnd.endsWith(".ppt") || strEnd.endsWith(".pptx")
                || strEnd.endsWith(".pdf")|| strEnd.endsWith(".mp4")) {
            return 1;
        } else if (strEnd.endsWith(".apk")) {
            return 2;
        } else if (strEnd.endsWith(".zip") || strEnd.endsWith(".rar")
                || strEnd.endsWith(".tar") || strEnd.endsWith(".gz")) {
            return 3;
        }
        return -1;
    }

    public static int getFileImage(String strFileName) {
        // Picks an icon by extension, ignoring case; mp4 and every other type get the generic file
        // icon.
        String strEnd = strFileName.toLowerCase();
        if (strEnd.endsWith(".doc") || strEnd.endsWith(".docx")) {
            return R.drawable.v0_atta_word;
        } else if (strEnd.endsWith(".xls") || strEnd.endsWith(".xlsx")) {
            return R.drawable.v0_atta_excel;
        } else if (strEnd.endsWith(".ppt") || strEnd.endsWith(".pptx")) {
            return R.drawable.v0_atta_ppt;
        } else if (strEnd.endsWith(".pdf")) {
            return R.drawable.v0_atta_pdf;
        }else {
            return R.drawable.v0_file;

        }
    }
    /**
     * 根据类型获取查询条件
     */
    public  String getWhereStr( ) {
        // Builds the SQL selection on mime_type for the media-store query.
        String where = "";
        // With no "fileType" extra, a fixed clause covering Word, Excel, PowerPoint and PDF types
        // is used.
        if(TextUtils.isEmpty(getIntent().getStringExtra("fileType")))
            return  "mime_type='application/msword' or mime_type='application/vnd.ms-excel' or mime_type='application/vnd.ms-powerpoint' or mime_type='application/pdf' "
                    + "or mime_type='application/vnd.openxmlformats-officedocument.presentationml.presentation' or "
                    + "mime_type='application/vnd.openxmlformats-officedocument.wordprocessingml.document' or "
                    + "mime_type='application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'";
        List<String> cookieType = new ArrayList<String>();
        // Matching is exact and case-sensitive on untrimmed entries, so " .doc" or ".PDF" adds
        // nothing; unknown extensions are skipped.
        for (String type:fileType){
            if(".pdf".equals(type)){
                cookieType.add("mime_type = 'application/pdf'");
                continue;
            }
            if(".doc".equals(type)){
                cookieType.add("mime_type = 'application/msword'");
                continue;
            }
            if(".docx".equals(type)){
                cookieType.add("mime_type = 'application/vnd.openxmlformats-officedocument.wordprocessingml.document'");
                continue;
            }
            if(".xls".equals(type)){
                // ".xls" adds two alternative mime types in one entry.
                cookieType.add("mime_type = 'application/vnd.ms-excel' or mime_type = 'application/x-excel'");
                continue;
            }
            if(".xlsx".equals(type)){
                cookieType.add("mime_type = 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'");
                continue;
            }
            if(".ppt".equals(type)){
                cookieType.add("mime_type = 'application/vnd.ms-powerpoint'");
                continue;
            }
            if(".pptx".equals(type)){
                cookieType.add("mime_type = 'application/vnd.openxmlformats-officedocument.presentationml.presentation'");
                continue;
            }
            if(".pps".equals(type)){
                cookieType.add("mime_type = 'application/vnd.ms-powerpoint'");
                continue;
            }
            if(".ppsx".equals(type)){
                cookieType.add("mime_type = 'application/vnd.openxmlformats-officedocument.presentationml.slideshow'");
                continue;
            }
            if(".swf".equals(type)){
                cookieType.add("mime_type = 'application/x-shockwave-flash'");
                continue;
            }
            if(".chm".equals(type)){
                cookieType.add("mime_type = 'application/octet-stream'");
                continue;
            }
            if(".rar".equals(type)){
                cookieType.add("mime_type = 'application/octet-stream'");
                continue;
            }
            if(".zip".equals(type)){
                cookieType.add("mime_type = 'application/x-zip-compressed'");
                continue;
            }
            if(".mp4".equals(type)){
                cookieType.add("mime_type = 'video/mp4'");
                continue;
            }
        }

        // Joins the conditions with " or ", e.g. ".pdf,.doc" gives "mime_type = 'application/pdf'
        // or mime_type = 'application/msword'"; if no extension matched, the result is an empty
        // string.
        if (cookieType.size() > 0) {
            for (int i = 0; i < cookieType.size(); i++) {
                if (i != 0) {
                    where += " or ";
                }
                where += cookieType.get(i);
            }
        }
        return where;
    }

}

/*
 * Shows a paged feed of reported events, filtered by month and by area, inside a pull-to-refresh
 * scroll view, with a login header and a row of shortcut tiles that open pages in BrowserActivity.
 * loadEvent builds the request from the shared paging fields (page, rows, isHaveData, isRefresh)
 * and the filter labels. Its success callback inflates one row per returned item through addViewTo
 * and advances the page. The date and area pickers, pull-to-refresh and login changes all reset
 * those fields, clear nc_linear_content and call loadEvent again. Scrolling near the bottom loads
 * the next page. Login state is read from the stored "nc_user_info" JSON and refreshed by a second
 * request whenever the user is logged in.
 */
package cn.welravia.wisdom.city.module.zhncmain.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_business.ui.image.ViewPagerActivity;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.datepicker.CustomAreaPicker;
import cn.welravia.common_ui.widgets.datepicker.CustomDatePicker;
import cn.welravia.common_ui.widgets.view.SpannableTextView;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.ExpandCircleImageView;
import cn.welravia.wisdom.city.common.widget.PullDownElasticImp;
import cn.welravia.wisdom.city.common.widget.PullDownScrollView;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.zhncmain.activity.ZHNCMainActivity;
import cn.welravia.wisdom.city.module.zhncmain.view.TitleTopScrollView;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.android.volley.manager.RequestManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own scroll listener, for the sticky filter bar and loading on scroll, its own
 * pull-to-refresh listener, and its own click listener for the eight shortcut tiles.
 */
public class FragmentNCMain extends BaseFragment implements TitleTopScrollView.OnScrollListener, PullDownScrollView.RefreshListener, OnClickListener {
    /**
     * Single shared instance handed out by getInstance; it outlives any one host activity.
     */
    static FragmentNCMain fragmentBrowser;
    /**
     * Created on the first showAreaPicker call and reused after that; onDestroy drops it so the
     * next call builds it against the current activity.
     */
    CustomAreaPicker areaPicker;
    /**
     * nc_tv_area and nc_tv_area1 are the area labels on the inline and sticky filter bars; they
     * always show the same text. nc_tv_icon shows the user name or the logged-out label.
     */
    TextView nc_tv_area, nc_tv_area1, nc_tv_icon;
    LinearLayout nc_linear_user;
    /**
     * Pull-to-refresh container; each list response, success or error, calls finishRefresh on it
     * with the current time.
     */
    private PullDownScrollView mPullDownScrollView;
    /**
     * Scroll view whose scroll offset drives both the sticky bar and the loading of the next page.
     */
    TitleTopScrollView mScrollView;
    ListView nc_main_lv;
    TextView nc_tv_time, nc_tv_time1, nc_tv_hint;
    LinearLayout nc_main_linear_panc, nc_main_linear_fznc, nc_main_linear_zwfw, nc_main_linear_sffw,
            nc_main_linear_wzcx, nc_main_linear_wtfy, nc_main_linear_spgk, nc_main_linear_more, nc_linear_content;
    /**
     * Filter bar inside the scrolled content; its Y position is the scroll threshold at which the
     * sticky copy appears.
     */
    LinearLayout nc_linear_filter;
    /**
     * Sticky copy of the filter bar, shown only after the inline bar has scrolled past. Every
     * reset hides it again, because the cleared list moves the content back to the top.
     */
    LinearLayout nc_linear_filter1;
    ExpandCircleImageView nc_imv_icon;

    /**
     * Lazily creates the single instance on first use and returns that same object on every later
     * call.
     */
    public static FragmentNCMain getInstance() {
        if (fragmentBrowser == null) {
            fragmentBrowser = new FragmentNCMain();
        }
        return fragmentBrowser;
    }

    /**
     * Cached Y of the inline filter bar, recomputed on every scroll event.
     */
    int searchLayoutTop;
    /**
     * rows is the page size sent to the server. page is the next page to request: 1 after any
     * reset, and incremented only when the reported total exceeds page * rows.
     */
    int rows = 10, page = 1;
    List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
    private DisplayImageOptions options;
    /**
     * isHaveData is false once the last page has arrived, or when the total is zero. isRefresh is
     * true while a list request is in flight; loadEvent sets it and the success callback clears
     * it. Together they stop the scroll listener from requesting more pages.
     */
    boolean isHaveData = true, isRefresh = false;
    BaseVolleyBo bo;
    /**
     * Prefix from the latest list response, put in front of image paths for item photos,
     * thumbnails and the sffw link.
     */
    String domain;
    /**
     * hpTimeStr and areaCode only decide whether loadEvent sends a time filter or an area filter.
     * An empty value means that no filter is sent.
     */
    String hpTimeStr = "", areaCode = "";
    /**
     * True when stored "nc_user_info" is non-empty. It decides whether requests carry the token
     * and whether the user profile request is sent.
     */
    boolean isLogin = false;

    @Override
    protected void initComponents(View sourceView) {
        // Request helper; sendRequest1 posts to a URL and reports the outcome to a
        // RequestListener.
        bo = new BaseVolleyBo(getActivity());
        mScrollView = (TitleTopScrollView) sourceView.findViewById(R.id.nc_main_scroll);
        nc_imv_icon = (ExpandCircleImageView) sourceView.findViewById(R.id.nc_imv_icon);
        nc_tv_icon = (TextView) sourceView.findViewById(R.id.nc_tv_icon);
        nc_linear_filter = (LinearLayout) sourceView.findViewById(R.id.nc_linear_filter);
        nc_tv_time = (TextView) sourceView.findViewById(R.id.nc_tv_time);
        nc_tv_area = (TextView) sourceView.findViewById(R.id.nc_tv_area);
        nc_linear_filter1 = (LinearLayout) sourceView.findViewById(R.id.nc_linear_filter1);
        nc_tv_time1 = (TextView) sourceView.findViewById(R.id.nc_tv_time1);
        nc_tv_area1 = (TextView) sourceView.findViewById(R.id.nc_tv_area1);
        nc_main_lv = (ListView) sourceView.findViewById(R.id.nc_main_lv);
        nc_linear_user = (LinearLayout) sourceView.findViewById(R.id.nc_linear_user);
        nc_tv_hint = (TextView) sourceView.findViewById(R.id.nc_tv_hint);
        nc_linear_content = (LinearLayout) sourceView.findViewById(R.id.nc_linear_content);
        nc_main_linear_panc = (LinearLayout) sourceView.findViewById(R.id.nc_main_linear_panc);
        nc_main_linear_fznc = (LinearLayout) sourceView.findViewById(R.id.nc_main_linear_fznc);
        nc_main_linear_zwfw = (LinearLayout) sourceView.findViewById(R.id.nc_main_linear_zwfw);
        nc_main_linear_sffw = (LinearLayout) sourceView.findViewById(R.id.nc_main_linear_sffw);
        nc_main_linear_wzcx = (LinearLayout) sourceView.findViewById(R.id.nc_main_linear_wzcx);
        nc_main_linear_wtfy = (LinearLayout) sourceView.findViewById(R.id.nc_main_linear_wtfy);
        nc_main_linear_spgk = (LinearLayout) sourceView.findViewById(R.id.nc_main_linear_spgk);
        nc_main_linear_more = (LinearLayout) sourceView.findViewById(R.id.nc_main_linear_more);
        nc_main_linear_panc.setOnClickListener(this);
        nc_main_linear_fznc.setOnClickListener(this);
        nc_main_linear_zwfw.setOnClickListener(this);
        nc_main_linear_sffw.setOnClickListener(this);
        nc_main_linear_wzcx.setOnClickListener(this);
        nc_main_linear_wtfy.setOnClickListener(this);
        nc_main_linear_spgk.setOnClickListener(this);
        nc_main_linear_more.setOnClickListener(this);

        // 刷新控件
        mPullDownScrollView = (PullDownScrollView) sourceView.findViewById(R.id.pullDownScrollView);
        mPullDownScrollView.setRefreshListener(this);
        // 设置拉伸视图
        mPullDownScrollView.setPullDownElastic(new PullDownElasticImp(getActivity()));

        mScrollView.setOnScrollListener(this);
        // Image options for the event thumbnails: one drawable serves for loading, empty URI and
        // failure. Images are cached in memory and on disk, and RGB_565 uses two bytes per pixel
        // instead of four. Avatars are loaded without these options.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.v0_app_loading_fail)
                .showImageForEmptyUri(R.drawable.v0_app_loading_fail)
                .showImageOnFail(R.drawable.v0_app_loading_fail).cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).displayer(new RoundedBitmapDisplayer(0))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // Both filter bars carry their own time and area labels. All four handlers highlight the
        // tapped kind and open the shared picker, so either bar gives the same result.
        nc_tv_time.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                setTvColor(true);
                showDatePicker();
            }
        });
        nc_tv_area.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                setTvColor(false);
                showAreaPicker();
            }
        });
        nc_tv_time1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                setTvColor(true);
                showDatePicker();
            }
        });
        nc_tv_area1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                setTvColor(false);
                showAreaPicker();
            }
        });
        // Header tap: opens the personal data page when logged in, otherwise the login page. The
        // result comes back through request code 1111.
        nc_linear_user.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin) {
                    startWebView(ZHNCMainActivity.getUrlTitle() + ServiceUrlConfig.URL_ZHNC_MY_DATA, true);
                } else {
                    startWebView(ZHNCMainActivity.getUrlTitle() + ServiceUrlConfig.URL_ZHNC_LOGIN, true);
                }
            }
        });
    }

    /**
     * Highlights either both time labels or both area labels, and sets the other pair to the
     * normal text colour, so the two bars stay in step.
     */
    public void setTvColor(boolean isTime) {
        if (isTime) {
            nc_tv_time1.setTextColor(getActivity().getResources().getColor(R.color.nc_main_tab_select));
            nc_tv_time.setTextColor(getActivity().getResources().getColor(R.color.nc_main_tab_select));
            nc_tv_area.setTextColor(getActivity().getResources().getColor(R.color.nc_color_main_text));
            nc_tv_area1.setTextColor(getActivity().getResources().getColor(R.color.nc_color_main_text));
        } else {
            nc_tv_time1.setTextColor(getActivity().getResources().getColor(R.color.nc_color_main_text));
            nc_tv_time.setTextColor(getActivity().getResources().getColor(R.color.nc_color_main_text));
            nc_tv_area.setTextColor(getActivity().getResources().getColor(R.color.nc_main_tab_select));
            nc_tv_area1.setTextColor(getActivity().getResources().getColor(R.color.nc_main_tab_select));
        }
    }

    /**
     * 显示地区选择器
     */
    public void showAreaPicker() {
        String curTime;
        // The placeholder labels "全部" and "按地区" mean no area has been chosen, so the picker opens
        // with an empty preselection.
        if (nc_tv_area.getText().equals("全部") || nc_tv_area.getText().equals("按地区")) {
            curTime = "";
        } else {
            curTime = nc_tv_area.getText().toString();
        }
        // The handler is attached only when the picker is first built; later calls only reopen it
        // with the current selection.
        if (areaPicker == null) {
            areaPicker = new CustomAreaPicker(getActivity(), new CustomAreaPicker.ResultHandler() {
                @Override
                public void handle(String s) {
                    // Names that getAreaCode does not map, and the two names it maps to "", leave
                    // areaCode empty, so loadEvent then sends no area filter. For example, "东湖区"
                    // gives "360102" and a filter is sent.
                    areaCode = getAreaCode(s);
                    nc_tv_area.setText(s);
                    nc_tv_area1.setText(s);
                    // A new filter restarts paging: go back to page 1, allow more loading, drop
                    // the old rows and hide the sticky bar before loading again.
                    page = 1;
                    isHaveData = true;
                    nc_linear_content.removeAllViews();
                    nc_linear_filter1.setVisibility(View.GONE);
                    loadEvent();
                }
            });
            areaPicker.setIsLoop(false);
        }
        // Passes the current area text, or "" for a placeholder, as the value the picker
        // preselects.
        areaPicker.show(curTime);
    }

    /**
     * Drops both pickers, because each holds the activity it was built with, and resets paging for
     * when the shared instance is shown again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        areaPicker = null;
        datePicker = null;
        page = 1;
    }

    /**
     * Month picker, built once by showDatePicker and cleared in onDestroy.
     */
    CustomDatePicker datePicker;

    /**
     * Opens the month picker. Its handler sets both time labels and hpTimeStr, or clears them when
     * the result is "all", and then reloads from page 1.
     */
    private void showDatePicker() {
        String beginTimeStr = "";
        String curTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        beginTimeStr = sdf.format(curDate);
        // With a placeholder label, the picker starts at the current time. Otherwise the label
        // holds a chosen value, and "-01 00:00" is appended to make a full "yyyy-MM-dd HH:mm"
        // string for the picker.
        if (nc_tv_time.getText().equals("全部") || nc_tv_time.getText().equals("按时间")) {
            curTime = beginTimeStr;
        } else {
            // The appended day and time only complete the format; the request sends the label text
            // as it stands.
            curTime = nc_tv_time.getText() + "-01 00:00";
        }
        if (datePicker == null) {
            // The upper bound is curTime with its month characters (indices 5 and 6) replaced by
            // "12", so the picker ends at December of that year. Because the picker is built only
            // once, this bound comes from the curTime of the first call. The lower bound is fixed.
            datePicker = new CustomDatePicker(getActivity(), "请选择日期", new CustomDatePicker.ResultHandler() {

                @Override
                public void handle(String s) {
                    // "all" clears the time filter and restores the "按时间" placeholder on both
                    // bars, so loadEvent no longer sends hpTimeStr.
                    if ("all".equals(s)) {
                        nc_tv_time.setText("按时间");
                        nc_tv_time1.setText("按时间");
                        hpTimeStr = "";
                    } else {
                        nc_tv_time.setText(s);
                        nc_tv_time1.setText(s);
                        hpTimeStr = s;
                    }
                    page = 1;
                    isHaveData = true;
                    nc_linear_filter1.setVisibility(View.GONE);
                    nc_linear_content.removeAllViews();
                    loadEvent();
                }
            }, "1900-01-01 00:00", curTime.substring(0, 5) + "12" + curTime.substring(7, curTime.length()));
            // Picks year and month only: no time columns, no wrap-around for year or day, and
            // wrap-around for month.
            datePicker.showSpecificTime(false);
            datePicker.setIsLoop(false);
            datePicker.setDayIsLoop(false);
            datePicker.setMonIsLoop(true);
        }
        // Reopens the picker at the current time, or at the month currently selected.
        datePicker.show(curTime);
    }

    /**
     * Inflates one row into nc_linear_content for each object in ja and appends it after the rows
     * already there, which is how later pages extend the list. Callers clear the container first
     * when they restart at page 1.
     */
    @SuppressWarnings("deprecation")
    public void addViewTo(JSONArray ja) {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels; the text width is this minus the padding dimension, and
        // SpannableTextView uses it to work out where to cut the text at three lines.
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        for (int i = 0; i < ja.length(); i++) {
            final JSONObject jsonObject = ja.optJSONObject(i);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_nc_main_list, null);
            SpannableTextView stv_content = (SpannableTextView) view.findViewById(R.id.item_nc_stv_content);
            LinearLayout item_nc_linear_click = (LinearLayout) view.findViewById(R.id.item_nc_linear_click);
            final ImageView item_nc_imb_1 = (ImageView) view.findViewById(R.id.item_nc_imb_1);
            final ImageView item_nc_imb_2 = (ImageView) view.findViewById(R.id.item_nc_imb_2);
            final ImageView item_nc_imb_3 = (ImageView) view.findViewById(R.id.item_nc_imb_3);
            TextView item_nc_tv_name = (TextView) view.findViewById(R.id.item_nc_tv_name);
            ExpandCircleImageView item_nc_imv_icon = (ExpandCircleImageView) view.findViewById(R.id.item_nc_imv_icon);
            TextView item_nc_tv_time = (TextView) view.findViewById(R.id.item_nc_tv_time);
            TextView item_nc_tv_location = (TextView) view.findViewById(R.id.item_nc_tv_location);

            int viewwidth = (int) (width - getActivity().getResources().getDimension(R.dimen.nc_stv_padding));
            // Only the gender value "F" selects the female default icon. An empty, missing or
            // other value gets the male icon.
            if (TextUtils.isEmpty(jsonObject.optString("gender")) || !"F".equals(jsonObject.optString("gender"))) {
                item_nc_imv_icon.setImageResource(R.drawable.nc_icon_men);
            } else {
                item_nc_imv_icon.setImageResource(R.drawable.nc_icon_women);
            }
            // A photo overrides the default icon. A full URL is cut down to its path, and every
            // photo path is then placed after the response's domain.
            if (!TextUtils.isEmpty(jsonObject.optString("photo"))) {
                String imgpath = jsonObject.optString("photo");
                // The scheme is removed and the substring starts at the first "/", so the host is
                // dropped. A value of scheme plus host plus "/img/a.png" becomes "/img/a.png", and
                // then domain + "/img/a.png" is loaded.
                if (jsonObject.optString("photo").startsWith("http")) {
                    String imgPath = jsonObject.optString("photo").replace("http://", "")
                            .replace("https://", "");
                    imgPath = imgPath.substring(imgPath.indexOf("/"), imgPath.length());
                    imgpath = imgPath;
                }
                System.out.println(domain + imgpath);
                ImageLoader.getInstance().displayImage(domain + imgpath, item_nc_imv_icon);
            }
            // Masks the name: the first character is kept and each later character becomes "*".
            // "abc" gives "a**", a one-character name is shown unchanged, and an empty name shows
            // "***".
            if (!TextUtils.isEmpty(jsonObject.optString("userName"))) {
                String userName = jsonObject.optString("userName");
                if (userName.length() > 1) {
                    int length = userName.length() - 1;
                    String repeat = "";
                    for (int j = 0; j < length; j++) {
                        repeat += "*";
                    }
                    userName = userName.substring(0, 1) + repeat;
                }
                item_nc_tv_name.setText(userName);
            } else {
                item_nc_tv_name.setText("***");
            }
            // The width must be set before the text, so the collapsed three-line text is measured
            // against the real space.
            stv_content.initWidth(viewwidth);
            stv_content.setMaxLines(3);
            stv_content.setCloseText(jsonObject.optString("content"));
            item_nc_tv_time.setText(jsonObject.optString("hpTimeStr"));
            item_nc_tv_location.setText(jsonObject.optString("hpAddr"));
            // The eventId is also stored as the tag of the clickable area; the click handler reads
            // it from the captured JSON object.
            item_nc_linear_click.setTag(jsonObject.optString("eventId"));
            // Up to three thumbnails are shown, one for each of the first three entries of
            // imageList. Tapping any thumbnail opens the viewer with all of the images.
            final JSONArray jaImage = jsonObject.optJSONArray("imageList");
            if (jaImage.length() > 0) {
                item_nc_imb_1.setVisibility(View.GONE);
                item_nc_imb_2.setVisibility(View.GONE);
                item_nc_imb_3.setVisibility(View.GONE);
                // The first thumbnail is always shown when the list is non-empty; the second and
                // third appear only when there are more than one and more than two entries.
                item_nc_imb_1.setVisibility(View.VISIBLE);
                String url = domain + jaImage.optJSONObject(0).optString("path");
                item_nc_imb_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL array is built when the thumbnail is tapped, from the captured
                        // jaImage and the current domain field, so a later response with another
                        // domain changes these URLs.
                        String[] urls = new String[jaImage.length()];
                        for (int j = 0; j < jaImage.length(); j++) {
                            String url = domain + jaImage.optJSONObject(j).optString("path");
                            urls[j] = url;
                        }
                        Intent intent = new Intent(getActivity(), ViewPagerActivity.class);
                        // The viewer gets the full list plus the URL of the tapped image as the
                        // starting one; the second and third handlers pass urls[1] and urls[2].
                        intent.putExtra("current_image", (urls[0] + ""));
                        intent.putExtra("urls", urls);
                        startActivity(intent);
                    }
                });
                ImageLoader.getInstance().displayImage(url, item_nc_imb_1, options);
                if (jaImage.length() > 1) {
                    item_nc_imb_2.setVisibility(View.VISIBLE);
                    String url1 = domain + jaImage.optJSONObject(1).optString("path");
                    ImageLoader.getInstance().displayImage(url1, item_nc_imb_2, options);
                    item_nc_imb_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String[] urls = new String[jaImage.length()];
                            for (int j = 0; j < jaImage.length(); j++) {
                                String url = domain + jaImage.optJSONObject(j).optString("path");
                                urls[j] = url;
                            }
                            Intent intent = new Intent(getActivity(), ViewPagerActivity.class);
                            intent.putExtra("current_image", (urls[1] + ""));
                            intent.putExtra("urls", urls);
                            startActivity(intent);
                        }
                    });
                }
                if (jaImage.length() > 2) {
                    item_nc_imb_3.setVisibility(View.VISIBLE);
                    String url2 = domain + jaImage.optJSONObject(2).optString("path");
                    ImageLoader.getInstance().displayImage(url2, item_nc_imb_3, options);
                    item_nc_imb_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String[] urls = new String[jaImage.length()];
                            for (int j = 0; j < jaImage.length(); j++) {
                                String url = domain + jaImage.optJSONObject(j).optString("path");
                                urls[j] = url;
                            }
                            Intent intent = new Intent(getActivity(), ViewPagerActivity.class);
                            intent.putExtra("current_image", (urls[2] + ""));
                            intent.putExtra("urls", urls);
                            startActivity(intent);
                        }
                    });
                }
            } else {
                // With an empty imageList, the whole thumbnail row is hidden.
                item_nc_imb_1.setVisibility(View.GONE);
                item_nc_imb_2.setVisibility(View.GONE);
                item_nc_imb_3.setVisibility(View.GONE);
            }
            // Opens the event detail page, with eventId added to the detail URL. An empty eventId
            // shows an error toast instead of opening a page.
            item_nc_linear_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(jsonObject.optString("eventId"))) {
                        TipsToast.makeErrorTips(getActivity(), "数据错误，请重新打开app");
                        return;
                    }
                    startWebView(ZHNCMainActivity.getUrlTitle() + ServiceUrlConfig.URL_ZHNC_EVENT_DETAIL + jsonObject.optString("eventId"), true);
                }
            });
            // The row is added to the end of the container, so later pages appear below earlier
            // ones.
            nc_linear_content.addView(view);
        }
    }

    @Override
    protected void initData(View sourceView) {
        // the fragment is kept across main screens: take the login state afresh, as refreshData does
        isLogin = !TextUtils.isEmpty(AppContextUtil.getValue(getActivity(), "nc_user_info"));
        // Passing true resets the list state before the first load; loadEvent then fetches page 1.
        setLoginState(isLogin, true);
        loadEvent();
    }

    /**
     * Reads the server base from the system property "cityservice.server", with a fixed fallback.
     * The wtfy, sffw and wzcx tiles use this base, while other requests use
     * ZHNCMainActivity.getUrlTitle().
     */
    public static String getUrlTitle() {
        return System.getProperty("cityservice.server", "http://203.0.113.10:10016/");
    }

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_nc_main;
    }

    /**
     * Called with the current vertical scroll offset. It toggles the sticky bar and, near the
     * bottom, asks for the next page.
     */
    @Override
    public void onScroll(int scrolly) {
        // Read on every event, because the bar moves when rows are added or removed above it.
        searchLayoutTop = (int) nc_linear_filter.getY();
        if (scrolly >= searchLayoutTop) {
            nc_linear_filter1.setVisibility(View.VISIBLE);
        } else {
            nc_linear_filter1.setVisibility(View.GONE);
        }
        // Near-bottom test: the offset is within 100 pixels of the scroll view's measured height.
        if (scrolly > mScrollView.getMeasuredHeight() - 100) {
            System.out.println(isRefresh);
            // Skips loading when the last page is already shown or when a list request is still in
            // flight. Otherwise repeated scroll events would send duplicate page requests.
            if (isHaveData && !isRefresh) {
                loadEvent();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests one page of events with the current filters and, when logged in, also refreshes the
     * user profile. The list response appends rows and moves page on; the profile response updates
     * the stored name and photo.
     */
    public void loadEvent() {
        RequestParamsMap params;
        // Logged-in requests start from the shared public parameters plus the stored token;
        // anonymous requests carry only the paging and filter fields.
        if (isLogin) {
            params = RequestParamsUtil.getRequestParamsWithPubParams(getActivity());
            params.put("token", AppContextUtil.getValue(getActivity(), "tokenKey"));
        } else {
            params = new RequestParamsMap();
        }
        params.put("page", page + "");
        params.put("rows", rows + "");
        params.put("type", "all");
        // areaCode only decides whether a filter is sent; the value sent is computed again from
        // the inline area label.
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", getAreaCode(nc_tv_area.getText().toString()));
        }
        // The time filter sends the inline time label, which the picker handler set to the same
        // value as hpTimeStr.
        if (!TextUtils.isEmpty(hpTimeStr)) {
            params.put("hpTimeStr", nc_tv_time.getText().toString());
        }
        // Marks a request as in flight, so that onScroll does not start another one.
        isRefresh = true;
        nc_tv_hint.setText("正在努力加载");
        // The list response has "domain", "rows" and "count". The rows are appended before the
        // paging decision is made.
        bo.sendRequest1(ZHNCMainActivity.getUrlTitle() + ServiceUrlConfig.URL_ZHNC_EVENT_LIST, params,
                new RequestManager.RequestListener() {
                    @Override
                    public void onError(String errorMsg, String url, int actionId) {
                        // On error the refresh spinner stops with a timestamp, the message is
                        // shown in a dialog and the hint reads no data.
                        mPullDownScrollView.finishRefresh("上次刷新时间："
                                + DateUtils.formatDate(Calendar.getInstance(), "HH:mm"));
                        AlertDialogUtils.showAlertDialog(getActivity(), errorMsg);
                        nc_tv_hint.setText("暂无数据");
                        nc_tv_hint.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
                        mPullDownScrollView.finishRefresh("上次刷新时间："
                                + DateUtils.formatDate(Calendar.getInstance(), "HH:mm"));
                        try {
                            // Cleared before parsing, so a malformed response still lets the next
                            // scroll try again.
                            isRefresh = false;
                            nc_tv_hint.setVisibility(View.VISIBLE);
                            JSONObject jo = new JSONObject(response);
                            // This domain is kept in the field; item images and thumbnail clicks
                            // read it later.
                            domain = jo.optString("domain");
                            JSONArray ja = jo.optJSONArray("rows");
                            addViewTo(ja);
                            // count is the server total. Zero means an empty result. Otherwise
                            // page moves on only while more remain. With count 25 and rows 10:
                            // page 1 gives 25 > 10, so page becomes 2; page 2 gives 25 > 20, so
                            // page becomes 3; page 3 gives 25 > 30 false, so the hint shows the
                            // end and isHaveData becomes false.
                            int count = jo.optInt("count");
                            if (count == 0) {
                                nc_tv_hint.setText("暂无数据");
                                isHaveData = false;
                            } else {
                                if (count > page * rows) {
                                    page++;
                                    nc_tv_hint.setText("正在努力加载");
                                    isHaveData = true;
                                } else {
                                    nc_tv_hint.setText("已经到底啦");
                                    isHaveData = false;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AlertDialogUtils.showAlertDialog(getActivity(), "数据解析异常");
                        }
                    }
                });
        // The profile request is sent in parallel with the list request, on every loadEvent call,
        // including scroll paging.
        if (isLogin) {
            RequestParamsMap params1 = RequestParamsUtil.getRequestParamsWithPubParams(getActivity());
            params1.put("token", AppContextUtil.getValue(getActivity(), "tokenKey"));
            bo.sendRequest1(ZHNCMainActivity.getUrlTitle() + ServiceUrlConfig.URL_ZHNC_MAIN_USER, params1,
                    new RequestManager.RequestListener() {
                        @Override
                        public void onError(String errorMsg, String url, int actionId) {
                            AlertDialogUtils.showAlertDialog(getActivity(), errorMsg);
                        }

                        @Override
                        public void onRequest() {
                        }

                        @Override
                        public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
                            try {
                                JSONObject jo = new JSONObject(response);
                                String userStr = jo.optString("user");
                                // The profile response carries its own domain, which is used only
                                // to build the stored photo URL; the field is not changed.
                                String domain = jo.optString("domain");
                                // No user in the response means the session is gone. The stored
                                // login is cleared, and refreshData then sees isLogin false,
                                // resets the list and reloads anonymously, so this branch is not
                                // reached again.
                                if (TextUtils.isEmpty(userStr)) {
                                    AppContextUtil.setValue(getActivity(), "nc_user_info", "");
                                    refreshData();
                                    return;
                                }
                                JSONObject userObject = new JSONObject(userStr);
                                // The display name falls back to "account" when "userName" is
                                // empty.
                                if (!TextUtils.isEmpty(userObject.optString("userName"))) {
                                    AppContextUtil.setValue(getActivity(), "userName", userObject.optString("userName"));
                                } else {
                                    AppContextUtil.setValue(getActivity(), "userName", userObject.optString("account"));
                                }
                                String photo = userObject.optString("photo");
                                if (!TextUtils.isEmpty(photo)) {
                                    // The photo is stored as a full URL: a full-URL photo is cut
                                    // to its path as in addViewTo, and a relative path is simply
                                    // prefixed. An empty photo leaves the stored value as it was.
                                    if (photo
                                            .startsWith("http")) {
                                        String imgPath = photo
                                                .replace("http://", "").replace("https://", "");
                                        if (!TextUtils.isEmpty(imgPath)) {
                                            imgPath = imgPath.substring(imgPath.indexOf("/"), imgPath
                                                    .length());
                                            System.out.println(domain + imgPath);
                                            AppContextUtil.setValue(getActivity(), "photo", domain + imgPath);
                                        } else {
                                            AppContextUtil.setValue(getActivity(), "photo", "");
                                        }
                                    } else {
                                        AppContextUtil.setValue(getActivity(), "photo", domain + photo);
                                    }
                                }
                                // The header shows whatever is stored now, so a failed field keeps
                                // the earlier value.
                                nc_tv_icon.setText(AppContextUtil.getValue(getActivity(), "userName"));
                                if (!TextUtils.isEmpty(AppContextUtil.getValue(getActivity(), "photo"))) {
                                    ImageLoader.getInstance().displayImage(AppContextUtil.getValue(getActivity(), "photo"), nc_imv_icon);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                AlertDialogUtils.showAlertDialog(getActivity(), "数据解析异常");
                            }
                        }
                    });
        }
    }

    /**
     * Maps an area label to a fixed code by exact string match. Any label not listed, including
     * the placeholders, returns "", and so do two listed names. Because loadEvent uses this both
     * as the gate and as the value sent, a label that maps to "" sends no area filter.
     */
    public String getAreaCode(String tv_area) {
        String areaCode = "";
        if ("南昌市".equals(tv_area)) {
            areaCode = "3601";
        } else if ("东湖区".equals(tv_area)) {
            areaCode = "360102";
        } else if ("西湖区".equals(tv_area)) {
            areaCode = "360103";
        } else if ("青云谱区".equals(tv_area)) {
            areaCode = "360104";
        } else if ("青山湖区".equals(tv_area)) {
            areaCode = "360111";
        } else if ("湾里区".equals(tv_area)) {
            areaCode = "360105";
        } else if ("新建区".equals(tv_area)) {
            areaCode = "360122";
        } else if ("南昌县".equals(tv_area)) {
            areaCode = "360121";
        } else if ("进贤县".equals(tv_area)) {
            areaCode = "360124";
        } else if ("安义县".equals(tv_area)) {
            areaCode = "360123";
        } else if ("高新区".equals(tv_area)) {
            areaCode = "360107";
        } else if ("红谷滩新区".equals(tv_area)) {
            areaCode = "360106";
        } else if ("经开区".equals(tv_area)) {
            areaCode = "360125";
        } else if ("张掖市".equals(tv_area)) {
            areaCode = "";
        } else if ("甘州区".equals(tv_area)) {
            areaCode = "626702";
        } else if ("肃南裕固族自治县".equals(tv_area)) {
            areaCode = "626701";
        } else if ("民乐县".equals(tv_area)) {
            areaCode = "626705";
        } else if ("临泽县".equals(tv_area)) {
            areaCode = "626723";
        } else if ("高台县".equals(tv_area)) {
            areaCode = "626703";
        } else if ("山丹县".equals(tv_area)) {
            areaCode = "626704";
        } else if ("临夏回族自治州".equals(tv_area)) {
            areaCode = "";
        } else if ("临夏市".equals(tv_area)) {
            areaCode = "621401";
        } else if ("临夏县".equals(tv_area)) {
            areaCode = "621402";
        } else if ("康乐县".equals(tv_area)) {
            areaCode = "621403";
        } else if ("永靖县".equals(tv_area)) {
            areaCode = "621404";
        } else if ("广河县".equals(tv_area)) {
            areaCode = "621405";
        } else if ("和政县".equals(tv_area)) {
            areaCode = "621406";
        } else if ("东乡族自治县".equals(tv_area)) {
            areaCode = "621407";
        } else if ("积石山保安族东乡族撒拉族自治县".equals(tv_area)) {
            areaCode = "621408";
        } else if ("白银区".equals(tv_area)) {
            areaCode = "620402";
        } else if ("平川区".equals(tv_area)) {
            areaCode = "620403";
        } else if ("会宁县".equals(tv_area)) {
            areaCode = "620405";
        } else if ("靖远县".equals(tv_area)) {
            areaCode = "620404";
        } else if ("景泰县".equals(tv_area)) {
            areaCode = "620406";
        }
        return areaCode;
    }

    /**
     * Opens a page in BrowserActivity. With isNeedAdd it adds the token when logged in, then the
     * shared request parameters; with false the URL is used as given.
     */
    public void startWebView(String url, boolean isNeedAdd) {
        Intent intent = new Intent(mContext, BrowserActivity.class);
        // Joins the token with the right separator. A URL that has "?" gets "&" unless it already
        // ends with "&", and a URL without "?" gets "?". So ".../a?x=1" becomes ".../a?x=1&token="
        // + the stored token, and ".../a" becomes ".../a?token=" + the stored token.
        if (isLogin && isNeedAdd) {
            if (url.contains("?")) {
                if (!url.endsWith("&")) {
                    url = url + "&";
                }
            } else {
                url = url + "?";
            }
            url = url + "token=" + AppContextUtil.getValue(getActivity(), "tokenKey");
        }
        // The shared parameters are added after the token, so for a logged-in user both are
        // present.
        if (isNeedAdd) {
            url = RequestParamsUtil.addRequestParamsWithUrl(getActivity(), url);
        }
        intent.putExtra("url", url);
        FFcsStat.addModule(mContext, url);
        // Started from the host activity with request code 1111, the code that onActivityResult
        // checks.
        getActivity().startActivityForResult(intent, 1111);
    }

    /**
     * Opens a page with the shared parameters only; no token is added, whatever the login state.
     */
    private void startExternalWebView(String url) {
        Intent intent = new Intent(mContext, BrowserActivity.class);
        url = RequestParamsUtil.addRequestParamsWithUrl(getActivity(), url);
        intent.putExtra("url", url);
        FFcsStat.addModule(mContext, url);
        getActivity().startActivityForResult(intent, 1111);
    }

    /**
     * A successful result for code 1111 goes to the host's loginBack, so the host must be a
     * ZHNCMainActivity or the cast fails.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
            ((ZHNCMainActivity)getActivity()).loginBack(data);
        }
    }

    /**
     * Updates the header from the login state. When flag is true it first copies the token, name
     * and photo from stored "nc_user_info" into their own keys. isNeedUpdate only resets the list;
     * the caller must call loadEvent to refill it.
     */
    public void setLoginState(boolean flag, boolean isNeedUpdate) {
        if (flag) {
            nc_imv_icon.setImageResource(R.drawable.nc_icon_main_login);
            try {
                // Stored layout: an object whose "successJson" string is itself JSON holding
                // domain, token, userName and a "user" JSON string. Each layer is parsed in turn,
                // and a parse failure at any point leaves only the keys written before it.
                String nc_user=AppContextUtil.getValue(getActivity(),"nc_user_info");
                JSONObject joLogin=new JSONObject(nc_user);
                String successJson=joLogin.optString("successJson");
                JSONObject joSuccess=new JSONObject(successJson);
                String domain=joSuccess.optString("domain");
                // tokenKey written here is the value loadEvent and startWebView send, so
                // setLoginState(true, ...) must run before logged-in requests.
                AppContextUtil.setValue(getActivity(), "tokenKey", joSuccess.optString("token"));
                AppContextUtil.setValue(getActivity(), "userName", joSuccess.optString("userName"));
                String userStr=joSuccess.optString("user");
                // The name from the inner user object, or failing that the account, overwrites the
                // one just stored from successJson.
                JSONObject userObject = new JSONObject(userStr);
                if (!TextUtils.isEmpty(userObject.optString("userName"))) {
                    AppContextUtil.setValue(getActivity(), "userName", userObject.optString("userName"));
                } else {
                    AppContextUtil.setValue(getActivity(), "userName", userObject.optString("account"));
                }
                String photo = userObject.optString("photo");
                if (!TextUtils.isEmpty(photo)) {
                    if (photo
                            .startsWith("http")) {
                        String imgPath = userObject.optString("photo")
                                .replace("http://", "").replace("https://", "");
                        if (!TextUtils.isEmpty(imgPath)) {
                            imgPath = imgPath.substring(imgPath.indexOf("/"), imgPath
                                    .length());
                            System.out.println(domain + imgPath);
                            AppContextUtil.setValue(getActivity(), "photo", domain + imgPath);
                        } else {
                            AppContextUtil.setValue(getActivity(), "photo", "");
                        }
                    } else {
                        AppContextUtil.setValue(getActivity(), "photo", domain + photo);
                    }
                }
                nc_tv_icon.setText(AppContextUtil.getValue(getActivity(), "userName"));
                if (!TextUtils.isEmpty(AppContextUtil.getValue(getActivity(), "photo"))) {
                    ImageLoader.getInstance().displayImage(AppContextUtil.getValue(getActivity(), "photo"), nc_imv_icon);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Cancels any pending avatar load, so a late download cannot replace the logged-out
            // icon.
            ImageLoader.getInstance().cancelDisplayTask(nc_imv_icon);
            nc_imv_icon.setImageResource(R.drawable.nc_icon_main_unlogin);
            nc_tv_icon.setText("未登录");
        }
        // Resetting without loading leaves the list empty until the caller loads again.
        if (isNeedUpdate) {
            resetEventData();
        }
    }

    /**
     * Restores the state that a first page needs: page 1, more data allowed, no rows, sticky bar
     * hidden.
     */
    public void resetEventData() {
        page = 1;
        isHaveData = true;
        nc_linear_content.removeAllViews();
        nc_linear_filter1.setVisibility(View.GONE);
    }

    /**
     * Takes the login state again from storage, updates the header, resets the list and reloads.
     * loadEvent calls this when the server reports no user.
     */
    public void refreshData() {
        if (!TextUtils.isEmpty(AppContextUtil.getValue(getActivity(), "nc_user_info"))) {
            isLogin = true;
        } else {
            isLogin = false;
        }
        setLoginState(isLogin, true);
        loadEvent();
    }

    // 刷新
    @Override
    public void onRefresh(PullDownScrollView view) {
        // Pull-to-refresh does the same reset as a filter change, keeping the filters, and reloads
        // page 1. The spinner stops in the response callbacks.
        page = 1;
        isHaveData = true;
        nc_linear_content.removeAllViews();
        nc_linear_filter1.setVisibility(View.GONE);
        loadEvent();
    }

    /**
     * Sends each shortcut tile to its page. Some tiles use the getUrlTitle base with the token,
     * and some open fixed outside pages with the shared parameters only.
     */
    @Override
    public void onClick(View view) {
        nc_main_linear_spgk.setOnClickListener(this);
        if (view.getId() == R.id.nc_main_linear_wtfy) {
            if (isLogin) {
                startWebView(getUrlTitle() + ServiceUrlConfig.URL_ZHNC_ADD_EVENT, true);
            } else {
                startWebView(getUrlTitle() + ServiceUrlConfig.URL_ZHNC_ADD_EVENT, true);
            }
        } else if (view.getId() == R.id.nc_main_linear_panc) {
            startWebView(ServiceUrlConfig.URL_ZHNC_PAZX, true);
        } else if (view.getId() == R.id.nc_main_linear_zwfw) {
            startExternalWebView("http://nc.jxzwfww.gov.cn/");
        } else if (view.getId() == R.id.nc_main_linear_more) {
            TipsToast.makeSmileTips(getActivity(), "正在建设中");
        } else if (view.getId() == R.id.nc_main_linear_fznc) {
            startExternalWebView("http://wx.lawportal.example/sfj/fzcnIndex.jsp");
        } else if (view.getId() == R.id.nc_main_linear_sffw) {
            // The sffw tile needs the stored login: it reads userId, photo and userName from the
            // nested JSON and builds the link from them.
            String nc_user=AppContextUtil.getValue(getActivity(),"nc_user_info");
            if (!TextUtils.isEmpty(nc_user)) {
                JSONObject joLogin = null;
                try {
                    joLogin = new JSONObject(nc_user);
                    String successJson = joLogin.optString("successJson");
                    JSONObject joSuccess = new JSONObject(successJson);
                    String userStr = joSuccess.optString("user");
                    JSONObject userObject = new JSONObject(userStr);
                    String userId = userObject.optString("userId");
                    String photo = userObject.optString("photo");
                    String userName = userObject.optString("userName");
                    try {
                        // The name is URL-encoded twice with UTF-8, so any "%" from the first pass
                        // is itself encoded in the final URL.
                        userName=URLEncoder.encode(URLEncoder.encode(userName, "UTF-8"),"UTF-8");
                        String imgPath = photo;
                        if (!TextUtils.isEmpty(photo) && photo
                                .startsWith("http")) {
                            imgPath = photo
                                    .replace("http://", "").replace("https://", "");
                            imgPath = imgPath.substring(imgPath.indexOf("/"), imgPath
                                    .length());
                        }
                        System.out.println(domain + imgPath);
                        // Sent with isNeedAdd false, so no token and no shared parameters are
                        // added. The photo is prefixed with the domain field from the latest list
                        // response.
                        startWebView("http://wx.lawportal.example/sfj/person/ncs/appHomePage?userid=" + userId + "&userPhoto=" + domain + imgPath + "&userName=" + userName, false);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    // Unreadable stored login data counts as logged out: the user sees a login
                    // prompt, the stored value is cleared and the header is reset, while the list
                    // is left as it is.
                    e.printStackTrace();
                    TipsToast.makeSmileTips(getActivity(), "尚未登录，请先登录后再进行操作!");
                    AppContextUtil.setValue(getActivity(), "nc_user_info", "");
                    setLoginState(false,false);
                }

            } else {
                // With no stored login the result is the same: a login prompt, the stored value
                // cleared and the header shown as logged out.
                TipsToast.makeSmileTips(getActivity(), "尚未登录，请先登录后再进行操作!");
                AppContextUtil.setValue(getActivity(), "nc_user_info", "");
                setLoginState(false,false);
            }
        } else if (view.getId() == R.id.nc_main_linear_wzcx) {
            startWebView(getUrlTitle() + ServiceUrlConfig.URL_ZHNC_WZCX, true);
        } else if (view.getId() == R.id.nc_main_linear_spgk) {
            startExternalWebView("http://www.nccourt.gov.cn/web/ncfy/index.jsp");
        }
    }
}

/*
 * Lets the user pick a map coordinate. A keyword search for the address and city passed in the
 * intent centres the AMap camera on the first matching POI. After that, every finished camera
 * move, whether animated or dragged by the user, overwrites the latitude and longitude fields and
 * their two labels. A text watcher keeps the search keyword in step with the search box, so the
 * search button and the keyboard's search action query what was typed. The title bar's right
 * action posts the current coordinate as a ChooseLocationEvent on the default EventBus and closes
 * the screen, while the activity forwards its lifecycle calls to the MapView.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.event.ChooseLocationEvent;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

public class ChooseLocationActivity extends BaseActivity implements AMap.OnCameraChangeListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_longitude)
    TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    /**
     * City that limits the POI search, read from the intent extra "cityName".
     */
    private String cityName;
    /**
     * Search keyword: it starts as the intent extra "detailLocation", then is replaced by the
     * trimmed search-box text on every edit.
     */
    private String detailLocation;

    /**
     * Camera used when centring on a search hit: zoom 17, with tilt and bearing both 0 so the map
     * is flat and faces north.
     */
    private float zoom = 17;
    private float angle = 0.0f;
    private float yaw = 0.0f;

    /**
     * Currently chosen point, written by the search callback and by onCameraChangeFinish and read
     * by the title bar action; it stays 0.0 until one of them runs.
     */
    private double longitude;
    private double latitude;

    AMap aMap;//AMap类作为地图的操作类, MapView提供了getMap方法获取实例


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        ButterKnife.bind(this);
        // The MapView gets the saved state before getMap is used; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward to it the same way.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        if (aMap == null) {
            aMap = mMapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            //关闭地图中的显示我的位置按钮
            uiSettings.setMyLocationButtonEnabled(false);
            //关闭地图中的显示我的位置显示
            aMap.setMyLocationEnabled(false);
            //关闭地图中的室内地图
            aMap.showIndoorMap(false);
            //隐藏缩放控件
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setLogoBottomMargin(-100);
            // Each finished camera move then reaches onCameraChangeFinish, which is what keeps
            // latitude and longitude equal to the map centre.
            aMap.setOnCameraChangeListener(this);//设置地理位置变动监听回调方法
        }
        cityName = getIntent().getStringExtra("cityName");
        detailLocation = getIntent().getStringExtra("detailLocation");
        titleBar.setRightClickListener(() -> {
            // The locals shadow the fields, so this.latitude and this.longitude are needed here;
            // each value goes to formatDecimal6 as a string and is parsed back before being sent,
            // latitude first.
            String latitude = NumberFormatUtils.formatDecimal6(this.latitude + "");
            String longitude = NumberFormatUtils.formatDecimal6(this.longitude + "");
            EventBus.getDefault().post(new ChooseLocationEvent(Double.parseDouble(latitude), Double.parseDouble(longitude)));
            finish();
        });
        initView();
        // Initial search with the intent values; any exception is printed so the screen still
        // opens.
        try {
            searchAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The button searches only when the keyword is non-empty.
        tvSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(detailLocation)) {
                try {
                    searchAddress();
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a query from the keyword, an empty type and the city, and runs it asynchronously. On
     * success with at least one POI, the first POI's coordinate becomes the chosen point, the
     * labels are updated and the camera animates there; otherwise a short toast reports that
     * nothing was found.
     */
    public void searchAddress() throws AMapException {
        PoiSearch.Query query = new PoiSearch.Query(detailLocation, "", cityName);
        PoiSearch poiSearch = new PoiSearch(mActivity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // The size check guards get(0) below; a success code with an empty list still ends
                // in the toast.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && poiResult.getPois().size() > 0) {
                    LatLonPoint latLonPoint = poiResult.getPois().get(0).getLatLonPoint();
                    latitude = latLonPoint.getLatitude();
                    longitude = latLonPoint.getLongitude();
                    tvLatitude.setText("纬度：" + latitude);
                    tvLongitude.setText("经度：" + longitude);
                    // When this animation ends, onCameraChangeFinish writes the camera target back
                    // into latitude and longitude.
                    changeCamera(
                            CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude,
                                    longitude), zoom, angle, yaw)
                            ));
                } else {
                    ToastUtil.showShort("搜索不到地址");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });//设置数据回调
        poiSearch.searchPOIAsyn();
    }

    public void initView() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed (true) even when the keyword is empty, so the
                // editor does nothing further; any other action returns false for default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(detailLocation)) {
                        try {
                            searchAddress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims the text, so typing "  park " searches for "park"; the cancel view shows
                // only while the keyword is non-empty.
                detailLocation = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(detailLocation)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 变化地图位置
     */
    private void changeCamera(CameraUpdate update) {
        // Animates rather than jumps, and the end of the animation triggers onCameraChangeFinish.
        aMap.animateCamera(update);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * Intermediate positions in onCameraChange are ignored; only the centre where the map comes to
     * rest becomes the chosen point and is shown in the labels.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;
        latitude = target.latitude;
        longitude = target.longitude;
        tvLatitude.setText("纬度：" + latitude);
        tvLongitude.setText("经度：" + longitude);
    }

    @OnClick({R.id.view_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                // Clearing the text fires onTextChanged, which empties the keyword and hides this
                // cancel view.
                editSearch.setText("");
                break;
        }
    }
}

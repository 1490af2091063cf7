/*
 * Routes HTTP calls through one lazily built Retrofit instance and hands each raw response to a
 * ResponseObserver. The private constructor builds the OkHttp client and Retrofit once and creates
 * the shared BaseApi proxy. The request and upload methods pick the matching BaseApi call, and
 * every one of them ends in subscribeOn, which runs the call on the IO scheduler and delivers
 * results on the Android main thread. Only the map-taking request adds the token and client
 * fields.
 */
package com.dalbenex.agent.retorfit_manager;

import com.dalbenex.agent.BuildConfig;
import com.dalbenex.agent.MyApplication;
import com.dalbenex.agent.appconst.MethodType;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.utils.SPManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求帮助类
 */
public class RetrofitHelper {

    /**
     * Volatile so that the double-checked locking in getInstance does not let another thread see a
     * half-built helper.
     */
    private static volatile RetrofitHelper mInstance;

    /**
     * Connect, read and write timeouts, in seconds, applied to the single OkHttp client built in
     * the constructor.
     */
    private static long connectTimeout = 60;
    private static long readTimeout = 60;
    private static long writeTimeout = 60;

    // 常规请求接口
    private final BaseApi baseApi;

    private Retrofit retrofit = null;

    private OkHttpClient getOkHttpClient() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // 请求体中带有 access_token，只在调试包中输出
        if (BuildConfig.DEBUG) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each timeout applies to its own phase, so connecting and each read or write wait get up
        // to 60 seconds apiece; retryOnConnectionFailure lets OkHttp retry some connection
        // failures before ResponseObserver.onError sees them.
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .retryOnConnectionFailure(true);

        return builder.build();
    }

    public static RetrofitHelper getInstance() {
        // The unlocked check keeps later calls cheap, and the second check inside the lock stops
        // two threads that both saw null from building two helpers.
        if (mInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitHelper();
                }
            }
        }
        return mInstance;
    }

    private RetrofitHelper() {
        // Relative paths such as index.php/agent/Report/statistics are resolved against
        // BuildConfig.BASE_URL, which Retrofit requires to end in a slash.
        retrofit = new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // A single BaseApi proxy is shared by all request and upload methods for the life of the
        // singleton.
        baseApi = retrofit.create(BaseApi.class);
    }

    public <T> void request(MethodType methodType, String directoryUrl, ResponseObserver<? extends BaseResponseBean> responseObserver) {
        // Without a map no access_token or client fields are sent; a MethodType other than the
        // four checked leaves observable null.
        Observable<ResponseBody> observable = null;
        if (MethodType.GET == methodType) {
            observable = baseApi.executeGet(directoryUrl);
        } else if (MethodType.POST == methodType) {
            observable = baseApi.executePost(directoryUrl);
        } else if (MethodType.PUT == methodType) {
            observable = baseApi.executePut(directoryUrl);
        } else if (MethodType.DELETE == methodType) {
            observable = baseApi.executeDelete(directoryUrl);
        }
        subscribeOn(observable, responseObserver);
    }

    public <T> void request(MethodType methodType, String directoryUrl, Map<String, Object> map,
                            ResponseObserver<? extends BaseResponseBean> responseObserver) {
        // Null and empty maps are both replaced by a new map, while a non-empty caller map is
        // written into directly and keeps the five added keys after the call.
        if (map == null || map.size() == 0) {
            map = new HashMap<>();
        }
        // The common fields are put last, so they overwrite any caller value under the same keys;
        // the cycleType and param map from PerformanceModelImpl goes out with seven fields.
        map.put("access_token", SPManager.getInstance().getToken());
        map.put("client_type", MyApplication.getClient_type());
        map.put("client_version", MyApplication.getClient_version());
        map.put("is_weixin", MyApplication.getIs_weixin());
        map.put("oem_app_id", MyApplication.getOem_app_id());
            Observable<ResponseBody> observable = null;
            // GET, PUT and DELETE send the map as query parameters, while POST sends it as a form
            // body, following the BaseApi annotations.
            if (MethodType.GET == methodType) {
                observable = baseApi.executeGet(directoryUrl, map);
            } else if (MethodType.POST == methodType) {
                observable = baseApi.executePost(directoryUrl, map);
            } else if (MethodType.PUT == methodType) {
                observable = baseApi.executePut(directoryUrl, map);
            } else if (MethodType.DELETE == methodType) {
                observable = baseApi.executeDelete(directoryUrl, map);
            }

            subscribeOn(observable, responseObserver);
        }





    public <T> void uploadImg(MethodType methodType, String url, String filePath,
                              ResponseObserver<? extends BaseResponseBean> responseObserver) {
        // The file is sent as one multipart part named _file with media type image/jpg and the
        // file's own name.
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("_file", file.getName(), requestBody);
        Observable<ResponseBody> observable = baseApi.uploadFile(url, part);

        subscribeOn(observable, responseObserver);
    }

    public <T> void uploadFile(MethodType methodType, String url, MultipartBody.Part part,
                               ResponseObserver<? extends BaseResponseBean> responseObserver) {
        // The upload methods send the caller's parts as they are, with none of the common fields
        // that the map request adds.
        Observable<ResponseBody> observable = baseApi.uploadFile(url, part);
        subscribeOn(observable, responseObserver);
    }

    public <T> void uploadMultiAndFile(MethodType methodType, String url, List<MultipartBody.Part> parts,
                                       ResponseObserver<? extends BaseResponseBean> responseObserver) {
        Observable<ResponseBody> observable = baseApi.uploadMultiAndFile(url, parts);
        subscribeOn(observable, responseObserver);
    }

    public void uploadMultiFile(MethodType methodType, String url, Map<String, RequestBody> map,
                                ResponseObserver<? extends BaseResponseBean> responseObserver) {
        Observable<ResponseBody> observable = baseApi.uploadMultiFile(url, map);
        subscribeOn(observable, responseObserver);
    }


    /**
     * 在IO线程发起请求，在主线程回调结果
     **/
    public void subscribeOn(Observable<ResponseBody> observable, final ResponseObserver<? extends BaseResponseBean> responseObserver) {
        // Returns before subscribing when no observable was built, so the observer then gets
        // neither onNext nor onError.
        if (observable == null) return;

        // subscribeOn puts the network call on the IO pool and observeOn moves onNext and onError
        // to the main thread, so ResponseObserver can dismiss the progress view and callers can
        // show toasts there.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);

    }
}

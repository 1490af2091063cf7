package com.dalbenex.agent.retorfit_manager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every call returns the raw ResponseBody; ResponseObserver parses it, so no converter is used for
 * responses.
 */
public interface BaseApi {

    /**
     * 执行GET请求，不带参数
     * url - 查询字符串关联在URL路径上如URL (“/ foo/bar”) 上
     * @param url
     * @return
     */
    @GET
    Observable<ResponseBody> executeGet(@Url String url);

    /**
     * 执行POST请求，不带参数
     * @param url
     * @return
     */
    @POST
    Observable<ResponseBody> executePost(@Url String url);

    /**
     * 执行DELETE请求，不带参数
     * @param url
     * @return
     */
    @DELETE
    Observable<ResponseBody> executeDelete(@Url String url);

    /**
     * 执行PUT请求，不带参数
     * @param url
     * @return
     */
    @PUT
    Observable<ResponseBody> executePut(@Url String url);


    /**
     * 执行GET请求
     * url - 查询字符串关联在URL路径上如URL (“/ foo/bar”) 上
     * params - 使用QueryMap方式，封装查询参数， key value 是对应map一对参数
     * @param url
     * @param params
     * @return
     */
    @GET
    Observable<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 执行POST请求参数以表单方式提交
     * @param url
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePost(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * 执行DELETE请求参数以Map方式提交
     * @param url
     * @param params
     * @return
     */
    @DELETE
    Observable<ResponseBody> executeDelete(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 执行PUT请求参数以Map方式提交
     * @param url
     * @param params
     * @return
     */
    @PUT
    Observable<ResponseBody> executePut(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 单文件上传，通过MultipartBody.Part 参数
     * @param url
     * @param file
     * @return
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);

    /**
     * 多文件上传，通过@PartMap
     * @param url
     * @param map
     * @return
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadMultiFile(@Url String url, @PartMap Map<String, RequestBody> map);

    /**
     * 文件与参数同时上传
     * @param url
     * @param parts
     * @return
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadMultiAndFile(@Url String url, @Part List<MultipartBody.Part> parts );

    /**
     * 下载文件，直接返回ResponseBody对象，事务处理下载写入
     * @param url
     * @return
     */
    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);

}

/*
 * Retrofit declarations for account calls. Each one POSTs a string map as the request body and
 * returns an RxJava Observable of the parsed response bean.
 */
package cn.sytavia.eyes.retrofit.apiService;

import cn.sytavia.eyes.bean.BaseBean;
import cn.sytavia.eyes.bean.LoginBean;
import cn.sytavia.eyes.bean.LoginNewBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AccountService {

    @POST("api/sendMessage.htdy")
    Observable<BaseBean> getVerificationCode(@Body HashMap<String, String> params);

    /**
     * Login shares this path with the device-list and warning-list calls; only the params map and
     * the response type differ.
     */
    @POST("rts-api/ws/api/reqCmd")
    Observable<LoginNewBean> login(@Body HashMap<String, String> params);


    @POST("api/registerClientAccount.htdy")
    Observable<LoginBean> register(@Body HashMap<String, String> params);

    @POST("api/apiKey/cert.htdy")
    Observable<BaseBean> certificate(@Body HashMap<String, String> params);

    @POST("api/updatePassword.htdy")
    Observable<BaseBean> updatePassword(@Body HashMap<String, String> params);

}

/*
 * Declares the GET endpoints. Each takes its URL through @Url, which is resolved against the
 * client's base URL, so an absolute URL overrides it. Each call returns an RxJava 2 Observable.
 */
package com.zalnodex.retrofit;

import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.network.model.motherlode.StartUpV3Model;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.weather.WeatherModel;
import com.zalnodex.retrofit.response.CategoryResponseModel;
import com.zalnodex.retrofit.response.MarqueeResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MotherLordApi {

    /**
     * Map entries are appended as query parameters; the other getArticleList overload takes no
     * map.
     */
    @GET
    Observable<ArticleListResponseModel> getArticleList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<TrafficCameraModel> getTrafficCameras(@Url String url);

    @GET
    Observable<CategoryResponseModel> getNewsCategoryList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<StartUpV3Model> getStartUpV3(@Url String url);

    /**
     * Wrapping the body in Response exposes the HTTP status and headers; most other methods emit
     * only the parsed body.
     */
    @GET
    Observable<Response<WeatherModel>> getWeather(@Url String url);

    @GET
    Observable<MarqueeResponseModel> getMarqueeList(@Url String url);

    @GET
    Observable<GeoModel> getGeo(@Url String url);

    @GET
    Observable<Response<ArticleListResponseModel>> getArticleList(@Url String url);
}

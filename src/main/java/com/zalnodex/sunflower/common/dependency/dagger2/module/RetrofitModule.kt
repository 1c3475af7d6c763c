/*
 * Builds two singleton Retrofit clients, one for the Arc content endpoint and one for IAP, both
 * using one shared Gson converter. They differ in call adapter: the Arc client gets the plain
 * RxJava2 factory, while the IAP client gets the one that subscribes calls on Schedulers.io().
 * Qualifier names tie each Retrofit to its adapter, so a consumer must ask for the @Named variant
 * it needs.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module

import com.zalnodex.BuildConfig
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitModule {
    /**
     * Both branches return the same endpoint, so the environment does not change it. The system
     * properties "zalnodex.arc.url" and "zalnodex.iap.url" name other servers when set.
     */
    private fun getArcEndPoint(): String = System.getProperty("zalnodex.arc.url") ?: when (BuildConfig.FLAVOR_ENVIRONMENT_TYPE) {
        "production" -> "https://content-prod.example/"
        else -> "https://content-prod.example/"
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @Provides
    @Named("RetrofitArc")
    @Singleton
    fun provideRetrofitForArc(
        gsonConverterFactory: GsonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(getArcEndPoint())
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
    }

    @Provides
    @Named("RetrofitIAP")
    @Singleton
    fun provideRetrofitForIAP(
        gsonConverterFactory: GsonConverterFactory,
        @Named("RxJava2CallAdapterFactoryWithScheduler")
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("zalnodex.iap.url") ?: if (BuildConfig.FLAVOR_ENVIRONMENT_TYPE == "production") "https://api.example/" else "https://uat-api.example/")
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.create()

    @Provides
    @Named("RxJava2CallAdapterFactoryWithScheduler")
    @Singleton
    fun provideRxJava2CallAdapterFactoryWithScheduler(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
}

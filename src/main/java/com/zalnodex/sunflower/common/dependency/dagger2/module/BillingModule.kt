/*
 * Builds the billing dependency chain as singletons. A BillingClient.Builder on the application
 * Context feeds BillingRepositoryImpl, which Google wraps as the GoogleRepository, and Server is
 * bound as ServerRepository. Requests for either repository interface resolve to these shared
 * instances, so the builder is created only once.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.zalnodex.sunflower.feature.billing.BillingRepository
import com.zalnodex.sunflower.feature.billing.GoogleRepository
import com.zalnodex.sunflower.feature.billing.ServerRepository
import com.zalnodex.sunflower.feature.billing.repository.BillingRepositoryImpl
import com.zalnodex.sunflower.feature.billing.repository.Google
import com.zalnodex.sunflower.feature.billing.repository.Server
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class BillingModule {

    @Provides
    @Singleton
    fun provideBillingClientBuilder(
        @Named("ContextApp") context: Context
    ): BillingClient.Builder {
        // Takes the application context rather than an activity one, so the singleton builder does
        // not hold an activity.
        return BillingClient.newBuilder(context)
    }

    @Provides
    @Singleton
    fun provideBillingRepository(
        billingClientBuilder: BillingClient.Builder
    ): BillingRepository {
        return BillingRepositoryImpl(billingClientBuilder)
    }

    @Provides
    @Singleton
    fun provideGoogle(
        billingRepository: BillingRepository
    ): GoogleRepository {
        return Google(billingRepository)
    }

    @Provides
    @Singleton
    fun provideServer(
        server: Server
    ): ServerRepository = server
}

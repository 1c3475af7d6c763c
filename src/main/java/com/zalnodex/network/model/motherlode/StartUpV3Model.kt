/*
 * Pairs the YourPrivilege banner with the Service switches; neither may be null.
 */
package com.zalnodex.network.model.motherlode

data class StartUpV3Model(
    val yourPrivilegeBanner: YourPrivilege,
    val service: Service
)

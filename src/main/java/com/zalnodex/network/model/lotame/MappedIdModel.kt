/*
 * Pairs a namespace with a tpid as one mapped identifier.
 */
package com.zalnodex.network.model.lotame

data class MappedIdModel(
    var namespace: String,
    var tpid: String
)

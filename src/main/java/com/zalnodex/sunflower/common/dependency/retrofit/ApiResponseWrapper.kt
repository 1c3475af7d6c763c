/*
 * Mutable holder for a response envelope whose content field keeps raw, unparsed JSON.
 */
package com.zalnodex.sunflower.common.dependency.retrofit

import com.google.gson.JsonElement

class ApiResponseWrapper {
    var state: String? = null
    var total: String? = null
    var resTime: Number? = null
    var content: JsonElement? = null
}

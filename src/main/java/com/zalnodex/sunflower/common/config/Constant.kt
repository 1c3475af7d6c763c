/*
 * String base-URL prefixes for the ARC API in UAT, dev and production, and for the IAP API in two
 * variants.
 */
package com.zalnodex.sunflower.common.config

const val ARC_UAT_API_PREFIX = "https://news-sandbox.cdn.example/"
const val ARC_DEV_API_PREFIX = "http://news-dev.cdn.example/"
const val ARC_PRODUCTION_API_PREFIX = "https://news-prod.cdn.example/"

const val IAP_API_PREFIX = "https://uat-api.membership.example/"
const val PRODUCTION_IAP_API_PREFIX = "https://api.membership.example/"

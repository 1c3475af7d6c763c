package com.zalnodex.network;

/**
 * Video Count API
 */
public class VideoCountApi extends ListingPageApi {

}

package com.zalnodex.pixel.tracker;

/**
 * Note : Pixel Tracker model , all the classes to use pixel tracking must 
 * implements this interface
 */
public interface PixelTrackerModel {
    
    /**
     * Implementers supply each value that pixel tracking reads; the interface itself puts no rule
     * on null or empty values.
     */
    String getPixelChannel();
    String getPixelCategory();
    String getPixelSection();
    String getPixelSubSection();
    String getPixelSubSubSection();
    String getPixelContentType();
    String getPixelNewsType();
    
}

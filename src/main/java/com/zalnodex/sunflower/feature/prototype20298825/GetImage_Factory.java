/*
 * Input-free factory for GetImage: create() returns the one static INSTANCE, and get() defers to
 * newInstance, which makes a new GetImage on each call.
 */
package com.zalnodex.sunflower.feature.prototype20298825;

import dagger.internal.Factory;

// Dagger factory for GetImage, written by hand in the generated shape.
public final class GetImage_Factory implements Factory<GetImage> {
  public static final GetImage_Factory INSTANCE = new GetImage_Factory();

  @Override
  public GetImage get() {
    return newInstance();
  }

  public static GetImage_Factory create() {
    return INSTANCE;
  }

  public static GetImage newInstance() {
    return new GetImage();
  }
}

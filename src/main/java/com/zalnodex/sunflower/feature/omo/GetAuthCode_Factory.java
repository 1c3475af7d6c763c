/*
 * Dependency-free factory: create() always returns the single INSTANCE, and each get() constructs
 * a new GetAuthCode. Nothing is cached between calls.
 */
package com.zalnodex.sunflower.feature.omo;

import dagger.internal.Factory;

// Dagger factory for GetAuthCode, written by hand in the generated shape.
public final class GetAuthCode_Factory implements Factory<GetAuthCode> {
  public static final GetAuthCode_Factory INSTANCE = new GetAuthCode_Factory();

  @Override
  public GetAuthCode get() {
    return newInstance();
  }

  public static GetAuthCode_Factory create() {
    return INSTANCE;
  }

  public static GetAuthCode newInstance() {
    return new GetAuthCode();
  }
}

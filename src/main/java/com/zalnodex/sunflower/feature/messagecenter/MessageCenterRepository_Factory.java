/*
 * Has no inputs, so one shared factory instance serves every create() call. get() still builds a
 * new MessageCenterRepository each time, so this class never returns the same repository twice.
 */
package com.zalnodex.sunflower.feature.messagecenter;

import dagger.internal.Factory;

// Dagger factory for MessageCenterRepository, written by hand in the generated shape.
public final class MessageCenterRepository_Factory implements Factory<MessageCenterRepository> {
  public static final MessageCenterRepository_Factory INSTANCE = new MessageCenterRepository_Factory();

  @Override
  public MessageCenterRepository get() {
    return newInstance();
  }

  public static MessageCenterRepository_Factory create() {
    return INSTANCE;
  }

  public static MessageCenterRepository newInstance() {
    return new MessageCenterRepository();
  }
}

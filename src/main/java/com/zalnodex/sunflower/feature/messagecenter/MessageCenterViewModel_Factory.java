/*
 * Builds MessageCenterViewModel from two providers, the message use case and the GTMLogger. Both
 * are read in that order on each get() and passed by position to newInstance. newInstance lets
 * code build the view model from values it already holds, and every get() call produces a fresh
 * view model.
 */
package com.zalnodex.sunflower.feature.messagecenter;

import com.zalnodex.sunflower.feature.logging.GTMLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory for MessageCenterViewModel, written by hand in the generated shape.
public final class MessageCenterViewModel_Factory implements Factory<MessageCenterViewModel> {
  private final Provider<GetMcMessages> getMcMessagesProvider;

  private final Provider<GTMLogger> gtmLoggerProvider;

  public MessageCenterViewModel_Factory(Provider<GetMcMessages> getMcMessagesProvider, Provider<GTMLogger> gtmLoggerProvider) {
    this.getMcMessagesProvider = getMcMessagesProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public MessageCenterViewModel get() {
    return newInstance(getMcMessagesProvider.get(), gtmLoggerProvider.get());
  }

  public static MessageCenterViewModel_Factory create(Provider<GetMcMessages> getMcMessagesProvider, Provider<GTMLogger> gtmLoggerProvider) {
    return new MessageCenterViewModel_Factory(getMcMessagesProvider, gtmLoggerProvider);
  }

  public static MessageCenterViewModel newInstance(GetMcMessages getMcMessages, GTMLogger gtmLogger) {
    return new MessageCenterViewModel(getMcMessages, gtmLogger);
  }
}

/*
 * Delivers a MessagePresenter to Dagger by calling MessageModule.getMessagePresenter and rejecting
 * null. Callers use either a factory instance that keeps the module or a static proxy that
 * receives it.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_GetMessagePresenterFactory implements Factory<MessagePresenter> {
  private final MessageModule module;

  public MessageModule_GetMessagePresenterFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessagePresenter get() {
    // Each get() calls the module method again. A null return throws NullPointerException with the
    // message shown instead of reaching a dependent.
    return Preconditions.checkNotNull(
        module.getMessagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_GetMessagePresenterFactory create(MessageModule module) {
    return new MessageModule_GetMessagePresenterFactory(module);
  }

  /**
   * Static route for callers that hold the module, with the same null rule.
   */
  public static MessagePresenter proxyGetMessagePresenter(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.getMessagePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

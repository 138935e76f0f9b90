/*
 * Assigns MessagesActivity's injected presenter field from a Provider. injectMembers fetches a
 * presenter with get() and stores it directly. The static injectPresenter lets a caller supply a
 * presenter itself.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessagesActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagesActivity> create(
      Provider<MessagePresenter> presenterProvider) {
    return new MessagesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessagesActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}

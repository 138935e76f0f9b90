/*
 * Connects a MessagesActivity to its presenter. A caller builds the component with a MessageModule
 * and then calls inject. The component keeps the module and, on each injection, passes it to the
 * message presenter factory proxy, whose result the members injector stores in the activity.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.MessagesActivity;
import com.bravovex.tv.launcher.activities.MessagesActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.MessageModule;
import com.bravovex.tv.launcher.di.module.MessageModule_GetMessagePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerMessagesComponent implements MessagesComponent {
  /**
   * Copied from the builder once; build has ensured that it is non-null.
   */
  private MessageModule messageModule;

  private DaggerMessagesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.messageModule = builder.messageModule;
  }

  @Override
  public void inject(MessagesActivity activity) {
    injectMessagesActivity(activity);
  }

  private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
    // The component keeps no presenter, so repeated inject calls each ask the module again.
    MessagesActivity_MembersInjector.injectPresenter(
        instance, MessageModule_GetMessagePresenterFactory.proxyGetMessagePresenter(messageModule));
    return instance;
  }

  public static final class Builder {
    private MessageModule messageModule;

    private Builder() {}

    public MessagesComponent build() {
      // This rejects a builder whose messageModule setter was never called, naming the module
      // class in the message.
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessagesComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      // Null is refused here with NullPointerException rather than deferred to build.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }
  }
}

package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

/**
 * Re-evaluates the SMS login state on each phone-number change; the value itself is unused.
 */
public class RefreshObserver implements Observer<String> {

  public final SmsLoginPresenter owner;

  public RefreshObserver(SmsLoginPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(@Nullable String phoneNumber) {
    SmsLoginPresenter.notifySmsState(owner);
  }
}

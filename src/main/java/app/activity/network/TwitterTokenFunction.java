/*
 * Resolves a Twitter share token for a reactive chain. A token already held by
 * AccountShareTokenUtility is emitted directly; otherwise the fallback fetches one. The input must
 * be an OmoAccountShareToken, or the cast throws.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.AccountShareTokenUtility;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;

public class TwitterTokenFunction implements Function {
  public final SocialLoginFallback fallback;

  public TwitterTokenFunction(SocialLoginFallback fallback) {
    this.fallback = fallback;
  }
  @Override
  public Object apply(Object o) throws Exception {
    OmoAccountShareToken token = (OmoAccountShareToken) o;
    // The stored token is read twice, once for this null check and again for the returned value.
    if (AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.TWITTER) == null) {
      // Only here is the incoming token used, as the argument for the fallback fetch.
      return fallback.fetchShareToken(token);
    } else {
      return Single.just(AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.TWITTER));
    }
  }
}

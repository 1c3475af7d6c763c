/*
 * Mapper that returns a new ProfileModel, built from the received one, with its image replaced by
 * the small image from the stored resize results; all other fields keep their values.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.ResizerProfileResponseResults;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

public class ProfileImageMapper implements Function {
  public final ResizerProfileResponseResults results;

  public ProfileImageMapper(AccountManager state, ResizerProfileResponseResults results) {
    this.results = results;
  }

  @Override
  public Object apply(@NonNull Object o) throws Exception {
    ProfileModel profileModel = (ProfileModel) o;
    return profileModel.toBuilder().image(results.getSmall()).build();
  }
}

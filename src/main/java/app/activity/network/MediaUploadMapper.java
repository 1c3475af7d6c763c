/*
 * The media-item counterpart of ImageUploadMapper. With no items it emits the comment unchanged.
 * Otherwise it fetches credentials from getCognitoCredentials and lets CredentialsConsumer run on
 * them. It then hands the items, poi and comment to MediaFetchFunction, whose Single is emitted.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import omo.redsteedstudios.sdk.internal.OmoMediaModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * After a comment is saved, uploads its media items and attaches them; without items the
 * comment passes through.
 */
public final class MediaUploadMapper implements Function<CommentModel, Single<CommentModel>> {
    public final List<OmoMediaModel> images;
    public final String poi;

    public MediaUploadMapper(List<OmoMediaModel> images, String poi) {
        this.images = images;
        this.poi = poi;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Single<CommentModel> apply(@NonNull CommentModel comment) throws Exception {
        // Null and empty lists both skip the upload.
        if (images == null || images.isEmpty()) {
            return Single.just(comment);
        }
        return (Single<CommentModel>) CommentRepository.getInstance().getCognitoCredentials()
                .doOnSuccess(new CredentialsConsumer())
                .flatMap(new MediaFetchFunction(images, poi, comment));
    }
}

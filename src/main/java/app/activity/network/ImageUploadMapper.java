/*
 * A flatMap step after a comment is created. With no files it emits the comment as it is.
 * Otherwise it turns the files into path strings and fetches the credentials from
 * getCognitoCredentials. It then lets CommentFetchFunction upload the paths and attach them to the
 * comment for the poi.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * After a comment is saved, uploads its picture files and attaches them; without files the
 * comment passes through.
 */
public final class ImageUploadMapper implements Function<CommentModel, Single<CommentModel>> {
    public final List<File> images;
    public final String poi;

    public ImageUploadMapper(List<File> images, String poi) {
        this.images = images;
        this.poi = poi;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Single<CommentModel> apply(@NonNull CommentModel comment) throws Exception {
        // Null and empty lists are treated alike.
        if (images == null || images.isEmpty()) {
            return Single.just(comment);
        }
        List<String> paths = new ArrayList<>();
        for (File image : images) {
            paths.add(image.getPath());
        }
        // doOnSuccess runs CredentialsConsumer on the credentials before flatMap passes them on to
        // CommentFetchFunction.
        return (Single<CommentModel>) CommentRepository.getInstance().getCognitoCredentials()
                .doOnSuccess(new CredentialsConsumer())
                .flatMap(new CommentFetchFunction(paths, poi, comment));
    }
}

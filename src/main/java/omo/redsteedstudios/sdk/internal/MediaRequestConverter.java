/*
 * Turns SDK media upload models into the protobuf request used to create media. Each upload
 * becomes one MediaUploadProto, and the list is wrapped in a NewMediaRequest.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;

public class MediaRequestConverter {
  /**
   * Keeps input order and maps one to one; an empty list gives an empty list.
   */
  public static List<CommentMediaProtos.MediaUploadProto> mediaConverter(List<OmoMediaUploadModel> mediaUploadModelList) {
    List<CommentMediaProtos.MediaUploadProto> mediaUploadProtos = new ArrayList<>();
    for (OmoMediaUploadModel omoMediaUploadModel : mediaUploadModelList) {
      mediaUploadProtos.add(mediaUploadConverter(omoMediaUploadModel));
    }
    return mediaUploadProtos;
  }

  public static MediaProtos.NewMediaRequest mediaRequestConverter(OmoCreateMediaListRequestModel requestModel) {
    return MediaProtos.NewMediaRequest.newBuilder()
      .addAllMedia(mediaConverter(requestModel.getMediaList()))
      .build();
  }

  /**
   * Categories are always added. Caption and key are set only when non-empty, because
   * TextUtils.isEmpty is true for both null and "", and protobuf setters reject null; skipped
   * fields keep the proto default.
   */
  public static CommentMediaProtos.MediaUploadProto mediaUploadConverter(OmoMediaUploadModel omoMediaUploadModel) {
    CommentMediaProtos.MediaUploadProto.Builder builder = CommentMediaProtos.MediaUploadProto.newBuilder()
      .addAllCategories(omoMediaUploadModel.getCategories());
    if (!TextUtils.isEmpty(omoMediaUploadModel.getCaption())) {
      builder.setCaption(omoMediaUploadModel.getCaption());
    }
    if (!TextUtils.isEmpty(omoMediaUploadModel.getKey())) {
      builder.setKey(omoMediaUploadModel.getKey());
    }
    return builder.build();
  }
}

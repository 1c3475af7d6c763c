/*
 * Maps protobuf media replies into OmoMedia models wrapped in an OmoMediaListResponse. Both
 * overloads keep reply order and share one per-item mapper; they differ only in where the poi
 * comes from.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import app.activity.network.ModelConverter;

public class MediaResponseConverter {
  /**
   * The media type is looked up by the proto enum's name, so OmoMediaType needs a constant with
   * the same name or valueOf throws IllegalArgumentException. Only the small and medium URLs are
   * copied.
   */
  public static OmoMedia mediaConverter(MediaProtos.MediaProto mediaProto, String poi) {
    return OmoMedia.newBuilder()
      .caption(mediaProto.getCaption())
      .categories(OmoUtil.toStringList(mediaProto.getCategoriesList()))
      .createdAt(mediaProto.getCreatedAt())
      .key(mediaProto.getKey())
      .mediaId(mediaProto.getMediaId())
      .profile(ModelConverter.toProfileModel(mediaProto.getProfile()))
      .mediaUrl(OmoMediaUrlModel.newBuilder().small(mediaProto.getUrls().getSmall())
        .medium(mediaProto.getUrls().getMedium()).build())
      .mediaType(OmoMedia.OmoMediaType.valueOf(mediaProto.getType().name()))
      .poi(poi)
      .build();
  }

  /**
   * Used for create replies: every item gets the poi passed in by the caller.
   */
  public static OmoMediaListResponse mediaListResponseConverter(MediaProtos.MediaListResponse mediaListResponse,
                                                                String poi) {
    OmoMediaListResponse omoMediaListResponse = new OmoMediaListResponse();
    List<OmoMedia> omoMediaList = new ArrayList<>();
    for (MediaProtos.MediaProto mediaProto : mediaListResponse.getResultList()) {
      omoMediaList.add(mediaConverter(mediaProto, poi));
    }
    omoMediaListResponse.setMediaList(omoMediaList);
    return omoMediaListResponse;
  }

  /**
   * Used for stream fetches: every item gets the poi stored in the reply's result.
   */
  public static OmoMediaListResponse mediaListResponseConverter(MediaStreamProtos.MediaStreamProtoResponse mediaStreamProtoResponse) {
    OmoMediaListResponse omoMediaListResponse = new OmoMediaListResponse();
    List<OmoMedia> omoMediaList = new ArrayList<>();
    for (MediaProtos.MediaProto mediaProto : mediaStreamProtoResponse.getResult().getMediaList()) {
      omoMediaList.add(mediaConverter(mediaProto, mediaStreamProtoResponse.getResult().getPoi()));
    }
    omoMediaListResponse.setMediaList(omoMediaList);
    return omoMediaListResponse;
  }
}

/*
 * Wraps the list of media returned by OmoMediaManager's create and fetch calls in a single
 * response object.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

public class OmoMediaListResponse {

    private List<OmoMedia> mediaList;

    public List<OmoMedia> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<OmoMedia> mediaList) {
        this.mediaList = mediaList;
    }
}

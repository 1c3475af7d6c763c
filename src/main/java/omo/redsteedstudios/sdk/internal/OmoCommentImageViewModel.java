/*
 * Holds one image URL for data binding, taken from the medium-size URL of a media item when built
 * from a MediaModel.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.redsteedstudios.sdk.response_model.MediaModel;

public class OmoCommentImageViewModel extends BaseObservable {

    @Bindable
    public String url;

    public OmoCommentImageViewModel() {}

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public OmoCommentImageViewModel(MediaModel mediaModel) {
        url = mediaModel.getOmoCommentMediaUrlModel().getMedium();
    }
}

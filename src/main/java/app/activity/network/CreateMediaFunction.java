/*
 * Flat-map step that turns an emitted OmoCreateMediaListRequestModel into the MediaApi
 * create-media call, run on the IO scheduler with results delivered on the Android main thread.
 */
package app.activity.network;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import omo.redsteedstudios.sdk.internal.MediaApi;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;

public final class CreateMediaFunction implements Function {

    public CreateMediaFunction() {
    }

    @Override
    public Object apply(Object t) throws Exception {
        OmoCreateMediaListRequestModel requestModel = (OmoCreateMediaListRequestModel) t;
        // subscribeOn applies to the whole upstream regardless of its position, so the request
        // runs on IO even though it is written after observeOn.
        return MediaApi.getInstance().createMedia(requestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }
}

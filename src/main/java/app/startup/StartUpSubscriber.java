/*
 * Observable source for the startup model. Each subscription requests the startup data remotely
 * and turns a network error into onError. On a response it builds the models through the manager,
 * then emits the manager's startUpModel and completes on success, or errors if the build fails.
 */
package app.startup;

import com.android.volley.VolleyError;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class StartUpSubscriber implements ObservableOnSubscribe<StartUpModel> {
    public final StartUpManager startUpManager;

    public StartUpSubscriber(StartUpManager startUpManager) {
        this.startUpManager = startUpManager;
    }


    @Override
    public void subscribe(final ObservableEmitter<StartUpModel> emitter) throws Exception {
        startUpManager.getStartUpRemote(new APIDataResponseInterface() {
            @Override
            public void onErrorResponse(VolleyError error) {
                emitter.onError(error);
            }
            @Override
            public void onResponse(String response) {
                // A response that arrives after disposal is dropped without building any models.
                if (!emitter.isDisposed()) {
                    if (startUpManager.buildModels(response)) {
                        // The emitted value is read from the manager after buildModels returns
                        // true; the response is not parsed here.
                        emitter.onNext(startUpManager.startUpModel);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception("Startup model building failure"));
                    }
                }

            }
        });
    }
}

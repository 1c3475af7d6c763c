/*
 * Maps a fetched geo model to the latest stored geo item. It saves the model, stamps the update
 * time, refreshes geo tags and sets the model as a user property. It then reads back the latest
 * item, caches it on the manager and returns it.
 */
package app.startup;

import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.databasemodel.GeoDbItem;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.UrbanAirshipManager;
import com.zalnodex.network.model.geo.GeoModel;

import io.reactivex.functions.Function;

public class GeoLookupFunction implements Function<GeoModel, GeoDbItem> {

    public final GeoManager geoManager;

    public GeoLookupFunction(GeoManager geoManager) {
        this.geoManager = geoManager;
    }

    @Override
    public GeoDbItem apply(GeoModel geoModel) throws Exception {
        geoManager.saveGeoModel(geoModel);

        geoManager.lastGeoUpdateTime = System.currentTimeMillis();
        UrbanAirshipManager.getInstance().updateGeoTags();
        FirebaseManager.getInstance().setUserProperty(geoModel);
        // The item is read back after the save, so the returned value comes from storage rather
        // than from the raw model.
        geoManager.latestGeoItem = geoManager.getLatestGeoDbItem();
        return geoManager.latestGeoItem;
    }
}

/*
 * Receives weather data from an RxJava stream and copies the icon and temperature into the weather
 * entry of the start-up model's shortcut bar. onNext only updates that shared model. The shortcut
 * menu is redrawn on completion, or on error after the weather fields are cleared. onSubscribe
 * stores the subscription on the fragment so it can be disposed with the fragment's other
 * subscriptions.
 */
package nextmedia.listing.listeners;

import com.zalnodex.adapter.ShortcutMenuAdapter;
import com.zalnodex.fragment.page.listing.ArticleListFragment;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.network.model.weather.WeatherModel;
import com.zalnodex.utils.exts.model.WeatherDataModelUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WeatherDataObserver implements Observer {

    public final ArticleListFragment fragment;

    public WeatherDataObserver(ArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        ArticleListFragment.refreshShortcutMenu(fragment);
    }

    @Override
    public void onError(Throwable e) {
        // Only the first bean whose action type matches the weather type is cleared, because the
        // loop breaks right after it.
        for(StartUpModel.MenuShortcutBarBean bean : StartUpManager.getInstance().getStartUpModel().menuShortcutBar){
            if(ShortcutMenuAdapter.TypePairs.Weather.INSTANCE.getActionType().equals(bean.actionType)){
                bean.weatherIcon = null;
                bean.weatherTemperature = null;
                break;
            }
        }
        ArticleListFragment.refreshShortcutMenu(fragment);
    }

    @Override
    public void onNext(Object o) {
        // The raw Observer receives Object, so every emitted item must be a WeatherModel for this
        // cast to succeed.
        ArticleListModel.Weather weather = WeatherDataModelUtils
                .converToWeatherModel((WeatherModel) o);
        for(StartUpModel.MenuShortcutBarBean bean : StartUpManager.getInstance().getStartUpModel().menuShortcutBar){
            if(ShortcutMenuAdapter.TypePairs.Weather.INSTANCE.getActionType().equals(bean.actionType)){
                bean.weatherIcon = weather.weatherIcon;
                bean.weatherTemperature = weather.temperature;
                break;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The assignment keeps a direct reference in HKWeatherDisposable and also adds the same
        // disposable to the composite.
        fragment.compositeDisposable.add(fragment.HKWeatherDisposable = d);
    }
}

/*
 * Handles taps on shortcut bar items in the article list. The weather item opens the weather
 * detail screen directly, and any other item is redirected through the deep link manager using its
 * action path.
 */
package nextmedia.listing.listeners;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zalnodex.activity.WeatherDetailActivity;
import com.zalnodex.adapter.ShortcutMenuAdapter;
import com.zalnodex.fragment.page.listing.ArticleListFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import org.jetbrains.annotations.NotNull;

public class ShortcutItemClickListener implements ShortcutMenuAdapter.ItemClickedListener {

    public final ArticleListFragment fragment;

    public ShortcutItemClickListener(ArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(@NotNull StartUpModel.MenuShortcutBarBean bean) {
        // The constant is on the left of the comparison, so a null actionType falls through to the
        // deep-link branch instead of throwing.
        if (ShortcutMenuAdapter.TypePairs.Weather.INSTANCE.getActionType().equals(bean.actionType)) {
            Fragment host = fragment;
            host.startActivity(new Intent(host.getContext(), WeatherDetailActivity.class));
        } else if (fragment.getActivity() != null) {
            DeepLinkManager.getInstance().excuteReDirect(null, fragment.getActivity(), bean.actionPath);
        }
        // Logging runs even when neither branch acted, for example for a non-weather item while
        // the fragment has no activity.
        LoggingCentralTracker.getInstance().logShortcutMenuClick(ArticleListFragment.getSideMenuId(fragment), bean);
    }
}

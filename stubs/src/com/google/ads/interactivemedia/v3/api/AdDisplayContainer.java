// Stand-in for the IMA SDK: where ads are shown and with which player.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.List;

public class AdDisplayContainer {
    private ViewGroup adContainer;
    private VideoAdPlayer player;
    private final List<FriendlyObstruction> obstructions = new ArrayList<>();

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public VideoAdPlayer getPlayer() {
        return player;
    }

    public void setPlayer(VideoAdPlayer player) {
        this.player = player;
    }

    public void registerFriendlyObstruction(FriendlyObstruction obstruction) {
        obstructions.add(obstruction);
    }

    public void unregisterAllFriendlyObstructions() {
        obstructions.clear();
    }

    public List<FriendlyObstruction> getFriendlyObstructions() {
        return obstructions;
    }
}

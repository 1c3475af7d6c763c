/*
 * Subclass of the inert player control that overrides eight callbacks with empty bodies, so it
 * behaves exactly like its base.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo

class MotherLodeVideoViewListener : DefaultMotherLodeMediaPlayerControl() {

    /**
     * Marked deprecated with an empty message, and it still does nothing.
     */
    @Deprecated("")
    override fun onDfpDetailPress() {
    }

    override fun onMediaLoadingFinish() {
    }

    override fun onMediaComplete() {
    }

    override fun playNext() {
    }

    override fun playNextArticleVideo() {
    }

    override fun onProgress() {
    }

    override fun onStartVideo() {
    }

    override fun onStopVideo() {
    }

    @Deprecated("")
    override fun onHideFullScreenWithListPress() {
    }

}

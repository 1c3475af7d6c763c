package com.zalnodex.logging.gtm

import com.google.android.gms.tagmanager.Container
import com.google.android.gms.tagmanager.ContainerHolder

class ContainerLoadedCallback : ContainerHolder.ContainerAvailableListener
{
    /**
     * When the container is available, registers the callbacks for it.
     */
    override fun onContainerAvailable(containerHolder: ContainerHolder, containerVersion: String)
    {
        // The container is read from the holder passed in, not from the shared singleton.
        val container = containerHolder.container
        registerCallbacksForContainer(container)
    }

    companion object
    {
        // Intentionally empty, so a loaded container gets no function or tag callbacks.
        fun registerCallbacksForContainer(container: Container)
        {
            // No callbacks are registered.
        }
    }
}

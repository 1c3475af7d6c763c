/*
 * Dialog list handler for the 360 demo. The tapped index picks an entry from LIST_VIDEOS, the
 * video view is shown, and a new load task is stored on the fragment and executed with the
 * fragment's url.
 */
package app.nextmedia.vr.demo;

import android.content.DialogInterface;
import android.view.View;

import com.zalnodex.fragment.page.vr.Demo360Fragment;

public class Demo360ListClickListener implements DialogInterface.OnClickListener {
    public final Demo360Fragment fragment;

    public Demo360ListClickListener(Demo360Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.videoView.setVisibility(View.VISIBLE);

        // Assigning to fragment.loadTask replaces any task held there before.
        fragment.loadTask = fragment.new VideoLoadTask(Demo360Fragment.LIST_VIDEOS[which]);
        ((Demo360Fragment.VideoLoadTask) fragment.loadTask).execute(fragment.url);
    }
}

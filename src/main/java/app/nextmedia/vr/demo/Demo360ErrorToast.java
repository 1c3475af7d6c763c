/*
 * Runnable that shows a long toast saying the file could not be opened, using the context of the
 * fragment held by the given video load task.
 */
package app.nextmedia.vr.demo;

import android.widget.Toast;

import com.zalnodex.fragment.page.vr.Demo360Fragment;

public class Demo360ErrorToast implements Runnable {

    public final Demo360Fragment.VideoLoadTask task;

    public Demo360ErrorToast(Demo360Fragment.VideoLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(task.fragment.getContext(), "Error opening file. ",
                Toast.LENGTH_LONG).show();
    }
}

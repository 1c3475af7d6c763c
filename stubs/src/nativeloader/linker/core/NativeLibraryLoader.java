// Stand-in for a native-library loader: loads the library from the app's own native library folder.
package nativeloader.linker.core;

import android.content.Context;

import java.io.File;

public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static void loadLibrary(Context context, String library) {
        System.load(new File(context.getApplicationInfo().nativeLibraryDir, System.mapLibraryName(library)).getAbsolutePath());
    }
}

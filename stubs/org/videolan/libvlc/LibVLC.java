// Stand-in for LibVLC (org.videolan.libvlc), whose native code can't load here: the library
// instance, keeping the options it was made with.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    private final List<String> options;
    private boolean released;

    public LibVLC(Context context, List<String> options) {
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    public void release() {
        released = true;
    }

    boolean isReleased() {
        return released;
    }

    @Override
    public String toString() {
        return "LibVLC" + options;
    }
}

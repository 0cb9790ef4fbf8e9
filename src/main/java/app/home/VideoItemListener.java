/*
 * Implements VideoSelectListener and keeps a reference to the VideoList screen it was built for.
 */
package app.home;

import app.callbacks.VideoSelectListener;

import com.galdara.cricket.home.VideoList;

public class VideoItemListener implements VideoSelectListener {
    public final VideoList videoList;

    public VideoItemListener(VideoList list) {
        this.videoList = list;
    }
}

/*
 * Gson model of the video-count reply: a state string, and a content block whose count stays 0
 * when its key is absent.
 */
package com.zalnodex.network.model.motherlode;

/**
 * The VideoCount reply: how many videos an archive issue holds.
 */
public class VideoCountModel {
    public String state;
    public Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        public int count;

        public int getCount() {
            return count;
        }
    }
}

package com.ralvevex.app883.util;

/**
 * Builds media URLs by type, inserting the name unencoded.
 */
public class ServerUrlBuilder {

    private static final String IMAGE_URL = "https://media.example/api/uploads/images/%s";
    private static final String VIDEO_URL = "https://media.example/api/uploads/videos/%s";
    private static final String AUDIO_URL = "https://media.example/api/uploads/sounds/%s";
    private static final String FILE_URL = "https://media.example/api/uploads/files/%s";

    // Where the servers are; null for the addresses the code names. Tests and the start command point it at the backend stand-in.
    private static String sServerAddress;

    public static void setServerAddress(String serverAddress) {
        sServerAddress = serverAddress;
    }

    // The url with the server address in place of its scheme and host, once one is set
    public static String serverUrl(String url) {
        return sServerAddress == null ? url : url.replaceFirst("^https?://[^/]+", sServerAddress);
    }

    public static String imageUrl(String imageName) {
        return serverUrl(String.format(IMAGE_URL, imageName));
    }

    public static String videoUrl(String videoName) {
        return serverUrl(String.format(VIDEO_URL, videoName));
    }

    public static String audioUrl(String audioName) {
        return serverUrl(String.format(AUDIO_URL, audioName));
    }

    public static String fileUrl(String fileName) {
        return serverUrl(String.format(FILE_URL, fileName));
    }
}

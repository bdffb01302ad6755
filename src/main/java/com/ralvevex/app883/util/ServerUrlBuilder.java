package com.ralvevex.app883.util;

public class ServerUrlBuilder {

    private static final String IMAGE_URL = "https://media.example/api/uploads/images/%s";
    private static final String VIDEO_URL = "https://media.example/api/uploads/videos/%s";
    private static final String AUDIO_URL = "https://media.example/api/uploads/sounds/%s";
    private static final String FILE_URL = "https://media.example/api/uploads/files/%s";

    public static String imageUrl(String imageName) {
        return String.format(IMAGE_URL, imageName);
    }

    public static String videoUrl(String videoName) {
        return String.format(VIDEO_URL, videoName);
    }

    public static String audioUrl(String audioName) {
        return String.format(AUDIO_URL, audioName);
    }

    public static String fileUrl(String fileName) {
        return String.format(FILE_URL, fileName);
    }
}

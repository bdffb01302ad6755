/*
 * Turns a list of server attachments into GeekFile objects, one for each attachment and in the
 * same order, choosing which fields to read by the attachment's numeric type.
 */
package com.ralvevex.app883.model.adapter;

import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.model.file.ServerAttachment;

import java.util.ArrayList;
import java.util.List;

public class ToGeekFileConverter implements ConvertAdapter<List<GeekFile>, List<ServerAttachment>> {

    @Override
    public List<GeekFile> convert(List<ServerAttachment> attachments) {
        List<GeekFile> geekFiles = new ArrayList<>();

        for (ServerAttachment attachment : attachments) {
            String videoAttachment = null;
            String imageName = null;
            String videoName = null;

            // Type 0 uses the file name as the image, type 1 uses the thumbnail as the image and
            // the file name as the video, and type 6 uses the URL; any other type leaves all three
            // null.
            switch (attachment.getType()) {
                case 0:
                    imageName = attachment.getFileName();
                    break;
                case 1:
                    imageName = attachment.getThumbnail();
                    videoName = attachment.getFileName();
                    break;
                case 6:
                    videoAttachment = attachment.getUrl();
                    break;
            }

            // Only a non-null URL from type 6 uses the single-argument constructor; a type-6
            // attachment with a null URL falls through to the three-argument form, as every other
            // type does.
            geekFiles.add(videoAttachment != null ? new GeekFile(videoAttachment) : new GeekFile(imageName, videoName, attachment.getMediaSize()));
        }

        return geekFiles;

    }

}

/*
 * Builds the opening chat message about a product. The body holds the product name, the caller's
 * message and the product's simple description. When the product has a first file of a known type,
 * it becomes the message's attachment.
 */
package com.ralvevex.app883.fragment.shop.productdetails;

import com.ralvevex.app883.model.chat.ChatInitialMessage;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;

public class ProductChatMessageBuilder {

    public static ChatInitialMessage build(ProductModel product, String message) {
        // The name and message are joined by a space, and the description goes on the next line.
        // For example, name Tea and message is here give Tea is here, then a line break, then the
        // description.
        String initialMessage = product.getName() + ' ' + message + System.getProperty("line.separator") + product.getSimpleDescription();
        ChatInitialMessage result = new ChatInitialMessage();
        result.setBody(initialMessage);

        GeekFile firstFile = product.firstFile();
        if (firstFile != null) {
            // Type 0 makes an image attachment and type 1 a video attachment; any other type, or a
            // product with no files, leaves the message without an attachment.
            switch (firstFile.type()) {
                case 0: // image
                    ServerAttachment attachment = new ServerAttachment();
                    attachment.setType(0);
                    attachment.setFileName(firstFile.imageName());
                    // The shown file name is the product name plus .jpg, for example Tea.jpg,
                    // while the stored file name comes from the file itself.
                    attachment.setDisplayName(product.getName() + ".jpg");
                    result.setAttachment(attachment);
                    break;
                case 1: // video
                    ServerAttachment videoAttachment = new ServerAttachment();
                    videoAttachment.setType(1);
                    videoAttachment.setDisplayName(product.getName() + ".mp4");
                    // A video uses the file's image name as its thumbnail and its video name as
                    // the attachment file.
                    videoAttachment.setThumbnail(firstFile.imageName());
                    videoAttachment.setFileName(firstFile.videoName());
                    result.setAttachment(videoAttachment);
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}

/*
 * Int codes for the kinds of server attachment, used by GeekFile for its stored type and for the
 * result of type().
 */
package com.ralvevex.app883.model.file;

public interface ServerAttachmentType {

    int IMAGE = 0;
    int VIDEO = 1;
    int AUDIO = 2;
    int FILE = 4;
    int YOUTUBE = 6;

}

/*
 * Mutable holder for a conversation's first message: a text body plus at most one server
 * attachment. ChatConversationData carries it, and toString prints both parts for logging.
 */
package com.ralvevex.app883.model.chat;

import com.ralvevex.app883.model.file.ServerAttachment;

import java.io.Serializable;

public class ChatInitialMessage implements Serializable {

    private String mBody;
    /**
     * This holds a single attachment, unlike ChatCreateMessage, which takes a list.
     */
    private ServerAttachment mAttachment;

    public void setBody(String body) {
        mBody = body;
    }

    public String body() {
        return mBody;
    }

    public void setAttachment(ServerAttachment attachment) {
        mAttachment = attachment;
    }

    public ServerAttachment attachment() {
        return mAttachment;
    }

    @Override
    public String toString() {
        return ChatInitialMessage.class.getSimpleName() + ", body<" + mBody + ">, attachment<" + mAttachment + ">";
    }

}

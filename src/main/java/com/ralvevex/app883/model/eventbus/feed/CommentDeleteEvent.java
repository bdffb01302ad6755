/*
 * Holds one CommentModel fixed at construction and returns it from comment; null passes through
 * unchecked.
 */
package com.ralvevex.app883.model.eventbus.feed;

import com.ralvevex.app883.model.comment.CommentModel;

public class CommentDeleteEvent {

    private final CommentModel mComment;

    public CommentDeleteEvent(CommentModel comment) {
        mComment = comment;
    }

    public CommentModel comment() {
        return mComment;
    }

}

/*
 * Wraps a single CommentModel, set once in the constructor and read through comment; null is not
 * checked.
 */
package com.ralvevex.app883.model.eventbus.feed;

import com.ralvevex.app883.model.comment.CommentModel;

public class CommentEditEvent {

    private final CommentModel mComment;

    public CommentEditEvent(CommentModel comment) {
        mComment = comment;
    }

    public CommentModel comment() {
        return mComment;
    }

}

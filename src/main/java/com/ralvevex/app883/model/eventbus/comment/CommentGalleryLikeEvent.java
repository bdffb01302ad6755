/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.ralvevex.app883.model.eventbus.comment;

public class CommentGalleryLikeEvent {
}

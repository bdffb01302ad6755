/*
 * Turns a list of feed attachments into an Observable that emits each element in list order; an
 * empty list emits nothing and completes.
 */
package com.ralvevex.app883.fragment.feed.newpost

import com.ralvevex.app883.model.file.FeedAttachment
import java.util.ArrayList
import rx.Observable
import rx.functions.Func1

internal object BaseNewPostFragmentGetImageCropResultClosure : Func1<ArrayList<FeedAttachment>, Observable<FeedAttachment>> {
    override fun call(list: ArrayList<FeedAttachment>) : Observable<FeedAttachment> { return Observable.from(list) }
}

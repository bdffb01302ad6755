/*
 * Turns GeekFiles into ServerAttachments one for one, in the same order, picking the attachment
 * name, preview and type code from each file's type(). Null names are sent as an empty fileName.
 */
package com.ralvevex.app883.model.adapter

import com.ralvevex.app883.model.file.GeekFile
import com.ralvevex.app883.model.file.ServerAttachment

class ToServerAttachmentConverter : ConvertAdapter<List<ServerAttachment>, List<GeekFile>> {

    override fun convert(geekFiles: List<GeekFile>): List<ServerAttachment> {
        val result = ArrayList<ServerAttachment>()

        for (geekFile in geekFiles) {
            var attachmentName: String? = null
            var previewName: String? = null
            // Any other file type is sent as type 0
            var type = 0

            when (geekFile.type()) {
                // Type 4 leaves both names null, so it yields an empty fileName with type 0.
                4 -> {}
                0 -> {
                    attachmentName = geekFile.imageName()
                    type = 0
                }
                1 -> {
                    previewName = geekFile.imageName()
                    attachmentName = geekFile.videoName()
                    type = 1
                }
                // Here the preview comes from youtubeUrl rather than imageName().
                6 -> {
                    previewName = geekFile.youtubeUrl
                    type = 6
                    attachmentName = geekFile.videoName()
                }
            }

            // A thumbnail is passed only when a preview name was found; otherwise the
            // constructor's own thumbnail default applies.
            val serverAttachment =
                    previewName?.let {
                        ServerAttachment(thumbnail = it,
                                fileName = attachmentName ?: "",
                                type = type)
                    } ?: ServerAttachment(fileName = attachmentName ?: "",
                                        type = type)
            result.add(serverAttachment)
        }

        return result
    }
}

/*
 * Builds the preview text for a chat conversation's last message. The body is used when it has
 * text; otherwise attachments are counted by type, ordered from most to least frequent, and one
 * localized label per type is joined together. When there are no attachments it falls back to a
 * location label, and to an empty string when there is neither.
 */
package com.ralvevex.app883.util;

import android.content.Context;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.file.ServerAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LastMessageBuilder {

    /**
     * Returns the body unchanged unless Utils.isEmpty reports it empty, in which case a summary of
     * the attachments or location is built instead.
     */
    public static String getLastMessage(ChatConversationModel chatConversation, Context context) {
        String message = chatConversation.lastMessage().body();
        if (!Utils.isEmpty(message)) {
            return message;
        } else {
            return getLastMessageString(chatConversation, context);
        }
    }

    private static String getLastMessageString(ChatConversationModel chatConversation, Context context) {
        String message = "";
        LinkedHashMap<Integer, Integer> attachments = getAttachmentsMessage(chatConversation.lastMessage().attachments());
        StringBuilder builder = new StringBuilder();
        Location location = chatConversation.lastMessage().getLocation();
        // Attachments take precedence: when any are present the location is not mentioned, even if
        // one is set.
        if (new ArrayList<>(attachments.entrySet()).size() > 0) {
            // Iterates in descending count order, so types [0, 0, 4] give counts {0=2, 4=1} and
            // produce the image label followed by the file label, with no separator and no counts
            // in the text. A type outside the four cases adds nothing.
            for (Map.Entry<Integer, Integer> entry : attachments.entrySet()) {
                int attachType = entry.getKey();
                // attachment types: 0 image, 1 video, 2 audio, 4 file
                switch (attachType) {
                    case 0:
                        builder.append(context.getString(R.string.ATTACHMENT_IMAGE));
                        break;
                    case 4:
                        builder.append(context.getString(R.string.ATTACHMENT_FILE));
                        break;
                    case 2:
                        builder.append(context.getString(R.string.ATTACHMENT_AUDIO));
                        break;
                    case 1:
                        builder.append(context.getString(R.string.ATTACHMENT_VIDEO));
                        break;
                }
            }
            message = String.valueOf(builder);
        } else if (location != null) {
            builder.append(context.getString(R.string.LOCATION));
            message = String.valueOf(builder);
        }
        return message;
    }

    // returns sort by count
    private static LinkedHashMap<Integer, Integer> getAttachmentsMessage(List<ServerAttachment> attachments) {
        LinkedHashMap<Integer, Integer> countsMap = new LinkedHashMap<>();
        for (ServerAttachment attach : attachments) {
            Integer type = attach.getType();
            if (countsMap.containsKey(type)) {
                countsMap.put(type, (countsMap.get(type) + 1));
            } else {
                countsMap.put(type, 1);
            }
        }
        return sortByComparator(countsMap);
    }

    private static LinkedHashMap<Integer, Integer> sortByComparator(LinkedHashMap<Integer, Integer> unsortMap) {
        List<Map.Entry<Integer, Integer>> list = new LinkedList<>(unsortMap.entrySet());
        // Sorts descending by count. Collections.sort is stable, so types with equal counts keep
        // the order in which they first appeared.
        Collections.sort(list, (o1, o2) -> o2.getValue().compareTo(o1.getValue()));

        LinkedHashMap<Integer, Integer> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<Integer, Integer> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return sortedMap;
    }
}

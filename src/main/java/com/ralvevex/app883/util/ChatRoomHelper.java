/*
 * Turns a chat history into the flat item list a chat screen shows, and decides how each message
 * bubble looks. consolidateMessages groups messages by the date key from TimeUtilsKt.getDate and
 * emits the dates newest first, placing each DateItem after its messages. addNewDateGroup keeps
 * that order when it prepends at index 0. getMessageBackgroundType reads a message's neighbours in
 * that list to pick SINGLE, TOP, MIDDLE or BOTTOM, and the two setup methods turn that choice into
 * image corner radii or a template drawable.
 */
package com.ralvevex.app883.util;

import android.support.v7.widget.CardView;
import android.view.View;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.chat.room.BackgroundType;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.chat.ChatCreateMessage;
import com.ralvevex.app883.model.chat.ChatMember;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.DateItem;
import com.ralvevex.app883.model.chat.ListItem;
import com.ralvevex.app883.model.chat.MemberType;
import com.ralvevex.app883.model.chat.MessageStatus;
import com.ralvevex.app883.model.chat.MessageType;
import com.ralvevex.app883.model.file.AttachmentModel;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMainTemplate;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class ChatRoomHelper {

    /**
     * Item count of a list holding one message plus its date item.
     */
    private static final int MIN_SIZE_OF_ITEMS_LIST = 2;

    /**
     * An empty history gives an empty list. Example: messages on D1 and a later D2 give [D2
     * messages..., D2 item, D1 messages..., D1 item], and within one date the messages keep their
     * history order.
     */
    public static List<ListItem> consolidateMessages(List<ChatMessage> history) {
        List<ListItem> list = new ArrayList<>();
        TreeMap<Date, List<ChatMessage>> orderList = groupDataIntoHashMap(history);

        ArrayList<Date> dateList = new ArrayList<>(orderList.keySet());

        // The TreeMap keys ascend, so walking from the end emits the latest date first.
        for (int i = dateList.size()-1; i >= 0; i--) {
            Date date = dateList.get(i);
            DateItem itemDate = new DateItem();
            itemDate.setDate(date);
            list.addAll(orderList.get(date));
            // The date item goes after its messages, the same order addNewDateGroup produces with
            // a message at index 0 and its date at index 1.
            list.add(itemDate);
        }
        return list;
    }

    /**
     * True when the two messages fall under different grouping keys, the same keys
     * consolidateMessages groups by.
     */
    public static boolean isNewDate(ChatMessage msg1, ChatMessage msg2) {
        Date d1 = TimeUtilsKt.getDate(msg1.createdOn());
        Date d2 = TimeUtilsKt.getDate(msg2.createdOn());
        return !d1.equals(d2);
    }

    /**
     * Scans from index 0, skips date items and returns the first message item, or null when there
     * is none.
     */
    public static ChatMessage getLastMessage(List<ListItem> messages) {
        for (ListItem item : messages) {
            // type 1 is a chat message item
            if (item.getType() == ListItem.TYPE_MESSAGE) {
                return (ChatMessage) item;
            }
        }
        return null;
    }

    public static boolean isExistMoreThenOneMessage(List<ListItem> messages) {
        if (Utils.isEmpty(messages))
            return false;
        // One message and its date item make 2 items, so a third item is needed before this
        // returns true.
        return messages.size() > MIN_SIZE_OF_ITEMS_LIST;
    }

    /**
     * Builds an own, NOT_SENT message stamped with the current time, copying the random id, body,
     * conversation id and members from the outgoing request, with a CLIENT owner of ownerId.
     */
    public static ChatMessage getMessageForPreview(ChatCreateMessage sendMsg, AttachmentModel fileModel, MessageType messageType,
                                                   Location location, int ownerId) {
        ChatMessage message = new ChatMessage();
        message.setStatus(MessageStatus.NOT_SENT);
        message.setIsOwn(true);
        message.setLocation(location);
        message.setMessageType(messageType);
        message.setCreatedOn(System.currentTimeMillis());
        message.setRandomId(sendMsg.randomId());
        message.setBody(sendMsg.body());
        message.setOwner(new ChatMember(ownerId, MemberType.CLIENT));
        message.setConversationId(sendMsg.conversationId());
        message.setMembers(sendMsg.members());
        message.setAttachmentModel(fileModel);
        return message;
    }

    /**
     * The corner radius comes from the main template in dp. SINGLE rounds all four corners. For
     * owners, TOP zeroes the second argument, BOTTOM the fourth and MIDDLE both. For others, TOP
     * zeroes the first, BOTTOM the third and MIDDLE both. A null type throws NullPointerException
     * at the switch.
     */
    public static void setupImageMsgBackground(final MenuController menuController, SelectableRoundedImageView imageView,
                                               BackgroundType backgroundType,
                                               boolean isOwner) {
        float radius = menuController.getMainTemplate().getChatRoomImgCornerRadiusDp(menuController.getActivity());
        switch (backgroundType) {
            case SINGLE:
                imageView.setCornerRadiiDP(radius, radius, radius, radius);
                break;
            case TOP:
                if (isOwner) {
                    imageView.setCornerRadiiDP(radius, 0, radius, radius);
                } else {
                    imageView.setCornerRadiiDP(0, radius, radius, radius);
                }
                break;
            case BOTTOM:
                if (isOwner) {
                    imageView.setCornerRadiiDP(radius, radius, radius, 0);
                } else {
                    imageView.setCornerRadiiDP(radius, radius, 0, radius);
                }
                break;
            case MIDDLE:
                if (isOwner) {
                    imageView.setCornerRadiiDP(radius, 0, radius, 0);
                } else {
                    imageView.setCornerRadiiDP(0, radius, 0, radius);
                }
        }
    }

    /**
     * Passes no photo card, so SINGLE and TOP skip the visibility change, and BOTTOM and MIDDLE
     * hand a null card to the template.
     */
    public static void setupMessageBackground(final MenuController menuController, BackgroundType backgroundType, View v, boolean isOwner) {
        setupMessageBackground(menuController, backgroundType, v, null, isOwner);
    }

    /**
     * Picks the mine or other drawable for the message's place in its group. SINGLE and TOP make a
     * non-null photo card visible here, while BOTTOM and MIDDLE leave the card to the template's
     * setUserPhotoVisibility.
     */
    public static void setupMessageBackground(final MenuController menuController, BackgroundType backgroundType, View v, CardView cardUserPhoto, boolean isOwner) {
        AbstractMainTemplate mainTemplate = menuController.getMainTemplate();

        switch (backgroundType) {
            case SINGLE:
                int singleDrawable = isOwner ? mainTemplate.getChatRoomMineSingleBgDrawable() : mainTemplate.getChatRoomOtherSingleBgDrawable();
                v.setBackgroundResource(singleDrawable);
                if (cardUserPhoto != null) {
                    cardUserPhoto.setVisibility(View.VISIBLE);
                }
                break;
            case TOP:
                int topDrawable = isOwner ? mainTemplate.getChatRoomMineTopBgDrawable() : mainTemplate.getChatRoomOtherTopBgDrawable();
                v.setBackgroundResource(topDrawable);
                if (cardUserPhoto != null) {
                    cardUserPhoto.setVisibility(View.VISIBLE);
                }
                break;
            case BOTTOM:
                int bottomDrawable = isOwner ? mainTemplate.getChatRoomMineBottomBgDrawable() : mainTemplate.getChatRoomOtherBottomBgDrawable();
                v.setBackgroundResource(bottomDrawable);
                mainTemplate.setUserPhotoVisibility(isOwner, cardUserPhoto);
                break;
            case MIDDLE:
                int middleDrawable = isOwner ? mainTemplate.getChatRoomMineMiddleBgDrawable() : mainTemplate.getChatRoomOtherMiddleBgDrawable();
                v.setBackgroundResource(middleDrawable);
                mainTemplate.setUserPhotoVisibility(isOwner, cardUserPhoto);
                break;
        }
    }

    /**
     * The item at position must be a ChatMessage, or the cast throws. A neighbour joins the group
     * only if it is a message with the same owner id, so date items and other owners break it.
     * Example: [A, B, date], both owned by id 5. Position 0 has no prev and a matching next, so
     * TOP. Position 1 has a matching prev and a date next, so BOTTOM.
     */
    public static BackgroundType getMessageBackgroundType(List<ListItem> messages, int position) {
        BackgroundType backgroundType;
        int identifier = -1;

        ListItem prev = position - 1 < 0 ? null : messages.get(position - 1);
        ListItem next = position + 1 < messages.size() ? messages.get(position + 1) : null;

        ChatMessage current = (ChatMessage) messages.get(position);
        identifier = current.owner().id();

        if (null == prev) {
           if (null == next) {
               backgroundType = BackgroundType.SINGLE;
           } else {
               boolean isParentOfNext = next.getType() == ListItem.TYPE_MESSAGE && ((ChatMessage)next).owner().id() == identifier;
               backgroundType = isParentOfNext ? BackgroundType.TOP : BackgroundType.SINGLE;
           }
       } else {
            if (null != next) {
                boolean isParentOfPrev = prev.getType() == ListItem.TYPE_MESSAGE && ((ChatMessage) prev).owner().id() == identifier;
                boolean isParentOfNext = next.getType() == ListItem.TYPE_MESSAGE && ((ChatMessage) next).owner().id() == identifier;

                if (!isParentOfPrev && !isParentOfNext) {
                    backgroundType = BackgroundType.SINGLE;
                } else if (isParentOfPrev && isParentOfNext) {
                    backgroundType = BackgroundType.MIDDLE;
                } else if (isParentOfPrev) {
                    backgroundType = BackgroundType.BOTTOM;
                } else {
                    backgroundType = BackgroundType.TOP;
                }
            } else {
                // An item with a neighbour before it and none after gets TOP, whatever that
                // neighbour is.
                backgroundType = BackgroundType.TOP;
        }
       }
        return backgroundType;
    }

    public static void addNewDateGroup(ChatMessage message, List<ListItem> messages) {
        DateItem dateItem = new DateItem();
        Date date = TimeUtilsKt.getDate(message.createdOn());
        dateItem.setDate(date);
        messages.add(0, dateItem);
        messages.add(0, message);
    }

    /**
     * The TreeMap keeps the date keys in ascending order, and each key's list keeps the input
     * order of its messages.
     */
    private static TreeMap<Date, List<ChatMessage>> groupDataIntoHashMap(List<ChatMessage> listOfMessage) {
        TreeMap<Date, List<ChatMessage>> groupedHashMap = new TreeMap<>();
        for (ChatMessage msg : listOfMessage) {
            Date key = TimeUtilsKt.getDate(msg.createdOn());
            if (groupedHashMap.containsKey(key)) {
                List<ChatMessage> list = groupedHashMap.get(key);
                list.add(msg);
            } else {
                List<ChatMessage> list = new ArrayList<>();
                list.add(msg);
                groupedHashMap.put(key, list);
            }
        }
        return groupedHashMap;
    }
}

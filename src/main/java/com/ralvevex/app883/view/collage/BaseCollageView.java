/*
 * Contract for collage views: they take the attachments to show and the menu controller used for
 * image loading and navigation.
 */
package com.ralvevex.app883.view.collage;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.file.ServerAttachment;

import java.util.List;

public interface BaseCollageView {

    void setAttachments(List<ServerAttachment> images);

    void setMenuController(MenuController menuController);
}

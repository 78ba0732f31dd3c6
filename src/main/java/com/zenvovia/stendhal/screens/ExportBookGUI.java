/*
 * Builds the name prompt that saves a book. The no-argument constructor passes the export title
 * key and an action that writes StendhalBook.tempBook, and ExportSignGUI reuses the protected
 * constructor with its own key and action. Both buttons leave through
 * StendhalClipboard.previousScreen, so whoever opens this prompt must set that field first.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalBook;
import com.zenvovia.stendhal.utils.StendhalClipboard;

import io.github.cottonmc.cotton.gui.client.LightweightGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WGridPanel;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WTextField;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Asks for a name and saves StendhalBook.tempBook under it.
 */
public class ExportBookGUI extends LightweightGuiDescription {
    public ExportBookGUI() {
        // tempBook is read when Save is clicked, not now, so the book set after this prompt is
        // built is the one saved.
        this("stendhal.exportBook.title", name -> StendhalBook.saveBook(name, StendhalBook.tempBook));
    }

    /**
     * A title, a name field, Save and Cancel. Save hands a non-empty name to save, then returns to
     * StendhalClipboard.previousScreen; with an empty name it does nothing. Cancel only returns.
     */
    protected ExportBookGUI(String titleKey, Consumer<String> save) {
        WGridPanel root = new WGridPanel();
        setRootPanel(root);
        root.add(new WLabel(class_2561.method_43471(titleKey)), 0, 0);
        WTextField nameField = new WTextField(class_2561.method_43471("stendhal.name"));
        root.add(nameField, 0, 1, 9, 1);
        root.add(new WButton(class_2561.method_43471("stendhal.save")).setOnClick(() -> {
            if (!nameField.getText().isEmpty()) {
                // The save runs before the screen switch, so if it throws, the prompt stays open.
                save.accept(nameField.getText());
                class_310.method_1551().method_1507(StendhalClipboard.previousScreen);
            }
        }), 0, 2, 4, 1);
        root.add(new WButton(class_2561.method_43471("stendhal.cancel")).setOnClick(() -> class_310.method_1551().method_1507(StendhalClipboard.previousScreen)), 5, 2, 4, 1);
    }
}

/*
 * Builds the pick list for saved books. The no-argument constructor labels each book by its title
 * and stores the pick in StendhalBook.importBook, while ImportBookGUI's generic constructor is
 * reused by ImportSignGUI for signs. Every button leaves through StendhalClipboard.previousScreen,
 * which the opener must set.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.Book;
import com.zenvovia.stendhal.utils.StendhalBook;
import com.zenvovia.stendhal.utils.StendhalClipboard;

import io.github.cottonmc.cotton.gui.client.LightweightGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WGridPanel;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WListPanel;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Lists the saved books; picking one sets StendhalBook.importBook, which the editor's next init
 * applies.
 */
public class ImportBookGUI extends LightweightGuiDescription {
    public ImportBookGUI() {
        // getBooks runs once here, so a book saved while this list is open appears only when the
        // list is built again; with no books folder the list is empty.
        this("stendhal.importBook.title", StendhalBook.getBooks(), Book::getTitle, book -> StendhalBook.importBook = book);
    }

    /**
     * A title, a button for each entry, and Cancel. Picking an entry hands it to pick, then every
     * button returns to StendhalClipboard.previousScreen.
     */
    protected <T> ImportBookGUI(String titleKey, List<T> entries, Function<T, class_2561> label, Consumer<T> pick) {
        WGridPanel root = new WGridPanel();
        setRootPanel(root);
        root.add(new WLabel(class_2561.method_43471(titleKey)), 0, 0);
        // The supplier makes a blank button for each entry, and the configurator then gives it the
        // entry's label and a click that captures that same entry.
        root.add(new WListPanel<>(entries, () -> new WButton(class_2561.method_30163("")), (entry, button) -> button.setLabel(label.apply(entry)).setOnClick(() -> {
            pick.accept(entry);
            class_310.method_1551().method_1507(StendhalClipboard.previousScreen);
        })), 0, 1, 9, 8);
        root.add(new WButton(class_2561.method_43471("stendhal.cancel")).setOnClick(() -> class_310.method_1551().method_1507(StendhalClipboard.previousScreen)), 0, 9, 9, 1);
    }
}

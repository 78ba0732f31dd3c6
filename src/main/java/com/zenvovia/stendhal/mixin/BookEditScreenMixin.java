/*
 * Adds a set of controls to the class_473 screen and runs page edits through that screen's own
 * shadowed members. After the target's init returns, init removes any buttons it added before,
 * builds them again and moves two of the screen's own buttons. Every added button goes through
 * stendhalAddButtons, which records it in stendhalButtons and can also place it in the color or
 * symbol group, so a later init can remove them and updateButtons can set visibility by group.
 * Pages, the copied book and inserted text pass to and from other screens through static fields of
 * StendhalBook and StendhalClipboard, which init reads and clears. render draws a header,
 * refreshes the character count and shows tooltips.
 */
package com.zenvovia.stendhal.mixin;

import com.zenvovia.stendhal.screens.ExportBookGUI;
import com.zenvovia.stendhal.screens.ExportBookScreen;
import com.zenvovia.stendhal.screens.ImportBookGUI;
import com.zenvovia.stendhal.screens.ImportBookScreen;
import com.zenvovia.stendhal.screens.SymbolsGUI;
import com.zenvovia.stendhal.screens.SymbolsScreen;
import com.zenvovia.stendhal.utils.Book;
import com.zenvovia.stendhal.utils.StendhalBook;
import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3728;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_473;
import net.minecraft.class_5244;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The Mixin annotation merges this class into class_473, and each Inject below runs at the RETURN
 * of the named target method. Extending class_437 lets the inherited members such as field_22787,
 * field_22789, method_37063 and method_37066 resolve at compile time.
 */
@Mixin(class_473.class)
public abstract class BookEditScreenMixin extends class_437 {

    /**
     * Shadow members stand for the target class's own fields and methods, so each name and
     * signature must match the target exactly or the mixin fails to apply.
     */
    @Shadow private class_4185 field_2831;
    @Shadow private class_4185 field_2848;
    @Shadow @Final private class_3728 field_24269;
    @Shadow protected abstract int method_17046();
    @Shadow protected abstract void method_2437();
    @Shadow protected abstract void method_2444();
    @Shadow protected abstract String method_2427();
    @Shadow protected abstract void method_27584(String string);
    @Shadow protected abstract void method_2439(String string);
    /**
     * The code treats this List<String> as the page texts and indexes it with field_2840. It is
     * final, so every edit here changes it in place with clear, add, remove or set.
     */
    @Shadow @Final private List<String> field_17116;
    @Shadow private int field_2840;
    @Shadow protected abstract void method_2413();
    @Shadow protected abstract void method_2407(boolean bl);
    /**
     * While this is true, updateButtons hides every button in stendhalButtons.
     */
    @Shadow private boolean field_2828;
    @Shadow protected abstract void method_17047();

    protected BookEditScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Each button is kept in its own field so that checkButtonTooltips, render and the switch
     * callback can reach it. Each init assigns a new instance.
     */
    class_4185 importBookButton;
    class_4185 exportBookButton;
    class_4185 clearBookButton;
    class_4185 copyBookButton;
    class_4185 pasteBookButton;
    class_4185 clearPageButton;
    class_4185 copyPageButton;
    class_4185 pastePageButton;
    class_4185 addPageButton;
    class_4185 removePageButton;
    class_4185 pasteClipButton;
    class_4185 charBoldButton;
    class_4185 charItalicButton;
    class_4185 charUnderlineButton;
    class_4185 charStrikeButton;
    class_4185 charObfuscatedButton;
    class_4185 charResetButton;
    class_4185 charCleanAllButton;
    class_4185 switchButton;
    class_4185 characterCount;
    class_4185 symbolsMenuButton;
    /**
     * stendhalButtons holds every added button, group members included, so the field_2828
     * visibility pass covers all of them. The color and symbol lists are subsets used to show one
     * row at y 190 and hide the other.
     */
    List<class_4185> stendhalButtons = new ArrayList<class_4185>();
    List<class_4185> stendhalColorButtons = new ArrayList<class_4185>();
    List<class_4185> stendhalSymbolButtons = new ArrayList<class_4185>();
    /**
     * This is an instance field, so the chosen row survives a second init on the same object.
     */
    boolean symbols = false;
    /**
     * Column counter for the row at y 190. Column n sits at x = field_22789/2 - (176 - 22*n), so
     * columns are 22 apart; with field_22789 at 400, column 1 is at 46 and column 2 is at 68.
     */
    int id = 1;
    /**
     * Number of symbolsList entries skipped before the first shown symbol. It moves in steps of 14
     * and, like symbols, persists across init.
     */
    int offset = 0;
    List<String> savedPages = new ArrayList<String>();

    @Inject(method = "init()V", at = @At("RETURN"))
    public void init(CallbackInfo ci) {
        // Removing the tracked buttons and clearing the lists first keeps a repeated init on this
        // object from stacking duplicate buttons.
        for (class_4185 button : stendhalButtons) {
            this.method_37066(button);
        }
        stendhalButtons.clear();
        for (class_4185 button : stendhalColorButtons) {
            this.method_37066(button);
        }
        stendhalColorButtons.clear();
        for (class_4185 button : stendhalSymbolButtons) {
            this.method_37066(button);
        }
        stendhalSymbolButtons.clear();

        // A symbol picked on another screen is left in StendhalClipboard.symbol. It is inserted
        // once and then cleared, so a later init does not insert it again.
        if (!Objects.equals(StendhalClipboard.symbol, "")) {
            field_24269.method_16197(StendhalClipboard.symbol);
            StendhalClipboard.symbol = "";
        }

        // Import, export and the symbols menu all save the current screen to
        // StendhalClipboard.previousScreen before opening their own screen.
        importBookButton = stendhalAddButtons(new class_4185(4, 16, 146, 20, class_2561.method_43471("stendhal.bookImport"), buttonWidget -> {
            StendhalClipboard.previousScreen = field_22787.field_1755;
            class_310.method_1551().method_1507(new ImportBookScreen(new ImportBookGUI()));
        }));
        // field_22763 is cleared here when there is no stored book. The same flag is cleared on
        // pasteBookButton when nothing is copied and on characterCount.
        if (StendhalBook.getBooks().isEmpty()) {
            importBookButton.field_22763 = false;
        }

        exportBookButton = stendhalAddButtons(new class_4185(4, 40, 146, 20, class_2561.method_43471("stendhal.bookExport"), buttonWidget -> {
            StendhalClipboard.previousScreen = field_22787.field_1755;
            // tempBook is assigned before the screen switch, so it refers to this screen's page
            // list when ExportBookScreen is constructed.
            StendhalBook.tempBook = new Book(class_2561.method_30163(""), class_2561.method_30163(""), this.field_17116);
            class_310.method_1551().method_1507(new ExportBookScreen(new ExportBookGUI()));
        }));

        // A pending import is applied during init. Each existing page gets one method_2437 call,
        // the list is emptied, and method_2444 is called once. Then each imported page gets
        // method_2439("") and is inserted through field_24269, with method_2444 called before
        // every page after the first. For 3 pages that means 2 extra method_2444 calls and 3
        // inserts. Setting importBook to null makes the import run once. The loop variable id is
        // local and hides the field id.
        if (StendhalBook.importBook != null) {
            for (int id = this.field_17116.size(); id > 0; id--) {
                this.method_2437();
            }
            this.field_17116.clear();
            this.method_2444();

            for (int id = 0; id < StendhalBook.importBook.getPages().size(); id++) {
                if (id > 0) {
                    this.method_2444();
                }
                String page = StendhalBook.importBook.getPages().get(id);
                this.method_2439("");
                this.field_24269.method_16197(page);
            }
            StendhalBook.importBook = null;
        }

        // Uses the same reset sequence as the start of the import, with no refill.
        clearBookButton = stendhalAddButtons(new class_4185(4, 64, 146, 20, class_2561.method_30163("§4" + class_2561.method_43471("stendhal.bookClear").getString()), buttonWidget -> {
            for (int id = this.field_17116.size(); id > 0; id--) {
                this.method_2437();
            }
            this.field_17116.clear();
            this.method_2444();
        }));

        // copyBook stays set after this screen closes. The paste callback nulls it after one use.
        copyBookButton = stendhalAddButtons(new class_4185(4, 88, 146, 20, class_2561.method_43471("stendhal.bookCopy"), buttonWidget -> {
            StendhalBook.copyBook = new Book(class_2561.method_30163(""), class_2561.method_30163(""), this.field_17116);
            this.field_22787.method_1507(null);
            this.method_2407(false);
        }));

        // The first loop re-reads field_17116.size() on every pass. The second loop's count is
        // fixed at the size when it starts and removes the entry at field_2840 on each pass. Only
        // the first copied page follows a method_2439("") call, while import calls it before every
        // page.
        pasteBookButton = stendhalAddButtons(new class_4185(4, 112, 146, 20, class_2561.method_43471("stendhal.bookPaste"), buttonWidget -> {
            if (StendhalBook.copyBook != null) {
                for (int id = 0; id < this.field_17116.size(); id++) {
                    this.method_2444();
                }

                for (int id = this.field_17116.size(); id > 0; id--) {
                    this.field_17116.remove(this.field_2840);
                    this.method_2437();
                }
                this.method_17047();
                this.method_2437();
                this.method_2444();

                this.method_2439("");

                for (int copyid = 0; copyid < StendhalBook.copyBook.getPages().size(); copyid++) {
                    if (copyid > 0) {
                        this.method_2444();
                    }
                    String bookPage = StendhalBook.copyBook.getPages().get(copyid);
                    this.field_24269.method_16197(bookPage);
                }

                StendhalBook.copyBook = null;
            }
        }));
        // The flag is set only at init, so after a paste the button looks enabled until the next
        // init. The null check inside the callback makes a second press do nothing.
        if (StendhalBook.copyBook == null) {
            pasteBookButton.field_22763 = false;
        }

        // This button works as a label. Its action is empty, its flag is cleared, and render
        // rewrites its text every frame, so the 0 set here is only shown until the first render.
        characterCount = stendhalAddButtons(new class_4185((field_22789 / 2) - 30, 160, 50, 10, class_2561.method_30163("§2" + 0 + "§f/256"), buttonWidget -> {}));
        characterCount.field_22763 = false;

        // The same method_2439("") and method_35727(0) pair empties the only page in
        // removePageButton.
        clearPageButton = stendhalAddButtons(new class_4185(this.field_22789 - 150, 16, 146, 20, class_2561.method_43471("stendhal.pageClear"), buttonWidget -> {
            this.method_2439("");
            this.field_24269.method_35727(0);
        }));

        // The page text goes into StendhalClipboard.content, which pastePageButton later inserts
        // through field_24269.
        copyPageButton = stendhalAddButtons(new class_4185(this.field_22789 - 150, 40, 146, 20, class_2561.method_43471("stendhal.pageCopy"), buttonWidget -> {
            StendhalClipboard.content = this.field_17116.get(this.field_2840);
            this.method_27584(StendhalClipboard.content);
        }));

        pastePageButton = stendhalAddButtons(new class_4185(this.field_22789 - 150, 64, 146, 20, class_2561.method_43471("stendhal.pagePaste"), buttonWidget -> {
            this.field_24269.method_16197(StendhalClipboard.content);
        }));

        // field_2840 is below the list size, so the index field_2840 + 1 is at most size and add
        // never goes out of range. On page 0 of 3, the blank page lands at index 1.
        addPageButton = stendhalAddButtons(new class_4185(this.field_22789 - 150, 88, 146, 20, class_2561.method_43471("stendhal.pageAdd"), buttonWidget -> {
            this.field_17116.add(this.field_2840 + 1, "");
            this.method_2444();

        }));

        // The three ifs are not chained, so each later test reads field_2840 and method_17046()
        // after any earlier branch has run. With one page at index 0, only the first branch fires.
        // With 3 pages at index 2, the second branch fires. With 3 pages at index 1, the third
        // fires.
        removePageButton = stendhalAddButtons(new class_4185(this.field_22789 - 150, 112, 146, 20, class_2561.method_43471("stendhal.pageRemove"), buttonWidget -> {
            if (this.field_2840 == 0 && this.method_17046() == 1) {
                this.method_2439("");
                this.field_24269.method_35727(0);
            }
            if (this.field_2840 > 0 && this.field_2840 == this.method_17046() - 1) {
                this.field_17116.remove(this.field_2840);
                this.method_2437();
            }
            if (this.field_2840 < this.method_17046() - 1) {
                this.field_17116.remove(this.field_2840);
                this.method_2437();
                this.method_2444();
            }
        }));

        pasteClipButton = stendhalAddButtons(new class_4185(this.field_22789 - 150, 136, 146, 20, class_2561.method_43471("stendhal.pasteClipboard"), buttonWidget -> {
            this.field_24269.method_27554();
        }));

        // field_2831 and field_2848 are each given width 71 and placed on row y 160, at
        // field_22789 - 73 and field_22789 - 150. This leaves a 6 px gap between them under the
        // right-hand column.
        this.field_2831.method_25358(71);
        this.field_2831.field_22760 = this.field_22789 - 73;
        this.field_2831.field_22761 = 160;
        this.field_2831.method_25355(class_2561.method_30163("✉ §l" + class_2561.method_43471("book.signButton").getString()));

        this.field_2848.method_25358(71);
        this.field_2848.field_22760 = this.field_22789 - 150;
        this.field_2848.field_22761 = 160;
        this.field_2848.method_25355(class_2561.method_30163("✘ §l" + class_5244.field_24334.getString()));

        // The label always shows the row you switch to. Visibility follows from updateButtons
        // reading symbols.
        switchButton = stendhalAddButtons(new class_4185((this.field_22789 / 2) - 202, 190, 44, 20, class_2561.method_30163("❤\uD83D\uDD25★ §l➜"), buttonWidget -> {
            symbols = !symbols;
            if (!symbols) {
                switchButton.method_25355(class_2561.method_30163("❤\uD83D\uDD25★ §l➜"));
            } else {
                switchButton.method_25355(class_2561.method_30163("§6⬛§c⬛§4⬛ §f§l➜"));
            }
            this.method_2413();
        }));
        // The new button starts with the color-row label, so it is corrected here when the symbol
        // row was active before this init.
        if (symbols) {
            switchButton.method_25355(class_2561.method_30163("§6⬛§c⬛§4⬛ §f§l➜"));
        }

        // id is reset before each row so the symbol row and the color row start at the same
        // column. Only one of the two is visible at a time.
        id = 1;
        initSymbolsButtons();

        id = 1;
        // Each callback captures its own color from the loop, so every square inserts its own code
        // through insertChar.
        for (String color:StendhalUtils.colorsList) {
            int posX = (this.field_22789 / 2) - (176 - 22 * id);
            stendhalAddButtons(new class_4185(posX, 190, 20, 20, class_2561.method_30163(color+"⬛"), buttonWidget -> {
                insertChar(color);
            }), "color");
            id++;
        }

        // Format buttons fill row y 212, 22 px apart, starting at field_22789/2 - 154. The reset
        // and clean-all buttons that follow are 108 wide.
        charBoldButton = stendhalAddButtons(new class_4185((this.field_22789 / 2) - 154, 212, 20, 20, class_2561.method_30163("§lB"), buttonWidget -> {
            insertChar("§l");
        }));

        charItalicButton = stendhalAddButtons(new class_4185((this.field_22789 / 2) - 132, 212, 20, 20, class_2561.method_30163("§oI"), buttonWidget -> {
            insertChar("§o");
        }));

        charUnderlineButton = stendhalAddButtons(new class_4185((this.field_22789 / 2) - 110, 212, 20, 20, class_2561.method_30163("§nU"), buttonWidget -> {
            insertChar("§n");
        }));

        charStrikeButton = stendhalAddButtons(new class_4185((this.field_22789 / 2) - 88, 212, 20, 20, class_2561.method_30163("§mS"), buttonWidget -> {
            insertChar("§m");
        }));

        charObfuscatedButton = stendhalAddButtons(new class_4185((this.field_22789 / 2) - 66, 212, 20, 20, class_2561.method_30163("§kO"), buttonWidget -> {
            insertChar("§k");
        }));

        charResetButton = stendhalAddButtons(new class_4185((this.field_22789 / 2) - 44, 212, 108, 20, class_2561.method_43471("stendhal.charReset"), buttonWidget -> {
            insertChar("§r");
        }));

        // The regex removes every § followed by one ASCII letter or digit, so "§lHi§r" becomes
        // "Hi". The result is written straight into field_17116 at field_2840. Each branch below
        // then pairs method_2444 with method_2437, and on a last page in a book under 100 pages it
        // also removes the entry at field_2840 between them.
        charCleanAllButton = stendhalAddButtons(new class_4185((this.field_22789 / 2) + 66, 212, 108, 20, class_2561.method_43471("stendhal.charCleanAll"), buttonWidget -> {
            StendhalClipboard.page = this.method_2427().replaceAll("§[A-Za-z0-9]", "");
            this.field_17116.set(this.field_2840, StendhalClipboard.page);
            if (this.field_2840 < this.method_17046() - 1) {
                this.method_2444();
                this.method_2437();
            }
            if (this.field_2840 == this.method_17046() - 1 && this.method_17046() < 100) {
                this.method_2444();
                this.field_17116.remove(this.field_2840);
                this.method_2437();
            } else if (this.field_2840 == this.method_17046() - 1) {
                // A full book gets no blank page from openNextPage, so it steps back and forth.
                this.method_2437();
                this.method_2444();
            }
        }));

        // This uses id as left by the color loop, one past the last color. The expression equals
        // the column position plus 4, so with 16 colors (id 17) x is field_22789/2 + 202. It has
        // no group, so it stays visible in both rows.
        symbolsMenuButton = stendhalAddButtons(new class_4185(this.field_22789 / 2 - (176 - 22 * id + 1) + 5, 190, 20, 20, class_2561.method_30163("§c↑§r"), buttonWidget -> {
            StendhalClipboard.previousScreen = field_22787.field_1755;
            class_310.method_1551().method_1507(new SymbolsScreen(new SymbolsGUI()));
        }));

        this.method_2413();
    }

    /**
     * render reads characterCount and the other button fields, so init must have run first.
     * Tooltips are drawn last so they appear over the header.
     */
    @Inject(method = "render", at = @At("RETURN"))
    public void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        field_22793.method_30883(matrices, class_2561.method_30163("§c❤ §f§lStendhal §r§fBook Editor §8" + StendhalUtils.version), 7.0F, 4.0F, 0);

        // The count is the length of method_2427() and turns red only above 256. For example, 300
        // shows as "§c300§r/256".
        int charCount = this.method_2427().length();
        String countColor = "§2";
        if (charCount > 256) {
            countColor = "§c";
        }
        characterCount.method_25355(class_2561.method_30163(countColor + charCount + "§r" + "/256"));
        checkButtonTooltips(matrices);
    }

    /**
     * When field_2828 is true, the first loop hides the group buttons as well, because they are
     * also in stendhalButtons. Otherwise the group loops show exactly one row at y 190.
     */
    @Inject(method = "updateButtons", at = @At("RETURN"))
    public void updateButtons(CallbackInfo ci) {
        for (class_4185 button : stendhalButtons) {
            button.field_22764 = !this.field_2828;
        }
        if (!this.field_2828) {
            for (class_4185 button : stendhalColorButtons) {
                button.field_22764 = !symbols;
            }
            for (class_4185 button : stendhalSymbolButtons) {
                button.field_22764 = symbols;
            }
        }
    }

    @Inject(method = "charTyped", at = @At("RETURN"))
    public void charTyped(char chr, int modifiers, CallbackInfoReturnable<Boolean> cir) {
    }

    public void insertChar(String s) {
        // min and max make the selection direction irrelevant. Both ends must lie within the page
        // at field_2840, or substring throws. With s "§l" and "abc" selected, the inserted text is
        // "§labc§r". With no selection, s alone is inserted.
        int start = Math.min(this.field_24269.method_16201(), this.field_24269.method_16203());
        int end = Math.max(this.field_24269.method_16201(), this.field_24269.method_16203());
        String selectedText = this.field_17116.get(this.field_2840).substring(start, end);
        if (start != end) {
            // Wrap the selection in the format code and reset afterwards
            this.field_24269.method_16197(s+selectedText+"§r");
            return;
        }
        this.field_24269.method_16197(s);
    }

    /**
     * The instance returned by method_37063 is the one recorded, and it is what init later passes
     * to method_37066.
     */
    public class_4185 stendhalAddButtons(class_4185 button) {
        class_4185 stendhalButton = this.method_37063(button);
        stendhalButtons.add(stendhalButton);
        return stendhalButton;
    }

    /**
     * Only "color" and "symbol" add a group entry, and any other group goes only into
     * stendhalButtons. A null group throws at equals.
     */
    public class_4185 stendhalAddButtons(class_4185 button, String group) {
        class_4185 stendhalButton = this.method_37063(button);
        stendhalButtons.add(stendhalButton);
        if (group.equals("color")) {
            stendhalColorButtons.add(stendhalButton);
        }
        if (group.equals("symbol")) {
            stendhalSymbolButtons.add(stendhalButton);
        }
        return stendhalButton;
    }

    /**
     * Rebuilds the symbol row from offset, showing at most 14 symbols. The paging callbacks reset
     * id to 1 before calling here. id is advanced even without a back arrow, so column 1 stays
     * empty at offset 0. With 30 symbols, offset 0 shows symbols 0–13 in columns 2–15 with the
     * forward arrow in column 16. Offset 14 adds the back arrow in column 1 and shows symbols
     * 14–27. Offset 28 shows symbols 28 and 29 and no forward arrow, since 42 is not below 30.
     */
    public void initSymbolsButtons() {
        if (!stendhalSymbolButtons.isEmpty()) {
            for (class_4185 button : stendhalSymbolButtons) {
                this.method_37066(button);
            }
            stendhalSymbolButtons.clear();
        }
        int symbolsAmount = 14;

        if (offset > 0) {
            stendhalAddButtons(new class_4185(this.field_22789 / 2 - (176 - 22 * id), 190, 20, 20, class_2561.method_30163("§c◀§r"), buttonWidget -> {
                offset = offset - 14;
                id = 1;
                initSymbolsButtons();
            }), "symbol");
        }

        int offsetCount = offset;
        id++;
        for (String symbol:StendhalUtils.symbolsList) {
            if (offsetCount > 0) {
                offsetCount--;
            } else if (symbolsAmount > 0) {
                int posX = (this.field_22789 / 2) - (176 - 22 * id);
                stendhalAddButtons(new class_4185(posX, 190, 20, 20, class_2561.method_30163(symbol), buttonWidget -> {
                    this.field_24269.method_16197(symbol);
                }), "symbol");
                id++;
                symbolsAmount--;
            }
        }

        // After the loop, id is the column right after the last shown symbol, so the forward arrow
        // goes there.
        if (offset + 14 < StendhalUtils.symbolsList.length) {
            stendhalAddButtons(new class_4185(this.field_22789 / 2 - (176 - 22 * id), 190, 20, 20, class_2561.method_30163("§c▶§r"), buttonWidget -> {
                offset = offset + 14;
                id = 1;
                initSymbolsButtons();
            }), "symbol");
        }

    }

    /**
     * For each listed button whose method_25367 returns true, this calls method_25424 on
     * field_22787.field_1755 with that button's ".tooltip" key at its field_22760 and field_22761.
     * The color, format, symbol and count buttons have no tooltip. symbolsMenuButton uses a
     * literal text rather than a key.
     */
    public void checkButtonTooltips(class_4587 matrices) {
        if (importBookButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookImport.tooltip"), importBookButton.field_22760, importBookButton.field_22761);
        }
        if (exportBookButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookExport.tooltip"), exportBookButton.field_22760, exportBookButton.field_22761);
        }
        if (clearBookButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookClear.tooltip"), clearBookButton.field_22760, clearBookButton.field_22761);
        }
        if (copyBookButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookCopy.tooltip"), copyBookButton.field_22760, copyBookButton.field_22761);
        }
        if (pasteBookButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookPaste.tooltip"), pasteBookButton.field_22760, pasteBookButton.field_22761);
        }
        if (clearPageButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pageClear.tooltip"), clearPageButton.field_22760, clearPageButton.field_22761);
        }
        if (copyPageButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pageCopy.tooltip"), copyPageButton.field_22760, copyPageButton.field_22761);
        }
        if (pastePageButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pagePaste.tooltip"), pastePageButton.field_22760, pastePageButton.field_22761);
        }
        if (addPageButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pageAdd.tooltip"), addPageButton.field_22760, addPageButton.field_22761);
        }
        if (removePageButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pageRemove.tooltip"), removePageButton.field_22760, removePageButton.field_22761);
        }
        if (pasteClipButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pasteClipboard.tooltip"), pasteClipButton.field_22760, pasteClipButton.field_22761);
        }
        if (charResetButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.charReset.tooltip"), charResetButton.field_22760, charResetButton.field_22761);
        }
        if (charCleanAllButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.charCleanAll.tooltip"), charCleanAllButton.field_22760, charCleanAllButton.field_22761);
        }
        if (switchButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.switchButton.tooltip"), switchButton.field_22760, switchButton.field_22761);
        }
        if (symbolsMenuButton.method_25367()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_30163("Browse Unicodes..."), symbolsMenuButton.field_22760, symbolsMenuButton.field_22761);
        }
    }
}
